package eu.quamera.baxi.io;

/**
 * Failures the TcpServerWrapper reports.
 */
public enum TcpErrorReason {
	SocketListenError,
	Send,
	Receive,
	/**
	 * A received length of zero or above the frame buffer size.
	 */
	MessageLength,
	Timeout,
	Close
}
