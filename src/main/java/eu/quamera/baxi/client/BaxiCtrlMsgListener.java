/*
 * Runs a worker thread that takes messages from the BAXI_CTRL_MSG_REC queue of the shared
 * NetsMessageQueueMap and turns each one into an action. Most message types become a call on
 * BaxiCtrlEventDispatcher, terminal identity data is stored on BaxiCtrl, and errors become
 * BaxiCtrl.ctrlError codes. The loop runs on the thread started through run and keeps going until
 * stopThread clears the volatile running flag, which is read once per message. Null or untyped
 * messages are logged and followed by a one second pause. SEND_DATA payloads are tried as JSON
 * first and as TLD second, and a JSON print status reply decides whether BaxiCtrl sends its next
 * pending print message or clears that list.
 */
package eu.quamera.baxi.client;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import eu.quamera.baxi.log.BaxiDebug;
import eu.quamera.baxi.log.EnTraceLevel;
import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.log.NetsError;
import eu.quamera.baxi.protocols.dfs13.ControlCommand;
import eu.quamera.baxi.protocols.dfs13.DFS13JsonParser;
import eu.quamera.baxi.protocols.dfs13.TLDDataObject;
import eu.quamera.baxi.protocols.dfs13.TLDParser;
import eu.quamera.baxi.protocols.dfs13.message.DFS13SendDataMessage;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;

import java.io.StringReader;

/**
 * Class for handling messages
 */
public class BaxiCtrlMsgListener extends Thread {

    /**
     * Volatile so that the false written by stopThread on another thread is seen by the loop; it
     * is checked only at the top of each iteration, so the message being handled is finished
     * before the loop ends.
     */
    protected volatile boolean running = false;
    
    /**
     * The four collaborators are set once in the constructor and never reassigned here; the loop
     * reaches the dispatcher and BaxiCtrl only through getDispatcher and getBaxi.
     */
    protected BaxiCtrlEventDispatcher eventDispatcher;
    protected NetsMessageQueueMap msgQueueMap;
    protected BaxiCtrl       baxi;
    protected FileAccess     fileAccess;
    
    /**
     * Constructor for the message listener
     * @param fileAccess
     * @param netsMessageQueueMap
     * @param baxiCtrlEventDispatcher
     * @param baxiCtrl 
     */
    public BaxiCtrlMsgListener(FileAccess fileAccess, NetsMessageQueueMap netsMessageQueueMap, BaxiCtrlEventDispatcher baxiCtrlEventDispatcher, BaxiCtrl baxiCtrl) {
    	// Only stores the references; no work starts until start() is called on this Thread, which
    	// then runs run and so msgLoop on the new thread.
    	this.fileAccess = fileAccess;
        this.eventDispatcher = baxiCtrlEventDispatcher; 
        this.baxi = baxiCtrl;   
        this.msgQueueMap = netsMessageQueueMap;
     }   
    
    
    /**
     * This method loops until stopThread() is called, reading the BaxiCtrlMessageReceiver:s receiver queue. It must
     * run in a separate thread, blocking on the queue.
     */
    @Override
    public void run(){
        // All work happens in msgLoop, so this call returns only once running has been set to
        // false.
        msgLoop();
    }
    
