/*
 * Defines the integer codes a method can be rejected with, and turns any such code into readable
 * text. The codes fall into bands: -1 for an unset code, 7100 to 7104 for general rejections, 7400
 * to 7438 for property problems and 7500 to 7516 for argument problems. The property and argument
 * bands each open with a base code (7400, 7500). getMethodRejectString is the only method and
 * switches over every constant, so a new constant needs a matching case or it is reported as
 * unknown.
 */
package eu.quamera.baxi.client;

/**
 * All members are static and protected, so the codes and the lookup can be reached only from this
 * package or from subclasses, and no instance state is kept.
 */
public class MethodReject {
	
	/**
	 * Sentinel that lies outside every band; the lookup names it "NOT_SET" instead of treating it
	 * as unknown.
	 */
	protected static final int NOT_SET = -1;
	
	/**
	 * The 7100 band starts here, and its values run without gaps up to 7104.
	 */
	protected static final int PROCESSING_PREVIOUS_COMMAND = 7100;
	
	protected static final int UNABLE_TO_PROCESS=7101;
	protected static final int ALREADY_OPEN=7102;
	protected static final int NOT_ACTIVE=7103;
	protected static final int TERMINAL_BUSY_ADM = 7104;
	
	/**
	 * Base of the property band; it has its own case, so 7400 maps to "PROPERTIES" and not to the
	 * unknown text.
	 */
	protected static final int PROPERTIES = 7400;
	protected static final int PROPERTY_LOG_FILE_PREFIX = 7401;
	protected static final int PROPERTY_LOG_FILE_PATH = 7402;
	protected static final int PROPERTY_HOST_IP_ADDRESS = 7403;
	protected static final int PROPERTY_VENDOR_INFO_EXTENDED = 7404;
	protected static final int PROPERTY_TRACE_LEVEL = 7405;
	protected static final int PROPERTY_BAUD_RATE = 7406;
	protected static final int PROPERTY_COM_PORT = 7407;
	protected static final int PROPERTY_HOST_PORT = 7408;
	protected static final int PROPERTY_INDICATE_EOT_TRANSACTION = 7409;
	protected static final int PROPERTY_CUTTER_SUPPORT = 7410;
	protected static final int PROPERTY_PRINTER_WIDTH = 7411;
	protected static final int PROPERTY_DISPLAY_WIDTH = 7412;
	protected static final int PROPERTY_POWER_CYCLE_CHECK = 7413;
	protected static final int PROPERTY_TID_SUPERVISION =7414;
	protected static final int PROPERTY_AUTO_GET_CUSTOMER_INFO = 7415;
	protected static final int PROPERTY_DEVICE_STRING = 7416;
	/**
	 * The numbering jumps from 7416 to 7420 here, and 7417 to 7419 have no constant, so passing
	 * 7418 yields "Unknown method reject:7418".
	 */
	protected static final int PROPERTY_TERMINAL_READY = 7420;
	protected static final int PROPERTY_DISPLAY_ID = 7421;
	protected static final int PROPERTY_EXTENDED_LOCALMODE = 7422;
	protected static final int PROPERTY_MSG_ROUTER_IP_ADDRESS = 7423;
	protected static final int PROPERTY_MSG_ROUTER_ON = 7424;
	protected static final int PROPERTY_MSG_ROUTER_PORT = 7425;
	protected static final int PROPERTY_DO_NOT_SPLIT_DISPLAY_TEXT = 7426;
	/**
	 * 7427 is skipped between this code and the previous one, and it likewise falls through to the
	 * default text.
	 */
	protected static final int PROPERTY_ALWAYS_USE_TOTAL_AMOUNT_IN_EXTENDEDLM = 7428;
	protected static final int PROPERTY_COMMUNICATION_DRIVER = 7429;
	protected static final int PROPERTY_TERMINAL_ID = 7430;			
	protected static final int PROPERTY_LOG_AUTO_DELETE_DAYS = 7431;
	protected static final int PROPERTY_SOCKET_LISTENER_PORT = 7432;
	protected static final int PROPERTY_TERMINAL_FINDER = 7433;
	protected static final int PROPERTY_USE_2K_BUFFER = 7434;
	protected static final int PROPERTY_PREVENT_LOYALTY_FROM_PURCHASE = 7435;
	protected static final int PROPERTY_PIN_BY_PASS = 7436;
	protected static final int PROPERTY_LINK_CONTROL_TIMEOUT = 7437;
	protected static final int PROPERTY_LOG_FILE_LENGTH = 7438;
	
	
	/**
	 * Base of the argument band, mapped to "ARG"; the codes above it run without gaps to 7516.
	 */
	protected static final int ARG = 7500;
	protected static final int ARG_ONLY_TRACK_2_SUPPORT = 7501;
	protected static final int ARG_INVALID_TRACK_LENGTH = 7502;
	protected static final int ARG_TRANSFER_AMOUNT_INVALID_TYPE = 7503;
	protected static final int ARG_TRANSFER_AMOUNT_DATA_TOO_LONG = 7504;
	protected static final int ARG_TRANSFER_AMOUNT_ART_DETAILS_TOO_LONG = 7505;
	protected static final int ARG_INVALID_OPERID = 7506;
	protected static final int ARG_INVALID_ADMIN_CODE = 7507;
	protected static final int ARG_TLD_UNKNOWN_TYPE = 7508;
	protected static final int ARG_TLD_BAD_FIELD_VALUE = 7509;
	protected static final int ARG_TLD_COULD_NOT_BUILD = 7510;
	protected static final int ARG_TRANSFER_AMOUNT_PCC_TOO_LONG = 7511;
	protected static final int ARG_TRANSFER_AMOUNT_PCC_NOT_ALPHA_NUMERIC = 7512;
	protected static final int ARG_TRANSFER_AMOUNT_AUTHCODE_TOO_LONG = 7513;
	protected static final int ARG_TRANSFER_AMOUNT_AUTHCODE_NOT_ALPHA_NUMERIC = 7514;
	protected static final int ARG_JSON_BAD_FIELD_VALUE = 7515;
	protected static final int ARG_TRANSFER_AMOUNT_OPTIONAL_DATA_TOO_LONG = 7516;
	
	
	/**
	 * Returns the display text for a reject code through one switch. For every defined constant
	 * except 7103 and 7104, the text equals the constant's name. It never returns null or throws,
	 * whatever int is passed. The case labels are these constants, so two constants sharing a
	 * value would stop the switch from compiling, which keeps the codes unique.
	 */
	protected static String getMethodRejectString(int methodRejectCode){
		
		// This start value is always overwritten, since every path through the switch, default
		// included, assigns it.
		String methodRejectStr = "";
		
		switch (methodRejectCode) {
		
			case NOT_SET:
				methodRejectStr = "NOT_SET";
				break;
			case PROCESSING_PREVIOUS_COMMAND:
				methodRejectStr = "PROCESSING_PREVIOUS_COMMAND";
				break;
			case UNABLE_TO_PROCESS:
				methodRejectStr = "UNABLE_TO_PROCESS";
				break;
			case ALREADY_OPEN:
				methodRejectStr = "ALREADY_OPEN";
				break;
			case NOT_ACTIVE:
				// The text uses a space where the constant uses an underscore, so a caller
				// matching on the returned text must compare against "NOT ACTIVE".
				methodRejectStr = "NOT ACTIVE";
				break;
			case TERMINAL_BUSY_ADM:
				// The text here is free-form, with a comma and a full stop, and does not equal the
				// constant's name.
				methodRejectStr = "TERMINAL BUSY, ADM.";
				break;
			case PROPERTIES:
				methodRejectStr = "PROPERTIES";
				break;
			case PROPERTY_LOG_FILE_PREFIX:
				methodRejectStr = "PROPERTY_LOG_FILE_PREFIX";
				break;
			case PROPERTY_LOG_FILE_PATH:
				methodRejectStr = "PROPERTY_LOG_FILE_PATH";
				break;
			case PROPERTY_HOST_IP_ADDRESS:
				methodRejectStr = "PROPERTY_HOST_IP_ADDRESS";
				break;
			case PROPERTY_VENDOR_INFO_EXTENDED:
				methodRejectStr = "PROPERTY_VENDOR_INFO_EXTENDED";
				break;
			case PROPERTY_TRACE_LEVEL:
				methodRejectStr = "PROPERTY_TRACE_LEVEL";
				break;
			case PROPERTY_BAUD_RATE:
				methodRejectStr = "PROPERTY_BAUD_RATE";
				break;
			case PROPERTY_COM_PORT:
				methodRejectStr = "PROPERTY_COM_PORT";
				break;
			case PROPERTY_HOST_PORT:
				methodRejectStr = "PROPERTY_HOST_PORT";
				break;
			case PROPERTY_INDICATE_EOT_TRANSACTION:
				methodRejectStr = "PROPERTY_INDICATE_EOT_TRANSACTION";
				break;
			case PROPERTY_CUTTER_SUPPORT:
				methodRejectStr = "PROPERTY_CUTTER_SUPPORT";
				break;
			case PROPERTY_PRINTER_WIDTH:
				methodRejectStr = "PROPERTY_PRINTER_WIDTH";
				break;
			case PROPERTY_DISPLAY_WIDTH:
				methodRejectStr = "PROPERTY_DISPLAY_WIDTH";
				break;
			case PROPERTY_POWER_CYCLE_CHECK:
				methodRejectStr = "PROPERTY_POWER_CYCLE_CHECK";
				break;
			case PROPERTY_TID_SUPERVISION:
				methodRejectStr = "PROPERTY_TID_SUPERVISION";
				break;
			case PROPERTY_AUTO_GET_CUSTOMER_INFO:
				methodRejectStr = "PROPERTY_AUTO_GET_CUSTOMER_INFO";
				break;
			case PROPERTY_DEVICE_STRING:
				methodRejectStr = "PROPERTY_DEVICE_STRING";
				break;
			case PROPERTY_TERMINAL_READY:
				methodRejectStr = "PROPERTY_TERMINAL_READY";
				break;
			case PROPERTY_DISPLAY_ID:
				methodRejectStr = "PROPERTY_DISPLAY_ID";
				break;
			case PROPERTY_EXTENDED_LOCALMODE:
				methodRejectStr = "PROPERTY_EXTENDED_LOCALMODE";
				break;
			case PROPERTY_MSG_ROUTER_IP_ADDRESS:
				methodRejectStr = "PROPERTY_MSG_ROUTER_IP_ADDRESS";
				break;
			case PROPERTY_MSG_ROUTER_ON:
				methodRejectStr = "PROPERTY_MSG_ROUTER_ON";
				break;
			case PROPERTY_MSG_ROUTER_PORT:
				methodRejectStr = "PROPERTY_MSG_ROUTER_PORT";
				break;
			case PROPERTY_DO_NOT_SPLIT_DISPLAY_TEXT:
				methodRejectStr = "PROPERTY_DO_NOT_SPLIT_DISPLAY_TEXT";
				break;
			case PROPERTY_ALWAYS_USE_TOTAL_AMOUNT_IN_EXTENDEDLM:
				methodRejectStr = "PROPERTY_ALWAYS_USE_TOTAL_AMOUNT_IN_EXTENDEDLM";
				break;
			case PROPERTY_COMMUNICATION_DRIVER:
				methodRejectStr = "PROPERTY_COMMUNICATION_DRIVER";
				break;
			case PROPERTY_TERMINAL_ID:
				methodRejectStr = "PROPERTY_TERMINAL_ID";
				break;
			case PROPERTY_LOG_AUTO_DELETE_DAYS:
				methodRejectStr = "PROPERTY_LOG_AUTO_DELETE_DAYS";
				break;
			case PROPERTY_SOCKET_LISTENER_PORT:
				methodRejectStr = "PROPERTY_SOCKET_LISTENER_PORT";
				break;
			case PROPERTY_TERMINAL_FINDER:
				methodRejectStr = "PROPERTY_TERMINAL_FINDER";
				break;
			case PROPERTY_USE_2K_BUFFER:
				methodRejectStr = "PROPERTY_USE_2K_BUFFER";
				break;
			case PROPERTY_PREVENT_LOYALTY_FROM_PURCHASE:
				methodRejectStr = "PROPERTY_PREVENT_LOYALTY_FROM_PURCHASE";
				break;
			case PROPERTY_PIN_BY_PASS:
				methodRejectStr = "PROPERTY_PIN_BY_PASS";
				break;
			case PROPERTY_LINK_CONTROL_TIMEOUT:
				methodRejectStr = "PROPERTY_LINK_CONTROL_TIMEOUT";
				break;
			case PROPERTY_LOG_FILE_LENGTH:
				methodRejectStr = "PROPERTY_LOG_FILE_LENGTH";
				break;
				
				
			// The argument codes map one to one onto their constant names, from 7500 through 7516.
			case ARG:
				methodRejectStr = "ARG";
				break;
			case ARG_ONLY_TRACK_2_SUPPORT:
				methodRejectStr = "ARG_ONLY_TRACK_2_SUPPORT";
				break;
			case ARG_INVALID_TRACK_LENGTH:
				methodRejectStr = "ARG_INVALID_TRACK_LENGTH";
				break;
			case ARG_TRANSFER_AMOUNT_INVALID_TYPE:
				methodRejectStr = "ARG_TRANSFER_AMOUNT_INVALID_TYPE";
				break;
			case ARG_TRANSFER_AMOUNT_DATA_TOO_LONG:
				methodRejectStr = "ARG_TRANSFER_AMOUNT_DATA_TOO_LONG";
				break;
			case ARG_TRANSFER_AMOUNT_ART_DETAILS_TOO_LONG:
				methodRejectStr = "ARG_TRANSFER_AMOUNT_ART_DETAILS_TOO_LONG";
				break;
			case ARG_INVALID_OPERID:
				methodRejectStr = "ARG_INVALID_OPERID";
				break;
			case ARG_INVALID_ADMIN_CODE:
				methodRejectStr = "ARG_INVALID_ADMIN_CODE";
				break;
			case ARG_TLD_UNKNOWN_TYPE:
				methodRejectStr = "ARG_TLD_UNKNOWN_TYPE";
				break;
			case ARG_TLD_BAD_FIELD_VALUE:
				methodRejectStr = "ARG_TLD_BAD_FIELD_VALUE";
				break;
			case ARG_TLD_COULD_NOT_BUILD:
				methodRejectStr = "ARG_TLD_COULD_NOT_BUILD";
				break;
			case ARG_TRANSFER_AMOUNT_PCC_TOO_LONG:
				methodRejectStr = "ARG_TRANSFER_AMOUNT_PCC_TOO_LONG";
				break;
			case ARG_TRANSFER_AMOUNT_PCC_NOT_ALPHA_NUMERIC:
				methodRejectStr = "ARG_TRANSFER_AMOUNT_PCC_NOT_ALPHA_NUMERIC";
				break;
			case ARG_TRANSFER_AMOUNT_AUTHCODE_TOO_LONG:
				methodRejectStr = "ARG_TRANSFER_AMOUNT_AUTHCODE_TOO_LONG";
				break;
			case ARG_TRANSFER_AMOUNT_AUTHCODE_NOT_ALPHA_NUMERIC:
				methodRejectStr = "ARG_TRANSFER_AMOUNT_AUTHCODE_NOT_ALPHA_NUMERIC";
				break;
			case ARG_JSON_BAD_FIELD_VALUE:
				methodRejectStr = "ARG_JSON_BAD_FIELD_VALUE";
				break;
			case ARG_TRANSFER_AMOUNT_OPTIONAL_DATA_TOO_LONG:
				methodRejectStr = "ARG_TRANSFER_AMOUNT_OPTIONAL_DATA_TOO_LONG";
				break;
				
			// Any other value, including the gaps inside the bands, gets this prefix with the
			// number appended and no space, so 9999 gives "Unknown method reject:9999".
			default:
				methodRejectStr = "Unknown method reject:" + methodRejectCode;
				break;
			}
		
		// A single exit point; the string is always non-null, because every branch assigns a
		// literal or a concatenation.
		return methodRejectStr;
		
		}
		
	
	
}
