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
 * <p>Java class for ReturkvittoTYPE complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReturkvittoTYPE">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ForetagetsNamn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OrganisationsnummerEllerPersonnummer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DenAdressDarForsaljningSker" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DatumOchKlockslagNarReturkvittoFramstalls" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="LopnummerForKassakvitto" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="LopnummerForUrsprungligtKassakvitto" type="{http://www.w3.org/2001/XMLSchema}token" minOccurs="0"/>
 *         &lt;element name="Kassabeteckning" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SaldaArtiklarLISTA" type="{}SaldaArtiklarTYPE"/>
 *         &lt;element name="RabatterPaKvittonivaLISTA" type="{}RabatterPaKvittonivaTYPE" minOccurs="0"/>
 *         &lt;element name="TotaltRabattbeloppPaKvitto" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
 *         &lt;element name="TotaltForsaljningsbeloppISvenskaKronor" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="TotalaForsaljningsbeloppIUtlandskValutaLISTA" type="{}TotalaForsaljningsbeloppIUtlandskValutaTYPE" minOccurs="0"/>
 *         &lt;element name="MervardesskattPaForsaljningsbeloppet" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="TotalaForsaljningssummorPerBetalningsmedelLISTA" type="{}TotalaForsaljningssummorPerBetalningsmedelTYPE"/>
 *         &lt;element name="MervardesskattPaOlikaSkattesatserLISTA" type="{}MervardesskattPaOlikaSkattesatserTYPE"/>
 *         &lt;element name="ElektronisktKassakvitto" type="{}ElektronisktKassakvittoTYPE" minOccurs="0"/>
 *         &lt;element name="LopnummerForZDagrapportPaKvitto" type="{http://www.w3.org/2001/XMLSchema}token"/>
 *         &lt;element name="TillverkningsnummerForKontrollenheten" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TillverkningsnummerForKontrollsystemet" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Kontrollkod" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Avstamningskod" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern" type="{}UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservernTYPE" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReturkvittoTYPE", propOrder = {
    "foretagetsNamn",
    "organisationsnummerEllerPersonnummer",
    "denAdressDarForsaljningSker",
    "datumOchKlockslagNarReturkvittoFramstalls",
    "lopnummerForKassakvitto",
    "lopnummerForUrsprungligtKassakvitto",
    "kassabeteckning",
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
public class Returkvitto
{

    // Required seller name. Field access means JAXB reads this field directly rather than going
    // through the accessors below.
    @XmlElement(name = "ForetagetsNamn", required = true)
    protected String foretagetsNamn;

    @XmlElement(name = "OrganisationsnummerEllerPersonnummer",
                required = true)
    protected String organisationsnummerEllerPersonnummer;

    @XmlElement(name = "DenAdressDarForsaljningSker",
                required = true)
    protected String denAdressDarForsaljningSker;

    // Required timestamp of when the return receipt is produced. XMLGregorianCalendar keeps
    // whatever timezone offset it was given, or none if unset, and writes it out unchanged.
    @XmlElement(name = "DatumOchKlockslagNarReturkvittoFramstalls",
                required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar datumOchKlockslagNarReturkvittoFramstalls;

    // The collapsing adapter trims leading and trailing whitespace and folds inner runs of
    // whitespace to one space on read and write. For example, " 12  34 " becomes "12 34".
    // Comparisons against stored sequence numbers must therefore use the collapsed form.
    @XmlElement(name = "LopnummerForKassakvitto",
                required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String lopnummerForKassakvitto;

    // Optional reference to the original receipt's sequence number, collapsed the same way as
    // LopnummerForKassakvitto.
    @XmlElement(name = "LopnummerForUrsprungligtKassakvitto")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String lopnummerForUrsprungligtKassakvitto;

    @XmlElement(name = "Kassabeteckning", required = true)
    protected String kassabeteckning;

    // Required container of sold lines. It is declared with the SaldaArtiklarTYPE type even though
    // this is a return receipt.
    @XmlElement(name = "SaldaArtiklarLISTA", required = true)
    protected SaldaArtiklar saldaArtiklar;

    // Optional receipt-level discounts, kept separate from the per-line discount lists.
    @XmlElement(name = "RabatterPaKvittonivaLISTA")
    protected RabatterPaKvittoniva rabatterPaKvittoniva;

    /**
     * Totalt rabattbelopp som inte kan tilldelas någon specifik artikel.
     * 
     */
    @XmlElement(name = "TotaltRabattbeloppPaKvitto")
    protected BigDecimal totaltRabattbeloppPaKvitto;

    /**
     * Totalt försäljningsbelopp angivet i kronor, inklusive ev. rabatter
     * 
     */
    @XmlElement(name = "TotaltForsaljningsbeloppISvenskaKronor",
                required = true)
    protected BigDecimal totaltForsaljningsbeloppISvenskaKronor;

    // Optional list of totals in foreign currencies. The Swedish kronor total above stays required
    // regardless.
    @XmlElement(name = "TotalaForsaljningsbeloppIUtlandskValutaLISTA")
    protected TotalaForsaljningsbeloppIUtlandskValuta totalaForsaljningsbeloppIUtlandskValuta;

    /**
     * Avser den totala summan (ej för enskilda skattesatser).
     * 
     */
    @XmlElement(name = "MervardesskattPaForsaljningsbeloppet",
                required = true)
    protected BigDecimal mervardesskattPaForsaljningsbeloppet;

    /**
     * En lista över summorna per betalningssätt.
     * 
     */
    @XmlElement(name = "TotalaForsaljningssummorPerBetalningsmedelLISTA",
                required = true)
    protected TotalaForsaljningssummorPerBetalningsmedel totalaForsaljningssummorPerBetalningsmedel;

    // Required breakdown of VAT per rate. It is held apart from
    // MervardesskattPaForsaljningsbeloppet, which carries only the overall VAT sum.
    @XmlElement(name = "MervardesskattPaOlikaSkattesatserLISTA",
                required = true)
    protected MervardesskattPaOlikaSkattesatser mervardesskattPaOlikaSkattesatser;

    // The token schema type is declared on an enum-backed field. JAXB marshals the enum's lexical
    // value, and unknown values read in unmarshal as null.
    @XmlElement(name = "ElektronisktKassakvitto")
    @XmlSchemaType(name = "token")
    protected ElektronisktKassakvitto elektronisktKassakvitto;

    /**
     * Z-rapportens (dagrapportens) sekventiella nummer på kvittot.
     * 
     */
    @XmlElement(name = "LopnummerForZDagrapportPaKvitto",
                required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String lopnummerForZDagrapportPaKvitto;

    // The four control-related strings that follow are all optional, so receipts produced without
    // them are still schema-valid.
    @XmlElement(name = "TillverkningsnummerForKontrollenheten")
    protected String tillverkningsnummerForKontrollenheten;

    @XmlElement(name = "TillverkningsnummerForKontrollsystemet")
    protected String tillverkningsnummerForKontrollsystemet;

    @XmlElement(name = "Kontrollkod")
    protected String kontrollkod;

    @XmlElement(name = "Avstamningskod")
    protected String avstamningskod;

    // Optional enum flag. When it is null the element is left out entirely.
    @XmlElement(name = "UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern")
    @XmlSchemaType(name = "token")
    protected UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern utskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern;

    /**
     * Gets the value of the foretagetsNamn property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getForetagetsNamn()
    {
        // Plain field read. Required elements still come back null until they are set.
        return foretagetsNamn;
    }

    /**
     * Sets the value of the foretagetsNamn property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setForetagetsNamn(String value)
    {
        this.foretagetsNamn = value;
    }

    /**
     * Gets the value of the organisationsnummerEllerPersonnummer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOrganisationsnummerEllerPersonnummer()
    {
        return organisationsnummerEllerPersonnummer;
    }

    /**
     * Sets the value of the organisationsnummerEllerPersonnummer property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setOrganisationsnummerEllerPersonnummer(String value)
    {
        this.organisationsnummerEllerPersonnummer = value;
    }

    /**
     * Gets the value of the denAdressDarForsaljningSker property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDenAdressDarForsaljningSker()
    {
        return denAdressDarForsaljningSker;
    }

    /**
     * Sets the value of the denAdressDarForsaljningSker property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDenAdressDarForsaljningSker(String value)
    {
        this.denAdressDarForsaljningSker = value;
    }

    /**
     * Gets the value of the datumOchKlockslagNarReturkvittoFramstalls
     * property.
     * 
     * @return possible object is
     *         {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getDatumOchKlockslagNarReturkvittoFramstalls()
    {
        // Returns the mutable calendar itself, so changing the returned object changes this
        // receipt's timestamp.
        return datumOchKlockslagNarReturkvittoFramstalls;
    }

    /**
     * Sets the value of the datumOchKlockslagNarReturkvittoFramstalls
     * property.
     * 
     * @param value allowed object is
     *            {@link XMLGregorianCalendar }
     * 
     */
    public void setDatumOchKlockslagNarReturkvittoFramstalls(
            XMLGregorianCalendar value)
    {
        // Keeps the caller's calendar object. Later mutation by the caller alters this receipt.
        this.datumOchKlockslagNarReturkvittoFramstalls = value;
    }

    /**
     * Gets the value of the lopnummerForKassakvitto property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLopnummerForKassakvitto()
    {
        // Holds the value as collapsed on unmarshal. Values set here directly are collapsed only
        // when marshalled.
        return lopnummerForKassakvitto;
    }

    /**
     * Sets the value of the lopnummerForKassakvitto property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLopnummerForKassakvitto(String value)
    {
        this.lopnummerForKassakvitto = value;
    }

    /**
     * Gets the value of the lopnummerForUrsprungligtKassakvitto property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLopnummerForUrsprungligtKassakvitto()
    {
        return lopnummerForUrsprungligtKassakvitto;
    }

    /**
     * Sets the value of the lopnummerForUrsprungligtKassakvitto property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLopnummerForUrsprungligtKassakvitto(String value)
    {
        this.lopnummerForUrsprungligtKassakvitto = value;
    }

    /**
     * Gets the value of the kassabeteckning property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKassabeteckning()
    {
        return kassabeteckning;
    }

    /**
     * Sets the value of the kassabeteckning property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setKassabeteckning(String value)
    {
        this.kassabeteckning = value;
    }

    /**
     * Gets the value of the saldaArtiklar property.
     * 
     * @return possible object is {@link SaldaArtiklar }
     * 
     */
    public SaldaArtiklar getSaldaArtiklar()
    {
        return saldaArtiklar;
    }

    /**
     * Sets the value of the saldaArtiklar property.
     * 
     * @param value allowed object is {@link SaldaArtiklar }
     * 
     */
    public void setSaldaArtiklar(SaldaArtiklar value)
    {
        this.saldaArtiklar = value;
    }

    /**
     * Gets the value of the rabatterPaKvittoniva property.
     * 
     * @return possible object is {@link RabatterPaKvittoniva }
     * 
     */
    public RabatterPaKvittoniva getRabatterPaKvittoniva()
    {
        return rabatterPaKvittoniva;
    }

    /**
     * Sets the value of the rabatterPaKvittoniva property.
     * 
     * @param value allowed object is {@link RabatterPaKvittoniva }
     * 
     */
    public void setRabatterPaKvittoniva(RabatterPaKvittoniva value)
    {
        this.rabatterPaKvittoniva = value;
    }

    /**
     * Totalt rabattbelopp som inte kan tilldelas någon specifik artikel.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getTotaltRabattbeloppPaKvitto()
    {
        return totaltRabattbeloppPaKvitto;
    }

    /**
     * Sets the value of the totaltRabattbeloppPaKvitto property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setTotaltRabattbeloppPaKvitto(BigDecimal value)
    {
        this.totaltRabattbeloppPaKvitto = value;
    }

    /**
     * Totalt försäljningsbelopp angivet i kronor, inklusive ev. rabatter
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getTotaltForsaljningsbeloppISvenskaKronor()
    {
        return totaltForsaljningsbeloppISvenskaKronor;
    }

    /**
     * Sets the value of the totaltForsaljningsbeloppISvenskaKronor property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setTotaltForsaljningsbeloppISvenskaKronor(BigDecimal value)
    {
        this.totaltForsaljningsbeloppISvenskaKronor = value;
    }

    /**
     * Gets the value of the totalaForsaljningsbeloppIUtlandskValuta property.
     * 
     * @return possible object is {@link TotalaForsaljningsbeloppIUtlandskValuta }
     * 
     */
    public TotalaForsaljningsbeloppIUtlandskValuta getTotalaForsaljningsbeloppIUtlandskValuta()
    {
        return totalaForsaljningsbeloppIUtlandskValuta;
    }

    /**
     * Sets the value of the totalaForsaljningsbeloppIUtlandskValuta property.
     * 
     * @param value allowed object is {@link TotalaForsaljningsbeloppIUtlandskValuta }
     * 
     */
    public void setTotalaForsaljningsbeloppIUtlandskValuta(
            TotalaForsaljningsbeloppIUtlandskValuta value)
    {
        this.totalaForsaljningsbeloppIUtlandskValuta = value;
    }

    /**
     * Avser den totala summan (ej för enskilda skattesatser).
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getMervardesskattPaForsaljningsbeloppet()
    {
        return mervardesskattPaForsaljningsbeloppet;
    }

    /**
     * Sets the value of the mervardesskattPaForsaljningsbeloppet property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setMervardesskattPaForsaljningsbeloppet(BigDecimal value)
    {
        this.mervardesskattPaForsaljningsbeloppet = value;
    }

    /**
     * Gets the value of the totalaForsaljningssummorPerBetalningsmedel
     * property.
     * 
     * @return possible object is {@link TotalaForsaljningssummorPerBetalningsmedel }
     * 
     */
    public TotalaForsaljningssummorPerBetalningsmedel getTotalaForsaljningssummorPerBetalningsmedel()
    {
        return totalaForsaljningssummorPerBetalningsmedel;
    }

    /**
     * Sets the value of the totalaForsaljningssummorPerBetalningsmedel
     * property.
     * 
     * @param value allowed object is {@link TotalaForsaljningssummorPerBetalningsmedel }
     * 
     */
    public void setTotalaForsaljningssummorPerBetalningsmedel(
            TotalaForsaljningssummorPerBetalningsmedel value)
    {
        this.totalaForsaljningssummorPerBetalningsmedel = value;
    }

    /**
     * Gets the value of the mervardesskattPaOlikaSkattesatser property.
     * 
     * @return possible object is {@link MervardesskattPaOlikaSkattesatser }
     * 
     */
    public MervardesskattPaOlikaSkattesatser getMervardesskattPaOlikaSkattesatser()
    {
        return mervardesskattPaOlikaSkattesatser;
    }

    /**
     * Sets the value of the mervardesskattPaOlikaSkattesatser property.
     * 
     * @param value allowed object is {@link MervardesskattPaOlikaSkattesatser }
     * 
     */
    public void setMervardesskattPaOlikaSkattesatser(
            MervardesskattPaOlikaSkattesatser value)
    {
        this.mervardesskattPaOlikaSkattesatser = value;
    }

    /**
     * Gets the value of the elektronisktKassakvitto property.
     * 
     * @return possible object is {@link ElektronisktKassakvitto }
     * 
     */
    public ElektronisktKassakvitto getElektronisktKassakvitto()
    {
        return elektronisktKassakvitto;
    }

    /**
     * Sets the value of the elektronisktKassakvitto property.
     * 
     * @param value allowed object is {@link ElektronisktKassakvitto }
     * 
     */
    public void setElektronisktKassakvitto(ElektronisktKassakvitto value)
    {
        this.elektronisktKassakvitto = value;
    }

    /**
     * Z-rapportens (dagrapportens) sekventiella nummer på kvittot.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLopnummerForZDagrapportPaKvitto()
    {
        // Same collapsing rule as the other token sequence numbers. A value set with stray spaces
        // reads back unchanged until it goes through XML.
        return lopnummerForZDagrapportPaKvitto;
    }

    /**
     * Sets the value of the lopnummerForZDagrapportPaKvitto property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLopnummerForZDagrapportPaKvitto(String value)
    {
        this.lopnummerForZDagrapportPaKvitto = value;
    }

    /**
     * Gets the value of the tillverkningsnummerForKontrollenheten property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTillverkningsnummerForKontrollenheten()
    {
        return tillverkningsnummerForKontrollenheten;
    }

    /**
     * Sets the value of the tillverkningsnummerForKontrollenheten property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTillverkningsnummerForKontrollenheten(String value)
    {
        this.tillverkningsnummerForKontrollenheten = value;
    }

    /**
     * Gets the value of the tillverkningsnummerForKontrollsystemet property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTillverkningsnummerForKontrollsystemet()
    {
        return tillverkningsnummerForKontrollsystemet;
    }

    /**
     * Sets the value of the tillverkningsnummerForKontrollsystemet property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTillverkningsnummerForKontrollsystemet(String value)
    {
        this.tillverkningsnummerForKontrollsystemet = value;
    }

    /**
     * Gets the value of the kontrollkod property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getKontrollkod()
    {
        return kontrollkod;
    }

    /**
     * Sets the value of the kontrollkod property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setKontrollkod(String value)
    {
        this.kontrollkod = value;
    }

    /**
     * Gets the value of the avstamningskod property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAvstamningskod()
    {
        return avstamningskod;
    }

    /**
     * Sets the value of the avstamningskod property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setAvstamningskod(String value)
    {
        this.avstamningskod = value;
    }

    /**
     * Gets the value of the
     * utskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern
     * property.
     * 
     * @return possible object is
     *         {@link UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern }
     * 
     */
    public UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern getUtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern()
    {
        return utskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern;
    }

    /**
     * Sets the value of the
     * utskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern
     * property.
     * 
     * @param value allowed object is
     *            {@link UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern }
     * 
     */
    public void setUtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern(
            UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern value)
    {
        this.utskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern = value;
    }

}
