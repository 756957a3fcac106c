/*
 * Builds the four-byte GS L command that sets the left margin, splitting the width into a low byte
 * and a high byte.
 */
package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Page Command: Set left margin
 */
public class LeftMarginEscPosCommand extends AbstractEscPosCommand {
    private static final byte COMMAND = (byte) 76;
	private int leftMarginWidth;

	public LeftMarginEscPosCommand(final int leftMarginWidth) {
	    this.leftMarginWidth = leftMarginWidth;
	}

	@Override
	public byte[] getBytes(Charset charset) {
		byte[] data = createByteArrayForGS(4, COMMAND);
		// The width is sent low byte first. For example, 300 gives 44 then 1, since 300 = 44 +
		// 1*256. Bits above the sixteenth are dropped.
		data[2] = (byte)leftMarginWidth;
		data[3] = (byte)(leftMarginWidth >> 8);
		return data;
	}

	/**
	 * The no-argument form sets the margin to zero.
	 */
	public static LeftMarginEscPosCommand createLeftMarginCommand() {
	    return new LeftMarginEscPosCommand(0);
	}

	public static LeftMarginEscPosCommand createLeftMarginCommand(int leftMarginWidth) {
	    return new LeftMarginEscPosCommand(leftMarginWidth);
	}	
}
