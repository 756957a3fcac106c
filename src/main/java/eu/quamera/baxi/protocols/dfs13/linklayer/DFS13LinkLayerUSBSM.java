package eu.quamera.baxi.protocols.dfs13.linklayer;

import eu.quamera.baxi.io.USBIO;
import eu.quamera.baxi.log.EnTraceLevel;
import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.log.NetsError;
import eu.quamera.baxi.protocols.dfs13.ControlCommand;
import eu.quamera.baxi.protocols.dfs13.TLDParser;
import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.protocols.dfs13.message.DFS13SendDataMessage;
import eu.quamera.baxi.threadIO.DataReceived;
import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.NotImplementedException;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * The DFS13 link layer state machine that implements the USB link level state
 * machine and its time-outs. It handles the ACK, NAK and EOT messages and the
 * time-outs defined in the DFS13 specification.
 * 
 * The link layer state machine is event driven and implemented in a single
 * thread that handles all incoming events.
 * 
 */

public class DFS13LinkLayerUSBSM extends DFS13LinkLayerSM {

	/**
	 * a running flag for the link layer thread first priority is to shut down
	 * so running is declared to be volatile that ensures at least a memory
	 * barrier before sensing whether threads should continue
	 */
	private volatile boolean running = false;
	private NetsMessageQueueMap msgQueueMap;
	private FileAccess fileAccess;
	private USBIO terminalIO;
	/**
	 * timeOut is passed to receive in the main loop; 0 waits with no timeout.
	 */
	private int timeOut;
	private int retryCounter;
	private byte lrc;
	private byte previousByte;
	/**
	 * The number of bytes in resultFrame that belong to the current frame. It is passed on as the
	 * message length, because the buffer is larger than the frame.
	 */
	private int resultFrameIndex;
	private LinkStates linkState;
	private String terminalID = null;
	private boolean connected = false;
	private List<Message> messageToSendList;

	public DFS13LinkLayerUSBSM(NetsMessageQueueMap msgQueueMap,
			USBIO terminalIO, FileAccess fileAccessLinkCtrl) {
		this.msgQueueMap = msgQueueMap;
		this.fileAccess = fileAccessLinkCtrl;
		this.terminalIO = terminalIO;
		this.timeOut = 0;
		this.messageToSendList = new ArrayList<Message>();
		this.linkState = LinkStates.IDLE;
	}

	/**
	 * This enum represents all the possible states that the state machine can
	 * be in.
	 */
	private enum LinkStates {
		CLOSING("CLOSING"), IDLE("IDLE"), RECEIVE_WAIT_FOR_STX(
				"RECEIVE_WAIT_FOR_STX"), RECEIVE_MESSAGE_STARTED(
				"RECEIVE_MESSAGE_STARTED"), RECEIVE_MESSAGE_CHECKSUM(
				"RECEIVE_MESSAGE_CHECKSUM"), RECEIVE_MESSAGE_WAIT_FOR_EOT(
				"RECEIVE_MESSAGE_WAIT_FOR_EOT"), SEND_MESSAGE("SEND_MESSAGE");

		private String state;

		LinkStates(String state) {
			this.state = state;
		}

		@Override
		public String toString() {
			return this.state;
		}
	}

	/**
	 * This enum tells whether a received message is complete.
	 */
	private enum RecMessageStatus {
		NOT_COMPLETE("NOT_COMPLETE"), COMPLETE("COMPLETE");

		private String value;

		RecMessageStatus(String val) {
			this.value = val;
		}

		public String toString() {
			return this.value;
		}
	}

	// Control characters
	private final byte DLE = (byte) 0x10;
	private final byte STX = (byte) 0x02;
	private final byte ETX = (byte) 0x03;
	private final byte EOT = (byte) 0x04;
	private final byte ACK = (byte) 0x06;
	private final byte NAK = (byte) 0x15;

	static final int SOFIE_TIMEOUT_T_1_VALUE = 1000;
	static final int SOFIE_TIMEOUT_T_2_VALUE = 1000;
	static final int SOFIE_TIMEOUT_T_3_VALUE = 1500;
	static final int SOFIE_TIMEOUT_T_4_VALUE = 2000;

