/*
 * Wraps the repeated RabattPaKvittoniva elements for JAXB, which fills the field directly. The
 * class has no setter, so callers add entries through the list the getter returns.
 */
package se.melrovan.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RabatterPaKvittonivaLISTATYPE", propOrder = {
        "rabattPaKvittoniva"
})
public class RabatterPaKvittoniva {

    @XmlElement(name = "RabattPaKvittoniva", required = true)
    protected List<RabattPaKvittoniva> rabattPaKvittoniva;

    // Creates the list lazily so it never returns null, and returns the field itself, so changes
    // to the list change this object.
    public List<RabattPaKvittoniva> getRabattPaKvittoniva() {
        if (rabattPaKvittoniva == null) {
            rabattPaKvittoniva = new ArrayList<RabattPaKvittoniva>();
        }
        return this.rabattPaKvittoniva;
    }

}
