/*
 * Runs the console application twice on scripted input and compares each printed line with the
 * expected events and error line. The first run is used only to learn which dossier id comes next.
 */
package nl.telmebex.koers.dossier;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DossierApplicationTest {

  @Test
  public void de_start_maakt_dossiers_slaat_een_kikakte_op_en_meldt_een_fout() throws Exception {
    // The dossier counter is shared by the whole JVM, so a first run tells the next free id.
    String eerste = start("aanmaken NL.IMKAD.TIAStuk.1").get(0);
    // Removing every non-digit from a line such as "DossierAangemaakt[dossierId=41]" leaves 41, so
    // the next dossier will be 42.
    long id = Long.parseLong(eerste.replaceAll("\\D", "")) + 1;

    // Dossiers id and id+1 are created and the kik to id succeeds. Dossier id+2 is never created,
    // so that line has to print a failure while the loop goes on.
    List<String> uitvoer = start("aanmaken NL.IMKAD.TIAStuk.123456789", "aanmaken NL.IMKAD.TIAStuk.2",
            "kik " + id + " 4 12345 123", "kik " + (id + 2) + " 4 1 2");

    // Each aanmaken prints three lines, the successful kik prints one event with nummer and deel
    // joined by a slash, and the last line carries the exception text.
    assertEquals(Arrays.asList(
            "DossierAangemaakt[dossierId=" + id + "]",
            "StukIdAangeboden[stukId=NL.IMKAD.TIAStuk.123456789,dossierId=" + id + "]",
            "AANGEMAAKT",
            "DossierAangemaakt[dossierId=" + (id + 1) + "]",
            "StukIdAangeboden[stukId=NL.IMKAD.TIAStuk.2,dossierId=" + (id + 1) + "]",
            "AANGEMAAKT",
            "TerInschrijvingAangebodenStukAangeboden{12345/123}",
            "Fout bij 'kik " + (id + 2) + " 4 1 2': org.axonframework.commandhandling.model."
                    + "AggregateNotFoundException: The aggregate was not found in the event store"),
            uitvoer);
  }

  /**
   * Replaces standard input and output for one run of main, puts them back in finally even when
   * main throws, and splits the captured output on any kind of line break.
   */
  private static List<String> start(String... regels) throws Exception {
    InputStream in = System.in;
    PrintStream out = System.out;
    ByteArrayOutputStream uitvoer = new ByteArrayOutputStream();
    try {
      System.setIn(new ByteArrayInputStream(String.join("\n", regels).getBytes()));
      System.setOut(new PrintStream(uitvoer, true));
      DossierApplication.main(new String[0]);
    } finally {
      System.setIn(in);
      System.setOut(out);
    }
    return Arrays.asList(uitvoer.toString().split("\\R"));
  }
}
