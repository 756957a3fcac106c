/*
 * Response to an unlock request, echoing fillSeq as an integer attribute beside the inherited
 * status element, whose responseCode and text carry the outcome.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unlockTransactionResponse")
public class UnlockTransactionResponse
    extends Response
{

    @XmlAttribute(required = true)
    protected int fillSeq;

    public int getFillSeq() {
        return fillSeq;
    }

    public void setFillSeq(int value) {
        this.fillSeq = value;
    }

}
