/*
 * Runs DFS13_ControllerSM as a thread on the shared queues, with the "tcpserver" driver and device
 * attributes marked terminal-ready. It is opened with the OPEN_REQUEST and OPEN commands a client
 * sends. Terminal frames are wrapped as DFS_13_FRAME messages and posted to the controller's own
 * queue, and what the controller passes on is read from BAXI_CTRL_MSG_REC.
 */
package eu.quamera.baxi.protocols.dfs13;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;

/**
 * The controller state machine on its own queues, fed the terminal's frames as the link layer
 * hands them on.
 */
public class DFS13ControllerSMTest {

	private NetsMessageQueueMap queues;
	private DFS13_ControllerSM controller;

	@Before
	public void openController() {
		queues = NetsMessageQueueMap.getInstance();
		queues.init(new FileAccess(null));
		DeviceAttributesData da = new DeviceAttributesData();
		da.ECRData = "";
		da.TerminalReady = 1;
		controller = new DFS13_ControllerSM(da, 0, 0, "tcpserver", queues, new FileAccess(null));
		controller.start();
		send(new GuiCommand(GuiCommand.enCommand.GUICMD_OPEN_REQUEST));
		send(new GuiCommand(GuiCommand.enCommand.GUICMD_OPEN));
	}

	@After
	public void stopController() throws InterruptedException {
		// stopThread comes first, then a CLOSE is sent on the controller's queue, and join waits
		// at most 5 s for the thread to end.
		controller.stopThread();
		send(new GuiCommand(GuiCommand.enCommand.GUICMD_CLOSE));
		controller.join(5000);
	}

	private void send(Message msg) {
		queues.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send("test", msg);
	}

	private void fromTerminal(String frame) {
		byte[] bytes = frame.getBytes(StandardCharsets.ISO_8859_1);
		send(DFS13Message.createMessageFromITU(Message.Type.DFS_13_FRAME, bytes, bytes.length));
	}

	private Message toBaxi(int timeoutMs) {
		return queues.getMessageQueueHandler(QueueType.BAXI_CTRL_MSG_REC).receive("test", timeoutMs);
	}

	@Test
	public void frameBeforeTheTerminalConnectsIsReportedAsUnexpected() {
		// No CLIENT_CONNECTED has been sent, so the controller answers this frame with
		// UNEXPECTED_TERMINAL_FRAME.
		fromTerminal("A000HELLO");
		Message error = toBaxi(3000);
		assertEquals(Message.Type.CONTROL_COMMAND, error.getMsgType());
		assertEquals(ControlCommand.EnCommand.UNEXPECTED_TERMINAL_FRAME, ((ControlCommand) error).getctrlCmd());
	}

	@Test
	public void hostTrafficStartedInLocalModeOwesNoTerminalReady() {
		send(new ControlCommand(ControlCommand.EnCommand.CLIENT_CONNECTED, Message.UsrMsgType.CLIENT_CONNECTED));
		fromTerminal("c1002\u001F0008\u001F12345678\u001E");
		fromTerminal("D  03****1234;20261212;0;001;x;1;500;");
		assertEquals(Message.UsrMsgType.CLIENT_CONNECTED, toBaxi(3000).getUserMessageType());
		// 99 and 68 are the ASCII codes of 'c' and 'D', the first characters of the two frames,
		// and they arrive in the order sent.
		assertEquals(99, ((DFS13Message) toBaxi(3000)).getCmd());
		assertEquals(68, ((DFS13Message) toBaxi(3000)).getCmd());

		// Data for the host while in local mode starts the host disconnect wait of 5 s.
		fromTerminal("I102000000060000AUTH");
		long end = System.currentTimeMillis() + 7000;
		// Seven seconds covers the 5 s wait with margin; no message in that time may be
		// TERMINAL_READY.
		while (System.currentTimeMillis() < end) {
			Message msg = toBaxi(500);
			if (msg != null) {
				assertNotEquals(Message.UsrMsgType.TERMINAL_READY, msg.getUserMessageType());
			}
		}
	}
}
