/*
 * Mutable Stuk subtype holding deel, nummer, registercode and other register data, several
 * timestamps as plain strings, and a few flags. Every setter, including the ones overridden from
 * Stuk, returns TIAStuk so chained calls keep the subtype. Both constructors start with namespace
 * TIAStukId.NAMESPACE. getStukId rebuilds a TIAStukId from telmebexId. StukMapper reads
 * isUitvalOpVerzoek and isTekeningIngeschreven when it builds the
 * TerInschrijvingAangebodenStukAangeboden event.
 */
package nl.telmebex.koers.dossier;

public class TIAStuk extends Stuk {
    /**
     * Register values and timestamps are stored unparsed, and no format is checked here.
     */
    private String deel;
    private String nummer;
    private String registercode;
    private String soortRegister;
    private String tijdstipOndertekening;
    private String technischTijdstip;
    private String vertoetsingStatus;
    /**
     * indicatieCorrectie and uitvalOpVerzoek default to false.
     */
    private boolean indicatieCorrectie = false;
    private boolean uitvalOpVerzoek = false;
    /**
     * Boxed, so it stays null until set. Unboxing the getter's result to boolean would then throw
     * NullPointerException.
     */
    private Boolean tekeningIngeschreven;

    public TIAStuk() {
        // A later setStukId overwrites this namespace with the id's own, which for a TIAStukId is
        // the same NAMESPACE.
        super.setNamespace(TIAStukId.NAMESPACE);
    }

    public TIAStuk(String registercode, String deel, String nummer) {
        // Chains to the no-argument constructor so the namespace default is also applied here.
        this();
        this.registercode = registercode;
        this.deel = deel;
        this.nummer = nummer;
    }

    @Override
    public TIAStuk setDossierId(DossierId dossierId) {
        super.setDossierId(dossierId);
        return this;
    }

    @Override
    public TIAStukId getStukId() {
        // Without a telmebexId there is no id, and null is returned instead of throwing.
        if (getTelmebexId() == null) {
            return null;
        }
        // telmebexId must be a decimal long, or NumberFormatException is thrown. Example: 12345
        // gives TIAStukId(12345). The stored namespace is not used here.
        return new TIAStukId(Long.valueOf(getTelmebexId()));
    }

    @Override
    public TIAStuk setStukId(StukId stukId) {
        // The id round-trips through the telmebexId string, so getStukId later yields a TIAStukId
        // only when that string parses as a long.
        super.setStukId(stukId);
        return this;
    }

    @Override
    public TIAStuk setTelmebexId(String telmebexId) {
        // The cast holds because Stuk's setter returns this object.
        return (TIAStuk) super.setTelmebexId(telmebexId);
    }

    @Override
    public TIAStuk setTijdstipAanbieding(String tijdstipAanbieding) {
        return (TIAStuk) super.setTijdstipAanbieding(tijdstipAanbieding);
    }

    @Override
    public TIAStuk setNamespace(String namespace) {
        super.setNamespace(namespace);
        return this;
    }

    public String getDeel() {
        return deel;
    }

    public TIAStuk setDeel(String deel) {
        this.deel = deel;
        return this;
    }

    public String getNummer() {
        return nummer;
    }

    public TIAStuk setNummer(String nummer) {
        this.nummer = nummer;
        return this;
    }

    public String getRegistercode() {
        return registercode;
    }

    public TIAStuk setRegistercode(String registercode) {
        this.registercode = registercode;
        return this;
    }

    public String getSoortRegister() {
        return soortRegister;
    }

    public TIAStuk setSoortRegister(String soortRegister) {
        this.soortRegister = soortRegister;
        return this;
    }

    public String getVertoetsingStatus() {
        return vertoetsingStatus;
    }

    public TIAStuk setVertoetsingStatus(String vertoetsingStatus) {
        this.vertoetsingStatus = vertoetsingStatus;
        return this;
    }

    public String getTijdstipOndertekening() {
        return tijdstipOndertekening;
    }

    public TIAStuk setTijdstipOndertekening(String tijdstipOndertekening) {
        this.tijdstipOndertekening = tijdstipOndertekening;
        return this;
    }

    public String getTechnischTijdstip() {
        return technischTijdstip;
    }

    public TIAStuk setTechnischTijdstip(String technischTijdstip) {
        this.technischTijdstip = technischTijdstip;
        return this;
    }

    public boolean isIndicatieCorrectie() {
        return indicatieCorrectie;
    }

    public TIAStuk setIndicatieCorrectie(boolean indicatieCorrectie) {
        this.indicatieCorrectie = indicatieCorrectie;
        return this;
    }

    public boolean isUitvalOpVerzoek() {
        return uitvalOpVerzoek;
    }

    public TIAStuk setUitvalOpVerzoek(boolean uitvalOpVerzoek) {
        this.uitvalOpVerzoek = uitvalOpVerzoek;
        return this;
    }

    /**
     * Returns the boxed value unchanged, including null, and StukMapper hands it to the event
     * constructor as is.
     */
    public Boolean isTekeningIngeschreven() {
        return tekeningIngeschreven;
    }

    public TIAStuk setTekeningIngeschreven(Boolean tekeningIngeschreven) {
        this.tekeningIngeschreven = tekeningIngeschreven;
        return this;
    }
}
