package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Font Command: select default line spacing
 * 
 * 
 */
public class DefaultLineSpacingEscPosCommand extends AbstractEscPosCommand {
	/**
	 * ESC '2' takes no parameter, so the buffer is only the prefix and the command byte.
	 */
	private static final byte COMMAND = (byte) 50;

	@Override
	public byte[] getBytes(Charset charset) {
		return createByteArrayForESC(2, COMMAND);
	}

	public static DefaultLineSpacingEscPosCommand createCommand() {
	    return new DefaultLineSpacingEscPosCommand();
	}	
}
