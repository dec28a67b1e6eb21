/*
 * Checks that two event types survive a JAXB round trip, where writing an event to XML text and
 * reading it back gives an object equal to the original.
 */
package nl.telmebex.koers.dossier;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class XmlBindingTest {

  @Test
  public void een_stuk_id_event_bindt_heen_en_terug() throws Exception {
    // A versioned stuk id is used, so the version also has to pass through the XML.
    StukIdAangeboden event = new StukIdAangeboden(new DossierId(7), new TIAStukId(123, 12));

    assertEquals(event, heenEnTerug(event));
  }

  @Test
  public void een_aangeboden_stuk_bindt_heen_en_terug() throws Exception {
    TerInschrijvingAangebodenStukAangeboden event = new TerInschrijvingAangebodenStukAangeboden(new DossierId(7),
            new DeelEnNummer("12", "345"), true, Boolean.TRUE);

    assertEquals(event, heenEnTerug(event));
  }

  private static Object heenEnTerug(Object event) throws Exception {
    // The context is built from the event's own class, so each event class has to be bindable by
    // itself.
    JAXBContext context = JAXBContext.newInstance(event.getClass());
    StringWriter xml = new StringWriter();
    context.createMarshaller().marshal(event, xml);
    return context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
  }
}
