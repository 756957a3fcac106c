/*
 * Wraps the repeated RabattPaSaldArtikel elements for JAXB field access. The class has no setter,
 * so entries are read and added only through the live list the getter returns.
 */
package se.melrovan.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RabatterPaSaldArtikelLISTATYPE", propOrder = {
        "rabattPaSaldArtikel"
})
public class RabatterPaSaldArtikel {

    @XmlElement(name = "RabattPaSaldArtikel", required = true)
    protected List<RabattPaSaldArtikel> rabattPaSaldArtikel;

    // Returns the stored list, first creating an empty one if the field is still null.
    public List<RabattPaSaldArtikel> getRabattPaSaldArtikel() {
        if (rabattPaSaldArtikel == null) {
            rabattPaSaldArtikel = new ArrayList<RabattPaSaldArtikel>();
        }
        return this.rabattPaSaldArtikel;
    }

}
