package eu.quamera.baxi.io;

/**
 * The USB device opening or going away.
 */
public enum USBNotificationType {
	CLIENT_CONNECTED,
	CLIENT_DISCONNECTED
}
