package eu.quamera.baxi.io;

/**
 * Callbacks from the TcpServerWrapper to the link layer side.
 */
public interface TcpServerIOListener {

	/**
	 * Called on the accept thread, or on the thread calling sendMessage or close.
	 */
	public void sendErrorToLinkLayer(TcpErrorReason reason, String message);

	public void sendNotificationToLinkLayer(TcpNotificationType type);

	/**
	 * Called with one whole frame, without its length prefix.
	 */
	public void sendToLinkLayer(byte[] buffer);

	public void sendLog(String message);
}
