/*
 * Binds to XML through JAXB one registered article that is moved from a parking, with its
 * identity, its quantity, its prices, its discounts, its VAT and two parking identifiers. JAXB
 * reads and writes the fields directly and emits them in propOrder sequence, and the getters and
 * setters only expose the fields. The count, the prices, the VAT rate and the VAT amount are
 * BigDecimal, so decimal values keep their exact digits. The measured amount and its unit stay as
 * text.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * Registered article that is moved from a parking
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FlyttaParkeradArtikelTYPE", propOrder = {
    "identitetsbeteckningForRegistreringAvArtiklar",
    "typAvArtikel",
    "namnPaHuvudgrupp",
    "artikelnummer",
    "artikelnamn",
    "antalAvRegistreradArtikel",
    "mangdAvRegistreradArtikel",
    "enhetForViktLangdTidEllerVolym",
    "prisPerEnhet",
    "prisPaRegistreradArtikel",
    "rabatterPaRegistreradArtikelLISTA",
    "mervardesskattesatsForRegistreradArtikel",
    "mervardesskattPaRegistreradArtikel",
    "identitetsbeteckningPaParkering",
    "identitetsbeteckningForTidigareParkering"
})
public class FlyttaParkeradArtikel {

    // This identifier is optional; it stays a plain String and its format is not checked.
    @XmlElement(name = "IdentitetsbeteckningForRegistreringAvArtiklar")
    protected String identitetsbeteckningForRegistreringAvArtiklar;
    // TypAvArtikel is an enum, and @XmlSchemaType declares its XML form as xsd:token, a string
    // type whose value has its whitespace collapsed.
    @XmlElement(name = "TypAvArtikel", required = true)
    @XmlSchemaType(name = "token")
    protected TypAvArtikel typAvArtikel;
    @XmlElement(name = "NamnPaHuvudgrupp")
    protected String namnPaHuvudgrupp;
    @XmlElement(name = "Artikelnummer")
    protected String artikelnummer;
    // The article name is required, as are the type, the count, the price, the VAT rate and the
    // VAT amount; the other elements may be null and are then left out.
    @XmlElement(name = "Artikelnamn", required = true)
    protected String artikelnamn;
    // The count is a BigDecimal rather than an integer, so a fractional count such as 0.5 can be
    // held and written.
    @XmlElement(name = "AntalAvRegistreradArtikel", required = true)
    protected BigDecimal antalAvRegistreradArtikel;
    // The amount is held as a String, not a number, so it is written exactly as set, with no
    // parsing or rounding.
    @XmlElement(name = "MangdAvRegistreradArtikel")
    protected String mangdAvRegistreradArtikel;
    @XmlElement(name = "EnhetForViktLangdTidEllerVolym")
    protected String enhetForViktLangdTidEllerVolym;
    // The price per unit is optional, while the price on the registered article below is required;
    // no code here relates the two values.
    @XmlElement(name = "PrisPerEnhet")
    protected BigDecimal prisPerEnhet;
    @XmlElement(name = "PrisPaRegistreradArtikel", required = true)
    protected BigDecimal prisPaRegistreradArtikel;
    // The field keeps the LISTA suffix of its element, and the whole discount list maps to one
    // RabatterPaRegistreradArtikel object.
    @XmlElement(name = "RabatterPaRegistreradArtikelLISTA")
    protected RabatterPaRegistreradArtikel rabatterPaRegistreradArtikelLISTA;
    // JAXB writes a BigDecimal in plain notation and keeps its scale, so a rate set as 25.00 is
    // written as 25.00, not as 25.
    @XmlElement(name = "MervardesskattesatsForRegistreradArtikel", required = true)
    protected BigDecimal mervardesskattesatsForRegistreradArtikel;
    @XmlElement(name = "MervardesskattPaRegistreradArtikel", required = true)
    protected BigDecimal mervardesskattPaRegistreradArtikel;
    // The two parking identifiers are independent optional Strings: one for the current parking
    // and one for the earlier parking.
    @XmlElement(name = "IdentitetsbeteckningPaParkering")
    protected String identitetsbeteckningPaParkering;
    @XmlElement(name = "IdentitetsbeteckningForTidigareParkering")
    protected String identitetsbeteckningForTidigareParkering;

    public String getIdentitetsbeteckningForRegistreringAvArtiklar() {
        return identitetsbeteckningForRegistreringAvArtiklar;
    }

    public void setIdentitetsbeteckningForRegistreringAvArtiklar(String value) {
        this.identitetsbeteckningForRegistreringAvArtiklar = value;
    }

    public TypAvArtikel getTypAvArtikel() {
        return typAvArtikel;
    }

    public void setTypAvArtikel(TypAvArtikel value) {
        this.typAvArtikel = value;
    }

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

    public BigDecimal getAntalAvRegistreradArtikel() {
        return antalAvRegistreradArtikel;
    }

    public void setAntalAvRegistreradArtikel(BigDecimal value) {
        this.antalAvRegistreradArtikel = value;
    }

    public String getMangdAvRegistreradArtikel() {
        return mangdAvRegistreradArtikel;
    }

    public void setMangdAvRegistreradArtikel(String value) {
        this.mangdAvRegistreradArtikel = value;
    }

    public String getEnhetForViktLangdTidEllerVolym() {
        return enhetForViktLangdTidEllerVolym;
    }

    public void setEnhetForViktLangdTidEllerVolym(String value) {
        this.enhetForViktLangdTidEllerVolym = value;
    }

    public BigDecimal getPrisPerEnhet() {
        return prisPerEnhet;
    }

    public void setPrisPerEnhet(BigDecimal value) {
        this.prisPerEnhet = value;
    }

    public BigDecimal getPrisPaRegistreradArtikel() {
        return prisPaRegistreradArtikel;
    }

    public void setPrisPaRegistreradArtikel(BigDecimal value) {
        this.prisPaRegistreradArtikel = value;
    }

    public RabatterPaRegistreradArtikel getRabatterPaRegistreradArtikelLISTA() {
        return rabatterPaRegistreradArtikelLISTA;
    }

    public void setRabatterPaRegistreradArtikelLISTA(RabatterPaRegistreradArtikel value) {
        this.rabatterPaRegistreradArtikelLISTA = value;
    }

    public BigDecimal getMervardesskattesatsForRegistreradArtikel() {
        return mervardesskattesatsForRegistreradArtikel;
    }

    public void setMervardesskattesatsForRegistreradArtikel(BigDecimal value) {
        this.mervardesskattesatsForRegistreradArtikel = value;
    }

    public BigDecimal getMervardesskattPaRegistreradArtikel() {
        return mervardesskattPaRegistreradArtikel;
    }

    public void setMervardesskattPaRegistreradArtikel(BigDecimal value) {
        this.mervardesskattPaRegistreradArtikel = value;
    }

    public String getIdentitetsbeteckningPaParkering() {
        return identitetsbeteckningPaParkering;
    }

    public void setIdentitetsbeteckningPaParkering(String value) {
        this.identitetsbeteckningPaParkering = value;
    }

    public String getIdentitetsbeteckningForTidigareParkering() {
        return identitetsbeteckningForTidigareParkering;
    }

    // Like every setter here, this one stores the value without validation or copying.
    public void setIdentitetsbeteckningForTidigareParkering(String value) {
        this.identitetsbeteckningForTidigareParkering = value;
    }

}
