/*
 * TerminalIO adapter over TcpServerWrapper. Its open, close, send, connect and disconnect calls
 * all pass straight through. The constructor reads LinkControlTimeout in seconds and gives the
 * wrapper milliseconds plus an inner listener. That listener turns wrapper callbacks into queue
 * traffic: received data and some errors go to DFS_13_LOW_LEVEL, client connect and disconnect
 * commands go to DFS_13_CONTROLLER, and log text goes to the file log. isPortOpen stops repeated
 * opens, and connectionStatus filters repeated notifications.
 */
package eu.quamera.baxi.io;

import eu.quamera.baxi.client.property.PropertyProvider;
import eu.quamera.baxi.log.BaxiDebug;
import eu.quamera.baxi.log.EnTraceLevel;
import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.log.NetsError;
import eu.quamera.baxi.protocols.dfs13.ControlCommand;
import eu.quamera.baxi.protocols.dfs13.linklayer.DFS13LinkLayerSocketErrorMessage;
import eu.quamera.baxi.threadIO.DataReceived;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;

/***
 * Implementing for the terminal IO
 */
public class TcpServerWrapperIO implements TerminalIO {

	private TcpServerWrapper tcpWrapper; 
	private boolean isPortOpen = false;
		
	private NetsMessageQueueMap msgQMap; 
	private FileAccess fileAccess;
	/**
	 * Tracks the last notification sent. A connect command goes out only from false and a
	 * disconnect only from true, so two connect events in a row send one command.
	 */
	private boolean connectionStatus = false;

	public TcpServerWrapperIO(NetsMessageQueueMap msgQMap, int socketListenerPort, FileAccess fileAccess) {
		this.msgQMap = msgQMap;
		this.fileAccess = fileAccess;
		int linkControlTimeout = PropertyProvider.getInstance().getPropertyAsInt("LinkControlTimeout");
		// Converts seconds to milliseconds; for example, 30 becomes 30000.
		linkControlTimeout = linkControlTimeout * 1000;
		tcpWrapper = new TcpServerWrapper(linkControlTimeout, socketListenerPort, new ServerIOListener());
	}
	
	@Override
	public void dispose() {
		if(tcpWrapper != null) 
			tcpWrapper.dispose();
	}
	@Override
	public boolean connect() {
		if(tcpWrapper != null) {
			return tcpWrapper.connect();
		}
		return false;
	}
	@Override
	public boolean disconnect() {
		if(tcpWrapper != null) {
			return tcpWrapper.disconnect();
		}
		return false;
	}
	@Override
	public boolean open(int port, int baud) {
		// Once open has succeeded, later calls return true without touching the wrapper until
		// close.
		if(!isPortOpen) {
			if(tcpWrapper != null) {
				// Only a successful open counts, so a failed one is tried again by the next call.
				isPortOpen = tcpWrapper.open(port, baud);
				return isPortOpen;
			}else {
				isPortOpen = false;
				return false;
			}
		}
		return true;
	}
	@Override
	public boolean close(boolean bUserClose) {
		// The flag is cleared before delegating, so the next open calls the wrapper again even if
		// this close reports false.
		isPortOpen = false;
		if(tcpWrapper != null){
			return tcpWrapper.close(bUserClose);
		}
		return false;
	}
	@Override
	public boolean sendMessage(byte[] buf, int length) {
		if(tcpWrapper != null){
			return tcpWrapper.sendMessage(buf, length);
		}
		return false;

	}
	@Override
	public boolean isOpen() {
		return tcpWrapper.isOpen();
	}

	private class ServerIOListener implements TcpServerIOListener {

		@Override
		/***
		 * sendErrorToLinkLayer
		 */
		public void sendErrorToLinkLayer(TcpErrorReason reason, String message) {
			DFS13LinkLayerSocketErrorMessage msg = null;
			
			// Only MessageLength and Timeout build a link-layer message. Close is printed, and
			// Send, Receive and SocketListenError are only logged. An unknown reason also raises a
			// fatal error.
			switch (reason) {
				case Close:
					BaxiDebug.Print(message);
					break;
				case Send:
					break;
				case Receive:
					break;
				case MessageLength:
					msg = new DFS13LinkLayerSocketErrorMessage(
							DFS13LinkLayerSocketErrorMessage.ErrorReason.MESSAGE_LENGTH);
					break;
				case SocketListenError:
					break;
				case Timeout:
					msg = new DFS13LinkLayerSocketErrorMessage(
							DFS13LinkLayerSocketErrorMessage.ErrorReason.TIMEOUT);
					break;
				default:
					NetsError.getInstance().fatal("TcpServerIO: Could not send error to link layer. Error unknown.");
					break;
			}
			// Every reason, with or without a message for the link layer, is written to the error
			// log.
			fileAccess.writeToLog(EnTraceLevel.LOG_ERR, message);
			// Send message to link layer
			if (msg != null)
				msgQMap.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).send("TerminalIO (TcpServerIO).sendErrorToLinkLayer", msg);
		}

		@Override
		/***
		 * sendNotificationToLinkLayer
		 */
		public void sendNotificationToLinkLayer(TcpNotificationType type) {
			switch (type) {
				case SOCKET_CLIENT_CONNECTED:
					if (connectionStatus==false) {
						ControlCommand cmd_connected = new ControlCommand(ControlCommand.EnCommand.CLIENT_CONNECTED, Message.UsrMsgType.CLIENT_CONNECTED);
						msgQMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send("TerminalIO(TcpServerIO).ListenForClients", cmd_connected);
						connectionStatus = true;
					}
					break;
				case SOCKET_CLIENT_DISCONNECTED:
					if (connectionStatus==true) {
						ControlCommand cmd_disconnected = new ControlCommand(ControlCommand.EnCommand.CLIENT_DISCONNECTED, Message.UsrMsgType.CLIENT_DISCONNECTED);
						msgQMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send("TerminalIO(TcpServerIO).ListenForClients", cmd_disconnected);
						connectionStatus = false;
					} 		   
						break;
				default:
					NetsError.getInstance().fatal("TcpServerIO: Could not send Notification to link layer. Notification unknown.");
				break;
			}
		}
		@Override
		/***
		 * sendToLinkLayer
		 */
		public void sendToLinkLayer(byte[] buffer) {
			// The callback's buffer becomes the message data as given; this method makes no copy.
			DataReceived msg = new DataReceived(Message.Type.DATA);
			msg.setdata(buffer);
			msgQMap.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).send("TerminalIO (TcpServerIO).sendToLinkLayer", msg);
		}

		@Override
		public void sendLog(String message) {
			// Wrapper log text is written at LOG_ALWAYS level, whatever the configured trace
			// level.
			fileAccess.writeToLog(EnTraceLevel.LOG_ALWAYS, message);
		}

	}

}
