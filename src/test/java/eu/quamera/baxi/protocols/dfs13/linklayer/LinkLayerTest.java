/*
 * Drives the two link-layer state machines, DFS13LinkLayerRs232SM and DFS13LinkLayerUSBSM, on the
 * shared queues with Line as their USBIO. Incoming bytes and frames to send are both posted to
 * DFS_13_LOW_LEVEL. Written bytes are taken from Line's queue, and what the layer hands on is read
 * from DFS_13_CONTROLLER. The tests follow the exchange of frame, ACK or NAK, then EOT, and also
 * check the USB terminal finder and the masking in hexDump.
 */
package eu.quamera.baxi.protocols.dfs13.linklayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import eu.quamera.baxi.io.USBIO;
import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.log.NetsError;
import eu.quamera.baxi.protocols.dfs13.ControlCommand;
import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.protocols.dfs13.message.DFS13ResponseMessage;
import eu.quamera.baxi.protocols.dfs13.message.DFS13TransferCardDataMessage;
import eu.quamera.baxi.threadIO.DataReceived;
import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;

/**
 * The byte framing link layers of the serial and USB drivers, fed and read through a line that
 * records what is written to it.
 */
public class LinkLayerTest {

	private static final int DLE = 0x10, STX = 0x02, ETX = 0x03, EOT = 0x04, ACK = 0x06, NAK = 0x15;

	/**
	 * Each sendMessage is copied up to its length and queued, so the test reads the writes one at
	 * a time, in order; found and bad count the finder's callbacks.
	 */
	private static class Line implements USBIO {
		final BlockingQueue<byte[]> written = new LinkedBlockingQueue<>();
		/**
		 * These are volatile because the link-layer thread increments them and the test thread
		 * reads them.
		 */
		volatile int found, bad;

		public boolean sendMessage(byte[] buf, int length) {
			written.add(Arrays.copyOf(buf, length));
			return true;
		}
		public void terminalFound() { found++; }
		public void badTerminalFound() { bad++; }
		public void setTerminalID(String id) { }
		public void dispose() { }
		public boolean connect() { return true; }
		public boolean disconnect() { return true; }
		public boolean open(int port, int baud) { return true; }
		public boolean isOpen() { return true; }
		public boolean close(boolean userClose) { return true; }
	}

	private NetsMessageQueueMap queues;
	private final Line line = new Line();
	private DFS13LinkLayerSM linkLayer;

	@Before
	public void createQueues() {
		queues = NetsMessageQueueMap.getInstance();
		queues.init(new FileAccess(null));
	}

