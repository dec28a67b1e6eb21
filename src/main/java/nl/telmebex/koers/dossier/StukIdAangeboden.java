/*
 * Event carrying the StukId offered for a dossier. The id is written as an XML attribute through
 * the adapter declared on StukId.
 */
package nl.telmebex.koers.dossier;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class StukIdAangeboden extends DossierEvent {
    @XmlAttribute
    private StukId stukId;

    public StukIdAangeboden(DossierId dossierId, StukId stukId) {
        super(dossierId);
        this.stukId = stukId;
    }

    protected StukIdAangeboden() { }

    public StukId getStukId() {
        return stukId;
    }
}
