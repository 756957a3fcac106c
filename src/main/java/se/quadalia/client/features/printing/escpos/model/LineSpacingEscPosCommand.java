/*
 * Builds the three-byte ESC 3 command that sets the line spacing to the given byte.
 */
package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Font Command: select line spacing
 * 
 * 
 */
public class LineSpacingEscPosCommand extends AbstractEscPosCommand {
	private static final byte COMMAND = (byte) 51;

	private final byte lineSpacing;
	
	public LineSpacingEscPosCommand(byte lineSpacing) {
		this.lineSpacing = lineSpacing;
	}

	@Override
	public byte[] getBytes(Charset charset) {
		byte[] data = createByteArrayForESC(3, COMMAND);
		data[2] = this.lineSpacing;
		return data;
	}

	public static LineSpacingEscPosCommand createLineSpacing(byte lineSpacing) {
	    return new LineSpacingEscPosCommand(lineSpacing);
	}

    /**
     * Fixes the spacing at 24, the same height as a stripe in the 24-dot bit image modes.
     */
    public static LineSpacingEscPosCommand createLineSpacingForImage() {
        return new LineSpacingEscPosCommand((byte)24);
    }	
}
