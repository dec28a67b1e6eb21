/*
 * Turns a TIAStuk into a DeelEnNummer from its deel and nummer, returning null for a null stuk or
 * one whose four fields are all null.
 */
package nl.telmebex.koers.dossier;

public class DatatypeMapper {

  public DeelEnNummer mapDeelEnNummer(TIAStuk stuk) {
    if (stuk == null
            || stuk.getDeel() == null
            && stuk.getNummer() == null
            && stuk.getRegistercode() == null
            && stuk.getSoortRegister() == null) {
      return null;
    }

    return new DeelEnNummer(stuk.getDeel(), stuk.getNummer());
  }
}
