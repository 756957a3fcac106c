/*
 * Wraps DFS13 send-data frames, whose first two data bytes carry a code that setSendDataCode maps
 * to a SendDataCode. A message is built from a GUI command's text, from a received frame, or from
 * an explicit code and frame, and getByteArray puts 'I' in front of the data for output. Static
 * helpers build raw frames for data coming from the host and for error commands after host
 * failures. createDataFromITUToHostSendBuffer extracts the payload for the host and adds a length
 * prefix, and as a side effect it sets the HostSM timeout.
 */
package eu.quamera.baxi.protocols.dfs13.message;

import eu.quamera.baxi.protocols.dfs13.ControlCommand;
import eu.quamera.baxi.protocols.dfs13.HostSM;
import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.util.Conversions;

import java.nio.charset.Charset;
import java.util.Arrays;

public class DFS13SendDataMessage extends DFS13Message {
	
	/**
	 * Derived from the first two data bytes, except in the package-private constructor, where the
	 * caller supplies it.
	 */
	private SendDataCode _code;
	
	/**
	 * Length of the 'I' byte that getByteArray places before the data.
	 */
	private static final int HEADER_SIZE =1;
	/**
	 * Number of leading data bytes that getDataFieldInSendDataBuffer skips.
	 */
	private static final int SEND_DATA_FIXED_FIELD_SIZE = 10;

	/**
	 * Each constant holds its two data bytes as one big-endian int; UNDEFINED covers any unmatched
	 * or too-short code.
	 */
	public enum SendDataCode {
			
		UNDEFINED                     (0x0000),
		REPORTS_DATA_HEADER           (0x3031),
		REC_DATA_AMOUNTS			  (0x3032),
		TURNOVER_DATA_AMOUNTS	      (0x3033),
		X_REPORT_DATA_AMOUNTS	      (0x3034),
		Z_REPORT_DATA_AMOUNTS	      (0x3035),
		NOT_USED				      (0x3036),
		INFO_FIELD				      (0x3037),
		REQ_ENCR_CARD_NUM			  (0x3038),
		ENCR_CARD_NUM				  (0x3039),
		REQ_ENCR_CARD_NUM_AND_ISSUER_ID  (0x303a),
		ENCR_CARD_NUM_AND_ISSUER_ID	  (0x303b),

		DATA_FROM_ITU_TO_HOST                 (0x3130),
		DATA_FROM_HOST_TO_ITU                 (0x3131),
		DATA_PARAMS_FROM_ITU_TO_ECR           (0x3132),
		DATA_PARAMS_FROM_ECR_TO_ITU           (0x3133),
		HOST_DISCONNECT                       (0x3134),
		ERROR_CMD_FROM_ECR_TO_ITU             (0x3135),
		B2B_FROM_ECR_TO_HOST_VIA_ITU          (0x3136),
		B2B_FROM_HOST_TO_ECR                  (0x3137),
		TOPUP_DATA_FROM_ITU_TO_ECR			  (0x3138),
		TLD_REQUEST_FROM_ECR_TO_ITU			  (0x3139),
		TLD_RESPONSE_FROM_ITU_TO_ECR		  (0x313a),
		TLD_TERM_STAT_FROM_ITU_TO_ECR		  (0x313b),
		TERMINAL_READY						  (0x313d),
		JSON_REQUEST_FROM_ECR_TO_ITU		  (0x313e),
		JSON_RESPONSE_FROM_ITU_TO_ECR		  (0x313f),
		JSON_REQUEST_PIN_BYPASS				  (0x3231);
		
		private int code;
		
		private SendDataCode(int code) {
			this.code = code;
		}

		public int getValue() {
			return code;
			}
		
