/*
 * Abstract stuk identifier built on CompositeId and converted for XML by CompositeId.Adapter. The
 * single-string constructor fixes the namespace to NAMESPACE, while subclasses may pass their own.
 */
package nl.telmebex.koers.dossier;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlJavaTypeAdapter(CompositeId.Adapter.class)
public abstract class StukId extends CompositeId {
    public static final String NAMESPACE = "NL.IMKAD.Stuk";

    protected StukId(String namespace, String id) {
        super(namespace, id);
    }

    public StukId(long lokaalId, int versie) {
        super(lokaalId, versie);
    }

    public StukId(long lokaalId) {
        super(lokaalId);
    }

    public StukId(String id) {
        super(NAMESPACE, id);
    }
}
