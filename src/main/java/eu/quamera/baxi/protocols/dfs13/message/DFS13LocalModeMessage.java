/*
 * Handles local-mode messages: transaction results received from the terminal and short replies
 * built to send back. The frame constructor copies the frame and splits its text on ';'. The
 * getters then read fields by position through getElement and return "" or 0 when a field is
 * absent or not numeric. The template constructor builds a 3-byte reply whose two status bytes
 * come from EnLMMessageTemplate. getLMResult combines those status bytes, the template and the
 * verification field into one result code.
 */
package eu.quamera.baxi.protocols.dfs13.message;

import eu.quamera.baxi.log.BaxiDebug;
import eu.quamera.baxi.log.NetsError;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.util.Conversions;

public class DFS13LocalModeMessage extends DFS13Message
{
	public enum EnLMMessageTemplate
	{
		NOT_USED(0),
		SIMPLE_ACCEPTED_NO_UPDATE_ACC(1),
		SIMPLE_ACCEPTED_UPDATE_ACC(2),
		SIMPLE_REJECTED(3),
		SIMPLE_UNKNOWN(4);

		private int code;

		private EnLMMessageTemplate(int code)
		{
			this.code = code;
		}

		public int getValue()
		{
			return code;
		}

		/**
		 * Returns the name of the argument, not of the constant it is called on; the default
		 * branch cannot be reached, because every constant has its own case.
		 */
		public String getString(EnLMMessageTemplate en)
		{
			String result;

			switch(en)
			{
				case NOT_USED: 						result = "NOT_USED";									break;
				case SIMPLE_ACCEPTED_NO_UPDATE_ACC:	result = "SIMPLE_ACCEPTED_NO_UPDATE_ACC";				break;
				case SIMPLE_ACCEPTED_UPDATE_ACC:	result = "SIMPLE_ACCEPTED_UPDATE_ACC"; 					break;
				case SIMPLE_REJECTED:				result = "SIMPLE_REJECTED";								break;
				case SIMPLE_UNKNOWN:				result = "SIMPLE_UNKNOWN";								break;
				default:							result = "NOT_USED"; 									break;
			}
			return result;
		}
	}


	/**
	 * Stays null when the frame holds no ';'; getElement and getLMTruncatedPan then return "".
	 */
	String[] 	_tokens = null;
	String		_dataString = null;


	public DFS13LocalModeMessage(byte[] frame, int frameLength)
	{
		super(Message.Type.DFS_13_FRAME);
		_dataLength = frameLength;
		_data = new byte[_dataLength];
		System.arraycopy(frame, 0, _data, 0, _dataLength);
		_dataString = new String(Conversions.byteArr2CharArr(_data,	_dataLength));

		//Tokenize in a string array containing all local mode data. One index for each "element" in the local mode message.
		if (_dataString.indexOf(';') != -1)
		{
			// The limit of 50 caps the array at 50 entries, with any further separators kept
			// inside the last entry. Unlike split with no limit, it keeps trailing empty fields,
			// so "a;;" gives three tokens rather than one.
			_tokens = _dataString.split(";", 50);
		}
		else
		{
			// no tokens
		}

		_usrMsgType = Message.UsrMsgType.LOCAL_MODE;
		_cmd = Cmd.LOCAL_MODE;
	}

	
	/**
	 * Field initializers run before either constructor body, so messages parsed from frames always
	 * keep NOT_USED here.
	 */
	EnLMMessageTemplate lmt = EnLMMessageTemplate.NOT_USED;
	/**
	 * A reply is the command byte plus two status bytes. NOT_USED reaches the fatal log instead
	 * and leaves _data null with a length of 0.
	 */
	public DFS13LocalModeMessage(EnLMMessageTemplate lm)
	{
		super(Message.Type.DFS_13_FRAME);
		lmt = lm;
		
		if(lmt == EnLMMessageTemplate.SIMPLE_ACCEPTED_NO_UPDATE_ACC)
		{
			_data = new byte[3];
			_data[0] = Cmd.LOCAL_MODE;
			_data[1] = 0x20; //' ';
			_data[2] = 0x30; //'0';
		}
		else if(lmt == EnLMMessageTemplate.SIMPLE_ACCEPTED_UPDATE_ACC)
		{
			_data = new byte[3];
			_data[0] = Cmd.LOCAL_MODE;
			_data[1] = 0x20; //' ';
			_data[2] = 0x20; //' ';
		}
		else if(lmt == EnLMMessageTemplate.SIMPLE_REJECTED)
		{
			_data = new byte[3];
			_data[0] = Cmd.LOCAL_MODE;
			_data[1] = 0x21; //'!';
			_data[2] = 0x30; //'0';
		}
		else if(lmt == EnLMMessageTemplate.SIMPLE_UNKNOWN)
		{
			_data = new byte[3];
			_data[0] = Cmd.LOCAL_MODE;
			_data[1] = 0x29; //')';
			_data[2] = 0x30; //'0';
		}
		else
		{
		    NetsError.getInstance().fatal("enLMMessageTemplate: unknown type");
		}
		
		// Template replies contain no ';', so _tokens stays null and every field getter returns
		// its empty default.
		if (_data != null) 
		{
			_dataLength = _data.length;
			_dataString = new String(Conversions.byteArr2CharArr(_data,	_dataLength));
		}
		else 
		{
			_dataLength = 0;
		}		
		
		_usrMsgType = UsrMsgType.LOCAL_MODE;
		_cmd = Cmd.LOCAL_MODE;
	}


