package eu.quamera.baxi.protocols.dfs13;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

import eu.quamera.baxi.threadIO.GuiCommand;

public class TLDParserTest {

	private static byte[] ascii(String text) {
		return text.getBytes(StandardCharsets.ISO_8859_1);
	}

	@Test
	public void fieldsAreValidatedByType() {
		assertTrue(TLDParser.validateTldField(TLDParser.enType.REQUEST, ascii("1001")));
		assertFalse(TLDParser.validateTldField(TLDParser.enType.COMMAND, ascii("1001")));
		assertTrue(TLDParser.validateTldField(TLDParser.enType.COMMAND, ascii("1001\u001F0002\u001FOK\u001E")));
		assertFalse(TLDParser.validateTldField(TLDParser.enType.COMMAND, ascii("1001\u001F0002\u001FOK")));
		assertFalse(TLDParser.validateTldField(TLDParser.enType.COMMAND, ascii("1001-0002\u001FOK\u001E")));
		assertFalse(TLDParser.validateTldField(TLDParser.enType.REQUEST, ascii("100")));
	}

	@Test
	public void tagsArePickedOutOfABuffer() {
		byte[] buffer = ascii("1002\u001F0003\u001FABC\u001E1010\u001F0002\u001FXY\u001E");
		// Entries are found whatever their position in the buffer; a tag that is not present gives
		// null.
		assertArrayEquals(ascii("XY"), TLDParser.getTLDTag(ascii("1010"), buffer));
		assertArrayEquals(ascii("ABC"), TLDParser.getTLDTag(ascii("1002"), buffer));
		assertNull(TLDParser.getTLDTag(ascii("1003"), buffer));
		// A length that overruns the buffer ends the search
		assertNull(TLDParser.getTLDTag(ascii("1002"), ascii("1002\u001F0009\u001FABC\u001E")));
		// A value may be up to 9999 bytes long
		String longValue = new String(new char[5000]).replace('\0', 'v');
		assertArrayEquals(ascii("XY"), TLDParser.getTLDTag(ascii("1010"), ascii("1002\u001F5000\u001F" + longValue + "\u001E1010\u001F0002\u001FXY\u001E")));
	}

	@Test
	public void requestsBecomeSendDataCommands() {
		GuiCommand status = TLDParser.buildGuiCmdSendDataFromTLD(TLDParser.enType.REQUEST, ascii("1001"));
		// The data string ends with the requested tag; of the two tags tried, 1001 is not a
		// bank-mode request and 2001 is.
		assertEquals("19200000001001", status.getData());
		assertFalse(TLDParser.isBankModeSendDataTLDRequest(status));
		assertTrue(TLDParser.isBankModeSendDataTLDRequest(TLDParser.buildGuiCmdSendDataFromTLD(TLDParser.enType.REQUEST, ascii("2001"))));
		assertEquals("0820000000", TLDParser.buildGuiCmdSendDataFromTLD(TLDParser.enType.REQUEST, TLDParser.TLD_TAG_ENC_CARD_NO).getData());
		// A STATUS field yields GUICMD_INVALID instead of a send-data command.
		assertEquals(GuiCommand.enCommand.GUICMD_INVALID,
				TLDParser.buildGuiCmdSendDataFromTLD(TLDParser.enType.STATUS, ascii("1001\u001F0002\u001FOK\u001E")).getCmd());
	}
}
