package eu.quamera.baxi.client;

import java.util.EventListener;

/**
 * Implemented by the user of BaxiCtrl and added with BaxiCtrl.addBaxiCtrlEventListener. Every
 * method is called on BaxiCtrl's own threads.
 */
public interface BaxiCtrlEventListener extends EventListener {

	void OnDisplayText(DisplayTextEventArgs args);

	void OnPrintText(PrintTextEventArgs args);

	/**
	 * Carries the outcome of a transaction. Every listener gets the same args object, in the order
	 * they were added.
	 */
	void OnLocalMode(LocalModeEventArgs args);

	void OnLastFinancialResult(LastFinancialResultEventArgs args);

	void OnStdRsp(StdRspReceivedEventArgs args);

	void OnTLDReceived(TLDReceivedEventArgs args);

	void OnTerminalReady(TerminalReadyEventArgs args);

	void OnJsonReceived(String json);

	void OnBarcodeReader(String barcodeText);

	void OnError(int errorCode, String errorString);

	void OnConnected();

	void OnDisconnected();
}
