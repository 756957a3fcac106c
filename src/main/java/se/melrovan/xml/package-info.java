/**
 * Binds the JAXB classes in this package, such as ZDagrapport, to one XML namespace with qualified
 * local elements, and declares the utreko and utrein prefixes for marshalled output.
 */
@XmlSchema(namespace = "http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = {@XmlNs(prefix = "utreko", namespaceURI = "http://xmls.melrovan.se/se/melrovan/td/komponent/utredningsstod/1.0"),
        @XmlNs(prefix = "utrein", namespaceURI = "http://xmls.melrovan.se/se/melrovan/td/instans/utredningsstod/1.0")})
package se.melrovan.xml;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
