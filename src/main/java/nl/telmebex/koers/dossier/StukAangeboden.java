/*
 * Abstract event for an offered stuk. Its uuid is an XML ID attribute that other elements can
 * reference, and XmlSeeAlso makes JAXB aware of TerInschrijvingAangebodenStukAangeboden.
 */
package nl.telmebex.koers.dossier;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSeeAlso;

@XmlSeeAlso({TerInschrijvingAangebodenStukAangeboden.class})
public abstract class StukAangeboden extends DossierEvent {
    @XmlID
    @XmlAttribute
    private String uuid;

    protected StukAangeboden(DossierId dossierId) {
        super(dossierId);
    }

    protected StukAangeboden() { }

    public String getUuid() {
        return uuid;
    }

    public void setUuid( String uuid ) {
        this.uuid = uuid;
    }
}
