/*
 * Response to the lock request, echoing fillSeq as an integer attribute beside the status element
 * inherited from Response; JAXB reads and writes the field itself, not the accessors.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lockTransactionResponse")
public class LockTransactionResponse extends Response {

    @XmlAttribute(required = true)
    protected int fillSeq;

    public int getFillSeq() {
        return fillSeq;
    }

    public void setFillSeq(int value) {
        this.fillSeq = value;
    }

}
