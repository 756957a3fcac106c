/*
 * JAXB-bound holder for a single XML date-time element, read and written through field access.
 * When unmarshalling, JAXB fills the field directly. The getter and setter only expose that one
 * reference.
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StallaOmKlockanTYPE", propOrder = {
    "nyTidVidOmstallningAvKlockan"
})
public class StallaOmKlockan {

    // Bound as xs:dateTime, so the time zone and fractional seconds set on the calendar decide the
    // text written out.
    @XmlElement(name = "NyTidVidOmstallningAvKlockan", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar nyTidVidOmstallningAvKlockan;

    public XMLGregorianCalendar getNyTidVidOmstallningAvKlockan() {
        return nyTidVidOmstallningAvKlockan;
    }

    public void setNyTidVidOmstallningAvKlockan(XMLGregorianCalendar value) {
        this.nyTidVidOmstallningAvKlockan = value;
    }

}
