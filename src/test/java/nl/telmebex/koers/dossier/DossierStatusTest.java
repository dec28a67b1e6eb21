/*
 * Tests the status transition table: separate next statuses for each trigger, the allowed check, a
 * status with no successors, the verbeteren rule, and refusing unknown names.
 */
package nl.telmebex.koers.dossier;

import static nl.telmebex.koers.dossier.DossierStatus.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class DossierStatusTest {

    @Test
    public void de_ui_en_het_systeem_krijgen_elk_hun_eigen_vervolgstatussen() {
        // From GESIGNALEERD the UI trigger allows VERTOETST and then INGETROKKEN, in that order,
        // and the system trigger allows only TECHNISCHE_FOUT.
        assertEquals(Arrays.asList(VERTOETST, INGETROKKEN), mogelijkeStatusTransitiesTriggerUI(GESIGNALEERD));
        assertEquals(Collections.singletonList(TECHNISCHE_FOUT), mogelijkeStatusTransitiesTriggerSystem(GESIGNALEERD));
    }

    @Test
    public void een_statustransitie_is_alleen_toegestaan_volgens_de_tabel() {
        assertTrue(statusTransitieToegestaan(AANGEMAAKT, VERTOETST));
        assertFalse(statusTransitieToegestaan(AANGEMAAKT, VERWERKT));
        // INGETROKKEN has no next status, so a dossier in that status cannot change any further.
        assertEquals(Collections.emptyList(), mogelijkeStatusTransities(INGETROKKEN));
    }

    @Test
    public void alleen_verwerkt_mag_verbeteren() {
        assertTrue(magVerbeteren(VERWERKT));
        // Only the exact status VERWERKT may verbeteren; VERWERKT_MET_VTV may not, even though its
        // name starts the same way.
        assertFalse(magVerbeteren(VERWERKT_MET_VTV));
    }

    @Test(expected = IllegalArgumentException.class)
    public void een_onbekende_status_wordt_geweigerd() {
        fromValue("ONBEKEND");
    }
}
