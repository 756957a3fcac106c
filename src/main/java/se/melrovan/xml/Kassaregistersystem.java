package se.melrovan.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a repeated Kassaregistersystemet element; at least one entry is expected by the schema,
 * but nothing here enforces it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KassaregistersystemLISTATYPE", propOrder = {
        "kassaregistersystemet"
})
public class Kassaregistersystem {

    @XmlElement(name = "Kassaregistersystemet", required = true)
    protected List<Kassaregistersystemet> kassaregistersystemet;

    /**
     * Gets the value of the kassaregistersystemet property, creating the list on first access.
     *
     * @return
     * the live list of
     * {@link Kassaregistersystemet }
     *
     */
    public List<Kassaregistersystemet> getKassaregistersystemet() {
        // Built on first access, so callers add entries through the returned list; this class has
        // no setter for it.
        if (kassaregistersystemet == null) {
            kassaregistersystemet = new ArrayList<Kassaregistersystemet>();
        }
        return this.kassaregistersystemet;
    }

}
