/*
 * Maps one discount on a registered article to XML with JAXB field access, writing the two fields
 * in propOrder sequence. It is the element type of the list in RabatterPaRegistreradArtikel, which
 * both deletion types here hold.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RabattPaRegistreradArtikelTYPE", propOrder = {
        "benamningPaRabatt",
        "rabattensBelopp"
})
public class RabattPaRegistreradArtikel {

    @XmlElement(name = "BenamningPaRabatt")
    protected String benamningPaRabatt;

    // Marked required while BenamningPaRabatt is optional, but no check stops it being set to
    // null.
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
