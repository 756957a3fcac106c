/*
 * Drives BaxiCtrl through open and close, purchase, refund, administration, card data and BiB
 * calls. It runs against the terminal and host processes held in the fields inherited from
 * TerminalTestBase. Results are checked in three places: the return value of each call, the events
 * and receipts the client raises, and the lines the terminal and host print about the frames they
 * received. Several tests follow the terminal from bank mode into local mode, which decides which
 * administration codes are accepted.
 */
package eu.quamera.baxi.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

/**
 * open, close, purchase, refund, administration, card data and BiB against the terminal stand-in.
 */
public class BaxiCtrlPaymentTest extends TerminalTestBase {

	@Test
	public void openConnectsTheTerminalAndCloseEndsIt() throws Exception {
		openWithTerminal("12345678");
		events.await("OnConnected", WAIT);
		assertTrue(baxi.isOpen());
		assertEquals("12345678", baxi.getTerminalID());
		assertEquals("3205", baxi.getTermType());

		assertEquals(1, baxi.close());
		assertFalse(baxi.isOpen());
		// Closing the client must also close the terminal connection, and the terminal process
		// shows this by exiting.
		assertTrue("the terminal's connection was not closed", terminal.exited(WAIT));

		// The old process is closed before openWithTerminal starts one with another terminal ID,
		// so the reopened client reports 87654321.
		terminal.close();
		openWithTerminal("87654321");
		assertTrue(baxi.isOpen());
		assertEquals("87654321", baxi.getTerminalID());
	}

	@Test
	public void purchaseAndRefundEndWithTheirAmounts() throws Exception {
		openWithTerminal("12345678");

		// The amount is in minor units: 12550 is printed as AMOUNT 125.50 and 4200 as AMOUNT
		// 42.00. In this test type 0x30 gives a PURCHASE receipt and type 0x31 a REFUND receipt.
		assertEquals(1, transferAmount(0x30, 12550));
		LocalModeEventArgs purchase = awaitLocalMode(12550);
		assertEquals(0, purchase.getResult());
		assertEquals("************1234", purchase.getTruncatedPan());
		assertEquals("12345678", purchase.getTerminalID());
		assertTrue(awaitReceipt("PURCHASE").contains("AMOUNT 125.50"));
		// The host's request line carries the terminal ID, the type as two hex digits and the
		// amount, separated by semicolons.
		host.await(line -> line.startsWith("REQUEST AUTH;12345678;30;12550;"), WAIT);

		assertEquals(1, transferAmount(0x31, 4200));
		assertEquals(0, awaitLocalMode(4200).getResult());
		assertTrue(awaitReceipt("REFUND").contains("AMOUNT 42.00"));
		host.await(line -> line.startsWith("REQUEST AUTH;12345678;31;4200;"), WAIT);
	}

	@Test
	public void purchaseIsDeclinedWhenTheHostCannotBeReached() throws Exception {
		openWithTerminal("12345678");
		// With the host stopped and gone, the authorisation cannot reach it. The purchase still
		// returns 1, but it ends with result 2, response code Z3 and a DECLINED receipt.
		host.close();
		assertTrue(host.exited(WAIT));

		assertEquals(1, transferAmount(0x30, 9900));
		LocalModeEventArgs result = awaitLocalMode(0);
		assertEquals(2, result.getResult());
		assertEquals("Z3", result.getResponseCode());
		awaitReceipt("DECLINED");
	}

	@Test
	public void administrationCodesAllowedByTheTerminalMode() throws Exception {
		openWithTerminal("12345678");
		// Right after the terminal's status reply the terminal is in bank mode, where only three
		// administration codes are accepted.
		assertEquals(0, baxi.administration(new AdministrationArgs(0x3130, "0000")));
		assertEquals(7101, baxi.getMethodRejectCode());

		// 0x3135 is accepted in bank mode. Its OnLocalMode event marks the change to local mode,
		// and after that 0x3130 is accepted as well.
		assertEquals(1, baxi.administration(new AdministrationArgs(0x3135, "0000")));
		awaitReceipt("ADMINISTRATION 0x3135");
		events.await("OnLocalMode", WAIT);

		// Back in local mode, any code
		assertEquals(1, baxi.administration(new AdministrationArgs(0x3130, "1234")));
		assertTrue(awaitReceipt("ADMINISTRATION 0x3130").contains("REF 1234"));
		// The operator 1234 given to administration appears in the frame the terminal received.
		terminal.await(line -> line.startsWith("RECV S000000000000000000001234" + "10"), WAIT);
	}

	@Test
	public void cardDataIsAnsweredWithAStandardResponseInBankMode() throws Exception {
		// A fresh log folder for each run, so the check below reads only the logs from this test.
		File logs = new File("target/test-logs/carddata-" + System.nanoTime());
		baxi.setLogFilePath(logs.getPath());
		openWithTerminal("12345678");
		assertEquals(1, baxi.transferCardData(new TransferCardDataArgs('2', ";4571999999991234=2512?")));
		terminal.await(line -> line.equals("RECV R02;4571999999991234=2512?"), WAIT);
		assertEquals("00", events.<StdRspReceivedEventArgs>await("OnStdRsp", WAIT).getResponse());
		baxi.close();
		for (File log : logs.listFiles()) {
			// No log file may contain 4571, the leading digits of the card number, so the card
			// data passed to transferCardData must stay out of every log written.
			assertFalse(log.getName(), new String(Files.readAllBytes(log.toPath()), StandardCharsets.ISO_8859_1).contains("4571"));
		}
	}

	@Test
	public void bibAdministrationAndTransactionReachTheTerminal() throws Exception {
		openWithTerminal("12345678");
		assertEquals(1, baxi.biBAdministration(new BiBAdministrationArgs(0x3132, "000001")));
		awaitReceipt("BIB ADMIN 0x3132");
		events.await("OnLocalMode", WAIT);

		// In the frame checked below, the amount 30000 is padded to 11 digits as 00000030000. It
		// sits between the first seven characters of data and the first 11-digit field.
		String data = "1" + "000001" + "12345678901" + "22222222222" + "33333333333" + "4444" + "      ";
		assertEquals(1, baxi.biBTransaction(new BiBTransactionArgs(30000, data)));
		terminal.await(line -> line.startsWith("RECV <AA>1000001" + "00000030000" + "12345678901"), WAIT);
		assertTrue(awaitReceipt("BIB TRANSACTION 1").contains("AMOUNT 300.00"));
		assertEquals(0, awaitLocalMode(30000).getResult());

		// Sub-function 5 without a card number is the sub-function and operator alone
		assertEquals(1, baxi.biBTransaction(new BiBTransactionArgs(0, "5000001")));
		terminal.await(line -> line.startsWith("RECV <AA>5"), WAIT);
		// Exactly one such frame, holding only 5000001, so nothing is added to the data for
		// sub-function 5.
		assertEquals(List.of("RECV <AA>5000001"), terminal.lines(line -> line.startsWith("RECV <AA>5")));
	}
}
