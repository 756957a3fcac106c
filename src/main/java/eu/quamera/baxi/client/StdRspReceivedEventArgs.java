package eu.quamera.baxi.client;

import java.util.EventObject;

/**
 * This class is used to transfer the information when a standard response is received.
 *
 */
public class StdRspReceivedEventArgs extends EventObject {

	private static final long serialVersionUID = -7906024300015370719L;

	private String _response;

	/**
	 * Constructor
	 * @param source The source that produced the event.
	 */
	public StdRspReceivedEventArgs(Object source) {
		// Leaves _response null, so getResponse returns null for events built this way.
		super(source);
	}
	/**
	 * Constructor
	 * @param source The source that produced the event.
	 * @param response The response String
	 */
	public StdRspReceivedEventArgs(Object source, String response) {
		super(source);
		// Stored as given, with no copy and no null check.
		_response = response;
	}

	public String getResponse() {
		return _response;
	}




}
