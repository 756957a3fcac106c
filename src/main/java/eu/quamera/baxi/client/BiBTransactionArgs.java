package eu.quamera.baxi.client;

/**
 * Class containing arguments associated with transaction method calls in BiBCtrl
 * 
 */
public class BiBTransactionArgs {

    private int m_amount;
    private String m_transactionData;


    /**
     * Constructing empty object. Data is given through the setters.
     */
    public BiBTransactionArgs() {
        m_amount = 0;
        m_transactionData = "";
    }

    /**
     * Constructing an object with amount and transactionData 
     * 
     * @param amount payment transaction amount in cents
     * @param transactionData String containing any additional transaction information to be used as input
     *                        in addition to the other function parameters
     */
    public BiBTransactionArgs(int amount, String transactionData) {
        m_amount = amount;
        m_transactionData = transactionData;       
    }

    /**
     * Setting the amount for the arguments, overwriting 
     * previously given amount for this object
     * 
     * @param amount payment transaction amount
     */
    public void setAmount(int amount){
        m_amount = amount;
    }
    
    /**
     * Getting the amount stored in this object
     */
    public int getAmount(){
        return m_amount;
    }
    
    /**
      * Setting the transactionData for the arguments, 
      * overwriting previously given transactionData for this object
      * 
      * @param transactionData string containing any additional transaction information to 
      *                        be used as input in addition to the other function parameters
      */
    public void setTransactionData(String transactionData){
        m_transactionData = transactionData;  
    }
    
    /**
      * Getting the transactionData from this object
      */
    public String getTransactionData() {
        return m_transactionData;    
    }
}
