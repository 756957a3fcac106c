/*
 * Binds XML type ProFormaKvittoTYPE for JAXB the same way Ovningskvitto does: direct field access
 * and a fixed propOrder. It shares many element names with that class, so the same nested types
 * are written identically in both. It has no lopnummerForOvningskvitto, no foreign-currency or
 * per-payment-method totals and no lopnummerForZDagrapportPaKvitto. Values are stored as given
 * without derivation or validation, and accessors pass references through without copying.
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
 * The class name here matches the XmlType name. propOrder still lists Java field names, and every
 * mapped field must appear exactly once or JAXB refuses the class when the context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProFormaKvittoTYPE", propOrder = {
    "foretagetsNamn",
    "organisationsnummerEllerPersonnummer",
    "denAdressDarForsaljningSker",
    "datumOchKlockslagNarProFormaKvittoFramstalls",
    "kassabeteckning",
    "identitetsbeteckningPaParkering",
    "saldaArtiklarLISTA",
    "rabatterPaKvittonivaLISTA",
    "totaltRabattbeloppPaKvitto",
    "totaltForsaljningsbeloppISvenskaKronor",
    "mervardesskattPaForsaljningsbeloppet",
    "mervardesskattPaOlikaSkattesatserLISTA",
    "tillverkningsnummerForKontrollenheten",
    "tillverkningsnummerForKontrollsystemet"
})
public class ProFormaKvittoTYPE {

    @XmlElement(name = "ForetagetsNamn", required = true)
    protected String foretagetsNamn;
    @XmlElement(name = "OrganisationsnummerEllerPersonnummer", required = true)
    protected String organisationsnummerEllerPersonnummer;
    @XmlElement(name = "DenAdressDarForsaljningSker", required = true)
    protected String denAdressDarForsaljningSker;
    // This element name differs from its Ovningskvitto counterpart. Code that copies values
    // between the two types must map this field explicitly rather than rely on a shared element
    // name.
    @XmlElement(name = "DatumOchKlockslagNarProFormaKvittoFramstalls", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar datumOchKlockslagNarProFormaKvittoFramstalls;
    @XmlElement(name = "Kassabeteckning", required = true)
    protected String kassabeteckning;
    // Optional, like RabatterPaKvittonivaLISTA and TotaltRabattbeloppPaKvitto below. A null field
    // is left out of the output instead of being written empty.
    @XmlElement(name = "IdentitetsbeteckningPaParkering")
    protected String identitetsbeteckningPaParkering;
    @XmlElement(name = "SaldaArtiklarLISTA", required = true)
    protected SaldaArtiklar saldaArtiklarLISTA;
    @XmlElement(name = "RabatterPaKvittonivaLISTA")
    protected RabatterPaKvittoniva rabatterPaKvittonivaLISTA;
    @XmlElement(name = "TotaltRabattbeloppPaKvitto")
    protected BigDecimal totaltRabattbeloppPaKvitto;
    // These required BigDecimal amounts keep their scale when marshalled, so 100.00 is written as
    // 100.00. Nothing here checks that the VAT total matches
    // mervardesskattPaOlikaSkattesatserLISTA.
    @XmlElement(name = "TotaltForsaljningsbeloppISvenskaKronor", required = true)
    protected BigDecimal totaltForsaljningsbeloppISvenskaKronor;
    @XmlElement(name = "MervardesskattPaForsaljningsbeloppet", required = true)
    protected BigDecimal mervardesskattPaForsaljningsbeloppet;
    // Holds one nested object rather than a java.util.List. Replacing it through the setter swaps
    // the whole element.
    @XmlElement(name = "MervardesskattPaOlikaSkattesatserLISTA", required = true)
    protected MervardesskattPaOlikaSkattesatser mervardesskattPaOlikaSkattesatserLISTA;
    // The last two elements are optional strings. Leaving either null drops it from the output
    // without changing the order of the rest.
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

    public XMLGregorianCalendar getDatumOchKlockslagNarProFormaKvittoFramstalls() {
        return datumOchKlockslagNarProFormaKvittoFramstalls;
    }

    public void setDatumOchKlockslagNarProFormaKvittoFramstalls(XMLGregorianCalendar value) {
        this.datumOchKlockslagNarProFormaKvittoFramstalls = value;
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

    // Accepts null even though the element is required. The gap shows only if a schema is attached
    // to the marshaller or the receiving side validates.
    public void setTotaltForsaljningsbeloppISvenskaKronor(BigDecimal value) {
        this.totaltForsaljningsbeloppISvenskaKronor = value;
    }

    public BigDecimal getMervardesskattPaForsaljningsbeloppet() {
        return mervardesskattPaForsaljningsbeloppet;
    }

    public void setMervardesskattPaForsaljningsbeloppet(BigDecimal value) {
        this.mervardesskattPaForsaljningsbeloppet = value;
    }

    public MervardesskattPaOlikaSkattesatser getMervardesskattPaOlikaSkattesatserLISTA() {
        return mervardesskattPaOlikaSkattesatserLISTA;
    }

    public void setMervardesskattPaOlikaSkattesatserLISTA(MervardesskattPaOlikaSkattesatser value) {
        this.mervardesskattPaOlikaSkattesatserLISTA = value;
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
