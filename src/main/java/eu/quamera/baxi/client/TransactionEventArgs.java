/*
 * Carries one received transaction result to listeners as a bean of plain getters and setters,
 * with the event source held by EventObject. Fields are only stored and returned; nothing is
 * validated, converted or derived, so each value is whatever the code that fills the event has
 * set. The only constructor takes just the source, so fields start at Java defaults (null for
 * strings, 0 for ints) until they are set. Because of this, a listener cannot tell an unset int
 * from a real zero.
 */
package eu.quamera.baxi.client;

import java.util.EventObject;

/**
 * This class is used to transfer the received transaction data.
 *
 * Note that the get/set values should exactly reflect the values returned by the BP.
 */
public class TransactionEventArgs extends EventObject {

	/**
	 * Fixed serialization id; changing it makes earlier serialized instances unreadable. The
	 * EventObject source is transient and is not serialized with the fields.
	 */
	private static final long serialVersionUID = -2055399041878943077L;

	/**
	 * EventObject throws IllegalArgumentException for a null source, so every instance must be
	 * created with a real source.
	 */
	public TransactionEventArgs(Object source) {
		super(source);
	}

	/**
	 * The text in resultData and the numeric code in result are set independently, so one can be
	 * filled without the other.
	 */
	private String resultData;
	private int result;
	private int accumulatorUpdate;
	private int issuerId;
	private String truncatedPan;
	private String timestamp;
	private int verificationMethod;
	private String sessionNumber;
	private String stanAuth;
	private String sequenceNumber;
	/**
	 * The amount fields are plain ints with no unit attached. They hold whole numbers up to
	 * 2147483647, and nothing here checks their sign or range.
	 */
	private int totalAmount;
	/**
	 * A rejection is split into a numeric source and a text reason, and each is set separately.
	 */
	private int rejectionSource;
	private String rejectionReason;
	private int tipAmount;
	private int surchargeAmount;
	private String terminalID;
	private String acquirerMerchantID;
	private String cardIssuerName;
	private String responseCode;
	/**
	 * The short-named fields from tcc to iac are reached through upper-case accessors such as
	 * getTCC and setTCC, not through the field's own spelling.
	 */
	private String tcc;
	private String aid;
	private String tvr;
	private String tsi;
	private String atc;
	private String aed;
	private String iac;
	private String organisationNumber;
	private String bankAgent;
	private String encryptedPAN;
	private String accountType;
	private String optionalData;

	/**
	 * Accessed as getXZCounter and setXZCounter; the setter's parameter is spelled xZCounter but
	 * writes this field.
	 */
	private String XZCounter;
	private String transactionType;

	private String PAR;

	/**
	 * Each getter returns the field as stored, with no copy and no default, so an unset string
	 * comes back as null.
	 */
	public String getResultData() {
		return resultData;
	}
	public void setResultData(String resultData) {
		this.resultData = resultData;
	}
	public int getResult() {
		return result;
	}
	public void setResult(int result) {
		this.result = result;
	}
	public int getAccumulatorUpdate() {
		return accumulatorUpdate;
	}
	public void setAccumulatorUpdate(int accumulatorUpdate) {
		this.accumulatorUpdate = accumulatorUpdate;
	}
	public int getIssuerId() {
		return issuerId;
	}
	public void setIssuerId(int issuerId) {
		this.issuerId = issuerId;
	}
	public String getTruncatedPan() {
		return truncatedPan;
	}
	public void setTruncatedPan(String truncatedPan) {
		this.truncatedPan = truncatedPan;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}
	public int getVerificationMethod() {
		return verificationMethod;
	}
	public void setVerificationMethod(int verificationMethod) {
		this.verificationMethod = verificationMethod;
	}
	public String getSessionNumber() {
		return sessionNumber;
	}
	public void setSessionNumber(String sessionNumber) {
		this.sessionNumber = sessionNumber;
	}
	public String getStanAuth() {
		return stanAuth;
	}
	public void setStanAuth(String stanAuth) {
		this.stanAuth = stanAuth;
	}
	public String getSequenceNumber() {
		return sequenceNumber;
	}
	public void setSequenceNumber(String sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	public int getTotalAmount() {
		return totalAmount;
	}
	public void setTotalAmount(int totalAmount) {
		this.totalAmount = totalAmount;
	}
	public int getRejectionSource() {
		return rejectionSource;
	}
	public void setRejectionSource(int rejectionSource) {
		this.rejectionSource = rejectionSource;
	}
	public String getRejectionReason() {
		return rejectionReason;
	}
	public void setRejectionReason(String rejectionReason) {
		this.rejectionReason = rejectionReason;
	}
	public int getTipAmount() {
		return tipAmount;
	}
	public void setTipAmount(int tipAmount) {
		this.tipAmount = tipAmount;
	}
	public int getSurchargeAmount() {
		return surchargeAmount;
	}
	public void setSurchargeAmount(int surchargeAmount) {
		this.surchargeAmount = surchargeAmount;
	}
	public String getTerminalID() {
		return terminalID;
	}
	public void setTerminalID(String terminalID) {
		this.terminalID = terminalID;
	}
	public String getAcquirerMerchantID() {
		return acquirerMerchantID;
	}
	public void setAcquirerMerchantID(String acquirerMerchantID) {
		this.acquirerMerchantID = acquirerMerchantID;
	}
	public String getCardIssuerName() {
		return cardIssuerName;
	}
	public void setCardIssuerName(String cardIssuerName) {
		this.cardIssuerName = cardIssuerName;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
	public String getTCC() {
		return tcc;
	}
	public void setTCC(String tcc) {
		this.tcc = tcc;
	}
	public String getAID() {
		return aid;
	}
	public void setAID(String aid) {
		this.aid = aid;
	}
	public String getTVR() {
		return tvr;
	}
	public void setTVR(String tvr) {
		this.tvr = tvr;
	}
	public String getTSI() {
		return tsi;
	}
	public void setTSI(String tsi) {
		this.tsi = tsi;
	}
	public String getATC() {
		return atc;
	}
	public void setATC(String atc) {
		this.atc = atc;
	}
	public String getAED() {
		return aed;
	}
	public void setAED(String aed) {
		this.aed = aed;
	}
	public String getIAC() {
		return iac;
	}
	public void setIAC(String iac) {
		this.iac = iac;
	}
	public String getOrganisationNumber() {
		return organisationNumber;
	}
	public void setOrganisationNumber(String organisationNumber) {
		this.organisationNumber = organisationNumber;
	}
	public String getBankAgent() {
		return bankAgent;
	}
	public void setBankAgent(String bankAgent) {
		this.bankAgent = bankAgent;
	}
	public String getEncryptedPAN() {
		return encryptedPAN;
	}
	public void setEncryptedPAN(String encryptedPAN) {
		this.encryptedPAN = encryptedPAN;
	}
	public String getAccountType() {
		return accountType;
	}
	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	public String getOptionalData() {
		return optionalData;
	}
	public void setOptionalData(String optionalData) {
		this.optionalData = optionalData;
	}
	public String getXZCounter() {
		return XZCounter;
	}
	public void setXZCounter(String xZCounter) {
		this.XZCounter = xZCounter;
	}
	public String getTransactionType() {
		return transactionType;
	}
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}
	public String getPAR() {
		return PAR;
	}
	public void setPAR(String pAR) {
		this.PAR = pAR;
	}
	
}
