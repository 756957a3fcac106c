/*
 * Enum with a single constant, bound to an XML token; fromValue accepts only the exact text "JA"
 * and throws for anything else.
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StallaOmTillNormallageTYPE")
@XmlEnum
public enum StallaOmTillNormallage {

    JA;

    public String value() {
        return name();
    }

    public static StallaOmTillNormallage fromValue(String v) {
        return valueOf(v);
    }

}
