package se.melrovan.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound like the receipt class; propOrder fixes the element order and must list every bound
 * field exactly once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KassaregistersystemetTYPE", propOrder = {
    "tillverkningsnummerForKassaregistret",
    "modellbeteckningForKassaregistret",
    "modellEllerProgramForKassaregistret",
    "versionsnummerForKassaregistret",
    "kassabeteckning",
    "tillverkningsnummerForKontrollenheten",
    "tillverkningsnummerForKontrollsystemet"
})
public class Kassaregistersystemet {

    // The first five fields are required by the schema; a null one is left out of the output
    // instead of raising an error on marshal.
    @XmlElement(name = "TillverkningsnummerForKassaregistret", required = true)
    protected String tillverkningsnummerForKassaregistret;
    @XmlElement(name = "ModellbeteckningForKassaregistret", required = true)
    protected String modellbeteckningForKassaregistret;
    @XmlElement(name = "ModellEllerProgramForKassaregistret", required = true)
    protected String modellEllerProgramForKassaregistret;
    // The version number is kept as a String, so a value such as "1.10" is not shortened to "1.1".
    @XmlElement(name = "VersionsnummerForKassaregistret", required = true)
    protected String versionsnummerForKassaregistret;
    // Holds the same register designation as Kassakvitto's kassabeteckning and is written under
    // the same element name.
    @XmlElement(name = "Kassabeteckning", required = true)
    protected String kassabeteckning;
    // Optional fields; they are left out of the output when null.
    @XmlElement(name = "TillverkningsnummerForKontrollenheten")
    protected String tillverkningsnummerForKontrollenheten;
    @XmlElement(name = "TillverkningsnummerForKontrollsystemet")
    protected String tillverkningsnummerForKontrollsystemet;

    // JAXB needs a no-argument constructor to create instances while unmarshalling.
    public Kassaregistersystemet() {
    }

    /**
     * Gets the value of the tillverkningsnummerForKassaregistret property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getTillverkningsnummerForKassaregistret() {
        return tillverkningsnummerForKassaregistret;
    }

    /**
     * Sets the value of the tillverkningsnummerForKassaregistret property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTillverkningsnummerForKassaregistret(String value) {
        this.tillverkningsnummerForKassaregistret = value;
    }

    /**
     * Gets the value of the modellbeteckningForKassaregistret property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getModellbeteckningForKassaregistret() {
        return modellbeteckningForKassaregistret;
    }

    /**
     * Sets the value of the modellbeteckningForKassaregistret property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setModellbeteckningForKassaregistret(String value) {
        this.modellbeteckningForKassaregistret = value;
    }

    /**
     * Gets the value of the modellEllerProgramForKassaregistret property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getModellEllerProgramForKassaregistret() {
        return modellEllerProgramForKassaregistret;
    }

    /**
     * Sets the value of the modellEllerProgramForKassaregistret property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setModellEllerProgramForKassaregistret(String value) {
        this.modellEllerProgramForKassaregistret = value;
    }

    /**
     * Gets the value of the versionsnummerForKassaregistret property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVersionsnummerForKassaregistret() {
        return versionsnummerForKassaregistret;
    }

    /**
     * Sets the value of the versionsnummerForKassaregistret property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVersionsnummerForKassaregistret(String value) {
        this.versionsnummerForKassaregistret = value;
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

}
