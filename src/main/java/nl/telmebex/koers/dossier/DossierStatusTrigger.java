/*
 * Marks which trigger filter, UI, system or both, lists a DossierStatus as a target.
 */
package nl.telmebex.koers.dossier;

public enum DossierStatusTrigger {
    UI,
    SYSTEEM,
    BEIDE;
}
