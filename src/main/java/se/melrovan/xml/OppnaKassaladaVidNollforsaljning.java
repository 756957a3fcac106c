/*
 * Binds a one-constant XML enumeration whose only accepted value is JA.
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OppnaKassaladaVidNollforsaljningTYPE.
 */
@XmlType(name = "OppnaKassaladaVidNollforsaljningTYPE")
@XmlEnum
public enum OppnaKassaladaVidNollforsaljning {

    JA;

    public String value() {
        return name();
    }

    /**
     * valueOf matches case-sensitively, so "ja" fails, and null throws NullPointerException.
     */
    public static OppnaKassaladaVidNollforsaljning fromValue(String v) {
        return valueOf(v);
    }

}
