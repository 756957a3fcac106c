/*
 * One dispensed transaction exchanged in XML, with every value held as a required attribute bound
 * straight to its field. Integer ids, the locked flag and the decimal amounts sit beside a string
 * ctrlNumber and a timestamp.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transaction")
public class Transaction {

    /**
     * fillSeq is the same attribute name the lock, unlock and recirculate messages send as a
     * single integer.
     */
    @XmlAttribute(required = true)
    protected int fillSeq;
    @XmlAttribute(required = true)
    protected int pumpId;
    @XmlAttribute(required = true)
    protected int productId;
    /**
     * volume and price are BigDecimal so the decimal digits sent are kept exactly; for example
     * 12.345 stays 12.345 rather than becoming a nearby binary double.
     */
    @XmlAttribute(required = true)
    protected BigDecimal volume;
    @XmlAttribute(required = true)
    protected BigDecimal price;
    @XmlAttribute(required = true)
    protected boolean locked;
    /**
     * Held as a string, so a value such as 007 keeps its leading zeros.
     */
    @XmlAttribute(required = true)
    protected String ctrlNumber;
    /**
     * XmlSchemaType dateTime makes JAXB write and parse the calendar in xsd:dateTime lexical form,
     * including a zone offset only when the calendar has one.
     */
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar date;

    public int getFillSeq() {
        return fillSeq;
    }

    public void setFillSeq(int value) {
        this.fillSeq = value;
    }

    public int getPumpId() {
        return pumpId;
    }

    public void setPumpId(int value) {
        this.pumpId = value;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int value) {
        this.productId = value;
    }

    public BigDecimal getVolume() {
        return volume;
    }

    public void setVolume(BigDecimal value) {
        this.volume = value;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal value) {
        this.price = value;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean value) {
        this.locked = value;
    }

    public String getCtrlNumber() {
        return ctrlNumber;
    }

    public void setCtrlNumber(String value) {
        this.ctrlNumber = value;
    }

    public XMLGregorianCalendar getDate() {
        return date;
    }

    public void setDate(XMLGregorianCalendar value) {
        this.date = value;
    }

}
