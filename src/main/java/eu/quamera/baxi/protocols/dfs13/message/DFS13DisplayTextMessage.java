/*
 * Holds a display-text message going either way. The frame constructor copies a received frame and
 * reads whether byte 3 marks the text-ID form. It then converts the national characters, drops the
 * 4-byte header and, in text-ID form, splits the rest on ';' into source ID, text ID and text.
 * isFormatOK reports whether that parse fully worked. The string constructor builds an outgoing
 * frame with a plain-text header and marks itself as well formed.
 */
package eu.quamera.baxi.protocols.dfs13.message;

import eu.quamera.baxi.util.Conversions;

public class DFS13DisplayTextMessage extends DFS13Message
{
	private static final int HEADER_LENGTH = 4;
	
	private int			_sourceID = 0;
	private int			_textID = 0;
	private boolean		_bTextID;
	private String		_text;
	private boolean		_success = false;

	/**
	 * frameLength must be at least 4, because byte 3 is read before any length check. A frame
	 * under 5 characters leaves the text empty and isFormatOK false.
	 */
	public DFS13DisplayTextMessage(byte[] frame, int frameLength)
	{
		super(Type.DFS_13_FRAME);
		
		_text = "";

		_dataLength = frameLength;
		_data = new byte[_dataLength];

		_usrMsgType = UsrMsgType.DISPLAY_TEXT;

		_cmd = Cmd.DISPLAY_TEXT;

		System.arraycopy(frame, 0, _data, 0, _dataLength);

		// ASCII '1' selects the "sourceID;textID;text" form; any other value treats everything
		// after the header as plain text.
		_bTextID = ((_data[3] == 0x31) ? true : false);

		convertFromISOR646(_data, _dataLength);

		String displayFrame = new String(Conversions.byteArr2CharArr(_data,
				_dataLength));

		if (displayFrame.length() < 5)
		{
			// frame length is too short
		}
		else
		{
			String textField = displayFrame.substring(4);

			_sourceID = 0;
			_textID = 0;

			if (_bTextID)
			{
				// For "12;34;Ready" this gives source 12, text ID 34 and text "Ready". A text that
				// holds another ';' is cut there. "12;34;" yields only two tokens, because split
				// drops trailing empty strings, so the parse fails and the whole field becomes the
				// text.
				String[] tokens = textField.split(";");
				if (tokens.length >= 3)
					_success = true;

				if (_success)
				{
					try
					{
						_sourceID = Integer.parseInt(tokens[0]);
					}

					catch(RuntimeException e)
					{
						_success = false;
					}
				}
				else
				{
					_success = false;
				}

				if (_success)
				{
					try
					{
						_textID = Integer.parseInt(tokens[1]);
					}

					catch(RuntimeException e)
					{
						_success = false;
					}
				}
				else
				{
					_success = false;
				}

				if (_success)
				{
					_text = tokens[2];
				}
				else
				{
					// tokenizing failed, use whole textField instead
					_text = textField;
					_success = false;
				}
			}

			else
			{
				_text = textField;
				_success = true;
			}
		}
	}

	public DFS13DisplayTextMessage(String text)
	{
		super(Type.DFS_13_FRAME);
		
		_dataLength = HEADER_LENGTH + text.length();
		_data = new byte[_dataLength];

		_data[0] = Cmd.DISPLAY_TEXT;
		// Header bytes 1 to 3 are ASCII '0', so byte 3 marks the plain-text form, and the frame
		// constructor would read it back without splitting.
		_data[1] = 0x30;
		_data[2] = 0x30;
		_data[3] = 0x30;

		System.arraycopy(Conversions.charArr2ByteArr(text.toCharArray(), text
				.length()), 0, _data, 4, text.length());
		_text = text;
		
		_usrMsgType = UsrMsgType.DISPLAY_TEXT;
		
		_cmd = Cmd.DISPLAY_TEXT;
		
		_success = true;
	}

	public String getDisplayText()
	{
		return _text;
	}

	public int getDisplayTextSourceID()
	{
		return _sourceID;
	}

	public int getDisplayTextID()
	{
		return _textID;
	}

	public boolean isFormatOK()
	{
		return _success;
	}

}
