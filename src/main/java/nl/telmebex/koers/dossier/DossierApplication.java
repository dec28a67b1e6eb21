package nl.telmebex.koers.dossier;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import nl.telmebex.koers.dossier.domain.DossierAggregate;
import nl.telmebex.koers.dossier.domain.KikCommandHandler;

import org.axonframework.config.Configuration;
import org.axonframework.config.DefaultConfigurer;
import org.axonframework.eventsourcing.eventstore.inmemory.InMemoryEventStorageEngine;

/**
 * Hosts the dossier on Axon, with its events kept in memory for the run, and reads one command a
 * line from standard input:
 * <code>aanmaken &lt;stukId></code> or <code>kik &lt;dossierId> &lt;registercode> &lt;deel> &lt;nummer></code>.
 * Each published event is printed as one line.
 */
public class DossierApplication {

  public static void main(String[] args) throws IOException {
    Configuration configuration = DefaultConfigurer.defaultConfiguration()
            .configureEmbeddedEventStore(c -> new InMemoryEventStorageEngine())
            .configureAggregate(DossierAggregate.class)
            .registerCommandHandler(c -> new KikCommandHandler(c.repository(DossierAggregate.class),
                    new StukMapper(new DatatypeMapper())))
            .buildConfiguration();
    configuration.eventBus().subscribe(events -> events.forEach(event -> System.out.println(event.getPayload())));
    configuration.start();

    BufferedReader reader = new BufferedReader(new InputStreamReader(System.in));
    String line;
    while ((line = reader.readLine()) != null) {
      try {
        configuration.commandGateway().sendAndWait(command(line.trim().split("\\s+")));
      } catch (RuntimeException e) {
        // A failed command ends only its own line.
        System.out.println("Fout bij '" + line + "': " + e);
      }
    }
    configuration.shutdown();
  }

  private static Object command(String[] words) {
    switch (words[0]) {
      case "aanmaken":
        return new DossierAanmakenMetStukId(words[1]);
      case "kik":
        return new KikAkteOpslaan(new KikAkte(new DossierId(words[1]), new TIAStuk(words[2], words[3], words[4])));
      default:
        throw new IllegalArgumentException("Onbekend commando " + words[0]);
    }
  }
}
