/*
 * Pairs an optional main group name with that group's total sales sum for XML binding. JAXB uses
 * field access, so unmarshalling sets both fields without calling the setters.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TotalForsaljningssummaForOlikaHuvudgrupperTYPE", propOrder = {
    "namnPaHuvudgrupp",
    "totalForsaljningssummaForHuvudgrupp"
})
public class TotalForsaljningssummaForOlikaHuvudgrupper {

    // Optional; a null name drops the element from the output, while the sum is still written.
    @XmlElement(name = "NamnPaHuvudgrupp")
    protected String namnPaHuvudgrupp;
    // Marked required; BigDecimal carries the total exactly, as the xs:decimal text it is written
    // as.
    @XmlElement(name = "TotalForsaljningssummaForHuvudgrupp", required = true)
    protected BigDecimal totalForsaljningssummaForHuvudgrupp;

    public String getNamnPaHuvudgrupp() {
        return namnPaHuvudgrupp;
    }

    public void setNamnPaHuvudgrupp(String value) {
        this.namnPaHuvudgrupp = value;
    }

    public BigDecimal getTotalForsaljningssummaForHuvudgrupp() {
        return totalForsaljningssummaForHuvudgrupp;
    }

    public void setTotalForsaljningssummaForHuvudgrupp(BigDecimal value) {
        this.totalForsaljningssummaForHuvudgrupp = value;
    }

}
