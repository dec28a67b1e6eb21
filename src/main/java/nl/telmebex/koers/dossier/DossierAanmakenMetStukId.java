/*
 * Holds a single stuk id string and compares and hashes by it alone.
 */
package nl.telmebex.koers.dossier;

public class DossierAanmakenMetStukId {
  private final String stukId;

  public DossierAanmakenMetStukId(String stukId) {
    this.stukId = stukId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DossierAanmakenMetStukId)) return false;
    final DossierAanmakenMetStukId other = (DossierAanmakenMetStukId) o;
    // canEqual lets a subclass refuse equality with this class, which keeps equals symmetric.
    if (!other.canEqual(this)) return false;
    final Object this$stukId = this.getStukId();
    final Object other$stukId = other.getStukId();
    if (this$stukId == null ? other$stukId != null : !this$stukId.equals(other$stukId)) return false;
    return true;
  }

  protected boolean canEqual(Object other) {
    return other instanceof DossierAanmakenMetStukId;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object $stukId = this.getStukId();
    // Uses 59 as multiplier and 43 for a null id, so a null stukId hashes to 1 * 59 + 43 = 102.
    result = result * PRIME + ($stukId == null ? 43 : $stukId.hashCode());
    return result;
  }

  public String getStukId() {
    return this.stukId;
  }
}
