/*
 * Pairs a DossierId with a Stuk in a mutable holder whose setters return this for chaining.
 * KikAkteOpslaan reads the dossier id from it to address its command.
 */
package nl.telmebex.koers.dossier;

public class KikAkte extends AbstractValueObject {
    private DossierId dossierId;
    private Stuk stuk;

    /**
     * Package-private no-argument constructor that leaves both fields null.
     */
    KikAkte() { }

    public KikAkte(DossierId dossierId, Stuk stuk) {
        this.dossierId = dossierId;
        this.stuk = stuk;
    }

    public DossierId getDossierId() {
        return dossierId;
    }

    public KikAkte setDossierId(DossierId dossierId) {
        this.dossierId = dossierId;
        return this;
    }

    public Stuk getStuk() {
        return stuk;
    }

    public KikAkte setStuk(Stuk stuk) {
        this.stuk = stuk;
        return this;
    }
}
