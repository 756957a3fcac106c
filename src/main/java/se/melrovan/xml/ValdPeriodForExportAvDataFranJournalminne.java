/*
 * Holds a chosen start and end time for an export as two XML date-time elements. Both are marked
 * required and written start first. JAXB sets the fields directly, and the two setters are
 * independent of each other, so a caller must set both before marshalling.
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValdPeriodForExportAvDataFranJournalminneTYPE", propOrder = {
    "valdStarttidpunktForExportAvDataFranJournalminnet",
    "valdSluttidpunktForExportAvDataFranJournalminnet"
})
public class ValdPeriodForExportAvDataFranJournalminne {

    // Bound as xs:dateTime; the calendar's own time zone field decides the offset written.
    @XmlElement(name = "ValdStarttidpunktForExportAvDataFranJournalminnet", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar valdStarttidpunktForExportAvDataFranJournalminnet;
    // Set separately from the start. This class keeps no ordering rule between the two values.
    @XmlElement(name = "ValdSluttidpunktForExportAvDataFranJournalminnet", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar valdSluttidpunktForExportAvDataFranJournalminnet;

    public XMLGregorianCalendar getValdStarttidpunktForExportAvDataFranJournalminnet() {
        return valdStarttidpunktForExportAvDataFranJournalminnet;
    }

    public void setValdStarttidpunktForExportAvDataFranJournalminnet(XMLGregorianCalendar value) {
        this.valdStarttidpunktForExportAvDataFranJournalminnet = value;
    }

    public XMLGregorianCalendar getValdSluttidpunktForExportAvDataFranJournalminnet() {
        return valdSluttidpunktForExportAvDataFranJournalminnet;
    }

    // Stores the reference as passed; later changes to that calendar object show up here.
    public void setValdSluttidpunktForExportAvDataFranJournalminnet(XMLGregorianCalendar value) {
        this.valdSluttidpunktForExportAvDataFranJournalminnet = value;
    }

}
