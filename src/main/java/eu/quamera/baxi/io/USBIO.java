package eu.quamera.baxi.io;

// USB TERMINAL IO
//This interface is kind of a callback interface to give the USBController
//access to commands used from the USBThread.

public interface USBIO extends TerminalIO {
	
	/**
	 * Callbacks the USB controller uses to report what the USB thread found.
	 */
	public void setTerminalID(String ID);
	
	public void terminalFound();
		
	public void badTerminalFound();
}
