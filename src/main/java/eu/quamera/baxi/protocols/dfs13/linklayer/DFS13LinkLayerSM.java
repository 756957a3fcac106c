package eu.quamera.baxi.protocols.dfs13.linklayer;

import eu.quamera.baxi.io.TerminalIO;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;


public abstract class DFS13LinkLayerSM extends Thread
{
	protected TerminalIO _terminalIO;
	/**
	 * An acknowledged frame that the terminal followed with a DLE instead of EOT. It waits for
	 * the next frame, which may be the same frame sent again for want of the acknowledgement.
	 */
	protected byte[] _cutOffFrame;


	/**
	 * Formats bytes as 16-byte lines of offset, hex and text, prefixed "Tx" or "Rx". Any "iflag"
	 * value is replaced with "*" before dumping.
	 */
	protected String hexDump(byte[] bytes, boolean send)
	{
		if (bytes == null) return "<null>";

		try {
			String logData = new String(bytes, StandardCharsets.ISO_8859_1);
    		if (logData.contains("\"iflag\":\""))
    		{
    			// Replaces the key and the two characters after it, that is 11 characters from the
    			// start of the key.
    			String valIFlag = logData.substring(logData.indexOf("\"iflag\":\""),logData.indexOf("\"iflag\":\"")+11);
    			logData = logData.replace(valIFlag, "\"iflag\":\"*\"");
    			bytes = logData.getBytes(StandardCharsets.ISO_8859_1);
    		} else if (logData.contains("\"iflag\":"))
    		{
    			// Unquoted value: the key and the one character after it, 9 characters.
    			String valIFlag = logData.substring(logData.indexOf("\"iflag\":"),logData.indexOf("\"iflag\":")+9);
    			logData = logData.replace(valIFlag, "\"iflag\":\"*\"");
    			bytes = logData.getBytes(StandardCharsets.ISO_8859_1);
    		}
		} catch (Exception e) { }

		int len = bytes.length;
		StringBuilder strBld = new StringBuilder();



		// Line layout: the offset starts at column 4, the hex at column 11 with an extra gap after
		// the ninth byte, and the text at column 60.
		char[] chars = new char[78];
		boolean sendDataMasking = false;

		// Fill with spaces, except the last char
		for (int i=0; i<77; i++)
			chars[i] = ' ';

		// Mask the data of messages marked with 'I' at index 2
		if (bytes.length > 3 && bytes[2] == 'I')
			sendDataMasking = true;

		// Mask the track data of card data messages, 'R' at index 0 (TCP) or 2 (after DLE STX)
		int cardDataStart = len;
		if (len > 3 && bytes[0] == 'R')
			cardDataStart = 3;
		else if (len > 5 && bytes[2] == 'R')
			cardDataStart = 5;


		for (int i=0; i<len; i+=16)
		{
			chars[0] = send?'T':'R';
			chars[1] = 'x';
			chars[2] = ':';

			chars[4] = hexChar(i >> 12);
			chars[5] = hexChar(i >> 8);
			chars[6] = hexChar(i >> 4);
			chars[7] = hexChar(i);

			for (int i1=11,i2=60,jm=0; jm<16; jm++)
			{
				if (i+jm >= len)
				{
					// Purely spaces
					chars[i1++] = ' ';
					chars[i1++] = ' ';
					chars[i2++] = ' ';
				}
				else
					if ((sendDataMasking == true && i+jm >= 47) || i+jm >= cardDataStart)
					{
						chars[i1++] = '.';
						chars[i1++] = '.';
						chars[i2++] = '.';
					}
					else
					{
						byte b = bytes[i+jm];
						chars[i1++] = hexChar((b & 0xff) >> 4);
						chars[i1++] = hexChar(b & 0xff);
						chars[i2++] = (b & 0xff) < 32 ? '.' : (char)(b & 0xff);
					}
				// Characters below 32 print as '.'.
				i1 += (jm == 8) ? 2 : 1;
			}



			strBld.append('\n');
			strBld.append(chars);
		}
		return strBld.toString();
	}

	private char hexChar(int value)
	{
		value &= 0xf;
		if (value >= 0 && value <= 9)
			return (char)('0' + value);
		else
			return (char)('A' + (value-10));
	}





	//
	// Abstract methods
	//

	protected abstract void doMainLinkLayerLoop();
	protected abstract void sendFrameFromTerminalToController(byte[] resultFrame, int length);
	public abstract void stopThread();

	/**
	 * Delivers the frame that a DLE cut off, unless the next frame repeats it.
	 */
	protected void deliverCutOffFrame(byte[] nextFrame)
	{
		if (_cutOffFrame != null && !Arrays.equals(_cutOffFrame, nextFrame))
			sendFrameFromTerminalToController(_cutOffFrame, _cutOffFrame.length);
		_cutOffFrame = null;
	}

	public TerminalIO getTerminalIO()
	{
		return _terminalIO;
	}



	public void setTerminalIO(TerminalIO value)
	{
		_terminalIO = value;
	}

}
