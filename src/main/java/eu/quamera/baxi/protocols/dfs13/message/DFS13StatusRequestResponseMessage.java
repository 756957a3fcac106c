/*
 * Holds a copy of a received DFS13 status-request-response frame, tagged with the SRR user message
 * type and the STATUS_REQUEST_RESPONSE command; it adds no decoding of its own.
 */
package eu.quamera.baxi.protocols.dfs13.message;

import eu.quamera.baxi.threadIO.message.Message;

class DFS13StatusRequestResponseMessage extends DFS13Message {

	public  DFS13StatusRequestResponseMessage(byte[] frame, int frameLength) {

		super(Message.Type.DFS_13_FRAME);
		_dataLength = frameLength;
		_data = new byte[_dataLength];
		_usrMsgType = Message.UsrMsgType.SRR;
		_cmd = Cmd.STATUS_REQUEST_RESPONSE;
	    
		System.arraycopy(frame, 0, _data, 0, _dataLength);
	}

}
