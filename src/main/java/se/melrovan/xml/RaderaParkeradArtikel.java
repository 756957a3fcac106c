/*
 * Maps a record of deleting a parked article to XML through JAXB field access. Each annotated
 * field becomes one child element, written in the propOrder sequence, and the accessors only read
 * or replace fields, with no validation. The record carries the article's identity, count, prices,
 * an optional discount list, VAT rate and amount, IdentitetsbeteckningPaParkering, the original
 * registration time and TypAvRadering. Its layout matches RaderaRegistreradArtikel except for
 * IdentitetsbeteckningPaParkering, which sits between the VAT amount and the timestamp.
 */
package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder must name every mapped field exactly once. If a field is renamed without updating this
 * list, JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RaderaParkeradArtikelTYPE", propOrder = {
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
        "identitetsbeteckningPaParkering",
        "ursprungligRegistreringstidpunkt",
        "typAvRadering"
})
public class RaderaParkeradArtikel {

    @XmlElement(name = "IdentitetsbeteckningForRegistreringAvArtiklar")
    protected String identitetsbeteckningForRegistreringAvArtiklar;

    // Declared as a required xs:token, but setTypAvArtikel still accepts null.
    @XmlElement(name = "TypAvArtikel", required = true)
    @XmlSchemaType(name = "token")
    protected TypAvArtikel typAvArtikel;

    @XmlElement(name = "NamnPaHuvudgrupp")
    protected String namnPaHuvudgrupp;

    @XmlElement(name = "Artikelnummer")
    protected String artikelnummer;

    @XmlElement(name = "Artikelnamn", required = true)
    protected String artikelnamn;

    // The required count is held as a BigDecimal, so fractional counts such as 1.5 can be
    // represented.
    @XmlElement(name = "AntalAvRegistreradArtikel", required = true)
    protected BigDecimal antalAvRegistreradArtikel;

    // Kept as plain text rather than a number, so any string is stored and marshalled unchanged,
    // without numeric parsing.
    @XmlElement(name = "MangdAvRegistreradArtikel")
    protected String mangdAvRegistreradArtikel;

    @XmlElement(name = "EnhetForViktLangdTidEllerVolym")
    protected String enhetForViktLangdTidEllerVolym;

    @XmlElement(name = "PrisPerEnhet")
    protected BigDecimal prisPerEnhet;

    // This class neither computes this price nor checks it against PrisPerEnhet, the count or the
    // discounts, so keeping them consistent is up to the caller.
    @XmlElement(name = "PrisPaRegistreradArtikel", required = true)
    protected BigDecimal prisPaRegistreradArtikel;

    // When this is null, the whole RabatterPaRegistreradArtikelLISTA element is left out. A
    // wrapper that is set creates its inner list on demand.
    @XmlElement(name = "RabatterPaRegistreradArtikelLISTA")
    protected RabatterPaRegistreradArtikel rabatterPaRegistreradArtikel;

    // The VAT rate and VAT amount are separate required elements, and nothing here derives one
    // from the other or from the price.
    @XmlElement(name = "MervardesskattesatsForRegistreradArtikel", required = true)
    protected BigDecimal mervardesskattesatsForRegistreradArtikel;

    @XmlElement(name = "MervardesskattPaRegistreradArtikel", required = true)
    protected BigDecimal mervardesskattPaRegistreradArtikel;

    @XmlElement(name = "IdentitetsbeteckningPaParkering")
    protected String identitetsbeteckningPaParkering;

    // Mapped as xs:dateTime. XMLGregorianCalendar keeps the timezone field as given, so the value
    // is not converted to local time.
    @XmlElement(name = "UrsprungligRegistreringstidpunkt", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar ursprungligRegistreringstidpunkt;

    @XmlElement(name = "TypAvRadering")
    protected String typAvRadering;

    public String getIdentitetsbeteckningForRegistreringAvArtiklar() {
        return identitetsbeteckningForRegistreringAvArtiklar;
    }

    public void setIdentitetsbeteckningForRegistreringAvArtiklar(String value) {
        this.identitetsbeteckningForRegistreringAvArtiklar = value;
    }

    public TypAvArtikel getTypAvArtikel() {
        return typAvArtikel;
    }

    // Like every setter in this class, it stores the value as given, with no null or
    // required-element check.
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

    // Replacing the wrapper swaps the whole discount list. To add a single discount, fetch the
    // wrapper, setting a new one first if it is null, and add to its list.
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

    public XMLGregorianCalendar getUrsprungligRegistreringstidpunkt() {
        return ursprungligRegistreringstidpunkt;
    }

    public void setUrsprungligRegistreringstidpunkt(XMLGregorianCalendar value) {
        this.ursprungligRegistreringstidpunkt = value;
    }

    public String getTypAvRadering() {
        return typAvRadering;
    }

    public void setTypAvRadering(String value) {
        this.typAvRadering = value;
    }
}
