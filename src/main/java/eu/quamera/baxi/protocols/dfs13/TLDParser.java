package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.log.EnTraceLevel;
import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.log.NetsError;
import eu.quamera.baxi.protocols.dfs13.message.DFS13SendDataMessage;
import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.util.Conversions;

import java.io.UnsupportedEncodingException;

public class TLDParser {
	//Definitions for entire TLD, three parts: TLD type, TLD tag, and tag value
	public static final int TLD_FIELD_MAX_LENGTH = 1000;
	public static final int TLD_FIELD_MIN_LENGTH = 10;
	public static final byte US = 0x1F;
	public static final byte RS = 0x1E;
	public static final int MAX_LENGTH_TLD_DATA = 10000;

	/**
	 * Contains the different values a TLD type can have.
     * <ul>
     * <li>REQUEST: Issue a request
     * <li>RESPONSE: Response of a request
     * <li>COMMAND: Given as input parameter to BAXI from ECR to perform an action on BAXI
     * <li>STATUS: Terminal status
     * <li>INFO: Information
     * </ul>
	 */
	public enum enType {NOT_SET, REQUEST, RESPONSE, COMMAND, STATUS, INFO};

	/**
	 * Contains the different values a TLD tag can have.
     * <ul>
     * <li>TLD_TAG_TEST_INFO: Terminal Test Information Request tag
     * <li>TLD_TAG_STATUS_INFO: Terminal Status Information Request tag
     * <li>TLD_TAG_TERMINAL_ID: Terminal ID tag
     * <li>TLD_TAG_SITE_ID: Site ID tag
     * <li>TLD_TAG_TERMINAL_VERSION: Terminal Version tag
     * <li>TLD_TAG_SWC_VERSION: SWC Version tag
     * <li>TLD_TAG_ITU_SERIAL_NO: ITU Serial number tag
     * <li>TLD_TAG_ENC_CARD_NO: Encrypted Card Number tag
     * <li>TLD_TAG_ENC_CARD_NO_AND_ISSUER: Encrypted Card Number and Issuer ID tag
     * <li>TLD_TAG_REPORTS_DATA_HEADER: Reports data header tag
     * <li>TLD_TAG_RECONC_AMOUNTS: Reconcialition amounts tag
     * <li>TLD_TAG_X_REPORT_AMOUNTS: X Report amounts tag
     * <li>TLD_TAG_Z_REPORT_AMOUNTS: Z Report amounts tag
     * <li>TLD_TAG_INFO_FIELD: Info Field tag
     * <li>TLD_TAG_TOPUP_CODE_DATA: Topup code tag
     * <li>TLD_TAG_TERMINAL_REBOOT: Terminal reboot tag
     * </ul>          
     */ 
	public static byte[] TLD_TAG_TEST_INFO					= {'1', '0', '0', '0'};
	public static byte[] TLD_TAG_STATUS_INFO				= {'1', '0', '0', '1'};
	public static byte[] TLD_TAG_TERMINAL_ID				= {'1', '0', '0', '2'};
	public static byte[] TLD_TAG_SITE_ID					= {'1', '0', '0', '3'};
	public static byte[] TLD_TAG_TERMINAL_VERSION			= {'1', '0', '0', '4'};
	public static byte[] TLD_TAG_SWC_VERSION				= {'1', '0', '0', '5'};
	public static byte[] TLD_TAG_ITU_SERIAL_NO				= {'1', '0', '1', '0'};
	public static byte[] TLD_TAG_ENC_CARD_NO				= {'3', '0', '0', '7'};
	public static byte[] TLD_TAG_ENC_CARD_NO_AND_ISSUER		= {'3', '0', '0', '8'};
	public static byte[] TLD_TAG_REPORTS_DATA_HEADER		= {'4', '0', '0', '0'};
	public static byte[] TLD_TAG_RECONC_AMOUNTS				= {'4', '0', '0', '1'};
	public static byte[] TLD_TAG_X_REPORT_AMOUNTS			= {'4', '0', '0', '2'};
	public static byte[] TLD_TAG_Z_REPORT_AMOUNTS			= {'4', '0', '0', '3'};
	public static byte[] TLD_TAG_INFO_FIELD					= {'4', '0', '0', '4'};
	public static byte[] TLD_TAG_TOPUP_CODE_DATA			= {'4', '0', '0', '5'};
	public static byte[] TLD_TAG_TERMINAL_REBOOT			= {'1', '0', '1', '6'};
	
	private static int _fieldPosition = 0;
	private static int _currentTldTagValueLength = 0;

