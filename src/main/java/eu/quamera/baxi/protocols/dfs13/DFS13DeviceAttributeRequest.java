package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.threadIO.message.Message;

/**
 * the message class for the DFS 13 Device Attribute Request
 */
public class DFS13DeviceAttributeRequest extends DFS13Message
{

  /**
   * Constructor for the Device Attribute Request object
   *
   * @param frame       the frame whose bytes become the message data
   * @param frameLength the number of bytes to copy from the frame
   *
   */
  public DFS13DeviceAttributeRequest(byte[] frame, int frameLength)
  {
    super(Message.Type.DFS_13_FRAME);

    this._cmd = Cmd.DEVICE_ATTRIBUTE_REQUEST;
    this._dataLength = frameLength;

    // The frame bytes become the message data. frameLength must not exceed frame.length, or
    // arraycopy throws.
    this._data = new byte[this._dataLength];
    this._usrMsgType = Message.UsrMsgType.UNKNOWN;

    System.arraycopy(frame, 0, this._data, 0, this._dataLength);
  }
}
