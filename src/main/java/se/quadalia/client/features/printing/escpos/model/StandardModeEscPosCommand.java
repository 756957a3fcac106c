/*
 * Builds the two-byte ESC S command, 27 83, which selects standard mode. It takes no parameter and
 * ignores the charset.
 */
package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Page Command: select standard mode
 * 
 * 
 */
public class StandardModeEscPosCommand extends AbstractEscPosCommand {
	private static final byte COMMAND = (byte) 83;

	@Override
	public byte[] getBytes(Charset charset) {
		return createByteArrayForESC(2, COMMAND);
	}

	public static StandardModeEscPosCommand createStandardModeCommand() {
	    return new StandardModeEscPosCommand();
	}	
}
