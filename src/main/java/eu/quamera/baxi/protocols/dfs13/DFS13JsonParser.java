/*
 * Converts between JSON text and DFS 13 send-data commands: outgoing JSON gets a ten-character tag
 * prepended and is wrapped in a GUICMD_SENDDATA command, isBankModeSendDataJsonRequest recognises
 * either tag at the start of a command's data, and received payloads are decoded as US-ASCII only
 * for the two JSON send-data codes.
 */
package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.protocols.dfs13.message.DFS13SendDataMessage;
import eu.quamera.baxi.threadIO.GuiCommand;

import java.nio.charset.Charset;

public class DFS13JsonParser {
	
	private static final String JSON_TAG = "1>20000000";
	private static final String JSON_SUBF_FUNCTION_TAG = "2220000000";
	
	public static GuiCommand buildGuiCmdSendDataFromJson(String jsonString) {
		GuiCommand guiCmdSendData = new GuiCommand(GuiCommand.enCommand.GUICMD_SENDDATA);
		// Matching is case-insensitive and needs both words anywhere in the text; such JSON gets
		// the function tag, all other JSON the plain JSON tag.
		if(jsonString.toLowerCase().contains("confirm") && jsonString.toLowerCase().contains("allow")){
			//For PIN BYPASS the JSON is passed on without checking.
			guiCmdSendData.setData(JSON_SUBF_FUNCTION_TAG+jsonString); 
		} else {
			guiCmdSendData.setData(JSON_TAG+jsonString);
		}
		return guiCmdSendData;
	}

	public static String createJsonStringFromReceivedSendData(DFS13SendDataMessage sendDataMessage) {
		DFS13SendDataMessage.SendDataCode sendDataCode = sendDataMessage.getSendDataCode();
		byte[] data = sendDataMessage.getDataFieldInSendDataBuffer();
		String jsonAsString = "";
		
		if (data.length > 0) {
			//Only JSON responses and PIN bypass requests are converted
			if(sendDataCode == DFS13SendDataMessage.SendDataCode.JSON_RESPONSE_FROM_ITU_TO_ECR 
				|| sendDataCode == DFS13SendDataMessage.SendDataCode.JSON_REQUEST_PIN_BYPASS){
				jsonAsString = new String(data, Charset.forName("US-ASCII"));
			}
		}
		// Other codes and an empty data field give an empty string.
		return jsonAsString;
	}

	public static boolean isBankModeSendDataJsonRequest(GuiCommand guiCmdSendData) {
		// Data shorter than ten characters makes substring throw.
		return (guiCmdSendData.getData().substring(0, 10).equalsIgnoreCase(JSON_TAG)  
				|| guiCmdSendData.getData().substring(0, 10).equalsIgnoreCase(JSON_SUBF_FUNCTION_TAG) );
	}

	protected static boolean validateJson(String jsonString) {
		//No validation is done; every string is accepted
		return true;
	}
}
