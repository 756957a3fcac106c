/*
 * Runs BaxiCtrl.open() with the "usb" communication driver against StandIn USB terminals. It
 * builds on the client, host and event recorder that TerminalTestBase sets up, because JUnit runs
 * the superclass @Before first, before useUsb. Each test makes its terminals through usbTerminal,
 * which records them so stopUsbTerminals can close them after the client. The tests cover opening
 * with the terminal finder off, the finder choosing between two announcing terminals by ID, and
 * the error codes when the wanted ID or any device is missing.
 */
package eu.quamera.baxi.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import eu.quamera.baxi.StandIn;

/**
 * open() over USB, with terminal stand-ins on pseudo-terminals at /dev/ttyACM<n>.
 */
public class BaxiCtrlUsbTest extends TerminalTestBase {

	private final List<StandIn> usbTerminals = new ArrayList<>();

	@Before
	public void useUsb() {
		// Every test is skipped, not failed, when socat cannot run or /dev cannot be written.
		Assume.assumeTrue("needs socat and a writable /dev",
				new File("/usr/bin/socat").canExecute() && new File("/dev").canWrite());
		baxi.setCommunicationDriver("usb");
		baxi.setComPort(1);
	}

	@After
	public void stopUsbTerminals() {
		// The client is closed before the terminals it talks to.
		baxi.close();
		for (StandIn usbTerminal : usbTerminals) {
			usbTerminal.close();
		}
	}

	private StandIn usbTerminal(int device, String terminalId, boolean announce) throws Exception {
		StandIn usbTerminal = StandIn.usbTerminal(device, terminalId, announce);
		usbTerminals.add(usbTerminal);
		return usbTerminal;
	}

	@Test
	public void openReachesTheTerminalAtThePort() throws Exception {
		StandIn usbTerminal = usbTerminal(0, "12345678", false);
		baxi.setTerminalFinder(0);
		assertEquals(1, baxi.open());
		events.await("OnConnected", WAIT);
		awaitTerminal("12345678");

		// The transfer of 5000 is confirmed three ways: by the returned 1, by an OnLocalMode event
		// with that total, and by a line the terminal logged that starts with "RECV Q".
		assertEquals(1, transferAmount(0x30, 5000));
		assertEquals(0, awaitLocalMode(5000).getResult());
		usbTerminal.await(line -> line.startsWith("RECV Q"), WAIT);
	}

	@Test
	public void terminalFinderKeepsTheTerminalWithTheWantedId() throws Exception {
		StandIn other = usbTerminal(0, "11111111", true);
		StandIn wanted = usbTerminal(1, "22222222", true);
		// Announced for a while, several copies of each status reply wait in the lines.
		Thread.sleep(3000);
		// With finder mode 1 and a terminal ID set, open() must pick the terminal among the two by
		// its ID rather than by the com port.
		baxi.setTerminalFinder(1);
		baxi.setTerminalID("22222222");
		assertEquals(1, baxi.open());
		awaitTerminal("22222222");

		assertEquals(1, transferAmount(0x30, 7500));
		assertEquals(0, awaitLocalMode(7500).getResult());
		wanted.await(line -> line.startsWith("RECV Q"), WAIT);
		// The status reply, sent again and again before open(), is answered once.
		List<String> received = wanted.lines(line -> line.startsWith("RECV"));
		// The many queued status replies got a single [00], and the next line the wanted terminal
		// received starts with "a"; the other terminal received nothing.
		assertEquals("RECV [00]", received.get(0));
		assertTrue(received.get(1).startsWith("RECV a"));
		assertTrue(other.lines(line -> line.startsWith("RECV")).isEmpty());
	}

	@Test
	public void terminalFinderReportsAMissingTerminal() throws Exception {
		usbTerminal(0, "11111111", true);
		baxi.setTerminalFinder(1);
		baxi.setTerminalID("99999999");
		// No device announces 99999999, so open() returns 0 and OnError reports 8002.
		assertEquals(0, baxi.open());
		events.<Integer>await("OnError", code -> code == 8002, WAIT);
	}

	@Test
	public void openFailsWithoutADeviceAtThePort() throws Exception {
		baxi.setTerminalFinder(0);
		// No terminal is made for port 9, so open() gives 0, OnError carries 7011 and the client
		// stays closed.
		baxi.setComPort(9);
		assertEquals(0, baxi.open());
		events.<Integer>await("OnError", code -> code == 7011, WAIT);
		assertTrue(!baxi.isOpen());
	}
}
