/*
 * Asks the forecourt to close one pump, named by its pumpId XML attribute.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "closePumpRequest")
public class ClosePumpRequest
    extends Request
{

    /**
     * Pump number; a missing attribute is read as 0 because the field is a primitive int.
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
