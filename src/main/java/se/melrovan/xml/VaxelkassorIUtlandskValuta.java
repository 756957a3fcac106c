package se.melrovan.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List wrapper holding repeated VaxelkassaIUtlandskValuta elements, in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VaxelkassorIUtlandskValutaLISTATYPE", propOrder = {
    "vaxelkassaIUtlandskValuta"
})
public class VaxelkassorIUtlandskValuta {

    // Filled only through the getter, since there is no setter.
    @XmlElement(name = "VaxelkassaIUtlandskValuta", required = true)
    protected List<VaxelkassaIUtlandskValuta> vaxelkassaIUtlandskValuta;

    /**
     * Gets the value of the vaxelkassaIUtlandskValuta property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vaxelkassaIUtlandskValuta property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVaxelkassaIUtlandskValuta().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VaxelkassaIUtlandskValuta }
     * 
     * 
     */
    public List<VaxelkassaIUtlandskValuta> getVaxelkassaIUtlandskValuta() {
        // Lazily created so that an absent list reads as empty and not null.
        if (vaxelkassaIUtlandskValuta == null) {
            vaxelkassaIUtlandskValuta = new ArrayList<VaxelkassaIUtlandskValuta>();
        }
        // Returns the live backing list; callers' changes are what gets marshalled.
        return this.vaxelkassaIUtlandskValuta;
    }

}
