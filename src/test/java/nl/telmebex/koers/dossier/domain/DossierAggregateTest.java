/*
 * Tests the dossier aggregate with Axon's test fixture. Creating a dossier from a stuk id must
 * publish three events in order and leave the dossier AANGEMAAKT, and a stuk id with an unknown
 * namespace must be refused.
 */
package nl.telmebex.koers.dossier.domain;

import static org.hamcrest.CoreMatchers.containsString;
import static org.junit.Assert.assertEquals;

import nl.telmebex.koers.dossier.DossierAangemaakt;
import nl.telmebex.koers.dossier.DossierAanmakenMetStukId;
import nl.telmebex.koers.dossier.DossierEvent;
import nl.telmebex.koers.dossier.DossierStatus;
import nl.telmebex.koers.dossier.StatusToegevoegd;
import nl.telmebex.koers.dossier.StukIdAangeboden;
import nl.telmebex.koers.dossier.TIAStukId;

import org.axonframework.test.aggregate.AggregateTestFixture;
import org.junit.Before;
import org.junit.Test;

public class DossierAggregateTest {

    private AggregateTestFixture<DossierAggregate> fixture;

    /**
     * The new dossier id comes from a counter shared by all tests, so it is left out of the
     * comparison.
     */
    @Before
    public void setUp() {
        fixture = new AggregateTestFixture<>(DossierAggregate.class);
        fixture.registerIgnoredField(DossierEvent.class, "dossierId");
    }

    @Test
    public void een_dossier_aanmaken_met_stuk_id_geeft_aangemaakt_dossier() {
        // The events are given a null dossierId because that field is ignored in the comparison.
        // The text is parsed into a TIAStukId with local id 123456789, and expectState then reads
        // the status of the aggregate after the events.
        fixture.givenNoPriorActivity()
                .when(new DossierAanmakenMetStukId("NL.IMKAD.TIAStuk.123456789"))
                .expectEvents(new DossierAangemaakt(null),
                        new StukIdAangeboden(null, new TIAStukId(123456789L)),
                        new StatusToegevoegd(null, DossierStatus.AANGEMAAKT))
                .expectState(dossier -> assertEquals(DossierStatus.AANGEMAAKT, dossier.getStatus()));
    }

    @Test
    public void een_stuk_id_met_onbekende_namespace_wordt_geweigerd() {
        // Only the refusal's message is checked here, and it must contain the quoted text about
        // the namespace.
        fixture.givenNoPriorActivity()
                .when(new DossierAanmakenMetStukId("NL.IMKAD.Onbekend.123"))
                .expectExceptionMessage(containsString("Namespace moet voorkomen in"));
    }
}
