/*
 * Uses Axon's aggregate test fixture to check KikCommandHandler together with DossierAggregate.
 * Given a dossier that was created and given a stuk id, storing a KikAkte must produce exactly one
 * TerInschrijvingAangebodenStukAangeboden event. setUp runs before each test and builds a fresh
 * fixture with the handler wired to the fixture's repository.
 */
package nl.telmebex.koers.dossier.domain;

import nl.telmebex.koers.dossier.DatatypeMapper;
import nl.telmebex.koers.dossier.DeelEnNummer;
import nl.telmebex.koers.dossier.DossierAangemaakt;
import nl.telmebex.koers.dossier.DossierId;
import nl.telmebex.koers.dossier.KikAkte;
import nl.telmebex.koers.dossier.KikAkteOpslaan;
import nl.telmebex.koers.dossier.Stuk;
import nl.telmebex.koers.dossier.StukId;
import nl.telmebex.koers.dossier.StukIdAangeboden;
import nl.telmebex.koers.dossier.StukMapper;
import nl.telmebex.koers.dossier.TIAStuk;
import nl.telmebex.koers.dossier.TIAStukId;
import nl.telmebex.koers.dossier.TerInschrijvingAangebodenStukAangeboden;

import org.axonframework.commandhandling.gateway.DefaultCommandGateway;
import org.axonframework.test.aggregate.AggregateTestFixture;
import org.junit.Before;
import org.junit.Test;

public class DossierAggregateKikTest {

    protected AggregateTestFixture fixture;
    /**
     * Used both in the given events and in the command, so the handler loads the same dossier that
     * the given events set up.
     */
    protected final DossierId dossierId = new DossierId(123L);

    @Before
    public void setUp() {
        fixture = new AggregateTestFixture(DossierAggregate.class);
        // Makes a command gateway over the fixture's bus available for injection into handlers.
        fixture.registerInjectableResource(new DefaultCommandGateway(fixture.getCommandBus()));

        DatatypeMapper datatypeMapper = new DatatypeMapper();
        StukMapper stukMapper = new StukMapper(datatypeMapper);
        // The fixture's repository replays the given events when the handler loads the dossier.
        fixture.registerAnnotatedCommandHandler(new KikCommandHandler(fixture.getRepository(), stukMapper));
    }

    @Test
    public void als_een_kikakte_toegevoegd_wordt_dan_worden_er_events_weggeschreven() {
        // Only used in the given events to give the dossier a stuk id.
        StukId stukId = new TIAStukId("NL.IMKAD.TIAStuk.123456789");

        // The second and third arguments come back as DeelEnNummer("12345","123") in the expected
        // event, mapped by StukMapper.
        Stuk stuk = new TIAStuk("4", "12345", "123");
        KikAkteOpslaan kikAkteOpslaan = new KikAkteOpslaan(new KikAkte(dossierId, stuk));

        // Only events from the when-step are checked. The events in the given-step set up dossier
        // 123. The unset drawing flag is expected as null and the request flag as false.
        fixture.given(new DossierAangemaakt(dossierId), new StukIdAangeboden(dossierId, stukId))
                .when(kikAkteOpslaan)
                .expectEvents(new TerInschrijvingAangebodenStukAangeboden(dossierId, new DeelEnNummer("12345","123"), false, null));
    }

}
