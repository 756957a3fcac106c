/*
 * Holds the repeated RabattPaRegistreradArtikel elements for JAXB field access.
 * RaderaParkeradArtikel and RaderaRegistreradArtikel keep an instance of it under the element name
 * RabatterPaRegistreradArtikelLISTA.
 */
package se.melrovan.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RabatterPaRegistreradArtikelLISTATYPE", propOrder = {
        "rabattPaRegistreradArtikel"
})
public class RabatterPaRegistreradArtikel {

    @XmlElement(name = "RabattPaRegistreradArtikel", required = true)
    protected List<RabattPaRegistreradArtikel> rabattPaRegistreradArtikel;

    // Creates an empty ArrayList on the first call, so an object with no entries still returns an
    // empty list rather than null. The returned list is the live field, so entries added to it are
    // marshalled.
    public List<RabattPaRegistreradArtikel> getRabattPaRegistreradArtikel() {
        if (rabattPaRegistreradArtikel == null) {
            rabattPaRegistreradArtikel = new ArrayList<RabattPaRegistreradArtikel>();
        }
        return this.rabattPaRegistreradArtikel;
    }

}