		/**
		 * Maps a constant to a display name; passing null fails in the switch with a
		 * NullPointerException.
		 */
		public static String toString(SendDataCode en) {
			String result = "UNDEFINED";
			switch(en) {
				case UNDEFINED: result = "UNDEFINED"; break;
				case REPORTS_DATA_HEADER: result = "REPORTS_DATA_HEADER"; break;
				case REC_DATA_AMOUNTS: result = "REC_DATA_AMOUNTS"; break;
				case TURNOVER_DATA_AMOUNTS: result = "TURNOVER_DATA_AMOUNTS"; break;
				case X_REPORT_DATA_AMOUNTS: result = "X_REPORT_DATA_AMOUNTS"; break;
				case Z_REPORT_DATA_AMOUNTS: result = "Z_REPORT_DATA_AMOUNTS"; break;
				case NOT_USED: result = "NOT_USED";break;
				case INFO_FIELD: result = "INFO_FIELD"; break;
				case REQ_ENCR_CARD_NUM: result = "REQ_ENCR_CARD_NUM"; break;
				case ENCR_CARD_NUM: result = "ENCR_CARD_NUM"; break;
				case REQ_ENCR_CARD_NUM_AND_ISSUER_ID: result = "REQ_ENCR_CARD_NUM_AND_ISSUER_ID"; break;
				case ENCR_CARD_NUM_AND_ISSUER_ID: result = "ENCR_CARD_NUM_AND_ISSUER_ID"; break;
				case DATA_FROM_ITU_TO_HOST: result = "DATA_FROM_ITU_TO_HOST"; break;
				case DATA_FROM_HOST_TO_ITU: result = "DATA_FROM_HOST_TO_ITU"; break;
				case DATA_PARAMS_FROM_ITU_TO_ECR: result = "DATA_PARAMS_FROM_ITU_TO_ECR"; break;
				case DATA_PARAMS_FROM_ECR_TO_ITU: result = "DATA_PARAMS_FROM_ECR_TO_ITU"; break;
				case HOST_DISCONNECT: result = "HOST_DISCONNECT"; break;
				case ERROR_CMD_FROM_ECR_TO_ITU: result = "ERROR_CMD_FROM_ECR_TO_ITU"; break;
				case B2B_FROM_ECR_TO_HOST_VIA_ITU: result = "B2B_FROM_ECR_TO_HOST_VIA_ITU"; break;
				case B2B_FROM_HOST_TO_ECR: result = "B2B_FROM_HOST_TO_ECR";break;
				case TOPUP_DATA_FROM_ITU_TO_ECR: result="TOPUP_DATA_FROM_ITU_TO_ECR";break;
				case TLD_REQUEST_FROM_ECR_TO_ITU: result="TLD_REQUEST_FROM_ECR_TO_ITU";break;
				case TLD_RESPONSE_FROM_ITU_TO_ECR: result="TLD_RESPONSE_FROM_ITU_TO_ECR";break;
				case TLD_TERM_STAT_FROM_ITU_TO_ECR: result="TLD_TERM_STAT_FROM_ITU_TO_ECR";break;
				case TERMINAL_READY: result="TERMINAL_READY";break;
				case JSON_REQUEST_FROM_ECR_TO_ITU: result="JSON_REQUEST_FROM_ECR_TO_ITU";break;
				case JSON_RESPONSE_FROM_ITU_TO_ECR: result="JSON_RESPONSE_FROM_ITU_TO_ECR";break;	
				case JSON_REQUEST_PIN_BYPASS: result="JSON_REQUEST_PIN_BY_PASS";break;	
				default: result="UNKNOWN"; break;
			}
			return result;
		}
		
		/**
		 * Reverse lookup of getValue; any value without a case, such as 0x313c or 0x0000, returns
		 * UNDEFINED.
		 */
		public static SendDataCode getSendDataCodeEnumValue(int inVal) {
			
			switch(inVal) {
				 case 0x3031:  return REPORTS_DATA_HEADER;
				 case 0x3032:  return REC_DATA_AMOUNTS;
				 case 0x3033:  return TURNOVER_DATA_AMOUNTS;
				 case 0x3034:  return X_REPORT_DATA_AMOUNTS;
				 case 0x3035:  return Z_REPORT_DATA_AMOUNTS;
				 case 0x3036:  return NOT_USED;
				 case 0x3037:  return INFO_FIELD;
				 case 0x3038:  return REQ_ENCR_CARD_NUM;
				 case 0x3039:  return ENCR_CARD_NUM;
				 case 0x303a:  return REQ_ENCR_CARD_NUM_AND_ISSUER_ID;
				 case 0x303b:  return ENCR_CARD_NUM_AND_ISSUER_ID;

				 case 0x3130:  return DATA_FROM_ITU_TO_HOST;
				 case 0x3131:  return DATA_FROM_HOST_TO_ITU;
				 case 0x3132:  return DATA_PARAMS_FROM_ITU_TO_ECR;
				 case 0x3133:  return DATA_PARAMS_FROM_ECR_TO_ITU;
				 case 0x3134:  return HOST_DISCONNECT;
				 case 0x3135:  return ERROR_CMD_FROM_ECR_TO_ITU;
				 case 0x3136:  return B2B_FROM_ECR_TO_HOST_VIA_ITU;
				 case 0x3137:  return B2B_FROM_HOST_TO_ECR;
				 case 0x3138:  return TOPUP_DATA_FROM_ITU_TO_ECR;
				 case 0x3139:  return TLD_REQUEST_FROM_ECR_TO_ITU;
				 case 0x313a:  return TLD_RESPONSE_FROM_ITU_TO_ECR;
				 case 0x313b:  return TLD_TERM_STAT_FROM_ITU_TO_ECR;
				 case 0x313d:  return TERMINAL_READY;
				 case 0x313e:  return JSON_REQUEST_FROM_ECR_TO_ITU;
				 case 0x313f:  return JSON_RESPONSE_FROM_ITU_TO_ECR;
				 case 0x3231:  return JSON_REQUEST_PIN_BYPASS;
				 	
				 default: return UNDEFINED;
			}
		}
	}

