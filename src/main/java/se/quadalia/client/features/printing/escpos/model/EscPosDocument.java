/*
 * Collects ESC/POS commands in order, plus an optional logotype image, and serializes them into
 * one byte array for the printer. toByteArray writes the translated image first, then each
 * command's bytes in the order they were added, passing the given charset to every command. Null
 * commands and null text are dropped when added, so they never reach the list.
 */
package se.quadalia.client.features.printing.escpos.model;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import se.quadalia.client.features.printing.escpos.EscPosImageTranslator;

public class EscPosDocument {
	private BufferedImage image = null;
	/**
	 * Insertion order is the order in which the bytes reach the printer.
	 */
	private final List<AbstractEscPosCommand> escPosAbstractCommands = new ArrayList<>();

	public void addCommand(AbstractEscPosCommand escPosAbstractCommand) {
		if (escPosAbstractCommand != null) {
			this.escPosAbstractCommands.add(escPosAbstractCommand);
		}
	}

	public void addText(final String text) {
		if (text != null) {
			escPosAbstractCommands.add(new TextEscPosCommand(text));
		}
	}

	/**
	 * Only one image is held, so a later call replaces it and null removes it.
	 */
	public void setLogotype(final BufferedImage image) {
	    this.image = image;
	}

	public byte[] toByteArray(Charset charset) throws IOException {
		// 10000 is only the starting capacity, and the stream grows as needed.
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(10000);
		if (image != null) {
		    byteArrayOutputStream.write(new EscPosImageTranslator().translateImageToByteArray(image));
		}
		for (AbstractEscPosCommand escPosAbstractCommand: escPosAbstractCommands) {
			if (escPosAbstractCommand != null) {
				byteArrayOutputStream.write(escPosAbstractCommand.getBytes(charset)); 
			}
		}
		return byteArrayOutputStream.toByteArray();
	}

	/**
	 * Pulses both connectors, pin 2 then pin 5, so a drawer on either connector gets the pulse.
	 */
	public static EscPosDocument createOpenCashDrawerDocument() {
	    EscPosDocument escPosDocument = new EscPosDocument();
	    escPosDocument.addCommand(OpenCashDrawerEscPosCommand.createOpenCashDrawerOnPin2());
        escPosDocument.addCommand(OpenCashDrawerEscPosCommand.createOpenCashDrawerOnPin5());
        return escPosDocument;
	}

}
