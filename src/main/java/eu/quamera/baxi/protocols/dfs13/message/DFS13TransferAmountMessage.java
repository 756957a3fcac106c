package eu.quamera.baxi.protocols.dfs13.message;

import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.util.Conversions;

/**
 * Builds the 0x51 frame: fixed header, operator ID, three currency/amount groups, then optional
 * Data and <FS>-separated trailing fields.
 */
public class DFS13TransferAmountMessage extends DFS13Message
{
	public DFS13TransferAmountMessage (GuiCommand gCmd)
	{
		super(Message.Type.DFS_13_FRAME);
		_GuiCmd = gCmd;
		_cmd = Cmd.TRANSFER_AMOUNT;
	}

	@Override
	public byte[] getByteArray()
	{
		int index = 0;
		// 62 covers the command byte, fill bytes, a two-character operator ID and three
		// type-plus-11-digit amount groups; a different operator ID length makes the array size
		// wrong.
		int size = 62; // Fixed parts
		boolean ArticleDetailsSeparator = false;
		boolean PaymentConditionCodeSeparator = false;
		boolean AuthCodeSeparator = false;
		boolean OptionalDataSeparator = false;
		
		// Check variable length parts
		if (_GuiCmd.getData() != null)
		{
			size += _GuiCmd.getData().length();
		}
		if (_GuiCmd.getArticleDetails() != null && _GuiCmd.getArticleDetails().length() > 0)
		{
			ArticleDetailsSeparator = true;
			size += _GuiCmd.getArticleDetails().length();
		}
		if (_GuiCmd.getPaymentConditionCode() != null && _GuiCmd.getPaymentConditionCode().length() > 0)
		{
			// Any later field forces every earlier separator, so field positions stay fixed even
			// when an earlier field is empty.
			ArticleDetailsSeparator = true;
			PaymentConditionCodeSeparator = true;
			// The code is always padded with spaces to three characters, whatever its own length.
			size += 3; // Fixed length!
		}
		if (_GuiCmd.getAuthCode() != null && _GuiCmd.getAuthCode().length() > 0)
		{
			ArticleDetailsSeparator = true;
			PaymentConditionCodeSeparator = true;
			AuthCodeSeparator = true;
			size += _GuiCmd.getAuthCode().length();
		}
		if (_GuiCmd.getOptionalData() != null && _GuiCmd.getOptionalData().length() > 0)
		{
			ArticleDetailsSeparator = true;
			PaymentConditionCodeSeparator = true;
			AuthCodeSeparator = true;
			OptionalDataSeparator = true;
			size += _GuiCmd.getOptionalData().length();
		}
		// One <FS> byte per separator flag set above; this count must match the separators written
		// below.
		if (ArticleDetailsSeparator) size += 1; // For <FS>
		if (PaymentConditionCodeSeparator) size += 1; // For <FS>
		if (AuthCodeSeparator) size += 1; // For <FS>
		if (OptionalDataSeparator) size += 1; // For <FS>
		
		// Build byte array
		byte[] ByteArray = new byte[size];
		ByteArray [index++] = _cmd; // 0x51
		
		// Tag 61  field length 07 . FILL NOT USED
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)

