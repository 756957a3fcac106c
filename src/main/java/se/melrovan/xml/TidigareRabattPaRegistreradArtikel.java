/*
 * Holds one earlier discount on a registered article: an optional name and a required amount. JAXB
 * writes them in that order and binds the fields directly.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TidigareRabattPaRegistreradArtikelTYPE", propOrder = {
    "tidigareBenamningPaRabatt",
    "tidigareBeloppPaRabatten"
})
public class TidigareRabattPaRegistreradArtikel {

    // Optional; when null, JAXB omits the element.
    @XmlElement(name = "TidigareBenamningPaRabatt")
    protected String tidigareBenamningPaRabatt;
    // Stored as BigDecimal so the amount keeps its exact decimal value through marshalling.
    @XmlElement(name = "TidigareBeloppPaRabatten", required = true)
    protected BigDecimal tidigareBeloppPaRabatten;

    public String getTidigareBenamningPaRabatt() {
        return tidigareBenamningPaRabatt;
    }

    public void setTidigareBenamningPaRabatt(String value) {
        this.tidigareBenamningPaRabatt = value;
    }

    public BigDecimal getTidigareBeloppPaRabatten() {
        return tidigareBeloppPaRabatten;
    }

    public void setTidigareBeloppPaRabatten(BigDecimal value) {
        this.tidigareBeloppPaRabatten = value;
    }

}
