package se.melrovan.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Marks that an electronic copy of the cash receipt was made
 */
@XmlType(name = "ElektroniskKopiaAvKassakvittoTYPE")
@XmlEnum
public enum ElektroniskKopiaAvKassakvitto {

    /**
     * JA is the only constant, so the element can only say yes; when no copy was made the element
     * is left out rather than given another value.
     */
    JA;

    public String value() {
        return name();
    }

    /**
     * valueOf matches the constant name exactly, so any text other than "JA" throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static ElektroniskKopiaAvKassakvitto fromValue(String v) {
        return valueOf(v);
    }

}
