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
 * <p>Java class for KopiaAvKassakvittoTYPE complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KopiaAvKassakvittoTYPE", propOrder = {
    "foretagetsNamn",
    "organisationsnummerEllerPersonnummer",
    "denAdressDarForsaljningSker",
    "datumOchKlockslagNarKvittoFramstalls",
    "datumOchKlockslagNarOriginalkvittoFramstalldes",
    "lopnummerForKvittokopia",
    "lopnummerPaOriginalkvitto",
    "kassabeteckning",
    "identitetsbeteckningPaParkering",
    "saldaArtiklar",
    "rabatterPaKvittoniva",
    "totaltRabattbeloppPaKvitto",
    "totaltForsaljningsbeloppISvenskaKronor",
    "totalaForsaljningsbeloppIUtlandskValuta",
    "mervardesskattPaForsaljningsbeloppet",
    "totalaForsaljningssummorPerBetalningsmedel",
    "mervardesskattPaOlikaSkattesatser",
    "kontrollkodPaKopiaAvKassakvitto",
    "elektroniskKopiaAvKassakvitto",
    "lopnummerForZDagrapportPaKvitto",
    "tillverkningsnummerForKontrollenheten",
    "tillverkningsnummerForKontrollsystemet",
    "kontrollkodForKvittotSomKopianAvser",
    "avstamningskodForKvittotSomKopianAvser",
    "originalkvittoUtskrivetUtanKontaktMedKontrollservern"
})
public class KopiaAvKassakvitto {

