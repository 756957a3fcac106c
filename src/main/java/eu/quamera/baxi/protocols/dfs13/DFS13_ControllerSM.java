/*
 * Drives one DFS13 terminal link as a state machine on its own thread. loop takes one message at a
 * time from the DFS_13_CONTROLLER queue, using a timeout that depends on the current state, and
 * hands GUI commands, host data, terminal frames, control commands and timeouts to their handlers.
 * Handlers queue messages toward the terminal on DFS_13_LOW_LEVEL, toward the host on HOST, and
 * upward on BAXI_CTRL and BAXI_CTRL_MSG_REC, and they move the state through changeState, which
 * also sets the next timeout. At most one accepted GUI command is pending at a time; the frame
 * that completes it clears it, and so do the error and collision paths and GUICMD_CLOSE. A device
 * attributes exchange in WAIT_SRR, answered by a STATUS_REQUEST_RESPONSE_TLD frame, leads into BM,
 * and _isItuHandShakeDone records whether that exchange has happened since the last close.
 */
package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.log.EnTraceLevel;
import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.log.NetsError;
import eu.quamera.baxi.protocols.dfs13.linklayer.DFS13LinkLayerControlMessage;
import eu.quamera.baxi.protocols.dfs13.message.DFS13DeviceAttributesMessage;
import eu.quamera.baxi.protocols.dfs13.message.DFS13DisplayTextMessage;
import eu.quamera.baxi.protocols.dfs13.message.DFS13LocalModeMessage;
import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.protocols.dfs13.message.DFS13PrintTextMessage;
import eu.quamera.baxi.protocols.dfs13.message.DFS13ResetTimerMessage;
import eu.quamera.baxi.protocols.dfs13.message.DFS13ResponseMessage;
import eu.quamera.baxi.protocols.dfs13.message.DFS13SendDataMessage;
import eu.quamera.baxi.protocols.dfs13.message.DFS13TransferAmountMessage;
import eu.quamera.baxi.protocols.dfs13.message.DFS13TransferCardDataMessage;
import eu.quamera.baxi.threadIO.DataReceived;
import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.GuiCommandResp;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;
import eu.quamera.baxi.util.TerminalIOTypes;

public class DFS13_ControllerSM extends Thread
{   
    /**
     * Thread entry point; every handler below runs on this thread, called from loop.
     */
    public void run()
    {
        loop();
    }

    /**
     * CLOSED, WAIT_FOR_CLIENT, LM, BM and TM wait for input. Each WAIT_SR state and WAIT_SRR waits
     * for one terminal reply. On a collision, WAIT_SR_LM falls back to LM and WAIT_SR_TM to TM.
     * WAIT_SR_BM and WAIT_SRR fall back to BM once the handshake is done, and to CLOSED otherwise.
     */
    enum States { CLOSED, WAIT_FOR_CLIENT, WAIT_SRR,  WAIT_SR_TM, WAIT_SR_LM, WAIT_SR_BM, TM, LM, BM };
    /**
     * Checked once per pass of loop. stopThread clears it from another thread, so the loop ends
     * only after the receive in progress has returned a message and that message has been handled.
     */
    private volatile boolean running = false;
    
    /**
     * Receive timeouts chosen by changeState. TM uses the first when a terminal-ready report is
     * awaited and the second otherwise. BM uses the reset-timer value, every WAIT_SR state and
     * WAIT_SRR use the response value, and WAIT_FOR_CLIENT uses the client-connect value with a
     * TCP server driver.
     */
    private final static int   TIMEOUT_WAIT_FOR_TERMINAL_READY = 60500;
    private final static int   TIMEOUT_WAIT_FOR_HOST_DISCONNECT = 5000;
    private final static int   TIMEOUT_RESET_TIMER = 58500;
    private final static int   TIMEOUT_RESPONSE = 58000;
    private final static int   TIMEOUT_CLIENT_CONNECT = 5000;

    private final static int   MAX_RESEND_ATTEMPTS  = 3;
    
    /**
     * Every queue used here is looked up by QueueType, including this controller's own
     * DFS_13_CONTROLLER input.
     */
    private NetsMessageQueueMap _msgQueueMap;

    /**
     * Timeout for the next receive in loop. changeState sets it on each transition, and in BM a
     * RESET_TIMER frame overwrites it until the next transition. CLOSED and LM set it to 0.
     */
    private int dfs13ControllerTimeout;    
    private States _state;

    /**
     * Reset whenever a GUI command completes, fails or is closed; its value only appears in the
     * resend log text of the four-argument sendAndLog.
     */
    private int _resendCounter;
    /**
     * Counts host data that hostMessageCollision has queued again while a terminal reply is
     * pending. Every STANDARD_RESP, every error path and GUICMD_CLOSE reset it, and it caps the
     * retries at 10.
     */
    private int _hostResendCounter;
    
    /**
     * The accepted GUI command still waiting for its outcome. While it is non-null,
     * handleGuiCommand answers new commands with busy, and GUICMD_INTERNAL_RESEND replays it.
     */
    private GuiCommand _currentGuiCommand;
    /**
     * Created anew by each sendDeviceAttributesToITU and consulted when the
     * STATUS_REQUEST_RESPONSE_TLD reply arrives in WAIT_SRR.
     */
    private TamperingProtect _tamperingProtect;
    /**
     * Holds the last frame built from host data in sM_HandleHostResponse. The 3072-byte array from
     * the constructor is replaced by whatever the frame builder returns.
     */
    private byte[] _receiveSendDataFrame;
    private FileAccess _fileAccess;
    
    /**
     * True when a terminal-ready report must be sent before TM may end. It is re-read from
     * _DAData.TerminalReady on every entry to CLOSED or LM and cleared on the LM to TM transition.
     */
    private boolean _waitForTerminalReady;
    /**
     * Device attributes sent in each exchange; its TerminalReady value is read on every entry to
     * CLOSED or LM.
     */
    private DeviceAttributesData _DAData; 
    
    /**
     * Set when host data is forwarded to the terminal, so that the STANDARD_RESP acknowledging
     * that data is consumed here instead of being passed upward. That response clears it, and so
     * does entry to CLOSED or LM.
     */
    private boolean _suppressStandardResponseOnHostMsg;
    /**
     * A _PowerCycleCheck of 1 enables handlePowerCycle on DEVICE_ATTRIBUTE_REQUEST. Both values
     * are also passed to each new TamperingProtect.
     */
    private int _PowerCycleCheck;
    private int _TidSupervision;
    /**
     * Set by any STATUS_REQUEST_RESPONSE_TLD frame, and with a USB driver also by
     * CLIENT_CONNECTED; only GUICMD_CLOSE clears it. While it is false, several paths send the
     * device attributes again and move to WAIT_SRR.
     */
    private boolean _isItuHandShakeDone;
    private boolean afterCollisionRepostDAAfterSR = false;
    /**
     * Compared case-insensitively with TerminalIOTypes.TCPSERVER and TerminalIOTypes.USB to pick
     * the connect behaviour and the WAIT_FOR_CLIENT timeout.
     */
    private String communicationDriver;
    
    /**
     * Guards the delayed admin cancel in handlePowerCycle. It is set after a cancel is injected or
     * an admin command is accepted, and cleared when a transaction is accepted. Once a cancel has
     * been injected, no further one follows until a transaction is accepted again.
     */
    private boolean bCancelTAAfterITURebooted = false;



