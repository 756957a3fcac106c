package se.melrovan.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OppnaParkeringTYPE complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OppnaParkeringTYPE", propOrder = {
    "identitetsbeteckningPaParkering"
})
public class OppnaParkering {

    // Optional even though this type has it as its only element, so an instance may marshal with
    // no children.
    @XmlElement(name = "IdentitetsbeteckningPaParkering")
    protected String identitetsbeteckningPaParkering;

    /**
     * Gets the value of the identitetsbeteckningPaParkering property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentitetsbeteckningPaParkering() {
        return identitetsbeteckningPaParkering;
    }

    /**
     * Sets the value of the identitetsbeteckningPaParkering property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentitetsbeteckningPaParkering(String value) {
        // Stored as given; no whitespace collapsing is applied to this value.
        this.identitetsbeteckningPaParkering = value;
    }

}
