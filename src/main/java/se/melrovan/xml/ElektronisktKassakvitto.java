package se.melrovan.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Marks that the cash receipt is electronic
 */
@XmlType(name = "ElektronisktKassakvittoTYPE")
@XmlEnum
public enum ElektronisktKassakvitto {

    /**
     * A single constant means the flag is either present as JA or absent; absence is the only way
     * to express a non-electronic receipt.
     */
    JA;

    public String value() {
        return name();
    }

    /**
     * Lookup is by exact, case-sensitive constant name; unknown text throws
     * IllegalArgumentException.
     */
    public static ElektronisktKassakvitto fromValue(String v) {
        return valueOf(v);
    }

}
