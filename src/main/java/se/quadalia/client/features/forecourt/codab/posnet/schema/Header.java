package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Envelope header; all three attributes are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "header")
public class Header
{

    /**
     * Boxed Integer instead of int, so an unset value stays null and its attribute is left out
     * instead of being sent as 0.
     */
    @XmlAttribute
    protected Integer seqnum;
    /**
     * Null when posId is absent; unboxing it to int would throw a NullPointerException.
     */
    @XmlAttribute
    protected Integer posId;
    /**
     * Null when terminalId is absent; check for null before using it as an int.
     */
    @XmlAttribute
    protected Integer terminalId;

    /**
     * Gets the value of the seqnum property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getSeqnum() {
        return seqnum;
    }

    /**
     * Sets the value of the seqnum property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setSeqnum(Integer value) {
        this.seqnum = value;
    }


    /**
     * Gets the value of the posId property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getPosId() {
        return posId;
    }

    /**
     * Sets the value of the posId property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setPosId(Integer value) {
        this.posId = value;
    }

    /**
     * Gets the value of the terminalId property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getTerminalId() {
        return terminalId;
    }

    /**
     * Sets the value of the terminalId property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setTerminalId(Integer value) {
        this.terminalId = value;
    }

}
