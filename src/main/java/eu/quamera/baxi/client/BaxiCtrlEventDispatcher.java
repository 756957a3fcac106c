/*
 * Turns terminal events into listener calls. Each fire_ method first packs its values into an
 * event object, if that event has one. It then writes one trace line to the BaxiCtrl log and calls
 * the matching method on each listener in turn, on the caller's own thread. The two transaction
 * events share fillTransaction, so their common fields are set the same way, and only local mode
 * adds the XZ counter. The listener store and the optional log file are the only state the
 * dispatcher keeps.
 */
package eu.quamera.baxi.client;

import eu.quamera.baxi.log.EnTraceLevel;
import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.util.EventListenerList;

/**
 * Builds the event objects and hands each event to every registered BaxiCtrlEventListener,
 * logging it in the BaxiCtrl log file.
 */
public class BaxiCtrlEventDispatcher {

	/**
	 * Shared listener store; the dispatcher only reads and writes entries filed under
	 * BaxiCtrlEventListener.class, so a listener stored under another key is never called.
	 */
	private final EventListenerList listenerList;
	/**
	 * May be null, and the setter can set it back to null; getListeners checks it again on every
	 * event.
	 */
	private FileAccess fileAccessBaxiCtrl;

	public BaxiCtrlEventDispatcher(EventListenerList listenerList) {
		this.listenerList = listenerList;
	}

	/**
	 * Uses the same key that getListeners and removeBaxiCtrlEventListener use; a listener
	 * registered some other way is not reached by either.
	 */
	public void addBaxiCtrlEventListener(BaxiCtrlEventListener listener) {
		listenerList.add(BaxiCtrlEventListener.class, listener);
	}

	public void removeBaxiCtrlEventListener(BaxiCtrlEventListener listener) {
		listenerList.remove(BaxiCtrlEventListener.class, listener);
	}

	public void setFileAccessBaxiCtrl(FileAccess fileAccess) {
		fileAccessBaxiCtrl = fileAccess;
	}

	/**
	 * The log line is written before the listeners are looked up, so an event is logged even when
	 * no listener is registered. Callers build the log text whether or not a log file is set.
	 */
	private BaxiCtrlEventListener[] getListeners(String logText) {
		// The log file is linked in open(), so events fired before that are not logged.
		if (fileAccessBaxiCtrl != null) {
			fileAccessBaxiCtrl.writeToLog(EnTraceLevel.LOG_TRACE, "Event: " + logText);
		}
		return listenerList.getListeners(BaxiCtrlEventListener.class);
	}

	public void fire_OnDisplayText(int sourceID, int textID, String text) {
		// One args object is built per event, and the same object goes to every listener, so a
		// change one listener makes to it is seen by the listeners called after it.
		DisplayTextEventArgs args = new DisplayTextEventArgs(this, sourceID, textID, text);
		for (BaxiCtrlEventListener listener : getListeners("OnDisplayText(" + sourceID + ", " + textID + ", " + text + ")")) {
			// A listener that throws ends this loop, as in every fire_ method: later listeners
			// miss the event and the exception goes back to the caller of the fire_ method.
			listener.OnDisplayText(args);
		}
	}

	public void fire_OnPrintText(String printText) {
		PrintTextEventArgs args = new PrintTextEventArgs(this, printText);
		for (BaxiCtrlEventListener listener : getListeners("OnPrintText(" + printText + ")")) {
			listener.OnPrintText(args);
		}
	}

	public void fire_OnLocalMode(String resultData, int result, int ackUpdate, int issuer,
			String truncatedPan, String timeStamp, int verificationMethod, String sessionNumber,
			String stanAuth, String sequenceNumber, int totalAmount, int rejectionSource,
			String rejectionReason, int tipAmount, int surchargeAmount, String terminalID,
			String acquirerMerchantID, String cardIssuerName, String responseCode, String tcc,
			String aid, String tvr, String tsi, String atc, String aed, String iac,
			String organisationNumber, String bankAgent, String encryptedPAN, String accountType,
			String optionalData, String xzCounter, String transactionType, String par) {
		LocalModeEventArgs args = new LocalModeEventArgs(this);
		fillTransaction(args, resultData, result, ackUpdate, issuer, truncatedPan, timeStamp,
				verificationMethod, sessionNumber, stanAuth, sequenceNumber, totalAmount,
				rejectionSource, rejectionReason, tipAmount, surchargeAmount, terminalID,
				acquirerMerchantID, cardIssuerName, responseCode, tcc, aid, tvr, tsi, atc, aed, iac,
				organisationNumber, bankAgent, encryptedPAN, accountType, optionalData,
				transactionType, par);
		// Set after fillTransaction, because the XZ counter belongs only to local-mode events;
		// fire_OnLastFinancialResult has no such value.
		args.setXZCounter(xzCounter);
		// Only result, total amount and result data are logged. For example, result 0 and amount
		// 12550 log as OnLocalMode(0, 12550, ...), while card details stay out of the log.
		for (BaxiCtrlEventListener listener : getListeners("OnLocalMode(" + result + ", " + totalAmount + ", " + resultData + ")")) {
			listener.OnLocalMode(args);
		}
	}

