/*
 * Pairs a payment method name with the sales sum for that method, both marked required. JAXB binds
 * the fields directly and writes the name before the amount.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TotalForsaljningssummaPerBetalningsmedelTYPE", propOrder = {
    "betalningsmedel",
    "forsaljningssummaPerBetalningsmedel"
})
public class TotalForsaljningssummaPerBetalningsmedel {

    // Plain string with no fixed set of values in this code, unlike the enum types beside it.
    @XmlElement(name = "Betalningsmedel", required = true)
    protected String betalningsmedel;
    // BigDecimal keeps the sum exact, with no binary floating-point rounding on the way to or from
    // XML.
    @XmlElement(name = "ForsaljningssummaPerBetalningsmedel", required = true)
    protected BigDecimal forsaljningssummaPerBetalningsmedel;

    public String getBetalningsmedel() {
        return betalningsmedel;
    }

    public void setBetalningsmedel(String value) {
        this.betalningsmedel = value;
    }

    public BigDecimal getForsaljningssummaPerBetalningsmedel() {
        return forsaljningssummaPerBetalningsmedel;
    }

    public void setForsaljningssummaPerBetalningsmedel(BigDecimal value) {
        this.forsaljningssummaPerBetalningsmedel = value;
    }

}
