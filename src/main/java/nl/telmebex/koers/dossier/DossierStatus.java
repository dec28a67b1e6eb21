/*
 * Lists every status a dossier can have and fixes which status may directly follow which. Each
 * constant carries a DossierStatusTrigger. mogelijkeStatusTransities holds the successor table.
 * The two trigger methods filter that table by the trigger of each successor, and
 * statusTransitieToegestaan checks one step against it. value and fromValue convert to and from
 * the constant name.
 */
package nl.telmebex.koers.dossier;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Without XmlEnumValue annotations, each constant is written to XML as its own name, which is the
 * same string value() returns.
 */
@XmlType(name = "status")
@XmlEnum
public enum DossierStatus {
    /**
     * The trigger given to each constant is checked when the constant is a transition target. UI
     * constants show up only in mogelijkeStatusTransitiesTriggerUI, and SYSTEEM constants only in
     * mogelijkeStatusTransitiesTriggerSystem.
     */
    AANGEMAAKT(DossierStatusTrigger.UI),
    AANGEBODEN_PERSONENREGISTRATIE_VERWERKING(DossierStatusTrigger.SYSTEEM),
    AANGEBODEN_REGISTRATIE_CONTROLE(DossierStatusTrigger.SYSTEEM),
    AANGEBODEN_REGISTRATIE_SIGNALERING(DossierStatusTrigger.SYSTEEM),
    AANGEBODEN_REGISTRATIE_VERWERKING(DossierStatusTrigger.SYSTEEM),
    AANGEBODEN_REGISTRATIE_INTREKKEN_STUK(DossierStatusTrigger.SYSTEEM),
    AANGEVULD(DossierStatusTrigger.SYSTEEM),
    AARD_STUKDEEL_VEREIST_WACHTEN_OP_ACTUALITEITSTIJDSTIP(DossierStatusTrigger.SYSTEEM),
    GECONTROLEERD(DossierStatusTrigger.UI),
    GECONTROLEERD_REGISTRATIE(DossierStatusTrigger.SYSTEEM),
    GESIGNALEERD(DossierStatusTrigger.SYSTEEM),
    INGETROKKEN(DossierStatusTrigger.UI),
    KIK_AKTE_GECONVERTEERD(DossierStatusTrigger.SYSTEEM),
    KIK_AKTE_OPGEHAALD(DossierStatusTrigger.SYSTEEM),
    SIGNALERING_GECONTROLEERD(DossierStatusTrigger.UI),
    SIGNALERING_OPGESLAGEN(DossierStatusTrigger.UI),
    SIGNALERING_TE_VERWERKEN(DossierStatusTrigger.SYSTEEM),
    STUK_OPNIEUW_IN_WACHTRIJ_GEPLAATST_VANWEGE_BEVINDING(DossierStatusTrigger.SYSTEEM),
    TE_VERWERKEN(DossierStatusTrigger.SYSTEEM),
    TECHNISCHE_FOUT(DossierStatusTrigger.SYSTEEM),
    UITVAL(DossierStatusTrigger.SYSTEEM),
    UITVAL_AFGEHANDELD(DossierStatusTrigger.UI),
    UITVAL_ELAN_STUKDEELSYNCHRONISEREN(DossierStatusTrigger.SYSTEEM),
    UITVAL_KIK_STUK_NIET_GEVONDEN(DossierStatusTrigger.SYSTEEM),
    UITVAL_KPR_PERSOONZOEKEN(DossierStatusTrigger.SYSTEEM),
    UITVAL_NUMMERRESERVERING(DossierStatusTrigger.SYSTEEM),
    UITVAL_NUMMERUITGIFTE(DossierStatusTrigger.SYSTEEM),
    UITVAL_PERSONENREGISTRATIE(DossierStatusTrigger.SYSTEEM),
    UITVAL_REGISTRATIE(DossierStatusTrigger.SYSTEEM),
    UITVAL_SIGNALERING(DossierStatusTrigger.SYSTEEM),
    UITVAL_SIGNALERING_AFGEHANDELD(DossierStatusTrigger.UI),
    VERTOETST(DossierStatusTrigger.UI),
    VERWERKT(DossierStatusTrigger.SYSTEEM),
    VERWERKT_BRK_D(DossierStatusTrigger.SYSTEEM),
    VERWERKT_BRK_T(DossierStatusTrigger.SYSTEEM),
    VERWERKT_MET_ATTENDERINGEN(DossierStatusTrigger.SYSTEEM),
    VERWERKT_MET_VTV(DossierStatusTrigger.SYSTEEM),
    VERWERKT_PERSONENREGISTRATIE(DossierStatusTrigger.SYSTEEM),
    VERWERKT_REGISTRATIE(DossierStatusTrigger.SYSTEEM);

    /**
     * Assigned only by the constructor and read only by the two trigger filters.
     */
    private DossierStatusTrigger trigger;
    
    DossierStatus(DossierStatusTrigger dossierStatusTrigger) {
        trigger = dossierStatusTrigger;
    }

