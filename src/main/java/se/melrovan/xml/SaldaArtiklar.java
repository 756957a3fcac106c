package se.melrovan.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element content comes from the field itself because access type is FIELD, so renaming the field
 * breaks the propOrder entry that names it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SaldaArtiklarLISTATYPE", propOrder = {
    "saldArtikel"
})
public class SaldaArtiklar {

    @XmlElement(name = "SaldArtikel", required = true)
    protected List<SaldArtikel> saldArtikel;

    /**
     * Gets the value of the saldArtikel property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the saldArtikel property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSaldArtikel().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SaldArtikel }
     * 
     * 
     */
    public List<SaldArtikel> getSaldArtikel() {
        // When no SaldArtikel element was read, the field stays null, and the empty list is
        // created on first access.
        if (saldArtikel == null) {
            saldArtikel = new ArrayList<SaldArtikel>();
        }
        // Items added to the returned list are marshalled, since no copy is made.
        return this.saldArtikel;
    }

}
