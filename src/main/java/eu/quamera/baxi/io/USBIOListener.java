package eu.quamera.baxi.io;

/**
 * Callbacks from the USBWrapper to the link layer side.
 */
public interface USBIOListener {

	public void sendErrorToLinkLayer(USBErrorReason errorReason, String errorString);

	/**
	 * Called with each chunk of bytes read from the device, as it was read.
	 */
	public void sendToLinkLayer(byte[] buffer);

	public void sendNotificationToLinkLayer(USBNotificationType notificationType);

	public void sendLog(String log);

	/**
	 * Asks the link layer to check whether the device just opened holds the terminal with this ID.
	 */
	public void sendTerminalIDToLinklayer(String terminalID);
}
