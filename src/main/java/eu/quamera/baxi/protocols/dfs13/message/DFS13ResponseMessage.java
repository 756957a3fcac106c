/*
 * Models a DFS13 standard response in two directions: the frame constructor copies received bytes
 * so getStdRspCodeString can read the two-character code back, while the boolean constructor only
 * records a flag that getByteArray turns into a four-byte frame.
 */
package eu.quamera.baxi.protocols.dfs13.message;

import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.util.Conversions;

public class DFS13ResponseMessage extends DFS13Message {
	
	/**
	 * Set only by the boolean constructor; it selects the third byte of the output frame.
	 */
	private boolean bRespOk;
	
	@Override
	public byte[] getByteArray()
	{
		// Fixed layout of bracket, two code characters and bracket: true gives "[00]", false gives
		// "[03]".
		byte bRes[]=new byte[4];
		int cur=0;
		
		bRes[cur++]= (byte)'[';
		bRes[cur++]= (byte)'0';
		if(bRespOk)
		{
			bRes[cur++]= (byte)'0';
		}
		else
		{
			bRes[cur++]= (byte)'3';
		}
		bRes[cur++]= (byte)']';
		
		return bRes;
	}
	public  DFS13ResponseMessage(byte[] frame, int frameLength) {

		super(Message.Type.DFS_13_FRAME);
		_dataLength = frameLength;
		_data = new byte[_dataLength];
		_usrMsgType = Message.UsrMsgType.STANDARD_RESPONSE;
		_cmd = Cmd.STANDARD_RESP;
		    
		System.arraycopy(frame, 0, _data, 0, _dataLength);
	}

	public DFS13ResponseMessage(boolean bOk) {
		super(Message.Type.DFS_13_FRAME);
		_usrMsgType = Message.UsrMsgType.STANDARD_RESPONSE;
		_cmd = Cmd.STANDARD_RESP;
		bRespOk= bOk;
	}

	@Override
	public String getStdRspCodeString() {
		byte[] respCodeByteField = new byte[2];
		// Only a four-byte frame yields a code: bytes 1 and 2 are returned, so "[03]" gives "03",
		// and any other length gives null.
		if (this._data.length == 4) {
			System.arraycopy(this._data, 1, respCodeByteField, 0, 2);
			return new String(Conversions.byteArr2CharArr(respCodeByteField, 2));
		} else {
			return null;
		}
	}
}
