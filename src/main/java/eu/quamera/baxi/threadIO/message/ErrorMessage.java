package eu.quamera.baxi.threadIO.message;

/**
 * Every ErrorMessage carries the LINK_LAYER_ERROR type; the reason field tells the errors apart.
 */
public class ErrorMessage extends Message
{
    ErrorReason errorReason;

    /**
     * The codes are int constants, so the errorReason field never holds one of them.
     */
    public static final class ErrorReason    // Static constants
    {

        private ErrorReason()
        {
        }                    // To prevent instantiation

        public static final int TIMEOUT        = 0;
        public static final int SOCKET         = 1;
        public static final int MESSAGE_LENGTH = 2;
    }


    public ErrorMessage(ErrorReason reason)
    {
        super(Message.Type.LINK_LAYER_ERROR);
        errorReason = reason;
    }

}
