/*
 * Message holding one command from the GUI together with the parameters that command needs. The
 * fields are plain getter and setter pairs, filled in before the command is passed on. The DFS13
 * transfer-amount builder reads the operator, currency-slot and text fields, and the card-data
 * builder reads the track fields. getName turns the command kind into a label.
 */
package eu.quamera.baxi.threadIO;

import eu.quamera.baxi.log.NetsError;
import eu.quamera.baxi.threadIO.message.Message;

public class GuiCommand extends Message
{
	/**
	 * Command kinds the GUI can send. Each carries an integer code, from -1 for an invalid command
	 * up to 10.
	 */
	public enum enCommand
	{
		GUICMD_INVALID(-1), // Indicates invalid command received from the GUI
		GUICMD_INTERNAL_RESEND(0), // For internal usage only, implents feature "resend_last_command" for debug purposes only
		GUICMD_OPEN_REQUEST(1),
		GUICMD_OPEN(2),
		GUICMD_CLOSE(3),
		GUICMD_ADMINISTRATION(4),
		GUICMD_INJECTED_ADMIN_CANCEL(5), // For internal usage only 
		GUICMD_TRANSACTION(6),
		GUICMD_SENDDATA(7),
		GUICMD_TRANSFER_CARDDATA(8),
		GUICMD_BIB_TRANSACTION(9),
		GUICMD_BIB_ADMINISTRATION(10);
		
		private int _value;
		
		private enCommand(int value)
		{
			this._value = value;
		}
		
	}
	
	/**
	 * Stays null after the no-argument constructor until setCmd is called, and getName needs it
	 * set.
	 */
	private enCommand _Cmd;
	private int _AdminCode;
	public int getAdminCode()
	{
		return _AdminCode;
	}
	public void setAdminCode(int value)
	{
		this._AdminCode = value;
	}
	
	public String getOptionalData()
	{
		return OptionalData;
	}
	public void setOptionalData(String value)
	{
		OptionalData = value;
	}
	
	// DFS10 and DFS13
	public enCommand getCmd()
	{
		return _Cmd;
	}
	public void setCmd(enCommand cmd)
	{
		this._Cmd = cmd;
	}
	
	@Override
	public String getName()
	{
		// A null command throws NullPointerException in the switch.
		String commandName = null;
		// Every enCommand constant has its own case, so a non-null command never reaches the fatal
		// default.
		switch (getCmd())
		{
		case GUICMD_OPEN:
			commandName = "GUI_OPEN";
			break;
		case GUICMD_CLOSE:
			commandName = "GUICMD_CLOSE";
			break;
		case GUICMD_OPEN_REQUEST:
			commandName = "GUI_OPEN_REQUEST";
			break;
		case GUICMD_ADMINISTRATION:
			commandName = "GUI_ADMINISTRATION";
			break;		
		case GUICMD_TRANSACTION:
			commandName = "GUI_TRANSACTION";
			break;		
		case GUICMD_SENDDATA:
			commandName = "GUI_SENDDATA";
			break;		
		case GUICMD_INTERNAL_RESEND:
			commandName = "GUI_INTERNAL_RESEND";
			break;		
		case GUICMD_TRANSFER_CARDDATA:
			commandName = "GUICMD_TRANSFER_CARDDATA";
			break;
		case GUICMD_INJECTED_ADMIN_CANCEL:
			commandName = "GUICMD_INJECTED_ADMIN_CANCEL";
			break;
		case GUICMD_BIB_ADMINISTRATION:
			commandName = "GUICMD_BIB_ADMINISTRATION";
			break;
		case GUICMD_BIB_TRANSACTION:
			commandName = "GUICMD_BIB_TRANSACTION";
			break;
		case GUICMD_INVALID:
			commandName = "GUICMD_INVALID";
			break;
		default:
			NetsError.getInstance().fatal("unknown gui cmd");				
		}
		return commandName;
	}

