/*
 * Holds one price query: an optional main group name, an optional article number, a required
 * article name and a required price. JAXB writes them in the propOrder sequence and sets the
 * fields directly, bypassing the setters.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StallaPrisforfraganTYPE", propOrder = {
    "namnPaHuvudgrupp",
    "artikelnummer",
    "artikelnamn",
    "prisPaEfterfragadArtikel"
})
public class StallaPrisforfragan {

    // Not marked required; a null value means JAXB leaves this element out of the marshalled XML.
    @XmlElement(name = "NamnPaHuvudgrupp")
    protected String namnPaHuvudgrupp;
    @XmlElement(name = "Artikelnummer")
    protected String artikelnummer;
    @XmlElement(name = "Artikelnamn", required = true)
    protected String artikelnamn;
    // BigDecimal holds the price exactly, without binary floating-point rounding.
    @XmlElement(name = "PrisPaEfterfragadArtikel", required = true)
    protected BigDecimal prisPaEfterfragadArtikel;

    public String getNamnPaHuvudgrupp() {
        return namnPaHuvudgrupp;
    }

    public void setNamnPaHuvudgrupp(String value) {
        this.namnPaHuvudgrupp = value;
    }

    public String getArtikelnummer() {
        return artikelnummer;
    }

    public void setArtikelnummer(String value) {
        this.artikelnummer = value;
    }

    public String getArtikelnamn() {
        return artikelnamn;
    }

    public void setArtikelnamn(String value) {
        this.artikelnamn = value;
    }

    public BigDecimal getPrisPaEfterfragadArtikel() {
        return prisPaEfterfragadArtikel;
    }

    // Stores the caller's BigDecimal reference as given, with no rounding or scale change.
    public void setPrisPaEfterfragadArtikel(BigDecimal value) {
        this.prisPaEfterfragadArtikel = value;
    }

}
