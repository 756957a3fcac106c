package se.melrovan.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List wrapper holding repeated TotaltForsaljningsbeloppIUtlandskValuta elements, one per currency
 * entry, in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TotalaForsaljningsbeloppIUtlandskValutaLISTATYPE", propOrder = {
    "totaltForsaljningsbeloppIUtlandskValuta"
})
public class TotalaForsaljningsbeloppIUtlandskValuta {

    // There is no setter; callers fill the list through the getter.
    @XmlElement(name = "TotaltForsaljningsbeloppIUtlandskValuta", required = true)
    protected List<TotaltForsaljningsbeloppIUtlandskValuta> totaltForsaljningsbeloppIUtlandskValuta;

    /**
     * Gets the value of the totaltForsaljningsbeloppIUtlandskValuta property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the totaltForsaljningsbeloppIUtlandskValuta property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTotaltForsaljningsbeloppIUtlandskValuta().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TotaltForsaljningsbeloppIUtlandskValuta }
     * 
     * 
     */
    public List<TotaltForsaljningsbeloppIUtlandskValuta> getTotaltForsaljningsbeloppIUtlandskValuta() {
        // Lazily created so that an absent list reads as empty and not null, both before and after
        // unmarshalling.
        if (totaltForsaljningsbeloppIUtlandskValuta == null) {
            totaltForsaljningsbeloppIUtlandskValuta = new ArrayList<TotaltForsaljningsbeloppIUtlandskValuta>();
        }
        // Returns the same mutable list each time; changes made by callers are what gets
        // marshalled.
        return this.totaltForsaljningsbeloppIUtlandskValuta;
    }

}
