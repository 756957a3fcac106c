/*
 * Binds one article line of XML type ParkeraRegistreradArtikelTYPE for JAXB, with fields read and
 * written directly and emitted in propOrder sequence. The class only stores values. Price,
 * quantity and VAT fields are not derived from one another, so prisPaRegistreradArtikel equals
 * prisPerEnhet times antalAvRegistreradArtikel only if callers make it so. Accessors return and
 * replace the same references without copying.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder must list every mapped field by its Java name, exactly once. A mismatch makes JAXB
 * refuse the class when the context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParkeraRegistreradArtikelTYPE", propOrder = {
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
    "rabatterPaRegistreradArtikel",
    "mervardesskattesatsForRegistreradArtikel",
    "mervardesskattPaRegistreradArtikel",
    "identitetsbeteckningPaParkering"
})
public class ParkeraRegistreradArtikel {

    @XmlElement(name = "IdentitetsbeteckningForRegistreringAvArtiklar")
    protected String identitetsbeteckningForRegistreringAvArtiklar;
    // Required, and declared with schema type token. How TypAvArtikel values become element text
    // is defined by that type, not here.
    @XmlElement(name = "TypAvArtikel", required = true)
    @XmlSchemaType(name = "token")
    protected TypAvArtikel typAvArtikel;
    @XmlElement(name = "NamnPaHuvudgrupp")
    protected String namnPaHuvudgrupp;
    @XmlElement(name = "Artikelnummer")
    protected String artikelnummer;
    @XmlElement(name = "Artikelnamn", required = true)
    protected String artikelnamn;
    // The quantity is a BigDecimal, so a fractional count such as 1.5 fits.
    // mangdAvRegistreradArtikel below is a plain String and carries whatever text the caller puts
    // in, unchecked.
    @XmlElement(name = "AntalAvRegistreradArtikel", required = true)
    protected BigDecimal antalAvRegistreradArtikel;
    @XmlElement(name = "MangdAvRegistreradArtikel")
    protected String mangdAvRegistreradArtikel;
    @XmlElement(name = "EnhetForViktLangdTidEllerVolym")
    protected String enhetForViktLangdTidEllerVolym;
    @XmlElement(name = "PrisPerEnhet")
    protected BigDecimal prisPerEnhet;
    @XmlElement(name = "PrisPaRegistreradArtikel", required = true)
    protected BigDecimal prisPaRegistreradArtikel;
    // The field name and element name differ here. The element carries the LISTA suffix and the
    // Java field does not, so propOrder uses the unsuffixed name.
    @XmlElement(name = "RabatterPaRegistreradArtikelLISTA")
    protected RabatterPaRegistreradArtikel rabatterPaRegistreradArtikel;
    // Rate and VAT amount are both required and stored independently. Nothing here computes
    // mervardesskattPaRegistreradArtikel from the rate and price, so the caller must set both
    // consistently.
    @XmlElement(name = "MervardesskattesatsForRegistreradArtikel", required = true)
    protected BigDecimal mervardesskattesatsForRegistreradArtikel;
    @XmlElement(name = "MervardesskattPaRegistreradArtikel", required = true)
    protected BigDecimal mervardesskattPaRegistreradArtikel;
    // Optional and last in propOrder, so when present it is written after the VAT elements. A null
    // value leaves it out.
    @XmlElement(name = "IdentitetsbeteckningPaParkering")
    protected String identitetsbeteckningPaParkering;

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

    public RabatterPaRegistreradArtikel getRabatterPaRegistreradArtikel() {
        return rabatterPaRegistreradArtikel;
    }

    // Replaces the nested discount object as a whole. A null leaves the optional element out of
    // the output.
    public void setRabatterPaRegistreradArtikel(RabatterPaRegistreradArtikel value) {
        this.rabatterPaRegistreradArtikel = value;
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

}
