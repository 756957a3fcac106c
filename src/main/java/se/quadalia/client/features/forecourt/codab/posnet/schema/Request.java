/*
 * Abstract base of every request message, holding no fields itself. The XmlSeeAlso list adds each
 * subclass to a JAXB context built from Request, so a Request-typed value can be written and read
 * back as its concrete type.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "request")
@XmlSeeAlso({
    HeartbeatRequest.class,
    ConnectRequest.class,
    LockTransactionRequest.class,
    UnlockTransactionRequest.class,
    ClearTransactionRequest.class,
    RecirculateTransactionRequest.class,
    AuthorizePumpRequest.class,
    UnauthorizePumpRequest.class,
    ReservePumpRequest.class,
    OpenPumpRequest.class,
    ClosePumpRequest.class
})
public abstract class Request {


}
