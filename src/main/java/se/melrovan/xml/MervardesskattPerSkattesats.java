package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MervardesskattPerSkattesatsTYPE complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MervardesskattPerSkattesatsTYPE", propOrder = {
    "mervardesskattesats",
    "totaltMervardesskattebeloppPerSkattesats"
})
public class MervardesskattPerSkattesats {

    // Rate and amount are both required; each entry pairs one rate with its tax total.
    @XmlElement(name = "Mervardesskattesats", required = true)
    protected BigDecimal mervardesskattesats;
    // Scale is preserved as given, so rounding must be done before setting.
    @XmlElement(name = "TotaltMervardesskattebeloppPerSkattesats", required = true)
    protected BigDecimal totaltMervardesskattebeloppPerSkattesats;

    /**
     * Gets the value of the mervardesskattesats property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMervardesskattesats() {
        return mervardesskattesats;
    }

    /**
     * Sets the value of the mervardesskattesats property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMervardesskattesats(BigDecimal value) {
        this.mervardesskattesats = value;
    }

    /**
     * Gets the value of the totaltMervardesskattebeloppPerSkattesats property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotaltMervardesskattebeloppPerSkattesats() {
        return totaltMervardesskattebeloppPerSkattesats;
    }

    /**
     * Sets the value of the totaltMervardesskattebeloppPerSkattesats property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotaltMervardesskattebeloppPerSkattesats(BigDecimal value) {
        this.totaltMervardesskattebeloppPerSkattesats = value;
    }

}
