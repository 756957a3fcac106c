package eu.quamera.baxi.threadIO;

/**
 * Thrown by message getters that a message kind does not implement. Unchecked, like
 * UnsupportedOperationException, which the other getters throw.
 */
public class NotImplementedException extends RuntimeException
{
	/**
	 * Set by hand, so the serialized form does not change when the class is rebuilt.
	 */
	private static final long serialVersionUID = 4203948476157461837L;
}