	public DFS13SendDataMessage(GuiCommand gCmd) {
		

		super(Message.Type.DFS_13_FRAME);
		_GuiCmd = gCmd;
		// The GUI command's text becomes the data through Conversions, so the code comes from the
		// first two converted bytes.
		_data  = Conversions.charArr2ByteArr(_GuiCmd.getData().toCharArray(),_GuiCmd.getData().length());
		_dataLength = _data.length;
		_usrMsgType = Message.UsrMsgType.SEND_DATA;
		// Must run after _data is set, because it reads the first two bytes.
		setSendDataCode();
		_cmd = Cmd.SEND_DATA;
	}

	/**
	 * Copies exactly frameLength bytes from the start of frame; a shorter frame makes
	 * System.arraycopy throw.
	 */
	public DFS13SendDataMessage(  byte[] frame, int frameLength) { 

		super(Message.Type.DFS_13_FRAME);
		_dataLength = frameLength;
		_data = new byte[_dataLength];
		_cmd = Cmd.SEND_DATA;
		System.arraycopy(frame, 0, _data, 0, _dataLength);
		setSendDataCode();
		_usrMsgType = Message.UsrMsgType.SEND_DATA;
		_GuiCmd = null;
	}
	
	/**
	 * Takes the code as given instead of parsing it from the frame, so the code and the bytes need
	 * not agree.
	 */
	DFS13SendDataMessage(SendDataCode code, byte[] frame, int frameLength) {

		super(Message.Type.DFS_13_FRAME);
		_code = code;
		_dataLength = frameLength;
		_data = new byte[_dataLength];
		_cmd = Cmd.SEND_DATA;
		_usrMsgType = Message.UsrMsgType.SEND_DATA;
		System.arraycopy(frame, 0, _data, 0, _dataLength);
		_GuiCmd = null;
	}
	
	private void setSendDataCode() {
		
		// Null or one-byte data cannot hold a code.
		if (this._data == null || this._data.length < 2) {
			_code = SendDataCode.UNDEFINED;
			return;
		}
		// Reads big-endian: bytes 0x31 and 0x30 give 0x3130, which maps to DATA_FROM_ITU_TO_HOST.
		int value = (this._data[0] & 0xff)<<8;
		value +=(this._data[1] & 0xff);
		_code = SendDataCode.getSendDataCodeEnumValue(value);
	}
	
	/**
	 * Returns the bytes after the fixed ten-byte field, so 25 data bytes give 15; it returns null
	 * when the data is ten bytes or fewer.
	 */
	public byte[] getDataFieldInSendDataBuffer() {
		boolean bSuccess=false;
		byte[] buf = null;
		if (_dataLength > SEND_DATA_FIXED_FIELD_SIZE)
		{
	 		int length = _dataLength - SEND_DATA_FIXED_FIELD_SIZE;
	 		buf = new byte[length];
	  		System.arraycopy(_data, SEND_DATA_FIXED_FIELD_SIZE, buf, 0, length);
			bSuccess = true;
		}
		return buf;
	}

	@Override
	public String getReceivedData() {
		// Converts only the first _dataLength bytes to characters.
		return new String(Conversions.byteArr2CharArr(_data,_dataLength));
	}
	
	@Override
	public byte[] getByteArray() {
		
		byte[] res;
		int offset=0;
		// For example, 20 data bytes give a 21-byte array with 'I' first.
		res= new byte[HEADER_SIZE + _dataLength];
		res[offset++] = 'I';
		System.arraycopy(_data,0,res, offset, _dataLength);
		offset += _dataLength;
		return  res;
	}

