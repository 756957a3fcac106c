package se.melrovan.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RegistreringLISTATYPE complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RegistreringLISTATYPE">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Handelse" type="{}HandelseTYPE" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RegistreringLISTATYPE", propOrder = {
    "handelse"
})
public class Registrering
{

    // The schema demands at least one Handelse element. Nothing in this class checks that, so an
    // empty list marshals to a document that fails validation.
    @XmlElement(name = "Handelse", required = true)
    protected List<Handelse> handelse;

    /**
     * Gets the value of the handelse property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the handelse property.
     * 
     * <p>For example, to add a new item, do as follows:
     * 
     * <pre>
     * getHandelse().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list {@link Handelse }
     * 
     * 
     */
    public List<Handelse> getHandelse()
    {
        // Created lazily because JAXB and callers may leave the field null. Without this, the
        // first add would hit a NullPointerException.
        if (handelse == null)
        {
            handelse = new ArrayList<Handelse>();
        }
        // The live list is returned, not a copy, so adding to or removing from it changes what
        // gets marshalled. That is why there is no setter.
        return this.handelse;
    }

}
