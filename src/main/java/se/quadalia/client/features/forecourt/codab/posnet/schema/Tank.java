/*
 * Tank description held as two required attributes, an integer tankId and a tankName string; the
 * integer id has the same type RecirculateTransactionRequest sends as its tankId.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tank")
public class Tank {

    @XmlAttribute(required = true)
    protected int tankId;
    @XmlAttribute(required = true)
    protected String tankName;

    public int getTankId() {
        return tankId;
    }

    public void setTankId(int value) {
        this.tankId = value;
    }

    public String getTankName() {
        return tankName;
    }

    public void setTankName(String value) {
        this.tankName = value;
    }

}
