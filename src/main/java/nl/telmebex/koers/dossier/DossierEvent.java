/*
 * Base for events about one dossier, holding its DossierId, which getAggregateIdentifier exposes
 * as well. Marked with Axon serialization revision 1.
 */
package nl.telmebex.koers.dossier;

import org.axonframework.serialization.Revision;

@Revision("1")
public abstract class DossierEvent extends AbstractValueObject {
  private DossierId dossierId;

  protected DossierEvent(final DossierId dossierId) {
    this.dossierId = dossierId;
  }

  /**
   * Leaves dossierId null until setDossierId is called.
   */
  public DossierEvent() {
  }

  public DossierId getAggregateIdentifier() {
    return getDossierId();
  }

  public DossierId getDossierId() {
    return dossierId;
  }

  public DossierEvent setDossierId(final DossierId dossierId) {
    this.dossierId = dossierId;
    return this;
  }
}
