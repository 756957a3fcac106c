/*
 * Connect request that adds no fields, so only what Request defines is written out.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Has an empty body; the element name comes from the Codab field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connectRequest")
public class ConnectRequest
    extends Request
{


}
