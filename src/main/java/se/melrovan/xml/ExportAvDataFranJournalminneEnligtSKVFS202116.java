/*
 * Binds one export record of journal-memory data to XML through JAXB: the logged-in user, the
 * register the export runs from, the export time, the chosen period, the chosen registers, company
 * information, the register system list and the registration list. Because access is FIELD, JAXB
 * reads and writes the fields directly and writes the elements in propOrder sequence, so the
 * getters and setters serve only application code. The type name sits in the instans namespace,
 * while every element sits in the komponent namespace. Every element except the logged-in user is
 * declared required, but no code here checks that.
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * JAXB checks propOrder against the bound fields when the context is built and rejects the class
 * if a name is listed that has no field, or if a field is left out, so fields and this list must
 * change together.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExportAvDataFranJournalminneEnligtSKVFS2021-16TYPE", namespace = "http://xmls.melrovan.se/se/melrovan/td/instans/utredningsstod/1.0", propOrder = {
    "inloggadAnvandareVidExportAvDataFranJournalminnet",
    "beteckningPaDetKassaregisterSomExportAvDataFranJournalminnetSkerIfran",
    "tidpunktForNarExportAvDataFranJournalminnetSker",
    "valdPeriodForExportAvDataFranJournalminne",
    "beteckningPaValdaKassaregisterForExportAvDataFranJournalminnen",
    "informationOmForetaget",
    "kassaregistersystem",
    "registrering"
})
public class ExportAvDataFranJournalminneEnligtSKVFS202116 {

    // This is the only element without required = true, and a null value leaves the element out of
    // the output.
    @XmlElement(name = "InloggadAnvandareVidExportAvDataFranJournalminnet", namespace = "http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0")
    protected String inloggadAnvandareVidExportAvDataFranJournalminnet;
    @XmlElement(name = "BeteckningPaDetKassaregisterSomExportAvDataFranJournalminnetSkerIfran", namespace = "http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", required = true)
    protected String beteckningPaDetKassaregisterSomExportAvDataFranJournalminnetSkerIfran;
    // It is marshalled as xsd:dateTime text built from the calendar's fields, and a timezone
    // offset appears only if one is set on the calendar.
    @XmlElement(name = "TidpunktForNarExportAvDataFranJournalminnetSker", namespace = "http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar tidpunktForNarExportAvDataFranJournalminnetSker;
    @XmlElement(name = "ValdPeriodForExportAvDataFranJournalminne", namespace = "http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", required = true)
    protected ValdPeriodForExportAvDataFranJournalminne valdPeriodForExportAvDataFranJournalminne;
    // The tag carries a LISTA suffix that the field lacks; the name attribute, not the field name,
    // decides the tag, and the whole list element maps to one object of this type.
    @XmlElement(name = "BeteckningPaValdaKassaregisterForExportAvDataFranJournalminnenLISTA", namespace = "http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", required = true)
    protected BeteckningPaValdaKassaregisterForExportAvDataFranJournalminnen beteckningPaValdaKassaregisterForExportAvDataFranJournalminnen;
    @XmlElement(name = "InformationOmForetaget", namespace = "http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", required = true)
    protected InformationOmForetaget informationOmForetaget;
    @XmlElement(name = "KassaregistersystemLISTA", namespace = "http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", required = true)
    protected Kassaregistersystem kassaregistersystem;
    // Like the other LISTA elements, the registration list is bound to a single wrapper object
    // rather than to a Java collection.
    @XmlElement(name = "RegistreringLISTA", namespace = "http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", required = true)
    protected Registrering registrering;

    public String getInloggadAnvandareVidExportAvDataFranJournalminnet() {
        return inloggadAnvandareVidExportAvDataFranJournalminnet;
    }

    public void setInloggadAnvandareVidExportAvDataFranJournalminnet(String value) {
        this.inloggadAnvandareVidExportAvDataFranJournalminnet = value;
    }

    public String getBeteckningPaDetKassaregisterSomExportAvDataFranJournalminnetSkerIfran() {
        return beteckningPaDetKassaregisterSomExportAvDataFranJournalminnetSkerIfran;
    }

    public void setBeteckningPaDetKassaregisterSomExportAvDataFranJournalminnetSkerIfran(String value) {
        this.beteckningPaDetKassaregisterSomExportAvDataFranJournalminnetSkerIfran = value;
    }

    // XMLGregorianCalendar is mutable and the field is returned as is, so changing the returned
    // object changes this record.
    public XMLGregorianCalendar getTidpunktForNarExportAvDataFranJournalminnetSker() {
        return tidpunktForNarExportAvDataFranJournalminnetSker;
    }

    public void setTidpunktForNarExportAvDataFranJournalminnetSker(XMLGregorianCalendar value) {
        this.tidpunktForNarExportAvDataFranJournalminnetSker = value;
    }

    public ValdPeriodForExportAvDataFranJournalminne getValdPeriodForExportAvDataFranJournalminne() {
        return valdPeriodForExportAvDataFranJournalminne;
    }

    public void setValdPeriodForExportAvDataFranJournalminne(ValdPeriodForExportAvDataFranJournalminne value) {
        this.valdPeriodForExportAvDataFranJournalminne = value;
    }

    public BeteckningPaValdaKassaregisterForExportAvDataFranJournalminnen getBeteckningPaValdaKassaregisterForExportAvDataFranJournalminnen() {
        return beteckningPaValdaKassaregisterForExportAvDataFranJournalminnen;
    }

    public void setBeteckningPaValdaKassaregisterForExportAvDataFranJournalminnen(BeteckningPaValdaKassaregisterForExportAvDataFranJournalminnen value) {
        this.beteckningPaValdaKassaregisterForExportAvDataFranJournalminnen = value;
    }

    public InformationOmForetaget getInformationOmForetaget() {
        return informationOmForetaget;
    }

    public void setInformationOmForetaget(InformationOmForetaget value) {
        this.informationOmForetaget = value;
    }

    public Kassaregistersystem getKassaregistersystem() {
        return kassaregistersystem;
    }

    public void setKassaregistersystem(Kassaregistersystem value) {
        this.kassaregistersystem = value;
    }

    public Registrering getRegistrering() {
        return registrering;
    }

    // The setters accept null without checks, so a required element can be left unset and is then
    // missing from the marshalled XML.
    public void setRegistrering(Registrering value) {
        this.registrering = value;
    }

}
