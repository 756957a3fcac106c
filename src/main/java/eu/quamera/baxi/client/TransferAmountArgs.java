/*
 * Collects the arguments for a transfer-amount request: an operID, three type and amount pairs,
 * and several text fields, each with a plain getter and setter. No checks run here. The string
 * fields start as null and nothing rejects null, while the ints read 0 until they are set.
 */
package eu.quamera.baxi.client;

public class TransferAmountArgs {

	private String operID; // "nullable"
	/**
	 * The three type and amount pairs are independent fields, and an unused pair reads 0 and 0
	 * unless it is set.
	 */
	private int type1;
	private int amount1;
	private int type2;
	private int amount2;
	private int type3;
	private int amount3;
	private String hostData;  // "nullable"
	private String articleDetails; // "nullable"
	private String paymentConditionCode; // "nullable"
	private String authCode; 			// "nullable"
	
	
	// "nullable"
	private String optionalData; 
	
	
	public String getOperID() {
		return operID;
	}
	public void setOperID(String operID) {
		this.operID = operID;
	}
	public int getType1() {
		return type1;
	}
	public void setType1(int type1) {
		this.type1 = type1;
	}
	public int getAmount1() {
		return amount1;
	}
	public void setAmount1(int amount1) {
		this.amount1 = amount1;
	}
	public int getType2() {
		return type2;
	}
	public void setType2(int type2) {
		this.type2 = type2;
	}
	public int getAmount2() {
		return amount2;
	}
	public void setAmount2(int amount2) {
		this.amount2 = amount2;
	}
	public int getType3() {
		return type3;
	}
	public void setType3(int type3) {
		this.type3 = type3;
	}
	public int getAmount3() {
		return amount3;
	}
	public void setAmount3(int amount3) {
		this.amount3 = amount3;
	}
	public String getHostData() {
		return hostData;
	}
	public void setHostData(String hostData) {
		this.hostData = hostData;
	}
	public String getArticleDetails() {
		return articleDetails;
	}
	public void setArticleDetails(String articleDetails) {
		this.articleDetails = articleDetails;
	}
	public String getPaymentConditionCode() {
		return paymentConditionCode;
	}
	public void setPaymentConditionCode(String paymentConditionCode) {
		this.paymentConditionCode = paymentConditionCode;
	}
	public String getAuthCode() {
		return authCode;
	}
	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}
	
	
	
	public String getOptionalData() {
		return optionalData;
	}
	public void setOptionalData(String optionalData) {
		this.optionalData = optionalData;
	}
	
	
}
