package se.melrovan.xml;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for ZDagrapportTYPE complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZDagrapportTYPE", propOrder = {
    "foretagetsNamn",
    "organisationsnummerEllerPersonnummer",
    "datumOchKlockslagNarRapportFramstalls",
    "lopnummerForZDagrapport",
    "kassabeteckning",
    "tillverkningsnummerForKassaregistret",
    "modellbeteckningForKassaregistret",
    "modellEllerProgramForKassaregistret",
    "versionsnummerForKassaregistret",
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
public class ZDagrapport {

    // Field access means JAXB reads and writes these fields directly, so any logic later added to
    // a getter or setter is bypassed during marshalling and unmarshalling. The order in which
    // elements are written comes from propOrder, not from field order, so a renamed or added field
    // must also be renamed or added there.
    @XmlElement(name = "ForetagetsNamn", required = true)
    protected String foretagetsNamn;
    // Required, like the other required flags here, only marks the element as mandatory in the
    // schema. A null value is simply omitted when marshalling rather than rejected, so callers
    // must fill these fields themselves.
    @XmlElement(name = "OrganisationsnummerEllerPersonnummer", required = true)
    protected String organisationsnummerEllerPersonnummer;
    // Written as an xs:dateTime. Whether a time zone appears depends on what the
    // XMLGregorianCalendar holds, because the value is passed through unchanged.
    @XmlElement(name = "DatumOchKlockslagNarRapportFramstalls", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar datumOchKlockslagNarRapportFramstalls;
    // Bound as an xs:token. On unmarshal, the adapter trims the value and collapses inner
    // whitespace runs to single spaces, so "  12   3 " is read as "12 3". On marshal, the string
    // is written exactly as set, so a caller must not rely on spacing being normalised on the way
    // out.
    @XmlElement(name = "LopnummerForZDagrapport", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String lopnummerForZDagrapport;
    @XmlElement(name = "Kassabeteckning", required = true)
    protected String kassabeteckning;
    @XmlElement(name = "TillverkningsnummerForKassaregistret", required = true)
    protected String tillverkningsnummerForKassaregistret;
    @XmlElement(name = "ModellbeteckningForKassaregistret", required = true)
    protected String modellbeteckningForKassaregistret;
    @XmlElement(name = "ModellEllerProgramForKassaregistret", required = true)
    protected String modellEllerProgramForKassaregistret;
    @XmlElement(name = "VersionsnummerForKassaregistret", required = true)
    protected String versionsnummerForKassaregistret;
    // Amounts are kept as BigDecimal so that decimal values are not rounded through binary
    // floating point. The scale the caller sets is what ends up in the XML, so 10.5 and 10.50
    // serialise differently.
    @XmlElement(name = "TotalForsaljningssumma", required = true)
    protected BigDecimal totalForsaljningssumma;
    // The XML element carries a LISTA suffix that the field name drops. This element is optional,
    // so a null wrapper means the element is left out entirely, not written empty.
    @XmlElement(name = "TotalaForsaljningssummorForOlikaHuvudgrupperLISTA")
    protected TotalaForsaljningssummorForOlikaHuvudgrupper totalaForsaljningssummorForOlikaHuvudgrupper;
    // This wrapper is required in the schema, unlike the main-group totals above. Nothing here
    // enforces that it is non-null.
    @XmlElement(name = "MervardesskattPaOlikaSkattesatserLISTA", required = true)
    protected MervardesskattPaOlikaSkattesatser mervardesskattPaOlikaSkattesatser;
    @XmlElement(name = "VaxelkassansBeloppISvenskaKronor", required = true)
    protected BigDecimal vaxelkassansBeloppISvenskaKronor;
    // This field is optional, and a null leaves the element out of the report.
    @XmlElement(name = "VaxelkassorIUtlandskValutaLISTA")
    protected VaxelkassorIUtlandskValuta vaxelkassorIUtlandskValuta;
    // Counts of goods and services are BigDecimal, not integers. They can therefore carry
    // fractional quantities, unlike the receipt and return counts below.
    @XmlElement(name = "AntalSaldaVaror")
    protected BigDecimal antalSaldaVaror;
    @XmlElement(name = "AntalSaldaTjanster")
    protected BigDecimal antalSaldaTjanster;
    // This is a primitive long, so it can never be null. It is always written, as 0 if never set,
    // and an absent element reads back as 0. The XmlSchemaType annotation maps it to xs:integer,
    // but values are still limited to the long range.
    @XmlElement(name = "AntalKassakvitton")
    @XmlSchemaType(name = "integer")
    protected long antalKassakvitton;
    // This is a boxed Long, unlike antalKassakvitton. Here, null means the element is omitted,
    // which is distinct from an explicit 0.
    @XmlElement(name = "AntalKassaladoppningar")
    @XmlSchemaType(name = "integer")
    protected Long antalKassaladoppningar;
    // This is a boxed Long, so null leaves the element out and 0 writes an explicit zero.
    @XmlElement(name = "AntalKvittokopior")
    @XmlSchemaType(name = "integer")
    protected Long antalKvittokopior;
    // This field is optional, and null omits the element.
    @XmlElement(name = "TotaltBeloppPaKvittokopior")
    protected BigDecimal totaltBeloppPaKvittokopior;
    // This is a boxed Long, so a null omits the element. It maps to xs:integer within the long
    // range.
    @XmlElement(name = "AntalKvittonSomTagitsFramIOvningslage")
    @XmlSchemaType(name = "integer")
    protected Long antalKvittonSomTagitsFramIOvningslage;
    // This field is optional, and null omits the element.
    @XmlElement(name = "TotaltBeloppIOvningslage")
    protected BigDecimal totaltBeloppIOvningslage;
    // The payment-method totals wrapper is required in the schema, and its element name carries
    // the LISTA suffix.
    @XmlElement(name = "TotalaForsaljningssummorPerBetalningsmedelLISTA", required = true)
    protected TotalaForsaljningssummorPerBetalningsmedel totalaForsaljningssummorPerBetalningsmedel;
    // This is a primitive long, so the element is always emitted, with 0 when unset. No null state
    // can mark the value as absent.
    @XmlElement(name = "AntalReturer")
    @XmlSchemaType(name = "integer")
    protected long antalReturer;
    // This field is required in the schema, and a null is omitted silently on output.
    @XmlElement(name = "ReturernasBelopp", required = true)
    protected BigDecimal returernasBelopp;
    @XmlElement(name = "RabatternasBelopp", required = true)
    protected BigDecimal rabatternasBelopp;
    // This is a primitive long, always written and defaulting to 0. It pairs with the BigDecimal
    // total that follows.
    @XmlElement(name = "AntalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp")
    @XmlSchemaType(name = "integer")
    protected long antalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp;
    @XmlElement(name = "TotaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp", required = true)
    protected BigDecimal totaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp;
    // This is a primitive long, always written and defaulting to 0. It pairs with the BigDecimal
    // total that follows.
    @XmlElement(name = "AntalOavslutadeForsaljningar")
    @XmlSchemaType(name = "integer")
    protected long antalOavslutadeForsaljningar;
    @XmlElement(name = "TotaltBeloppAvOavslutadeForsaljningar", required = true)
    protected BigDecimal totaltBeloppAvOavslutadeForsaljningar;
    // The three grand totals are independent fields. Nothing here derives GrandTotalNetto from the
    // sale and return totals, so a caller must keep them consistent itself.
    @XmlElement(name = "GrandTotalForsaljning", required = true)
    protected BigDecimal grandTotalForsaljning;
    @XmlElement(name = "GrandTotalRetur", required = true)
    protected BigDecimal grandTotalRetur;
    @XmlElement(name = "GrandTotalNetto", required = true)
    protected BigDecimal grandTotalNetto;

    /**
     * Gets the value of the foretagetsNamn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getForetagetsNamn() {
        // Returns the stored reference itself, with no copy made, and the same holds for every
        // object-typed getter in this class.
        return foretagetsNamn;
    }

    /**
     * Sets the value of the foretagetsNamn property.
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
     * Gets the value of the organisationsnummerEllerPersonnummer property.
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
     * Sets the value of the organisationsnummerEllerPersonnummer property.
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
     * Gets the value of the datumOchKlockslagNarRapportFramstalls property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDatumOchKlockslagNarRapportFramstalls() {
        // The calendar returned is the stored instance and is mutable, so changing it alters this
        // report.
        return datumOchKlockslagNarRapportFramstalls;
    }

    /**
     * Sets the value of the datumOchKlockslagNarRapportFramstalls property.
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
     * Gets the value of the lopnummerForZDagrapport property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLopnummerForZDagrapport() {
        // Returns the value as unmarshalled, with whitespace already collapsed, or as the caller
        // last set it.
        return lopnummerForZDagrapport;
    }

    /**
     * Sets the value of the lopnummerForZDagrapport property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLopnummerForZDagrapport(String value) {
        // The value is stored as given, and no whitespace collapsing happens here or on marshal.
        this.lopnummerForZDagrapport = value;
    }

    /**
     * Gets the value of the kassabeteckning property.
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
     * Sets the value of the kassabeteckning property.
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
     * Gets the value of the tillverkningsnummerForKassaregistret property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTillverkningsnummerForKassaregistret() {
        return tillverkningsnummerForKassaregistret;
    }

    /**
     * Sets the value of the tillverkningsnummerForKassaregistret property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTillverkningsnummerForKassaregistret(String value) {
        this.tillverkningsnummerForKassaregistret = value;
    }

    /**
     * Gets the value of the modellbeteckningForKassaregistret property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModellbeteckningForKassaregistret() {
        return modellbeteckningForKassaregistret;
    }

    /**
     * Sets the value of the modellbeteckningForKassaregistret property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModellbeteckningForKassaregistret(String value) {
        this.modellbeteckningForKassaregistret = value;
    }

    /**
     * Gets the value of the modellEllerProgramForKassaregistret property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModellEllerProgramForKassaregistret() {
        return modellEllerProgramForKassaregistret;
    }

    /**
     * Sets the value of the modellEllerProgramForKassaregistret property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModellEllerProgramForKassaregistret(String value) {
        this.modellEllerProgramForKassaregistret = value;
    }

    /**
     * Gets the value of the versionsnummerForKassaregistret property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersionsnummerForKassaregistret() {
        return versionsnummerForKassaregistret;
    }

    /**
     * Sets the value of the versionsnummerForKassaregistret property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersionsnummerForKassaregistret(String value) {
        this.versionsnummerForKassaregistret = value;
    }

    /**
     * Gets the value of the totalForsaljningssumma property.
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
     * Sets the value of the totalForsaljningssumma property.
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
     * Gets the value of the totalaForsaljningssummorForOlikaHuvudgrupper property.
     * 
     * @return
     *     possible object is
     *     {@link TotalaForsaljningssummorForOlikaHuvudgrupper }
     *     
     */
    public TotalaForsaljningssummorForOlikaHuvudgrupper getTotalaForsaljningssummorForOlikaHuvudgrupper() {
        // May return null, because this element is optional.
        return totalaForsaljningssummorForOlikaHuvudgrupper;
    }

    /**
     * Sets the value of the totalaForsaljningssummorForOlikaHuvudgrupper property.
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
     * Gets the value of the mervardesskattPaOlikaSkattesatser property.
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
     * Sets the value of the mervardesskattPaOlikaSkattesatser property.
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
     * Gets the value of the vaxelkassansBeloppISvenskaKronor property.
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
     * Sets the value of the vaxelkassansBeloppISvenskaKronor property.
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
     * Gets the value of the vaxelkassorIUtlandskValuta property.
     * 
     * @return
     *     possible object is
     *     {@link VaxelkassorIUtlandskValuta }
     *     
     */
    public VaxelkassorIUtlandskValuta getVaxelkassorIUtlandskValuta() {
        // May return null, because this element is optional.
        return vaxelkassorIUtlandskValuta;
    }

    /**
     * Sets the value of the vaxelkassorIUtlandskValuta property.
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
     * Gets the value of the antalSaldaVaror property.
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
     * Sets the value of the antalSaldaVaror property.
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
     * Gets the value of the antalSaldaTjanster property.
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
     * Sets the value of the antalSaldaTjanster property.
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
     * Gets the value of the antalKassakvitton property.
     * 
     */
    public long getAntalKassakvitton() {
        // Returns 0 both when the element was absent and when it was explicitly zero, and the two
        // cases cannot be told apart.
        return antalKassakvitton;
    }

    /**
     * Sets the value of the antalKassakvitton property.
     * 
     */
    public void setAntalKassakvitton(long value) {
        this.antalKassakvitton = value;
    }

    /**
     * Gets the value of the antalKassaladoppningar property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAntalKassaladoppningar() {
        // May return null when the element was absent. Unboxing the result without a check throws
        // a NullPointerException.
        return antalKassaladoppningar;
    }

    /**
     * Sets the value of the antalKassaladoppningar property.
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
     * Gets the value of the antalKvittokopior property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAntalKvittokopior() {
        // May return null when the element was absent, so check before unboxing.
        return antalKvittokopior;
    }

    /**
     * Sets the value of the antalKvittokopior property.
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
     * Gets the value of the totaltBeloppPaKvittokopior property.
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
     * Sets the value of the totaltBeloppPaKvittokopior property.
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
     * Gets the value of the antalKvittonSomTagitsFramIOvningslage property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAntalKvittonSomTagitsFramIOvningslage() {
        // May return null when the element was absent, so check before unboxing.
        return antalKvittonSomTagitsFramIOvningslage;
    }

    /**
     * Sets the value of the antalKvittonSomTagitsFramIOvningslage property.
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
     * Gets the value of the totaltBeloppIOvningslage property.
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
     * Sets the value of the totaltBeloppIOvningslage property.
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
     * Gets the value of the totalaForsaljningssummorPerBetalningsmedel property.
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
     * Sets the value of the totalaForsaljningssummorPerBetalningsmedel property.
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
     * Gets the value of the antalReturer property.
     * 
     */
    public long getAntalReturer() {
        // Returns 0 whether the element was absent or explicitly zero.
        return antalReturer;
    }

    /**
     * Sets the value of the antalReturer property.
     * 
     */
    public void setAntalReturer(long value) {
        this.antalReturer = value;
    }

    /**
     * Gets the value of the returernasBelopp property.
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
     * Sets the value of the returernasBelopp property.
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
     * Gets the value of the rabatternasBelopp property.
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
     * Sets the value of the rabatternasBelopp property.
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
     * Gets the value of the antalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp property.
     * 
     */
    public long getAntalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp() {
        // Returns 0 whether the element was absent or explicitly zero.
        return antalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp;
    }

    /**
     * Sets the value of the antalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp property.
     * 
     */
    public void setAntalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp(long value) {
        this.antalOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp = value;
    }

    /**
     * Gets the value of the totaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp property.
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
     * Sets the value of the totaltBeloppAvOvrigaRegistreringarSomMinskatDagensForsaljningsbelopp property.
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
     * Gets the value of the antalOavslutadeForsaljningar property.
     * 
     */
    public long getAntalOavslutadeForsaljningar() {
        // Returns 0 whether the element was absent or explicitly zero.
        return antalOavslutadeForsaljningar;
    }

    /**
     * Sets the value of the antalOavslutadeForsaljningar property.
     * 
     */
    public void setAntalOavslutadeForsaljningar(long value) {
        this.antalOavslutadeForsaljningar = value;
    }

    /**
     * Gets the value of the totaltBeloppAvOavslutadeForsaljningar property.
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
     * Sets the value of the totaltBeloppAvOavslutadeForsaljningar property.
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
     * Gets the value of the grandTotalForsaljning property.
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
     * Sets the value of the grandTotalForsaljning property.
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
     * Gets the value of the grandTotalRetur property.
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
     * Sets the value of the grandTotalRetur property.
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
     * Gets the value of the grandTotalNetto property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getGrandTotalNetto() {
        // Returns only the stored value. It is not computed from the other grand totals.
        return grandTotalNetto;
    }

    /**
     * Sets the value of the grandTotalNetto property.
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
