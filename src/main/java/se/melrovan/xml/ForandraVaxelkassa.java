/*
 * Binds to XML through JAXB a change in the change fund of the cash register. It holds an optional
 * amount in Swedish kronor and an optional foreign-currency change object, written in that order.
 * Neither element is required, so one, both or neither may be set, and a null field is left out of
 * the XML.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Registering of a change in the change fund of the cash register
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ForandraVaxelkassaTYPE", propOrder = {
    "forandringAvVaxelkassaISvenskaKronor",
    "forandringAvVaxelkassaIUtlandskValuta"
})
public class ForandraVaxelkassa {

    // BigDecimal keeps the exact decimal digits of the amount as it was set.
    @XmlElement(name = "ForandringAvVaxelkassaISvenskaKronor")
    protected BigDecimal forandringAvVaxelkassaISvenskaKronor;
    // The foreign-currency part is a nested object that holds its own currency and amount.
    @XmlElement(name = "ForandringAvVaxelkassaIUtlandskValuta")
    protected ForandringAvVaxelkassaIUtlandskValuta forandringAvVaxelkassaIUtlandskValuta;

    public BigDecimal getForandringAvVaxelkassaISvenskaKronor() {
        return forandringAvVaxelkassaISvenskaKronor;
    }

    public void setForandringAvVaxelkassaISvenskaKronor(BigDecimal value) {
        this.forandringAvVaxelkassaISvenskaKronor = value;
    }

    public ForandringAvVaxelkassaIUtlandskValuta getForandringAvVaxelkassaIUtlandskValuta() {
        return forandringAvVaxelkassaIUtlandskValuta;
    }

    public void setForandringAvVaxelkassaIUtlandskValuta(ForandringAvVaxelkassaIUtlandskValuta value) {
        this.forandringAvVaxelkassaIUtlandskValuta = value;
    }

}
