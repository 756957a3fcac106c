/*
 * Carries an internally generated event or error code to a control thread as a message of type
 * CONTROL_COMMAND. The message holds an EnCommand and a user message type. EnCommand gives each
 * event a fixed integer code and a text form. getName gives the message a log name for the command
 * it holds.
 */
package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.threadIO.message.Message;

/**
 * Class to use for sending generated commands to ex ControlThread
 */
public class ControlCommand extends DFS13Message {

    /**
     * Generated commands.
     */
    public enum EnCommand {
        /**
         * Each code equals the constant's position, from 0 to 33. toString switches on this code,
         * so a renumbered or added constant needs a matching case there.
         */
        SEND_LOW_LEVEL_FAIL(0),
        NO_RESPONSE_FROM_TERMINAL(1),
        UNEXPECTED_TERMINAL_FRAME(2),
        UNKNOWN_TERMINAL_FRAME(3),
        HOST_DISCONNECT_REQ(4),
        HOST_NO_RESPONSE(5),
        HOST_CONNECT_FAILED(6),
        HOST_SEND_FAIL(7),
        TERMINAL_READY(8),
        OBSOLETE_TERMINAL_VERSION(9),
        MAXIMUM_APP_RESENDS(10),
        BAXI_LOCKED(11),
        MSGROUTER_GENERAL_ERROR(12),
        MSGROUTER_TIMEOUT(13),
        MSGROUTER_SOCKET_ERROR(14),
        MSGROUTER_MESSAGE_LENGTH_ERROR(15),
        MSGROUTER_SENDING_OF_MESSAGE_FAILED(16),
        MSGROUTER_CONNECTION_ERROR(17),
        CLIENT_CONNECTED(18),
        CLIENT_DISCONNECTED(19),
        SOCKET_RECEIVE_GENERAL_ERROR(20),
        SOCKET_TIMEOUT(21),
        SOCKET_SOCKET_ERROR(22),
        SOCKET_MESSAGE_LENGTH_ERROR(23),
        SOCKET_SENDING_OF_MESSAGE_FAILED(24),
        SOCKET_CONNECTION_ERROR(25),
        TERMINAL_REBOOT_DETECTED(26),
        USB_DEVICE_NOT_FOUND(27),
        USB_SCAN_FAILED(28),
        USB_READ_FAILED(29),
        USB_WRITE_FAILED(30),
        USB_CONNECTION_FAILED(31),
        USB_GENERAL_ERROR(32),
        PROTOCOL_COLLISION(33);
        
        /**
         * Set only by the constructor, and getValue returns it unchanged.
         */
        private int code;
        EnCommand(int code) {
            this.code = code;
        }

        public int getValue() {
            return this.code;
        }

        /**
         * Overrides Enum.toString by switching on the numeric code. For all 34 codes it returns
         * the same text as name(); a code with no case would return an empty string.
         */
        @Override
        public String toString() {
            String result = "";
            switch (this.code) {
                case 0: result = "SEND_LOW_LEVEL_FAIL";
                    break;
                case 1: result = "NO_RESPONSE_FROM_TERMINAL";
                    break;
                case 2: result = "UNEXPECTED_TERMINAL_FRAME";
                    break;
                case 3: result = "UNKNOWN_TERMINAL_FRAME";
                    break;
                case 4: result = "HOST_DISCONNECT_REQ";
                    break;
                case 5: result = "HOST_NO_RESPONSE";
                    break;
                case 6: result = "HOST_CONNECT_FAILED";
                    break;
                case 7: result = "HOST_SEND_FAIL";
                    break;
                case 8: result = "TERMINAL_READY";
                    break;
                case 9: result = "OBSOLETE_TERMINAL_VERSION";
                    break;                    
                case 10: result = "MAXIMUM_APP_RESENDS";
                    break;    
                case 11: result = "BAXI_LOCKED";
                    break; 
                case 12: result = "MSGROUTER_GENERAL_ERROR";
                    break;
                case 13: result = "MSGROUTER_TIMEOUT";
                    break;
                case 14: result = "MSGROUTER_SOCKET_ERROR";
                    break;
                case 15: result = "MSGROUTER_MESSAGE_LENGTH_ERROR";
                    break;  
                case 16: result = "MSGROUTER_SENDING_OF_MESSAGE_FAILED";
                    break;  
                case 17: result = "MSGROUTER_CONNECTION_ERROR";
                    break; 
                case 18: result = "CLIENT_CONNECTED";
                    break;  
                case 19: result = "CLIENT_DISCONNECTED";
                    break;  
                case 20: result = "SOCKET_RECEIVE_GENERAL_ERROR";
                    break;  
                case 21: result = "SOCKET_TIMEOUT";
                    break; 
                case 22: result = "SOCKET_SOCKET_ERROR";
                    break;  
                case 23: result = "SOCKET_MESSAGE_LENGTH_ERROR";
                    break;       
                case 24: result = "SOCKET_SENDING_OF_MESSAGE_FAILED";
                    break;  
                case 25: result = "SOCKET_CONNECTION_ERROR";
                    break; 
                case 26: result = "TERMINAL_REBOOT_DETECTED";
                    break;
                case 27: result = "USB_DEVICE_NOT_FOUND";
                    break;
                case 28: result = "USB_SCAN_FAILED";
                    break;
                case 29: result = "USB_READ_FAILED";
                    break;
                case 30: result = "USB_WRITE_FAILED";
                    break;
                case 31: result = "USB_CONNECTION_FAILED";
                    break;
                case 32: result = "USB_GENERAL_ERROR";
                    break;  
                case 33: result = "PROTOCOL_COLLISION";
                    break;
            }
            return result;
        }
    };

