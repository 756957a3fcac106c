/*
 * JAXB-bound holder for one optional identifier string. JAXB reads and writes the field directly,
 * and the getter and setter only expose it.
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StangaParkeringTYPE", propOrder = {
    "identitetsbeteckningPaParkering"
})
public class StangaParkering {

    // Not marked required; while it is null, the marshalled output has no child element for it.
    @XmlElement(name = "IdentitetsbeteckningPaParkering")
    protected String identitetsbeteckningPaParkering;

    public String getIdentitetsbeteckningPaParkering() {
        return identitetsbeteckningPaParkering;
    }

    public void setIdentitetsbeteckningPaParkering(String value) {
        this.identitetsbeteckningPaParkering = value;
    }

}
