/*
 * Tests TcpServerWrapperIO as a listening transport. Before each test it loads default properties,
 * initialises the shared message queues, opens the server on a free port and connects a plain
 * socket as the terminal. Connects and disconnects are reported as ControlCommand messages on
 * DFS_13_CONTROLLER, while received frames and link errors go to DFS_13_LOW_LEVEL. On the wire,
 * each frame is a two-byte big-endian length followed by that many bytes.
 */
package eu.quamera.baxi.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import eu.quamera.baxi.StandIn;
import eu.quamera.baxi.client.property.DefaultValueLoader;
import eu.quamera.baxi.client.property.PropertyProvider;
import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.protocols.dfs13.ControlCommand;
import eu.quamera.baxi.protocols.dfs13.linklayer.DFS13LinkLayerSocketErrorMessage;
import eu.quamera.baxi.threadIO.DataReceived;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;

/**
 * The TCP server transport, built as BaxiCtrl.open() builds it, with a test client as terminal.
 */
public class TcpServerWrapperIOTest {

	private NetsMessageQueueMap queues;
	private TcpServerWrapperIO io;
	private Socket terminal;

	@Before
	public void openTransport() throws Exception {
		PropertyProvider.getInstance().init(new DefaultValueLoader());
		PropertyProvider.getInstance().readProperties();
		queues = NetsMessageQueueMap.getInstance();
		queues.init(new FileAccess(null));
		int port = StandIn.freePort();
		io = new TcpServerWrapperIO(queues, port, new FileAccess(null));
		assertTrue(io.open(1, 9600));
		assertTrue(io.isOpen());
		terminal = new Socket("127.0.0.1", port);
		// The accepted connection must be announced as CLIENT_CONNECTED within 5 s before
		// connect() is called.
		Message connected = queues.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).receive("test", 5000);
		assertEquals(ControlCommand.EnCommand.CLIENT_CONNECTED, ((ControlCommand) connected).getctrlCmd());
		assertTrue(io.connect());
	}

	@After
	public void closeTransport() throws Exception {
		terminal.close();
		io.close(true);
		io.dispose();
		// Lets the disconnect notice reach this test's queues rather than the next test's.
		Thread.sleep(300);
	}

	private Message lowLevel() {
		return queues.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).receive("test", 5000);
	}

	@Test
	public void framesGoBothWaysWithTheirLength() throws Exception {
		OutputStream out = terminal.getOutputStream();
		// One frame written in two parts still arrives whole.
		out.write(new byte[] { 0, 4, '[', '0' });
		out.flush();
		// The pause makes the second part arrive separately, so the transport has to wait for the
		// rest of the four announced bytes.
		Thread.sleep(100);
		out.write(new byte[] { '0', ']' });
		out.flush();
		Message received = lowLevel();
		assertEquals(Message.Type.DATA, received.getMsgType());
		assertArrayEquals(new byte[] { '[', '0', '0', ']' }, ((DataReceived) received).getdata());

		// Outgoing data gets the same prefix: three bytes go out as 0, 3 followed by ABC.
		assertTrue(io.sendMessage(new byte[] { 'A', 'B', 'C' }, 3));
		DataInputStream in = new DataInputStream(terminal.getInputStream());
		assertEquals(3, in.readUnsignedShort());
		byte[] frame = new byte[3];
		in.readFully(frame);
		assertArrayEquals(new byte[] { 'A', 'B', 'C' }, frame);
	}

	@Test
	public void openThatFailedIsTriedAgain() throws Exception {
		int port = StandIn.freePort();
		TcpServerWrapperIO second = new TcpServerWrapperIO(queues, port, new FileAccess(null));
		// Holding the port makes the first open fail; once the socket is released, open on the
		// same object succeeds.
		try (ServerSocket taken = new ServerSocket(port)) {
			assertFalse(second.open(1, 9600));
		}
		assertTrue(second.open(1, 9600));
		assertTrue(second.isOpen());
		second.dispose();
	}

	@Test
	public void oversizedFrameIsAMessageLengthError() throws Exception {
		// The prefix 0x0C 0x01 announces 3073 bytes, which the transport reports as a
		// MESSAGE_LENGTH error before it reports the client as disconnected.
		terminal.getOutputStream().write(new byte[] { 0x0C, 0x01, 'x' });
		Message received = lowLevel();
		assertEquals(Message.Type.LINK_LAYER_ERROR, received.getMsgType());
		assertEquals(DFS13LinkLayerSocketErrorMessage.ErrorReason.MESSAGE_LENGTH,
				((DFS13LinkLayerSocketErrorMessage) received).errorReason);
		Message disconnected = queues.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).receive("test", 5000);
		assertEquals(ControlCommand.EnCommand.CLIENT_DISCONNECTED, ((ControlCommand) disconnected).getctrlCmd());
	}

	@Test
	public void incompleteFrameIsATimeoutError() throws Exception {
		// Ten bytes are announced but only one is sent; the 15 s wait has to outlast the
		// transport's own timeout for an unfinished frame.
		terminal.getOutputStream().write(new byte[] { 0, 10, 'x' });
		Message received = queues.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).receive("test", 15000);
		assertEquals(DFS13LinkLayerSocketErrorMessage.ErrorReason.TIMEOUT,
				((DFS13LinkLayerSocketErrorMessage) received).errorReason);
	}
}
