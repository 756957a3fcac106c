package eu.quamera.baxi.client;

import java.util.EventObject;

/**
 * This class is used to transfer the information when a XZ (eg. card insert) is interrupted by a terminals initialization.
 *
 */
public class TerminalReadyEventArgs extends EventObject {

	private static final long serialVersionUID = 3498939987118303940L;

	/**
	 * Constructor
	 * @param source The source that produced the event.
	 */
	public TerminalReadyEventArgs(Object source) {
		// Carries no data. Only the event's source and its arrival signal anything.
		super(source);
	}
}
