/*
 * Stuk identifier for TIAStuk whose getNamespace is overridden to return NAMESPACE for every
 * constructor, including the long-based ones. Stuk.setStukId therefore stores this namespace for
 * each TIAStukId.
 */
package nl.telmebex.koers.dossier;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlJavaTypeAdapter(CompositeId.Adapter.class)
public class TIAStukId extends StukId {
    public static final String NAMESPACE = "NL.IMKAD.TIAStuk";

    public TIAStukId(String id) {
        super(NAMESPACE, id);
    }

    public TIAStukId(long lokaalId, int versie) {
        super(lokaalId, versie);
    }

    public TIAStukId(long lokaalId) {
        super(lokaalId);
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }
}
