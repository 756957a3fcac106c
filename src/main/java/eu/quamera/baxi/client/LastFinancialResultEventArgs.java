package eu.quamera.baxi.client;

/**
 * <p>
 * Title: Baxi API - LastFinancialResultEventArgs class
 * </p>
 * 
 * @see TransactionEventArgs
 */
public class LastFinancialResultEventArgs extends TransactionEventArgs
{
    private static final long serialVersionUID = 6698394093414172377L;

    public LastFinancialResultEventArgs(Object source)
    {
        super(source);
    }
}
