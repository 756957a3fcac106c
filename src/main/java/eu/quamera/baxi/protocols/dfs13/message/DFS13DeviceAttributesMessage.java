/*
 * Builds the fixed 51-byte device-attributes frame from a DeviceAttributesData record. The
 * constructor pads the record's ECRData to 32 characters in place, which changes the caller's
 * object and gives getByteArray a fixed ECR field width. getByteArray writes, in order, the
 * command byte, BBSData, the padded ECRData, two-digit printer and display widths, a buffer-size
 * character, two flag bytes and a cutter character.
 */
package eu.quamera.baxi.protocols.dfs13.message;

import eu.quamera.baxi.protocols.dfs13.DeviceAttributesData;
import eu.quamera.baxi.util.Conversions;

public class DFS13DeviceAttributesMessage extends DFS13Message
{
	private DeviceAttributesData _DAData;
	
	/**
	 * Appends spaces until ECRData is 32 characters, so 20 characters get 12 spaces and text
	 * already 32 long gets none; longer text makes padLength negative, and new char[] then throws
	 * NegativeArraySizeException.
	 */
	private void padECRDataWithSpace()
	{
        int padLength = 32 - _DAData.ECRData.length();
        char[] spaces = new char[padLength];
        for (int i=0; i<spaces.length; i++)
        {
        	spaces[i] = ' ';
        }
        _DAData.ECRData = _DAData.ECRData.concat(new String(spaces));
	}
	public DFS13DeviceAttributesMessage(DeviceAttributesData DAData)
	{
		super(Type.DFS_13_FRAME);
		_DAData = DAData;
		_cmd = Cmd.DEVICE_ATTRIBUTE;
		
		padECRDataWithSpace();
	}
	public byte[] getByteArray()
	{
		int index = 0;
		
		// The command byte, 32 ECR bytes and 8 bytes for two-digit widths, buffer, flags and
		// cutter use 41 bytes, which leaves 10 for BBSData; shorter BBSData leaves zero bytes at
		// the end, and longer data makes arraycopy throw.
		byte[] ByteArray = new byte[51];
		
		
		ByteArray[index++] = Cmd.DEVICE_ATTRIBUTE;
        
        System.arraycopy(Conversions.charArr2ByteArr(_DAData.BBSData.toCharArray(), _DAData.BBSData.length()), 0,
        				ByteArray, index, _DAData.BBSData.length());
        index += _DAData.BBSData.length();  		
        
        System.arraycopy(Conversions.charArr2ByteArr(_DAData.ECRData.toCharArray(), _DAData.ECRData.length()), 0,
				ByteArray, index, _DAData.ECRData.length());
        index += _DAData.ECRData.length();  		
        
		
        // Widths are sent as at least two ASCII digits: 5 becomes "05" and 40 stays "40", while a
        // value of 100 or more takes three bytes and shifts every later field.
        String s = "" + _DAData.PrinterWidth;
		if (s.length() == 1)
			s = "0" + s;

        if (s.length() < 1)
        	s = "00";
        
		System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0,
				ByteArray, index, s.length());
		index += s.length();  		
        
		s = "" + _DAData.DisplayWidth;
		if (s.length() == 1)
			s = "0" + s;
        if (s.length() < 1)
        	s = "00";
        
		System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0,
				ByteArray, index, s.length());
		index += s.length();  		
        // Writes ASCII '3' when Use2KBuffer is 1 and '2' for any other value.
        if (_DAData.Use2KBuffer == 1)
        	ByteArray[index++] = 0x33;
        else
        	ByteArray[index++] = 0x32;
        
        
        // In the first flag byte, bit 0 is set when UseSplitDisplayText is 0, the reverse of the
        // other flags, and bits 1 to 3 follow their flags; 0x20 is always added, so with only
        // PinByPass on and split text on the byte is 0x28.
        ByteArray[index] = 0;	
        
        if (_DAData.UseSplitDisplayText == 0)
        	ByteArray[index] |= 1;
        if (_DAData.AlwaysUseTotalAmountInExtendedLM == 1)
        	ByteArray[index] |= 2;
        if (_DAData.PreventLoyaltyFromPurchase == 1)
        	ByteArray[index] |= 4;
        if (_DAData.PinByPass == 1)
        	ByteArray[index] |= 8;
        ByteArray[index++] |= 0x20;
        
        
        // The second flag byte always has 0x02 and 0x20 set, giving 0x22 with every flag off;
        // IndicateEotTransaction, AutoGetCustomerInfo, TerminalReady, UseDisplayTextID and
        // UseExtendedLocalMode add 0x01, 0x04, 0x08, 0x10 and 0x40.
        ByteArray[index] = 0;
        if (_DAData.IndicateEotTransaction == 1)
        	ByteArray[index] |= 1;
        ByteArray[index] |= 2;
        if (_DAData.AutoGetCustomerInfo == 1)
        	ByteArray[index] |= 4;
        if (_DAData.TerminalReady == 1)
        	ByteArray[index] |= 8;
        if (_DAData.UseDisplayTextID == 1)
        	ByteArray[index] |= 0x10;
        ByteArray[index] |= 0x20;
        if (_DAData.UseExtendedLocalMode == 1)
        	ByteArray[index] |= 0x40;
        
        index++;
        
        // The last byte is ASCII '1' with cutter support and a space otherwise.
        if (_DAData.CutterSupport == 1)
        	ByteArray[index++] = 0x31;
        else
        	ByteArray[index++] = 0x20;

		return ByteArray;
	}
}
