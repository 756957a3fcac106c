/*
 * Maps the XML type OvningskvittoTYPE onto a Java object for JAXB. An unmarshaller fills the
 * protected fields directly from child elements, and a marshaller writes them back in the order
 * fixed by propOrder. No value is computed or checked here. Each getter returns the stored
 * reference and each setter replaces it, with no copying, so a caller that changes a returned
 * calendar or nested object changes this receipt as well.
 */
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
 * Field access makes JAXB read and write the fields directly and skip the accessors, so logic
 * added to a setter would not run during unmarshalling. propOrder must name every mapped field
 * exactly once, by its Java name rather than its element name. Adding, renaming or removing a
 * field without updating this list makes JAXB reject the class when the context is built.
 * Reordering the list changes the element order of every marshalled document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OvningskvittoTYPE", propOrder = {
    "foretagetsNamn",
    "organisationsnummerEllerPersonnummer",
    "denAdressDarForsaljningSker",
    "datumOchKlockslagNarKvittoFramstalls",
    "lopnummerForOvningskvitto",
    "kassabeteckning",
    "identitetsbeteckningPaParkering",
    "saldaArtiklarLISTA",
    "rabatterPaKvittonivaLISTA",
    "totaltRabattbeloppPaKvitto",
    "totaltForsaljningsbeloppISvenskaKronor",
    "totalaForsaljningsbeloppIUtlandskValutaLISTA",
    "mervardesskattPaForsaljningsbeloppet",
    "totalaForsaljningssummorPerBetalningsmedelLISTA",
    "mervardesskattPaOlikaSkattesatserLISTA",
    "lopnummerForZDagrapportPaKvitto",
    "tillverkningsnummerForKontrollenheten",
    "tillverkningsnummerForKontrollsystemet"
})
public class Ovningskvitto {

