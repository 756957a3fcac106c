/*
 * Builds the three-byte ESC E command that turns emphasized printing on or off.
 */
package se.quadalia.client.features.printing.escpos.model;

import java.nio.charset.Charset;

/**
 * See ESC/POS programmers manual Font Command: turn emphasized mode on/off
 * 
 * 
 *
 */
public class EmphasizedModeEscPosCommand extends AbstractEscPosCommand {
	private static final byte COMMAND = (byte) 69;

	private final boolean isOn;
	
	public EmphasizedModeEscPosCommand(boolean isOn) {
		this.isOn = isOn;
	}

	@Override
	public byte[] getBytes(Charset charset) {
		byte[] data = createByteArrayForESC(3, COMMAND);
		// The cast keeps only the low eight bits of 0xffff, so on sends 0xFF (-1 as a Java byte)
		// and off sends 0.
		data[2] = (byte) (isOn? 0xffff : 0);
		return data;
	}

	public static EmphasizedModeEscPosCommand createEmphasizedOn() {
	    return new EmphasizedModeEscPosCommand(true);
	}
	
	public static EmphasizedModeEscPosCommand createEmphasizedOff() {
	    return new EmphasizedModeEscPosCommand(false);
	}
}
