/*
 * Checks the bytes EscPosDocument writes for an ESC/POS receipt printer: text and format commands
 * in the order they were added, a logo printed first as 24-dot bit image bands, and the cash
 * drawer document. Expected arrays are written as ints and narrowed by bytes, so values such as
 * 0xC5 can be written directly.
 */
package se.quadalia.client.features.printing.escpos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import se.quadalia.client.features.printing.escpos.model.CharacterFontEscPosCommand;
import se.quadalia.client.features.printing.escpos.model.CharacterSizeEscPosCommand;
import se.quadalia.client.features.printing.escpos.model.EscPosDocument;
import se.quadalia.client.features.printing.escpos.model.JustificationEscPosCommand;

public class EscPosDocumentTest {

	private static final int ESC = 27, GS = 29;

	/**
	 * Each int is cast to a byte, keeping only its low eight bits.
	 */
	private static byte[] bytes(int... values) {
		byte[] bytes = new byte[values.length];
		for (int i = 0; i < values.length; i++) {
			bytes[i] = (byte) values[i];
		}
		return bytes;
	}

	@Test
	public void textWithJustificationSizeAndFont() throws Exception {
		EscPosDocument document = new EscPosDocument();
		document.addCommand(JustificationEscPosCommand.createCenterJustification());
		document.addCommand(CharacterSizeEscPosCommand.createDoubleCharacterSize());
		document.addCommand(CharacterFontEscPosCommand.createFontB());
		document.addText("Åsa\n");
		document.addCommand(JustificationEscPosCommand.createRightJustification());
		document.addText(null);
		document.addCommand(JustificationEscPosCommand.createLeftJustification());

		// ESC a n sets justification (1 centre, 2 right, 0 left), GS ! 0x11 doubles width and
		// height, and ESC M 1 picks font B. Å is 0xC5 in ISO-8859-1, and addText(null) adds no
		// bytes.
		assertArrayEquals(bytes(ESC, 'a', 1, GS, '!', 0x11, ESC, 'M', 1, 0xC5, 's', 'a', '\n', ESC, 'a', 2, ESC, 'a', 0),
				document.toByteArray(StandardCharsets.ISO_8859_1));
		// The same Å becomes two bytes in UTF-8, so the charset passed to toByteArray decides the
		// text bytes.
		assertArrayEquals(bytes(0xC3, 0x85), new EscPosDocumentWithText("Å").toByteArray(StandardCharsets.UTF_8));
	}

	/**
	 * Adds its text in the constructor, giving a one-character document for the charset check.
	 */
	private static class EscPosDocumentWithText extends EscPosDocument {
		EscPosDocumentWithText(String text) {
			addText(text);
		}
	}

	@Test
	public void logoComesFirstAsBandsOf24Dots() throws Exception {
		// 30 x 30, the left half dark
		BufferedImage image = new BufferedImage(30, 30, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = image.createGraphics();
		graphics.setColor(Color.WHITE);
		graphics.fillRect(0, 0, 30, 30);
		graphics.setColor(Color.BLACK);
		graphics.fillRect(0, 0, 15, 30);
		graphics.dispose();

		EscPosDocument document = new EscPosDocument();
		document.addText("X");
		document.setLogotype(image);

		ByteArrayOutputStream expected = new ByteArrayOutputStream();
		// ESC 3 24 sets the line spacing to 24 dots, matching the band height.
		expected.write(bytes(ESC, '3', 24));
		// Rows 0 to 23, then rows 24 to 29 in the top six bits of each column's first byte
		int[][] bandColumns = { { 0xFF, 0xFF, 0xFF }, { 0xFC, 0, 0 } };
		for (int[] dark : bandColumns) {
			// ESC * 33 selects 24-dot double-density bit images, followed by the width 30 as low
			// and high byte. Each column then takes three bytes, with the top dot in the highest
			// bit.
			expected.write(bytes(ESC, '*', 33, 30, 0));
			for (int x = 0; x < 30; x++) {
				expected.write(x < 15 ? bytes(dark[0], dark[1], dark[2]) : bytes(0, 0, 0));
			}
			expected.write('\n');
		}
		// ESC 2 restores the default line spacing before the document's text.
		expected.write(bytes(ESC, '2', 'X'));
		byte[] actual = document.toByteArray(StandardCharsets.US_ASCII);
		// 3 spacing bytes, plus two bands of 5 header, 90 column and 1 newline bytes, plus 2 bytes
		// for ESC 2 and 1 text byte, make 198.
		assertEquals(3 + 2 * (5 + 30 * 3 + 1) + 2 + 1, actual.length);
		assertArrayEquals(expected.toByteArray(), actual);
	}

	@Test
	public void cashDrawerDocumentPulsesBothConnectors() throws Exception {
		// ESC p m t1 t2 pulses connector m, first 0 and then 1, with on and off times 25 and 200.
		assertArrayEquals(bytes(ESC, 'p', 0, 25, 200, ESC, 'p', 1, 25, 200),
				EscPosDocument.createOpenCashDrawerDocument().toByteArray(StandardCharsets.US_ASCII));
	}
}
