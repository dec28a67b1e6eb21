package nl.telmebex.koers.dossier.domain;

import nl.telmebex.koers.dossier.KikAkte;
import nl.telmebex.koers.dossier.KikAkteOpslaan;
import nl.telmebex.koers.dossier.StukMapper;

import org.axonframework.commandhandling.CommandHandler;
import org.axonframework.commandhandling.model.Repository;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles KikAkteOpslaan outside the aggregate: it loads the command's dossier from the repository.
 */
public class KikCommandHandler {

    private static final Logger log = LoggerFactory.getLogger(KikCommandHandler.class);

    private Repository<DossierAggregate> repository;
    private StukMapper stukMapper;

    public KikCommandHandler(Repository<DossierAggregate> repository, StukMapper stukMapper) {
        this.repository = repository;
        this.stukMapper = stukMapper;
    }

    @CommandHandler
    public void kikAkteOpslaan(KikAkteOpslaan command) {
        KikAkte kikAkte = command.getKikAkte();
        // Maps the stuk to an event for the command's dossier and applies it inside that dossier
        // with the aggregate's version metadata.
        repository.load(command.getDossierId().toString())
                .execute(dossier -> DossierAggregate.apply(stukMapper.mapStuk(command.getDossierId(), kikAkte.getStuk())));
    }
}