		// Tag 01 Total Sales (KVITTO) amount
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)		
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		
		// Operator ID
		System.arraycopy(Conversions.charArr2ByteArr(_GuiCmd.getOperID().toCharArray(), _GuiCmd.getOperID().length()), 0, ByteArray, index, _GuiCmd.getOperID().length());
		index += _GuiCmd.getOperID().length();
				
		ByteArray [index++] = 0x30; // FILL BYTES (length)
		
		// Tag 21  - Total Sales (KVITTO) Currency
		String s;
		ByteArray [index++] = (byte)_GuiCmd.getType1();
		s = getAmountString(_GuiCmd.getAmount1());
		System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, ByteArray, index, s.length());
		index += s.length();
		
		// Tag 21  - Currency 2
		ByteArray [index++] = (byte)_GuiCmd.getType2();
		// The second amount is only written when the first type is 0x33; otherwise eleven spaces
		// fill the slot.
		if (_GuiCmd.getType1() == 0x33)
			s = getAmountString(_GuiCmd.getAmount2());
		else
			s = "           ";
		System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, ByteArray, index, s.length());
		index += s.length();

		// Tag 21  - Currency 3
		ByteArray [index++] = (byte)_GuiCmd.getType3();
		// The third amount is written whenever its own type is not 0x30.
		if (_GuiCmd.getType3() != 0x30)
			s = getAmountString(_GuiCmd.getAmount3());
		else
			s = "           ";
		System.arraycopy(Conversions.charArr2ByteArr(s.toCharArray(), s.length()), 0, ByteArray, index, s.length());
		index += s.length();
		
		// Data
		if (_GuiCmd.getData() != null && _GuiCmd.getData().length() > 0)
		{
			System.arraycopy(Conversions.charArr2ByteArr(_GuiCmd.getData().toCharArray(), _GuiCmd.getData().length()), 0, ByteArray, index, _GuiCmd.getData().length());
			index += _GuiCmd.getData().length();
		}				
		
		// Article Details separator
		if (ArticleDetailsSeparator) ByteArray [index++] = 0x1C; // <FS>
		
		if (_GuiCmd.getArticleDetails() != null && _GuiCmd.getArticleDetails().length() > 0)
		{
			System.arraycopy(Conversions.charArr2ByteArr(_GuiCmd.getArticleDetails().toCharArray(), _GuiCmd.getArticleDetails().length()), 0, ByteArray, index, _GuiCmd.getArticleDetails().length());
			index += _GuiCmd.getArticleDetails().length();
		}

		// Payment Condition Code separator
		if (PaymentConditionCodeSeparator) ByteArray [index++] = 0x1C; // <FS>
		
		// Payment Condition Code
		if (_GuiCmd.getPaymentConditionCode() != null && _GuiCmd.getPaymentConditionCode().length() > 0)
		{
			// Fixed length! == 3
			char [] paddedPCC = new char []{' ', ' ', ' '};
			// A code longer than three characters overflows the padded buffer and throws.
			for (int i=0; i<_GuiCmd.getPaymentConditionCode().length(); i++)
			{
				paddedPCC[i] = _GuiCmd.getPaymentConditionCode().charAt(i);
			}			
			System.arraycopy(Conversions.charArr2ByteArr(paddedPCC, paddedPCC.length), 0, ByteArray, index, paddedPCC.length);
			index += paddedPCC.length;
		}		

		// Auth Code separator
		if (AuthCodeSeparator) ByteArray [index++] = 0x1C; // <FS>
		
		if (_GuiCmd.getAuthCode() != null && _GuiCmd.getAuthCode().length() > 0)
		{
			System.arraycopy(Conversions.charArr2ByteArr(_GuiCmd.getAuthCode().toCharArray(), _GuiCmd.getAuthCode().length()), 0, ByteArray, index, _GuiCmd.getAuthCode().length());
			index += _GuiCmd.getAuthCode().length();
		}				
		
		// Optional Data separator
		if (OptionalDataSeparator) ByteArray [index++] = 0x1C; // <FS>
		
		if (_GuiCmd.getOptionalData() != null && _GuiCmd.getOptionalData().length() > 0)
		{
			System.arraycopy(Conversions.charArr2ByteArr(_GuiCmd.getOptionalData().toCharArray(), _GuiCmd.getOptionalData().length()), 0, ByteArray, index, _GuiCmd.getOptionalData().length());
			index += _GuiCmd.getOptionalData().length();
		}				
		
				
		return ByteArray;
	}
	
	/**
	 * Left-pads with zeros to 11 characters, e.g. 12500 gives "00000012500". A value with more
	 * than 11 characters, including its sign, gives a negative length and throws.
	 */
	private String getAmountString(int amount)
	{
		String s = amount + "";
		int len = 11 - s.length();
		char [] c = new char [len];
		for (int i=0; i<len; i++) c[i] = '0';
		s = new String(c);
		s += amount + "";
		return s;
	}

}