    /**
     * Each iteration takes one message, checks it for null, then dispatches on its user message
     * type; every branch returns to the top to test running again.
     */
    protected void msgLoop(){
        // Set here rather than in the constructor, so stopThread only ends the loop if it is
        // called after this line has run; an earlier false is overwritten.
        running = true;
        while (running){
            Message userMsg = null;
            // Marks either kind of unusable message, so both go through the single sleep path
            // below.
            boolean nullFound=false;
            
            // The string argument labels the caller for the queue handler; a null result is
            // allowed and is treated as an unusable message.
            userMsg = msgQueueMap.getMessageQueueHandler(QueueType.BAXI_CTRL_MSG_REC).receive("BaxiCtrl.DoMainBaxiCtrlMessageReceiverLoop", 0);           
            if (userMsg == null) {
            	fileAccess.writeToLog(EnTraceLevel.LOG_ERR, "BaxiCtrl.msgLoop message == null");
            	nullFound=true;
            } else if (userMsg.getUserMessageType() == null) {
            	fileAccess.writeToLog(EnTraceLevel.LOG_ERR, "BaxiCtrl.msgLoop message.getUserMessageType() == null");
            	nullFound=true;
            }
            // Pausing one second after each unusable message bounds how often the loop retries
            // when the queue keeps yielding null, for example at most about sixty error log
            // entries a minute.
            if(nullFound){
                try{
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // Interrupting the pause is reported through NetsError fatal, after which
                    // control goes back to the running test.
                    NetsError.getInstance().fatal("BaxiCtrl: msgloop interrupted");
                }
            }else{
                switch (userMsg.getUserMessageType()){
                    case CLOSE:
                    	// CLOSE only logs; ending the loop is left to stopThread.
                    	fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG, "Closing Baxi");
                        break;
                    case SRR_TLD:
                        // Copies the terminal identity from the message's TLD entries into
                        // BaxiCtrl, where the getters in the trace below read it back; the
                        // TERMINAL_VERSION tag fills the terminal type.
                        getBaxi().setTerminalID(userMsg.getTLDEntryAsString(TLDParser.TLD_TAG_TERMINAL_ID));
                        getBaxi().setTerminalType(userMsg.getTLDEntryAsString(TLDParser.TLD_TAG_TERMINAL_VERSION));
                        getBaxi().setTerminalSerialNumber(userMsg.getTLDEntryAsString(TLDParser.TLD_TAG_ITU_SERIAL_NO));
                        // Device data is passed as the whole TLD value rather than as a single
                        // tagged entry.
                        getBaxi().setTerminalDeviceDataTLD(userMsg.getTerminalDeviceData());
                        getBaxi().setSiteID(userMsg.getTLDEntryAsString(TLDParser.TLD_TAG_SITE_ID));
       					getBaxi().setTerminalSwcVersion(userMsg.getTLDEntryAsString(TLDParser.TLD_TAG_SWC_VERSION));
       					// Only terminal ID, serial number, site ID and software version are
       					// traced; terminal type and device data are stored but not logged.
       					fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "BaxiCtrl.msgLoop() SRR_TLD \nTerminalID:            "+getBaxi().getTerminalID()+
       							                                                             "\nTerminalSerialNumber: "+getBaxi().getTerminalSerialNumber() +
       							                                                             "\nSiteID:               "+getBaxi().getSiteID() +
       							                                                             "\nTerminalSwcVersion:   "+getBaxi().getTerminalSwcVersion());
                        break;
                    case DISPLAY_TEXT:
                    	// A missing text becomes the empty string, so OnDisplayText handlers never
                    	// receive null text.
                    	String text = userMsg.getDisplayText() != null ? userMsg.getDisplayText() : "";
                        getDispatcher().fire_OnDisplayText(userMsg.getDisplayTextSourceID(), userMsg.getDisplayTextID(), text);
                        break;
                    case TERMINAL_READY:
                        // Carries no message data; only the event itself is signalled.
                        getDispatcher().fire_OnTerminalReady();
                        break;
                    case PRINT_TEXT:
                        // The print text is passed on as received, without the null replacement
                        // used for display text.
                        getDispatcher().fire_OnPrintText(userMsg.getPrintText());
                        break;
                    case LOCAL_MODE:
                        // Forwards the local mode result fields in the parameter order
                        // fire_OnLocalMode expects; adding or moving a field means changing this
                        // list and the dispatcher together.
                        getDispatcher().fire_OnLocalMode(userMsg.getLMResultData(),        // BIA_RESULT_DATA
                                                         userMsg.getLMResult(),            // RESULT
                                                         userMsg.getLMAckUpdate(),         // ACK_UPDATE
                                                         userMsg.getLMIssuer(),            // ISSUER;
                                                         userMsg.getLMTruncatedPan(),      // TRUNCATED_PAN;
                                                         userMsg.getLMTimeStamp(),         // TIME_STAMP;
                                                         userMsg.getLMVerificationMethod(),// VERIFICATION_METHOD;
                                                         userMsg.getLMSessionNumber(),     // SESSION_NO;
                                                         userMsg.getLMStanAuth(),          // STAN_AUTH;
                                                         userMsg.getLMSequenceNumber(),    // SEQUENCE_NO;
                                                         userMsg.getLMTotalAmount(),       // TOTAL_AMOUNT;
                                                         userMsg.getLMRejectionSource(),   // REJECTION_SOURCE;
                                                         userMsg.getLMRejectionReason(),   // REJECTION_REASON;
                                                         userMsg.getLMTipAmount(),         // TIP_AMOUNT;
                                                         userMsg.getLMSurchargeAmount(),   // SURCHARGE_AMOUNT;
                                                         userMsg.getLM_TerminalID(),       // TERMINAL_ID;
                                                         userMsg.getLM_AcquirerMerchantID( ), // ACQUIRER_MERCHANT_ID
                                                         userMsg.getLM_CardIssuerName( ),     // CARD_ISSUER_NAME
                                                         userMsg.getLM_ResponseCode( ),       // RESPONSE_CODE
                                                         userMsg.getLM_TCC( ),                // TCC
                                                         userMsg.getLM_AID( ),                // AID
                                                         userMsg.getLM_TVR( ),                // TVR
                                                         userMsg.getLM_TSI( ),                // TSI
                                                         userMsg.getLM_ATC( ),                // ATC
                                                         userMsg.getLM_AED( ),                // AED
                                                         userMsg.getLM_IAC( ),                // IAC
                                                         userMsg.getLM_OrganisationNumber( ), // ORGANISATION_NUMBER
                                                         userMsg.getLM_BankAgent( ),          // BANK_AGENT
                                                         userMsg.getLM_EncryptedPAN( ),       // ENCRYPTED_PAN
                                                         userMsg.getLM_AccountType( ),        // ACCOUNT_TYPE
                                                         userMsg.getLM_OptionalData( ),       // OPTIONAL_DATA
                                                         userMsg.getLM_XZCounter( ),          // XZ_COUNTER
                                                         userMsg.getLM_TransactionType( ),    // current_transaction_type
                                                         userMsg.getLM_PAR( ));               // Payment Account Reference
                        break;
                    case LAST_FINANCIAL_RESULT:
                        // Same getters in the same order as LOCAL_MODE, except that the XZ counter
                        // is not passed.
                        getDispatcher().fire_OnLastFinancialResult(userMsg.getLMResultData(),        // BIA_RESULT_DATA
                                                                   userMsg.getLMResult(),            // RESULT
                                                                   userMsg.getLMAckUpdate(),         // ACK_UPDATE
                                                                   userMsg.getLMIssuer(),            // ISSUER;
                                                                   userMsg.getLMTruncatedPan(),      // TRUNCATED_PAN;
                                                                   userMsg.getLMTimeStamp(),         // TIME_STAMP;
                                                                   userMsg.getLMVerificationMethod(),// VERIFICATION_METHOD;
                                                                   userMsg.getLMSessionNumber(),     // SESSION_NO;
                                                                   userMsg.getLMStanAuth(),          // STAN_AUTH;
                                                                   userMsg.getLMSequenceNumber(),    // SEQUENCE_NO;
                                                                   userMsg.getLMTotalAmount(),       // TOTAL_AMOUNT;
                                                                   userMsg.getLMRejectionSource(),   // REJECTION_SOURCE;
                                                                   userMsg.getLMRejectionReason(),   // REJECTION_REASON;
                                                                   userMsg.getLMTipAmount(),         // TIP_AMOUNT;
                                                                   userMsg.getLMSurchargeAmount(),   // SURCHARGE_AMOUNT;
                                                                   userMsg.getLM_TerminalID(),       // TERMINAL_ID;
                                                                   userMsg.getLM_AcquirerMerchantID( ), // ACQUIRER_MERCHANT_ID
                                                                   userMsg.getLM_CardIssuerName( ),     // CARD_ISSUER_NAME
                                                                   userMsg.getLM_ResponseCode( ),       // RESPONSE_CODE
                                                                   userMsg.getLM_TCC( ),                // TCC
                                                                   userMsg.getLM_AID( ),                // AID
                                                                   userMsg.getLM_TVR( ),                // TVR
                                                                   userMsg.getLM_TSI( ),                // TSI
                                                                   userMsg.getLM_ATC( ),                // ATC
                                                                   userMsg.getLM_AED( ),                // AED
                                                                   userMsg.getLM_IAC( ),                // IAC
                                                                   userMsg.getLM_OrganisationNumber( ), // ORGANISATION_NUMBER
                                                                   userMsg.getLM_BankAgent( ),          // BANK_AGENT
                                                                   userMsg.getLM_EncryptedPAN( ),       // ENCRYPTED_PAN
                                                                   userMsg.getLM_AccountType( ),        // ACCOUNT_TYPE
                                                                   userMsg.getLM_OptionalData( ),       // OPTIONAL_DATA
                                                                   userMsg.getLM_TransactionType( ),    // current_transaction_type
                                                                   userMsg.getLM_PAR( ));               // Payment Account Reference
                        break;
                    case SEND_DATA:
                        // Both parses run on every SEND_DATA message, which must be a
                        // DFS13SendDataMessage or the cast throws ClassCastException; when both
                        // give a result, JSON wins.
                        String strJson = DFS13JsonParser.createJsonStringFromReceivedSendData((DFS13SendDataMessage) userMsg);
                        TLDDataObject tldDataObject = TLDParser.parseDFS13SendDataMessage((DFS13SendDataMessage) userMsg);
                        
                        // Check if it is JSON-data
                        if (strJson != null && !strJson.isEmpty()) {
                            // Every non-empty JSON payload reaches OnJsonReceived before the print
                            // status check, so handlers see print replies too.
                            getDispatcher().fire_OnJsonReceived(strJson);
                            
                            // Check for PrintStatus
                            JsonReader jsonReader = new JsonReader(new StringReader(strJson));
                            // Lenient mode lets Gson accept JSON that strict parsing would reject,
                            // such as unquoted names.
                            jsonReader.setLenient(true);
                            Gson gson = new Gson();
                            // Gson maps only a top-level printmsg object onto PrintMsg and ignores
                            // other keys, so for non-print JSON printmsg stays null and nothing
                            // further happens.
                            PrintMsg printMsg = gson.fromJson(jsonReader, PrintMsg.class);
                            
                            if (printMsg.printmsg != null) {
                            	//if the printmessage was accepted, the next pending print message is sent
                                if (!printMsg.printmsg.isAcceptedStatus() || getBaxi().sendPendingPrintJsonMsg() != 1) {
                                    fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG, "Send Pending print JSON message failed"+ " in BaxiCtrl.");
                                    getBaxi().cleanUpJsonMessagesToSendList();
                                }
                            }
                        // Check if it is TLD-data
                        } else if (tldDataObject != null) {
                            // TLD data is used only when the JSON string is null or empty.
                            getDispatcher().fire_OnTLDReceived(tldDataObject.getTldTypeAsString(), tldDataObject.getTldField());
                        // Nothing was in the SEND DATA as expected
                        } else {
                            // A SEND_DATA message that yields neither JSON nor TLD is reported as
                            // an unknown terminal frame.
                            getBaxi().ctrlError(NetsError.ERR_UNKNOWN_TERMINAL_FRAME);
                        }
                        break;
                    case STANDARD_RESPONSE:
                        // Any NullPointerException, whether from reading the code or from a
                        // handler, is logged at debug level so it does not end the loop thread.
                        try {
                            // result from standard response
                            getDispatcher().fire_OnStdRsp((userMsg).getStdRspCodeString());
                        }
                        catch(NullPointerException e){
                        	fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG, "Nullpointer in BaxiCtrl, Standard Response");
                        }
                        break;
                    case BARCODE_READER_TEXT:
                        // Same guard as for the standard response: a NullPointerException is
                        // logged instead of ending the loop.
                        try {
                            // result from barcode reader
                            getDispatcher().fire_OnBarcodeReader((userMsg).getBarcodeReaderText());
                        }
                        catch(NullPointerException e){
                        	fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG, "Nullpointer in BaxiCtrl, Barcode_Reader");
                        }
                        break;
                    case ERROR:
                        int errorCode;

                        // Only control commands carry an error cause; an ERROR message of any
                        // other type is passed over without calling ctrlError.
                        if (userMsg.getMsgType() == Message.Type.CONTROL_COMMAND) {
                            ControlCommand ctrlCmd = (ControlCommand) userMsg;

                            // Each control command maps to one fixed error code passed to
                            // ctrlError. Unlisted commands fall to ERR_UNKNOWN with a debug print.
                            switch (ctrlCmd.getctrlCmd()) {
                                case NO_RESPONSE_FROM_TERMINAL:{     errorCode = NetsError.ERR_NO_RESPONSE_FROM_TERMINAL; break; }
                                case USB_DEVICE_NOT_FOUND:{     errorCode = NetsError.USB_DEVICE_NOT_FOUND; break; }
                                case USB_SCAN_FAILED:{          errorCode = NetsError.USB_SCAN_FAILED; break; }
                                case USB_READ_FAILED:{          errorCode = NetsError.USB_READ_FAILED; break; }
                                case USB_WRITE_FAILED:{         errorCode = NetsError.USB_WRITE_FAILED; break; }
                                case USB_CONNECTION_FAILED:{    errorCode = NetsError.USB_CONNECTION_FAILED; break; }
                                case USB_GENERAL_ERROR:{        errorCode = NetsError.USB_GENERAL_ERROR; break; }
                                case BAXI_LOCKED:{              errorCode = NetsError.ERR_BAXI_LOCKED; break; }
                                case SEND_LOW_LEVEL_FAIL:{      errorCode = NetsError.ERR_SEND_LOW_LEVEL_FAIL; break; }
                                case OBSOLETE_TERMINAL_VERSION:{  errorCode = NetsError.ERR_OBSOLETE_TERMINAL_VERSION; break; }
                                case UNEXPECTED_TERMINAL_FRAME: { errorCode = NetsError.ERR_UNEXPECTED_TERMINAL_FRAME; break; }
                                case UNKNOWN_TERMINAL_FRAME:{     errorCode = NetsError.ERR_UNKNOWN_TERMINAL_FRAME; break; }
                                //Message Router error
                                case MSGROUTER_CONNECTION_ERROR:{   errorCode = NetsError.MSGROUTER_CONNECTION_ERROR; break; }
                                case MSGROUTER_TIMEOUT:{            errorCode = NetsError.MSGROUTER_TIMEOUT; break; }
                                case MSGROUTER_SENDING_OF_MESSAGE_FAILED:{ errorCode = NetsError.MSGROUTER_SENDING_OF_MESSAGE_FAILED; break; }
                                case MSGROUTER_SOCKET_ERROR:{       errorCode = NetsError.MSGROUTER_SOCKET_ERROR; break; }
                                case MSGROUTER_MESSAGE_LENGTH_ERROR:{  errorCode = NetsError.MSGROUTER_MESSAGE_LENGTH_ERROR; break; }
                                case MSGROUTER_GENERAL_ERROR:{      errorCode = NetsError.MSGROUTER_GENERAL_ERROR; break; }
                                //Host error
                                case HOST_CONNECT_FAILED:{ errorCode = NetsError.ERR_HOST_CONTACT;     break; }
                                //Socket Error
                                case SOCKET_CONNECTION_ERROR: { errorCode = NetsError.SOCKET_CONNECTION_ERROR; break; }
                                case SOCKET_TIMEOUT: { errorCode = NetsError.SOCKET_TIMEOUT; break; }
                                case SOCKET_SENDING_OF_MESSAGE_FAILED: { errorCode = NetsError.SOCKET_SENDING_OF_MESSAGE_FAILED; break; }
                                case SOCKET_SOCKET_ERROR: { errorCode = NetsError.SOCKET_SOCKET_ERROR; break; }
                                case SOCKET_MESSAGE_LENGTH_ERROR: { errorCode = NetsError.SOCKET_MESSAGE_LENGTH_ERROR; break; }
                                // The receive failure maps to the general SOCKET_GENERAL_ERROR
                                // code.
                                case SOCKET_RECEIVE_GENERAL_ERROR: { errorCode = NetsError.SOCKET_GENERAL_ERROR; break; }
                                //Other terminal error
                                case TERMINAL_REBOOT_DETECTED:{ 
                                	errorCode = NetsError.ERR_TERMINAL_REBOOT_DETECTED;
                                	break; }

                                default: {
                                    errorCode = NetsError.ERR_UNKNOWN;
                                    BaxiDebug.Print("Unknown ControlCommand > " + ctrlCmd.getctrlCmd().toString());
                                    break;
                                }
                            } //end switch for ctrlCmd

                            // BaxiCtrl receives only the numeric code; the control command itself
                            // is not passed on.
                            getBaxi().ctrlError(errorCode);
                        }
                        break;
                    case CLIENT_CONNECTED:
                        // Connection changes are only forwarded; this class keeps no connection
                        // state of its own.
                        getDispatcher().fire_OnConnected();
                        break;
                    case CLIENT_DISCONNECTED:
                        getDispatcher().fire_OnDisconnected();
                        break;
                    default: {
                        // Any user message type not handled above is reported through NetsError
                        // fatal rather than silently ignored.
                        NetsError.getInstance().fatal("Controller_OnBaxiCtrlUserMessage unexp UserMessageType");
                    }
                }
            }
        }
    }
    
    /**
     * Only clears the flag and does not interrupt a wait inside receive, so the loop ends when
     * control next reaches the running test.
     */
    public void stopThread(){
        this.running = false;
        
    }
    /**
     * The loop reaches the dispatcher and BaxiCtrl only through these protected getters, so a
     * subclass that overrides them redirects every event and setting.
     */
    protected BaxiCtrlEventDispatcher getDispatcher() {
        return eventDispatcher;
    }
    
    protected BaxiCtrl getBaxi() {
        return this.baxi;
    }
   
    /**
     * Target type for Gson; the field name must match the JSON key printmsg because no naming
     * annotation is used.
     */
    private static class PrintMsg {
        public BaxiCtrlMsgListener.PrintMsgData printmsg;
    }
    
    /**
     * Field names mirror the JSON keys ver, status and statustext; only status is read, by
     * isAcceptedStatus.
     */
    private static class PrintMsgData {
        public String ver;
        public String status;
        public String statustext;
        
        /**
         * Status 00 and 07 are the only values treated as accepted.
         */
        private static final String STATUS_SUCCESS = "00";
        private static final String STATUS_AWAITING = "07";
        
        /**
         * True only for status "00" or "07"; a JSON reply without a status field is not accepted.
         */
        public boolean isAcceptedStatus() {
            // Calling equals on the constants keeps a null status from throwing.
            if (STATUS_SUCCESS.equals(status) || STATUS_AWAITING.equals(status)) {
                return true;
            } else {
                return false;
            }
        }
    }
    
}
