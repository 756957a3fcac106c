/*
 * Request that names one pump by its required integer pumpId attribute; JAXB fills the field
 * directly, and a missing attribute on input leaves it at 0.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "openPumpRequest")
public class OpenPumpRequest extends Request {

    @XmlAttribute(required = true)
    protected int pumpId;

    public int getPumpId() {
        return pumpId;
    }

    public void setPumpId(int value) {
        this.pumpId = value;
    }

}
