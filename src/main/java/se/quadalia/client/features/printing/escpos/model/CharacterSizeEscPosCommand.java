/*
 * Builds the three-byte GS ! command that scales characters, applying one scale factor to both
 * width and height.
 */
package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Font: select character size
 * 
 * 
 */
public class CharacterSizeEscPosCommand extends AbstractEscPosCommand {
	private static final byte COMMAND = (byte) 33;

	private final CharacterSize characterSize;
	
	public CharacterSizeEscPosCommand(CharacterSize characterSize) {
		this.characterSize = characterSize;
	}

	@Override
	public byte[] getBytes(Charset charset) {
		byte[] data = createByteArrayForGS(3, COMMAND);
		// High nibble scales the width, low nibble scales the height
		data[2] = (byte)(this.characterSize.getValue() * 16 + this.characterSize.getValue());
		return data;
	}

	/**
	 * Factories exist only for scales 1, 2 and 4. Other sizes need the public constructor.
	 */
	public static CharacterSizeEscPosCommand createNormalCharacterSize() {
	    return new CharacterSizeEscPosCommand(CharacterSize.SIZE_NORMAL);
	}

    public static CharacterSizeEscPosCommand createDoubleCharacterSize() {
        return new CharacterSizeEscPosCommand(CharacterSize.SIZE_SCALE_2);
    }	
	
	public static CharacterSizeEscPosCommand createQuadrupleCharacterSize() {
	    return new CharacterSizeEscPosCommand(CharacterSize.SIZE_SCALE_4);
	}		
}
