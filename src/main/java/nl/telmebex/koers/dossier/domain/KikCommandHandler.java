package nl.telmebex.koers.dossier.domain;

import nl.telmebex.koers.dossier.KikAkte;
import nl.telmebex.koers.dossier.KikAkteOpslaan;
import nl.telmebex.koers.dossier.StukMapper;

import org.axonframework.commandhandling.CommandHandler;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles KikAkteOpslaan without an aggregate instance of its own.
 */
public class KikCommandHandler {

    private static final Logger log = LoggerFactory.getLogger(KikCommandHandler.class);

    private StukMapper stukMapper;

    public KikCommandHandler(StukMapper stukMapper) {
        this.stukMapper = stukMapper;
    }

    @CommandHandler
    public void kikAkteOpslaan(KikAkteOpslaan command) {
        KikAkte kikAkte = command.getKikAkte();
        // Maps the stuk to an event for the command's dossier and applies it with the aggregate's
        // version metadata.
        DossierAggregate.apply(stukMapper.mapStuk(command.getDossierId(), kikAkte.getStuk()));
    }
}
