/*
 * Holds the two required string elements of OvrigRapportTYPE, which JAXB reads and writes directly
 * through the fields in propOrder sequence. The setters accept null, and a null field is then left
 * out when marshalled.
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvrigRapportTYPE", propOrder = {
    "namnPaOvrigRapport",
    "sokparameter"
})
public class OvrigRapport {

    @XmlElement(name = "NamnPaOvrigRapport", required = true)
    protected String namnPaOvrigRapport;
    @XmlElement(name = "Sokparameter", required = true)
    protected String sokparameter;

    public String getNamnPaOvrigRapport() {
        return namnPaOvrigRapport;
    }

    public void setNamnPaOvrigRapport(String value) {
        this.namnPaOvrigRapport = value;
    }

    public String getSokparameter() {
        return sokparameter;
    }

    public void setSokparameter(String value) {
        this.sokparameter = value;
    }

}
