package eu.quamera.baxi.client;

/**
 * <p>
 * Title: Baxi API - LocalModeEventArgs class
 * </p>
 * 
 * @see TransactionEventArgs
 */
public class LocalModeEventArgs extends TransactionEventArgs
{
    private static final long serialVersionUID = -874656783590940312L;

    public LocalModeEventArgs(Object source)
    {
        super(source);
    }
}
