/*
 * Tests of composite ids: reading them with or without a namespace prefix, printing and parsing
 * them through the adapter, equality with and without a version, refusing text that breaks the
 * pattern, and their natural order.
 */
package nl.telmebex.koers.dossier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

public class CompositeIdTest {

  @Test
  public void een_stuk_id_wordt_gelezen_met_of_zonder_namespace() {
    // The full text and the bare local id "123" given to the constructor must produce the same
    // full id string.
    TIAStukId id = CompositeId.valueOf("NL.IMKAD.TIAStuk.123");

    assertEquals("NL.IMKAD.TIAStuk.123", id.getId());
    assertEquals(id.getId(), new TIAStukId("123").getId());
  }

  @Test
  public void een_versie_van_twee_cijfers_blijft_bij_printen_en_lezen() {
    // The id is printed and then parsed, and both digits of version 12 must still be there, giving
    // ".123.12" at the end.
    CompositeId terug = CompositeId.Adapter.parse(CompositeId.Adapter.print(new TIAStukId(123, 12)));

    assertEquals("NL.IMKAD.TIAStuk.123.12", terug.getId());
  }

  @Test
  public void een_id_zonder_versie_is_niet_gelijk_aan_een_id_met_versie() {
    // A numeric and a textual local id give equal ids, while no version is not equal to version 1;
    // the check runs both ways so that equals is symmetric.
    assertEquals(new TIAStukId(1), new TIAStukId("1"));
    assertNotEquals(new TIAStukId(1), new TIAStukId(1, 1));
    assertNotEquals(new TIAStukId(1, 1), new TIAStukId(1));
  }

  @Test
  public void een_id_dat_niet_aan_het_patroon_voldoet_wordt_geweigerd() {
    // The four refused inputs are a local id of sixteen digits, a letter in the local id, a letter
    // in the version, and an unknown namespace.
    for (String id : Arrays.asList("NL.IMKAD.TIAStuk.1234567890123456", "NL.IMKAD.TIAStuk.123x",
            "NL.IMKAD.TIAStuk.123.12x", "NL.IMKAD.Onbekend.123")) {
      try {
        CompositeId.valueOf(id);
        fail(id + " is geaccepteerd");
      } catch (RuntimeException e) {
        // valueOf reports a refusal as a RuntimeException whose cause is an
        // IllegalArgumentException.
        assertTrue(id, e.getCause() instanceof IllegalArgumentException);
      }
    }
  }

  @Test
  public void ids_ordenen_op_namespace_lokaal_id_en_versie_zonder_versie_eerst() {
    // An anonymous subclass returning StukId.NAMESPACE supplies an id from a second namespace.
    StukId stuk = new StukId(5L) {
      @Override
      public String getNamespace() {
        return StukId.NAMESPACE;
      }
    };
    List<CompositeId> ids = Arrays.asList(new TIAStukId(2), new TIAStukId(1, 2), new TIAStukId(1), stuk,
            new TIAStukId(1, 1));

    // "Stuk" sorts before "TIAStuk", local id 1 sorts before 2, and within local id 1 the id
    // without a version comes before versions 1 and 2.
    assertEquals(Arrays.asList("NL.IMKAD.Stuk.5", "NL.IMKAD.TIAStuk.1", "NL.IMKAD.TIAStuk.1.1",
            "NL.IMKAD.TIAStuk.1.2", "NL.IMKAD.TIAStuk.2"),
            ids.stream().sorted().map(CompositeId::getId).collect(Collectors.toList()));
  }
}
