package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * This class defines operations common to all ESC/POS commands 
 * 
 *
 */
public abstract class AbstractEscPosCommand {

	private static final byte ESC = (byte)27;
	private static final byte GS = (byte)29;
	private static final byte FS = (byte)28;

	/**
	 * Allocates a command buffer of the given total size, with the ESC prefix and command byte in
	 * the first two slots. The size must be at least 2.
	 */
	protected byte[] createByteArrayForESC(int size, byte command) {
		byte[] data = new byte[size];
		data[0] = ESC;
		data[1] = command;
		return data;
	}

	/**
	 * Same as the ESC variant, but with the GS prefix.
	 */
	protected byte[] createByteArrayForGS(int size, byte command) {
		byte[] data = new byte[size];
		data[0] = GS;
		data[1] = command;
		return data;
	}

	/**
	 * Same as the ESC variant, but with the FS prefix.
	 */
	protected byte[] createByteArrayForFS(int size, byte command) {
		byte[] data = new byte[size];
		data[0] = FS;
		data[1] = command;
		return data;
	}	
	
	/**
	 * Get the bytes that represent the ESC/POS command
	 * @param charset The character set that is used by the printer
	 * @return The bytes that represent the ESC/POS command
	 */
	public abstract byte[] getBytes(Charset charset);
}