	/**
	 * SIMPLE_UNKNOWN gives 99 and verification method 3 gives 3. Otherwise, a space in byte 1 maps
	 * byte 2 as follows: space or '"' gives 0, '0' gives 1, '!' gives 2, anything else gives 0.
	 * Any other byte 1 gives 2. The SIMPLE_ACCEPTED_NO_UPDATE_ACC reply (space, '0') gives 1, and
	 * SIMPLE_REJECTED ('!', '0') gives 2. _data must hold at least 3 bytes.
	 */
	public int getLMResult()
	{
		int retVal;

		if(lmt == EnLMMessageTemplate.SIMPLE_UNKNOWN)
		{
			retVal = 99;
		}
		else if (3 == getLMVerificationMethod())
		{
			retVal = 3;
		}
		else if (_data[1] == 0x20) // space
		{
			switch (_data[2])
			{
			case 0x20: 	// space
				retVal = 0;
				break;

			case 0x30: 	// '0'
				retVal = 1;
				break;

			case 0x22: 	// "
				retVal = 0;
				break;
				
			case 0x21: 	// !
				retVal = 2;
				break;

			default:
				retVal = 0;
			}
		}
		else
		{
			retVal = 2;
		}

		return retVal;
	}

	public String getLMResultData()
	{
		return _dataString;
	}

	/**
	 * Byte 2 is returned unsigned, in the range 0 to 255, so 0x20 yields 32.
	 */
	public int getLMAckUpdate()
	{
		return _data[2] & 0xff;
	}

	// Issuer is taken from characters 3-4 of the local mode data.
	public int getLMIssuer()
	{
		// Returns 0 when the text is shorter than 5 characters, when either issuer character is
		// ';', or when the pair is not a number (the exception is logged). Characters 3 and 4
		// holding "07" give 7.
		int issuer = 0;

		if (_dataString == null || _dataString.length() < 5)
		{
			// no valid issuer
		}
		else
		{
			if (_dataString.charAt(3) == ';' || _dataString.charAt(4) == ';')
			{
				// no valid issuer
			}
			else
			{
				try
				{
					issuer = Integer.parseInt(_dataString.substring(3, 5));
				}
				catch (RuntimeException e)
				{
					BaxiDebug.Print(e.getStackTrace().toString());
				}
			}
		}

		return issuer;
	}


