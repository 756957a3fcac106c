/*
 * Runs the terminal byte link as its own thread. Frames from the DFS_13_LOW_LEVEL queue are
 * wrapped as DLE STX, escaped data, DLE ETX and an XOR checksum, then sent one at a time and
 * resent on NAK or timeout. Bytes read from the port are unescaped, checked, answered with ACK or
 * NAK and passed to the DFS_13_CONTROLLER queue. One state machine serves both directions, so
 * bytes that arrive while a send is pending are read as the terminal's reply. changeState sets the
 * wait for the next queue read and starts the next queued send each time the link enters IDLE.
 */
package eu.quamera.baxi.protocols.dfs13.linklayer;

import eu.quamera.baxi.io.TerminalIO;
import eu.quamera.baxi.log.EnTraceLevel;
import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.log.NetsError;
import eu.quamera.baxi.protocols.dfs13.ControlCommand;
import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.threadIO.DataReceived;
import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.GuiCommandResp;
import eu.quamera.baxi.threadIO.NotImplementedException;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class DFS13LinkLayerRs232SM extends DFS13LinkLayerSM
{
	/**
	 * Volatile because stopThread clears it from another thread; the loop checks it once per queue
	 * message, so it stops only after the current read returns.
	 */
	private volatile boolean running = false;
	private NetsMessageQueueMap _msgQueueMap;
	/**
	 * Outgoing frames in arrival order; index 0 is the frame on the wire, resent by sM_SendRetry
	 * and removed by sM_SendFinished.
	 */
	private ArrayList<Message> _messagesToSendList;
    private LinkStates _linkState;
    /**
     * The wait passed to every queue read in the main loop; each changeState case sets it for the
     * new state.
     */
    private int _timeout;
    /**
     * XOR of every received data byte plus the closing DLE and ETX, compared with the byte after
     * DLE ETX and reset at each DLE STX.
     */
    private byte _lrc;
    /**
     * Counts resends of the frame at the head of the list; it is reset each time the link enters
     * SEND_MESSAGE.
     */
    private int _retryCounter;
    /**
     * Kept across calls so that a DLE pair split between two port reads still decodes.
     */
    private byte _previousByte;
	private FileAccess _fileAccess;
	/**
	 * Number of bytes stored in resultFrame for the frame being received, and the length used when
	 * that frame is delivered.
	 */
	private int _resultFrameIndex;
	/**
	 * T1 covers the wait for STX and for the reply to a sent frame, T2 the gaps inside a frame and
	 * before its checksum, and T4 the wait for EOT.
	 */
	static final int SOFIE_TIMEOUT_T_1_VALUE = 1000;
	static final int SOFIE_TIMEOUT_T_2_VALUE = 1000;
	static final int SOFIE_TIMEOUT_T_3_VALUE = 1500;
	static final int SOFIE_TIMEOUT_T_4_VALUE = 2000;

	@Override
	public void run() {
		doMainLinkLayerLoop();
	}


	 /**
	  * COMPLETE is returned only for the byte that closes an acknowledged frame, which tells
	  * consumeReceivedBytesFromPort to deliver it.
	  */
	 private enum RecMessageStatus
	    {
	        NOT_COMPLETE("NOT_COMPLETE"),
	        COMPLETE                 ("COMPLETE"),
	        ;


	        private String value;

	        private RecMessageStatus(String val)
	        {
	            this.value = val;
	        }

	        @Override
	        public String toString()
	        {
	            return value;
	        }

	    }


	    private RecMessageStatus _recMessageStatus = RecMessageStatus.NOT_COMPLETE;



	    /**
	     * ASCII control codes used for framing (DLE STX ... DLE ETX) and for the one-byte ACK, NAK
	     * and EOT replies.
	     */
	    static class CtrlChars
	    {
	        static final byte DLE = (byte)0x10;
	        static final byte STX = (byte)0x02;
	        static final byte ETX = (byte)0x03;
	        static final byte EOT = (byte)0x04;
	        static final byte ACK = (byte)0x06;
	        static final byte NAK = (byte)0x15;
	    }


	    /**
	     * The receive states advance in declaration order from IDLE to
	     * RECEIVE_MESSAGE_WAIT_FOR_EOT; once CLOSING is entered it is never left, because
	     * changeState ignores any later change.
	     */
	    private enum LinkStates
	    {
	        CLOSING("CLOSING"),
	        IDLE("IDLE"),
	        RECEIVE_WAIT_FOR_STX("RECEIVE_WAIT_FOR_STX"),
	        RECEIVE_MESSAGE_STARTED("RECEIVE_MESSAGE_STARTED"),
	        RECEIVE_MESSAGE_CHECKSUM("RECEIVE_MESSAGE_CHECKSUM"),
	        RECEIVE_MESSAGE_WAIT_FOR_EOT("RECEIVE_MESSAGE_WAIT_FOR_EOT"),
	        SEND_MESSAGE("SEND_MESSAGE"),
	        ;


	        private String state;

	        private LinkStates(String state)
	        {
	            this.state = state;
	        }

	        @Override
	        public String toString()
	        {
	            return state;
	        }
	    }


	public DFS13LinkLayerRs232SM(NetsMessageQueueMap queueMap, TerminalIO terminalIO, FileAccess fileAccess)
	{
		_terminalIO = terminalIO;
		_msgQueueMap = queueMap;
		_messagesToSendList = new ArrayList<Message>();
		_linkState = LinkStates.IDLE;
		_timeout = 0;
		_fileAccess = fileAccess;
	}

	/**
	 * Logs the byte as a transmit dump before writing it, so the debug log shows ACK, NAK and EOT
	 * in the order they were sent.
	 */
	private void sendControlCommand(byte controlCommand)
	 {
         byte[] sendBuffer = new byte[1];
         sendBuffer[0] = controlCommand;
         _fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG, hexDump(sendBuffer,true));
         _terminalIO.sendMessage(sendBuffer, sendBuffer.length);
     }

	/**
	 * Suppressed while closing, so a shutdown does not send a low-level failure report to the
	 * controller.
	 */
	private void reportErrorToController()
    {
        if (_linkState != LinkStates.CLOSING)
        {
            ControlCommand controlCommand = new ControlCommand(ControlCommand.EnCommand.SEND_LOW_LEVEL_FAIL,
                    Message.UsrMsgType.ERROR);
            _msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send(
                    "DFS13_LinkLayerSM.ReportErrorToController", controlCommand);
        }
    }

	/**
	 * Builds the message from the first length bytes of the frame; a format error is only logged,
	 * and the message is forwarded to the controller in either case.
	 */
	protected void sendFrameFromTerminalToController(byte[] resultFrame, int length)
	{
	    DFS13Message receivedMessageFromTerminal = (DFS13Message)DFS13Message.createMessageFromITU(Message.Type.DFS_13_FRAME, resultFrame, length);
	    if (!receivedMessageFromTerminal.isFormatOK())
	    {
	        _fileAccess.writeToLog(EnTraceLevel.LOG_ERR,"ITU message format error");
	    }
	    _msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send(
	            "DFS13_LinkLayerSM.SendFrameFromTerminalToController", receivedMessageFromTerminal);

	}

	 /**
	  * Covers everything after DLE STX up to the checksum slot, so the closing DLE and ETX are
	  * included and each escaped DLE pair counts once; the receiver builds _lrc the same way.
	  */
	 private byte calculateLRC(byte[] buf)
	 {
	     byte lrc = 0x00;
	     for (int i = 2; i < buf.length - 1; i++)
	     {
	         // Check for DLE sequence
	         if (buf[i] == CtrlChars.DLE && buf[i + 1] == CtrlChars.DLE)
	             i++; // Use only regular DLE data
	         lrc ^= buf[i];
	     }

	     return lrc;
	 }

	 private void insertDLE_EscapeChars(byte[] rawFrame, byte[][] linkLayerFrame)
	 {
	     int linkLayerFrameExtra = 2;
         for (int i = 0; i < rawFrame.length; i++)
         {
             if (rawFrame[i] == CtrlChars.DLE)
             {
                 linkLayerFrame[0][i + linkLayerFrameExtra] = rawFrame[i];
                 linkLayerFrameExtra++;
                 linkLayerFrame[0][i + linkLayerFrameExtra] = CtrlChars.DLE;
             }
             else
                 linkLayerFrame[0][i + linkLayerFrameExtra] = rawFrame[i];
         }
	 }


	 /**
	  * Doubles each data DLE and adds two header bytes and three trailer bytes. Example: data
	  * {0x41, DLE, 0x42} gives 3 + 1 + 5 = 9 bytes: DLE STX 0x41 DLE DLE 0x42 DLE ETX LRC.
	  */
	 private byte[] buildLinkLayerFrame(byte[] rawFrame)
	 {
	     int numberOfDLEsInRawFrame = 0;
	     for (int i = 0; i < rawFrame.length; i++)
	     {
	         if (rawFrame[i] == CtrlChars.DLE)
	             numberOfDLEsInRawFrame++;
	     }
	     byte[] linkLayerFrame = new byte[rawFrame.length + numberOfDLEsInRawFrame + 5];

	     // Data starts after the two header bytes; the offset grows by one for each doubled DLE,
	     // so later bytes shift right.
	     int linkLayerFrameExtra = 2;
	     for (int i = 0; i < rawFrame.length; i++)
         {
             if (rawFrame[i] == CtrlChars.DLE)
             {
                 linkLayerFrame[i + linkLayerFrameExtra] = rawFrame[i];
                 linkLayerFrameExtra++;
                 linkLayerFrame[i + linkLayerFrameExtra] = CtrlChars.DLE;
             }
             else
                 linkLayerFrame[i + linkLayerFrameExtra] = rawFrame[i];
         }
	     linkLayerFrame[0] = CtrlChars.DLE; // DLEi = 0
	     linkLayerFrame[1] = CtrlChars.STX; // STXi = 1
	     linkLayerFrame[linkLayerFrame.length - 3] = CtrlChars.DLE; // DLE = LinkLayerFrame.Length - 3
	     linkLayerFrame[linkLayerFrame.length - 2] = CtrlChars.ETX; // ETX = LinkLayerFrame.Length - 2
	     // Computed only after the trailer is in place, because the checksum includes the closing
	     // DLE and ETX.
	     byte lrc = calculateLRC(linkLayerFrame);
	     linkLayerFrame[linkLayerFrame.length - 1] = lrc;

	     return linkLayerFrame;
	 }

	/**
	 * Always transmits the head of the list, which is the frame a retry must repeat; a
	 * NotImplementedException from getByteArray is reported as fatal.
	 */
	private void sendFromList()
	    {
	        Iterator<Message> myEnumerator = _messagesToSendList.iterator();
	        myEnumerator.hasNext();
	        DFS13Message sendMsg =(DFS13Message)myEnumerator.next();
	        try
	        {
	            byte[] buf = sendMsg.getByteArray();
	            byte[] linkLayerFrame = buildLinkLayerFrame(buf);
	            _fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG, hexDump(linkLayerFrame,true));
	            _terminalIO.sendMessage(linkLayerFrame, linkLayerFrame.length);
	        } catch (NotImplementedException e)
	        {
	            NetsError.getInstance().fatal("Error in link layer. " + sendMsg.toString());
	        }
	    }

	/**
	 * Entering a state also sets its timeout. Entering IDLE also flushes any pending cut-off frame
	 * and starts the next queued send, moving straight on to SEND_MESSAGE.
	 */
	private void changeState(LinkStates newState)
	{
	    // Once CLOSING, every later transition is dropped, so no new send or receive starts during
	    // shutdown.
	    if (_linkState == LinkStates.CLOSING)
            return;

        if (newState == _linkState)
            NetsError.getInstance().fatal("changing state to same state");

        _linkState = newState;
        switch (newState)
        {
            case IDLE:
                _timeout = 0; // No message waiting
                deliverCutOffFrame(null); // No next frame came whole, so it was no repeat
                // The nested change to SEND_MESSAGE is valid because _linkState is already IDLE at
                // this point.
                if (_messagesToSendList.size() > 0)
                {
                    sendFromList();  // Assuming only first message in list can be send while waiting for receiving new messages
                    changeState(LinkStates.SEND_MESSAGE);
                }
                break;

            case RECEIVE_WAIT_FOR_STX:
                _timeout = DFS13LinkLayerRs232SM.SOFIE_TIMEOUT_T_1_VALUE;
                break;

            case RECEIVE_MESSAGE_STARTED:
                _timeout = DFS13LinkLayerRs232SM.SOFIE_TIMEOUT_T_2_VALUE;
                break;

            case RECEIVE_MESSAGE_CHECKSUM:
                _timeout = DFS13LinkLayerRs232SM.SOFIE_TIMEOUT_T_2_VALUE;
                break;

            case RECEIVE_MESSAGE_WAIT_FOR_EOT:
                _timeout = DFS13LinkLayerRs232SM.SOFIE_TIMEOUT_T_4_VALUE;
                break;

            case SEND_MESSAGE:
                _retryCounter = 0; // Reset retry count
                _timeout = DFS13LinkLayerRs232SM.SOFIE_TIMEOUT_T_1_VALUE;
                break;

            case CLOSING:
                _retryCounter = 0; // Reset retry count
                _timeout = 0;
                break;

            default:
                NetsError.getInstance().fatal("ChangeState Unexpected state.\n");
                break;
        }

	}
	/**
	 * Handles one byte inside a frame using the byte before it: a lone DLE is dropped as an
	 * escape, DLE DLE stores one DLE, DLE STX restarts the frame, DLE ETX ends it and any other
	 * byte is stored. Returns true only on DLE ETX.
	 */
	private boolean receive_HandleDataReceivedSoFar(byte incomingByte, byte previousByte, byte[] resultFrame)
    {
        boolean bETXReceived = false;

        // Save regular DLE data, and discard DLE+STX and DLE+ETX
        if (CtrlChars.DLE != incomingByte || CtrlChars.DLE == previousByte)
        {

            // The closing DLE and ETX go into _lrc but not into resultFrame, matching calculateLRC
            // on the sending side.
            if (CtrlChars.ETX == incomingByte && CtrlChars.DLE == previousByte)
            {
                _lrc ^= CtrlChars.DLE;
                _lrc ^= incomingByte;
                bETXReceived = true;
            }
            else if (CtrlChars.DLE == incomingByte && CtrlChars.DLE == previousByte)
            {
                appendToResultFrame(incomingByte, resultFrame);
            }
            else if (CtrlChars.STX == incomingByte && CtrlChars.DLE == previousByte)
            {
                // A new DLE STX inside a frame drops the bytes gathered so far and starts over
                // with a fresh checksum.
                Arrays.fill(resultFrame, (byte)0);
                _resultFrameIndex = 0;
                _lrc = 0;
            }
            else
            {
                appendToResultFrame(incomingByte, resultFrame);
            }
        }
        return bETXReceived;
    }

    /**
     * On overflow the bytes gathered so far are abandoned by returning to IDLE, where later bytes
     * are only scanned for a new DLE.
     */
    private void appendToResultFrame(byte incomingByte, byte[] resultFrame)
    {
        if (_resultFrameIndex >= resultFrame.length)
        {
            _fileAccess.writeToLog(EnTraceLevel.LOG_ERR, "Received frame exceeds buffer size, frame discarded");
            changeState(LinkStates.IDLE);
            return;
        }
        resultFrame[_resultFrameIndex] = incomingByte;
        _resultFrameIndex++;
        _lrc ^= incomingByte;
    }



	/**
	 * Answers the terminal directly: ACK when the received checksum equals _lrc, NAK otherwise.
	 */
	private boolean receive_HandleChecksum(byte incomingByte)
    {
        boolean bCheckSumOk;

        if (_lrc == incomingByte)
        {
            bCheckSumOk = true;

            sendControlCommand(CtrlChars.ACK);
        }
        else
        {
            bCheckSumOk = false;
            sendControlCommand(CtrlChars.NAK);
        }
        return bCheckSumOk;
    }


    /**
     * Any byte other than DLE ends the exchange; a DLE means the terminal is starting another
     * frame.
     */
    private boolean receive_HandleEot(byte incomingByte)
    {
        boolean bEotOk = true;

        if (CtrlChars.DLE == incomingByte)
        {
            bEotOk = false;
        }
        return bEotOk;
    }


    /**
     * Handles both directions one byte at a time: in the receive states it builds the frame, and
     * in SEND_MESSAGE it reads the terminal's reply. Returns COMPLETE only when a checksummed
     * frame is closed by a non-DLE byte.
     */
    private RecMessageStatus sM_HandleIncomingByte(byte incomingByte, byte previousByte, byte[] resultFrame)
    {

        RecMessageStatus retVal = RecMessageStatus.NOT_COMPLETE;

        switch (_linkState)
        {
            case IDLE:
                if (CtrlChars.DLE == incomingByte)
                    changeState(LinkStates.RECEIVE_WAIT_FOR_STX); // Possible start of message
                break;

            case RECEIVE_WAIT_FOR_STX:
                if (CtrlChars.STX == incomingByte)
                {
                    Arrays.fill(resultFrame, (byte)0);
                    _resultFrameIndex = 0;

                    _lrc = 0;
                    changeState(LinkStates.RECEIVE_MESSAGE_STARTED);
                }
                else
                    changeState(LinkStates.IDLE); // Nothing more to receive
                break;

            case RECEIVE_MESSAGE_STARTED:
                if (receive_HandleDataReceivedSoFar(incomingByte, previousByte, resultFrame)
                        && _linkState == LinkStates.RECEIVE_MESSAGE_STARTED)
                    changeState(LinkStates.RECEIVE_MESSAGE_CHECKSUM);
                break;

            case RECEIVE_MESSAGE_CHECKSUM:
                if (receive_HandleChecksum(incomingByte))
                    changeState(LinkStates.RECEIVE_MESSAGE_WAIT_FOR_EOT);
                else
                    changeState(LinkStates.IDLE);
                break;

            case RECEIVE_MESSAGE_WAIT_FOR_EOT:
                // Before this byte is examined, any earlier cut-off frame is delivered, unless the
                // frame just acknowledged has the same bytes and is therefore a resend.
                deliverCutOffFrame(Arrays.copyOf(resultFrame, _resultFrameIndex));
                if (receive_HandleEot(incomingByte))
                {
                    retVal = RecMessageStatus.COMPLETE;
                    changeState(LinkStates.IDLE);
                }
                else
                {
                    // The acknowledged frame waits for the next; a DLE may start another message
                    _cutOffFrame = Arrays.copyOf(resultFrame, _resultFrameIndex);
                    changeState(LinkStates.RECEIVE_WAIT_FOR_STX);
                }
                break;

            case CLOSING:
                // Bytes that arrive while closing are dropped
                break;


            // Reply to a sent frame: ACK is confirmed with EOT and ends the send, and NAK triggers
            // a resend.
            case SEND_MESSAGE:
                if (CtrlChars.ACK == incomingByte)
                {
                    sendControlCommand(CtrlChars.EOT);
                    sM_SendFinished();
                }
                else if (CtrlChars.NAK == incomingByte)
                {
                    sM_SendRetry();
                }
                else
                {
                    sM_SendFinished();
                    sendControlCommand(CtrlChars.ACK);
                }
                break;

            default:
                NetsError.getInstance().fatal("HandleIncomingComResult unexp state");
                break;
        }
        return retVal;
    }

    /**
     * Resends while fewer than four retries have been made, so a frame goes out at most five
     * times: the first send plus retries at counts 0 to 3. The fifth NAK or timeout reports the
     * failure and drops the frame.
     */
    private void sM_SendRetry()
    {
        if (_retryCounter < 4)
        {
            sendFromList();// Assuming only last sent message can need retries
            _retryCounter++;
        }
        else
        {
            reportErrorToController();
            sM_SendFinished();// End of processing this message. Inform sender including error message
        }
    }

    /**
     * Removing the head before entering IDLE lets IDLE start the next queued frame, if there is
     * one.
     */
    private void sM_SendFinished()
    {
        _messagesToSendList.remove(0);// Remove message since this was the final processing it this end.
        changeState(LinkStates.IDLE); // SendFinished assumes _messagesToSendList has been tested to be empty, and messages to
                                      // receive has been processed.
    }

    /**
     * Outside IDLE the frame only waits in the list; it is sent the next time the link enters
     * IDLE.
     */
    private void sM_HandleSendOnPortRequest(DFS13Message dfs13SendMsg)
    {
    	_messagesToSendList.add(dfs13SendMsg);// Add the message to list
        if (_linkState == LinkStates.IDLE)
    	{
    		sendFromList();  // Assuming only last message in list can be send while waiting for receiving new messages
    		changeState(LinkStates.SEND_MESSAGE);
    	}
    }

    /**
     * A receive that stalls before its checksum is abandoned, and a send that stalls is treated as
     * a NAK.
     */
    private void sM_HandleTimeout(byte[] resultFrame)
    {
        switch (_linkState)
        {
            case RECEIVE_WAIT_FOR_STX:
            case RECEIVE_MESSAGE_STARTED:
            case RECEIVE_MESSAGE_CHECKSUM:
                changeState(LinkStates.IDLE);
                break;

            // An acknowledged frame whose closing byte does not arrive in time is still delivered,
            // after any earlier cut-off frame that differs from it.
            case RECEIVE_MESSAGE_WAIT_FOR_EOT:
                deliverCutOffFrame(Arrays.copyOf(resultFrame, _resultFrameIndex));
                sendFrameFromTerminalToController(resultFrame, _resultFrameIndex);
                changeState(LinkStates.IDLE);
                break;

            case SEND_MESSAGE:
                sM_SendRetry();
                break;

            // IDLE and CLOSING expect no timeout, so a timeout in either state reaches this fatal
            // report.
            default:
                NetsError.getInstance().fatal("SM_HandleTimeout unexp state");
                break;
        }
    }


	/**
	 * Feeds one port read through the state machine byte by byte and delivers each frame as soon
	 * as its closing byte is seen, so a single read can deliver several frames.
	 */
	private void consumeReceivedBytesFromPort(byte[] incoming, byte[] resultFrame)
	{
	    RecMessageStatus recMessStatus = RecMessageStatus.NOT_COMPLETE;
	    _fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG,hexDump(incoming,false));
	    for (int i = 0; i < incoming.length; i++)
	    {
	    	byte currentByte = incoming[i];
	    	recMessStatus = sM_HandleIncomingByte(currentByte, _previousByte, resultFrame);

	    	// Example: DLE DLE DLE ETX. The second DLE stores a data DLE, and the marker then
	    	// makes the third DLE an escape again, so DLE ETX ends the frame. Without the marker,
	    	// the third DLE would pair with the second and be stored as a second data DLE.
	    	if (CtrlChars.DLE == currentByte && CtrlChars.DLE == _previousByte)
	    		_previousByte = (byte)0x99; // Special byte to indicate that a DLE should not be considered link layer escape char after this
	    	else
	    		_previousByte = currentByte;

	    	// Uses the frame still held in resultFrame, which the move to IDLE leaves untouched.
	    	if (recMessStatus == RecMessageStatus.COMPLETE)
	    	{
	    		sendFrameFromTerminalToController(resultFrame, _resultFrameIndex);
	    	}
	    }
	}

	@Override
	protected void doMainLinkLayerLoop()
	{
		// One receive buffer for the thread's whole lifetime, shared by byte handling and timeout
		// handling; frames longer than 3072 bytes are dropped by appendToResultFrame.
		byte[] resultFrame = new byte[3072];
		running = true;

		try
		{
			while (running)
			{
				// Reads the next queued message, passing the current state's timeout; TIMEOUT
				// messages from this read go to sM_HandleTimeout.
				Message msg =  _msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).receive("DFS13_LinkLayerSM.DoMainLinkLayerLoop", _timeout);

				// Process the message that was grabbed:
				switch (msg.getMsgType())
				{

				case DATA:
					DataReceived dataMsg = (DataReceived)msg;
					consumeReceivedBytesFromPort(dataMsg.getdata(),resultFrame);
					break;

				// Accepted and ignored here.
				case LINK_LAYER_CONTROL:
				break;


				case DFS_13_FRAME:
					sM_HandleSendOnPortRequest((DFS13Message)msg);
				break;


				case TIMEOUT:
					sM_HandleTimeout(resultFrame);
				break;

				case GUI_COMMAND:
					GuiCommand gc = (GuiCommand)msg;
					if (gc.getCmd() == GuiCommand.enCommand.GUICMD_CLOSE)
					{
						// Entering CLOSING stops further transitions before the controller is told
						// the close was accepted; the loop itself keeps running until stopThread
						// is called.
						changeState(LinkStates.CLOSING);
						Thread.sleep(20);
						_msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send("DFS13LinkLayerSM.DoMainLinkLayerLoop", new GuiCommandResp(GuiCommandResp.Status.ACCEPT));
					}
					else
					{
						NetsError.getInstance().fatal("Only guicommand supported in DFS13LinkLayer is the CLOSE command");
					}
					break;

				default:
					NetsError.getInstance().fatal("Unexpected msg in DoMainLinkLayerLoop");
				break;
				}
			}

		} catch (Exception e)
		{
			// Any exception, including an interrupt during the sleep above, ends the loop after
			// this log line.
			_fileAccess.writeToLog(EnTraceLevel.LOG_ERR, "DFS13LinkLayerUSBSM interrupted");
		}
	}



	/**
	 * Only clears the flag; the loop ends once the pending queue read returns.
	 */
	@Override
	public void stopThread()
	{
		running = false;
	}



}
