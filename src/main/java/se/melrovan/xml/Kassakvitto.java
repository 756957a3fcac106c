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
 * JAXB binds this class by its fields, not its getters and setters, so renaming a field or
 * changing its annotation changes the XML, while getters and setters can be edited freely.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KassakvittoTYPE", propOrder = {
    "foretagetsNamn",
    "organisationsnummerEllerPersonnummer",
    "denAdressDarForsaljningSker",
    "datumOchKlockslagNarKvittoFramstalls",
    "lopnummerForKassakvitto",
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
    "elektronisktKassakvitto",
    "lopnummerForZDagrapportPaKvitto",
    "tillverkningsnummerForKontrollenheten",
    "tillverkningsnummerForKontrollsystemet",
    "kontrollkod",
    "avstamningskod",
    "utskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern"
})
public class Kassakvitto {

    // Fields marked required only shape the generated schema and the element order; JAXB does not
    // refuse to marshal when one is null, it simply leaves the element out.
    @XmlElement(name = "ForetagetsNamn", required = true)
    protected String foretagetsNamn;
    @XmlElement(name = "OrganisationsnummerEllerPersonnummer", required = true)
    protected String organisationsnummerEllerPersonnummer;
    @XmlElement(name = "DenAdressDarForsaljningSker", required = true)
    protected String denAdressDarForsaljningSker;
    // Bound as xsd:dateTime, so the element text comes from XMLGregorianCalendar's lexical form,
    // and any timezone set on the calendar is written as an offset.
    @XmlElement(name = "DatumOchKlockslagNarKvittoFramstalls", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar datumOchKlockslagNarKvittoFramstalls;
    // CollapsedStringAdapter trims leading and trailing whitespace and collapses inner runs to one
    // space when reading, so "  12   34 " unmarshals as "12 34".
    @XmlElement(name = "LopnummerForKassakvitto", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String lopnummerForKassakvitto;
    @XmlElement(name = "Kassabeteckning", required = true)
    protected String kassabeteckning;
    // Optional element; a null value leaves it out of the output entirely rather than writing an
    // empty element.
    @XmlElement(name = "IdentitetsbeteckningPaParkering")
    protected String identitetsbeteckningPaParkering;
    // The element name carries the LISTA suffix while the Java field does not; the XML name, not
    // the field name, must match the schema.
    @XmlElement(name = "SaldaArtiklarLISTA", required = true)
    protected SaldaArtiklar saldaArtiklar;
    @XmlElement(name = "RabatterPaKvittonivaLISTA")
    protected RabatterPaKvittoniva rabatterPaKvittoniva;
    // Optional; BigDecimal keeps the scale it was given, so 10.50 is written as 10.50 and not as
    // 10.5.
    @XmlElement(name = "TotaltRabattbeloppPaKvitto")
    protected BigDecimal totaltRabattbeloppPaKvitto;
    // BigDecimal rather than double, so an amount such as 0.10 is kept exactly and never rounded
    // by binary floating point.
    @XmlElement(name = "TotaltForsaljningsbeloppISvenskaKronor", required = true)
    protected BigDecimal totaltForsaljningsbeloppISvenskaKronor;
    @XmlElement(name = "TotalaForsaljningsbeloppIUtlandskValutaLISTA")
    protected TotalaForsaljningsbeloppIUtlandskValuta totalaForsaljningsbeloppIUtlandskValuta;
    @XmlElement(name = "MervardesskattPaForsaljningsbeloppet", required = true)
    protected BigDecimal mervardesskattPaForsaljningsbeloppet;
    @XmlElement(name = "TotalaForsaljningssummorPerBetalningsmedelLISTA", required = true)
    protected TotalaForsaljningssummorPerBetalningsmedel totalaForsaljningssummorPerBetalningsmedel;
    @XmlElement(name = "MervardesskattPaOlikaSkattesatserLISTA", required = true)
    protected MervardesskattPaOlikaSkattesatser mervardesskattPaOlikaSkattesatser;
    // A type marked token is bound to an enum-like class, and its value is checked against the
    // allowed constants when reading.
    @XmlElement(name = "ElektronisktKassakvitto")
    @XmlSchemaType(name = "token")
    protected ElektronisktKassakvitto elektronisktKassakvitto;
    // Same whitespace collapsing as the receipt serial number above, applied when reading this
    // token value.
    @XmlElement(name = "LopnummerForZDagrapportPaKvitto", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String lopnummerForZDagrapportPaKvitto;
    @XmlElement(name = "TillverkningsnummerForKontrollenheten")
    protected String tillverkningsnummerForKontrollenheten;
    @XmlElement(name = "TillverkningsnummerForKontrollsystemet")
    protected String tillverkningsnummerForKontrollsystemet;
    @XmlElement(name = "Kontrollkod")
    protected String kontrollkod;
    @XmlElement(name = "Avstamningskod")
    protected String avstamningskod;
    // Optional and bound as a token; when the field is null the element is not written.
    @XmlElement(name = "UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern")
    @XmlSchemaType(name = "token")
    protected UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern utskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern;

    // JAXB needs a no-argument constructor to create instances while unmarshalling.
    public Kassakvitto() {
    }

    /**
     * Gets the value of the foretagetsNamn property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getForetagetsNamn() {
        return foretagetsNamn;
    }

    /**
     * Sets the value of the foretagetsNamn property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setForetagetsNamn(String value) {
        this.foretagetsNamn = value;
    }

    /**
     * Gets the value of the organisationsnummerEllerPersonnummer property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrganisationsnummerEllerPersonnummer() {
        return organisationsnummerEllerPersonnummer;
    }

    /**
     * Sets the value of the organisationsnummerEllerPersonnummer property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrganisationsnummerEllerPersonnummer(String value) {
        this.organisationsnummerEllerPersonnummer = value;
    }

    /**
     * Gets the value of the denAdressDarForsaljningSker property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDenAdressDarForsaljningSker() {
        return denAdressDarForsaljningSker;
    }

    /**
     * Sets the value of the denAdressDarForsaljningSker property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDenAdressDarForsaljningSker(String value) {
        this.denAdressDarForsaljningSker = value;
    }

    /**
     * Gets the value of the datumOchKlockslagNarKvittoFramstalls property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDatumOchKlockslagNarKvittoFramstalls() {
        return datumOchKlockslagNarKvittoFramstalls;
    }

    /**
     * Sets the value of the datumOchKlockslagNarKvittoFramstalls property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setDatumOchKlockslagNarKvittoFramstalls(XMLGregorianCalendar value) {
        this.datumOchKlockslagNarKvittoFramstalls = value;
    }

    /**
     * Gets the value of the lopnummerForKassakvitto property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLopnummerForKassakvitto() {
        return lopnummerForKassakvitto;
    }

    /**
     * Sets the value of the lopnummerForKassakvitto property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLopnummerForKassakvitto(String value) {
        this.lopnummerForKassakvitto = value;
    }

    /**
     * Gets the value of the kassabeteckning property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKassabeteckning() {
        return kassabeteckning;
    }

    /**
     * Sets the value of the kassabeteckning property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKassabeteckning(String value) {
        this.kassabeteckning = value;
    }

    /**
     * Gets the value of the identitetsbeteckningPaParkering property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIdentitetsbeteckningPaParkering() {
        return identitetsbeteckningPaParkering;
    }

    /**
     * Sets the value of the identitetsbeteckningPaParkering property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIdentitetsbeteckningPaParkering(String value) {
        this.identitetsbeteckningPaParkering = value;
    }

    /**
     * Gets the value of the saldaArtiklar property.
     *
     * @return possible object is {@link SaldaArtiklar }
     *
     */
    public SaldaArtiklar getSaldaArtiklar() {
        return saldaArtiklar;
    }

    /**
     * Sets the value of the saldaArtiklar property.
     *
     * @param value allowed object is {@link SaldaArtiklar }
     *
     */
    public void setSaldaArtiklar(SaldaArtiklar value) {
        this.saldaArtiklar = value;
    }

    /**
     * Gets the value of the rabatterPaKvittoniva property.
     *
     * @return possible object is {@link RabatterPaKvittoniva }
     *
     */
    public RabatterPaKvittoniva getRabatterPaKvittoniva() {
        return rabatterPaKvittoniva;
    }

    /**
     * Sets the value of the rabatterPaKvittoniva property.
     *
     * @param value allowed object is {@link RabatterPaKvittoniva }
     *
     */
    public void setRabatterPaKvittoniva(RabatterPaKvittoniva value) {
        this.rabatterPaKvittoniva = value;
    }

    /**
     * Gets the value of the totaltRabattbeloppPaKvitto property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getTotaltRabattbeloppPaKvitto() {
        return totaltRabattbeloppPaKvitto;
    }

    /**
     * Sets the value of the totaltRabattbeloppPaKvitto property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setTotaltRabattbeloppPaKvitto(BigDecimal value) {
        this.totaltRabattbeloppPaKvitto = value;
    }

    /**
     * Gets the value of the totaltForsaljningsbeloppISvenskaKronor property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getTotaltForsaljningsbeloppISvenskaKronor() {
        return totaltForsaljningsbeloppISvenskaKronor;
    }

    /**
     * Sets the value of the totaltForsaljningsbeloppISvenskaKronor property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setTotaltForsaljningsbeloppISvenskaKronor(BigDecimal value) {
        this.totaltForsaljningsbeloppISvenskaKronor = value;
    }

    /**
     * Gets the value of the totalaForsaljningsbeloppIUtlandskValuta property.
     *
     * @return possible object is {@link TotalaForsaljningsbeloppIUtlandskValuta }
     *
     */
    public TotalaForsaljningsbeloppIUtlandskValuta getTotalaForsaljningsbeloppIUtlandskValuta() {
        return totalaForsaljningsbeloppIUtlandskValuta;
    }

    /**
     * Sets the value of the totalaForsaljningsbeloppIUtlandskValuta property.
     *
     * @param value allowed object is {@link TotalaForsaljningsbeloppIUtlandskValuta }
     *
     */
    public void setTotalaForsaljningsbeloppIUtlandskValuta(TotalaForsaljningsbeloppIUtlandskValuta value) {
        this.totalaForsaljningsbeloppIUtlandskValuta = value;
    }

    /**
     * Gets the value of the mervardesskattPaForsaljningsbeloppet property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getMervardesskattPaForsaljningsbeloppet() {
        return mervardesskattPaForsaljningsbeloppet;
    }

    /**
     * Sets the value of the mervardesskattPaForsaljningsbeloppet property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setMervardesskattPaForsaljningsbeloppet(BigDecimal value) {
        this.mervardesskattPaForsaljningsbeloppet = value;
    }

    /**
     * Gets the value of the totalaForsaljningssummorPerBetalningsmedel property.
     *
     * @return possible object is {@link TotalaForsaljningssummorPerBetalningsmedel }
     *
     */
    public TotalaForsaljningssummorPerBetalningsmedel getTotalaForsaljningssummorPerBetalningsmedel() {
        return totalaForsaljningssummorPerBetalningsmedel;
    }

    /**
     * Sets the value of the totalaForsaljningssummorPerBetalningsmedel property.
     *
     * @param value allowed object is {@link TotalaForsaljningssummorPerBetalningsmedel }
     *
     */
    public void setTotalaForsaljningssummorPerBetalningsmedel(TotalaForsaljningssummorPerBetalningsmedel value) {
        this.totalaForsaljningssummorPerBetalningsmedel = value;
    }

    /**
     * Gets the value of the mervardesskattPaOlikaSkattesatser property.
     *
     * @return possible object is {@link MervardesskattPaOlikaSkattesatser }
     *
     */
    public MervardesskattPaOlikaSkattesatser getMervardesskattPaOlikaSkattesatser() {
        return mervardesskattPaOlikaSkattesatser;
    }

    /**
     * Sets the value of the mervardesskattPaOlikaSkattesatser property.
     *
     * @param value allowed object is {@link MervardesskattPaOlikaSkattesatser }
     *
     */
    public void setMervardesskattPaOlikaSkattesatser(MervardesskattPaOlikaSkattesatser value) {
        this.mervardesskattPaOlikaSkattesatser = value;
    }

    /**
     * Gets the value of the elektronisktKassakvitto property.
     *
     * @return possible object is {@link ElektronisktKassakvitto }
     *
     */
    public ElektronisktKassakvitto getElektronisktKassakvitto() {
        return elektronisktKassakvitto;
    }

    /**
     * Sets the value of the elektronisktKassakvitto property.
     *
     * @param value allowed object is {@link ElektronisktKassakvitto }
     *
     */
    public void setElektronisktKassakvitto(ElektronisktKassakvitto value) {
        this.elektronisktKassakvitto = value;
    }

    /**
     * Gets the value of the lopnummerForZDagrapportPaKvitto property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLopnummerForZDagrapportPaKvitto() {
        return lopnummerForZDagrapportPaKvitto;
    }

    /**
     * Sets the value of the lopnummerForZDagrapportPaKvitto property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLopnummerForZDagrapportPaKvitto(String value) {
        this.lopnummerForZDagrapportPaKvitto = value;
    }

    /**
     * Gets the value of the tillverkningsnummerForKontrollenheten property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTillverkningsnummerForKontrollenheten() {
        return tillverkningsnummerForKontrollenheten;
    }

    /**
     * Sets the value of the tillverkningsnummerForKontrollenheten property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTillverkningsnummerForKontrollenheten(String value) {
        this.tillverkningsnummerForKontrollenheten = value;
    }

    /**
     * Gets the value of the tillverkningsnummerForKontrollsystemet property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTillverkningsnummerForKontrollsystemet() {
        return tillverkningsnummerForKontrollsystemet;
    }

    /**
     * Sets the value of the tillverkningsnummerForKontrollsystemet property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTillverkningsnummerForKontrollsystemet(String value) {
        this.tillverkningsnummerForKontrollsystemet = value;
    }

    /**
     * Gets the value of the kontrollkod property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getKontrollkod() {
        return kontrollkod;
    }

    /**
     * Sets the value of the kontrollkod property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setKontrollkod(String value) {
        this.kontrollkod = value;
    }

    /**
     * Gets the value of the avstamningskod property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAvstamningskod() {
        return avstamningskod;
    }

    /**
     * Sets the value of the avstamningskod property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAvstamningskod(String value) {
        this.avstamningskod = value;
    }

    /**
     * Gets the value of the utskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern property.
     *
     * @return possible object is {@link UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern }
     *
     */
    public UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern getUtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern() {
        return utskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern;
    }

    /**
     * Sets the value of the utskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern property.
     *
     * @param value allowed object is {@link UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern }
     *
     */
    public void setUtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern(UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern value) {
        this.utskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern = value;
    }

}
