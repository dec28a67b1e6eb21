/*
 * Base class for a dossier's stukken, adding a settable dossier id to AbstractValueObject.
 */
package nl.telmebex.koers.dossier.domain;

import lombok.Getter;
import lombok.Setter;

import nl.telmebex.koers.dossier.AbstractValueObject;
import nl.telmebex.koers.dossier.DossierId;

@Getter
@Setter
public abstract class Stuk extends AbstractValueObject {

    private DossierId dossierId;

}
