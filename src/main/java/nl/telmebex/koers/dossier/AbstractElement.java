/*
 * Empty JAXB base class that binds fields directly and is never mapped as an XML type itself.
 */
package nl.telmebex.koers.dossier;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlTransient
public class AbstractElement {
}
