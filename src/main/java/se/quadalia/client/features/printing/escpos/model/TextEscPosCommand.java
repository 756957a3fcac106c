package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * Text to print, encoded in the printer's character set.
 * 
 * 
 */
public class TextEscPosCommand extends AbstractEscPosCommand {

	private final String text;

	public TextEscPosCommand(String text) {
		this.text = text;
	}

	@Override
	public byte[] getBytes(Charset charset) {
		// Characters the charset cannot encode become its replacement byte, as String.getBytes
		// does.
		return this.text.getBytes(charset);
	}
}