    /**
     * Starts in CLOSED by assigning _state directly, so no transition is logged and
     * _waitForTerminalReady stays false until the first entry to CLOSED or LM. The timeout of 0 is
     * what loop passes to its first receive.
     */
    public DFS13_ControllerSM(DeviceAttributesData da, int powerCycleCheck, int tidSupervision,
                              String communicationDriver, NetsMessageQueueMap queueMap,
                              FileAccess fileAccess)
    {
        _currentGuiCommand = null;
        _resendCounter = 0;
        _hostResendCounter = 0;
        _DAData = da;
        _msgQueueMap = queueMap;
        _state = States.CLOSED;
        dfs13ControllerTimeout =0;
        
        _receiveSendDataFrame = new byte[3072];
        
        _fileAccess = fileAccess;
        _tamperingProtect = null;
        
        _suppressStandardResponseOnHostMsg = false;
        _PowerCycleCheck = powerCycleCheck;
        _TidSupervision  = tidSupervision;
        _isItuHandShakeDone = false;
        this.communicationDriver = communicationDriver;
    }


    /**
     * Always builds a new TamperingProtect before queuing the device attributes message, so the
     * terminal ID check uses the instance from the latest exchange. Every caller moves to WAIT_SRR
     * right after this call.
     */
    private void sendDeviceAttributesToITU()
    {
        _tamperingProtect = new TamperingProtect(_TidSupervision, _PowerCycleCheck, _fileAccess);

        sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13DeviceAttributesMessage(_DAData));
    }


    /**
     * Returns the log label for a state; an unmatched value reports a fatal error and yields null.
     */
    private String getStateName(States state)
    {
        String name = null;

        switch (state)
        {
            case CLOSED:
                name = "CLOSED";
                break;
            case WAIT_FOR_CLIENT:
                name = "WAIT_FOR_CLIENT";
                break;
            case WAIT_SR_LM:
                name = "WAIT_SR_LM";
                break;
            case WAIT_SR_BM:
                name = "WAIT_SR_BM";
                break;
            case WAIT_SRR:
                name = "WAIT_SRR";
                break;
            case LM:
                name = "LM";
                break;
            case BM:
                name = "BM";
                break;
            case TM:
                name = "TM";
                break;
            case WAIT_SR_TM:
                name = "WAIT_SR_TM";
                break;

            default:
                NetsError.getInstance().fatal("GetStateName unexp state");
        }
        return name;
    }

    /**
     * Shows and prints the power-cycle rejection text through the control receive queue. It then
     * injects a delayed admin cancel only while bCancelTAAfterITURebooted is false, and sets the
     * flag so the cancel is not repeated.
     */
    private void handlePowerCycle()
    {
        Message msgDisplayText = new DFS13DisplayTextMessage(TamperingProtect.REJECT_ON_POWERCYCLE);
        Message msgPrintText = new DFS13PrintTextMessage(TamperingProtect.REJECT_ON_POWERCYCLE);
        sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, msgDisplayText);
        sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, msgPrintText);
        InjectAbort myAdminAbort = new InjectAbort(_msgQueueMap);
        
        if (!bCancelTAAfterITURebooted)
        {
            myAdminAbort.delayedAdminCancel();
            bCancelTAAfterITURebooted = true;
        }
    }
    
    
    /**
     * Shows and prints the locked-state rejection text, then runs sM_HandleError with BAXI_LOCKED.
     * That path drops the pending GUI command, disconnects the link and reports according to the
     * current state.
     */
    private void reportBaxiLocked()
    {
        Message msgDisplayText = new DFS13DisplayTextMessage(TamperingProtect.REJECT_ON_LOCKED_BAXI);
        Message msgPrintText = new DFS13PrintTextMessage(TamperingProtect.REJECT_ON_LOCKED_BAXI);
        sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, msgDisplayText);
        sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, msgPrintText);
        sM_HandleError(ControlCommand.EnCommand.BAXI_LOCKED);
    }

    
    /**
     * Passes placeFirst through to the queue handler's send. sM_ApplicationLevelCollision calls
     * this with true to repost a frame. The log line reads Repost when placeFirst is true and
     * otherwise shows the internal resend text with _resendCounter.
     */
    private void sendAndLog (EnTraceLevel tracelevel, QueueType to, Message msg, boolean placeFirst)
    {
        _msgQueueMap.getMessageQueueHandler(to).send("SendAndLog()  ::", msg, placeFirst);
        
        String logString;
        
        if (placeFirst)
            logString = "Repost:" + msg.getName();
        else
            logString = "Activating internal resend:" + msg.getName() + "resend no:" + Integer.toString(_resendCounter);
        _fileAccess.writeToLog(tracelevel, logString);
    }
    

    /**
     * Queues msg and logs the target queue. Messages for the control receive queue, and null
     * messages, are not logged here.
     */
    private void sendAndLog (EnTraceLevel tracelevel, QueueType to, Message msg)
    {
        _msgQueueMap.getMessageQueueHandler(to).send("SendAndLog", msg);
        
        if (   to != QueueType.BAXI_CTRL_MSG_REC
            && msg != null)
        {
            _fileAccess.writeToLog(tracelevel, "SendAndLog()            :: <" + msg.getName() + "> => queue." + to.toString());
        }
    }

    
    /**
     * Method for checking if state is waiting for response from ITU.
     * @return true if wait state else false.
     *
     * should be used instead of:
     * "state == States.WAIT_SR_BM || _state == States.WAIT_SR_LM || _state == States.WAIT_SRR"
     */
    private boolean isWaitForReplyState()
    {
        boolean bWaitForReply = false;
        
        switch (_state)
        {
            case WAIT_SR_LM:
            case WAIT_SR_BM:
            case WAIT_SRR:
            case WAIT_SR_TM:
                bWaitForReply = true;
                break;
            default:
                bWaitForReply = false;
                break;   
        }
        return bWaitForReply;
    }

    private void changeState(States newState)
    {
        // The log line is written before the switch so that it shows the old state. _state is
        // assigned last because the TM case tests the previous state.
        _fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG, "ChangeState()           :: (" + getStateName(_state) + ") -> (" + getStateName(newState) + ")");

        switch(newState)
        {
            // Entering CLOSED or LM drops any pending suppression and re-reads whether the
            // terminal must report ready. Both states pass a timeout of 0 to receive.
            case CLOSED:
            case LM:
                _suppressStandardResponseOnHostMsg = false;
                dfs13ControllerTimeout = 0;
                _waitForTerminalReady = (_DAData.TerminalReady == 1);
                break;
                
            case WAIT_FOR_CLIENT:
                // A TCP server driver waits the client-connect timeout for CLIENT_CONNECTED. Other
                // drivers wait only 50 before sM_HandleTimeout starts the exchange itself.
                if (communicationDriver.equalsIgnoreCase(TerminalIOTypes.TCPSERVER))
                {
                    dfs13ControllerTimeout = TIMEOUT_CLIENT_CONNECT;
                }
                
                else
                {
                    dfs13ControllerTimeout = 50;
                }
                break;
                
            case WAIT_SR_LM:
            case WAIT_SR_BM:
            case WAIT_SRR:
            case WAIT_SR_TM:
                dfs13ControllerTimeout = TIMEOUT_RESPONSE;
                break;
                
            case BM:
                dfs13ControllerTimeout = TIMEOUT_RESET_TIMER;
                break;
                
            case TM:
                // Coming from LM, the terminal-ready wait is dropped. For example, LM to TM waits
                // 5000 for a host disconnect, while BM to TM with the flag set waits 60500.
                if (_state == States.LM) _waitForTerminalReady = false;

                if (_waitForTerminalReady) dfs13ControllerTimeout = TIMEOUT_WAIT_FOR_TERMINAL_READY;
                else dfs13ControllerTimeout = TIMEOUT_WAIT_FOR_HOST_DISCONNECT;
                break;
                
            default:
                /* Program error */
                NetsError.getInstance().fatal("ChangeState Unexpected state.\n");
                break;
        }
        _state = newState;
    }
    
    /**
     *  Host messages might collide with the response.
     *  Wait and resend if possible, else report no response from terminal.
     * @param msg Message to resend
     */
    private void hostMessageCollision(Message msg)
    {
        // Queues the host data again to this controller's own queue after a 300 ms sleep, so loop
        // retries it after the pending reply has moved the state on. The counter starts at 0, so
        // ten retries are made and the eleventh collision ends in NO_RESPONSE_FROM_TERMINAL.
        if(_hostResendCounter < 10){
            try {
                Thread.sleep(300);
            } catch (InterruptedException ex) {
                // An interrupt only cuts the pause short; the data is still queued again.
                _fileAccess.writeToLog(EnTraceLevel.LOG_ALWAYS, "Thread interrupted in hostMessageCollision in DFS13ControllerSM");
            }
            _hostResendCounter++;
            sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.DFS_13_CONTROLLER, msg);

        } else {
            sM_HandleError(ControlCommand.EnCommand.NO_RESPONSE_FROM_TERMINAL);
        }
    }

    
    /**
     * This method is triggered by general error causes, typical during loss of communication.
     * 
     * @param errCmd USB_DEVICE_NOT_FOUND or other.
     */
    private void sM_HandleError(ControlCommand.EnCommand errCmd)
    {
        // The pending command and both counters are cleared first, so a later GUI command is
        // accepted and host retries start again at 0.
        _currentGuiCommand  = null;
        _resendCounter = 0;
        _hostResendCounter = 0;

        _fileAccess.writeToLog(EnTraceLevel.LOG_ERR, "SM_HandleError in state " + getStateName(_state));
        _fileAccess.writeToLog(EnTraceLevel.LOG_ERR, "Error (enCommand) was : " + errCmd);
        
        // The DISCONNECT is queued in every state, before the state-specific reports below.
        sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13LinkLayerControlMessage(DFS13LinkLayerControlMessage.LinkControl.DISCONNECT));
        
        // Situation            Error code  local  unknown       terminal    set controller error(BT only),
        //                      reported          print or req  ready       Baxi LM error, Datahandler LM error KB
        // -----------------------------------------------------------------------------------------------------
        // CL Conn error          F          n/a    n/a          n/a         n/a                  n/a       YES
        // LM after SRR loss      F          x      x            x           YES                  n/a       YES
        // LM lost                E          x      x            x           YES                  n/a       YES
        // LM between TA and SRR  E          x      YES          x           YES                  n/a       YES
        // BM lost with TA        E          n/a    n/a          YES         YES                  n/a       YES
        // TM lost                E          n/a    n/a          YES         n/a                  YES       YES

        switch (_state)
        {
            // States with no terminal exchange in progress only report the error.
            case CLOSED:
            case WAIT_FOR_CLIENT:
            case LM:
                generateError(errCmd);
                break;
            case WAIT_SR_LM:
                generateError(errCmd);
                changeState(States.LM);
                break;
            case WAIT_SR_BM:
            case BM:
                generateError(errCmd);
                generateUnknownLocalMode();        
                // The report uses _waitForTerminalReady as it stands, because the LM transition
                // that re-reads it comes after.
                generateTerminalReady(errCmd);
                changeState(States.LM);
                break;
            case WAIT_SRR:
                generateError(errCmd);
                generateUnknownLocalMode();
                // changeState(CLOSED) runs before generateTerminalReady, so the report uses the
                // flag just re-read from _DAData. USB_DEVICE_NOT_FOUND suppresses the report.
                changeState(States.CLOSED);
                
                if (errCmd != ControlCommand.EnCommand.USB_DEVICE_NOT_FOUND)
                    generateTerminalReady(errCmd);
                break;
            case TM:
            case WAIT_SR_TM:
                // TM states send only the terminal-ready report, if one is awaited, and then fall
                // back to LM.
                generateTerminalReady(errCmd);
                changeState(States.LM);
                break;
            default:
                NetsError.getInstance().fatal("SM_HandleError unexpected state");
                break;
        }
    }

    
    /**
     * 
     * Handle error when occurred after SR_SRR during powerdown
     */
    private void SM_HandleProtocolCollision(ControlCommand.EnCommand errCmd)
    {
        // After SR_SRR, during power down, we can allow local mode - Baxi can't handle 3 phase.
        // But all the rest must report error.
        // This error is used for local mode also for reset GUI.

        _currentGuiCommand  = null; 
        // Unlike sM_HandleError, this sends no DISCONNECT and changes no state. With
        // PROTOCOL_COLLISION, generateError only logs, so LM and BM produce a log line and TM
        // produces only a terminal-ready report if one is awaited.
        _resendCounter = 0;
        _hostResendCounter = 0;

        switch (_state)
        {
            case LM:
                generateError(errCmd);
                break;
                
            case BM:
                generateError(errCmd);
                break;
                
            case TM:
                generateTerminalReady(errCmd);
                break;
                
            default:
                break;
        }
    }
    

    /**
     * Send error message to baxi
     * @param errCmd
     */
    private void generateError(ControlCommand.EnCommand errCmd)
    {
        ControlCommand controlCommand = new ControlCommand(errCmd, Message.UsrMsgType.ERROR);
        _fileAccess.writeToLog(EnTraceLevel.LOG_ERR, "SendAndLog()            :: <" + controlCommand.getName() + "> => queue." + QueueType.BAXI_CTRL_MSG_REC);

        // PROTOCOL_COLLISION is logged above but never queued, so collisions stay inside this
        // controller.
        if (errCmd != ControlCommand.EnCommand.PROTOCOL_COLLISION)
        {
            sendAndLog(EnTraceLevel.LOG_ERR, QueueType.BAXI_CTRL_MSG_REC, controlCommand);
        }
    }
    
    /**
     * Send Unknown mode to Baxi
     */
    private void generateUnknownLocalMode()
    {
        // Reports a local mode message built from the SIMPLE_UNKNOWN template, used by
        // sM_HandleError when a WAIT_SR_BM, BM or WAIT_SRR exchange is lost.
        DFS13LocalModeMessage lm = new DFS13LocalModeMessage(DFS13LocalModeMessage.EnLMMessageTemplate.SIMPLE_UNKNOWN);
        sendAndLog(EnTraceLevel.LOG_ERR, QueueType.BAXI_CTRL_MSG_REC, lm);
    }

    /**
     * Report terminal ready to baxi .. Baxi should handle this error by ignoring this message or returning to local mode.
     * @param errCmd
     */
    private void generateTerminalReady(ControlCommand.EnCommand errCmd)
    {
        // Sends nothing unless a terminal-ready report is awaited. The error command travels
        // inside a message of type TERMINAL_READY.
        if (_waitForTerminalReady)
        {
            ControlCommand controlCommand = new ControlCommand(errCmd, Message.UsrMsgType.TERMINAL_READY);
            sendAndLog(EnTraceLevel.LOG_ERR, QueueType.BAXI_CTRL_MSG_REC, controlCommand);
        }
    }
    
    
    private void sM_ApplicationLevelCollision(DFS13Message dfs13msg)
    {
        // Handles a frame that is not valid in the current state. In a reply-wait state the
        // machine falls back to a stable state and, once the exchange is done, handles the frame
        // again from there.
        _fileAccess.writeToLog(EnTraceLevel.LOG_ERR, "Protocol collision, received:" + dfs13msg.getName() + " in state " + getStateName(_state));

        // WAIT_FOR_CLIENT waits for no reply, so a frame then is unexpected and goes through the
        // error path below.
        if (isWaitForReplyState())
        {
            switch (_state)
            {
                case WAIT_SR_LM:
                    changeState(States.LM);
                    break;
                case WAIT_SR_BM:
                case WAIT_SRR:
                    // Without a completed exchange these fall back to CLOSED and the frame is
                    // dropped, since the repost below also requires _isItuHandShakeDone.
                    if (_isItuHandShakeDone)
                        changeState(States.BM);
                    else
                        changeState(States.CLOSED);
                    break;
                case WAIT_SR_TM:
                    changeState(States.TM);
                    break;

                default:
                    NetsError.getInstance().fatal("SM_ApplicationLevelCollision unexpected state");
            }
            // Example: a BARCODE_READER_TEXT arriving in WAIT_SR_LM moves the machine to LM, and
            // the pending GUI command is cleared. The frame is then queued again with placeFirst
            // true, so when it is received again it takes the LM branch and is forwarded upward.
            if (_isItuHandShakeDone)
            {
                SM_HandleProtocolCollision(ControlCommand.EnCommand.PROTOCOL_COLLISION);

                // Here we need to allow transactions in local mode.. so we give it a try. If it is a local mode we will get it.
                sendAndLog(EnTraceLevel.LOG_ERR, QueueType.DFS_13_CONTROLLER, dfs13msg, true);
                // If user select a new state SRR sm will handle the reply. Else the main SM.
            }
        }
        else if (_state != States.CLOSED){
                // Outside reply-wait states, any state but CLOSED treats the frame as an error; in
                // CLOSED it is only logged.
                sM_HandleError(ControlCommand.EnCommand.UNEXPECTED_TERMINAL_FRAME);
        }
    }
    
    
    /**
     * Handle timeouts in the controller
     */
    private void sM_HandleTimeout()
    {
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "SM_HandleTimeout()       :: <>");

        switch (_state)
        {
            // A timeout in WAIT_FOR_CLIENT starts the exchange: device attributes, then a link
            // CONNECT, then WAIT_SRR. With a non-TCP-server driver this fires after 50.
            case WAIT_FOR_CLIENT:
                sendDeviceAttributesToITU();   
                sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13LinkLayerControlMessage(DFS13LinkLayerControlMessage.LinkControl.CONNECT));   
                changeState(States.WAIT_SRR);
                break;
            case WAIT_SR_LM:
            // A missing reply, or BM sitting idle past its timer, is treated as a lost terminal.
            case WAIT_SR_BM:
            case WAIT_SRR:
            case BM:            
            case WAIT_SR_TM:
                sM_HandleError(ControlCommand.EnCommand.NO_RESPONSE_FROM_TERMINAL);
                break;
                
            case TM:
                // TM ends on timeout in either case; when a terminal-ready report was awaited, a
                // TERMINAL_READY command is sent upward first.
                if (_waitForTerminalReady)
                {
                    ControlCommand controlCommand = new ControlCommand(ControlCommand.EnCommand.TERMINAL_READY, Message.UsrMsgType.TERMINAL_READY);
                    sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, controlCommand);
                }

                changeState(States.LM);
                break;
                    
            // CLOSED and LM run with a timeout of 0, and a TIMEOUT message in either state is
            // fatal here.
            default:
                NetsError.getInstance().fatal("SM_HandleTimeout unexpected state");
                break;
        }
    }
    
    
    /** 
     * All serious controller commands.
     * @param controlCommand
     */
    private void sM_HandleControlCommand(ControlCommand controlCommand)
    {
        switch (controlCommand.getctrlCmd())
        {
            case SEND_LOW_LEVEL_FAIL:
                sM_HandleError(ControlCommand.EnCommand.SEND_LOW_LEVEL_FAIL);
                break;

            case HOST_SEND_FAIL:
            case HOST_NO_RESPONSE:
            case HOST_CONNECT_FAILED:
                // A host failure becomes an error SEND_DATA frame for the terminal, and the
                // machine waits for the terminal's STANDARD_RESP: BM moves to WAIT_SR_BM and TM to
                // WAIT_SR_TM. A pending WAIT_SR_BM stays as it is. Any other state, WAIT_SR_TM
                // included, ends in sM_HandleError after the frame has already been queued.
                byte[] sendDataErrorCmdFrame = DFS13SendDataMessage.createErrorCommandFromECRToITUFrame(controlCommand.getctrlCmd());
                final DFS13SendDataMessage sendDataFromHost = new DFS13SendDataMessage(sendDataErrorCmdFrame, sendDataErrorCmdFrame.length);

                sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, sendDataFromHost);

              if (_state == States.BM)
                    changeState(States.WAIT_SR_BM);
                else if (_state == States.TM)
                    changeState(States.WAIT_SR_TM);
                else if (_state != States.WAIT_SR_BM)
                    sM_HandleError(controlCommand.getctrlCmd());
                break;

            case UNKNOWN_TERMINAL_FRAME:
                sM_HandleError(ControlCommand.EnCommand.UNKNOWN_TERMINAL_FRAME);
                break;

                //
                // New states - USB does not need SRR and no SRR impact on 3 phase after collision.
                //
            case CLIENT_CONNECTED:
            	
            	// A TCP server client that has not done the exchange gets the device attributes
            	// and moves to WAIT_SRR. A USB driver marks the exchange done without sending
            	// them. In every case, including other drivers, CLIENT_CONNECTED is reported
            	// upward.
            	if (!_isItuHandShakeDone && communicationDriver.equalsIgnoreCase(TerminalIOTypes.TCPSERVER))
            	{
            		sendDeviceAttributesToITU();  
            		changeState(States.WAIT_SRR);
            	}
            	else if (!_isItuHandShakeDone && communicationDriver.equalsIgnoreCase(TerminalIOTypes.USB))
            	{   
            	    _isItuHandShakeDone = true;
                }
            	
                ControlCommand cmdConnected = new ControlCommand(ControlCommand.EnCommand.CLIENT_CONNECTED, Message.UsrMsgType.CLIENT_CONNECTED);
                sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.BAXI_CTRL_MSG_REC, cmdConnected);
                break;
                
            case CLIENT_DISCONNECTED:
                // A disconnect is only reported; the state is left as it is.
                ControlCommand cmdDisconnected = new ControlCommand(ControlCommand.EnCommand.CLIENT_DISCONNECTED, Message.UsrMsgType.CLIENT_DISCONNECTED);
                sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.BAXI_CTRL_MSG_REC, cmdDisconnected);
                break;
                
            case MSGROUTER_CONNECTION_ERROR:
            case MSGROUTER_GENERAL_ERROR:
            case MSGROUTER_MESSAGE_LENGTH_ERROR:
            case MSGROUTER_SENDING_OF_MESSAGE_FAILED:
            case MSGROUTER_SOCKET_ERROR:
            case MSGROUTER_TIMEOUT:
            case SOCKET_CONNECTION_ERROR:
            case SOCKET_RECEIVE_GENERAL_ERROR:
            case SOCKET_MESSAGE_LENGTH_ERROR:
            case SOCKET_SENDING_OF_MESSAGE_FAILED:
            case SOCKET_SOCKET_ERROR:
            case SOCKET_TIMEOUT:
            case USB_DEVICE_NOT_FOUND:
            case USB_SCAN_FAILED:
            case USB_READ_FAILED:
            case USB_WRITE_FAILED:
            case USB_CONNECTION_FAILED:
            case USB_GENERAL_ERROR:
                // Every listed transport error is passed unchanged to sM_HandleError, so the
                // state-specific reporting there applies.
                sM_HandleError(controlCommand.getctrlCmd());
                break;                
            default:
                // Any command not listed above is fatal.
                NetsError.getInstance().fatal("SM_HandleControlCommand unexpected cmd");
                break;
        }
    }

    
    private void handlePerformedGuiCommand()
    {
        // Marks the pending GUI command as finished, so handleGuiCommand accepts the next one.
        _currentGuiCommand = null;
        _resendCounter = 0;
    }

    
    private void logSRR_TLD(DFS13Message dfs13msg)
    {
        // Logs the terminal ID, the site ID and a hardware label taken from the TLD entries of a
        // status reply.
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "   Terminal ID = " + dfs13msg.getTLDEntryAsString(TLDParser.TLD_TAG_TERMINAL_ID));
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "   Site ID     = " + dfs13msg.getTLDEntryAsString(TLDParser.TLD_TAG_SITE_ID));
        
        //terminal type
        int    terminalType;
        
        // A missing or non-numeric version throws and is counted as 0, which maps to the unknown
        // label.
        try
        {
            terminalType =  Integer.parseInt(dfs13msg.getTLDEntryAsString(TLDParser.TLD_TAG_TERMINAL_VERSION));
        }
        
        catch (RuntimeException e)
        {
            terminalType = 0;
        }
        
        // Only the hundreds are used. For example, a version of 3205 gives 32 by integer division,
        // so the last two digits never change the label.
        terminalType /= 100;
        String strTermHW;
        switch (terminalType)
        {
            case 1:  strTermHW = "i5100";   break;
            case 5:  strTermHW = "i7910";   break;
            case 9:  strTermHW = "i9500";   break;
            case 11: strTermHW = "Banjo";   break;
            case 13: strTermHW = "Banksys Smash";   break;
            case 15: strTermHW = "i6400";   break;
            case 30: strTermHW = "ICT220E (Ethernet)"; break;
            case 31: strTermHW = "ICT220EG (Ethernet+GPRS)"; break;
            case 32: strTermHW = "IPP350";   break;
            case 33: strTermHW = "IWL220";   break;
            case 41: strTermHW = "ICMP122";  break;
            default: strTermHW = "unknown HW";
                
        }
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "   Terminal HW = " + strTermHW);   
    }
    
    
    private void logLocalMode(DFS13Message dfs13msg)
    {
        // Writes the local mode result fields to the trace log; called only for a LOCAL_MODE frame
        // in BM.
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "   AccUpdate = " + Integer.toString(dfs13msg.getLMAckUpdate()));
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "   Issuer = " + Integer.toString(dfs13msg.getLMIssuer()));
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "   VerificationMethod = " + Integer.toString(dfs13msg.getLMVerificationMethod()));
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "   TotalAmount = " + Integer.toString(dfs13msg.getLMTotalAmount()));
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "   TimeStamp = " + dfs13msg.getLMTimeStamp());
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "   SessionNumber = " + dfs13msg.getLMSessionNumber());
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "   StanAuth = " + dfs13msg.getLMStanAuth());
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "   ResultData = " + dfs13msg.getLMResultData());
    }
    
    /**
     * Here we found all commands from terminal.
     * @param dfs13msg
     */
    private void sM_HandleTerminalFrame(DFS13Message dfs13msg)
    {
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "SM_HandleTerminalFrame():: <" + dfs13msg.getName() + ">");
        // Most frames follow one pattern: every branch queues a positive DFS13ResponseMessage to
        // the terminal, then the frame is either forwarded to the control receive queue or handed
        // to sM_ApplicationLevelCollision.
        switch (dfs13msg.getCmd())
        {
            case DFS13Message.Cmd.BARCODE_READER_TEXT:
                // Barcode text is accepted in all three stable states; display, print, last
                // financial result and reset timer frames are accepted only in BM.
                if (_state == States.BM || _state == States.LM || _state == States.TM)
                {
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                    sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, dfs13msg);
                }
                else
                {
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                    sM_ApplicationLevelCollision(dfs13msg);
                }
                break;

                
            case DFS13Message.Cmd.DISPLAY_TEXT:
                if (_state == States.BM)
                {
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                    sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, dfs13msg);
                }
                else
                {
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                    sM_ApplicationLevelCollision(dfs13msg);
                }
                break;

            // print text
            case DFS13Message.Cmd.PRINT_TEXT:

                if (_state == States.BM)
                {
                    _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "\r\n" + dfs13msg.getPrintText());
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                    sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, dfs13msg);
                }
                else
                {
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                    sM_ApplicationLevelCollision(dfs13msg);
                }
                break;

            // reset timer
            case DFS13Message.Cmd.RESET_TIMER:
                    if (_state == States.BM)
                    {
                        // The terminal's value replaces the BM timeout directly, without
                        // changeState, so it lasts only until the next transition.
                        dfs13ControllerTimeout = ((DFS13ResetTimerMessage)dfs13msg).getResetTime();
                        sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                    }
                    else
                    {
                        sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                        sM_ApplicationLevelCollision(dfs13msg);
                    }
                break;

            // local mode
            case DFS13Message.Cmd.LOCAL_MODE:
                // Finishing in BM clears and acknowledges the pending command. The machine moves
                // to TM if a terminal-ready report is awaited and to LM otherwise; this choice
                // uses the flag before changeState(LM) re-reads it. Without a completed exchange,
                // the attributes are sent again and WAIT_SRR follows at once. The frame goes
                // upward after the state change.
                if (_state == States.BM){
                    handlePerformedGuiCommand();
                    logLocalMode(dfs13msg);
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                    
                    if (_waitForTerminalReady) changeState(States.TM);
                    
                    else
                    {
                        changeState(States.LM);
                        
                        if (!this._isItuHandShakeDone)
                        {
                            sendDeviceAttributesToITU();     
                            changeState(States.WAIT_SRR);
                        }
                    }
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.BAXI_CTRL_MSG_REC, dfs13msg);
                }
                else if( _state == States.LM || _state == States.TM)
                {
                    // In LM or TM the frame only completes the pending command and is forwarded;
                    // the state is kept.
                    handlePerformedGuiCommand();
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.BAXI_CTRL_MSG_REC, dfs13msg);
                }
                else if(_state == States.CLOSED)
                {
                    // In CLOSED the frame moves the machine to TM. Since the previous state is not
                    // LM, TM keeps the terminal-ready flag read on entry to CLOSED and picks its
                    // timeout from it. Here the frame goes upward before the terminal is
                    // acknowledged.
                    changeState(States.TM);
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.BAXI_CTRL_MSG_REC, dfs13msg);
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                }
                else
                {
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                    sM_ApplicationLevelCollision(dfs13msg);
                }
                break;

                
            case DFS13Message.Cmd.LAST_FINANCIAL_RESULT:
                    if (_state == States.BM)
                    {
                        sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                        sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, dfs13msg);
                    }
                    else
                    {
                        sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                        sM_ApplicationLevelCollision(dfs13msg);
                    }
                break;


            // send data
            case DFS13Message.Cmd.SEND_DATA:
                // SEND_DATA frames do their own state checks and acknowledgement.
                sM_HandleTerminalSendDataFrame((DFS13SendDataMessage) dfs13msg);
                break;


            // response to a message sent to the terminal
            case DFS13Message.Cmd.STANDARD_RESP:
                // The reply completes the pending request: each WAIT_SR state returns to its
                // stable state and clears the GUI command. A reply caused by forwarded host data
                // is swallowed once through _suppressStandardResponseOnHostMsg. In any other state
                // the reply is ignored.
                if (_state == States.WAIT_SR_BM)
                {
                    changeState(States.BM);
                    handlePerformedGuiCommand();

                    if (_suppressStandardResponseOnHostMsg) _suppressStandardResponseOnHostMsg = false;
                    else sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, dfs13msg);
                }
                else if (_state == States.WAIT_SR_LM)
                {
                    changeState(States.LM);
                    handlePerformedGuiCommand();

                    if (_suppressStandardResponseOnHostMsg) _suppressStandardResponseOnHostMsg = false;
                    else sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, dfs13msg);
                }
                else if (_state == States.WAIT_SR_TM)
                {
                    changeState(States.TM);
                    handlePerformedGuiCommand();

                    if (_suppressStandardResponseOnHostMsg) _suppressStandardResponseOnHostMsg = false;
                    else sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, dfs13msg);
                }
                // Every reply ends a run of host collisions, even a reply ignored above, so
                // hostMessageCollision starts again at 0.
                _hostResendCounter = 0;
                break;


            // device attributes request
            case DFS13Message.Cmd.DEVICE_ATTRIBUTE_REQUEST:
                // In BM the request is answered with the attributes directly, without a new
                // TamperingProtect, and the machine waits in WAIT_SRR. With _PowerCycleCheck at 1,
                // the rejection texts are shown and a cancel may be injected. Outside BM the
                // request gets no positive response, only collision handling.
                if (_state == States.BM)
                {
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13DeviceAttributesMessage(_DAData));
                    changeState(States.WAIT_SRR);

                    if (_PowerCycleCheck == 1) handlePowerCycle();
                }
                else sM_ApplicationLevelCollision(dfs13msg);
                break;


            case DFS13Message.Cmd.STATUS_REQUEST_RESPONSE_TLD:

                // The exchange is marked done before the state check, so a colliding status reply
                // is also reposted by sM_ApplicationLevelCollision.
                this._isItuHandShakeDone = true;
                
                if( _state == States.WAIT_SRR)
                {
                    // In WAIT_SRR the reply is forwarded and the pending command cleared. The
                    // terminal ID and serial number are then checked by the TamperingProtect from
                    // the latest sendDeviceAttributesToITU, and only after that does the machine
                    // enter BM.
                    sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, dfs13msg);
                    handlePerformedGuiCommand();
                    
                    // Process terminal identification
                    _tamperingProtect.superviseTID( dfs13msg.getTLDEntryAsString(TLDParser.TLD_TAG_TERMINAL_ID),
                                                    dfs13msg.getTLDEntryAsString(TLDParser.TLD_TAG_ITU_SERIAL_NO));
                    
                    // Log, for debug.
                    logSRR_TLD(dfs13msg);
                    changeState(States.BM);
                }
                else 
                {
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                    sM_ApplicationLevelCollision(dfs13msg);
                }
                break;
                
            case DFS13Message.Cmd.STATUS_REQUEST_RESPONSE:
                // The non-TLD status reply is reported as OBSOLETE_TERMINAL_VERSION through
                // sM_HandleError.
                sM_HandleError(ControlCommand.EnCommand.OBSOLETE_TERMINAL_VERSION);
                break;

            default:
                // Any other command ends in sM_HandleError as an unknown frame.
                sM_HandleError(ControlCommand.EnCommand.UNKNOWN_TERMINAL_FRAME);
                break;
        }
    }


    private void sM_HandleTerminalSendDataFrame(DFS13SendDataMessage dfs13SendDataMsg)
    {
        // SEND_DATA frames are handled only in BM, LM, TM and WAIT_FOR_CLIENT. In any other state
        // they go straight to collision handling without an acknowledgement.
        if( _state == States.BM || _state == States.LM || _state == States.TM || _state == States.WAIT_FOR_CLIENT)
        {
            final EnTraceLevel STRACE = EnTraceLevel.LOG_TRACE;

            switch (dfs13SendDataMsg.getSendDataCode())
            {
                case DATA_FROM_ITU_TO_HOST:
                    {
                        // Terminal data for the host is acknowledged first, then forwarded to the
                        // HOST queue. LM moves to TM, whose timeout then waits for a host
                        // disconnect. If no host buffer could be built, the already acknowledged
                        // frame is reported as unknown.
                        DataReceived dataMsg = new DataReceived(Message.Type.DATA);
                        dataMsg.setdata(dfs13SendDataMsg.createDataFromITUToHostSendBuffer());
                        sendAndLog(STRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));

                        if (dataMsg.getdata()!= null)
                        {
                            sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.HOST, dataMsg);

                            if (_state == States.LM) changeState(States.TM);
                        }
                        else sM_HandleError(ControlCommand.EnCommand.UNKNOWN_TERMINAL_FRAME);
                    }
                    break;

                case HOST_DISCONNECT:
                    {
                        // The host side is told to disconnect. TM ends here only when no
                        // terminal-ready report is awaited; otherwise TERMINAL_READY or the TM
                        // timeout ends it.
                        ControlCommand controlCommand = new ControlCommand(ControlCommand.EnCommand.HOST_DISCONNECT_REQ, Message.UsrMsgType.UNKNOWN);
                        sendAndLog(STRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                        sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.HOST, controlCommand);
                        
                        if (_state == States.TM && !_waitForTerminalReady) changeState(States.LM);
                    }
                    break;

                case TERMINAL_READY:
                    {
                        // In TM this frame ends the session: the move to LM comes first, so the
                        // flag is re-read, then the frame is acknowledged and reported. Without a
                        // completed exchange, the attributes follow and the machine moves to
                        // WAIT_SRR. In LM or BM the frame is only acknowledged and reported. In
                        // WAIT_FOR_CLIENT it is acknowledged and reaches
                        // sM_ApplicationLevelCollision, which turns it into
                        // UNEXPECTED_TERMINAL_FRAME.
                        if (_state == States.TM)
                        {
                            changeState(States.LM);
                            ControlCommand controlCommand = new ControlCommand(ControlCommand.EnCommand.TERMINAL_READY, Message.UsrMsgType.TERMINAL_READY);
                            sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                            sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, controlCommand);
                            if (!this._isItuHandShakeDone) 
                            {
                                sendDeviceAttributesToITU();
                                changeState(States.WAIT_SRR);
                            }
                        }
                        else if (_state == States.LM || _state == States.BM)
                        {
                            ControlCommand controlCommand = new ControlCommand(ControlCommand.EnCommand.TERMINAL_READY, Message.UsrMsgType.TERMINAL_READY);
                            sendAndLog(STRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                            sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, controlCommand);
                        }
                        else
                        {
                            sendAndLog(STRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                            sM_ApplicationLevelCollision(dfs13SendDataMsg);
                        }
                    }
                    break;

                case TLD_TERM_STAT_FROM_ITU_TO_ECR:
                    case JSON_RESPONSE_FROM_ITU_TO_ECR:
                case TLD_RESPONSE_FROM_ITU_TO_ECR:
                case TOPUP_DATA_FROM_ITU_TO_ECR:
                case ENCR_CARD_NUM:
                case ENCR_CARD_NUM_AND_ISSUER_ID:
                case REC_DATA_AMOUNTS:
                case REPORTS_DATA_HEADER:
                case TURNOVER_DATA_AMOUNTS:
                case X_REPORT_DATA_AMOUNTS:
                case Z_REPORT_DATA_AMOUNTS:
                case INFO_FIELD:
                case JSON_REQUEST_PIN_BYPASS:
                    
                // These result, report and status codes are acknowledged and forwarded to the
                // control receive queue.
                if( _state == States.BM || _state == States.LM || _state == States.TM || _state == States.WAIT_FOR_CLIENT)
                {
                    sendAndLog(STRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13ResponseMessage(true));
                    sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL_MSG_REC, dfs13SendDataMsg);
                    
                }

                // Check TAMPERING protection
                if ( dfs13SendDataMsg.getSendDataCode() == DFS13SendDataMessage.SendDataCode.TLD_TERM_STAT_FROM_ITU_TO_ECR
                        && (_state == States.BM || _state == States.TM)
                        && TLDParser.isTerminalReboot(dfs13SendDataMsg, _fileAccess))
                {
                    sM_HandleError(ControlCommand.EnCommand.TERMINAL_REBOOT_DETECTED);
                }
                checkDARepost();
                break;
                
            default:
                    // Unknown codes are only logged; no acknowledgement is sent.
                    _fileAccess.writeToLog(EnTraceLevel.LOG_ERR, "Unknown Senddata " + dfs13SendDataMsg.getSendDataCode() + " received");
                    break;
            }
        }
        else
        {
            sM_ApplicationLevelCollision(dfs13SendDataMsg);
        }
    }

    /*
     * If flagged after a collision, send the Device Attributes once more.
     */
    private void checkDARepost() 
    {
        if (afterCollisionRepostDAAfterSR)
        {
            afterCollisionRepostDAAfterSR = false;
            sendDeviceAttributesToITU();
            changeState(States.WAIT_SRR);
        }
    }
    
    
    /**
     * Handles all incoming GUI commands. 
     * @param guiCommand
     */    
    private void handleGuiCommand(GuiCommand guiCommand)
    {
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "HandleGuiCommand()      :: <" + guiCommand.getName() + ">");
        
        // GUICMD_CLOSE is honoured in any state, even with a command pending. It resets the
        // counters and clears _isItuHandShakeDone, so the next open repeats the exchange.
        if (guiCommand.getCmd() == GuiCommand.enCommand.GUICMD_CLOSE)
        {
            changeState(States.CLOSED);
            
            _currentGuiCommand = null;
            _resendCounter = 0;
            _hostResendCounter = 0;

            _isItuHandShakeDone = false;
        }
        else if (guiCommand.getCmd() == GuiCommand.enCommand.GUICMD_INTERNAL_RESEND)
        {
            // An internal resend replays the pending command through sM_ActOnGuiCommand; its
            // status is discarded and no response goes to BAXI_CTRL.
            if (_currentGuiCommand != null) this.sM_ActOnGuiCommand(_currentGuiCommand);
        }
        else if (_currentGuiCommand == null)
        {
            GuiCommandResp.Status guiStatusReport;

            // While the TID supervision file is locked, only the two open commands get through;
            // anything else is rejected and runs the BAXI_LOCKED error path.
            if (TidSupervision.isTIDSupervisionFileLocked() && 
                    guiCommand.getCmd() != GuiCommand.enCommand.GUICMD_OPEN_REQUEST &&
                    guiCommand.getCmd() != GuiCommand.enCommand.GUICMD_OPEN)
            {
                guiStatusReport = GuiCommandResp.Status.REJECT;
                reportBaxiLocked();
            }
            else
            {
                guiStatusReport = sM_ActOnGuiCommand(guiCommand);

                // Accepted open commands complete at once and are not held as pending; every other
                // accepted command blocks new ones until it completes. For example, a transaction
                // accepted in LM becomes pending, and a second one gets REJECT_BUSY_WITH_REQ until
                // the STANDARD_RESP that moves WAIT_SR_BM to BM frees the slot.
                if (guiStatusReport == GuiCommandResp.Status.ACCEPT &&
                        guiCommand.getCmd() != GuiCommand.enCommand.GUICMD_OPEN_REQUEST &&
                        guiCommand.getCmd() != GuiCommand.enCommand.GUICMD_OPEN)
                {
                    _currentGuiCommand = guiCommand;
                }
            }
            // An injected admin cancel gets no response on BAXI_CTRL; every other command does.
            if (guiCommand.getCmd() != GuiCommand.enCommand.GUICMD_INJECTED_ADMIN_CANCEL)
                sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL, new GuiCommandResp(guiStatusReport));
        }
        else
        {
            // A command arriving while another is pending is rejected without being acted on.
            sendAndLog(EnTraceLevel.LOG_DEBUG, QueueType.BAXI_CTRL, new GuiCommandResp(GuiCommandResp.Status.REJECT_BUSY_WITH_REQ));
        }
    }
    
    
    /**
     * 
     * @param guiCommand a GUI command from the GUI.
     * @return  a status report that can be GuiCommandResp.Status.ACCEPT if everything works OK,
     *                                     a reject status otherwise.
     */
    private GuiCommandResp.Status sM_ActOnGuiCommand(GuiCommand guiCommand)
    {
        GuiCommandResp.Status guiStatusReport;
        

        // The default answer depends on the state. WAIT_SR_BM and WAIT_SR_LM give
        // REJECT_BUSY_WITH_REQ, TM and WAIT_SR_TM give REJECT_BUSY_WITH_ADM, and every other state
        // gives plain REJECT. The cases below raise it to ACCEPT or REJECT_CLOSED where they
        // apply.
        if (_state == States.WAIT_SR_BM || _state == States.WAIT_SR_LM)
            guiStatusReport = GuiCommandResp.Status.REJECT_BUSY_WITH_REQ;
        else if (_state == States.TM || _state == States.WAIT_SR_TM)
            guiStatusReport = GuiCommandResp.Status.REJECT_BUSY_WITH_ADM;
        else
            guiStatusReport = GuiCommandResp.Status.REJECT;

        switch (guiCommand.getCmd())
        {
            case GUICMD_OPEN_REQUEST:
                // An open request is accepted only in CLOSED and changes nothing; GUICMD_OPEN also
                // moves the machine to WAIT_FOR_CLIENT.
                if (_state == States.CLOSED) guiStatusReport = GuiCommandResp.Status.ACCEPT;
                break;
            
            case GUICMD_OPEN:
                if (_state == States.CLOSED)
                {
                    guiStatusReport = GuiCommandResp.Status.ACCEPT;
                    changeState(States.WAIT_FOR_CLIENT);
                }
                break;
                
            case GUICMD_BIB_ADMINISTRATION:
            case GUICMD_ADMINISTRATION:
            case GUICMD_INJECTED_ADMIN_CANCEL:
                // CLOSED gives REJECT_CLOSED. LM accepts any admin code and BM only the three
                // listed; any other code in BM keeps REJECT. An accepted command queues a link
                // CONNECT before the admin message, waits in WAIT_SR_BM and sets
                // bCancelTAAfterITURebooted.
                if (_state == States.CLOSED) guiStatusReport = GuiCommandResp.Status.REJECT_CLOSED;
                    
                // In bank mode only these admin codes are accepted
                if (   _state == States.LM
                    || (_state == States.BM && 
                            (guiCommand.getAdminCode() == 0x3132 || 
                            guiCommand.getAdminCode() == 0x313B ||
                            guiCommand.getAdminCode() == 0x3135))
                    )
                {
                    guiStatusReport = GuiCommandResp.Status.ACCEPT;
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13LinkLayerControlMessage(DFS13LinkLayerControlMessage.LinkControl.CONNECT));
                    
                    if (guiCommand.getCmd() == GuiCommand.enCommand.GUICMD_BIB_ADMINISTRATION)
                        sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13BibAdministration(guiCommand));
                    else
                        sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13AdministrationMessage(guiCommand));

                    changeState(States.WAIT_SR_BM);
                    if (!bCancelTAAfterITURebooted) bCancelTAAfterITURebooted = true;
                }
                break;

            case GUICMD_TRANSACTION:
                // Transactions run from LM or BM and clear bCancelTAAfterITURebooted, so a later
                // power cycle injects one cancel.
                if (_state == States.CLOSED)
                {
                    guiStatusReport = GuiCommandResp.Status.REJECT_CLOSED;
                }
                else if (_state == States.LM || _state == States.BM)
                {
                    guiStatusReport = GuiCommandResp.Status.ACCEPT;
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13LinkLayerControlMessage(DFS13LinkLayerControlMessage.LinkControl.CONNECT));
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13TransferAmountMessage(guiCommand));
                    bCancelTAAfterITURebooted = false;
                    changeState(States.WAIT_SR_BM);
                }

                break;

            case GUICMD_BIB_TRANSACTION:
                // BIB transactions are accepted only in LM, and card data transfers only in BM.
                if (_state == States.CLOSED)  guiStatusReport = GuiCommandResp.Status.REJECT_CLOSED;

                if (_state == States.LM)
                {
                    guiStatusReport = GuiCommandResp.Status.ACCEPT;
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13LinkLayerControlMessage(DFS13LinkLayerControlMessage.LinkControl.CONNECT));
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13BibTransaction(guiCommand));
                    changeState(States.WAIT_SR_BM);
                }

                break;

            case GUICMD_TRANSFER_CARDDATA:
                if (_state == States.CLOSED) guiStatusReport = GuiCommandResp.Status.REJECT_CLOSED;

                if(_state == States.BM)
                {
                    guiStatusReport = GuiCommandResp.Status.ACCEPT;
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13LinkLayerControlMessage(DFS13LinkLayerControlMessage.LinkControl.CONNECT));
                    sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13TransferCardDataMessage(guiCommand));
                    changeState(States.WAIT_SR_BM);
                }
                break;

            case GUICMD_SENDDATA:
                // Send data runs from LM or BM. From LM, encrypted card number requests, and
                // requests for which isBankModeSendDataTLDRequest or isBankModeSendDataJsonRequest
                // returns true, wait in WAIT_SR_BM, so their STANDARD_RESP lands in BM. Other LM
                // requests wait in WAIT_SR_LM and return to LM.
                if (_state == States.CLOSED)
                {
                     guiStatusReport = GuiCommandResp.Status.REJECT_CLOSED;
                }
                else if(_state == States.LM || _state == States.BM)
                {
                     DFS13SendDataMessage msg = new DFS13SendDataMessage(guiCommand);

                     guiStatusReport = GuiCommandResp.Status.ACCEPT;
                     sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, new DFS13LinkLayerControlMessage(DFS13LinkLayerControlMessage.LinkControl.CONNECT));
                     sendAndLog(EnTraceLevel.LOG_TRACE, QueueType.DFS_13_LOW_LEVEL, msg);

                     if (_state == States.LM)
                     {
                            if(msg.getSendDataCode() == DFS13SendDataMessage.SendDataCode.REQ_ENCR_CARD_NUM ||
                               msg.getSendDataCode() == DFS13SendDataMessage.SendDataCode.REQ_ENCR_CARD_NUM_AND_ISSUER_ID ||
                               TLDParser.isBankModeSendDataTLDRequest(guiCommand) ||
                               DFS13JsonParser.isBankModeSendDataJsonRequest(guiCommand))

                                changeState(States.WAIT_SR_BM);
                            else
                                changeState(States.WAIT_SR_LM);
                    }
                    else changeState(States.WAIT_SR_BM);
                }
                break;
                
            case GUICMD_INTERNAL_RESEND:
                // Resends are acted on in handleGuiCommand; reaching this case only returns the
                // state's default status.
                break;
                
            default:
                NetsError.getInstance().fatal("PerformGUICommand, invalid guiCommand value.");
                break;
                
        }
        return guiStatusReport;
    }


    /**
     * Handle response from the host when terminal has requested nonITU dataSendData.
     * from a message send.
     * @param dataReceived BaxiData from the client.
     */
    private void sM_HandleHostResponse(DataReceived dataReceived)
    {
        _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "SM_HandleHostResponse() :: <Data>");

        final EnTraceLevel STRACE = EnTraceLevel.LOG_TRACE;

        // Host data is forwarded only in BM or TM. In CLOSED or LM it is dropped, and in
        // WAIT_SR_BM it is retried through hostMessageCollision. Any other state, WAIT_SR_TM
        // included, is fatal.
        switch (_state)
        {            
        case CLOSED:
        case LM:
          // Just drop it.
            break;
        case WAIT_SR_BM:
            hostMessageCollision(dataReceived);
            break;
        case BM:
        case TM:
            // The flag swallows the terminal's STANDARD_RESP to this frame, and the chosen wait
            // state returns to the same stable state on that reply.
            _suppressStandardResponseOnHostMsg = true;
            
            if (_state == States.TM)
                changeState(States.WAIT_SR_TM);
            else 
                changeState(States.WAIT_SR_BM);
                //Convert the Data message to a Send Data message.
                    
            _receiveSendDataFrame = DFS13SendDataMessage.createFromHostToITUSendDataFrame(dataReceived.getdata(), dataReceived.getdata().length);
            DFS13SendDataMessage sendDataFromHost = new DFS13SendDataMessage(_receiveSendDataFrame, _receiveSendDataFrame.length);
            sendAndLog(STRACE, QueueType.DFS_13_LOW_LEVEL, sendDataFromHost);
            break;
        default:
            NetsError.getInstance().fatal("Host response in state " + getStateName(_state));
            break;
        }
    }
    
    
    public void loop()
    {
        Message msg;
        running = true;  
        while (running)
        {
            // Blocks on the controller queue with the timeout left by the last changeState or
            // RESET_TIMER frame; the value is read again on every pass.
            msg = _msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).receive("Loop()                  ::", dfs13ControllerTimeout);
            
            // Each message type has one handler; LOG_COMMAND only copies its text to the trace
            // log, and an unknown type is fatal.
            switch(msg.getMsgType())
            {
                case GUI_COMMAND:
                    handleGuiCommand((GuiCommand)msg);
                    break;
                    
                case DATA:
                    sM_HandleHostResponse((DataReceived)msg);
                    break;
                    
                case DFS_13_FRAME:
                    sM_HandleTerminalFrame((DFS13Message)msg);
                    break;

                case TIMEOUT:
                    sM_HandleTimeout();
                    break;

                case CONTROL_COMMAND:
                    sM_HandleControlCommand((ControlCommand)msg);
                    break;
                    
                case LOG_COMMAND:
                    _fileAccess.writeToLog(EnTraceLevel.LOG_TRACE, "" + msg.getLogText());
                    break;

                default:
                    NetsError.getInstance().fatal("Loop()             :: < <unknown message>" + msg.getName() + " " + msg.getMsgType());
            }
        }
    }
    /**
     * Ends the loop at its next check of running; a receive already in progress is not
     * interrupted.
     */
    public void stopThread()
    {
        running = false;
    }
    
}
