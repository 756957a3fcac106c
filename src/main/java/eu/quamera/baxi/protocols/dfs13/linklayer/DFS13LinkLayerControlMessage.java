/*
 * A DFS13 message of type LINK_LAYER_CONTROL that carries a CONNECT or DISCONNECT request in its
 * public linkControl field and sets its command to LINKLAYER_CONTROL_MESSAGE. The RS-232 loop in
 * this package accepts these messages but ignores them.
 */
package eu.quamera.baxi.protocols.dfs13.linklayer;

import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.threadIO.message.Message;

public class DFS13LinkLayerControlMessage extends DFS13Message
{


	public enum LinkControl
	{
		CONNECT("CONNECT"),
		DISCONNECT("DISCONNECT"),
		;

		private String value;

		private LinkControl(String val)
		{
			this.value = val;
		}

		@Override
		public String toString()
		{
			return value;
		}
	}


	public DFS13LinkLayerControlMessage (LinkControl ctrl)
	{
		super(Message.Type.LINK_LAYER_CONTROL);
		this.linkControl = ctrl;
		this._cmd = Cmd.LINKLAYER_CONTROL_MESSAGE;
	}

	public LinkControl linkControl;

}
