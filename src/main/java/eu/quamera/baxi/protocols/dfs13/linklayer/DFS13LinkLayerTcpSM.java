/*
 * Runs a single-threaded link-layer state machine that moves DFS13 frames between the controller
 * queue and a terminal connection. doMainLinkLayerLoop takes each message from the
 * DFS_13_LOW_LEVEL queue and dispatches it by type. Terminal data is wrapped and forwarded to the
 * controller. Outgoing frames are queued and written one at a time. Socket errors and failed
 * connects become ControlCommands sent to the controller. The fields linkState, timeOut and
 * messageToSendList are touched only by that loop thread; running is volatile so that stopThread
 * can end the loop from another thread.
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
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DFS13LinkLayerTcpSM extends DFS13LinkLayerSM {
	/**
	 * Checked only at the top of each loop pass, so a stop takes effect after the current receive
	 * returns.
	 */
	private volatile boolean running = false;

	private NetsMessageQueueMap msgQueueMap;

	private FileAccess fileAccess;
	private TerminalIO terminalIO;

	private final int APPLICATION_TIMEOUT = 650000;
	/**
	 * Passed to each receive call: APPLICATION_TIMEOUT while in SEND_MESSAGE, and 0 in IDLE and
	 * CLOSING.
	 */
	private int timeOut;

	private LinkStates linkState;

	/**
	 * Pending outgoing frames; the head is the frame being sent and is removed once the send
	 * completes.
	 */
	private List<Message> messageToSendList;

	/**
	 * CLOSING is terminal: changeState ignores any request once it is reached, and the main loop
	 * discards every message from then on.
	 */
	private enum LinkStates {
		CLOSING, IDLE, SEND_MESSAGE
	}

	public DFS13LinkLayerTcpSM(NetsMessageQueueMap msgQueueMap,
			TerminalIO terminalIO, FileAccess fileAccessLinkCtrl) {

		this.msgQueueMap = msgQueueMap;
		fileAccess = fileAccessLinkCtrl;
		this.terminalIO = terminalIO;
		timeOut = 0;

		messageToSendList = new ArrayList<Message>();

		linkState = LinkStates.IDLE;
	}

	private void sM_HandleLinkLayerError(DFS13LinkLayerSocketErrorMessage msg) {
		ControlCommand errorCmd = null;

		// Any reason not listed here, for example a future enum value, falls back to the general
		// receive error command.
		switch (msg.errorReason) {
			case TIMEOUT:
				errorCmd = new ControlCommand(ControlCommand.EnCommand.SOCKET_TIMEOUT,
				        Message.UsrMsgType.ERROR);
				break;
			case SOCKET:
				errorCmd = new ControlCommand(ControlCommand.EnCommand.SOCKET_SOCKET_ERROR,
				        Message.UsrMsgType.ERROR);
				break;
			case MESSAGE_LENGTH:
				errorCmd = new ControlCommand(
				        ControlCommand.EnCommand.SOCKET_MESSAGE_LENGTH_ERROR, Message.UsrMsgType.ERROR);
				break;
			default:
				errorCmd = new ControlCommand(
				        ControlCommand.EnCommand.SOCKET_RECEIVE_GENERAL_ERROR, Message.UsrMsgType.ERROR);
				break;
		}
		msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send(
		        "DFS13_LinkLayerTcpSM.ReportErrorToController", errorCmd);

		// This guard avoids the same-state fatal report in changeState; from CLOSING, changeState
		// returns without doing anything.
		if (linkState != LinkStates.IDLE) {
			changeState(LinkStates.IDLE);
		}
	}

	private void changeState(LinkStates newState) {

		if (linkState == LinkStates.CLOSING) {
			return;
		}
		// compareTo returns 0 only for the same constant, so an IDLE-to-IDLE request is reported
		// as fatal but is still applied.
		if (linkState.compareTo(newState) == 0) {
			NetsError.getInstance().fatal("Changing to same state");
		}

		linkState = newState;
		switch (newState) {
			case IDLE:
				timeOut = 0;
				// Entering IDLE with frames still queued writes the head at once and moves on to
				// SEND_MESSAGE, so the queue drains without a new request.
				if (!messageToSendList.isEmpty()) {
					sendFromList();
					changeState(LinkStates.SEND_MESSAGE);
				}

				break;
			case SEND_MESSAGE:

				timeOut = APPLICATION_TIMEOUT;
				break;
			case CLOSING:
				timeOut = 0;
				break;
			default:
				NetsError.getInstance().fatal(
				        "ChangeState Unexpected state. \n");

		}

	}

	private void sendFromList() {
		// Reads the head without removing it; the caller must ensure the list is non-empty, or
		// next throws NoSuchElementException.
		Iterator<Message> myIterator = messageToSendList.iterator();
		DFS13Message sendMsg = (DFS13Message) myIterator.next();
		byte[] buf = sendMsg.getByteArray();
		fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG, hexDump(buf, true));
		// The frame is hex-logged at debug level before it is written, so the log shows each
		// attempted send.
		terminalIO.sendMessage(buf, buf.length);

	}

	private void sM_HandleTimeout(byte[] resultFrame) {

		switch (linkState) {
			// A timeout is expected only while a send is outstanding; in it the link falls back to
			// IDLE, which sends the next pending frame.
			case SEND_MESSAGE:
				changeState(LinkStates.IDLE);
				break;
			default:
				NetsError.getInstance().fatal(
				        "sm_HandleTimeOut Unexpected state. \n");

		}

	}

	private void sM_HandleSendOnPortRequest(DFS13Message msg) {
		// Queued before the state check, so a frame that arrives during SEND_MESSAGE waits for the
		// next return to IDLE.
		messageToSendList.add(msg);

		if (linkState == LinkStates.IDLE) {
			sendFromList();
			changeState(LinkStates.SEND_MESSAGE);
			// The write completes synchronously. Trace: IDLE with an empty list, frame A is added
			// and sent, the state goes to SEND_MESSAGE, then A is removed and the state goes back
			// to IDLE.
			sM_SendFinished();
		}
	}

	private void sM_SendFinished() {

		messageToSendList.remove(0);
		changeState(LinkStates.IDLE);

	}

	private void sM_HandleLinkLayerControlMessage(
	        DFS13LinkLayerControlMessage msg) {

		switch (msg.linkControl) {
			case CONNECT:
				boolean result = terminalIO.connect();
				// A failed connect only reports SOCKET_CONNECTION_ERROR to the controller; the
				// link state is left unchanged.
				if (result == false) {
					ControlCommand errorCmd = new ControlCommand(
					        ControlCommand.EnCommand.SOCKET_CONNECTION_ERROR, Message.UsrMsgType.ERROR);
					msgQueueMap.getMessageQueueHandler(
					        QueueType.DFS_13_CONTROLLER).send(
					        "DFS13_LinkLayerTcpSM.ReportErrorToController",
					        errorCmd);
				}
				break;
			case DISCONNECT:
				terminalIO.disconnect();
				break;
			default:
				NetsError.getInstance().fatal(
				        "sm_HandleLinkLayerControlMessage Unexpected linkControl");
		}

	}

	protected void sendFrameFromTerminalToController(byte[] resultFrame,
	        int resultFrameIndex) {

		DFS13Message receivedMessageFromTerminal = DFS13Message
		        .createMessageFromITU(Message.Type.DFS_13_FRAME, resultFrame,
		                resultFrameIndex);

		// A badly formatted frame is logged but still forwarded to the controller.
		if (!receivedMessageFromTerminal.isFormatOK()) {
			fileAccess.writeToLog(EnTraceLevel.LOG_ERR, "ITU message format error");
		}

		fileAccess.writeToLog(EnTraceLevel.LOG_DEBUG,
		        hexDump(resultFrame, false));

		msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send(
		        "DFS13_LinkLayerSM.SendFrameTerminalToController",
		        receivedMessageFromTerminal);

	}

	public void run() {
		doMainLinkLayerLoop();
	}

	protected void doMainLinkLayerLoop() {

		Message msg = null;
		byte[] resultFrame = new byte[3072];
		running = true;

		try {
			while (running) {

				msg = msgQueueMap.getMessageQueueHandler(
				        QueueType.DFS_13_LOW_LEVEL).receive(
				        "DFS13_LinkLayerSM.DoMainLinkLayerLoop", timeOut);

				// During shutdown each received message is dropped, so the queue keeps draining
				// until running is cleared.
				if (linkState == LinkStates.CLOSING)
					continue;

				switch (msg.getMsgType()) {

					case DATA:
						DataReceived dataMsg = (DataReceived) msg;
						sendFrameFromTerminalToController(
						        ((DataReceived) dataMsg).getdata(),
						        ((DataReceived) dataMsg).getdata().length);
						break;

					case LINK_LAYER_CONTROL:
						sM_HandleLinkLayerControlMessage((DFS13LinkLayerControlMessage) msg);
						break;

					case LINK_LAYER_ERROR:
						sM_HandleLinkLayerError((DFS13LinkLayerSocketErrorMessage) msg);
						break;

					case DFS_13_FRAME:
						sM_HandleSendOnPortRequest((DFS13Message) msg);
						break;

					case TIMEOUT:
						sM_HandleTimeout(resultFrame);
						break;

					case GUI_COMMAND:
						GuiCommand gc = (GuiCommand) msg;
						if (gc.getCmd() == GuiCommand.enCommand.GUICMD_CLOSE) {
							changeState(LinkStates.CLOSING);
							// InterruptedException from this sleep is caught by the outer handler,
							// which treats it as an interruption during close because the state is
							// already CLOSING.
							Thread.sleep(20);
							msgQueueMap
							        .getMessageQueueHandler(
							                QueueType.DFS_13_CONTROLLER)
							        .send(
							                "DFS13LinkLayerSM.DoMainLinkLayerLoop",
							                new GuiCommandResp(
							                        GuiCommandResp.Status.ACCEPT));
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
		}
		catch (Exception e) {
			// An exception outside CLOSING ends the loop and is reported as fatal.
			if (linkState != LinkStates.CLOSING) {
				NetsError.getInstance().fatal(
						"DFS13LinkLayerTcpSM closing prematurely");
			} else {
				fileAccess.writeToLog(EnTraceLevel.LOG_ERR, "DFS13LinkLayerTcpSM interrupted");
			}
		}

	}

	public void stopThread() {
		running = false;
	}

}
