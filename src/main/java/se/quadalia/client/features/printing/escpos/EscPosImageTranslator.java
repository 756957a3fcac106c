package se.quadalia.client.features.printing.escpos;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import se.quadalia.client.features.printing.escpos.model.AbstractEscPosCommand;
import se.quadalia.client.features.printing.escpos.model.BitImageModeEscPosCommand;
import se.quadalia.client.features.printing.escpos.model.DefaultLineSpacingEscPosCommand;
import se.quadalia.client.features.printing.escpos.model.LineSpacingEscPosCommand;

/**
 * Turns an image into ESC/POS bit image commands: one band of 24 rows per line, three bytes per
 * column with the top dot in the high bit, a dark pixel being a set bit.
 */
public class EscPosImageTranslator {
	private static final int DOTS_PER_BAND = 24;
	private static final byte LINE_FEED = (byte) 10;

	public byte[] translateImageToByteArray(BufferedImage image) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int width = image.getWidth();
		int height = image.getHeight();

		write(out, LineSpacingEscPosCommand.createLineSpacingForImage());
		// One pass per band of 24 rows; a height of 30 gives two bands, the second holding 6 real
		// rows.
		for (int top = 0; top < height; top += DOTS_PER_BAND) {
			// nL + nH * 256 columns
			write(out, BitImageModeEscPosCommand.createCommand((byte) (width & 0xff), (byte) (width >> 8)));
			for (int x = 0; x < width; x++) {
				for (int slice = 0; slice < DOTS_PER_BAND / 8; slice++) {
					int bits = 0;
					for (int bit = 0; bit < 8; bit++) {
						int y = top + slice * 8 + bit;
						// Rows past the bottom stay 0 bits, so the last band is padded with blank
						// dots.
						if (y < height && isDark(image.getRGB(x, y))) {
							// The first row of each byte goes in the high bit, 0x80, the eighth in
							// 0x01.
							bits |= 0x80 >> bit;
						}
					}
					out.write(bits);
				}
			}
			out.write(LINE_FEED);
		}
		// Restores the default spacing, so text printed after the image does not keep the image
		// spacing.
		write(out, DefaultLineSpacingEscPosCommand.createCommand());
		return out.toByteArray();
	}

	/**
	 * A pixel is dark when it is not transparent and its luminance is below the middle.
	 */
	private static boolean isDark(int argb) {
		int alpha = (argb >>> 24) & 0xff;
		int red = (argb >> 16) & 0xff;
		int green = (argb >> 8) & 0xff;
		int blue = argb & 0xff;
		// Luminance weights are per thousand; pure opaque red gives 255 * 299 / 1000 = 76, which
		// counts as dark, and white gives 255.
		return alpha >= 128 && (red * 299 + green * 587 + blue * 114) / 1000 < 128;
	}

	private static void write(ByteArrayOutputStream out, AbstractEscPosCommand command) {
		// The command bytes are plain bytes here, so US-ASCII is enough for them.
		byte[] bytes = command.getBytes(StandardCharsets.US_ASCII);
		out.write(bytes, 0, bytes.length);
	}
}
