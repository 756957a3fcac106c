/*
 * Enum with a single constant, bound to an XML token; fromValue accepts only the exact text "JA"
 * and throws otherwise.
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UtloggningUrKassaregisterTYPE")
@XmlEnum
public enum UtloggningUrKassaregister {

    JA;

    public String value() {
        return name();
    }

    public static UtloggningUrKassaregister fromValue(String v) {
        return valueOf(v);
    }

}
