/*
 * Response to a reserve request, echoing only pumpId as an attribute; the reserve value is not
 * returned, so the outcome sits in the inherited status element.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reservePumpResponse")
public class ReservePumpResponse
    extends Response
{

    @XmlAttribute(required = true)
    protected int pumpId;

    public int getPumpId() {
        return pumpId;
    }

    public void setPumpId(int value) {
        this.pumpId = value;
    }

}
