/*
 * Outcome of a response, written as an element whose text content is value and whose responseCode
 * attribute holds an integer code.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "status", propOrder = {
    "value"
})
public class Status {

    // XmlValue maps the element's text, so this class can have no child elements and value is the
    // only entry in propOrder.
    @XmlValue
    protected String value;
    @XmlAttribute(required = true)
    protected int responseCode;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int value) {
        this.responseCode = value;
    }

}
