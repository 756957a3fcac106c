/*
 * Snapshot of one pump as exchanged in XML, with every value held as an attribute that JAXB binds
 * straight to its field. Identity and flags are primitives, so absent attributes read as 0 or
 * false, while the two running totals are optional BigDecimal values.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "pump")
public class Pump {

    @XmlAttribute(required = true)
    protected int pumpId;
    @XmlAttribute(required = true)
    protected boolean online;
    @XmlAttribute(required = true)
    protected boolean open;
    /**
     * pumpStatus and reserveState are raw integers passed through without interpretation in this
     * class; reserveState uses the same attribute name as ReservePumpRequest.
     */
    @XmlAttribute(required = true)
    protected int pumpStatus;
    @XmlAttribute(required = true)
    protected int reserveState;
    /**
     * Optional: null when the attribute is absent, and a null value is left out when marshalling;
     * BigDecimal keeps the decimal digits exactly as sent.
     */
    @XmlAttribute(required = false)
    protected BigDecimal currentVolume;
    @XmlAttribute(required = false)
    protected BigDecimal currentAmount;

    public int getPumpId() {
        return pumpId;
    }

    public void setPumpId(int value) {
        this.pumpId = value;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean value) {
        this.online = value;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean value) {
        this.open = value;
    }

    public int getPumpStatus() {
        return pumpStatus;
    }

    public void setPumpStatus(int value) {
        this.pumpStatus = value;
    }

    public int getReserveState() {
        return reserveState;
    }

    public void setReserveState(int value) {
        this.reserveState = value;
    }

    public BigDecimal getCurrentVolume() {
        return currentVolume;
    }

    public void setCurrentVolume(BigDecimal currentVolume) {
        this.currentVolume = currentVolume;
    }

    public BigDecimal getCurrentAmount() {
        return currentAmount;
    }

    public void setCurrentAmount(BigDecimal currentAmount) {
        this.currentAmount = currentAmount;
    }
}
