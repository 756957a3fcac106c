package eu.quamera.baxi.client;

import java.util.EventObject;

/**
 * This class is used to transfer the information when a print-text is received.
 * 
 */

public class PrintTextEventArgs extends EventObject {

	/**
	 * The fixed serial id keeps serialized instances compatible while the field layout is
	 * unchanged.
	 */
	private static final long serialVersionUID = 6659780188691117512L;
	
	private String PrintText;
	/**
	 * Constructor
	 * @param source The source that produced the event.
	 */
	public PrintTextEventArgs(Object source) {
		super(source);
		// Starts with an empty string rather than null, so getPrintText on this constructor's
		// result never returns null.
		this.PrintText = "";
	}
	/**
	 * Constructor
	 * @param source The source that produced the event.
	 * @param PrintText The text the terminal wants printed
	 */
	public PrintTextEventArgs(Object source, String PrintText) {
		super(source);
		// Stored as given, so a null argument gives a null getPrintText.
		this.PrintText = PrintText;
	}

	public String getPrintText() {
		return PrintText;
	}
	
	
}
