package eu.quamera.baxi.io;

/**
 * The terminal connecting to or leaving the TcpServerWrapper.
 */
public enum TcpNotificationType {
	/**
	 * Sent after accept hands over a terminal, and after its reading ends.
	 */
	SOCKET_CLIENT_CONNECTED,
	SOCKET_CLIENT_DISCONNECTED
}
