/*
 * Holds a received status-request-response frame whose bytes after the first form TLD data, which
 * can be searched by tag through TLDParser or returned raw.
 */
package eu.quamera.baxi.protocols.dfs13.message;

import eu.quamera.baxi.protocols.dfs13.TLDParser;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.util.Conversions;

class DFS13StatusRequestResponseTLD extends DFS13Message {

	public  DFS13StatusRequestResponseTLD(byte[] frame, int frameLength) {

		super(Message.Type.DFS_13_FRAME);
		_dataLength = frameLength;
		_data = new byte[_dataLength];
		_usrMsgType = Message.UsrMsgType.SRR_TLD;
		_cmd = Cmd.STATUS_REQUEST_RESPONSE_TLD;
	    
		System.arraycopy(frame, 0, _data, 0, _dataLength);
	}

	@Override
	public synchronized  String getTLDEntryAsString(byte[]tldTag)
	{ 
		byte []entry= null;
		// Skips the first data byte; a zero-length frame makes this array size negative and
		// throws.
		byte[] tldField=new byte[this._dataLength -1];
		String result=null;
 
		
		System.arraycopy(_data, 1, tldField, 0, _dataLength-1);
  
		entry = TLDParser.getTLDTag(tldTag, tldField);
		
		// A tag that TLDParser does not find gives null.
		if (entry != null)
		{    
			result = new String( Conversions.byteArr2CharArr(entry, entry.length));
			return result;
		}
		
		return null;		
	}
	
	@Override
	public byte[] getTerminalDeviceData()
	{
		// Returns a new copy, so callers can change it without touching _data.
		byte[] tldField=new byte[this._dataLength -1];
		System.arraycopy(_data, 1, tldField, 0, _dataLength-1);		
		return tldField;
	}
}
