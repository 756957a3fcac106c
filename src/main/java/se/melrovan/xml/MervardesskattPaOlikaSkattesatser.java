package se.melrovan.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MervardesskattPaOlikaSkattesatserLISTATYPE complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MervardesskattPaOlikaSkattesatserLISTATYPE", propOrder = {
    "mervardesskattPerSkattesats"
})
public class MervardesskattPaOlikaSkattesatser {

    @XmlElement(name = "MervardesskattPerSkattesats", required = true)
    protected List<MervardesskattPerSkattesats> mervardesskattPerSkattesats;

    /**
     * Gets the value of the mervardesskattPerSkattesats property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mervardesskattPerSkattesats property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMervardesskattPerSkattesats().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MervardesskattPerSkattesats }
     * 
     * 
     */
    public List<MervardesskattPerSkattesats> getMervardesskattPerSkattesats() {
        // Lazily created so the getter never returns null; a list that is never touched stays null
        // and no elements are written.
        if (mervardesskattPerSkattesats == null) {
            // The caller modifies this live list directly, so no setter exists.
            mervardesskattPerSkattesats = new ArrayList<MervardesskattPerSkattesats>();
        }
        return this.mervardesskattPerSkattesats;
    }

}
