/*
 * Wraps a link-layer error code in a Message tagged LINK_LAYER_ERROR; the code sits in the
 * package-visible errorReason field.
 */
package eu.quamera.baxi.threadIO.message;

public class ErrorMessage extends Message
{
    int errorReason;

    /**
     * The codes, held in errorReason.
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


    /**
     * Any int is accepted; nothing checks it against the ErrorReason codes.
     */
    public ErrorMessage(int reason)
    {
        super(Message.Type.LINK_LAYER_ERROR);
        errorReason = reason;
    }

}
