/*
 * One-constant XML enumeration, JA, held by an optional KopiaAvKassakvitto field that stays null
 * when the element is absent.
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OriginalkvittoUtskrivetUtanKontaktMedKontrollservernTYPE.
 */
@XmlType(name = "OriginalkvittoUtskrivetUtanKontaktMedKontrollservernTYPE")
@XmlEnum
public enum OriginalkvittoUtskrivetUtanKontaktMedKontrollservern {

    JA;

    /**
     * Returns the constant name, which is the same text fromValue accepts.
     */
    public String value() {
        return name();
    }

    public static OriginalkvittoUtskrivetUtanKontaktMedKontrollservern fromValue(String v) {
        return valueOf(v);
    }

}
