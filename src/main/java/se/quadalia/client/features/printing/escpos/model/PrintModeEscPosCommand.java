/*
 * Builds the three-byte ESC ! command, whose parameter ORs together the chosen PrintMode flags.
 */
package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Font Command: select print mode(s)
 * 
 */
public class PrintModeEscPosCommand extends AbstractEscPosCommand {
    private static final byte COMMAND = (byte) 33;

    private final PrintMode[] printModes;

    public PrintModeEscPosCommand(PrintMode... printModeOptions) {
        this.printModes = printModeOptions;
    }

    @Override
    public byte[] getBytes(Charset charset) {
		// With no modes or a null array, the byte stays 0, and createNormalPrintMode relies on
		// that.
		int value = 0;
        if (this.printModes != null) {
	        for (final PrintMode printMode : this.printModes) {
	            // For example, DoubleHeight_ON with DoubleWidth_ON gives 0x10 | 0x20 = 0x30. An
	            // OFF flag adds no bits, so it cannot clear an ON flag given in the same call.
	            value |= printMode.getValue();
	        }
		}
		byte[] data = createByteArrayForESC(3, COMMAND);
		data[2] = (byte)value;
		return data;
    }

    public static PrintModeEscPosCommand createDoubleHeightAndDoubleWidthPrintMode() {
        return new PrintModeEscPosCommand(PrintMode.DoubleHeight_ON, PrintMode.DoubleWidth_ON);
    }

	public static PrintModeEscPosCommand createEmphasizedPrintMode() {
		return new PrintModeEscPosCommand(PrintMode.Emphasized_ON);
	}

    public static PrintModeEscPosCommand createNormalPrintMode() {
        return new PrintModeEscPosCommand();
    }
}
