package se.melrovan.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List wrapper of repeated TotalForsaljningssummaPerBetalningsmedel elements; output keeps
 * insertion order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TotalaForsaljningssummorPerBetalningsmedelLISTATYPE", propOrder = {
    "totalForsaljningssummaPerBetalningsmedel"
})
public class TotalaForsaljningssummorPerBetalningsmedel {

    // Filled only through the getter; duplicates are not prevented here.
    @XmlElement(name = "TotalForsaljningssummaPerBetalningsmedel", required = true)
    protected List<TotalForsaljningssummaPerBetalningsmedel> totalForsaljningssummaPerBetalningsmedel;

    /**
     * Gets the value of the totalForsaljningssummaPerBetalningsmedel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the totalForsaljningssummaPerBetalningsmedel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTotalForsaljningssummaPerBetalningsmedel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TotalForsaljningssummaPerBetalningsmedel }
     * 
     * 
     */
    public List<TotalForsaljningssummaPerBetalningsmedel> getTotalForsaljningssummaPerBetalningsmedel() {
        // Lazily created so that callers never get null, even when nothing was unmarshalled.
        if (totalForsaljningssummaPerBetalningsmedel == null) {
            totalForsaljningssummaPerBetalningsmedel = new ArrayList<TotalForsaljningssummaPerBetalningsmedel>();
        }
        // Returns the backing list itself, so adding to it changes this object directly.
        return this.totalForsaljningssummaPerBetalningsmedel;
    }

}
