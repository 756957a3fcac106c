/*
 * Builds the three-byte ESC a command that sets text alignment, taking its parameter from a
 * Justification value.
 */
package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Special function: select justification
 * 
 * 
 */
public class JustificationEscPosCommand extends AbstractEscPosCommand {
	private static final byte COMMAND = (byte) 97;

	private final Justification justification;
	
	public JustificationEscPosCommand(Justification justification) {
		this.justification = justification;
	}

	@Override
	public byte[] getBytes(Charset charset) {
		byte[] data = createByteArrayForESC(3, COMMAND);
		// The cast keeps only the low eight bits of the alignment value.
		data[2] = (byte)this.justification.getValue();
		return data;
	}

	/**
	 * Three factories cover left, center and right, and each call returns a new instance.
	 */
	public static JustificationEscPosCommand createLeftJustification() {
	    return new JustificationEscPosCommand(Justification.LEFT);
	}

	public static JustificationEscPosCommand createCenterJustification() {
        return new JustificationEscPosCommand(Justification.CENTER);
    }

	public static JustificationEscPosCommand createRightJustification() {
        return new JustificationEscPosCommand(Justification.RIGHT);
    }	
}
