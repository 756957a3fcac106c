/*
 * Response to a recirculate request, returning fillSeq as an integer and tankId as a string
 * attribute, both next to the inherited status element. Because tankId is a String, its attribute
 * text is kept as text rather than parsed as a number.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recirculateTransactionResponse")
public class RecirculateTransactionResponse
    extends Response
{

    @XmlAttribute(required = true)
    protected int fillSeq;
    @XmlAttribute(required = true)
    protected String tankId;

    public int getFillSeq() {
        return fillSeq;
    }

    public void setFillSeq(int value) {
        this.fillSeq = value;
    }

    public String getTankId() {
        return tankId;
    }

    public void setTankId(String value) {
        this.tankId = value;
    }

}