	public SendDataCode getSendDataCode() {
		return _code;
	}
	
	/**
	 * Ten-byte fixed headers that the static helpers below copy into the front of their frames.
	 */
	static byte[]  hostToITUFrameHeader = {0x31, 0x31, 0x32, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30 };
	static byte[]  errorCommandFromECRToITUFrameHeader = {0x31, 0x35, 0x32, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30, 0x30 };

	
	/**
	 * Builds a raw error-command frame for a failed host operation: the header, then one byte,
	 * then the message text. Commands not listed fall back to the send-failure byte with a
	 * distinct text.
	 */
	public static byte[] createErrorCommandFromECRToITUFrame(ControlCommand.EnCommand ctrlCmd) {
		
		byte sendDataErrCmd ;
		String errMessage ;
		switch (ctrlCmd) {
		case HOST_SEND_FAIL:
			sendDataErrCmd = 0x32; errMessage = "Sending feilet";
			break;
		case HOST_NO_RESPONSE:
			sendDataErrCmd = 0x31; errMessage = "Mottak tidsavbrudd"; 
			break;
		case HOST_CONNECT_FAILED:
			sendDataErrCmd = 0x30; errMessage = "Oppkobling feilet";
			break;
		default:
			sendDataErrCmd = 0x32; errMessage = "Sending feilet 2";
			break;
		}
		// The byte between the header and the text stays zero because the array is freshly
		// allocated.
		byte[] frame = new byte[errorCommandFromECRToITUFrameHeader.length + 1 + errMessage.length()]; 
		System.arraycopy(errorCommandFromECRToITUFrameHeader, 0 , frame, 0, errorCommandFromECRToITUFrameHeader.length);
		// Only the third header byte is replaced with the error byte chosen above; the other
		// header bytes stay as in the template.
		frame[2] = sendDataErrCmd;
		System.arraycopy(Conversions.charArr2ByteArr(errMessage.toCharArray(),errMessage.length()), 0, frame, errorCommandFromECRToITUFrameHeader.length + 1, errMessage.length() );
		return frame;
	}

	/**
	 * Drops the first two bytes of the host buffer and puts the ten-byte header in front, so 52
	 * received bytes give 50 + 10 = 60. A length below 2 makes the array size or the copy fail.
	 */
	public static byte[] createFromHostToITUSendDataFrame(byte[] receivedFromHostBuffer, int receivedFromHostLength ) {
		
	
        int sendDataFrameLength = (receivedFromHostLength - 2)  + hostToITUFrameHeader.length;		
		byte[] buf = new byte[sendDataFrameLength];
		System.arraycopy(hostToITUFrameHeader,0 ,buf, 0, hostToITUFrameHeader.length);
		System.arraycopy(receivedFromHostBuffer, 2 , buf, hostToITUFrameHeader.length, receivedFromHostLength - 2 );
		
		return buf;
	}



	/**
	 * Returns null unless the message is DATA_FROM_ITU_TO_HOST with at least 15 data bytes.
	 */
	public byte[] createDataFromITUToHostSendBuffer() {
		byte[] hostData;
		if(getSendDataCode() != SendDataCode.DATA_FROM_ITU_TO_HOST || getData() == null || getData().length < 15) {
			hostData = null;
		}
		else{
		
			try {
			// Bytes 9 to 11 are read as decimal seconds; for example "030" gives 30, which sets a
			// 30000 ms host timeout.
			final byte[] timeout=Arrays.copyOfRange(getData(), 9, 12);
			final int timeoutValue=Integer.valueOf((new String(timeout, Charset.forName("UTF-8"))));
			HostSM.setTimeoutInMilliSeconds(timeoutValue * 1000);
			} catch (Exception ex) {
				// Any parse failure, such as non-digit characters, sets a 60-second timeout
				// instead.
				HostSM.setTimeoutInMilliSeconds(60000);
			}
		
			// host payload follows the first 15 bytes; prefixed with a 2-byte big-endian length
			final int hostDataLength = getData().length -15;
			hostData = new byte[hostDataLength + 2];
			// For example, 300 payload bytes give the prefix bytes 0x01 and 0x2C.
			hostData[0] = (byte)(hostDataLength >> 8);
			hostData[1] = (byte)(hostDataLength & 0xff);
			System.arraycopy(getData(), 15, hostData, 2, hostDataLength);
		}
		return hostData;
	}
}
