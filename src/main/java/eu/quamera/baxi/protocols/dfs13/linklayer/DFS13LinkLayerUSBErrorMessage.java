/*
 * Reports a link-layer error as a LINK_LAYER_ERROR message, with an ErrorReason telling the
 * receiver which class of failure occurred.
 */
package eu.quamera.baxi.protocols.dfs13.linklayer;

import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.threadIO.message.Message;


public class DFS13LinkLayerUSBErrorMessage extends DFS13Message {

	public enum ErrorReason {
		GENERAL("GENERAL"),
		DEVICE_NOT_FOUND("DEVICE_NOT_FOUND"),
		SCAN("SCAN"),
		READ("READ"),
		WRITE("WRITE"),
		CONNECTION("CONNECTION");
	
		private String value;

		private ErrorReason(final String val) {
			value = val;
		}

		@Override
		public String toString() {
			// Returns the same text as the constant's name, so a logged reason reads identically
			// to the enum constant.
			return value;
		}
	}
	
	/**
	 * Public and assigned only in the constructor; a null reason is stored as given.
	 */
	public ErrorReason errorReason;

	public DFS13LinkLayerUSBErrorMessage(ErrorReason reason) {
		super(Message.Type.LINK_LAYER_ERROR);
		errorReason = reason;
	}
}
