/*
 * Parses a reset-timer frame into a timeout and can return its first three bytes for sending back.
 */
package eu.quamera.baxi.protocols.dfs13.message;

public class DFS13ResetTimerMessage extends DFS13Message
{
	private int _resetTime;
	
	DFS13ResetTimerMessage(byte[] frame, int frameLength)
	{
		super(Type.DFS_13_FRAME);

		// Digits "120" in bytes 1 to 3 give 0 + 10*2 + 100*1 = 120 seconds, which getResetTime
		// returns as 120000 ms; any length other than 4 falls back to 60 seconds.
		if (frameLength == 4) 
		{
			// three ASCII digits give the reset time in seconds
			_resetTime = (frame[3] & 0xff) - 0x30 + 10 * ((frame[2] & 0xff) - 0x30) + 100 * ((frame[1] & 0xff) - 0x30);
		}
		else
		{
			_resetTime = 60;
		}

		// Keeps the caller's array rather than a copy, so later changes to it show in getData and
		// getByteArray, which needs at least 3 bytes.
		_data = frame;
		_dataLength = frameLength;
		_cmd = Cmd.RESET_TIMER;
	}

	public int getResetTime()
	{
		return _resetTime * 1000;
	}
	
	public byte[] getByteArray()
	{
		byte[] ByteArray = new byte[3];
		System.arraycopy(_data, 0, ByteArray, 0, 3);
		return ByteArray;
	}
}
