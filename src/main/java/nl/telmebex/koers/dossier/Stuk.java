package nl.telmebex.koers.dossier;

/**
 * Stores namespace and telmebexId as separate fields rather than a StukId; subclasses rebuild the
 * id from them.
 */
public abstract class Stuk extends AbstractValueObject {
    private String namespace;
    private DossierId dossierId;
    private String tijdstipAanbieding;
    private String telmebexId;

    public DossierId getDossierId() {
        return dossierId;
    }

    public Stuk setDossierId(DossierId dossierId) {
        this.dossierId = dossierId;
        return this;
    }

    public abstract StukId getStukId();

    /**
     * Overwrites any earlier namespace and telmebexId. A null stukId throws NullPointerException.
     */
    public Stuk setStukId(StukId stukId) {
        this.namespace = stukId.getNamespace();
        this.telmebexId = stukId.getLokaalId().toString();
        return this;
    }

    public String getTelmebexId() {
        return telmebexId;
    }

    public Stuk setTelmebexId(String telmebexId) {
        this.telmebexId = telmebexId;
        return this;
    }

    public String getTijdstipAanbieding() {
        return tijdstipAanbieding;
    }

    public Stuk setTijdstipAanbieding(String tijdstipAanbieding) {
        this.tijdstipAanbieding = tijdstipAanbieding;
        return this;
    }

    public String getNamespace() {
        return namespace;
    }

    public Stuk setNamespace(String namespace) {
        this.namespace = namespace;
        return this;
    }
}
