package se.quadalia.client.features.forecourt.codab.posnet.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply to connect: a required terminal configuration plus optional pumps, tanks, products and
 * transactions, in propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connectResponse", propOrder = {
    "terminalConfiguration",
    "pumps",
    "tanks",
    "products",
    "transactions"
})
public class ConnectResponse
    extends Response
{

    // Required; the other four wrappers may be null when the reply leaves them out.
    @XmlElement(required = true)
    protected ConnectResponse.TerminalConfiguration terminalConfiguration;
    // Null means the element was absent, while an empty wrapper gives an empty list.
    protected ConnectResponse.Pumps pumps;
    protected ConnectResponse.Tanks tanks;
    protected ConnectResponse.Products products;
    protected ConnectResponse.Transactions transactions;

    /**
     * Gets the value of the terminalConfiguration property.
     *
     * @return
     *     possible object is
     *     {@link ConnectResponse.TerminalConfiguration }
     *
     */
    public ConnectResponse.TerminalConfiguration getTerminalConfiguration() {
        return terminalConfiguration;
    }

    /**
     * Sets the value of the terminalConfiguration property.
     *
     * @param value
     *     allowed object is
     *     {@link ConnectResponse.TerminalConfiguration }
     *
     */
    public void setTerminalConfiguration(ConnectResponse.TerminalConfiguration value) {
        this.terminalConfiguration = value;
    }

    /**
     * Gets the value of the pumps property.
     *
     * @return
     *     possible object is
     *     {@link ConnectResponse.Pumps }
     *
     */
    public ConnectResponse.Pumps getPumps() {
        return pumps;
    }

    /**
     * Sets the value of the pumps property.
     *
     * @param value
     *     allowed object is
     *     {@link ConnectResponse.Pumps }
     *
     */
    public void setPumps(ConnectResponse.Pumps value) {
        this.pumps = value;
    }

    /**
     * Gets the value of the tanks property.
     *
     * @return
     *     possible object is
     *     {@link ConnectResponse.Tanks }
     *
     */
    public ConnectResponse.Tanks getTanks() {
        return tanks;
    }

    /**
     * Sets the value of the tanks property.
     *
     * @param value
     *     allowed object is
     *     {@link ConnectResponse.Tanks }
     *
     */
    public void setTanks(ConnectResponse.Tanks value) {
        this.tanks = value;
    }

    /**
     * Gets the value of the products property.
     *
     * @return
     *     possible object is
     *     {@link ConnectResponse.Products }
     *
     */
    public ConnectResponse.Products getProducts() {
        return products;
    }

    /**
     * Sets the value of the products property.
     *
     * @param value
     *     allowed object is
     *     {@link ConnectResponse.Products }
     *
     */
    public void setProducts(ConnectResponse.Products value) {
        this.products = value;
    }

    /**
     * Gets the value of the transactions property.
     *
     * @return
     *     possible object is
     *     {@link ConnectResponse.Transactions }
     *
     */
    public ConnectResponse.Transactions getTransactions() {
        return transactions;
    }

    /**
     * Sets the value of the transactions property.
     *
     * @param value
     *     allowed object is
     *     {@link ConnectResponse.Transactions }
     *
     */
    public void setTransactions(ConnectResponse.Transactions value) {
        this.transactions = value;
    }


    // Wrapper holding the repeated product elements.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "product"
    })
    public static class Products {

        // Stays null until it is read or unmarshalled into.
        @XmlElement(required = true)
        protected List<Product> product;

        /**
         * Gets the value of the product property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the product property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getProduct().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Product }
         *
         *
         */
        public List<Product> getProduct() {
            // Lazy creation, so callers always get a list they can change.
            if (product == null) {
                product = new ArrayList<Product>();
            }
            return this.product;
        }

    }


    // Same kind of wrapper as the pumps in ChangeEvent, but a separate class, so the two cannot be
    // swapped.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "pump"
    })
    public static class Pumps {

        // Stays null until it is read or unmarshalled into.
        @XmlElement(required = true)
        protected List<Pump> pump;

        /**
         * Gets the value of the pump property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the pump property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getPump().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Pump }
         *
         *
         */
        public List<Pump> getPump() {
            // Lazy creation, so callers always get a list they can change.
            if (pump == null) {
                pump = new ArrayList<Pump>();
            }
            return this.pump;
        }

    }


    // Wrapper holding the repeated tank elements.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "tank"
    })
    public static class Tanks {

        // Stays null until it is read or unmarshalled into.
        @XmlElement(required = true)
        protected List<Tank> tank;

        /**
         * Gets the value of the tank property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the tank property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTank().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Tank }
         *
         *
         */
        public List<Tank> getTank() {
            // Lazy creation, so callers always get a list they can change.
            if (tank == null) {
                tank = new ArrayList<Tank>();
            }
            return this.tank;
        }

    }


    // Anonymous type (name is empty), bound only as the terminalConfiguration element of this
    // reply.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TerminalConfiguration {

        /**
         * Required attribute; a null currency is left out of the output unless validation is on.
         */
        @XmlAttribute(required = true)
        protected String currency;

        /**
         * Gets the value of the currency property.
         *
         * @return
         *     possible object is
         *     {@link String }
         *
         */
        public String getCurrency() {
            return currency;
        }

        /**
         * Sets the value of the currency property.
         *
         * @param value
         *     allowed object is
         *     {@link String }
         *
         */
        public void setCurrency(String value) {
            this.currency = value;
        }

    }


    // Wrapper holding the repeated transaction elements; it is a separate class from the one in
    // ChangeEvent.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "transaction"
    })
    public static class Transactions
    {

        // Stays null until it is read or unmarshalled into.
        @XmlElement(required = true)
        protected List<Transaction> transaction;

        /**
         * Gets the value of the transaction property.
         *
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the transaction property.
         *
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getTransaction().add(newItem);
         * </pre>
         *
         *
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Transaction }
         *
         *
         */
        public List<Transaction> getTransaction() {
            // Lazy creation, so callers always get a list they can change.
            if (transaction == null) {
                transaction = new ArrayList<Transaction>();
            }
            return this.transaction;
        }

    }

}
