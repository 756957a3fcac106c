/*
 * Maps one discount on a sold article to XML with JAXB field access. It has the same two-element
 * shape and order as the registered-article discount but its own schema type name,
 * RabattPaSaldArtikelTYPE. RabatterPaSaldArtikel holds lists of it.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RabattPaSaldArtikelTYPE", propOrder = {
        "benamningPaRabatt",
        "rabattensBelopp"
})
public class RabattPaSaldArtikel {

    @XmlElement(name = "BenamningPaRabatt")
    protected String benamningPaRabatt;

    // Required in the schema; the amount is kept as an exact BigDecimal, and the setter does no
    // null or range check.
    @XmlElement(name = "RabattensBelopp", required = true)
    protected BigDecimal rabattensBelopp;

    public String getBenamningPaRabatt() {
        return benamningPaRabatt;
    }

    public void setBenamningPaRabatt(String value) {
        this.benamningPaRabatt = value;
    }

    public BigDecimal getRabattensBelopp() {
        return rabattensBelopp;
    }

    public void setRabattensBelopp(BigDecimal value) {
        this.rabattensBelopp = value;
    }
}
