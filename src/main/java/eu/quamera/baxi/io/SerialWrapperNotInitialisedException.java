package eu.quamera.baxi.io;

/**
 * SerialWrapperNotInitialisedException<br>
 * A subclass of Exception for Serial Port.<br>
 */
public class SerialWrapperNotInitialisedException extends Exception {

	/**
	 * Fixed serialization id for this exception type.
	 */
	private static final long serialVersionUID = -9190035575184165862L;

	public SerialWrapperNotInitialisedException(String message) {
		super(message);
	}

	/**
	 * Wraps a lower-level failure, such as an IOException or a TooManyListenersException, as the
	 * cause.
	 */
	public SerialWrapperNotInitialisedException(Throwable cause)
	{
		super(cause);
	}
}