	public static boolean createTldFieldFromReceivedSendData(DFS13SendDataMessage sendDataMessage, byte[] []tldField, String[] tldType){
		boolean bSuccess = true;
		
		byte[] data = null;
		tldType[0] = "INFO";
		tldField[0] = null;
		DFS13SendDataMessage.SendDataCode sendDataCode = sendDataMessage.getSendDataCode();
		
		data = sendDataMessage.getDataFieldInSendDataBuffer();
		
		if(data.length > 0){
			switch (sendDataCode) {
			case TLD_RESPONSE_FROM_ITU_TO_ECR:
				tldField[0] = data;
				tldType[0] = "RESP";
				break;
			case TLD_TERM_STAT_FROM_ITU_TO_ECR:
				tldField[0] = data;
				tldType[0] = "STATUS";
				break;
			//the remaining codes carry raw data which is wrapped in a TLD field
			case REC_DATA_AMOUNTS:
				buildTLDField(TLD_TAG_RECONC_AMOUNTS, data, tldField);
				break;
			case REPORTS_DATA_HEADER:
				buildTLDField(TLD_TAG_REPORTS_DATA_HEADER, data, tldField);
				break;
			case X_REPORT_DATA_AMOUNTS:
				buildTLDField(TLD_TAG_X_REPORT_AMOUNTS, data, tldField);
				break;
			case Z_REPORT_DATA_AMOUNTS:
				buildTLDField(TLD_TAG_Z_REPORT_AMOUNTS, data, tldField);
				break;
			case TOPUP_DATA_FROM_ITU_TO_ECR:
				buildTLDField(TLD_TAG_TOPUP_CODE_DATA, data, tldField);
				break;
			case INFO_FIELD:
				buildTLDField(TLD_TAG_INFO_FIELD, data, tldField);
				break;
			case ENCR_CARD_NUM:
				tldType[0] = "RESP";
				buildTLDField(TLD_TAG_ENC_CARD_NO, data, tldField);
				break;
			case ENCR_CARD_NUM_AND_ISSUER_ID:
				tldType[0] = "RESP";
				buildTLDField(TLD_TAG_ENC_CARD_NO_AND_ISSUER, data, tldField);
				break;
			default:
				bSuccess = false;
			}
		}			
		else{
			bSuccess = false;
		}		
		return bSuccess;
	}

	
	public static enType getTldTypeFromString(String typeString){
		boolean bSuccess = true;
		enType type = enType.NOT_SET;
		
		if (  "REQ".equals(typeString) )
			type = enType.REQUEST;
		
		else if ( "RESP".equals(typeString) )
			type = enType.RESPONSE;
		
		else if ( "CMD".equals(typeString) )
			type = enType.COMMAND;
		
		else if ( "STATUS".equals(typeString) )
			type = enType.STATUS;
		else if ( "INFO".equals(typeString) )
			type = enType.INFO;
		else
			bSuccess = false;
		
		return type;
	}

	// Helper function: Is the byte within [min_value, max_value]?
    private static boolean isInRange(byte c, int minValue, int maxValue) {
            boolean bInRange;

            if( ((c&0xff) <= maxValue) && 
                ((c&0xff) >= minValue)    ) {
                            bInRange = true;
                    }
                    else {
                            bInRange = false;
                    } 

                    return bInRange;
     }

    static void buildTLDField(byte[] type, byte[] data, byte[][] tldField){
		
		tldField[0] = null;
		
		if (type.length==4){
			String tagDataLengthAsString = Integer.toString(data.length);
			char[] tagDataLengthAsCharArr = {'0', '0', '0', '0'};
			for (int i=0; i<tagDataLengthAsString.length(); i++){
				tagDataLengthAsCharArr[i+(4-tagDataLengthAsString.length())] = tagDataLengthAsString.toCharArray()[i];
			}
			byte[] dataLength = Conversions.charArr2ByteArr(tagDataLengthAsCharArr, tagDataLengthAsCharArr.length);
			
			// tag and length (8 bytes), data, two US and one RS
			tldField[0] = new byte[data.length + 8 + 3];
			System.arraycopy(type, 0, tldField[0], 0, type.length);
			tldField[0][4] = US;
			System.arraycopy(dataLength, 0, tldField[0], 5, 4);
			tldField[0][9] = US;
			System.arraycopy(data, 0, tldField[0], 10, data.length);
			tldField[0][data.length+10] = RS;
		}
		else{
			NetsError.getInstance().fatal("TLDType unexp length");
		}				
	}
	

	private static boolean isEqualByteArrays(byte[] field1, byte[] field2){
		boolean retVal = true;
		if(field1.length == field2.length){
			for(int i = 0; i < field1.length; i++){
				if(field1[i] != field2[i]){
					retVal = false;
					return retVal;
				}	
			}
		}
		else{
			retVal = false;
		}
		
		return retVal;
	}

