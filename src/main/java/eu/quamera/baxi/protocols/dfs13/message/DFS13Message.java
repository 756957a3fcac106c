/*
 * Base type of the DFS13 terminal messages, holding the frame bytes, their valid length and the
 * command byte, which subclasses set in their constructors. createMessageFromITU picks the
 * subclass from the first byte of a received frame, and getName turns the command byte back into a
 * log label. The byte-array and length methods throw unless a subclass overrides them.
 * convertFromISOR646 is shared by the subclasses that turn frame bytes into text.
 */
package eu.quamera.baxi.protocols.dfs13.message;

import eu.quamera.baxi.protocols.dfs13.ControlCommand;
import eu.quamera.baxi.protocols.dfs13.DFS13BarcodeReader;
import eu.quamera.baxi.protocols.dfs13.DFS13DeviceAttributeRequest;
import eu.quamera.baxi.protocols.dfs13.DFS13LastFinancialTransactionResult;
import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.NotImplementedException;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.util.Conversions;

public class DFS13Message extends Message {

	/**
	 * Depending on the subclass, this holds either a copy of the frame or the caller's array
	 * itself.
	 */
	protected byte[] 	_data;
	protected int 		_dataLength;
	protected GuiCommand _GuiCmd;
	protected byte		_cmd;
	
	/**
	 * Values of the first frame byte; createMessageFromITU and getName switch on them, and the two
	 * values above 0x7F need the byte cast.
	 */
	public static class Cmd
	{
		public static final byte PRINT_TEXT					= 0x42;
		public static final byte DISPLAY_TEXT				= 0x41;
		public static final byte LOCAL_MODE					= 0x44;
		public static final byte SEND_DATA					= 0x49;
		public static final byte STANDARD_RESP				= 0x5b;
		public static final byte RESET_TIMER				= 0x43;
		public static final byte DEVICE_ATTRIBUTE_REQUEST  	= 0x60;
		public static final byte DEVICE_ATTRIBUTE         	= 0x61;
		public static final byte STATUS_REQUEST_RESPONSE    = 0x62;
		public static final byte STATUS_REQUEST_RESPONSE_TLD= 0x63;
		public static final byte TRANSFER_AMOUNT  			= 0x51;
		public static final byte TRANSFER_CARD_DATA         = 0x52;
		public static final byte ADMINISTRATION  			= 0x53;
		public static final byte BIB     					= (byte)0xAA;
		public static final byte LAST_FINANCIAL_RESULT      = 0x45;
		public static final byte LINKLAYER_CONTROL_MESSAGE  = 0x01;
		public static final byte BARCODE_READER_TEXT        = (byte)0xBC;
	}
	
	/**
	 * Both getByteArray forms and getLength throw here; only subclasses that serialize themselves,
	 * such as the device-attribute and reset-timer messages, override the array form.
	 */
	public void getByteArray(byte[] ByteArray) {
		throw new NotImplementedException();
	}
	
	public byte[] getByteArray()
	{
		throw new NotImplementedException();
	}
	
	/**
	 * Returns the internal array itself, so changes made by the caller show up in the message.
	 */
	public byte[] getData()
	{
		return _data;
	}
	
	public byte getCmd()
	{
		return _cmd;
	}
	
	public DFS13Message(Type type) {
		super(type);
	}
	
	public int getLength(){
		throw new NotImplementedException();
	}
	
	/**
	 * Any command byte without a case here, BIB included, gives "Unknown terminal cmd".
	 */
	public String getName() 
	{
		String commandName;
		switch (getCmd()) 
		{
		case Cmd.DISPLAY_TEXT:
			commandName = "DISPLAY_TEXT: "+getDisplayText();
			break;
			
		case Cmd.PRINT_TEXT:
			commandName = "PRINT_TEXT";
			break;
		
		case Cmd.LOCAL_MODE:
			commandName = "LOCAL_MODE";
			break;
		
		case Cmd.RESET_TIMER:
			commandName = "RESET_TIMER";
			break;
			
		case Cmd.SEND_DATA:
			// The cast assumes that every message carrying SEND_DATA is a DFS13SendDataMessage,
			// which is what the factory builds for received frames; any other subclass with this
			// command would throw ClassCastException.
			commandName = "SEND_DATA: "+((DFS13SendDataMessage)this).getSendDataCode().getValue();
			break;

		case Cmd.TRANSFER_AMOUNT:
			commandName = "TRANSFER_AMOUNT";
			break;
			
		case Cmd.TRANSFER_CARD_DATA:
			commandName = "TRANSFER_CARD_DATA";
			break;
			
		case Cmd.ADMINISTRATION:
			commandName = "ADMINISTRATION";
			break;	
			
		case Cmd.STANDARD_RESP:
			commandName = "SR";
			break;		

		
		case Cmd.DEVICE_ATTRIBUTE_REQUEST:
			commandName = "DAR";
			break;		
		
		case Cmd.DEVICE_ATTRIBUTE:
			commandName = "DA";
			break;		
			
		case Cmd.STATUS_REQUEST_RESPONSE:
			commandName = "SRR";
			break;		
			
		case Cmd.STATUS_REQUEST_RESPONSE_TLD:
			commandName = "SRR_TLD";
			break;		
			
		case Cmd.LAST_FINANCIAL_RESULT:
			commandName = "LAST_FINANCIAL_RESULT";
			break;		
			
		case Cmd.LINKLAYER_CONTROL_MESSAGE:
			commandName = "LINKLAYER_CONTROL_MESSAGE";
			break;		
			
		
		case Cmd.BARCODE_READER_TEXT:
			commandName = "BARCODE_READER_TEXT";
			break;		
			
		default:
			commandName = "Unknown terminal cmd";
		}
		return commandName;
	}

