package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-klass för XDagrapportTYPE complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XDagrapportTYPE", propOrder = {
    "foretagetsNamn",
    "organisationsnummerEllerPersonnummer",
    "datumOchKlockslagNarRapportFramstalls",
    "kassabeteckning",
    "totalForsaljningssumma",
    "totalaForsaljningssummorForOlikaHuvudgrupper",
    "mervardesskattPaOlikaSkattesatser",
    "vaxelkassansBeloppISvenskaKronor",
    "vaxelkassorIUtlandskValuta",
    "antalSaldaVaror",
    "antalSaldaTjanster",
    "antalKassakvitton",
    "antalKassaladoppningar",
    "antalKvittokopior",
    "totaltBeloppPaKvittokopior",
    "antalKvittonSomTagitsFramIOvningslage",
    "totaltBeloppIOvningslage",
    "totalaForsaljningssummorPerBetalningsmedel",
    "antalReturer",
    "returernasBelopp",
    "rabatternasBelopp",
    "antalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp",
    "totaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp",
    "antalOavslutadeForsaljningar",
    "totaltBeloppAvOavslutadeForsaljningar",
    "grandTotalForsaljning",
    "grandTotalRetur",
    "grandTotalNetto"
})
public class XDagrapport {

    // Field access is used, so JAXB reads and writes these fields directly and bypasses the
    // getters and setters. Logic added to an accessor does not run during marshalling. The
    // propOrder list on the class must name every field below exactly once, or the JAXB context
    // will not build.
    @XmlElement(name = "ForetagetsNamn", required = true)
    protected String foretagetsNamn;
    // required=true only describes the schema. Without schema validation, a missing element
    // unmarshals as null and is not rejected, so callers should check for null.
    @XmlElement(name = "OrganisationsnummerEllerPersonnummer", required = true)
    protected String organisationsnummerEllerPersonnummer;
    // The value is written with whatever timezone the XMLGregorianCalendar holds. If no timezone
    // is set, the dateTime is written without an offset.
    @XmlElement(name = "DatumOchKlockslagNarRapportFramstalls", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar datumOchKlockslagNarRapportFramstalls;
    @XmlElement(name = "Kassabeteckning", required = true)
    protected String kassabeteckning;
    @XmlElement(name = "TotalForsaljningssumma", required = true)
    protected BigDecimal totalForsaljningssumma;
    // The XML element name carries a LISTA suffix that the field name lacks. Any change must keep
    // the name string, because it alone ties the field to the XML. The element is optional: when
    // the field is null, it is left out of the output.
    @XmlElement(name = "TotalaForsaljningssummorForOlikaHuvudgrupperLISTA")
    protected TotalaForsaljningssummorForOlikaHuvudgrupper totalaForsaljningssummorForOlikaHuvudgrupper;
    @XmlElement(name = "MervardesskattPaOlikaSkattesatserLISTA", required = true)
    protected MervardesskattPaOlikaSkattesatser mervardesskattPaOlikaSkattesatser;
    @XmlElement(name = "VaxelkassansBeloppISvenskaKronor", required = true)
    protected BigDecimal vaxelkassansBeloppISvenskaKronor;
    // This element is optional, as is the list above. A null field means no foreign-currency float
    // element is written.
    @XmlElement(name = "VaxelkassorIUtlandskValutaLISTA")
    protected VaxelkassorIUtlandskValuta vaxelkassorIUtlandskValuta;
    // The count is held as BigDecimal rather than an integer type, so a fractional quantity such
    // as 1.5 round-trips. Narrowing it to long would lose the fraction.
    @XmlElement(name = "AntalSaldaVaror")
    protected BigDecimal antalSaldaVaror;
    @XmlElement(name = "AntalSaldaTjanster")
    protected BigDecimal antalSaldaTjanster;
    // This is a primitive long. An element missing from the input leaves it at 0, so absence
    // cannot be told apart from a count of zero. On output, it is always written, as 0 if never
    // set.
    @XmlElement(name = "AntalKassakvitton")
    @XmlSchemaType(name = "integer")
    protected long antalKassakvitton;
    // The wrapper Long is nullable, unlike the primitive counts. When it is null, the element is
    // omitted on output, which is not the same as writing 0.
    @XmlElement(name = "AntalKassaladoppningar")
    @XmlSchemaType(name = "integer")
    protected Long antalKassaladoppningar;
    // This is nullable like the field above: null omits the element, while 0L writes an explicit
    // zero.
    @XmlElement(name = "AntalKvittokopior")
    @XmlSchemaType(name = "integer")
    protected Long antalKvittokopior;
    @XmlElement(name = "TotaltBeloppPaKvittokopior")
    protected BigDecimal totaltBeloppPaKvittokopior;
    // This is nullable: null leaves the element out of the report.
    @XmlElement(name = "AntalKvittonSomTagitsFramIOvningslage")
    @XmlSchemaType(name = "integer")
    protected Long antalKvittonSomTagitsFramIOvningslage;
    @XmlElement(name = "TotaltBeloppIOvningslage")
    protected BigDecimal totaltBeloppIOvningslage;
    @XmlElement(name = "TotalaForsaljningssummorPerBetalningsmedelLISTA", required = true)
    protected TotalaForsaljningssummorPerBetalningsmedel totalaForsaljningssummorPerBetalningsmedel;
    // This is a primitive, like the receipt count. It is always written and reads as 0 when the
    // element is absent.
    @XmlElement(name = "AntalReturer")
    @XmlSchemaType(name = "integer")
    protected long antalReturer;
    @XmlElement(name = "ReturernasBelopp", required = true)
    protected BigDecimal returernasBelopp;
    @XmlElement(name = "RabatternasBelopp", required = true)
    protected BigDecimal rabatternasBelopp;
    // This is a primitive long, so it is always present in the output with 0 as the default.
    @XmlElement(name = "AntalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp")
    @XmlSchemaType(name = "integer")
    protected long antalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp;
    @XmlElement(name = "TotaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp", required = true)
    protected BigDecimal totaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp;
    // This is a primitive long, so it is always present in the output with 0 as the default.
    @XmlElement(name = "AntalOavslutadeForsaljningar")
    @XmlSchemaType(name = "integer")
    protected long antalOavslutadeForsaljningar;
    @XmlElement(name = "TotaltBeloppAvOavslutadeForsaljningar", required = true)
    protected BigDecimal totaltBeloppAvOavslutadeForsaljningar;
    // These three grand totals are independent fields. Nothing in this class derives net from sale
    // and return totals, so keeping them consistent is up to the caller.
    @XmlElement(name = "GrandTotalForsaljning", required = true)
    protected BigDecimal grandTotalForsaljning;
    @XmlElement(name = "GrandTotalRetur", required = true)
    protected BigDecimal grandTotalRetur;
    @XmlElement(name = "GrandTotalNetto", required = true)
    protected BigDecimal grandTotalNetto;

    /**
     * Hämtar värdet på egenskapen foretagetsNamn.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getForetagetsNamn() {
        return foretagetsNamn;
    }

    /**
     * Anger värdet för egenskapen foretagetsNamn.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setForetagetsNamn(String value) {
        this.foretagetsNamn = value;
    }

    /**
     * Hämtar värdet på egenskapen organisationsnummerEllerPersonnummer.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrganisationsnummerEllerPersonnummer() {
        return organisationsnummerEllerPersonnummer;
    }

    /**
     * Anger värdet för egenskapen organisationsnummerEllerPersonnummer.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrganisationsnummerEllerPersonnummer(String value) {
        this.organisationsnummerEllerPersonnummer = value;
    }

    /**
     * Hämtar värdet på egenskapen datumOchKlockslagNarRapportFramstalls.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDatumOchKlockslagNarRapportFramstalls() {
        return datumOchKlockslagNarRapportFramstalls;
    }

    /**
     * Anger värdet för egenskapen datumOchKlockslagNarRapportFramstalls.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDatumOchKlockslagNarRapportFramstalls(XMLGregorianCalendar value) {
        this.datumOchKlockslagNarRapportFramstalls = value;
    }

    /**
     * Hämtar värdet på egenskapen kassabeteckning.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKassabeteckning() {
        return kassabeteckning;
    }

    /**
     * Anger värdet för egenskapen kassabeteckning.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKassabeteckning(String value) {
        this.kassabeteckning = value;
    }

    /**
     * Hämtar värdet på egenskapen totalForsaljningssumma.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotalForsaljningssumma() {
        return totalForsaljningssumma;
    }

    /**
     * Anger värdet för egenskapen totalForsaljningssumma.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotalForsaljningssumma(BigDecimal value) {
        this.totalForsaljningssumma = value;
    }

    /**
     * Hämtar värdet på egenskapen totalaForsaljningssummorForOlikaHuvudgrupper.
     * 
     * @return
     *     possible object is
     *     {@link TotalaForsaljningssummorForOlikaHuvudgrupper }
     *     
     */
    public TotalaForsaljningssummorForOlikaHuvudgrupper getTotalaForsaljningssummorForOlikaHuvudgrupper() {
        return totalaForsaljningssummorForOlikaHuvudgrupper;
    }

    /**
     * Anger värdet för egenskapen totalaForsaljningssummorForOlikaHuvudgrupper.
     * 
     * @param value
     *     allowed object is
     *     {@link TotalaForsaljningssummorForOlikaHuvudgrupper }
     *     
     */
    public void setTotalaForsaljningssummorForOlikaHuvudgrupper(TotalaForsaljningssummorForOlikaHuvudgrupper value) {
        this.totalaForsaljningssummorForOlikaHuvudgrupper = value;
    }

    /**
     * Hämtar värdet på egenskapen mervardesskattPaOlikaSkattesatser.
     * 
     * @return
     *     possible object is
     *     {@link MervardesskattPaOlikaSkattesatser }
     *     
     */
    public MervardesskattPaOlikaSkattesatser getMervardesskattPaOlikaSkattesatser() {
        return mervardesskattPaOlikaSkattesatser;
    }

    /**
     * Anger värdet för egenskapen mervardesskattPaOlikaSkattesatser.
     * 
     * @param value
     *     allowed object is
     *     {@link MervardesskattPaOlikaSkattesatser }
     *     
     */
    public void setMervardesskattPaOlikaSkattesatser(MervardesskattPaOlikaSkattesatser value) {
        this.mervardesskattPaOlikaSkattesatser = value;
    }

    /**
     * Hämtar värdet på egenskapen vaxelkassansBeloppISvenskaKronor.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getVaxelkassansBeloppISvenskaKronor() {
        return vaxelkassansBeloppISvenskaKronor;
    }

    /**
     * Anger värdet för egenskapen vaxelkassansBeloppISvenskaKronor.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setVaxelkassansBeloppISvenskaKronor(BigDecimal value) {
        this.vaxelkassansBeloppISvenskaKronor = value;
    }

    /**
     * Hämtar värdet på egenskapen vaxelkassorIUtlandskValuta.
     * 
     * @return
     *     possible object is
     *     {@link VaxelkassorIUtlandskValuta }
     *     
     */
    public VaxelkassorIUtlandskValuta getVaxelkassorIUtlandskValuta() {
        return vaxelkassorIUtlandskValuta;
    }

    /**
     * Anger värdet för egenskapen vaxelkassorIUtlandskValuta.
     * 
     * @param value
     *     allowed object is
     *     {@link VaxelkassorIUtlandskValuta }
     *     
     */
    public void setVaxelkassorIUtlandskValuta(VaxelkassorIUtlandskValuta value) {
        this.vaxelkassorIUtlandskValuta = value;
    }

    /**
     * Hämtar värdet på egenskapen antalSaldaVaror.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAntalSaldaVaror() {
        return antalSaldaVaror;
    }

    /**
     * Anger värdet för egenskapen antalSaldaVaror.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAntalSaldaVaror(BigDecimal value) {
        this.antalSaldaVaror = value;
    }

    /**
     * Hämtar värdet på egenskapen antalSaldaTjanster.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAntalSaldaTjanster() {
        return antalSaldaTjanster;
    }

    /**
     * Anger värdet för egenskapen antalSaldaTjanster.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAntalSaldaTjanster(BigDecimal value) {
        this.antalSaldaTjanster = value;
    }

    /**
     * Hämtar värdet på egenskapen antalKassakvitton.
     * 
     */
    public long getAntalKassakvitton() {
        // Returns 0 both when the count is zero and when it was never set or was absent from the
        // parsed XML.
        return antalKassakvitton;
    }

    /**
     * Anger värdet för egenskapen antalKassakvitton.
     * 
     */
    public void setAntalKassakvitton(long value) {
        this.antalKassakvitton = value;
    }

    /**
     * Hämtar värdet på egenskapen antalKassaladoppningar.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAntalKassaladoppningar() {
        // May return null when the element was absent. Unboxing into a long without a check throws
        // NullPointerException.
        return antalKassaladoppningar;
    }

    /**
     * Anger värdet för egenskapen antalKassaladoppningar.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAntalKassaladoppningar(Long value) {
        this.antalKassaladoppningar = value;
    }

    /**
     * Hämtar värdet på egenskapen antalKvittokopior.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAntalKvittokopior() {
        // May return null when the element was absent. Unboxing it without a check throws.
        return antalKvittokopior;
    }

    /**
     * Anger värdet för egenskapen antalKvittokopior.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAntalKvittokopior(Long value) {
        this.antalKvittokopior = value;
    }

    /**
     * Hämtar värdet på egenskapen totaltBeloppPaKvittokopior.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotaltBeloppPaKvittokopior() {
        return totaltBeloppPaKvittokopior;
    }

    /**
     * Anger värdet för egenskapen totaltBeloppPaKvittokopior.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotaltBeloppPaKvittokopior(BigDecimal value) {
        this.totaltBeloppPaKvittokopior = value;
    }

    /**
     * Hämtar värdet på egenskapen antalKvittonSomTagitsFramIOvningslage.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAntalKvittonSomTagitsFramIOvningslage() {
        // May return null when the element was absent. Unboxing it without a check throws.
        return antalKvittonSomTagitsFramIOvningslage;
    }

    /**
     * Anger värdet för egenskapen antalKvittonSomTagitsFramIOvningslage.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAntalKvittonSomTagitsFramIOvningslage(Long value) {
        this.antalKvittonSomTagitsFramIOvningslage = value;
    }

    /**
     * Hämtar värdet på egenskapen totaltBeloppIOvningslage.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotaltBeloppIOvningslage() {
        return totaltBeloppIOvningslage;
    }

    /**
     * Anger värdet för egenskapen totaltBeloppIOvningslage.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotaltBeloppIOvningslage(BigDecimal value) {
        this.totaltBeloppIOvningslage = value;
    }

    /**
     * Hämtar värdet på egenskapen totalaForsaljningssummorPerBetalningsmedel.
     * 
     * @return
     *     possible object is
     *     {@link TotalaForsaljningssummorPerBetalningsmedel }
     *     
     */
    public TotalaForsaljningssummorPerBetalningsmedel getTotalaForsaljningssummorPerBetalningsmedel() {
        return totalaForsaljningssummorPerBetalningsmedel;
    }

    /**
     * Anger värdet för egenskapen totalaForsaljningssummorPerBetalningsmedel.
     * 
     * @param value
     *     allowed object is
     *     {@link TotalaForsaljningssummorPerBetalningsmedel }
     *     
     */
    public void setTotalaForsaljningssummorPerBetalningsmedel(TotalaForsaljningssummorPerBetalningsmedel value) {
        this.totalaForsaljningssummorPerBetalningsmedel = value;
    }

    /**
     * Hämtar värdet på egenskapen antalReturer.
     * 
     */
    public long getAntalReturer() {
        return antalReturer;
    }

    /**
     * Anger värdet för egenskapen antalReturer.
     * 
     */
    public void setAntalReturer(long value) {
        this.antalReturer = value;
    }

    /**
     * Hämtar värdet på egenskapen returernasBelopp.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getReturernasBelopp() {
        return returernasBelopp;
    }

    /**
     * Anger värdet för egenskapen returernasBelopp.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setReturernasBelopp(BigDecimal value) {
        this.returernasBelopp = value;
    }

    /**
     * Hämtar värdet på egenskapen rabatternasBelopp.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRabatternasBelopp() {
        return rabatternasBelopp;
    }

    /**
     * Anger värdet för egenskapen rabatternasBelopp.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRabatternasBelopp(BigDecimal value) {
        this.rabatternasBelopp = value;
    }

    /**
     * Hämtar värdet på egenskapen antalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp.
     * 
     */
    public long getAntalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp() {
        return antalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp;
    }

    /**
     * Anger värdet för egenskapen antalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp.
     * 
     */
    public void setAntalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp(long value) {
        this.antalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp = value;
    }

    /**
     * Hämtar värdet på egenskapen totaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp() {
        return totaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp;
    }

    /**
     * Anger värdet för egenskapen totaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp(BigDecimal value) {
        this.totaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp = value;
    }

    /**
     * Hämtar värdet på egenskapen antalOavslutadeForsaljningar.
     * 
     */
    public long getAntalOavslutadeForsaljningar() {
        return antalOavslutadeForsaljningar;
    }

    /**
     * Anger värdet för egenskapen antalOavslutadeForsaljningar.
     * 
     */
    public void setAntalOavslutadeForsaljningar(long value) {
        this.antalOavslutadeForsaljningar = value;
    }

    /**
     * Hämtar värdet på egenskapen totaltBeloppAvOavslutadeForsaljningar.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotaltBeloppAvOavslutadeForsaljningar() {
        return totaltBeloppAvOavslutadeForsaljningar;
    }

    /**
     * Anger värdet för egenskapen totaltBeloppAvOavslutadeForsaljningar.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotaltBeloppAvOavslutadeForsaljningar(BigDecimal value) {
        this.totaltBeloppAvOavslutadeForsaljningar = value;
    }

    /**
     * Hämtar värdet på egenskapen grandTotalForsaljning.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getGrandTotalForsaljning() {
        return grandTotalForsaljning;
    }

    /**
     * Anger värdet för egenskapen grandTotalForsaljning.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setGrandTotalForsaljning(BigDecimal value) {
        this.grandTotalForsaljning = value;
    }

    /**
     * Hämtar värdet på egenskapen grandTotalRetur.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getGrandTotalRetur() {
        return grandTotalRetur;
    }

    /**
     * Anger värdet för egenskapen grandTotalRetur.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setGrandTotalRetur(BigDecimal value) {
        this.grandTotalRetur = value;
    }

    /**
     * Hämtar värdet på egenskapen grandTotalNetto.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getGrandTotalNetto() {
        return grandTotalNetto;
    }

    /**
     * Anger värdet för egenskapen grandTotalNetto.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setGrandTotalNetto(BigDecimal value) {
        this.grandTotalNetto = value;
    }

}
