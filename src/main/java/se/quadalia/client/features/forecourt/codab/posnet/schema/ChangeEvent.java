package se.quadalia.client.features.forecourt.codab.posnet.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Event sent when pump or transaction state changes; either wrapper may be null when that part is
 * absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "changeEvent", propOrder = {
        "pumps",
        "transactions"
})
public class ChangeEvent
        extends Event {

    // Null means no pumps element was present, which is not the same as an empty wrapper.
    protected ChangeEvent.Pumps pumps;
    protected ChangeEvent.Transactions transactions;

    /**
     * Gets the value of the pumps property.
     *
     * @return possible object is
     * {@link ChangeEvent.Pumps }
     */
    public ChangeEvent.Pumps getPumps() {
        return pumps;
    }

    /**
     * Sets the value of the pumps property.
     *
     * @param value allowed object is
     *              {@link ChangeEvent.Pumps }
     */
    public void setPumps(ChangeEvent.Pumps value) {
        this.pumps = value;
    }

    /**
     * Gets the value of the transactions property.
     *
     * @return possible object is
     * {@link ChangeEvent.Transactions }
     */
    public ChangeEvent.Transactions getTransactions() {
        return transactions;
    }

    /**
     * Sets the value of the transactions property.
     *
     * @param value allowed object is
     *              {@link ChangeEvent.Transactions }
     */
    public void setTransactions(ChangeEvent.Transactions value) {
        this.transactions = value;
    }


    // Wrapper that holds the repeated pump elements.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "pump"
    })
    public static class Pumps {

        // Stays null until it is read or a pump element is unmarshalled.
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
         */
        public List<Pump> getPump() {
            // Lazy creation, so callers never receive null and can add to the list directly.
            if (pump == null) {
                pump = new ArrayList<Pump>();
            }
            return this.pump;
        }

    }


    // Wrapper that holds the repeated transaction elements.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "transaction"
    })
    public static class Transactions {
        // Stays null until it is read or a transaction element is unmarshalled.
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
         */
        public List<Transaction> getTransaction() {
            // Lazy creation, so an empty wrapper gives an empty list instead of null.
            if (transaction == null) {
                transaction = new ArrayList<Transaction>();
            }
            return this.transaction;
        }
    }
}
