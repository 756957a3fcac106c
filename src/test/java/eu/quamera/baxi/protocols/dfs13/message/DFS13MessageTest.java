/*
 * Checks how frames from the payment terminal are decoded. Each test turns a text frame into bytes
 * and hands them to the message factory. It then asserts on the decoded display text and text IDs,
 * the local mode result fields, version padding, and the message class chosen by the first byte.
 */
package eu.quamera.baxi.protocols.dfs13.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import eu.quamera.baxi.protocols.dfs13.ControlCommand;
import eu.quamera.baxi.protocols.dfs13.DeviceAttributesData;
import eu.quamera.baxi.threadIO.message.Message;

/**
 * Reading the terminal's frames.
 */
public class DFS13MessageTest {

	/**
	 * ISO-8859-1 maps each char to one byte, so these frame strings become exactly the bytes a
	 * terminal sends, and the whole array is passed as the frame length.
	 */
	private static DFS13Message fromTerminal(String frame) {
		byte[] bytes = frame.getBytes(StandardCharsets.ISO_8859_1);
		return DFS13Message.createMessageFromITU(Message.Type.DFS_13_FRAME, bytes, bytes.length);
	}

	@Test
	public void displayTextConvertsIso646LettersAndReadsTextIds() {
		// The expectation shows the ISO 646 national letters being mapped: } to å, { to æ, \ to Ø,
		// [ to Æ, ] to Å and | to ø, with the A000 header left out of the text.
		assertEquals("Blåbær ØÆÅøæå", fromTerminal("A000Bl}b{r \\[]|{}").getDisplayText());

		// With 1 as the fourth header character, the text begins with a source ID and a text ID,
		// each ended by a semicolon.
		DFS13Message withIds = fromTerminal("A0011;42;Hej");
		assertTrue(withIds.isFormatOK());
		assertEquals(1, withIds.getDisplayTextSourceID());
		assertEquals(42, withIds.getDisplayTextID());
		assertEquals("Hej", withIds.getDisplayText());

		// A non-numeric ID clears isFormatOK, and the whole remainder, IDs included, is kept as
		// the display text.
		DFS13Message badIds = fromTerminal("A0011;x;Hej");
		assertFalse(badIds.isFormatOK());
		assertEquals("1;x;Hej", badIds.getDisplayText());
	}

	@Test
	public void localModeResultComesFromTheHeaderBytes() {
		// The characters after D set the expected result: two blanks give 0, a blank then 0 gives
		// 1, and ! then 0 gives 2. With two blanks and 3 in the third field, the result is 3.
		assertEquals(0, fromTerminal("D  03****1234;20261212;0;001;x;1;500;").getLMResult());
		assertEquals(1, fromTerminal("D 003****1234;20261212;0").getLMResult());
		assertEquals(2, fromTerminal("D!003****1234;20261212;0").getLMResult());
		assertEquals(3, fromTerminal("D  03****1234;20261212;3").getLMResult());
		assertEquals(99, new DFS13LocalModeMessage(DFS13LocalModeMessage.EnLMMessageTemplate.SIMPLE_UNKNOWN).getLMResult());

		// The digits after the blanks, 07, are read as the issuer, and 500 in the seventh field as
		// the total amount; a frame that ends before the terminal ID field gives an empty string.
		DFS13Message result = fromTerminal("D  07****1234;20261212;0;001;x;1;500;");
		assertEquals(7, result.getLMIssuer());
		assertEquals("****1234", result.getLMTruncatedPan());
		assertEquals(500, result.getLMTotalAmount());
		assertEquals("", result.getLM_TerminalID());
	}

	@Test
	public void shortDottedVersionIsPaddedWithZeros() {
		DeviceAttributesData da = new DeviceAttributesData();
		// The dot is dropped and zeros are appended on the right up to four digits, so 1.2 becomes
		// 1200.
		da.setBaxiVersion("1.2");
		assertEquals("1200", da.getBaxiVersion());
	}

	@Test
	public void framesAreMadeByTheirCommandByte() {
		DFS13Message sendData = fromTerminal("I1:20000000DATA");
		assertEquals(DFS13SendDataMessage.SendDataCode.TLD_RESPONSE_FROM_ITU_TO_ECR, ((DFS13SendDataMessage) sendData).getSendDataCode());
		assertEquals("03", fromTerminal("[03]").getStdRspCodeString());
		assertEquals(ControlCommand.EnCommand.UNKNOWN_TERMINAL_FRAME, ((ControlCommand) fromTerminal("Zunknown")).getctrlCmd());
	}
}
