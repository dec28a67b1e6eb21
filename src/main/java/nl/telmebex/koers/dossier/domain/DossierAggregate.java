/*
 * Event-sourced dossier. The creating command takes a new dossier id from a static counter and
 * applies three events in this order: created, stuk id offered, status AANGEMAAKT. Each one goes
 * through apply, which adds version metadata. The event sourcing handlers copy each event into the
 * fields, and Axon runs the same handlers when it rebuilds a loaded dossier from its stored
 * events. A TerInschrijvingAangebodenStukAangeboden event, which KikCommandHandler applies on a
 * loaded dossier, becomes the stuk field.
 */
package nl.telmebex.koers.dossier.domain;

import nl.telmebex.koers.dossier.CompositeId;
import nl.telmebex.koers.dossier.DossierAangemaakt;
import nl.telmebex.koers.dossier.DossierAanmakenMetStukId;
import nl.telmebex.koers.dossier.DossierEvent;
import nl.telmebex.koers.dossier.DossierId;
import nl.telmebex.koers.dossier.DossierStatus;
import nl.telmebex.koers.dossier.StatusToegevoegd;
import nl.telmebex.koers.dossier.StukAangeboden;
import nl.telmebex.koers.dossier.StukId;
import nl.telmebex.koers.dossier.StukIdAangeboden;
import nl.telmebex.koers.dossier.TerInschrijvingAangebodenStukAangeboden;

import org.axonframework.commandhandling.CommandHandler;
import org.axonframework.commandhandling.model.Aggregate;
import org.axonframework.commandhandling.model.AggregateIdentifier;
import org.axonframework.commandhandling.model.AggregateLifecycle;
import org.axonframework.commandhandling.model.AggregateRoot;
import org.axonframework.commandhandling.model.ApplyMore;
import org.axonframework.eventsourcing.EventSourcingHandler;
import org.axonframework.messaging.MetaData;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@AggregateRoot
public class DossierAggregate {

    private static final Logger log = LoggerFactory.getLogger(DossierAggregate.class);

    @AggregateIdentifier
    private DossierId dossierId;
    private StukId stukId;
    private Stuk stuk;
    /**
     * lastId++ returns the old value, so the first dossier gets id 0 and the next gets 1; no event
     * handler sets this counter.
     */
    private static int lastId = 0;

    private DossierStatus status;

    @CommandHandler
    public DossierAggregate(DossierAanmakenMetStukId command) {
        log.info("dossier aanmaken command: {}, [stukId={}]", command.getClass().getSimpleName(), command.getStukId());

        // Increments a counter shared by the whole program that starts at 0.
        DossierId nextDossierId = new DossierId(lastId++);
        // Must be applied first, because its handler sets dossierId, the aggregate identifier,
        // which Axon needs once the first event is applied.
        apply(new DossierAangemaakt(nextDossierId));
        apply(new StukIdAangeboden(nextDossierId, StukId.valueOf(command.getStukId())));
        apply(new StatusToegevoegd(nextDossierId, DossierStatus.AANGEMAAKT));
    }

    @EventSourcingHandler
    public void on(StukIdAangeboden stukIdAangeboden) {
        stukId = stukIdAangeboden.getStukId();
    }

    @EventSourcingHandler
    public void on(DossierAangemaakt dossierAangemaakt) {
        dossierId = dossierAangemaakt.getDossierId();
    }

    /**
     * Only the ter-inschrijving subtype is handled; any other StukAangeboden leaves stuk
     * unchanged.
     */
    @EventSourcingHandler
    public void on(StukAangeboden stukAangeboden) {
        if (stukAangeboden instanceof TerInschrijvingAangebodenStukAangeboden) {
            TerInschrijvingAangebodenStukAangeboden tiaStukAangeboden = (TerInschrijvingAangebodenStukAangeboden)stukAangeboden;
            // Copies the three values only, so the new stuk's inherited dossierId stays unset.
            stuk = new TerInschrijvingAangebodenStuk(tiaStukAangeboden.getDeelEnNummer(), tiaStukAangeboden.getUitvalOpVerzoek(), tiaStukAangeboden.getTekeningIngeschreven());
        }
    }

    /**
     * Each StatusToegevoegd replaces the status, so the last one applied wins.
     */
    @EventSourcingHandler
    public void on(StatusToegevoegd statusToegevoegd) {
        status = statusToegevoegd.getStatus();
    }

    public DossierStatus getStatus() {
        return status;
    }

    /**
     * Axon creates an empty instance with this constructor before replaying events into it.
     */
    public DossierAggregate() {
    }

    // Applies the event with the implementation versions of the events, Axon and datatypes packages as metadata
    public static ApplyMore apply(DossierEvent payload) {
        // getImplementationVersion reads the jar manifest and gives null when the package has no
        // such entry, as when classes run outside a jar.
        MetaData metadata = MetaData.with("dossier.events.version", DossierEvent.class.getPackage().getImplementationVersion())
                .and("axon.version", Aggregate.class.getPackage().getImplementationVersion())
                .and("datatypes.version", CompositeId.class.getPackage().getImplementationVersion());

        // AggregateLifecycle looks up the aggregate now handling a message, so this only works
        // inside an aggregate's handler or a Repository execute call, as KikCommandHandler uses.
        return AggregateLifecycle.apply(payload, metadata);
    }
}
