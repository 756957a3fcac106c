package se.melrovan.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List wrapper type whose only content is repeated TidigareRabattPaRegistreradArtikel elements,
 * kept in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TidigareRabatterPaRegistreradArtikelLISTATYPE", propOrder = {
    "tidigareRabattPaRegistreradArtikel"
})
public class TidigareRabatterPaRegistreradArtikel {

    // required applies to each item; the setter-less list is filled through the getter.
    @XmlElement(name = "TidigareRabattPaRegistreradArtikel", required = true)
    protected List<TidigareRabattPaRegistreradArtikel> tidigareRabattPaRegistreradArtikel;

    /**
     * Gets the value of the tidigareRabattPaRegistreradArtikel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tidigareRabattPaRegistreradArtikel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTidigareRabattPaRegistreradArtikel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TidigareRabattPaRegistreradArtikel }
     * 
     * 
     */
    public List<TidigareRabattPaRegistreradArtikel> getTidigareRabattPaRegistreradArtikel() {
        // Lazily created so an instance that was never filled or unmarshalled still returns a
        // usable empty list instead of null.
        if (tidigareRabattPaRegistreradArtikel == null) {
            tidigareRabattPaRegistreradArtikel = new ArrayList<TidigareRabattPaRegistreradArtikel>();
        }
        // Same list instance on every call, so callers share and mutate it directly; nulls added
        // to it are not rejected here.
        return this.tidigareRabattPaRegistreradArtikel;
    }

}
