/*
 * Abstract base of every response message, holding the status child element that each subclass
 * inherits before adding its own attributes.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "response", propOrder = {
    "status"
})
@XmlSeeAlso({
    HeartbeatResponse.class,
    ConnectResponse.class,
    LockTransactionResponse.class,
    UnlockTransactionResponse.class,
    ClearTransactionResponse.class,
    RecirculateTransactionResponse.class,
    AuthorizePumpResponse.class,
    UnauthorizePumpResponse.class,
    ReservePumpResponse.class,
    OpenPumpResponse.class,
    ClosePumpResponse.class
})
public abstract class Response {

    // Required in the schema, but the unmarshaller does not enforce this without validation, so
    // getStatus can return null for a response that lacks the element.
    @XmlElement(required = true)
    protected Status status;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status value) {
        this.status = value;
    }

}