    // Fields are bound directly because of XmlAccessType.FIELD, so the getters and setters are
    // never used by JAXB; renaming a field must keep its entry in propOrder in step. The propOrder
    // list fixes the order of child elements on marshalling, so reordering fields here does not
    // change the XML.
    @XmlElement(name = "ForetagetsNamn", required = true)
    protected String foretagetsNamn;
    // Required elements are marked required only in the schema binding; the setters accept null,
    // and a null field is simply left out when marshalled, which a schema-validating reader would
    // then reject.
    @XmlElement(name = "OrganisationsnummerEllerPersonnummer", required = true)
    protected String organisationsnummerEllerPersonnummer;
    @XmlElement(name = "DenAdressDarForsaljningSker", required = true)
    protected String denAdressDarForsaljningSker;
    // XMLGregorianCalendar keeps the timezone offset as given, so a value built without a timezone
    // is written as a dateTime with no offset.
    @XmlElement(name = "DatumOchKlockslagNarKvittoFramstalls", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar datumOchKlockslagNarKvittoFramstalls;
    // The original receipt's time is a separate required element from the copy's time, so both
    // must be set even when they are equal.
    @XmlElement(name = "DatumOchKlockslagNarOriginalkvittoFramstalldes", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar datumOchKlockslagNarOriginalkvittoFramstalldes;
    // CollapsedStringAdapter trims leading and trailing whitespace and collapses inner runs of
    // whitespace to one space on unmarshalling, matching the token schema type; the value read
    // back may therefore differ from the raw text.
    @XmlElement(name = "LopnummerForKvittokopia", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String lopnummerForKvittokopia;
    // Collapsed like the copy's serial number, so comparisons between the two serial numbers see
    // whitespace-normalised values.
    @XmlElement(name = "LopnummerPaOriginalkvitto", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String lopnummerPaOriginalkvitto;
    // Unlike the serial numbers, this string has no collapsing adapter, so surrounding whitespace
    // in the XML is kept as read.
    @XmlElement(name = "Kassabeteckning", required = true)
    protected String kassabeteckning;
    // Optional element: null means the element is absent.
    @XmlElement(name = "IdentitetsbeteckningPaParkering")
    protected String identitetsbeteckningPaParkering;
    // The XML element name carries a LISTA suffix while the Java field does not; the wrapper class
    // holds the actual item list.
    @XmlElement(name = "SaldaArtiklarLISTA", required = true)
    protected SaldaArtiklar saldaArtiklar;
    // Optional list wrapper; null omits the whole wrapper element, which differs from a present
    // but empty wrapper.
    @XmlElement(name = "RabatterPaKvittonivaLISTA")
    protected RabatterPaKvittoniva rabatterPaKvittoniva;
    // BigDecimal keeps the scale it was given, so 10 and 10.00 marshal as different text.
    @XmlElement(name = "TotaltRabattbeloppPaKvitto")
    protected BigDecimal totaltRabattbeloppPaKvitto;
    // Required total; BigDecimal avoids binary rounding of currency amounts.
    @XmlElement(name = "TotaltForsaljningsbeloppISvenskaKronor", required = true)
    protected BigDecimal totaltForsaljningsbeloppISvenskaKronor;
    // Optional wrapper for foreign currency totals; null means no foreign currency element is
    // written.
    @XmlElement(name = "TotalaForsaljningsbeloppIUtlandskValutaLISTA")
    protected TotalaForsaljningsbeloppIUtlandskValuta totalaForsaljningsbeloppIUtlandskValuta;
    // Required value-added-tax total, kept apart from the per-rate breakdown further down.
    @XmlElement(name = "MervardesskattPaForsaljningsbeloppet", required = true)
    protected BigDecimal mervardesskattPaForsaljningsbeloppet;
    // Required wrapper; leaving it null produces a document that lacks a required element.
    @XmlElement(name = "TotalaForsaljningssummorPerBetalningsmedelLISTA", required = true)
    protected TotalaForsaljningssummorPerBetalningsmedel totalaForsaljningssummorPerBetalningsmedel;
    // Required wrapper holding one entry per tax rate.
    @XmlElement(name = "MervardesskattPaOlikaSkattesatserLISTA", required = true)
    protected MervardesskattPaOlikaSkattesatser mervardesskattPaOlikaSkattesatser;
    // Optional on the copy itself, in contrast to the control code for the original receipt
    // further down.
    @XmlElement(name = "KontrollkodPaKopiaAvKassakvitto")
    protected String kontrollkodPaKopiaAvKassakvitto;
    // Enum bound as a token; only the constants declared in the enum can be read back, and any
    // other text cannot map to a constant.
    @XmlElement(name = "ElektroniskKopiaAvKassakvitto")
    @XmlSchemaType(name = "token")
    protected ElektroniskKopiaAvKassakvitto elektroniskKopiaAvKassakvitto;
    // Required and collapsed like the other serial numbers.
    @XmlElement(name = "LopnummerForZDagrapportPaKvitto", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String lopnummerForZDagrapportPaKvitto;
    // Both manufacturing numbers are optional and independent of each other; either, both or
    // neither may be present.
    @XmlElement(name = "TillverkningsnummerForKontrollenheten")
    protected String tillverkningsnummerForKontrollenheten;
    @XmlElement(name = "TillverkningsnummerForKontrollsystemet")
    protected String tillverkningsnummerForKontrollsystemet;
    // Refers to the original receipt, not the copy.
    @XmlElement(name = "KontrollkodForKvittotSomKopianAvser")
    protected String kontrollkodForKvittotSomKopianAvser;
    // Optional, like the control code above it.
    @XmlElement(name = "AvstamningskodForKvittotSomKopianAvser")
    protected String avstamningskodForKvittotSomKopianAvser;
    // Flag enum whose only constant is JA; absence (null) is the only way to express the opposite.
    @XmlElement(name = "OriginalkvittoUtskrivetUtanKontaktMedKontrollservern")
    @XmlSchemaType(name = "token")
    protected OriginalkvittoUtskrivetUtanKontaktMedKontrollservern originalkvittoUtskrivetUtanKontaktMedKontrollservern;

    /**
     * Gets the value of the foretagetsNamn property.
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
     * Gets the value of the denAdressDarForsaljningSker property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDenAdressDarForsaljningSker() {
        return denAdressDarForsaljningSker;
    }

    /**
     * Sets the value of the denAdressDarForsaljningSker property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDenAdressDarForsaljningSker(String value) {
        this.denAdressDarForsaljningSker = value;
    }

    /**
     * Gets the value of the datumOchKlockslagNarKvittoFramstalls property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDatumOchKlockslagNarKvittoFramstalls() {
        return datumOchKlockslagNarKvittoFramstalls;
    }

    /**
     * Sets the value of the datumOchKlockslagNarKvittoFramstalls property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDatumOchKlockslagNarKvittoFramstalls(XMLGregorianCalendar value) {
        this.datumOchKlockslagNarKvittoFramstalls = value;
    }

    /**
     * Gets the value of the datumOchKlockslagNarOriginalkvittoFramstalldes property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDatumOchKlockslagNarOriginalkvittoFramstalldes() {
        return datumOchKlockslagNarOriginalkvittoFramstalldes;
    }

    /**
     * Sets the value of the datumOchKlockslagNarOriginalkvittoFramstalldes property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDatumOchKlockslagNarOriginalkvittoFramstalldes(XMLGregorianCalendar value) {
        this.datumOchKlockslagNarOriginalkvittoFramstalldes = value;
    }

    /**
     * Gets the value of the lopnummerForKvittokopia property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLopnummerForKvittokopia() {
        return lopnummerForKvittokopia;
    }

    /**
     * Sets the value of the lopnummerForKvittokopia property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLopnummerForKvittokopia(String value) {
        this.lopnummerForKvittokopia = value;
    }

    /**
     * Gets the value of the lopnummerPaOriginalkvitto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLopnummerPaOriginalkvitto() {
        return lopnummerPaOriginalkvitto;
    }

    /**
     * Sets the value of the lopnummerPaOriginalkvitto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLopnummerPaOriginalkvitto(String value) {
        this.lopnummerPaOriginalkvitto = value;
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
     * Gets the value of the identitetsbeteckningPaParkering property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentitetsbeteckningPaParkering() {
        return identitetsbeteckningPaParkering;
    }

    /**
     * Sets the value of the identitetsbeteckningPaParkering property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentitetsbeteckningPaParkering(String value) {
        this.identitetsbeteckningPaParkering = value;
    }

    /**
     * Gets the value of the saldaArtiklar property.
     * 
     * @return
     *     possible object is
     *     {@link SaldaArtiklar }
     *     
     */
    public SaldaArtiklar getSaldaArtiklar() {
        return saldaArtiklar;
    }

    /**
     * Sets the value of the saldaArtiklar property.
     * 
     * @param value
     *     allowed object is
     *     {@link SaldaArtiklar }
     *     
     */
    public void setSaldaArtiklar(SaldaArtiklar value) {
        this.saldaArtiklar = value;
    }

    /**
     * Gets the value of the rabatterPaKvittoniva property.
     * 
     * @return
     *     possible object is
     *     {@link RabatterPaKvittoniva }
     *     
     */
    public RabatterPaKvittoniva getRabatterPaKvittoniva() {
        return rabatterPaKvittoniva;
    }

    /**
     * Sets the value of the rabatterPaKvittoniva property.
     * 
     * @param value
     *     allowed object is
     *     {@link RabatterPaKvittoniva }
     *     
     */
    public void setRabatterPaKvittoniva(RabatterPaKvittoniva value) {
        this.rabatterPaKvittoniva = value;
    }

    /**
     * Gets the value of the totaltRabattbeloppPaKvitto property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotaltRabattbeloppPaKvitto() {
        return totaltRabattbeloppPaKvitto;
    }

    /**
     * Sets the value of the totaltRabattbeloppPaKvitto property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotaltRabattbeloppPaKvitto(BigDecimal value) {
        this.totaltRabattbeloppPaKvitto = value;
    }

    /**
     * Gets the value of the totaltForsaljningsbeloppISvenskaKronor property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getTotaltForsaljningsbeloppISvenskaKronor() {
        return totaltForsaljningsbeloppISvenskaKronor;
    }

    /**
     * Sets the value of the totaltForsaljningsbeloppISvenskaKronor property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setTotaltForsaljningsbeloppISvenskaKronor(BigDecimal value) {
        this.totaltForsaljningsbeloppISvenskaKronor = value;
    }

    /**
     * Gets the value of the totalaForsaljningsbeloppIUtlandskValuta property.
     * 
     * @return
     *     possible object is
     *     {@link TotalaForsaljningsbeloppIUtlandskValuta }
     *     
     */
    public TotalaForsaljningsbeloppIUtlandskValuta getTotalaForsaljningsbeloppIUtlandskValuta() {
        return totalaForsaljningsbeloppIUtlandskValuta;
    }

    /**
     * Sets the value of the totalaForsaljningsbeloppIUtlandskValuta property.
     * 
     * @param value
     *     allowed object is
     *     {@link TotalaForsaljningsbeloppIUtlandskValuta }
     *     
     */
    public void setTotalaForsaljningsbeloppIUtlandskValuta(TotalaForsaljningsbeloppIUtlandskValuta value) {
        this.totalaForsaljningsbeloppIUtlandskValuta = value;
    }

    /**
     * Gets the value of the mervardesskattPaForsaljningsbeloppet property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMervardesskattPaForsaljningsbeloppet() {
        return mervardesskattPaForsaljningsbeloppet;
    }

    /**
     * Sets the value of the mervardesskattPaForsaljningsbeloppet property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMervardesskattPaForsaljningsbeloppet(BigDecimal value) {
        this.mervardesskattPaForsaljningsbeloppet = value;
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
     * Gets the value of the kontrollkodPaKopiaAvKassakvitto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKontrollkodPaKopiaAvKassakvitto() {
        return kontrollkodPaKopiaAvKassakvitto;
    }

    /**
     * Sets the value of the kontrollkodPaKopiaAvKassakvitto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKontrollkodPaKopiaAvKassakvitto(String value) {
        this.kontrollkodPaKopiaAvKassakvitto = value;
    }

    /**
     * Gets the value of the elektroniskKopiaAvKassakvitto property.
     * 
     * @return
     *     possible object is
     *     {@link ElektroniskKopiaAvKassakvitto }
     *     
     */
    public ElektroniskKopiaAvKassakvitto getElektroniskKopiaAvKassakvitto() {
        return elektroniskKopiaAvKassakvitto;
    }

    /**
     * Sets the value of the elektroniskKopiaAvKassakvitto property.
     * 
     * @param value
     *     allowed object is
     *     {@link ElektroniskKopiaAvKassakvitto }
     *     
     */
    public void setElektroniskKopiaAvKassakvitto(ElektroniskKopiaAvKassakvitto value) {
        this.elektroniskKopiaAvKassakvitto = value;
    }

    /**
     * Gets the value of the lopnummerForZDagrapportPaKvitto property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLopnummerForZDagrapportPaKvitto() {
        return lopnummerForZDagrapportPaKvitto;
    }

    /**
     * Sets the value of the lopnummerForZDagrapportPaKvitto property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLopnummerForZDagrapportPaKvitto(String value) {
        this.lopnummerForZDagrapportPaKvitto = value;
    }

    /**
     * Gets the value of the tillverkningsnummerForKontrollenheten property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTillverkningsnummerForKontrollenheten() {
        return tillverkningsnummerForKontrollenheten;
    }

    /**
     * Sets the value of the tillverkningsnummerForKontrollenheten property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTillverkningsnummerForKontrollenheten(String value) {
        this.tillverkningsnummerForKontrollenheten = value;
    }

    /**
     * Gets the value of the tillverkningsnummerForKontrollsystemet property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTillverkningsnummerForKontrollsystemet() {
        return tillverkningsnummerForKontrollsystemet;
    }

    /**
     * Sets the value of the tillverkningsnummerForKontrollsystemet property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTillverkningsnummerForKontrollsystemet(String value) {
        this.tillverkningsnummerForKontrollsystemet = value;
    }

    /**
     * Gets the value of the kontrollkodForKvittotSomKopianAvser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKontrollkodForKvittotSomKopianAvser() {
        return kontrollkodForKvittotSomKopianAvser;
    }

    /**
     * Sets the value of the kontrollkodForKvittotSomKopianAvser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKontrollkodForKvittotSomKopianAvser(String value) {
        this.kontrollkodForKvittotSomKopianAvser = value;
    }

    /**
     * Gets the value of the avstamningskodForKvittotSomKopianAvser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAvstamningskodForKvittotSomKopianAvser() {
        return avstamningskodForKvittotSomKopianAvser;
    }

    /**
     * Sets the value of the avstamningskodForKvittotSomKopianAvser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAvstamningskodForKvittotSomKopianAvser(String value) {
        this.avstamningskodForKvittotSomKopianAvser = value;
    }

    /**
     * Gets the value of the originalkvittoUtskrivetUtanKontaktMedKontrollservern property.
     * 
     * @return
     *     possible object is
     *     {@link OriginalkvittoUtskrivetUtanKontaktMedKontrollservern }
     *     
     */
    public OriginalkvittoUtskrivetUtanKontaktMedKontrollservern getOriginalkvittoUtskrivetUtanKontaktMedKontrollservern() {
        return originalkvittoUtskrivetUtanKontaktMedKontrollservern;
    }

    /**
     * Sets the value of the originalkvittoUtskrivetUtanKontaktMedKontrollservern property.
     * 
     * @param value
     *     allowed object is
     *     {@link OriginalkvittoUtskrivetUtanKontaktMedKontrollservern }
     *     
     */
    public void setOriginalkvittoUtskrivetUtanKontaktMedKontrollservern(OriginalkvittoUtskrivetUtanKontaktMedKontrollservern value) {
        this.originalkvittoUtskrivetUtanKontaktMedKontrollservern = value;
    }

}
