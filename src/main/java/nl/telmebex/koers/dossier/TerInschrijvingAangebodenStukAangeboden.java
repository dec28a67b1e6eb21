/*
 * Event saying that a stuk offered for registration was added to a dossier, with its
 * deel-en-nummer and two flags; DossierAggregate turns it into a TerInschrijvingAangebodenStuk.
 */
package nl.telmebex.koers.dossier;

import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@XmlRootElement
public class TerInschrijvingAangebodenStukAangeboden extends StukAangeboden {
    
    private DeelEnNummer deelEnNummer;
    /**
     * Primitive, so it is false whenever it is not set.
     */
    private boolean uitvalOpVerzoek;
    /**
     * Boxed, so it can be null, as the test expects when it is unset.
     */
    private Boolean tekeningIngeschreven;

    public TerInschrijvingAangebodenStukAangeboden(DossierId dossierId,
                                                   DeelEnNummer deelEnNummer,
                                            boolean uitvalOpVerzoek,
                                            Boolean tekeningIngeschreven
    ) {
        super(dossierId);
        this.deelEnNummer = deelEnNummer;
        this.uitvalOpVerzoek = uitvalOpVerzoek;
        this.tekeningIngeschreven = tekeningIngeschreven;
    }

    public TerInschrijvingAangebodenStukAangeboden() {
    }

    /**
     * DossierAggregate calls this get-style name.
     */
    public boolean getUitvalOpVerzoek() {
        return uitvalOpVerzoek;
    }

    /**
     * Replaces the Lombok toString and shows only deelEnNummer, without dossier id or flags.
     */
    @Override
    public String toString() {
        return "TerInschrijvingAangebodenStukAangeboden{" +
                deelEnNummer +
                '}';
    }
}
