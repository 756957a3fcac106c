/*
 * Request carrying two required integer attributes, fillSeq and tankId; fillSeq uses the same
 * attribute name as the lock and unlock messages, and tankId has the integer type that Tank holds.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recirculateTransactionRequest")
public class RecirculateTransactionRequest extends Request {

    @XmlAttribute(required = true)
    protected int fillSeq;
    @XmlAttribute(required = true)
    protected int tankId;

    public int getFillSeq() {
        return fillSeq;
    }

    public void setFillSeq(int value) {
        this.fillSeq = value;
    }

    public int getTankId() {
        return tankId;
    }

    public void setTankId(int value) {
        this.tankId = value;
    }

}
