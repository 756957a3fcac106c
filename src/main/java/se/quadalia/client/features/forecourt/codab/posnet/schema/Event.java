/*
 * Abstract base for event messages; its only declared subtype is ChangeEvent.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * XmlSeeAlso pulls ChangeEvent into any JAXB context that is built from Event.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event")
@XmlSeeAlso(ChangeEvent.class)
public abstract class Event
{


}
