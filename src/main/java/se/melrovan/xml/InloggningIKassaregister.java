package se.melrovan.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for InloggningIKassaregisterTYPE.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="InloggningIKassaregisterTYPE">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}token">
 *     &lt;enumeration value="JA"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "InloggningIKassaregisterTYPE")
@XmlEnum
public enum InloggningIKassaregister {

    JA;

    public String value() {
        return name();
    }

    public static InloggningIKassaregister fromValue(String v) {
        // Enum.valueOf throws IllegalArgumentException for any text other than JA, including "ja"
        // or text with padding. It throws NullPointerException for null.
        return valueOf(v);
    }

}