	public void fire_OnLastFinancialResult(String resultData, int result, int ackUpdate,
			int issuer, String truncatedPan, String timeStamp, int verificationMethod,
			String sessionNumber, String stanAuth, String sequenceNumber, int totalAmount,
			int rejectionSource, String rejectionReason, int tipAmount, int surchargeAmount,
			String terminalID, String acquirerMerchantID, String cardIssuerName,
			String responseCode, String tcc, String aid, String tvr, String tsi, String atc,
			String aed, String iac, String organisationNumber, String bankAgent,
			String encryptedPAN, String accountType, String optionalData, String transactionType,
			String par) {
		LastFinancialResultEventArgs args = new LastFinancialResultEventArgs(this);
		fillTransaction(args, resultData, result, ackUpdate, issuer, truncatedPan, timeStamp,
				verificationMethod, sessionNumber, stanAuth, sequenceNumber, totalAmount,
				rejectionSource, rejectionReason, tipAmount, surchargeAmount, terminalID,
				acquirerMerchantID, cardIssuerName, responseCode, tcc, aid, tvr, tsi, atc, aed, iac,
				organisationNumber, bankAgent, encryptedPAN, accountType, optionalData,
				transactionType, par);
		for (BaxiCtrlEventListener listener : getListeners("OnLastFinancialResult(" + result + ", " + totalAmount + ", " + resultData + ")")) {
			listener.OnLastFinancialResult(args);
		}
	}

	/**
	 * JSON, barcode, error and connection events build no object; listeners receive the raw
	 * values.
	 */
	public void fire_OnJsonReceived(String json) {
		for (BaxiCtrlEventListener listener : getListeners("OnJsonReceived(" + json + ")")) {
			listener.OnJsonReceived(json);
		}
	}

	/**
	 * The field bytes go into the event object, but only the TLD type reaches the log.
	 */
	public void fire_OnTLDReceived(String tldType, byte[] tldField) {
		TLDReceivedEventArgs args = new TLDReceivedEventArgs(this, tldType, tldField);
		for (BaxiCtrlEventListener listener : getListeners("OnTLDReceived(" + tldType + ")")) {
			listener.OnTLDReceived(args);
		}
	}

	public void fire_OnStdRsp(String response) {
		StdRspReceivedEventArgs args = new StdRspReceivedEventArgs(this, response);
		for (BaxiCtrlEventListener listener : getListeners("OnStdRsp(" + response + ")")) {
			listener.OnStdRsp(args);
		}
	}

	public void fire_OnTerminalReady() {
		TerminalReadyEventArgs args = new TerminalReadyEventArgs(this);
		for (BaxiCtrlEventListener listener : getListeners("OnTerminalReady()")) {
			listener.OnTerminalReady(args);
		}
	}

	public void fire_OnBarcodeReader(String barcodeText) {
		for (BaxiCtrlEventListener listener : getListeners("OnBarcodeReader(" + barcodeText + ")")) {
			listener.OnBarcodeReader(barcodeText);
		}
	}

	public void fire_OnError(int errorCode, String errorString) {
		for (BaxiCtrlEventListener listener : getListeners("OnError(" + errorCode + ", " + errorString + ")")) {
			listener.OnError(errorCode, errorString);
		}
	}

	public void fire_OnConnected() {
		for (BaxiCtrlEventListener listener : getListeners("OnConnected()")) {
			listener.OnConnected();
		}
	}

	public void fire_OnDisconnected() {
		for (BaxiCtrlEventListener listener : getListeners("OnDisconnected()")) {
			listener.OnDisconnected();
		}
	}

	/**
	 * Copies each transaction value onto the args by position. Most parameters share the types
	 * String or int, so two swapped arguments in a call would still compile; both callers must
	 * keep this exact order. ackUpdate is stored as the accumulator update and issuer as the
	 * issuer ID.
	 */
	private static void fillTransaction(TransactionEventArgs args, String resultData, int result,
			int ackUpdate, int issuer, String truncatedPan, String timeStamp,
			int verificationMethod, String sessionNumber, String stanAuth, String sequenceNumber,
			int totalAmount, int rejectionSource, String rejectionReason, int tipAmount,
			int surchargeAmount, String terminalID, String acquirerMerchantID,
			String cardIssuerName, String responseCode, String tcc, String aid, String tvr,
			String tsi, String atc, String aed, String iac, String organisationNumber,
			String bankAgent, String encryptedPAN, String accountType, String optionalData,
			String transactionType, String par) {
		args.setResultData(resultData);
		args.setResult(result);
		args.setAccumulatorUpdate(ackUpdate);
		args.setIssuerId(issuer);
		args.setTruncatedPan(truncatedPan);
		args.setTimestamp(timeStamp);
		args.setVerificationMethod(verificationMethod);
		args.setSessionNumber(sessionNumber);
		args.setStanAuth(stanAuth);
		args.setSequenceNumber(sequenceNumber);
		args.setTotalAmount(totalAmount);
		args.setRejectionSource(rejectionSource);
		args.setRejectionReason(rejectionReason);
		args.setTipAmount(tipAmount);
		args.setSurchargeAmount(surchargeAmount);
		args.setTerminalID(terminalID);
		args.setAcquirerMerchantID(acquirerMerchantID);
		args.setCardIssuerName(cardIssuerName);
		args.setResponseCode(responseCode);
		args.setTCC(tcc);
		args.setAID(aid);
		args.setTVR(tvr);
		args.setTSI(tsi);
		args.setATC(atc);
		args.setAED(aed);
		args.setIAC(iac);
		args.setOrganisationNumber(organisationNumber);
		args.setBankAgent(bankAgent);
		args.setEncryptedPAN(encryptedPAN);
		args.setAccountType(accountType);
		args.setOptionalData(optionalData);
		args.setTransactionType(transactionType);
		args.setPAR(par);
	}
}
