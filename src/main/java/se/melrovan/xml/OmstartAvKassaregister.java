/*
 * Maps a single-valued XML enumeration to Java, and its only constant is JA.
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OmstartAvKassaregisterTYPE.
 */
@XmlType(name = "OmstartAvKassaregisterTYPE")
@XmlEnum
public enum OmstartAvKassaregister {

    JA;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for any string other than the exact name JA.
     */
    public static OmstartAvKassaregister fromValue(String v) {
        return valueOf(v);
    }

}