    /**
     * Every non-empty list ends with TECHNISCHE_FOUT, so that status can follow any status that
     * has successors, while TECHNISCHE_FOUT itself has none. VERTOETST and SIGNALERING_OPGESLAGEN
     * list themselves, so the same status may be set again. Arrays.asList lists are fixed-size and
     * emptyList is immutable, so callers must copy a list before adding to it. A null status
     * throws NullPointerException at the switch.
     */
    public static List<DossierStatus> mogelijkeStatusTransities(DossierStatus status) {

            switch (status) {
                // GECONTROLEERD appears only in the VERTOETST list, so AANGEMAAKT must pass
                // through VERTOETST before it can reach GECONTROLEERD.
                case AANGEMAAKT:
                    return Arrays.asList(SIGNALERING_OPGESLAGEN, VERTOETST, TECHNISCHE_FOUT);
                case VERTOETST:
                    return Arrays.asList(VERTOETST, GECONTROLEERD, SIGNALERING_OPGESLAGEN, TECHNISCHE_FOUT);
                case INGETROKKEN:
                    return Collections.emptyList();
                case SIGNALERING_OPGESLAGEN:
                    return Arrays.asList(SIGNALERING_OPGESLAGEN, SIGNALERING_GECONTROLEERD,  TECHNISCHE_FOUT);
                case GECONTROLEERD:
                    return Arrays.asList(TE_VERWERKEN, AARD_STUKDEEL_VEREIST_WACHTEN_OP_ACTUALITEITSTIJDSTIP,  TECHNISCHE_FOUT);
                case SIGNALERING_GECONTROLEERD:
                    return Arrays.asList(SIGNALERING_TE_VERWERKEN,  TECHNISCHE_FOUT);
                case KIK_AKTE_OPGEHAALD:
                    return Arrays.asList(KIK_AKTE_GECONVERTEERD, TECHNISCHE_FOUT);
                case KIK_AKTE_GECONVERTEERD:
                    return Arrays.asList(TE_VERWERKEN, TECHNISCHE_FOUT);
                case TE_VERWERKEN:
                    return Arrays.asList(AANGEVULD, UITVAL_KPR_PERSOONZOEKEN, UITVAL_NUMMERUITGIFTE, TECHNISCHE_FOUT);
                case SIGNALERING_TE_VERWERKEN:
                    return Arrays.asList(AANGEBODEN_REGISTRATIE_SIGNALERING, TECHNISCHE_FOUT);
                case AARD_STUKDEEL_VEREIST_WACHTEN_OP_ACTUALITEITSTIJDSTIP:
                    return Arrays.asList(AANGEVULD, TECHNISCHE_FOUT);
                case STUK_OPNIEUW_IN_WACHTRIJ_GEPLAATST_VANWEGE_BEVINDING:
                    return Arrays.asList(TE_VERWERKEN, TECHNISCHE_FOUT);
                case UITVAL_KPR_PERSOONZOEKEN:
                    return Arrays.asList(AANGEBODEN_REGISTRATIE_CONTROLE, TECHNISCHE_FOUT);
                case UITVAL_NUMMERUITGIFTE:
                    return Arrays.asList(AANGEBODEN_REGISTRATIE_CONTROLE, TECHNISCHE_FOUT);
                case UITVAL_NUMMERRESERVERING:
                    return Arrays.asList(AANGEBODEN_REGISTRATIE_CONTROLE, TECHNISCHE_FOUT);
                case AANGEVULD:
                    return Arrays.asList(AANGEBODEN_REGISTRATIE_CONTROLE, AANGEBODEN_REGISTRATIE_VERWERKING, TECHNISCHE_FOUT);
                case AANGEBODEN_REGISTRATIE_CONTROLE:
                    return Arrays.asList(GECONTROLEERD_REGISTRATIE, TECHNISCHE_FOUT);
                // VERWERKT, VERWERKT_MET_VTV and VERWERKT_MET_ATTENDERINGEN have empty lists, so a
                // dossier that reaches them leaves this table.
                case AANGEBODEN_REGISTRATIE_VERWERKING:
                    return Arrays.asList( UITVAL, VERWERKT, VERWERKT_MET_VTV, VERWERKT_MET_ATTENDERINGEN,
                            TECHNISCHE_FOUT );
                case AANGEBODEN_REGISTRATIE_SIGNALERING:
                    return Arrays.asList( GESIGNALEERD, UITVAL, TECHNISCHE_FOUT );
                // Example path, each step accepted by statusTransitieToegestaan: AANGEVULD,
                // AANGEBODEN_REGISTRATIE_CONTROLE, GECONTROLEERD_REGISTRATIE,
                // AANGEBODEN_PERSONENREGISTRATIE_VERWERKING, VERWERKT_PERSONENREGISTRATIE,
                // AANGEBODEN_REGISTRATIE_VERWERKING, VERWERKT.
                case GECONTROLEERD_REGISTRATIE:
                    return Arrays.asList(UITVAL, AANGEBODEN_PERSONENREGISTRATIE_VERWERKING, TECHNISCHE_FOUT);
                case VERWERKT:
                    return Collections.emptyList();
                case VERWERKT_MET_VTV:
                    return Collections.emptyList();
                case VERWERKT_MET_ATTENDERINGEN:
                    return Collections.emptyList();
                case GESIGNALEERD:
                    return Arrays.asList( VERTOETST, INGETROKKEN, TECHNISCHE_FOUT );
                case UITVAL:
                    return Arrays.asList(UITVAL_AFGEHANDELD, TECHNISCHE_FOUT);
                case UITVAL_SIGNALERING:
                    return Arrays.asList(UITVAL_SIGNALERING_AFGEHANDELD, TECHNISCHE_FOUT);
                case UITVAL_REGISTRATIE:
                    return Arrays.asList(UITVAL_AFGEHANDELD, TECHNISCHE_FOUT);
                // Both AFGEHANDELD statuses resume at either TE_VERWERKEN or
                // SIGNALERING_TE_VERWERKEN, and the caller decides which one.
                case UITVAL_AFGEHANDELD:
                    return Arrays.asList(TE_VERWERKEN, SIGNALERING_TE_VERWERKEN, TECHNISCHE_FOUT);
                case UITVAL_SIGNALERING_AFGEHANDELD:
                    return Arrays.asList(TE_VERWERKEN, SIGNALERING_TE_VERWERKEN, TECHNISCHE_FOUT);
                case AANGEBODEN_PERSONENREGISTRATIE_VERWERKING:
                    return Arrays.asList( UITVAL_PERSONENREGISTRATIE, VERWERKT_PERSONENREGISTRATIE, TECHNISCHE_FOUT );
                case UITVAL_PERSONENREGISTRATIE:
                    return Arrays.asList(UITVAL, TECHNISCHE_FOUT);
                case VERWERKT_PERSONENREGISTRATIE:
                    return Arrays.asList(AANGEBODEN_REGISTRATIE_VERWERKING, TECHNISCHE_FOUT);
                case TECHNISCHE_FOUT:
                    return Collections.emptyList();
                // AANGEBODEN_REGISTRATIE_INTREKKEN_STUK, UITVAL_ELAN_STUKDEELSYNCHRONISEREN,
                // UITVAL_KIK_STUK_NIET_GEVONDEN, VERWERKT_BRK_D, VERWERKT_BRK_T and
                // VERWERKT_REGISTRATIE land here and so have no successors. A newly added constant
                // also lands here until it gets its own case.
                default:
                    return Collections.emptyList();
            }
    }

