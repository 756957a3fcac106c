/*
 * Carries a link-layer control message of type LINK_LAYER_CONTROL that holds either a terminal ID
 * or a connection flag. The constructor used sets messageType, which tells the receiver which
 * getter holds meaningful data; the other field keeps its default of null or false.
 */
package eu.quamera.baxi.protocols.dfs13.linklayer;

import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.threadIO.message.Message;


public class DFS13LinkLayerUSBControlMessage extends DFS13Message {

    private String terminalID=null;
    private boolean connected=false;
    /**
     * Set once by the constructor and never changed, so it always matches the field that the
     * constructor filled in.
     */
    private USBControlMessageType messageType;
    
    enum USBControlMessageType {TerminalID, Connection};

    public DFS13LinkLayerUSBControlMessage(String terminalID) {
        super(Message.Type.LINK_LAYER_CONTROL);
        // Both constructors set the same link layer control command.
        _cmd = Cmd.LINKLAYER_CONTROL_MESSAGE;
        this.terminalID = terminalID;
        messageType = USBControlMessageType.TerminalID;
    }
    
    public DFS13LinkLayerUSBControlMessage(boolean connected) {
        super(Message.Type.LINK_LAYER_CONTROL);
        _cmd = Cmd.LINKLAYER_CONTROL_MESSAGE;
        this.connected = connected;
        messageType = USBControlMessageType.Connection;
    }
    
    public String getTerminalID() {
        return this.terminalID;
    }
    
    public boolean isConnected() {
    	return this.connected;
    }
    
    public USBControlMessageType getMessageType() {
        return this.messageType;
    }
    
}
