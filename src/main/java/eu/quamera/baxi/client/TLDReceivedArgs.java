/*
 * Pairs a TLD type string with its raw bytes, both public and mutable.
 */
package eu.quamera.baxi.client;

public class TLDReceivedArgs
{
	public String TldType;
	public byte[] TldData;

	public TLDReceivedArgs()
	{
		this("", new byte[0]);
	}

	public TLDReceivedArgs(String type, byte[] data)
	{
		this.TldType = type;
		this.TldData = data;
	}
}
