/*
 * Answers a clear transaction request and carries back the fill sequence as an XML attribute.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clearTransactionResponse")
public class ClearTransactionResponse
        extends Response {

    /**
     * Should match the fillSeq of the request; an absent attribute leaves it at 0.
     */
    @XmlAttribute(required = true)
    protected int fillSeq;

    public int getFillSeq() {
        return this.fillSeq;
    }

    public void setFillSeq(int value) {
        this.fillSeq = value;
    }

}
