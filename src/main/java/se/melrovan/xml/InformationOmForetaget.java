package se.melrovan.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InformationOmForetagetTYPE complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="InformationOmForetagetTYPE">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="OrganisationsnummerEllerPersonnummer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ForetagetsNamn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NamnPaVerksamheten" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DenAdressDarForsaljningSker" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InformationOmForetagetTYPE", propOrder = {
    "organisationsnummerEllerPersonnummer",
    "foretagetsNamn",
    "namnPaVerksamheten",
    "denAdressDarForsaljningSker"
})
public class InformationOmForetaget {

    // With FIELD access, these four strings map one to one to the schema sequence shown above.
    // propOrder must keep that sequence for the output to validate against the schema. Three are
    // marked required, but a null in any of them is silently omitted on marshal unless a Schema is
    // attached.
    @XmlElement(name = "OrganisationsnummerEllerPersonnummer", required = true)
    protected String organisationsnummerEllerPersonnummer;
    @XmlElement(name = "ForetagetsNamn", required = true)
    protected String foretagetsNamn;
    // This is the only optional element here (minOccurs="0"). A null leaves it out entirely,
    // whereas an empty string writes an empty element.
    @XmlElement(name = "NamnPaVerksamheten")
    protected String namnPaVerksamheten;
    // This is stored and written exactly as given, as a single string with no structure. Any
    // formatting is up to the caller.
    @XmlElement(name = "DenAdressDarForsaljningSker", required = true)
    protected String denAdressDarForsaljningSker;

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
        // No format check is done; any string, including an empty one, is stored and marshalled
        // unchanged.
        this.organisationsnummerEllerPersonnummer = value;
    }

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
     * Gets the value of the namnPaVerksamheten property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNamnPaVerksamheten() {
        return namnPaVerksamheten;
    }

    /**
     * Sets the value of the namnPaVerksamheten property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNamnPaVerksamheten(String value) {
        this.namnPaVerksamheten = value;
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

}
