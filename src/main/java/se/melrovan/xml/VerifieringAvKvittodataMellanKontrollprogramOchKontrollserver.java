package se.melrovan.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java-klass för VerifieringAvKvittodataMellanKontrollprogramOchKontrollserverTYPE complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifieringAvKvittodataMellanKontrollprogramOchKontrollserverTYPE", propOrder = {
    "lopnummerForKassakvitto",
    "avstamningskod"
})
public class VerifieringAvKvittodataMellanKontrollprogramOchKontrollserver {

    // The order of the two elements in the XML comes from propOrder on the class, not from field
    // order. Renaming a field without also updating propOrder makes the JAXB context fail to
    // build. On unmarshal, CollapsedStringAdapter trims leading and trailing whitespace and
    // collapses inner runs to one space. For example, " 12  3 " is read as "12 3". Values are
    // written back as set, so a value given to the setter is not normalised.
    @XmlElement(name = "LopnummerForKassakvitto", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "token")
    protected String lopnummerForKassakvitto;
    // This field has no adapter, so surrounding whitespace in the XML is kept as is. Comparing it
    // with a locally computed value may need trimming.
    @XmlElement(name = "Avstamningskod", required = true)
    protected String avstamningskod;

    /**
     * Hämtar värdet på egenskapen lopnummerForKassakvitto.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLopnummerForKassakvitto() {
        return lopnummerForKassakvitto;
    }

    /**
     * Anger värdet för egenskapen lopnummerForKassakvitto.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLopnummerForKassakvitto(String value) {
        this.lopnummerForKassakvitto = value;
    }

    /**
     * Hämtar värdet på egenskapen avstamningskod.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAvstamningskod() {
        return avstamningskod;
    }

    /**
     * Anger värdet för egenskapen avstamningskod.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAvstamningskod(String value) {
        this.avstamningskod = value;
    }

}