	@After
	public void stopLinkLayer() throws InterruptedException {
		linkLayer.stopThread();
		queues.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).send("test", new GuiCommand(GuiCommand.enCommand.GUICMD_CLOSE));
		// Lets the link layer's answer to the close reach this test's queues rather than the next test's.
		Thread.sleep(100);
	}

	private void start(DFS13LinkLayerSM linkLayer) {
		this.linkLayer = linkLayer;
		linkLayer.start();
	}

	private static byte[] bytes(int... values) {
		byte[] bytes = new byte[values.length];
		for (int i = 0; i < values.length; i++) {
			bytes[i] = (byte) values[i];
		}
		return bytes;
	}

	/**
	 * DLE STX, the data with each DLE doubled, DLE ETX and the check byte.
	 */
	private static byte[] framed(byte[] data, boolean goodCheckByte) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.write(DLE);
		out.write(STX);
		// The check byte is the XOR of the data bytes as given (not doubled) and of DLE and ETX;
		// for data 'A' it is 0x41 ^ 0x10 ^ 0x03 = 0x52.
		int lrc = 0;
		for (byte b : data) {
			if (b == DLE) {
				out.write(DLE);
			}
			out.write(b);
			// b is sign-extended for bytes at 0x80 and above; the & 0xff below keeps only the low
			// eight bits, which equal the unsigned XOR.
			lrc ^= b;
		}
		out.write(DLE);
		out.write(ETX);
		// A bad check byte differs from the good one only in its lowest bit.
		out.write((lrc ^ DLE ^ ETX ^ (goodCheckByte ? 0 : 1)) & 0xff);
		return out.toByteArray();
	}

	private void feed(byte[] bytes) {
		DataReceived data = new DataReceived(Message.Type.DATA);
		data.setdata(bytes);
		queues.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).send("test", data);
	}

	private void send(DFS13Message frame) {
		queues.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).send("test", frame);
	}

	private byte[] written() throws InterruptedException {
		// The five-second poll turns a missing write into a clear failure instead of a hang.
		byte[] bytes = line.written.poll(5, TimeUnit.SECONDS);
		if (bytes == null) {
			throw new AssertionError("nothing written to the line");
		}
		return bytes;
	}

	private Message toController(int timeoutMs) {
		return queues.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).receive("test", timeoutMs);
	}

	private static byte[] ascii(String text) {
		return text.getBytes(StandardCharsets.ISO_8859_1);
	}

	@Test
	public void rs232FrameGoesOutWithItsCheckByteAndEndsWithEot() throws Exception {
		start(new DFS13LinkLayerRs232SM(queues, line, new FileAccess(null)));
		GuiCommand cardData = new GuiCommand(GuiCommand.enCommand.GUICMD_TRANSFER_CARDDATA);
		cardData.setTrackType((byte) '2');
		cardData.setTrackData("x\u0010y");
		send(new DFS13TransferCardDataMessage(cardData));

		// The body is R02 followed by the track data, and the DLE inside it is written twice.
		assertArrayEquals(framed(ascii("R02x\u0010y"), true), written());
		feed(bytes(ACK));
		assertArrayEquals(bytes(EOT), written());
	}

	@Test
	public void rs232ReplyIsAcknowledgedAndReachesTheController() throws Exception {
		start(new DFS13LinkLayerRs232SM(queues, line, new FileAccess(null)));
		feed(framed(ascii("A000HELLO"), true));
		// A frame with a good check byte is acknowledged, and the controller then gets HELLO, the
		// text following A000.
		assertArrayEquals(bytes(ACK), written());
		feed(bytes(EOT));
		assertEquals("HELLO", toController(5000).getDisplayText());
	}

	@Test
	public void rs232ReplyWithABadCheckByteIsRefused() throws Exception {
		start(new DFS13LinkLayerRs232SM(queues, line, new FileAccess(null)));
		feed(framed(ascii("A000HELLO"), false));
		// A bad check byte is answered with NAK, and nothing reaches the controller within 2.5 s.
		assertArrayEquals(bytes(NAK), written());
		feed(bytes(EOT));
		assertEquals(Message.Type.TIMEOUT, toController(2500).getMsgType());
	}

	/**
	 * Frames acknowledged and followed by the next without EOT between them, each sent twice as a
	 * terminal does that misses the acknowledgement: each frame reaches the controller once, also
	 * when no whole frame follows the last.
	 */
	private void assertFrameFollowedAtOnceByTheNextIsDeliveredOnce() throws Exception {
		for (String text : new String[] { "ONE", "ONE", "TWO", "TWO", "THREE" }) {
			feed(framed(ascii("A000" + text), true));
			assertArrayEquals(bytes(ACK), written());
		}
		feed(bytes(DLE, 'x'));
		assertEquals("ONE", toController(5000).getDisplayText());
		assertEquals("TWO", toController(5000).getDisplayText());
		assertEquals("THREE", toController(5000).getDisplayText());
		// A TIMEOUT after 500 ms shows that the repeats of ONE and TWO were not delivered a second
		// time.
		assertEquals(Message.Type.TIMEOUT, toController(500).getMsgType());
	}

	@Test
	public void rs232FrameFollowedAtOnceByTheNextIsDeliveredOnceAndClosingDropsBytes() throws Exception {
		start(new DFS13LinkLayerRs232SM(queues, line, new FileAccess(null)));
		assertFrameFollowedAtOnceByTheNextIsDeliveredOnce();

		queues.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).send("test", new GuiCommand(GuiCommand.enCommand.GUICMD_CLOSE));
		// The link layer confirms the close to the controller with GUI_COMMAND_RESP.
		assertEquals(Message.Type.GUI_COMMAND_RESP, toController(5000).getMsgType());
		File fatalLog = new File("target/test-logs/closing-" + System.nanoTime());
		// The fatal log goes to a fresh folder, and the test takes that folder's existence as the
		// sign that the late frame caused an error entry.
		NetsError.getInstance().initialize(4, fatalLog.getPath(), "closing");
		try {
			feed(framed(ascii("A000LATE"), true));
			Thread.sleep(300);
			assertFalse("bytes while closing were taken as an error", fatalLog.exists());
		} finally {
			// Restores the shared NetsError to the usual log folder for the tests that follow.
			NetsError.getInstance().initialize(4, "target/test-logs", "baxilog");
		}
	}

	@Test
	public void usbFrameFollowedAtOnceByTheNextIsDeliveredOnce() throws Exception {
		start(new DFS13LinkLayerUSBSM(queues, line, new FileAccess(null)));
		// The USB layer must handle the same repeated frames as the RS232 one.
		assertFrameFollowedAtOnceByTheNextIsDeliveredOnce();
	}

	@Test
	public void logDumpsMaskIflagSendDataAndCardData() {
		linkLayer = new DFS13LinkLayerRs232SM(queues, line, new FileAccess(null));
		// A dump where the iflag value is 1 must equal one where it is already "*", so the value
		// does not show.
		assertEquals(linkLayer.hexDump(ascii("I1>20000000{\"iflag\":\"*\",\"x\":2}"), true),
				linkLayer.hexDump(ascii("I1>20000000{\"iflag\":1,\"x\":2}"), true));

		// A 64-byte frame starting with DLE STX 'I' has a 'Z' at index 47 that must not appear in
		// the dump.
		byte[] sendData = new byte[64];
		Arrays.fill(sendData, (byte) 'x');
		sendData[0] = (byte) DLE;
		sendData[1] = (byte) STX;
		sendData[2] = 'I';
		sendData[47] = 'Z';
		assertFalse(linkLayer.hexDump(sendData, true).contains("Z"));

		// Card data after R02 must not show its digits, whether it is dumped bare or framed.
		assertFalse(linkLayer.hexDump(ascii("R02;4571999999991234=2512?"), true).contains("457"));
		assertFalse(linkLayer.hexDump(framed(ascii("R02;4571999999991234=2512?"), true), true).contains("457"));
	}

	private static byte[] statusReply(String terminalId) {
		return ascii("c1002\u001F0008\u001F" + terminalId + "\u001E");
	}

	@Test
	public void usbTerminalFinderHandsTheTerminalOnAndKeepsSending() throws Exception {
		start(new DFS13LinkLayerUSBSM(queues, line, new FileAccess(null)));
		// Gives the USB layer 22222222 as the wanted terminal ID.
		queues.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).send("test", new DFS13LinkLayerUSBControlMessage("22222222"));

		feed(framed(statusReply("11111111"), true));
		assertArrayEquals(bytes(ACK), written());
		feed(bytes(EOT));
		Thread.sleep(200);
		// A status reply with another ID is still acknowledged, then reported once through
		// badTerminalFound and not passed on to the controller.
		assertEquals(1, line.bad);

		feed(framed(statusReply("22222222"), true));
		assertArrayEquals(bytes(ACK), written());
		feed(bytes(EOT));
		// The matching reply makes the layer report CLIENT_CONNECTED, pass the reply on with its
		// 1002 value, call terminalFound once and write another ACK.
		assertEquals(ControlCommand.EnCommand.CLIENT_CONNECTED, ((ControlCommand) toController(5000)).getctrlCmd());
		assertEquals("22222222", toController(5000).getTLDEntryAsString(ascii("1002")));
		assertEquals(1, line.found);
		assertArrayEquals(bytes(ACK), written());

		// The second frame waits until the first is acknowledged, then goes out.
		send(new DFS13ResponseMessage(true));
		send(new DFS13ResponseMessage(true));
		assertArrayEquals(framed(ascii("[00]"), true), written());
		feed(bytes(ACK));
		assertArrayEquals(bytes(EOT), written());
		assertArrayEquals(framed(ascii("[00]"), true), written());
	}
}
