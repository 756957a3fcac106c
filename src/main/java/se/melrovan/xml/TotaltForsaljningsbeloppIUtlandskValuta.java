/*
 * Pairs a foreign currency label with the total sales amount in that currency. Both fields are
 * marked required, and JAXB binds them directly in propOrder sequence.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TotaltForsaljningsbeloppIUtlandskValutaTYPE", propOrder = {
    "utlandskValuta",
    "beloppIUtlandskValuta"
})
public class TotaltForsaljningsbeloppIUtlandskValuta {

    // Free-form string; no currency code format is checked here.
    @XmlElement(name = "UtlandskValuta", required = true)
    protected String utlandskValuta;
    // Amount in the currency above, held exactly as BigDecimal.
    @XmlElement(name = "BeloppIUtlandskValuta", required = true)
    protected BigDecimal beloppIUtlandskValuta;

    public String getUtlandskValuta() {
        return utlandskValuta;
    }

    public void setUtlandskValuta(String value) {
        this.utlandskValuta = value;
    }

    public BigDecimal getBeloppIUtlandskValuta() {
        return beloppIUtlandskValuta;
    }

    public void setBeloppIUtlandskValuta(BigDecimal value) {
        this.beloppIUtlandskValuta = value;
    }

}
