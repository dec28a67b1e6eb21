/*
 * Turns a Stuk into its StukAangeboden event and delegates mapping of deel and nummer to the
 * injected DatatypeMapper.
 */
package nl.telmebex.koers.dossier;

public class StukMapper {
    private final DatatypeMapper datatypeMapper;

    public StukMapper(DatatypeMapper datatypeMapper) {
        this.datatypeMapper = datatypeMapper;
    }

    public StukAangeboden mapStuk(DossierId dossierId, Stuk stuk) {
        // The runtime type picks the overload. Any other Stuk subtype, or null, yields null.
        if (stuk instanceof TIAStuk) {
            return mapStuk(dossierId, (TIAStuk) stuk);
        }
        else {
            return null;
        }
    }

    public TerInschrijvingAangebodenStukAangeboden mapStuk(DossierId dossierId, TIAStuk stuk) {
        return new TerInschrijvingAangebodenStukAangeboden(dossierId, datatypeMapper.mapDeelEnNummer(stuk),
                stuk.isUitvalOpVerzoek(), stuk.isTekeningIngeschreven());
    }
}
