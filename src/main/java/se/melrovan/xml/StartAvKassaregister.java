/*
 * Enum with a single constant, bound to an XML token; fromValue accepts exactly "JA" and throws
 * otherwise.
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StartAvKassaregisterTYPE")
@XmlEnum
public enum StartAvKassaregister {

    JA;

    public String value() {
        return name();
    }

    public static StartAvKassaregister fromValue(String v) {
        return valueOf(v);
    }

}