	public static boolean isBankModeSendDataTLDRequest(GuiCommand guiCmdSendData){
		boolean bIsBankModeSendDataTLDRequest = false;
		
		if (("1920000000".equals(guiCmdSendData.getData().substring(0, 10))    ||
			"1<20000000".equals(guiCmdSendData.getData().substring(0, 10))	)	&&
			(guiCmdSendData.getData().charAt(10)=='2' ||
					guiCmdSendData.getData().charAt(10)=='3') )
			bIsBankModeSendDataTLDRequest = true;

		return bIsBankModeSendDataTLDRequest;
	}
	
	public static GuiCommand buildGuiCmdSendDataFromTLD(enType type, byte[] tldField){
		boolean bSuccess = true;
		
		GuiCommand guiCmdSendData = new GuiCommand(GuiCommand.enCommand.GUICMD_SENDDATA);
		
		if (type==enType.REQUEST) {
			//Build from request
			
			// "1920000000" = TLD request, "1<20000000" = external TLD request, "0820000000" = Encr. Card No, "0:200000000" = Encr. Card No&Issuer
			if(isEqualByteArrays(tldField, TLD_TAG_ENC_CARD_NO)){
				guiCmdSendData.setData("0820000000");
			}
			else if(isEqualByteArrays(tldField, TLD_TAG_ENC_CARD_NO_AND_ISSUER)){
				guiCmdSendData.setData("0:200000000");
			}
			else
				guiCmdSendData.setData( "1920000000" + new String(Conversions.byteArr2CharArr(tldField, tldField.length)));
		}
		//Command received from ECR
		else if (type==enType.COMMAND){
			guiCmdSendData.setData( "1<20000000" + new String(Conversions.byteArr2CharArr(tldField, tldField.length)));
		}
		else
			guiCmdSendData.setCmd(GuiCommand.enCommand.GUICMD_INVALID);
		
		return guiCmdSendData;
	} 
	
	public static boolean validateTldField(enType type, byte[] tldField){
		boolean bSuccess = true;
		
		int dataLength = 0;
		
		// Check length: either tag only, or tag, two US, length, RS (at least 11 bytes)
		if (tldField.length<4){
			bSuccess = false;
		}
		else if (tldField.length!=4&&
				 tldField.length<11){
			bSuccess = false;
		}
		
		// Check TldType field
		if (bSuccess){
			for (int i=0; i<4; i++){
				if (false==isInRange(tldField[i],'0','9'))
					bSuccess = false;
			}			
		}
		
		// Check delimiters and TLD data length field
		if (bSuccess){
			if (tldField.length==4){
				// Only type field
				if (type != enType.REQUEST)
					bSuccess = false;
			}
			else{
				// US on positions 4 and 9
				if (tldField[4]!=US||
						tldField[9]!=US)
					bSuccess = false;
				
				// Four bytes describing data length
				if (bSuccess){
					for (int i=5; i<9; i++){
						if (false==isInRange(tldField[i],'0','9'))
							bSuccess = false;
					}					
				}

				// RS is on last position, last data byte is on position tldField.length-2
				if (bSuccess){
					dataLength = tldField.length - 10 - 1;
					if (dataLength<0 ||
						dataLength>MAX_LENGTH_TLD_DATA)
						bSuccess = false;					
				}	
				if (bSuccess && tldField[tldField.length-1]!=RS){
					bSuccess = false;
				}
			}	
		}
		
		return bSuccess;
	}
	
    /**
     * Reads the next TLD element of a buffer, starting at the current field position.
     * @param tldBuffer TLD buffer.
     * @param tldTag receives the tag of the element.
     * @param tldTagValue receives the value of the element.
     * @return true if an element was found.
     */
    private static boolean getNextTLDTag(byte[] tldBuffer, byte[] tldTag, byte[] tldTagValue) {
            boolean bTLDFound = false;
            boolean bFormatOk = false;
            _currentTldTagValueLength = 0;

            // Is first delimiter in place?
            if(_fieldPosition < tldBuffer.length - 4 &&
               tldBuffer[_fieldPosition + 4] == US       ) {

                    // Get tag
                    for(int i = 0; i < 4; i++) {
                            tldTag[i] = tldBuffer[_fieldPosition+i];
                    }

                    _fieldPosition  += 4+1; 
                    bFormatOk = true;
            }
            
			// Get and convert four bytes describing data length, then step over
			// second US delimiter.
            if(bFormatOk) {
                    bFormatOk = false;

                    byte lengthBuf[] = new byte[10];

                    if(tldBuffer[_fieldPosition + 4] == US   ) {
                            bFormatOk = true;
                    }

                    if(bFormatOk) {
                            for(int i = 0; i < 4; i++) {
                                    lengthBuf[i] = tldBuffer[_fieldPosition+i];
                            }

                            _fieldPosition  += 4+1; 

                            String lengthStr = new String(Conversions.byteArr2CharArr(lengthBuf, lengthBuf.length));
                            lengthStr = lengthStr.replaceAll("\\u0000", ""); //Remove \0 characters
                            try {
                            	_currentTldTagValueLength = Integer.parseInt(lengthStr);
                            } catch (RuntimeException e) {
                            	bFormatOk = false;
                            }
                    }                    
            }
            
            if(bFormatOk) {
                    try {
						if(tldBuffer[_fieldPosition + _currentTldTagValueLength] == RS){
							for(int i = 0; i < _currentTldTagValueLength; i++) {
								tldTagValue[i] = tldBuffer[_fieldPosition+i];
							}
							_fieldPosition  +=  _currentTldTagValueLength+1;
							bTLDFound = true;
						}
						else
							bFormatOk = false;
					} catch (ArrayIndexOutOfBoundsException e) {
						bFormatOk = false;
					}
            }

            return bTLDFound;
    }
    
