/*
 * Builds the two-byte ESC @ command, 27 64, which initializes the printer. It takes no parameter
 * and ignores the charset.
 */
package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Core Command: initialize printer
 * 
 * 
 */
public class InitializePrinterEscPosCommand extends AbstractEscPosCommand {
	private static final byte COMMAND = (byte) 64;

	@Override
	public byte[] getBytes(Charset charset) {
		return createByteArrayForESC(2, COMMAND);
	}

	public static InitializePrinterEscPosCommand createCommand() {
	    return new InitializePrinterEscPosCommand();
	}	
}
