/*
 * Pairs a foreign currency label with an amount held in that currency. It uses the same element
 * names and types as the sales-amount class, under a distinct XML type name. JAXB binds the fields
 * directly.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VaxelkassaIUtlandskValutaTYPE", propOrder = {
    "utlandskValuta",
    "beloppIUtlandskValuta"
})
public class VaxelkassaIUtlandskValuta {

    // Free-form currency label; this code checks no format.
    @XmlElement(name = "UtlandskValuta", required = true)
    protected String utlandskValuta;
    // Held as BigDecimal so the amount stays exact.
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
