/*
 * Maps one receipt-level discount to and from XML through JAXB field access, so JAXB reads and
 * writes the annotated fields, not the accessors. propOrder fixes the element order as
 * BenamningPaRabatt, then RabattensBeloppPaKvittoniva. RabatterPaKvittoniva collects instances of
 * it.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RabattPaKvittonivaTYPE", propOrder = {
        "benamningPaRabatt",
        "rabattensBeloppPaKvittoniva"
})
public class RabattPaKvittoniva {

    @XmlElement(name = "BenamningPaRabatt")
    protected String benamningPaRabatt;

    // Declared required in the schema type, but the setter accepts null and nothing here checks
    // it. BigDecimal keeps the amount's scale exactly, so 12.50 stays 12.50.
    @XmlElement(name = "RabattensBeloppPaKvittoniva", required = true)
    protected BigDecimal rabattensBeloppPaKvittoniva;

    public String getBenamningPaRabatt() {
        return benamningPaRabatt;
    }

    public void setBenamningPaRabatt(String value) {
        this.benamningPaRabatt = value;
    }

    public BigDecimal getRabattensBeloppPaKvittoniva() {
        return rabattensBeloppPaKvittoniva;
    }

    public void setRabattensBeloppPaKvittoniva(BigDecimal value) {
        this.rabattensBeloppPaKvittoniva = value;
    }
}