	public GuiCommand()
	{
		super(Message.Type.GUI_COMMAND);
	}
	
	public GuiCommand(enCommand enCmd)
	{
		super(Message.Type.GUI_COMMAND);
		_Cmd = enCmd;
	}			
	
	// Begin DFS13
	
	private String OperID;
	// Total sales
	private int Type1;
	/**
	 * The transfer-amount builder writes each amount as 11 digits, zero-padded on the left, so
	 * 1250 goes out as 00000001250.
	 */
	private int Amount1;
	// Total sales
	private int Type2;
	/**
	 * This amount is written only when Type1 is 0x33; otherwise eleven spaces take its place.
	 */
	private int Amount2;
	// Total sales
	private int Type3;
	/**
	 * This amount is written only when Type3 is not 0x30; otherwise eleven spaces take its place.
	 */
	private int Amount3;
	// Datafragment
	private String Data;
	// Artikeldetaljer
	private String ArticleDetails;
	
	/**
	 * The card-data builder copies this byte unchanged into the frame's third byte.
	 */
	private byte TrackType; // "0".."5"
	/**
	 * Its length sizes the card-data frame, so it must be set before that frame is built.
	 */
	private String TrackData;
	/**
	 * Holds at most three characters. The transfer-amount builder copies it into a three-space
	 * buffer, so "A1" goes out as "A1 ".
	 */
	private String PaymentConditionCode;

	private String bibData;
	private int bibAmount;
	
	/**
	 * A non-empty auth code also forces the article-details and payment-condition separators into
	 * the frame, even when those fields are empty.
	 */
	private String AuthCode;
	/**
	 * A non-empty value puts all four field separators before it in the transfer-amount frame.
	 */
	private String OptionalData;

	
	
	public String getOperID()
	{
		return OperID;
	}
	public void setOperID(String operID)
	{
		OperID = operID;
	}
	public int getType1()
	{
		return Type1;
	}
	public void setType1(int type1)
	{
		Type1 = type1;
	}
	public int getAmount1()
	{
		return Amount1;
	}
	public void setAmount1(int amount1)
	{
		Amount1 = amount1;
	}
	public int getType2()
	{
		return Type2;
	}
	public void setType2(int type2)
	{
		Type2 = type2;
	}
	public int getAmount2()
	{
		return Amount2;
	}
	public void setAmount2(int amount2)
	{
		Amount2 = amount2;
	}
	public int getType3()
	{
		return Type3;
	}
	public void setType3(int type3)
	{
		Type3 = type3;
	}
	public int getAmount3()
	{
		return Amount3;
	}
	public void setAmount3(int amount3)
	{
		Amount3 = amount3;
	}
	
	public String getData()
	{
		return Data;
	}
	public void setData(String data)
	{
		Data = data;
	}
	
	public String getArticleDetails()
	{
		return ArticleDetails;
	}
	public void setArticleDetails(String articleDetails)
	{
		ArticleDetails = articleDetails;
	}
	public byte getTrackType()
	{
		return TrackType;
	}
	public void setTrackType(byte trackType)
	{
		TrackType = trackType;
	}
	public String getTrackData()
	{
		return TrackData;
	}
	public void setTrackData(String trackData)
	{
		TrackData = trackData;
	}
	public String getPaymentConditionCode()
	{
		return PaymentConditionCode;
	}
	public void setPaymentConditionCode(String paymentConditionCode)
	{
		PaymentConditionCode = paymentConditionCode;
	}
	public String getBibData()
	{
		return bibData;
	}
	public void setBibData(String bibData)
	{
		this.bibData = bibData;
	}
	public int getBibAmount()
	{
		return bibAmount;
	}
	public void setBibAmount(int bibAmount)
	{
		this.bibAmount = bibAmount;
	}
	public String getAuthCode()
	{
		return AuthCode;
	}
	public void setAuthCode(String authCode)
	{
		AuthCode = authCode;
	}
	
}
