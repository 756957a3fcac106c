/*
 * Builds the three-byte GS V command that cuts the paper, always with function 0 as its parameter,
 * so it sends 29 86 0.
 */
package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Function: Cut paper
 * 
 * 
 */
public class CutPaperEscPosCommand extends AbstractEscPosCommand {
	private static final byte COMMAND = (byte) 86;
	private static final byte FUNCTION_A = (byte)0x00;
	
	@Override
	public byte[] getBytes(Charset charset) {
		byte[] data = createByteArrayForGS(3, COMMAND);
		data[2] = FUNCTION_A;
		return data;
	}

	/**
	 * Each call returns a new instance, although the command holds no state.
	 */
	public static CutPaperEscPosCommand createCutPaperCommand() {
	    return new CutPaperEscPosCommand();
	}	
}
