/*
 * Event recording a created dossier by its DossierId, also usable as an XML root element.
 */
package nl.telmebex.koers.dossier;

import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
public class DossierAangemaakt extends DossierEvent {

  public DossierAangemaakt(final DossierId dossierId) {
    super(dossierId);
  }

  protected DossierAangemaakt() {
  }
}
