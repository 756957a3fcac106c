package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Core Command: bit image printing
 * 
 * 
 */
public class BitImageModeEscPosCommand extends AbstractEscPosCommand {
	/**
	 * With the ESC prefix this is ESC '*'. The full command is 5 bytes: prefix, command, mode, nL,
	 * nH.
	 */
	private static final byte COMMAND = (byte) 42;

	private final BitImageMode bitImageMode;
	
	// nL and nH define the number of dots in the horizontal direction of the image
	// the number of dots is nL + nH * 256
	private final byte nL; // low byte
	private final byte nH; // high byte
	
	public BitImageModeEscPosCommand(BitImageMode bitImageMode, byte nL, byte nH) {
		this.bitImageMode = bitImageMode;
		this.nL = nL;
		this.nH = nH;
	}

	@Override
	public byte[] getBytes(Charset charset) {
		byte[] data = createByteArrayForESC(5, COMMAND);
		data[2] = this.bitImageMode.getValue();
		// Example: 384 dots is sent as nL=128, nH=1, since 128 + 1 * 256 = 384.
		data[3] = this.nL;
		data[4] = this.nH;
		return data;
	}

	/**
	 * Always uses double-density 24-dot mode. The line spacing for images is 24 to match.
	 */
	public static BitImageModeEscPosCommand createCommand(byte nL, byte nH) {
	    return new BitImageModeEscPosCommand(BitImageMode.DOUBLE_DENSITY_24_DOT, nL, nH);
	}
}
