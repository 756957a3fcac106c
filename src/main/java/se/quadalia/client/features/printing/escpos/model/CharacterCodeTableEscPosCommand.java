/*
 * Builds the three-byte ESC t command that selects the printer's character code table, taking the
 * table number as a plain int.
 */
package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Core Command: select character code table
 */
public class CharacterCodeTableEscPosCommand extends AbstractEscPosCommand {
	private static final byte COMMAND = (byte) 116;

	private final int characterCodeTable;
	
	/**
	 * The constructor is private, so instances come only from createCodeTableCommand.
	 */
	private CharacterCodeTableEscPosCommand(int characterCodeTable) {
		this.characterCodeTable = characterCodeTable;
	}

	@Override
	public byte[] getBytes(Charset charset) {
		byte[] data = createByteArrayForESC(3, COMMAND);
		// Only the low eight bits are sent, so the value 16 from CharacterCodeTable becomes the
		// byte 0x10.
		data[2] = (byte)this.characterCodeTable;
		return data;
	}

	public static CharacterCodeTableEscPosCommand createCodeTableCommand(int value) {
	    return new CharacterCodeTableEscPosCommand(value);
	}
}
