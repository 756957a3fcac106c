/*
 * Request naming one pump by its required integer pumpId attribute, with the same shape as the
 * open-pump request; JAXB binds the field, and the setters do no checking.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unauthorizePumpRequest")
public class UnauthorizePumpRequest extends Request {

    @XmlAttribute(required = true)
    protected int pumpId;

    public int getPumpId() {
        return pumpId;
    }

    public void setPumpId(int value) {
        this.pumpId = value;
    }

}
