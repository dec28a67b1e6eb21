/*
 * Base for commands aimed at one dossier; Axon reads the DossierId field marked as target
 * aggregate identifier to route each command to that aggregate.
 */
package nl.telmebex.koers.dossier;

import org.axonframework.commandhandling.TargetAggregateIdentifier;

public abstract class DossierCommand {

  @TargetAggregateIdentifier
  private DossierId dossierId;

  protected DossierCommand(final DossierId dossierId) {
    this.dossierId = dossierId;
  }

  public DossierId getDossierId() {
    return dossierId;
  }

  /**
   * Returns this so that calls can be chained.
   */
  public DossierCommand setDossierId(final DossierId dossierId) {
    this.dossierId = dossierId;
    return this;
  }
}
