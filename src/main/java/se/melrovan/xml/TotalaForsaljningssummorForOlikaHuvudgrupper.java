package se.melrovan.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List wrapper of repeated TotalForsaljningssummaForOlikaHuvudgrupper elements; output keeps
 * insertion order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TotalaForsaljningssummorForOlikaHuvudgrupperLISTATYPE", propOrder = {
    "totalForsaljningssummaForOlikaHuvudgrupper"
})
public class TotalaForsaljningssummorForOlikaHuvudgrupper {

    // Filled only through the getter, since there is no setter; duplicate groups are not prevented
    // here.
    @XmlElement(name = "TotalForsaljningssummaForOlikaHuvudgrupper", required = true)
    protected List<TotalForsaljningssummaForOlikaHuvudgrupper> totalForsaljningssummaForOlikaHuvudgrupper;

    /**
     * Gets the value of the totalForsaljningssummaForOlikaHuvudgrupper property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the totalForsaljningssummaForOlikaHuvudgrupper property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTotalForsaljningssummaForOlikaHuvudgrupper().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TotalForsaljningssummaForOlikaHuvudgrupper }
     * 
     * 
     */
    public List<TotalForsaljningssummaForOlikaHuvudgrupper> getTotalForsaljningssummaForOlikaHuvudgrupper() {
        // Lazily created so that callers never see null, even when the XML had no such elements.
        if (totalForsaljningssummaForOlikaHuvudgrupper == null) {
            totalForsaljningssummaForOlikaHuvudgrupper = new ArrayList<TotalForsaljningssummaForOlikaHuvudgrupper>();
        }
        // Returns the backing list itself, so adding to it changes this object directly.
        return this.totalForsaljningssummaForOlikaHuvudgrupper;
    }

}
