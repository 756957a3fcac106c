/*
 * Base message passed between threads through the Nets queues, carrying two independent tags: the
 * routing Type given at construction and a user-level UsrMsgType that starts as UNKNOWN. The
 * payload getters fail by default, so only a subclass that carries a given payload returns a value
 * from its getter, and a receiver should check getMsgType or getUserMessageType before calling
 * one. getName gives a generic label that the queue handler prints in traces. Both tags can be
 * changed after construction through their setters.
 */
package eu.quamera.baxi.threadIO.message;

import eu.quamera.baxi.threadIO.NotImplementedException;

public class Message {

    /**
     * Routing kind of a message; NetsMessageQueueHandler.receive builds a bare TIMEOUT message
     * when its wait times out with the queue empty, and ErrorMessage uses LINK_LAYER_ERROR.
     */
    public enum Type {
        TIMEOUT,
        DATA,
        DFS_13_FRAME,
        GUI_COMMAND,
        GUI_COMMAND_RESP,
        CONTROL_COMMAND,
        LOG_COMMAND,
        LINK_LAYER_CONTROL,
        LINK_LAYER_ERROR,
        CLOSE
    }
    /**
     * Set by the constructor or setMsgType and stored as given, with no null check.
     */
    private Type   _msgType;
    /**
     * The queue handler prints this in send and receive traces, and on the DFS_13_LOW_LEVEL queue
     * it skips the send trace when the name equals DATA, so a subclass's name affects logging.
     */
    public  String getName()          { return "virtual Message"; }

    /**
     * Methods related to specific Message-types
     */

    public String   getReceivedData()          { throw new UnsupportedOperationException(); }
    /**
     * In the base class each of these getters throws UnsupportedOperationException; a caller must
     * know the concrete message type before relying on any of them.
     */
    public String   getPrintText()             { throw new UnsupportedOperationException(); }
    public String   getDisplayText()           { throw new UnsupportedOperationException(); }
    public int      getDisplayTextSourceID()   { throw new UnsupportedOperationException(); }
    public int      getDisplayTextID()         { throw new UnsupportedOperationException(); }
    /**
     * The only payload check with a working default: a plain message reports its format as valid.
     */
    public boolean  isFormatOK()               { return true; }
    public int      getLMResult()              { throw new UnsupportedOperationException(); }
    public int      getLMAckUpdate()           { throw new UnsupportedOperationException(); }
    public int      getLMIssuer()              { throw new UnsupportedOperationException(); }
    public String   getLMResultData()          { throw new UnsupportedOperationException(); }
    public String   getLMTruncatedPan()        { throw new UnsupportedOperationException(); }
    public String   getLMTimeStamp()           { throw new UnsupportedOperationException(); }
    public int      getLMVerificationMethod()  { throw new UnsupportedOperationException(); }
    public String   getLMSessionNumber()       { throw new UnsupportedOperationException(); }
    public String   getLMStanAuth()            { throw new UnsupportedOperationException(); }
    public String   getLMSequenceNumber()      { throw new UnsupportedOperationException(); }

    /**
     * This getter and the ones below throw NotImplementedException rather than
     * UnsupportedOperationException, except getLMRejectionReason, which keeps the latter.
     */
    public int      getLMTotalAmount()         { throw new NotImplementedException(); }

    public int      getLMRejectionSource()     { throw new NotImplementedException(); }

    public String   getLMRejectionReason()     { throw new UnsupportedOperationException(); }

    public int      getLMTipAmount()           { throw new NotImplementedException(); }

    public int      getLMSurchargeAmount()     { throw new NotImplementedException(); }

    public String   getLM_TerminalID()         { throw new NotImplementedException(); }

    public String   getLM_AcquirerMerchantID() { throw new NotImplementedException(); }

    public String   getLM_CardIssuerName()     { throw new NotImplementedException(); }

    public String   getLM_ResponseCode()       { throw new NotImplementedException(); }

    public String   getLM_TCC()                { throw new NotImplementedException(); }

    public String   getLM_AID()                { throw new NotImplementedException(); }

    public String   getLM_TVR()                { throw new NotImplementedException(); }

    public String   getLM_TSI()                { throw new NotImplementedException(); }

    public String   getLM_ATC()                { throw new NotImplementedException(); }

    public String   getLM_AED()                { throw new NotImplementedException(); }

    public String   getLM_IAC()                { throw new NotImplementedException(); }

    public String   getLM_OrganisationNumber() { throw new NotImplementedException(); }

    public String   getLM_BankAgent()          { throw new NotImplementedException(); }

    public String   getLM_EncryptedPAN()       { throw new NotImplementedException(); }

    public String   getLM_AccountType()        { throw new NotImplementedException(); }

    public String   getLM_OptionalData()       { throw new NotImplementedException(); }

    public String   getLM_XZCounter()          { throw new NotImplementedException(); }

    public String   getLM_TransactionType()    { throw new NotImplementedException(); }

    public String   getLM_PAR()                { throw new NotImplementedException(); }

    public byte[] getTerminalDeviceData() {throw new NotImplementedException();}

    public String getTLDEntryAsString(byte[] tldTag) {throw new NotImplementedException();}

    public String getStdRspCodeString() {throw new NotImplementedException();}

    public String getLogText()				   { throw new NotImplementedException(); }

    public String getBarcodeReaderText()        { throw new NotImplementedException(); }

    /**
     * Meaning of the message for the user layer, separate from Type; the constructor does not set
     * it.
     */
    public enum UsrMsgType {
        UNKNOWN,
        PRINT_TEXT,
        DISPLAY_TEXT,
        LOCAL_MODE,
        SEND_DATA,
        SRR_TLD,
        SRR,
        STANDARD_RESPONSE,
        TERMINAL_READY,
        ERROR,
        LAST_FINANCIAL_RESULT,
        CLIENT_CONNECTED,
        CLIENT_DISCONNECTED,
        BARCODE_READER_TEXT,
        CLOSE
    }
    /**
     * Protected so subclasses can assign it directly; stays UNKNOWN until something sets it.
     */
    protected UsrMsgType _usrMsgType = UsrMsgType.UNKNOWN;

    /**
     * Sets only the routing Type; the user type keeps its UNKNOWN default.
     */
    public Message(Type type)
    {
        _msgType = type;
    }

    public UsrMsgType getUserMessageType()
    {
        return _usrMsgType;
    }

    public void setUserMessageType(UsrMsgType value)
    {
        _usrMsgType = value;
    }

    public Type getMsgType()
    {
        return _msgType;
    }

    public void setMsgType(Type value)
    {
        _msgType = value;
    }
}
