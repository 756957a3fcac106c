/*
 * Single-constant JAXB enum whose XML value is the constant name itself.
 */
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AnvandaClearTYPE")
@XmlEnum
public enum AnvandaClear {

	JA;

	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for any text other than JA.
	 */
	public static AnvandaClear fromValue(String v) {
		return valueOf(v);
	}

}
