/*
 * Builds the five-byte ESC p command that sends a pulse to one cash drawer connector.
 */
package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Peripheral Services: open drawer
 * 
 * 
 */
public class OpenCashDrawerEscPosCommand extends AbstractEscPosCommand {
	private static final byte COMMAND = (byte) 112;

	private final CashDrawerConnector cashDrawerConnector;
	
	public OpenCashDrawerEscPosCommand(CashDrawerConnector cashDrawerConnector) {
		this.cashDrawerConnector = cashDrawerConnector;
	}

	@Override
	public byte[] getBytes(Charset charset) {
		byte[] data = createByteArrayForESC(5, COMMAND);
		data[2] = this.cashDrawerConnector.getValue();
		// Bytes 3 and 4 are fixed pulse on and off times, 25 and 200. The value 200 is out of
		// Java's signed byte range, so it is stored as -56 but still sent as 0xC8.
		data[3] = (byte) 25;
		data[4] = (byte)200;
		return data;
	}

	/**
	 * PIN_2 sends 27 112 0 25 200, and PIN_5 sends 27 112 1 25 200.
	 */
	public static OpenCashDrawerEscPosCommand createOpenCashDrawerOnPin2() {
	    return new OpenCashDrawerEscPosCommand(CashDrawerConnector.PIN_2);
	}
	public static OpenCashDrawerEscPosCommand createOpenCashDrawerOnPin5() {
        return new OpenCashDrawerEscPosCommand(CashDrawerConnector.PIN_5);
    }	
}
