/*
 * A DFS13 message of type LINK_LAYER_ERROR that holds the cause of a link failure (a timeout, a
 * socket error or a bad message length) in its public errorReason field. Each reason prints as its
 * own constant name.
 */
package eu.quamera.baxi.protocols.dfs13.linklayer;

import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.threadIO.message.Message;

public class DFS13LinkLayerSocketErrorMessage extends DFS13Message
{


	public enum ErrorReason
	{
		TIMEOUT("TIMEOUT"),
		SOCKET("SOCKET"),
		MESSAGE_LENGTH("MESSAGE_LENGTH"),
		;

		private String value;

		private ErrorReason(String val)
		{
			this.value = val;
		}

		@Override
		public String toString()
		{
			return value;
		}
	}


	public DFS13LinkLayerSocketErrorMessage (ErrorReason reason)
	{
		super(Message.Type.LINK_LAYER_ERROR);
		errorReason = reason;
	}

	public ErrorReason errorReason;

}
