/*
 * JAXB binds the two required attributes of a product element onto these fields. Nothing is
 * checked: each getter returns its field and each setter stores its argument.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the protected fields directly and does not go through
 * the getters or setters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "product")
public class Product {

    /**
     * The id that Transaction.productId refers to.
     */
    @XmlAttribute(required = true)
    protected int productId;
    @XmlAttribute(required = true)
    protected String productName;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int value) {
        this.productId = value;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String value) {
        this.productName = value;
    }

}
