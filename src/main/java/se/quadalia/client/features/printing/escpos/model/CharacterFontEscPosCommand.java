/*
 * Builds the three-byte ESC M command that picks font A or font B, using the font's byte from
 * CharacterFont as the parameter.
 */
package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Font Command: select character font
 * 
 * 
 */
public class CharacterFontEscPosCommand extends AbstractEscPosCommand {
	private static final byte COMMAND = (byte) 77;

	private final CharacterFont characterFont;
	
	public CharacterFontEscPosCommand(CharacterFont characterFont) {
		this.characterFont = characterFont;
	}

	@Override
	public byte[] getBytes(Charset charset) {
		byte[] data = createByteArrayForESC(3, COMMAND);
		// Font A gives 27 77 0 and font B gives 27 77 1.
		data[2] = this.characterFont.getValue();
		return data;
	}

	public static CharacterFontEscPosCommand createFontA() {
	    return new CharacterFontEscPosCommand(CharacterFont.FONT_A);
	}

	public static CharacterFontEscPosCommand createFontB() {
	    return new CharacterFontEscPosCommand(CharacterFont.FONT_B);
	}	
}