    // required = true only marks the element as mandatory in a generated schema. A null value is
    // not rejected here, and a null field is simply left out on marshalling unless schema
    // validation is switched on.
    @XmlElement(name = "ForetagetsNamn", required = true)
    protected String foretagetsNamn;
    @XmlElement(name = "OrganisationsnummerEllerPersonnummer", required = true)
    protected String organisationsnummerEllerPersonnummer;
    @XmlElement(name = "DenAdressDarForsaljningSker", required = true)
    protected String denAdressDarForsaljningSker;
    // Held as XMLGregorianCalendar with schema type dateTime, so it is written in xs:dateTime
    // lexical form. Any time zone offset the caller sets is kept in that form.
    @XmlElement(name = "DatumOchKlockslagNarKvittoFramstalls", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar datumOchKlockslagNarKvittoFramstalls;
    // Optional (no required flag), so leaving it null leaves the element out entirely rather than
    // writing an empty one.
    @XmlElement(name = "LopnummerForOvningskvitto")
    protected String lopnummerForOvningskvitto;
    @XmlElement(name = "Kassabeteckning", required = true)
    protected String kassabeteckning;
    @XmlElement(name = "IdentitetsbeteckningPaParkering")
    protected String identitetsbeteckningPaParkering;
    // This and the other LISTA fields each hold one nested object, not a java.util.List. Its
    // setter therefore replaces the whole nested element as a unit.
    @XmlElement(name = "SaldaArtiklarLISTA", required = true)
    protected SaldaArtiklar saldaArtiklarLISTA;
    @XmlElement(name = "RabatterPaKvittonivaLISTA")
    protected RabatterPaKvittoniva rabatterPaKvittonivaLISTA;
    // Amounts are BigDecimal so decimal values keep their exact scale and avoid binary
    // floating-point error. The scale the caller gives is the one written out: 12.50 stays 12.50
    // rather than becoming 12.5.
    @XmlElement(name = "TotaltRabattbeloppPaKvitto")
    protected BigDecimal totaltRabattbeloppPaKvitto;
    // The required totals are set independently of the article list and the per-rate VAT list.
    // Nothing here recomputes them or checks them against saldaArtiklarLISTA or
    // mervardesskattPaOlikaSkattesatserLISTA.
    @XmlElement(name = "TotaltForsaljningsbeloppISvenskaKronor", required = true)
    protected BigDecimal totaltForsaljningsbeloppISvenskaKronor;
    @XmlElement(name = "TotalaForsaljningsbeloppIUtlandskValutaLISTA")
    protected TotalaForsaljningsbeloppIUtlandskValuta totalaForsaljningsbeloppIUtlandskValutaLISTA;
    @XmlElement(name = "MervardesskattPaForsaljningsbeloppet", required = true)
    protected BigDecimal mervardesskattPaForsaljningsbeloppet;
    @XmlElement(name = "TotalaForsaljningssummorPerBetalningsmedelLISTA", required = true)
    protected TotalaForsaljningssummorPerBetalningsmedel totalaForsaljningssummorPerBetalningsmedelLISTA;
    @XmlElement(name = "MervardesskattPaOlikaSkattesatserLISTA", required = true)
    protected MervardesskattPaOlikaSkattesatser mervardesskattPaOlikaSkattesatserLISTA;
    // CollapsedStringAdapter with schema type token trims leading and trailing whitespace and
    // squeezes inner runs to one space when reading. An incoming " 7   12 " therefore becomes "7
    // 12". It is the only string field in this class normalised that way.
    @XmlElement(name = "LopnummerForZDagrapportPaKvitto", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String lopnummerForZDagrapportPaKvitto;
    // The last two elements are optional strings, and either can be null without shifting the
    // position of the others.
    @XmlElement(name = "TillverkningsnummerForKontrollenheten")
    protected String tillverkningsnummerForKontrollenheten;
    @XmlElement(name = "TillverkningsnummerForKontrollsystemet")
    protected String tillverkningsnummerForKontrollsystemet;

    public String getForetagetsNamn() {
        return foretagetsNamn;
    }

    public void setForetagetsNamn(String value) {
        this.foretagetsNamn = value;
    }

    public String getOrganisationsnummerEllerPersonnummer() {
        return organisationsnummerEllerPersonnummer;
    }

    public void setOrganisationsnummerEllerPersonnummer(String value) {
        this.organisationsnummerEllerPersonnummer = value;
    }

    public String getDenAdressDarForsaljningSker() {
        return denAdressDarForsaljningSker;
    }

    public void setDenAdressDarForsaljningSker(String value) {
        this.denAdressDarForsaljningSker = value;
    }

    public XMLGregorianCalendar getDatumOchKlockslagNarKvittoFramstalls() {
        return datumOchKlockslagNarKvittoFramstalls;
    }

    public void setDatumOchKlockslagNarKvittoFramstalls(XMLGregorianCalendar value) {
        this.datumOchKlockslagNarKvittoFramstalls = value;
    }

    public String getLopnummerForOvningskvitto() {
        return lopnummerForOvningskvitto;
    }

    public void setLopnummerForOvningskvitto(String value) {
        this.lopnummerForOvningskvitto = value;
    }

    public String getKassabeteckning() {
        return kassabeteckning;
    }

    public void setKassabeteckning(String value) {
        this.kassabeteckning = value;
    }

    public String getIdentitetsbeteckningPaParkering() {
        return identitetsbeteckningPaParkering;
    }

    public void setIdentitetsbeteckningPaParkering(String value) {
        this.identitetsbeteckningPaParkering = value;
    }

    public SaldaArtiklar getSaldaArtiklarLISTA() {
        return saldaArtiklarLISTA;
    }

    // Stores the reference as given. Passing null drops the required SaldaArtiklarLISTA element
    // from the output without raising any error here.
    public void setSaldaArtiklarLISTA(SaldaArtiklar value) {
        this.saldaArtiklarLISTA = value;
    }

    public RabatterPaKvittoniva getRabatterPaKvittonivaLISTA() {
        return rabatterPaKvittonivaLISTA;
    }

    public void setRabatterPaKvittonivaLISTA(RabatterPaKvittoniva value) {
        this.rabatterPaKvittonivaLISTA = value;
    }

    public BigDecimal getTotaltRabattbeloppPaKvitto() {
        return totaltRabattbeloppPaKvitto;
    }

    public void setTotaltRabattbeloppPaKvitto(BigDecimal value) {
        this.totaltRabattbeloppPaKvitto = value;
    }

    public BigDecimal getTotaltForsaljningsbeloppISvenskaKronor() {
        return totaltForsaljningsbeloppISvenskaKronor;
    }

    public void setTotaltForsaljningsbeloppISvenskaKronor(BigDecimal value) {
        this.totaltForsaljningsbeloppISvenskaKronor = value;
    }

    public TotalaForsaljningsbeloppIUtlandskValuta getTotalaForsaljningsbeloppIUtlandskValutaLISTA() {
        return totalaForsaljningsbeloppIUtlandskValutaLISTA;
    }

    public void setTotalaForsaljningsbeloppIUtlandskValutaLISTA(TotalaForsaljningsbeloppIUtlandskValuta value) {
        this.totalaForsaljningsbeloppIUtlandskValutaLISTA = value;
    }

    public BigDecimal getMervardesskattPaForsaljningsbeloppet() {
        return mervardesskattPaForsaljningsbeloppet;
    }

    public void setMervardesskattPaForsaljningsbeloppet(BigDecimal value) {
        this.mervardesskattPaForsaljningsbeloppet = value;
    }

    public TotalaForsaljningssummorPerBetalningsmedel getTotalaForsaljningssummorPerBetalningsmedelLISTA() {
        return totalaForsaljningssummorPerBetalningsmedelLISTA;
    }

    public void setTotalaForsaljningssummorPerBetalningsmedelLISTA(TotalaForsaljningssummorPerBetalningsmedel value) {
        this.totalaForsaljningssummorPerBetalningsmedelLISTA = value;
    }

    public MervardesskattPaOlikaSkattesatser getMervardesskattPaOlikaSkattesatserLISTA() {
        return mervardesskattPaOlikaSkattesatserLISTA;
    }

    public void setMervardesskattPaOlikaSkattesatserLISTA(MervardesskattPaOlikaSkattesatser value) {
        this.mervardesskattPaOlikaSkattesatserLISTA = value;
    }

    public String getLopnummerForZDagrapportPaKvitto() {
        return lopnummerForZDagrapportPaKvitto;
    }

    // The adapter's collapsing applies only when reading XML. A value with surrounding spaces set
    // through this setter is written with those spaces.
    public void setLopnummerForZDagrapportPaKvitto(String value) {
        this.lopnummerForZDagrapportPaKvitto = value;
    }

    public String getTillverkningsnummerForKontrollenheten() {
        return tillverkningsnummerForKontrollenheten;
    }

    public void setTillverkningsnummerForKontrollenheten(String value) {
        this.tillverkningsnummerForKontrollenheten = value;
    }

    public String getTillverkningsnummerForKontrollsystemet() {
        return tillverkningsnummerForKontrollsystemet;
    }

    public void setTillverkningsnummerForKontrollsystemet(String value) {
        this.tillverkningsnummerForKontrollsystemet = value;
    }

}
