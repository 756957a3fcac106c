/*
 * Builds a card-data transfer frame from a GuiCommand: the command byte, a 0x30 byte and the track
 * type byte, followed by the track data characters.
 */
package eu.quamera.baxi.protocols.dfs13.message;

import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.util.Conversions;

public class DFS13TransferCardDataMessage extends DFS13Message
{
	public DFS13TransferCardDataMessage (GuiCommand gCmd)
	{
		super(Message.Type.DFS_13_FRAME);
		_GuiCmd = gCmd;
		_cmd = Cmd.TRANSFER_CARD_DATA;
	}

	@Override
	public byte[] getByteArray()
	{
		// The three header bytes come before the track characters, so 37 track characters give a
		// 40-byte frame. Track data must be non-null here.
		byte[] ByteArray = new byte[_GuiCmd.getTrackData().length() + 3];
		
		// Build byte array
		int index = 0;
		ByteArray [index++] = _cmd; // 0x52
		ByteArray [index++] = (byte)0x30; // 0x30
		ByteArray [index++] = _GuiCmd.getTrackType();
		System.arraycopy(Conversions.charArr2ByteArr(_GuiCmd.getTrackData().toCharArray(), _GuiCmd.getTrackData().length()), 0, ByteArray, index, _GuiCmd.getTrackData().length());
		index += _GuiCmd.getTrackData().length();
		return ByteArray;
	}


}
