/*
 * Example: a cash register that makes one card purchase through BaxiCtrl.
 *
 * It takes its settings from baxi.properties in the working directory, opens the client, waits
 * for the payment terminal, makes a purchase of the amount given (in hundredths), prints every
 * event and closes. Run it with the built classes and their dependencies on the class path:
 *   java -cp <classes and dependencies> examples/CashRegister.java 12550
 */

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import eu.quamera.baxi.client.BaxiCtrl;
import eu.quamera.baxi.client.BaxiCtrlEventListener;
import eu.quamera.baxi.client.DisplayTextEventArgs;
import eu.quamera.baxi.client.LastFinancialResultEventArgs;
import eu.quamera.baxi.client.LocalModeEventArgs;
import eu.quamera.baxi.client.PrintTextEventArgs;
import eu.quamera.baxi.client.StdRspReceivedEventArgs;
import eu.quamera.baxi.client.TLDReceivedEventArgs;
import eu.quamera.baxi.client.TerminalReadyEventArgs;
import eu.quamera.baxi.client.TransferAmountArgs;

public class CashRegister {

	public static void main(String[] args) throws Exception {
		// Amount in hundredths, so 12550 is 125.50. A missing or non-numeric argument throws
		// before anything opens.
		int amount = Integer.parseInt(args[0]);
		// Counted down by OnConnected; the wait loop below also needs the terminal serial number.
		final CountDownLatch connected = new CountDownLatch(1);
		// Counted down only by OnLocalMode, which carries the purchase result.
		final CountDownLatch result = new CountDownLatch(1);

		BaxiCtrl baxi = new BaxiCtrl();
		baxi.addBaxiCtrlEventListener(new BaxiCtrlEventListener() {
			public void OnConnected() {
				System.out.println("OnConnected");
				connected.countDown();
			}
			public void OnDisconnected() {
				System.out.println("OnDisconnected");
			}
			public void OnDisplayText(DisplayTextEventArgs e) {
				System.out.println("OnDisplayText: " + e.getDisplayText());
			}
			public void OnPrintText(PrintTextEventArgs e) {
				System.out.println("OnPrintText:\n" + e.getPrintText());
			}
			public void OnLocalMode(LocalModeEventArgs e) {
				System.out.println("OnLocalMode: result " + e.getResult() + ", total amount " + e.getTotalAmount()
						+ ", card " + e.getTruncatedPan() + ", at " + e.getTimestamp());
				result.countDown();
			}
			public void OnLastFinancialResult(LastFinancialResultEventArgs e) {
				System.out.println("OnLastFinancialResult: result " + e.getResult() + ", total amount " + e.getTotalAmount());
			}
			public void OnStdRsp(StdRspReceivedEventArgs e) {
				System.out.println("OnStdRsp: " + e.getResponse());
			}
			public void OnTLDReceived(TLDReceivedEventArgs e) {
				System.out.println("OnTLDReceived: " + e.TldType);
			}
			public void OnTerminalReady(TerminalReadyEventArgs e) {
				System.out.println("OnTerminalReady");
			}
			public void OnJsonReceived(String json) {
				System.out.println("OnJsonReceived: " + json);
			}
			public void OnBarcodeReader(String text) {
				System.out.println("OnBarcodeReader: " + text);
			}
			public void OnError(int code, String text) {
				System.out.println("OnError: " + code + " " + text);
			}
		});

		// open() and transferAmount() return 1 when accepted; otherwise the reject code and info
		// say why.
		if (baxi.open() != 1) {
			System.out.println("open() refused: " + baxi.getMethodRejectCode() + " " + baxi.getMethodRejectInfo());
			System.exit(1);
		}
		System.out.println("Opened, waiting for the terminal");
		// The terminal is ready for a purchase once its status reply has filled in its serial number.
		long end = System.currentTimeMillis() + 20000;
		// If 20 seconds pass first, the purchase is still attempted.
		while ((connected.getCount() > 0 || baxi.getTerminalSerialNumber().isEmpty()) && System.currentTimeMillis() < end) {
			Thread.sleep(100);
		}
		System.out.println("Terminal " + baxi.getTerminalID() + ", serial number " + baxi.getTerminalSerialNumber());

		TransferAmountArgs purchase = new TransferAmountArgs();
		purchase.setOperID("0000");
		purchase.setType1(0x30);
		purchase.setAmount1(amount);
		purchase.setType2(0x30);
		purchase.setType3(0x30);
		// Acceptance only starts the purchase; its result comes later through OnLocalMode.
		if (baxi.transferAmount(purchase) != 1) {
			System.out.println("transferAmount() refused: " + baxi.getMethodRejectCode() + " " + baxi.getMethodRejectInfo());
		} else if (!result.await(90, TimeUnit.SECONDS)) {
			System.out.println("No result from the terminal");
		}
		baxi.close();
		// exit ends the JVM even if threads of BaxiCtrl are still running.
		System.exit(0);
	}
}