	private void consumeReceivedBytesFromPort(byte[] incoming,
			byte[] resultFrame) {

		// Each completed frame is forwarded inside the loop, so one chunk can deliver several
		// frames.
		RecMessageStatus recMessStatus = RecMessageStatus.NOT_COMPLETE;

		fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG,
				hexDump(incoming, false));

		for (byte currentByte : incoming) {
			recMessStatus = smHandleIncomingByte(currentByte, previousByte,
					resultFrame);

			// After a DLE DLE pair, previousByte is set to a non-DLE marker so the second DLE
			// cannot escape the next byte. For example, the bytes 10 10 03 store 10 and then 03 as
			// data, not as DLE ETX. previousByte is a field, so a pair split across two DATA
			// chunks is still decoded correctly.
			if ((DLE == currentByte) && (DLE == previousByte)) {
				previousByte = (byte) 0x99;
			} else {
				previousByte = currentByte;
			}

			if (recMessStatus == RecMessageStatus.COMPLETE) {
				sendFrameFromTerminalToController(resultFrame, resultFrameIndex);
			}
		}
	}

	protected void sendFrameFromTerminalToController(byte[] resultFrame, int length) {
		DFS13Message receivedMessageFromTerminal = DFS13Message
				.createMessageFromITU(Message.Type.DFS_13_FRAME, resultFrame,
						length);

		if (!receivedMessageFromTerminal.isFormatOK()) {
			fileAccess.writeToLog(EnTraceLevel.LOG_ERR,
					"ITU message format error");
		}

		// A non-null terminalID means a terminal search is in progress. During the search, frames
		// go to the controller only through terminalFound, and other commands are dropped.
		if (null != terminalID) {
			DFS13Message msg = receivedMessageFromTerminal;
			if (msg.getCmd() == DFS13Message.Cmd.STATUS_REQUEST_RESPONSE_TLD) {
				String msgTerminalID = msg
						.getTLDEntryAsString(TLDParser.TLD_TAG_TERMINAL_ID);
				// equalsIgnoreCase is called on the received ID, so the 'c' message must carry a
				// terminal ID tag.
				if (msgTerminalID.equalsIgnoreCase(terminalID)) {
					terminalFound("We found the right terminal",
							receivedMessageFromTerminal);
				} else {
					fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG,
							"Bad terminalid found");
					terminalIO.badTerminalFound();
				}
			} else if (msg.getCmd() == DFS13Message.Cmd.PRINT_TEXT
					|| msg.getCmd() == DFS13Message.Cmd.DISPLAY_TEXT) {
				// 'B' or 'A' received while searching for the terminal,
				// accept this terminal
				terminalFound("Transaction broken by terminalFinder",
						receivedMessageFromTerminal);
			} else if (msg.getCmd() == DFS13Message.Cmd.SEND_DATA) {
				// This cast relies on every 'I' frame being built as a DFS13SendDataMessage.
				DFS13SendDataMessage.SendDataCode sendDataCode = ((DFS13SendDataMessage) msg)
						.getSendDataCode();
				byte[] data = ((DFS13SendDataMessage) msg)
						.getDataFieldInSendDataBuffer();

				if (data.length > 0
						&& sendDataCode == DFS13SendDataMessage.SendDataCode.JSON_RESPONSE_FROM_ITU_TO_ECR) {
					// The package is a JSON response to the ECR, accept this
					// terminal
					terminalFound("Transaction broken by terminalFinder",
							receivedMessageFromTerminal);
				}
			}
		} else {
			// send "DFS13Message" upwards through queues
			msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER)
					.send("DFS13_LinkLayerSM.SendFrameFromTerminalToController",
							receivedMessageFromTerminal);
		}

	}

	private void terminalFound(String logMessage,
			DFS13Message receivedMessageFromTerminal) {
		fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG, logMessage);
		// The finder gives no connection message, so the link counts as connected from here.
		connected = true;
		terminalIO.terminalFound();
		ControlCommand cmd_connected = new ControlCommand(
				ControlCommand.EnCommand.CLIENT_CONNECTED,
				Message.UsrMsgType.CLIENT_CONNECTED);
		msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send(
				"TerminalIO(USBIO).SendNotificationToLinkLayer", cmd_connected);
		msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER)
				.send("DFS13_LinkLayerSM.SendFrameFromTerminalToController",
						receivedMessageFromTerminal);
		// Clearing terminalID ends the search, so later frames are forwarded by the normal path.
		terminalID = null;

		// The extra ACK is sent after the frame has been queued to the controller.
		sendControlCommand(ACK);
	}

	/**
	 * 
	 * Function in state machine relevant for receiving data.
	 * 
	 * @param incomingByte
	 *            the incoming byte to be handled
	 * @return COMPLETE if message is completed, otherwise NOT_COMPLETE
	 */
	private RecMessageStatus smHandleIncomingByte(byte incomingByte,
			byte previousByte, byte[] resultFrame) {

		RecMessageStatus retVal = RecMessageStatus.NOT_COMPLETE;

		switch (linkState) {
		case IDLE:
			if (DLE == incomingByte) {
				// DLE received, wait for STX
				changeState(LinkStates.RECEIVE_WAIT_FOR_STX);
			}
			break;

		case RECEIVE_WAIT_FOR_STX:
			if (STX == incomingByte) {
				// start of package received, flush the buffer
				Arrays.fill(resultFrame, (byte) 0);
				resultFrameIndex = 0;
				lrc = 0;
				changeState(LinkStates.RECEIVE_MESSAGE_STARTED);
			} else {
				changeState(LinkStates.IDLE);
			}
			break;

		case RECEIVE_MESSAGE_STARTED:
			if (receiveHandleDataReceivedSoFar(incomingByte, previousByte,
					resultFrame)) {
				// ETX received, continue with checksum
				changeState(LinkStates.RECEIVE_MESSAGE_CHECKSUM);
			}
			break;

		case RECEIVE_MESSAGE_CHECKSUM:
			if (receiveHandleChecksum(incomingByte)) {
				changeState(LinkStates.RECEIVE_MESSAGE_WAIT_FOR_EOT);
			} else {
				// Checksum not OK, NAK has been sent
				changeState(LinkStates.IDLE);
			}
			break;

		case RECEIVE_MESSAGE_WAIT_FOR_EOT:
			deliverCutOffFrame(Arrays.copyOf(resultFrame, resultFrameIndex));
			if (receiveHandleEot(incomingByte)) {
				retVal = RecMessageStatus.COMPLETE;
				changeState(LinkStates.IDLE);
			} else { // Not EOT: the frame waits for the next one, then wait for STX
				_cutOffFrame = Arrays.copyOf(resultFrame, resultFrameIndex);
				changeState(LinkStates.RECEIVE_WAIT_FOR_STX);
			}
			break;

		case SEND_MESSAGE:
			if (ACK == incomingByte) {
				// EOT is sent before smSendFinished, because entering IDLE may start the next
				// queued message at once.
				sendControlCommand(EOT);
				smSendFinished();
			} else if (NAK == incomingByte) {
				smSendRetry();
			} else { // Protocol error, give up this message
				// Any byte other than ACK or NAK ends the message without an error report to the
				// controller.
				smSendFinished();
			}
			break;
		default:
			NetsError.getInstance().fatal(
					"HandleIncomingComResult unexp state");
			break;
		}
		return retVal;
	}

	/**
	 * Handles data received
	 * 
	 * @param resultFrame
	 */
	private boolean receiveHandleDataReceivedSoFar(byte incomingByte,
			byte previousByte, byte[] resultFrame) {

		boolean bETXReceived = false;

		// A lone DLE is not stored here. It is acted on together with the byte that follows it, as
		// DLE DLE, DLE STX or DLE ETX.
		if ((DLE != incomingByte) || (DLE == previousByte)) {
			if ((ETX == incomingByte) && (DLE == previousByte)) {
				// Store ETX but flip bit 4 in DLE in the checksum (lrc).
				// The ETX should not be counted in receivedDataLength, but
				// included in the checksum (lrc).
				lrc ^= 0x10;
				lrc ^= incomingByte;
				bETXReceived = true;
			} else {

				if ((DLE == incomingByte) && (DLE == previousByte)) {
					// store DLE and add it to the checksum (lrc)
					if (resultFrameIndex >= resultFrame.length) {
						// Leaving for IDLE drops the remaining bytes of this frame. They are only
						// looked at again when a DLE followed by STX appears.
						discardOversizedFrame();
						return false;
					}
					resultFrame[resultFrameIndex] = incomingByte;
					resultFrameIndex++;
					lrc ^= incomingByte;
				} else if ((STX == incomingByte) && (DLE == previousByte)) {
					// start of package received, flush the bufferr
					Arrays.fill(resultFrame, (byte) 0);
					resultFrameIndex = 0;
					lrc = 0;
				} else { // it is not a ETX, STX or two DLE's in a row, so just
							// consume it
					if (resultFrameIndex >= resultFrame.length) {
						discardOversizedFrame();
						return false;
					}
					resultFrame[resultFrameIndex] = incomingByte;
					resultFrameIndex++;
					lrc ^= incomingByte;
				}
			}
		}

		return bETXReceived;
	}

	/**
	 * Drops a frame that does not fit into the receive buffer and waits for
	 * the next frame.
	 */
	private void discardOversizedFrame() {
		fileAccess.writeToLog(EnTraceLevel.LOG_ERR,
				"ITU message too long, frame discarded");
		changeState(LinkStates.IDLE);
	}

	private boolean receiveHandleChecksum(byte incomingByte) {

		if (lrc == incomingByte) {
			// Checksum OK, acknowledge the message
			sendControlCommand(ACK);
			return true;
		}
		sendControlCommand(NAK);
		return false;
	}

	private void smSendRetry() {
		// The first send happens before SEND_MESSAGE resets retryCounter. With four resends, a
		// message is written at most five times before failure is reported.
		if (retryCounter < 4) {

			sendFromList();
			retryCounter++;
		} else {
			reportErrorToController();

			// Send attempt failed.
			smSendFinished();
		}
	}

	private boolean receiveHandleEot(byte incomingByte) {
		// Any byte other than DLE is taken as EOT. A DLE means the terminal has started a new
		// frame without sending EOT.
		if (DLE == incomingByte) {
			// a new frame is starting
			return false;
		}
		return true;
	}

	private void reportErrorToController() {

		if (linkState != LinkStates.CLOSING) {
			ControlCommand controlCommand = new ControlCommand(
					ControlCommand.EnCommand.SEND_LOW_LEVEL_FAIL,
					Message.UsrMsgType.ERROR);
			msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER)
					.send("DFS13_LinkLayerSM.ReportErrorToController",
							controlCommand);
		} // else if we are closing, then we don't report error
	}

	/**
	 * 
	 * Function in state machine relevant for USB error messages.
	 * 
	 * @param msg
	 *            error message
	 */
	private void smHandleLinkLayerError(DFS13LinkLayerUSBErrorMessage msg) {

		ControlCommand errorCmd = null;

		switch (msg.errorReason) {
		case CONNECTION:
			errorCmd = new ControlCommand(
					ControlCommand.EnCommand.USB_CONNECTION_FAILED,
					Message.UsrMsgType.ERROR);
			break;
		case DEVICE_NOT_FOUND:
			terminalID = null;
			errorCmd = new ControlCommand(
					ControlCommand.EnCommand.USB_DEVICE_NOT_FOUND,
					Message.UsrMsgType.ERROR);
			break;
		case READ:
			errorCmd = new ControlCommand(
					ControlCommand.EnCommand.USB_READ_FAILED,
					Message.UsrMsgType.ERROR);
			// Queued outgoing messages are dropped on read and write failures. For the other error
			// reasons they stay in the list.
			messageToSendList.clear();
			if (linkState != LinkStates.IDLE) {
				changeState(LinkStates.IDLE);
			}
			break;
		case SCAN:
			errorCmd = new ControlCommand(
					ControlCommand.EnCommand.USB_SCAN_FAILED,
					Message.UsrMsgType.ERROR);
			break;
		case WRITE:
			errorCmd = new ControlCommand(
					ControlCommand.EnCommand.USB_WRITE_FAILED,
					Message.UsrMsgType.ERROR);
			messageToSendList.clear();
			if (linkState != LinkStates.IDLE) {
				changeState(LinkStates.IDLE);
			}
			break;
		default:
			errorCmd = new ControlCommand(
					ControlCommand.EnCommand.USB_GENERAL_ERROR,
					Message.UsrMsgType.ERROR);
			break;
		}

		msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send(
				"DFS13_LinkLayerTcpSM.ReportErrorToController", errorCmd);

		// Every error ends in IDLE. For READ and WRITE the list is already empty, so no send
		// restarts from here.
		if (linkState != LinkStates.IDLE) {
			changeState(LinkStates.IDLE);
		}
	}

	/**
	 * Sends message from message to send list.
	 */
	private void sendFromList() {
		Iterator<Message> myEnumerator = messageToSendList.iterator();
		myEnumerator.hasNext();
		DFS13Message sendMsg = (DFS13Message) myEnumerator.next();

		try {
			byte[] buf = sendMsg.getByteArray();

			buf = buildLinkLayerFrame(buf);

			fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG, hexDump(buf, true));

			terminalIO.sendMessage(buf, buf.length);
		} catch (NotImplementedException e) {
			// Should not occur because we have specified the message
			// explicitly.
			NetsError.getInstance().fatal(
					"Error in link layer. " + sendMsg.toString());
		}
	}

	/**
	 * The DFS13 protocol occupies the 0x10 byte, meaning that any occurrence of
	 * this exact byte inside the message must be repeated with an additional
	 * 0x10 in order to distinguish between protocol and data.
	 * 
	 * After message is encoded, the LRC is calculated and the message frame is
	 * finalized: DLE STX, data (0x10 in data -> 0x10 0x10), DLE ETX, LRC. The
	 * LRC is the XOR of the data bytes (a doubled DLE counted once) and the
	 * closing DLE ETX.
	 * 
	 * @param rawFrame
	 *            byte array
	 * @return the encoded frame
	 */
	private byte[] buildLinkLayerFrame(byte[] rawFrame) {
		int numberOfDLEsInRawFrame = 0;

		for (int i = 0; i < rawFrame.length; i++) {
			if (rawFrame[i] == DLE) {
				numberOfDLEsInRawFrame++;
			}
		}

		// The frame size is the raw length plus one extra byte per data DLE, plus 5 for DLE STX,
		// DLE ETX and LRC. For example, 3 raw bytes containing one 0x10 give 3 + 1 + 5 = 9.
		byte[] linkLayerFrame = new byte[rawFrame.length
				+ numberOfDLEsInRawFrame + 5];
		// Data starts after DLE STX. The offset grows by one for every doubled DLE.
		int linkLayerFrameExtra = 2;

		for (int i = 0; i < rawFrame.length; i++) {
			if (rawFrame[i] == DLE) {
				linkLayerFrame[i + linkLayerFrameExtra] = rawFrame[i];
				linkLayerFrameExtra++;
				// The data DLE is written twice, so the receiver stores a single 0x10.
				linkLayerFrame[i + linkLayerFrameExtra] = DLE;
			} else {
				linkLayerFrame[i + linkLayerFrameExtra] = rawFrame[i];
			}
		}

		linkLayerFrame[0] = DLE;
		linkLayerFrame[1] = STX;
		linkLayerFrame[linkLayerFrame.length - 3] = DLE;
		linkLayerFrame[linkLayerFrame.length - 2] = ETX;

		byte lrc = 0;

		// The loop runs from the first data byte up to ETX and stops before the LRC slot. The
		// first DLE of a doubled pair is skipped, so it counts once. The closing DLE is followed
		// by ETX, not DLE, so it is counted.
		for (int i = 2; i < linkLayerFrame.length - 1; i++) {
			if ((linkLayerFrame[i] == DLE) && (linkLayerFrame[i + 1] == DLE)) {
				i++;
			}
			lrc ^= linkLayerFrame[i];
		}

		linkLayerFrame[linkLayerFrame.length - 1] = lrc;

		return linkLayerFrame;
	}

	private void smHandleTimeout(byte[] resultFrame) {
		switch (linkState) {
		case RECEIVE_WAIT_FOR_STX:
		case RECEIVE_MESSAGE_STARTED:
		case RECEIVE_MESSAGE_CHECKSUM:
			// Timeout while reading from device, this is protocol error
			changeState(LinkStates.IDLE);
			break;
		case RECEIVE_MESSAGE_WAIT_FOR_EOT:
			// The frame was already ACKed after its checksum, so a missing EOT does not lose it.
			// It is delivered on timeout as if EOT had arrived.
			deliverCutOffFrame(Arrays.copyOf(resultFrame, resultFrameIndex));
			sendFrameFromTerminalToController(resultFrame, resultFrameIndex);
			changeState(LinkStates.IDLE);
			break;
		case SEND_MESSAGE:
			// A missing ACK/NAK is handled like a NAK: the head of the list is resent until the
			// retry limit is reached.
			smSendRetry();
			break;
		default:
			NetsError.getInstance().fatal("SM_HandleTimeout unexp state");
			break;
		}
	}

	/**
	 * This function is used to send single byte commands/responses.
	 * 
	 * @param controlCommand
	 */
	private void sendControlCommand(byte controlCommand) {
		byte[] sendBuffer = new byte[1];
		sendBuffer[0] = controlCommand;
		fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG, hexDump(sendBuffer, true));
		terminalIO.sendMessage(sendBuffer, sendBuffer.length);
	}

	// Enter a new state for the link layer SM, and initializes any variables
	// related to this particular state
	private void changeState(LinkStates newState) {

		// CLOSING is final; every later transition is ignored.
		if (this.linkState == LinkStates.CLOSING) {
			return;
		}

		// A transition to the same state is fatal. This is why callers check the current state
		// before switching to IDLE.
		if (newState == linkState) {
			NetsError.getInstance().fatal("changing state to same state");
		}

		linkState = newState;

		// initialise state specific variables
		switch (newState) {
		case IDLE:
			timeOut = 0; // 0 serves as wait forever
			// No next frame came whole: a frame that a DLE cut off was no repeat.
			deliverCutOffFrame(null);

			// Entering IDLE sends the next queued message, but only while connected. Otherwise
			// messages wait until a later entry into IDLE.
			if (messageToSendList.size() > 0 && connected) {
				sendFromList();
				// This nested call sets SEND_MESSAGE before the outer switch returns.
				changeState(LinkStates.SEND_MESSAGE);
			}

			break;
		case RECEIVE_WAIT_FOR_STX:
			timeOut = SOFIE_TIMEOUT_T_1_VALUE;
			break;
		case RECEIVE_MESSAGE_STARTED:
			timeOut = SOFIE_TIMEOUT_T_1_VALUE;
			break;
		case RECEIVE_MESSAGE_CHECKSUM:
			timeOut = SOFIE_TIMEOUT_T_1_VALUE;
			break;
		case RECEIVE_MESSAGE_WAIT_FOR_EOT:
			timeOut = SOFIE_TIMEOUT_T_4_VALUE;
			break;
		case SEND_MESSAGE:
			// retryCounter is reset on every entry into SEND_MESSAGE, so each message gets its own
			// retries.
			retryCounter = 0;
			timeOut = SOFIE_TIMEOUT_T_2_VALUE;
			break;
		case CLOSING:
			retryCounter = 0;
			timeOut = 0; // No timeout, we stop the thread
			break;
		default:
			NetsError.getInstance().fatal("ChangeState Unexpected state.\n");
			break;
		}
	}

	/**
	 * Function in state machine relevant for sending data.
	 * 
	 * @param msg
	 *            is the received request
	 */
	private void smHandleSendOnPortRequest(DFS13Message msg) {

		messageToSendList.add(msg);

		// Send at once only when idle, otherwise the message waits in the
		// list.
		if (linkState == LinkStates.IDLE) {
			sendFromList();
			changeState(LinkStates.SEND_MESSAGE);
		}
	}

	/**
	 * 
	 * Function needs to be called when the SM has finished sending a package.
	 * 
	 */
	private void smSendFinished() {
		// The head of the list is the message in flight. It is removed only here, after ACK, a
		// protocol error or exhausted retries.
		messageToSendList.remove(0);
		changeState(LinkStates.IDLE);
	}

	private void smHandleLinkLayerControl(Message msg) {
		if (msg instanceof DFS13LinkLayerUSBControlMessage) {
			DFS13LinkLayerUSBControlMessage.USBControlMessageType type = ((DFS13LinkLayerUSBControlMessage) msg)
					.getMessageType();
			if (type == DFS13LinkLayerUSBControlMessage.USBControlMessageType.TerminalID) {
				terminalID = ((DFS13LinkLayerUSBControlMessage) msg)
						.getTerminalID();
			} else if (type == DFS13LinkLayerUSBControlMessage.USBControlMessageType.Connection) {
				connected = ((DFS13LinkLayerUSBControlMessage) msg)
						.isConnected();
				if (connected == true) {
					ControlCommand cmd_connected = new ControlCommand(
							ControlCommand.EnCommand.CLIENT_CONNECTED,
							Message.UsrMsgType.CLIENT_CONNECTED);
					msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER)
							.send(
									"TerminalIO(USBIO).SendNotificationToLinkLayer",
									cmd_connected);
				} else {
					ControlCommand cmd_disconnected = new ControlCommand(
							ControlCommand.EnCommand.CLIENT_DISCONNECTED,
							Message.UsrMsgType.CLIENT_DISCONNECTED);
					msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER)
							.send(
									"TerminalIO(USBIO).SendNotificationToLinkLayer",
									cmd_disconnected);
				}
			}
		}
	}

	/**
	 * Main loop - receives, sends and handles timeouts until the thread is
	 * stopped.
	 */
	@Override
	protected void doMainLinkLayerLoop() {

		Message msg = null;
		// Frames longer than this buffer are dropped by discardOversizedFrame. The buffer is
		// zero-filled at each DLE STX.
		byte[] resultFrame = new byte[3072];

		running = true;

		try {
			while (running) {
				msg = msgQueueMap
						.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL)
						.receive("DFS13_LinkLayerSM.DoMainLinkLayerLoop",
								timeOut);

				// When closing, received messages are ignored
				if (this.linkState == LinkStates.CLOSING) {
					continue;
				}

				switch (msg.getMsgType()) {
				case DATA:
					DataReceived dataMsg = (DataReceived) msg;
					consumeReceivedBytesFromPort(dataMsg.getdata(), resultFrame);
					break;
				case LINK_LAYER_CONTROL:
					smHandleLinkLayerControl(msg);
					break;
				case LINK_LAYER_ERROR:
					smHandleLinkLayerError((DFS13LinkLayerUSBErrorMessage) msg);
					break;
				case DFS_13_FRAME:
					smHandleSendOnPortRequest((DFS13Message) msg);
					break;
				case TIMEOUT:
					smHandleTimeout(resultFrame);
					break;
				case GUI_COMMAND:
					GuiCommand gc = (GuiCommand) msg;
					if (gc.getCmd() == GuiCommand.enCommand.GUICMD_CLOSE) {
						// We don't shut down immediately, the state machine
						// only enters CLOSING
						changeState(LinkStates.CLOSING);
					} else {
						NetsError
								.getInstance()
								.fatal(
										"Only guicommand supported in DFS13LinkLayer is the CLOSE command");
					}
					break;
				default:
					NetsError.getInstance().fatal(
							"Unexpected msg in DoMainLinkLayerLoop");
					break;
				}
			}
		} catch (Exception e) {

			// An exception while closing is not reported.
			if (this.linkState != LinkStates.CLOSING) {
				NetsError.getInstance().fatal(
						"DFS13LinkLayerUSBSM closing prematurely due to: "
								+ e.getMessage());
			}
		}
	}

	@Override
	public void run() {
		this.doMainLinkLayerLoop();
	}

	@Override
	public void stopThread() {
		running = false;
	}

}
