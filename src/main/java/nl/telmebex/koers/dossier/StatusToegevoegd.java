/*
 * Event recording that a DossierStatus was added to a dossier. Its toString is the status name,
 * and the protected no-argument constructor is there for JAXB.
 */
package nl.telmebex.koers.dossier;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StatusToegevoegd extends DossierEvent {
    private DossierStatus status;

    public StatusToegevoegd(DossierId dossierId, DossierStatus status) {
        super(dossierId);
        this.status = status;
    }

    protected StatusToegevoegd() { }

    public DossierStatus getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return status.value();
    }
}
