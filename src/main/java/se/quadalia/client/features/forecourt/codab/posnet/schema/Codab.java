/*
 * Serves as the root codab XML element for JAXB: every message is wrapped in it. A header comes
 * first, followed by slots for each request, response and change event type. A sender fills the
 * header and sets the one body it needs. A reader checks which getter returns non-null to tell
 * which message arrived. Nothing in the class stops several bodies from being set at once; in that
 * case each one is written in propOrder sequence.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the order of the child elements on marshal and must list every bound field. A
 * field added without an entry here, or an entry without a field, makes JAXB reject the class when
 * the context is built. Card clear sits between clear and recirculate in this list, even though
 * its field and accessors are declared in other places.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "header", "heartbeatRequest", "heartbeatResponse", "connectRequest",
        "connectResponse", "lockTransactionRequest", "lockTransactionResponse",
        "unlockTransactionRequest", "unlockTransactionResponse","clearTransactionRequest", "clearTransactionResponse",
        "cardClearTransactionRequest", "cardClearTransactionResponse",
        "recirculateTransactionRequest", "recirculateTransactionResponse", "authorizePumpRequest",
        "authorizePumpResponse", "unauthorizePumpRequest", "unauthorizePumpResponse", "reservePumpRequest",
        "reservePumpResponse", "openPumpRequest", "openPumpResponse", "closePumpRequest", "closePumpResponse",
        "changeEvent" })
@XmlRootElement(name = "codab")
public class Codab
{

    // Header is the only child marked required. Every other slot is optional, and a null slot is
    // simply left out of the XML on marshal.
    @XmlElement(required = true)
    protected Header header;
    // With field access and no @XmlElement name, each element takes its field name, such as
    // heartbeatRequest. Renaming a field therefore changes the wire name and requires the matching
    // propOrder entry to change as well.
    protected HeartbeatRequest heartbeatRequest;
    protected HeartbeatResponse heartbeatResponse;
    protected ConnectRequest connectRequest;
    protected ConnectResponse connectResponse;
    protected LockTransactionRequest lockTransactionRequest;
    protected LockTransactionResponse lockTransactionResponse;
    protected UnlockTransactionRequest unlockTransactionRequest;
    protected UnlockTransactionResponse unlockTransactionResponse;
    // Plain clear and card clear have separate slots; a card clear is carried in its own element,
    // not inside the plain clear one.
    protected ClearTransactionRequest clearTransactionRequest;
    protected ClearTransactionResponse clearTransactionResponse;
    protected CardClearTransactionRequest cardClearTransactionRequest;
    protected CardClearTransactionResponse cardClearTransactionResponse;
    protected RecirculateTransactionRequest recirculateTransactionRequest;
    protected RecirculateTransactionResponse recirculateTransactionResponse;
    protected AuthorizePumpRequest authorizePumpRequest;
    protected AuthorizePumpResponse authorizePumpResponse;
    protected UnauthorizePumpRequest unauthorizePumpRequest;
    protected UnauthorizePumpResponse unauthorizePumpResponse;
    protected ReservePumpRequest reservePumpRequest;
    protected ReservePumpResponse reservePumpResponse;
    protected OpenPumpRequest openPumpRequest;
    protected OpenPumpResponse openPumpResponse;
    protected ClosePumpRequest closePumpRequest;
    protected ClosePumpResponse closePumpResponse;
    // The declared type is ChangeEvent rather than the abstract Event, so JAXB binds this slot to
    // the concrete class.
    protected ChangeEvent changeEvent;

    // Returns null only if the header was never set or was absent from the received XML.
    public Header getHeader() {
        return header;
    }

    // Set this before marshalling; every message needs it, whichever body slot is filled.
    public void setHeader(Header value) {
        this.header = value;
    }

    // A non-null result means the received codab carried a heartbeat request.
    public HeartbeatRequest getHeartbeatRequest() {
        return heartbeatRequest;
    }

    public void setHeartbeatRequest(HeartbeatRequest value) {
        this.heartbeatRequest = value;
    }

    public HeartbeatResponse getHeartbeatResponse() {
        return heartbeatResponse;
    }

    public void setHeartbeatResponse(HeartbeatResponse value) {
        this.heartbeatResponse = value;
    }

    // Used to detect a connect request; returns null for every other message kind.
    public ConnectRequest getConnectRequest() {
        return connectRequest;
    }

    public void setConnectRequest(ConnectRequest value) {
        this.connectRequest = value;
    }

    // The connect reply holds the pumps, tanks, products and transactions lists.
    public ConnectResponse getConnectResponse() {
        return connectResponse;
    }

    public void setConnectResponse(ConnectResponse value) {
        this.connectResponse = value;
    }

    public LockTransactionRequest getLockTransactionRequest() {
        return lockTransactionRequest;
    }

    public void setLockTransactionRequest(LockTransactionRequest value) {
        this.lockTransactionRequest = value;
    }

    public LockTransactionResponse getLockTransactionResponse() {
        return lockTransactionResponse;
    }

    public void setLockTransactionResponse(LockTransactionResponse value) {
        this.lockTransactionResponse = value;
    }

    public UnlockTransactionRequest getUnlockTransactionRequest() {
        return unlockTransactionRequest;
    }

    public void setUnlockTransactionRequest(UnlockTransactionRequest value) {
        this.unlockTransactionRequest = value;
    }

    public UnlockTransactionResponse getUnlockTransactionResponse() {
        return unlockTransactionResponse;
    }

    public void setUnlockTransactionResponse(UnlockTransactionResponse value) {
        this.unlockTransactionResponse = value;
    }


    // Slot for a plain clear, which names a transaction only by its fill sequence.
    public ClearTransactionRequest getClearTransactionRequest() {
        return clearTransactionRequest;
    }

    public void setClearTransactionRequest(ClearTransactionRequest value) {
        this.clearTransactionRequest = value;
    }

    public ClearTransactionResponse getClearTransactionResponse() {
        return clearTransactionResponse;
    }

    public void setClearTransactionResponse(ClearTransactionResponse value) {
        this.clearTransactionResponse = value;
    }

    public RecirculateTransactionRequest getRecirculateTransactionRequest() {
        return recirculateTransactionRequest;
    }

    public void setRecirculateTransactionRequest(RecirculateTransactionRequest value) {
        this.recirculateTransactionRequest = value;
    }

    public RecirculateTransactionResponse getRecirculateTransactionResponse() {
        return recirculateTransactionResponse;
    }

    public void setRecirculateTransactionResponse(RecirculateTransactionResponse value) {
        this.recirculateTransactionResponse = value;
    }

    // Null unless the received message was an authorization request.
    public AuthorizePumpRequest getAuthorizePumpRequest() {
        return authorizePumpRequest;
    }

    public void setAuthorizePumpRequest(AuthorizePumpRequest value) {
        this.authorizePumpRequest = value;
    }

    public AuthorizePumpResponse getAuthorizePumpResponse() {
        return authorizePumpResponse;
    }

    public void setAuthorizePumpResponse(AuthorizePumpResponse value) {
        this.authorizePumpResponse = value;
    }

    public UnauthorizePumpRequest getUnauthorizePumpRequest() {
        return unauthorizePumpRequest;
    }

    public void setUnauthorizePumpRequest(UnauthorizePumpRequest value) {
        this.unauthorizePumpRequest = value;
    }

    public UnauthorizePumpResponse getUnauthorizePumpResponse() {
        return unauthorizePumpResponse;
    }

    public void setUnauthorizePumpResponse(UnauthorizePumpResponse value) {
        this.unauthorizePumpResponse = value;
    }

    public ReservePumpRequest getReservePumpRequest() {
        return reservePumpRequest;
    }

    public void setReservePumpRequest(ReservePumpRequest value) {
        this.reservePumpRequest = value;
    }

    public ReservePumpResponse getReservePumpResponse() {
        return reservePumpResponse;
    }

    public void setReservePumpResponse(ReservePumpResponse value) {
        this.reservePumpResponse = value;
    }

    public OpenPumpRequest getOpenPumpRequest() {
        return openPumpRequest;
    }

    public void setOpenPumpRequest(OpenPumpRequest value) {
        this.openPumpRequest = value;
    }

    public OpenPumpResponse getOpenPumpResponse() {
        return openPumpResponse;
    }

    public void setOpenPumpResponse(OpenPumpResponse value) {
        this.openPumpResponse = value;
    }

    public ClosePumpRequest getClosePumpRequest() {
        return closePumpRequest;
    }

    public void setClosePumpRequest(ClosePumpRequest value) {
        this.closePumpRequest = value;
    }

    public ClosePumpResponse getClosePumpResponse() {
        return closePumpResponse;
    }

    public void setClosePumpResponse(ClosePumpResponse value) {
        this.closePumpResponse = value;
    }

    // Non-null when the message is an unsolicited change event rather than a reply.
    public ChangeEvent getChangeEvent() {
        return changeEvent;
    }

    public void setChangeEvent(ChangeEvent value) {
        this.changeEvent = value;
    }

    // These accessors are declared last, but their place in the XML comes from propOrder alone.
    public CardClearTransactionRequest getCardClearTransactionRequest() {
        return this.cardClearTransactionRequest;
    }

    public void setCardClearTransactionRequest(CardClearTransactionRequest cardClearTransactionRequest) {
        this.cardClearTransactionRequest = cardClearTransactionRequest;
    }

    public CardClearTransactionResponse getCardClearTransactionResponse() {
        return this.cardClearTransactionResponse;
    }

    // Passing null removes the card clear response element from the next marshal.
    public void setCardClearTransactionResponse(CardClearTransactionResponse cardClearTransactionResponse) {
        this.cardClearTransactionResponse = cardClearTransactionResponse;
    }
}
