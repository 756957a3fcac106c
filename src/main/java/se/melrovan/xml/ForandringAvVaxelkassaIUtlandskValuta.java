/*
 * Binds to XML through JAXB a change of the change fund in a foreign currency, pairing the
 * currency with an amount and writing the currency first. Both elements are required, but the
 * setters accept null, so callers must set both.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Change of the change fund in a foreign currency.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ForandringAvVaxelkassaIUtlandskValutaTYPE", propOrder = {
    "utlandskValuta",
    "beloppIUtlandskValuta"
})
public class ForandringAvVaxelkassaIUtlandskValuta {

    // The currency is free text, and nothing here limits it to a code format.
    @XmlElement(name = "UtlandskValuta", required = true)
    protected String utlandskValuta;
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