    /**
     * Because this returns name(), fromValue(s.value()) gives s back for every constant.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
     * NullPointerException for null.
     */
    public static DossierStatus fromValue(String v) {
        return valueOf(v);
    }

    /**
     * Indien de status 'VERWERKT' is kunnen registraties middels een verbetering aangepast worden.
     */
    public static boolean magVerbeteren(DossierStatus dossierStatus) {
        // Only the exact constant VERWERKT yields true. VERWERKT_MET_VTV,
        // VERWERKT_MET_ATTENDERINGEN, the other VERWERKT_ variants and null all yield false.
        return Arrays.asList(VERWERKT).contains(dossierStatus);
    }

    /**
     * Get mogelijke status transities in combinatie met trigger die ze veroorzaakt.
     */
    public static List<DossierStatus> mogelijkeStatusTransitiesTriggerUI(DossierStatus dossierStatus) {
        // The filter checks the trigger of each target, not of dossierStatus, and keeps the table
        // order. Example: for VERTOETST the table is VERTOETST, GECONTROLEERD,
        // SIGNALERING_OPGESLAGEN, TECHNISCHE_FOUT. The first three are UI, so only TECHNISCHE_FOUT
        // is dropped.
        return mogelijkeStatusTransities(dossierStatus).stream()
                .filter(status -> status.trigger == DossierStatusTrigger.UI
                        || status.trigger == DossierStatusTrigger.BEIDE).collect(Collectors.toList());
    }

    /**
     * Get mogelijke status transities in combinatie met trigger die ze veroorzaakt.
     */
    public static List<DossierStatus> mogelijkeStatusTransitiesTriggerSystem(DossierStatus dossierStatus) {
        // For VERTOETST only TECHNISCHE_FOUT passes, while for TE_VERWERKEN all four targets are
        // SYSTEEM and pass. A BEIDE target would pass both this filter and the UI one.
        return mogelijkeStatusTransities(dossierStatus).stream()
                .filter(status -> status.trigger == DossierStatusTrigger.SYSTEEM
                        || status.trigger == DossierStatusTrigger.BEIDE).collect(Collectors.toList());
    }

    /**
     * An unlisted or null doelStatus gives false. Example: UITVAL_AFGEHANDELD to TE_VERWERKEN is
     * allowed, while VERWERKT to any status is refused.
     */
    public static boolean statusTransitieToegestaan(DossierStatus huidigeStatus, DossierStatus doelStatus) {
        return mogelijkeStatusTransities(huidigeStatus).contains(doelStatus);
    }
}
