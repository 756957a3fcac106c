/*
 * Request message carrying a single fillSeq integer as a required XML attribute; JAXB binds the
 * field directly, and Request lists this class so it can stand wherever a Request is expected.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lockTransactionRequest")
public class LockTransactionRequest extends Request {

    @XmlAttribute(required = true)
    protected int fillSeq;

    public int getFillSeq() {
        return fillSeq;
    }

    public void setFillSeq(int value) {
        this.fillSeq = value;
    }

}
