/*
 * Drives SerialWrapper over a pseudo-terminal pair that socat makes before each test and removes
 * after it. The test writes to the peer end and reads what the wrapper sends. The port is opened
 * at 9600 baud, 8N1, without flow control, with a listener the wrapper calls when data arrives.
 * One test checks that a 5000-byte burst fully reaches a listener that reads it, and the other
 * that sendData returns promptly while received bytes lie unread.
 */
package eu.quamera.baxi.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The serial port wrapper on a pseudo-terminal pair made by socat: the port at /dev/ttyS40 (port
 * number 41) and its peer, which the test writes to and reads from. A pseudo-terminal takes no
 * parity, so the port is opened without.
 */
public class SerialWrapperTest {

	private static final File PORT = new File("/dev/ttyS40");
	private static final File PEER = new File("target/serial-peer");

	private Process socat;
	private RandomAccessFile peer;
	private final SerialWrapper wrapper = new SerialWrapper();

	@Before
	public void makeLine() throws Exception {
		assumeTrue(new File("/usr/bin/socat").exists() && new File("/dev").canWrite());
		socat = new ProcessBuilder("socat", "pty,link=" + PORT + ",raw,echo=0", "pty,link=" + PEER.getAbsolutePath() + ",raw,echo=0")
				.redirectErrorStream(true).start();
		// ProcessBuilder.start returns before socat has made its links, so this polls up to 10 s
		// for both of them.
		long end = System.currentTimeMillis() + 10000;
		while (!(PORT.exists() && PEER.exists()) && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		peer = new RandomAccessFile(PEER, "rw");
	}

	@After
	public void removeLine() throws Exception {
		wrapper.close();
		if (peer != null) {
			peer.close();
		}
		if (socat != null) {
			// waitFor lets socat end before the next test starts another one.
			socat.destroy();
			socat.waitFor();
		}
	}

	private boolean open(SerialDataReceivedListener listener) throws Exception {
		return wrapper.open(41, 9600, SerialWrapper.DATABITS_8, SerialWrapper.PARITY_NONE, SerialWrapper.STOPBITS_1,
				SerialWrapper.FLOWCONTROL_NONE, listener);
	}

	@Test
	public void bytesArriveWholeAtTheCallersSettings() throws Exception {
		ByteArrayOutputStream received = new ByteArrayOutputStream();
		assertTrue(open(() -> {
			try {
				InputStream in = wrapper.getInputStream();
				// Drains whatever is available on each notification, so bytes that arrive in
				// several bursts are all counted.
				while (in.available() > 0) {
					received.write(in.read());
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}));
		byte[] sent = new byte[5000];
		Arrays.fill(sent, (byte) 'x');
		peer.write(sent);

		long end = System.currentTimeMillis() + 5000;
		// Polls for up to 5 s until all 5000 bytes have come through the listener.
		while (received.size() < sent.length && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertEquals(sent.length, received.size());
	}

	@Test
	public void sendingDropsUnreadBytesWithoutWaitingForMore() throws Exception {
		AtomicInteger events = new AtomicInteger();
		// This listener only counts notifications and never reads, so the three bytes below stay
		// unread.
		assertTrue(open(events::incrementAndGet));
		peer.write(new byte[] { 1, 2, 3 });
		long end = System.currentTimeMillis() + 5000;
		while (events.get() == 0 && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}

		// sendData runs on another thread, so a send that blocks makes get() time out after 5 s
		// instead of hanging the test.
		CompletableFuture<Boolean> sending = CompletableFuture.supplyAsync(() -> {
			try {
				return wrapper.sendData(new byte[] { 'A', 'B' }, 2);
			} catch (SerialWrapperNotInitialisedException e) {
				throw new IllegalStateException(e);
			}
		});
		assertTrue(sending.get(5, TimeUnit.SECONDS));
		byte[] line = new byte[2];
		peer.readFully(line);
		assertArrayEquals(new byte[] { 'A', 'B' }, line);
	}
}