    public static byte[] getTLDTag(byte[]wantedTldTag, byte[] tldBuffer) {		
		boolean bSuccess = false;
		
		byte[] currentTldTag = new byte[4];     
		byte[] currentTldTagValue = new byte[MAX_LENGTH_TLD_DATA]; 
		byte[] wantedTldTagValue = null; 
		
		_currentTldTagValueLength = 0;
		_fieldPosition = 0;

		// Iteratively extract each TLD tag (tag, length, value) from data buffer
		while ( getNextTLDTag(tldBuffer,currentTldTag,currentTldTagValue) ) {

				// Does tag match wanted tag?
				boolean bAlike = true;
				for(int i = 0; i < 4 && bAlike; i++) {
						if(wantedTldTag[i] != currentTldTag[i]) {
								bAlike = false;
						}
				}

				// Yes, correct TLD tag found
				if(bAlike) {
					wantedTldTagValue = new byte[_currentTldTagValueLength];
					// Extract correct TLD tag value and return 
					System.arraycopy(currentTldTagValue, 0, wantedTldTagValue, 0, _currentTldTagValueLength);
					bSuccess = true;
					break;
				}
			}                    
		
		return wantedTldTagValue;
	}

    public static String getTLDReadable(byte[] tldArray){
    	String tld = new String(Conversions.byteArr2CharArr(tldArray, tldArray.length));
    	byte[] US = {0x1F};
    	byte[] RS = {0x1E};
    	String USStr = "";
    	String RSStr = "";
		try {
			USStr = new String(US,"UTF-8");
			RSStr = new String(RS,"UTF-8");
			tld = tld.replaceAll(USStr, " ");
			tld = tld.replaceAll(RSStr, "\n");
		} catch (UnsupportedEncodingException e) {		
		}	
		
    	
    	return tld;
    }
    
    public static TLDDataObject parseDFS13SendDataMessage(final DFS13SendDataMessage dfs13SendDataMsg) {
        byte[] tldField = null;
        String tldTypeAsString = null;
        byte[][] referenceToTldField = { tldField };
        String[] referenceToTldTypeAsString = { tldTypeAsString };
        boolean tldOk = TLDParser.createTldFieldFromReceivedSendData(dfs13SendDataMsg, referenceToTldField, referenceToTldTypeAsString);
        tldField = referenceToTldField[0]; // Fetch result
        tldTypeAsString = referenceToTldTypeAsString[0]; // fetch result
        if (tldOk) {
            return new TLDDataObject(tldField, tldTypeAsString);
        } else {
            return null;
        }
    }
    
    public static boolean isTerminalReboot(final DFS13SendDataMessage dfs13SendDataMsg, final FileAccess logger) {
    	boolean result = false;
    	try {
    		TLDDataObject terminalRebootData = parseDFS13SendDataMessage(dfs13SendDataMsg);
    		if (terminalRebootData != null) {
    			final byte[] data = TLDParser.getTLDTag(TLD_TAG_TERMINAL_REBOOT, terminalRebootData.getTldField());
    			if(data != null) {
    				result = true;
    			}    			
    		}			
		} catch (Exception e) {
			logger.writeToLog(EnTraceLevel.LOG_ERR, e.getMessage());
			logger.writeToLog(EnTraceLevel.LOG_ERR, bytesToHex(dfs13SendDataMsg.getData()));
		}

    	return result;
    }

    final private static char[] hexArray = "0123456789ABCDEF".toCharArray();
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        String ret = "";
        for(int i = 0; i<hexChars.length-1;i+=2){
        	ret += "0x" + hexChars[i] + hexChars[i+1] + " ";
        }
        return ret;
    }
}
