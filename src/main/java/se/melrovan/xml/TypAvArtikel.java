/*
 * Enum with two constants bound to XML tokens; fromValue accepts only the exact texts "VARA" and
 * "TJANST".
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TypAvArtikelTYPE")
@XmlEnum
public enum TypAvArtikel {

    VARA,
    TJANST;

    public String value() {
        return name();
    }

    public static TypAvArtikel fromValue(String v) {
        return valueOf(v);
    }

}
