/*
 * Domain form of a stuk offered for registration; the all-arguments constructor takes these three
 * fields only and leaves the inherited dossier id unset.
 */
package nl.telmebex.koers.dossier.domain;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

import nl.telmebex.koers.dossier.DeelEnNummer;

@AllArgsConstructor
public class TerInschrijvingAangebodenStuk extends Stuk {

    @Getter
    @Setter
    private DeelEnNummer deelEnNummer;

    @Getter
    @Setter
    private boolean uitvalOpVerzoek;

    @Getter
    @Setter
    private Boolean tekeningIngeschreven;
}
