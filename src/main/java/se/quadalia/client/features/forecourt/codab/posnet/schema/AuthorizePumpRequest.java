/*
 * Holds a pump authorization request for JAXB, which binds both fields straight to XML attributes;
 * the accessors serve only Java callers.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authorizePumpRequest")
public class AuthorizePumpRequest
    extends Request
{

    /**
     * A primitive int keeps its default of 0 if the attribute is absent on unmarshal, so 0 and
     * missing look alike.
     */
    @XmlAttribute(required = true)
    protected int pumpId;
    /**
     * Unlike pumpId, this stays null when the attribute is absent, and a null value is left out on
     * marshal.
     */
    @XmlAttribute(required = true)
    protected String ctrlNumber;

    public int getPumpId() {
        return pumpId;
    }

    public void setPumpId(int value) {
        this.pumpId = value;
    }

    public String getCtrlNumber() {
        return ctrlNumber;
    }

    public void setCtrlNumber(String value) {
        this.ctrlNumber = value;
    }

}
