/*
 * Request with two required integer attributes: pumpId names the pump and reserveState is the
 * value sent for it, the same attribute name Pump reports. Neither value is range-checked here;
 * JAXB writes whatever the setters stored.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reservePumpRequest")
public class ReservePumpRequest
    extends Request
{

    @XmlAttribute(required = true)
    protected int pumpId;
    @XmlAttribute(required = true)
    protected int reserveState;

    public int getPumpId() {
        return pumpId;
    }

    public void setPumpId(int value) {
        this.pumpId = value;
    }

    public int getReserveState() {
        return reserveState;
    }

    public void setReserveState(int value) {
        this.reserveState = value;
    }

}
