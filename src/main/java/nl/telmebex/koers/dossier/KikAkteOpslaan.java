/*
 * Wraps a KikAkte in a command addressed to the dossier that the akte's getDossierId returns. A
 * null akte throws NullPointerException.
 */
package nl.telmebex.koers.dossier;

public class KikAkteOpslaan extends DossierCommand {
    private final KikAkte kikAkte;

    public KikAkteOpslaan(KikAkte kikAkte) {
        super(kikAkte.getDossierId());
        this.kikAkte = kikAkte;
    }

    public KikAkte getKikAkte() {
        return kikAkte;
    }
}
