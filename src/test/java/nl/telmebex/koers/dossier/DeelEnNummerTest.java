/*
 * Tests reading deel and nummer from register text, refusing text of the wrong shape, and the
 * mapper's null for an empty stuk.
 */
package nl.telmebex.koers.dossier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DeelEnNummerTest {

  @Test
  public void deel_en_nummer_komen_uit_de_registertekst() {
    // In "Schepen Hyp4 A 12/345", the value before the slash becomes deel and the value after it
    // becomes nummer.
    assertEquals(new DeelEnNummer("12", "345"), new DeelEnNummer("Schepen Hyp4 A 12/345"));
  }

  @Test(expected = IllegalArgumentException.class)
  public void tekst_die_niet_aan_het_patroon_voldoet_wordt_geweigerd() {
    new DeelEnNummer("Schepen Hyp5 12/345");
  }

  @Test
  public void een_stuk_zonder_deel_en_nummer_geeft_null() {
    assertNull(new DatatypeMapper().mapDeelEnNummer(new TIAStuk()));
  }
}
