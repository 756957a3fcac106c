/*
 * Maps a record of deleting a registered article to XML with JAXB field access; each annotated
 * field becomes a child element in propOrder sequence, and the accessors are plain field reads and
 * writes. The record holds the article's identity, count, prices, an optional discount list, VAT
 * rate and amount, the original registration time and TypAvRadering. It uses the same order and
 * types as RaderaParkeradArtikel, but without IdentitetsbeteckningPaParkering.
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
 * Renaming or removing a field needs the matching change here, because JAXB refuses a propOrder
 * entry that names no property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RaderaRegistreradArtikelTYPE", propOrder = {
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
        "ursprungligRegistreringstidpunkt",
        "typAvRadering"
})
public class RaderaRegistreradArtikel {

    // Optional elements like this one are left out of the XML when the field is null.
    @XmlElement(name = "IdentitetsbeteckningForRegistreringAvArtiklar")
    protected String identitetsbeteckningForRegistreringAvArtiklar;

    // Required and typed as xs:token, yet no accessor rejects null, so a missing value surfaces
    // only if schema validation is done.
    @XmlElement(name = "TypAvArtikel", required = true)
    @XmlSchemaType(name = "token")
    protected TypAvArtikel typAvArtikel;

    @XmlElement(name = "NamnPaHuvudgrupp")
    protected String namnPaHuvudgrupp;

    @XmlElement(name = "Artikelnummer")
    protected String artikelnummer;

    @XmlElement(name = "Artikelnamn", required = true)
    protected String artikelnamn;

    // The count keeps its BigDecimal scale, so 2 and 2.0 are distinct values.
    @XmlElement(name = "AntalAvRegistreradArtikel", required = true)
    protected BigDecimal antalAvRegistreradArtikel;

    // Stored as text rather than a number, so this class does no unit or format checking.
    @XmlElement(name = "MangdAvRegistreradArtikel")
    protected String mangdAvRegistreradArtikel;

    @XmlElement(name = "EnhetForViktLangdTidEllerVolym")
    protected String enhetForViktLangdTidEllerVolym;

    @XmlElement(name = "PrisPerEnhet")
    protected BigDecimal prisPerEnhet;

    // The line total is kept separately from PrisPerEnhet and the count, and no arithmetic here
    // links them.
    @XmlElement(name = "PrisPaRegistreradArtikel", required = true)
    protected BigDecimal prisPaRegistreradArtikel;

    // Null means no discount list element is written; RabatterPaRegistreradArtikel shows how
    // entries are added.
    @XmlElement(name = "RabatterPaRegistreradArtikelLISTA")
    protected RabatterPaRegistreradArtikel rabatterPaRegistreradArtikel;

    @XmlElement(name = "MervardesskattesatsForRegistreradArtikel", required = true)
    protected BigDecimal mervardesskattesatsForRegistreradArtikel;

    // The rate and the amount are both stored as supplied; nothing here computes the amount from
    // the rate.
    @XmlElement(name = "MervardesskattPaRegistreradArtikel", required = true)
    protected BigDecimal mervardesskattPaRegistreradArtikel;

    // Mapped as xs:dateTime; the calendar's timezone field is kept as set, so an unset offset
    // stays unset when marshalled.
    @XmlElement(name = "UrsprungligRegistreringstidpunkt", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar ursprungligRegistreringstidpunkt;

    // Optional and last in propOrder; any string is accepted.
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

    // Setting a new wrapper replaces the whole discount list. A single discount is added through
    // getRabatterPaRegistreradArtikel().getRabattPaRegistreradArtikel(), after setting a wrapper
    // if the getter returns null.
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