	public String getLMTruncatedPan()
	{
		if (_tokens == null)	return "";
		// Token 0 begins with the command character and four more header characters, so only the
		// characters from index 5 onward are returned; a token of 5 or fewer characters gives "".
		if (_tokens[0].length() > 5)
		{
			return _tokens[0].substring(5);
		}
		else
		{
			return "";
		}
	}
	public String getLMTimeStamp()
	{
		return getElement(1);
	}
	public int getLMVerificationMethod()
	{
		int v;

		try
		{
			// An empty or non-numeric field yields -1, which getLMResult does not treat as method
			// 3.
			v = Integer.valueOf(getElement(2));
		}
		catch(NumberFormatException e)
		{
			v = -1;
		}
		return v;
	}
	public String getLMSessionNumber()
	{
		return getElement(3);
	}

	public String getLMStanAuth()
	{
		return getElement(4);
	}

	public String getLMSequenceNumber()
	{
		return getElement(5);
	}

	public int getLMTotalAmount()
	{
		// An empty field gives 0. A non-numeric field also gives 0, after its stack trace is
		// logged. The same rule holds for the rejection-source, tip and surcharge getters.
		int	result = 0;

		if (getElement(6).length() > 0)
		{
			try
			{
				result = Integer.parseInt(getElement(6));
			}
			catch (RuntimeException e)
			{
				BaxiDebug.Print(e.getStackTrace().toString());
			}
		}
		return result;
	}

	public int getLMRejectionSource()
	{
		int	result = 0;
		if (getElement(7).length() > 0)
		{
			try
			{
				result = Integer.parseInt(getElement(7));
			}
			catch (RuntimeException e)
			{
				BaxiDebug.Print(e.getStackTrace().toString());
			}
		}
		return result;
	}

	public String getLMRejectionReason()
	{
		return getElement(8);
	}

	public int getLMTipAmount()
	{
		int	result = 0;
		if (getElement(9).length() > 0)
		{
			try {
				result = Integer.parseInt(getElement(9));
			}
			catch (RuntimeException e)
			{
				BaxiDebug.Print(e.getStackTrace().toString());
			}
		}
		return result;
	}

	public int getLMSurchargeAmount()
	{
		int result = 0;
		if (getElement(10).length() > 0)
		{
			try {
				result = Integer.parseInt(getElement(10));
			}
			catch (RuntimeException e)
			{
				BaxiDebug.Print(e.getStackTrace().toString());
			}
		}
		return result;
	}

	


	public String getLM_TerminalID()
	{
		return getElement(11);
	}

	public String getLM_AcquirerMerchantID()
	{
		return getElement(12);
	}

	public String getLM_CardIssuerName()
	{
		return getElement(13);
	}

	public String getLM_ResponseCode()
	{
		return getElement(14);
	}

	public String getLM_TCC()
	{
		return getElement(15);
	}

	public String getLM_AID()
	{
		return getElement(16);
	}

	public String getLM_TVR()
	{
		return getElement(17);
	}

	public String getLM_TSI()
	{
		return getElement(18);
	}

	public String getLM_ATC()
	{
		return getElement(19);
	}

	public String getLM_AED()
	{
		return getElement(20);
	}

	public String getLM_IAC()
	{
		return getElement(21);
	}

	public String getLM_OrganisationNumber()
	{
		return getElement(22);
	}

	public String getLM_BankAgent()
	{
		return  getElement(23);
	}

	public String getLM_EncryptedPAN()
	{
		return getElement(24);
	}

	public String getLM_AccountType()
	{
		return getElement(25);
	}

	public String getLM_OptionalData()
	{
		return getElement(26);
	}

	public String getLM_XZCounter()
	{
		return getElement(27);
	}

	public String getLM_TransactionType()
	{
		return getElement(28);
	}

	public String getLM_PAR()
	{
		return getElement(29);
	}


	// private help method

	private String getElement(int index)
	{
		// Index 0 is the header token that starts with the command character. Any index past the
		// last token, or a frame without ';', gives "" rather than throwing.
		if (_tokens == null)	return "";

		if (index < _tokens.length)
			return _tokens[index];

		else
			return "";
	}


}