	/**
	 * resultFrameIndex is the count of valid bytes in resultFrame and becomes the new message's
	 * frame length; resultFrame must hold at least one byte.
	 */
	public static DFS13Message createMessageFromITU(Type type, byte[] resultFrame,
			int resultFrameIndex) {
		
		DFS13Message msg;
	    
	    switch (resultFrame[0])
	    {
	    case Cmd.DISPLAY_TEXT:
	    	msg = new DFS13DisplayTextMessage(resultFrame, resultFrameIndex);
	    	break;
	    	
	    case Cmd.PRINT_TEXT:
	    	msg = new DFS13PrintTextMessage(resultFrame, resultFrameIndex);
	    	break;
	    	
	    case Cmd.LOCAL_MODE:
	    	msg = new DFS13LocalModeMessage(resultFrame, resultFrameIndex);
	    	break;
	    	
	    case Cmd.RESET_TIMER:
	    	msg = new DFS13ResetTimerMessage(resultFrame, resultFrameIndex);
	    	break;
	    
	    case Cmd.SEND_DATA:
	    	// Send-data messages get the frame without its command byte, so a 10-byte frame
	    	// becomes a 9-byte copy starting at index 1; every other subclass receives the whole
	    	// frame.
	    	byte[] b = new byte[resultFrameIndex-1];
	    	System.arraycopy(resultFrame, 1, b, 0, resultFrameIndex - 1);
	    	msg = new DFS13SendDataMessage(b,b.length);
	    	break;
	    
	    case Cmd.DEVICE_ATTRIBUTE_REQUEST:
	    	msg = new DFS13DeviceAttributeRequest(resultFrame, resultFrameIndex);
	    	break;
	    	
	    case Cmd.STATUS_REQUEST_RESPONSE:
	    	msg = new DFS13StatusRequestResponseMessage(resultFrame, resultFrameIndex);
	    	break;
	    	
	    case Cmd.STATUS_REQUEST_RESPONSE_TLD:
	    	msg = new DFS13StatusRequestResponseTLD(resultFrame, resultFrameIndex);
	    	break;
	    	
	    case Cmd.STANDARD_RESP: 
	    	msg = new DFS13ResponseMessage(resultFrame, resultFrameIndex);
	    	break;
	        	
	    case Cmd.LAST_FINANCIAL_RESULT:
	    	msg = new DFS13LastFinancialTransactionResult(resultFrame, resultFrameIndex);
	    	break;

	    case Cmd.BARCODE_READER_TEXT:
	    	msg = new DFS13BarcodeReader(resultFrame, resultFrameIndex);
	    	break;
	    	
	    // Bytes without a case here, including TRANSFER_AMOUNT, ADMINISTRATION and
	    // DEVICE_ATTRIBUTE, give a ControlCommand flagged UNKNOWN_TERMINAL_FRAME with an ERROR
	    // type, so callers never get null.
	    default: 
	    	msg = new ControlCommand(ControlCommand.EnCommand.UNKNOWN_TERMINAL_FRAME,UsrMsgType.ERROR);
	    	break;
	    }
		return msg;
	}
	/**
	 * Rewrites the first frameLength bytes of frame in place, swapping each of six ASCII
	 * punctuation characters for the character code given. The caller's array is changed, and a
	 * second pass finds nothing more to swap, because none of the new codes is one of the six
	 * characters.
	 */
	void convertFromISOR646(byte[] frame, int frameLength) 
	{
		Conversions.replaceCharInByteArr('[', (char)198, frame, frameLength);
		Conversions.replaceCharInByteArr('\\', (char)216, frame, frameLength);
		Conversions.replaceCharInByteArr(']', (char)197, frame, frameLength);
		Conversions.replaceCharInByteArr('{', (char)230, frame, frameLength);
		Conversions.replaceCharInByteArr('|', (char)248, frame, frameLength);
		Conversions.replaceCharInByteArr('}', (char)229, frame, frameLength);
	
	}
}
