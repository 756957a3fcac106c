/*
 * Answers a close pump request and names the affected pump as an XML attribute.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "closePumpResponse")
public class ClosePumpResponse
    extends Response
{

    /**
     * Echoes the pump number; a missing attribute leaves it at 0.
     */
    @XmlAttribute(required = true)
    protected int pumpId;

    public int getPumpId() {
        return pumpId;
    }

    public void setPumpId(int value) {
        this.pumpId = value;
    }

}
