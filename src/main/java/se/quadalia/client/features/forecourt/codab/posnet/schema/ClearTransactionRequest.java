/*
 * Asks for a transaction to be cleared by fill sequence; JAXB writes the single field as an
 * attribute.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clearTransactionRequest")
public class ClearTransactionRequest
        extends Request {

    /**
     * Identifies the transaction by fill sequence; it defaults to 0 if never set.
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
