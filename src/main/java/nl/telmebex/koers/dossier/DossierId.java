/*
 * Dossier identifier wrapping a long, with equality, hashing and ordering all based on that
 * number. Through its Adapter, JAXB writes it as a bare number rather than as a nested object.
 */
package nl.telmebex.koers.dossier;

import java.util.Objects;

import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlJavaTypeAdapter(DossierId.Adapter.class)
public class DossierId extends SimpleValueObject<Long> implements Comparable<DossierId> {

  public static final String PATTERN = "(?<lokaalId>\\d{1,15})";

  /**
   * Long.valueOf throws NumberFormatException for text that is not a number.
   */
  public DossierId(final String id) {
    this(Long.valueOf(id));
  }

  public DossierId(long id) {
    // Hands the 1 to 15 digit pattern and a %d format to the superclass along with the value.
    super(id, DossierId.PATTERN, "%d");
  }

  @Override
  public int hashCode() {
    return value().hashCode();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o)
      return true;
    if (o == null || !(o instanceof DossierId))
      return false;

    DossierId that = (DossierId) o;

    return Objects.equals(this.value(), that.value());
  }

  @Override
  public int compareTo(DossierId o) {
    return Long.compare(this.value(), o.value());
  }

  @XmlTransient
  public static class Adapter extends XmlAdapter<Long, DossierId> {

    @Override
    public DossierId unmarshal(Long v) throws Exception {
      return new DossierId(v);
    }

    @Override
    public Long marshal(DossierId v) throws Exception {
      // A null id is marshalled as an absent number.
      return v != null ? v.value() : null;
    }
  }
}
