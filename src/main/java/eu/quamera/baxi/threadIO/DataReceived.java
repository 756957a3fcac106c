/*
 * Message that wraps a raw byte array: setdata stores the reference and getdata returns it
 * uncopied.
 */
package eu.quamera.baxi.threadIO;

import eu.quamera.baxi.threadIO.message.Message;

public class DataReceived extends Message
{
	private byte[] _data;

	public DataReceived(Type type)
	{
		super(type);
	}

	public byte[] getdata()
	{
		return _data;
	}

	public void setdata(byte[] value)
	{
		_data = value;
	}

	@Override
	public String getName()
	{
		return "DATA";
	}
	
}