    /**
     * Returns the command exactly as passed to the constructor.
     */
    public EnCommand getctrlCmd()
    {
    	return _ctrlCmd;
    }

    private EnCommand _ctrlCmd;

    /**
     * _usrMsgType is inherited and set here, so the caller decides which user message type travels
     * with the command. A null cmd is stored as is, but getName would then throw a
     * NullPointerException when it switches on it.
     */
    public ControlCommand(EnCommand cmd, Message.UsrMsgType usrMsgType) {
        super(Message.Type.CONTROL_COMMAND);
        _usrMsgType = usrMsgType;
        _ctrlCmd = cmd;
    } 

    /**
     * The error names get a "C_CMD_" prefix, while the socket, USB, reboot and collision names do
     * not. TERMINAL_READY, CLIENT_CONNECTED, CLIENT_DISCONNECTED, the six MSGROUTER_ commands,
     * USB_CONNECTION_FAILED and USB_GENERAL_ERROR have no case and fall to the default.
     */
    @Override
    public String getName() {
        String commandName;
        switch (getctrlCmd()) {
            case SEND_LOW_LEVEL_FAIL:
                commandName = "C_CMD_SEND_LOW_LEVEL_FAIL";
                break;
            case OBSOLETE_TERMINAL_VERSION:
                commandName = "C_CMD_OBSOLETE_TERMINAL_VERSION";
                break;                
            case UNEXPECTED_TERMINAL_FRAME:
                commandName = "C_CMD_UNEXPECTED_TERMINAL_FRAME";
                break;
            case NO_RESPONSE_FROM_TERMINAL:
                commandName = "C_CMD_NO_RESPONSE_FROM_TERMINAL";
                break;
            case HOST_NO_RESPONSE:
                commandName = "C_CMD_HOST_NO_RESPONSE";
                break;
            case HOST_CONNECT_FAILED:
                commandName = "C_CMD_HOST_CONNECT_FAILED";
                break;
            case HOST_SEND_FAIL:
                commandName = "C_CMD_HOST_SEND_FAIL";
                break;
            case HOST_DISCONNECT_REQ:
                commandName = "C_CMD_HOST_DISCONNECT_REQ";
                break;
            case BAXI_LOCKED:
                commandName = "C_CMD_BAXI_LOCKED";
                break;
            case UNKNOWN_TERMINAL_FRAME:
                commandName = "C_CMD_UNKNOWN_TERMINAL_FRAME";
                break;
            case SOCKET_RECEIVE_GENERAL_ERROR:
                commandName = "SOCKET_RECEIVE_GENERAL_ERROR";
                break;
            case SOCKET_TIMEOUT:
                commandName = "SOCKET_TIMEOUT";
                break;
            case SOCKET_SOCKET_ERROR:
                commandName = "SOCKET_SOCKET_ERROR";
                break;
            case SOCKET_MESSAGE_LENGTH_ERROR:
                commandName = "SOCKET_MESSAGE_LENGTH_ERROR";
                break;  
            case SOCKET_SENDING_OF_MESSAGE_FAILED:
                commandName = "SOCKET_SENDING_OF_MESSAGE_FAILED";
                break;    
            case SOCKET_CONNECTION_ERROR:
                commandName = "SOCKET_CONNECTION_ERROR";
                break;    
            case MAXIMUM_APP_RESENDS:
                commandName = "C_CMD_MAXIMUM_APP_RESENDS";  
                break;
            case TERMINAL_REBOOT_DETECTED:
                commandName = "TERMINAL_REBOOT_DETECTED";  
                break;
            case USB_DEVICE_NOT_FOUND:
                commandName = "USB_DEVICE_NOT_FOUND";  
                break;
            case USB_SCAN_FAILED:
                commandName = "USB_SCAN_FAILED";  
                break;
            case USB_READ_FAILED:
                commandName = "USB_READ_FAILED";  
                break;
            case USB_WRITE_FAILED:
                commandName = "USB_WRITE_FAILED";
                break;     
            case PROTOCOL_COLLISION:
                commandName = "PROTOCOL_COLLISION";
                break;      
        default:
                commandName = "unknown C_CMD_cmd";
                break;        
        }
        return commandName;
    }
}
