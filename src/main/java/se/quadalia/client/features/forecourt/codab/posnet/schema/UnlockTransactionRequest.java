/*
 * Request with a single required fillSeq integer attribute, the same shape as
 * LockTransactionRequest; on the wire only its XML type name distinguishes the two.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unlockTransactionRequest")
public class UnlockTransactionRequest extends Request {

    @XmlAttribute(required = true)
    protected int fillSeq;

    public int getFillSeq() {
        return fillSeq;
    }

    public void setFillSeq(int value) {
        this.fillSeq = value;
    }

}
