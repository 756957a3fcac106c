/*
 * Adapts a USBWrapper to the USBIO interface. Port calls go straight to the wrapper. The inner
 * IOListener, handed to the wrapper at construction, turns its callbacks into log lines and
 * messages on the DFS_13_LOW_LEVEL queue. The outer class and the listener share connectionStatus
 * and findingTerminal: sending a terminal ID sets both, while terminalFound() or a DeviceNotFound
 * error clears the search flag. While a search is on, connect and disconnect notifications are
 * dropped. connect and disconnect return true without acting, and dispose does nothing.
 */
package eu.quamera.baxi.io;

import eu.quamera.baxi.log.BaxiDebug;
import eu.quamera.baxi.log.EnTraceLevel;
import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.log.NetsError;
import eu.quamera.baxi.protocols.dfs13.linklayer.DFS13LinkLayerUSBControlMessage;
import eu.quamera.baxi.protocols.dfs13.linklayer.DFS13LinkLayerUSBErrorMessage;
import eu.quamera.baxi.protocols.dfs13.linklayer.DFS13LinkLayerUSBErrorMessage.ErrorReason;
import eu.quamera.baxi.threadIO.DataReceived;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;

public class USBWrapperIO implements USBIO{
    private USBWrapper usbwrapper;
    private NetsMessageQueueMap msgQMap;
    private FileAccess fileAccess;
    /**
     * The last connection state reported to the link layer, so each connect or disconnect control
     * message is sent only when the state changes.
     */
    private boolean connectionStatus = false;
    /**
     * True from sending a terminal ID until terminalFound() or a DeviceNotFound error; while it is
     * set, every notification is ignored.
     */
    private boolean findingTerminal = false;
    public USBWrapperIO(NetsMessageQueueMap msgQMap, FileAccess fileAccess, String termVendor, String terminalID, boolean terminalFinder) {
        this.fileAccess = fileAccess;
        this.msgQMap =msgQMap;
        // The listener callbacks read fileAccess and msgQMap, and both are assigned above this
        // line.
        usbwrapper = new USBWrapper(new IOListener(),termVendor, terminalID, terminalFinder);
    }
    @Override
    public void dispose() {
        
    }

    @Override
    public boolean connect() {
        // Reports success without acting; the device is opened through open().
        return true;
        
    }

    @Override
    public boolean disconnect() {
        return true;
    }

    @Override
    public boolean open(int portNo, int baudrate) {
        return usbwrapper.open(portNo,baudrate);
    }

    @Override
    public boolean isOpen() {
        return usbwrapper.isOpen();
    }

    @Override
    public boolean close(boolean bUserClose) {
        return usbwrapper.close(bUserClose);
    }

    @Override
    public boolean sendMessage(byte[] buffer, int lenTxData) {
        return usbwrapper.sendMessage(buffer,lenTxData);
        
    }

    @Override
    public void badTerminalFound() {
        usbwrapper.badTerminalFound();
    }

    @Override
    public void terminalFound() {
        // Cleared before the wrapper call, so a notification raised during foundTerminal is no
        // longer ignored.
        findingTerminal = false;
        usbwrapper.foundTerminal();
    }

    @Override
    public void setTerminalID(String terminalID) {
        usbwrapper.setTerminalID(terminalID);
    }
    /**
     * Receives the wrapper's events; each method turns one event into a log line or a queued
     * link-layer message and updates the shared flags.
     */
    private class IOListener implements USBIOListener{

        @Override
        public void sendErrorToLinkLayer(USBErrorReason errorReason, String errorString) {
            // Stays null for Close, which is only printed and logged, so nothing is queued for it.
            DFS13LinkLayerUSBErrorMessage msg =null;
            switch(errorReason){
                case Write : 
                    msg = new DFS13LinkLayerUSBErrorMessage(ErrorReason.WRITE);
                    break;
                case Read:
                    msg = new DFS13LinkLayerUSBErrorMessage(ErrorReason.READ);
                    break;
                case Connect:
                    msg = new DFS13LinkLayerUSBErrorMessage(ErrorReason.CONNECTION);
                    break;
                case Scan:
                    msg = new DFS13LinkLayerUSBErrorMessage(ErrorReason.SCAN);
                    break;
                case DeviceNotFound:
                    msg = new DFS13LinkLayerUSBErrorMessage(ErrorReason.DEVICE_NOT_FOUND);
                    // A missing device ends the search and marks the link down, so a later
                    // CLIENT_CONNECTED is forwarded again.
                    findingTerminal = false;
                    connectionStatus = false;
                    break;
                case Close:
                    BaxiDebug.Print(errorString);
                    break;
                default:
                    msg = new DFS13LinkLayerUSBErrorMessage(ErrorReason.GENERAL);
                    break;
            }
            // Every reason, Close included, is logged; LOG_ERR (1) passes the level check at any
            // enabled trace level.
            fileAccess.writeToLog(EnTraceLevel.LOG_ERR, errorString);
            if(msg != null)
                msgQMap.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).send("TerminalIO (USBIO).sendErrorToLinkLayer", msg);        
        }

        @Override
        public void sendToLinkLayer(byte[] buffer) {
            // The received bytes are wrapped as a DATA message and queued unchanged.
            DataReceived msg = new DataReceived(Message.Type.DATA);
            msg.setdata(buffer);
            msgQMap.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).send("TerminalIO (USBIO).sendToLinkLayer", msg);
        }


        @Override
        public void sendNotificationToLinkLayer(USBNotificationType notificationType) {
            // During a terminal search every notification is dropped, unknown types included.
            if(!findingTerminal)
            switch (notificationType) {
                case CLIENT_CONNECTED:
                    // A control message is sent only on a change from disconnected, so two
                    // CLIENT_CONNECTED in a row queue one message.
                    if (connectionStatus == false) {
                        DFS13LinkLayerUSBControlMessage msgCon = new DFS13LinkLayerUSBControlMessage(true);
                        msgQMap.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).send("TerminalIO(USBIO).SendTerminalIDToLinkLayer", msgCon);
                        connectionStatus = true;
                    }
                    break;
                case CLIENT_DISCONNECTED:
                    // Likewise, a disconnect is forwarded only when the link was marked connected.
                    if (connectionStatus == true) {
                        DFS13LinkLayerUSBControlMessage msgDis = new DFS13LinkLayerUSBControlMessage(false);
                        msgQMap.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).send("TerminalIO(USBIO).SendTerminalIDToLinkLayer", msgDis);
                        connectionStatus = false;
                    }
                    break;
                default:
                    NetsError.getInstance().fatal("TcpServerIO: Could not send Notification to link layer. Notification unknown.");
                    break;
            }
        }

        @Override
        public void sendLog(String log) {
            // Reaches the file only when the configured level is LOG_ALWAYS (4), because
            // writeToLog requires the message level not to exceed the configured one.
            fileAccess.writeToLog(EnTraceLevel.LOG_ALWAYS, log);
        }

        @Override
        public void sendTerminalIDToLinklayer(String terminalID) {
            // Marks the link as connected and starts ignoring notifications until the search is
            // cleared.
            findingTerminal = true;
            connectionStatus = true;
            // This control message carries the terminal ID, unlike the boolean connect and
            // disconnect ones.
            DFS13LinkLayerUSBControlMessage msg = new DFS13LinkLayerUSBControlMessage(terminalID);
            msgQMap.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).send("TerminalIO(USBIO).SendTerminalIDToLinkLayer", msg);
        }
        
    }
    
}
