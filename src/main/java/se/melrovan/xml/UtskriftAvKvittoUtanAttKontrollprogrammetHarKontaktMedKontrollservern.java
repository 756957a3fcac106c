/*
 * Enum with a single constant, bound to an XML token. value() and fromValue map between the
 * constant and the exact text "JA"; fromValue throws for any other string, including lower-case
 * text.
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservernTYPE")
@XmlEnum
public enum UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern {

    JA;

    public String value() {
        return name();
    }

    public static UtskriftAvKvittoUtanAttKontrollprogrammetHarKontaktMedKontrollservern fromValue(String v) {
        return valueOf(v);
    }

}
