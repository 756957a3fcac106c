/*
 * Tests events the terminal starts by itself. Each command sent to the terminal process makes it
 * send a frame that must arrive as the matching BaxiCtrl event. Terminal ID supervision is tested
 * through the client and through TamperingProtect directly. The first terminal ID seen is stored
 * in terminalid.txt. A later open with another ID locks payments and reports an error and a
 * display text, until unlockTidSupervision is called. Two more tests cover the power cycle warning
 * after a terminal restart, and the error reported when no terminal ever connects.
 */
package eu.quamera.baxi.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.protocols.dfs13.TamperingProtect;
import eu.quamera.baxi.protocols.dfs13.TidSupervision;

/**
 * What the terminal starts by itself, and the tampering protection.
 */
public class BaxiCtrlTerminalEventsTest extends TerminalTestBase {

	@Test
	public void unsolicitedFramesArriveAsEvents() throws Exception {
		openWithTerminal("12345678");

		// Only the amount is given in the command, and the test expects every other field as
		// listed.
		terminal.command("lastresult 9900");
		LastFinancialResultEventArgs last = events.await("OnLastFinancialResult", WAIT);
		assertEquals(0, last.getResult());
		assertEquals(9900, last.getTotalAmount());
		assertEquals(3, last.getIssuerId());
		assertEquals("************1234", last.getTruncatedPan());
		assertEquals(14, last.getTimestamp().length());
		assertEquals("12345678", last.getTerminalID());
		assertEquals("SITE5678", last.getAcquirerMerchantID());
		assertEquals("VISA", last.getCardIssuerName());
		assertEquals("00", last.getResponseCode());
		assertEquals("A0000000031010", last.getAID());
		assertEquals("0000000000", last.getTVR());
		assertEquals("30", last.getTransactionType());
		assertTrue(last.getResultData().startsWith("E  03"));

		terminal.command("barcode 7310865004703");
		assertEquals("7310865004703", events.await("OnBarcodeReader", WAIT));

		terminal.command("ready");
		events.await("OnTerminalReady", WAIT);

		terminal.command("unknown");
		// An unknown frame is reported as OnError 7015, and the test waits only for that code.
		events.<Integer>await("OnError", code -> code == 7015, WAIT);
	}

	@Test
	public void changedTerminalLocksTheClientUntilUnlocked() throws Exception {
		baxi.setTidSupervision(true);
		openWithTerminal("12345678");
		// Written just after the status reply has filled in the serial number.
		long end = System.currentTimeMillis() + WAIT;
		// Polls every 50 ms, up to WAIT, for the file to appear before the client is closed.
		while (!new File("terminalid.txt").isFile() && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertTrue(new File("terminalid.txt").isFile());
		baxi.close();
		terminal.close();

		openWithTerminal("11112222");
		// With terminalid.txt holding the first ID, the new terminal locks payments:
		// transferAmount is refused with 7101, and OnError 6006 and a TERMINAL SWAPPED display
		// text both arrive.
		assertEquals(0, transferAmount(0x30, 1000));
		assertEquals(7101, baxi.getMethodRejectCode());
		events.<Integer>await("OnError", code -> code == 6006, WAIT);
		events.<DisplayTextEventArgs>await("OnDisplayText", e -> e.getDisplayText().startsWith("TERMINAL SWAPPED"), WAIT);
		baxi.close();
		terminal.close();

		// The unlock happens while the client is closed. The reopened client with the new ID then
		// accepts the purchase.
		assertTrue(baxi.unlockTidSupervision());
		openWithTerminal("11112222");
		assertEquals(1, transferAmount(0x30, 1000));
		awaitLocalMode(1000);
	}

	@Test
	public void sameTerminalWithoutSerialNumberStaysUnlocked() {
		// TamperingProtect is built directly, with no client or terminal. The same ID twice with
		// an empty serial number leaves the file unlocked, and a different ID locks it.
		TamperingProtect protect = new TamperingProtect(1, 0, new FileAccess(null));
		protect.superviseTID("12345678", "");
		protect.superviseTID("12345678", "");
		assertFalse(TidSupervision.isTIDSupervisionFileLocked());
		protect.superviseTID("11112222", "");
		assertTrue(TidSupervision.isTIDSupervisionFileLocked());
	}

	@Test
	public void terminalRestartInBankModeGivesPowerCycleWarningAndCancel() throws Exception {
		baxi.setPowerCycleCheck(true);
		openWithTerminal("12345678");

		terminal.command("restart");
		// After the restart, the client's next frame to the terminal starts with aBJ. The warning
		// then appears both as display text and as a receipt.
		terminal.await(line -> line.startsWith("RECV aBJ"), WAIT);
		events.<DisplayTextEventArgs>await("OnDisplayText", e -> e.getDisplayText().startsWith("POWERCYCLE WARNING"), WAIT);
		awaitReceipt("POWERCYCLE WARNING");
		// The delayed administration cancel, code 0x3132
		terminal.await(line -> line.startsWith("RECV S00000000000000000000000012"), WAIT);
		events.await("OnLocalMode", WAIT);
	}

	@Test
	public void terminalThatNeverConnectsIsReported() throws Exception {
		// open returns 1 with no terminal attached. The failure to connect comes later, as OnError
		// 2116.
		assertEquals(1, baxi.open());
		events.<Integer>await("OnError", code -> code == 2116, WAIT);
	}
}
