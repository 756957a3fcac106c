/**
 * Places this package's XML elements in one namespace, with local elements qualified too.
 */
@XmlSchema(namespace = "http://codab.se/posnet", elementFormDefault = XmlNsForm.QUALIFIED)
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
