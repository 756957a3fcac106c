/*
 * Registry that JAXB consults when a context is built from this package, with one factory method
 * per bound type so the runtime and callers can create empty message objects. Each method returns
 * a fresh instance with no fields set: ints start at 0, booleans at false and object fields at
 * null until a setter or the unmarshaller fills them. Every subclass listed by Request and
 * Response has a method here, alongside the data types and the nested holders of ConnectResponse
 * and ChangeEvent. The factory keeps no state of its own.
 */
package se.quadalia.client.features.forecourt.codab.posnet.schema;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {


    /**
     * No-argument constructor, needed because JAXB creates the registry reflectively; since it
     * keeps no state, any number of instances behave the same.
     */
    public ObjectFactory() {
    }

    /**
     * A context built from the package name discovers types through this registry, so a new
     * top-level message class should get a matching create method here.
     */
    public LockTransactionRequest createLockTransactionRequest() {
        return new LockTransactionRequest();
    }

    public HeartbeatResponse createHeartbeatResponse() {
        return new HeartbeatResponse();
    }

    public HeartbeatRequest createHeartbeatRequest() {
        return new HeartbeatRequest();
    }

    public UnlockTransactionRequest createUnlockTransactionRequest() {
        return new UnlockTransactionRequest();
    }

    public Header createHeader() {
        return new Header();
    }

    public ClearTransactionResponse createClearTransactionResponse() {
        return new ClearTransactionResponse();
    }

    public ConnectResponse createConnectResponse() {
        return new ConnectResponse();
    }

    public AuthorizePumpResponse createAuthorizePumpResponse() {
        return new AuthorizePumpResponse();
    }

    public UnauthorizePumpResponse createUnauthorizePumpResponse() {
        return new UnauthorizePumpResponse();
    }

    public ReservePumpResponse createReservePumpResponse() {
        return new ReservePumpResponse();
    }

    public AuthorizePumpRequest createAuthorizePumpRequest() {
        return new AuthorizePumpRequest();
    }

    public UnauthorizePumpRequest createUnauthorizePumpRequest() {
        return new UnauthorizePumpRequest();
    }

    public OpenPumpResponse createOpenPumpResponse() {
        return new OpenPumpResponse();
    }

    public ChangeEvent createChangeEvent() {
        return new ChangeEvent();
    }

    public RecirculateTransactionResponse createRecirculateTransactionResponse() {
        return new RecirculateTransactionResponse();
    }

    /**
     * Nested holder types are reached through their owning class, so the method name joins owner
     * and holder, as ChangeEventPumps does for ChangeEvent.Pumps.
     */
    public ChangeEvent.Pumps createChangeEventPumps() {
        return new ChangeEvent.Pumps();
    }

    /**
     * ConnectResponse has several such holders (Pumps, Transactions, Tanks, Products,
     * TerminalConfiguration), each with its own method in this class.
     */
    public ConnectResponse.Pumps createConnectResponsePumps() {
        return new ConnectResponse.Pumps();
    }

    public ClearTransactionRequest createClearTransactionRequest() {
        return new ClearTransactionRequest();
    }

    public Tank createTank() {
        return new Tank();
    }

    public UnlockTransactionResponse createUnlockTransactionResponse() {
        return new UnlockTransactionResponse();
    }

    public Codab createCodab() {
        return new Codab();
    }

    public ReservePumpRequest createReservePumpRequest() {
        return new ReservePumpRequest();
    }

    public RecirculateTransactionRequest createRecirculateTransactionRequest() {
        return new RecirculateTransactionRequest();
    }

    public ConnectResponse.Transactions createConnectResponseTransactions() {
        return new ConnectResponse.Transactions();
    }

    public ClosePumpResponse createClosePumpResponse() {
        return new ClosePumpResponse();
    }

    public Status createStatus() {
        return new Status();
    }

    public LockTransactionResponse createLockTransactionResponse() {
        return new LockTransactionResponse();
    }

    public OpenPumpRequest createOpenPumpRequest() {
        return new OpenPumpRequest();
    }

    public ChangeEvent.Transactions createChangeEventTransactions() {
        return new ChangeEvent.Transactions();
    }

    public Product createProduct() {
        return new Product();
    }

    public ConnectResponse.Tanks createConnectResponseTanks() {
        return new ConnectResponse.Tanks();
    }

    public Transaction createTransaction() {
        return new Transaction();
    }

    public ConnectRequest createConnectRequest() {
        return new ConnectRequest();
    }

    public ClosePumpRequest createClosePumpRequest() {
        return new ClosePumpRequest();
    }

    public Pump createPump() {
        return new Pump();
    }

    public ConnectResponse.Products createConnectResponseProducts() {
        return new ConnectResponse.Products();
    }

    /**
     * Each call returns a new, empty configuration holder rather than a shared one.
     */
    public ConnectResponse.TerminalConfiguration createConnectResponseTerminalConfiguration() {
        return new ConnectResponse.TerminalConfiguration();
    }



}
