package eu.quamera.baxi.client;

import java.util.EventObject;

/**
 * This class is used to transfer the information when a TLD interchange is commanded from terminal.
 *
 */
public class TLDReceivedEventArgs extends EventObject {

	private static final long serialVersionUID = -3727930588103698126L;

	/**
	 * Public mutable fields. Listeners can read them directly and can also replace them.
	 */
	public String TldType;
	public byte[] TldData;

	/**
	 * Constructor
	 * @param source The source that produced the event.
	 */
	public TLDReceivedEventArgs(Object source) {
		super(source);
		this.TldType = "";
		// A zero-length array rather than null, so listeners can read the length without a null
		// check.
		TldData = new byte[0];
	}
	/**
	 * Constructor
	 * @param source The source that produced the event.
	 * @param TldType The TLD type
	 * @param TldData The TLD data
	 */
	public TLDReceivedEventArgs(Object source, String TldType, byte[] TldData) {
		super(source);
		this.TldType = TldType;
		// Keeps the caller's array by reference, not a copy.
		this.TldData = TldData;
	}

}
