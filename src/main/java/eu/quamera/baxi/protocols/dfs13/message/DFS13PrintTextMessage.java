/*
 * Holds print-text messages. The frame constructor keeps a copy of a received frame, and the
 * string constructor builds an outgoing one behind a 4-byte header. getPrintText returns the text
 * after that header with the national characters converted.
 */
package eu.quamera.baxi.protocols.dfs13.message;

import eu.quamera.baxi.util.Conversions;

public class DFS13PrintTextMessage extends DFS13Message
{
	private static final int PRINT_HEADER_LENGTH = 4;
	
	public DFS13PrintTextMessage(byte[] frame, int frameLength)
	{
		super(Type.DFS_13_FRAME);
		
		_dataLength = frameLength;
		_data = new byte[_dataLength];

		_usrMsgType = UsrMsgType.PRINT_TEXT;

		_cmd = Cmd.PRINT_TEXT;
		
		System.arraycopy(frame, 0, _data, 0, _dataLength);
	}

	public DFS13PrintTextMessage(String text)
	{
		super(Type.DFS_13_FRAME);
		
		_dataLength = PRINT_HEADER_LENGTH + text.length();
		_data = new byte[_dataLength];

		_data[0] = Cmd.PRINT_TEXT;
		
		// After the command byte, the header is two spaces and '*'.
		_data[1] = 0x20; 	
		_data[2] = 0x20;
		_data[3] = 0x2A;

		System.arraycopy(Conversions.charArr2ByteArr(text.toCharArray(), text
				.length()), 0, _data, 4, text.length());
	
		_usrMsgType = UsrMsgType.PRINT_TEXT;
		
		_cmd = Cmd.PRINT_TEXT;
	}

	public String getPrintText()
	{
		String s;

		// The conversion rewrites _data in place on every call, so getData also returns converted
		// bytes afterwards; a frame shorter than 4 bytes makes substring throw.
		convertFromISOR646(_data, _dataLength);
		s = new String(Conversions.byteArr2CharArr(_data, _dataLength));

		s = s.substring(PRINT_HEADER_LENGTH);
		return s;
	}
}
