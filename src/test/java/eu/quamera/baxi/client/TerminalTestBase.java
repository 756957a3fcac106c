package eu.quamera.baxi.client;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;

import eu.quamera.baxi.EventRecorder;
import eu.quamera.baxi.StandIn;
import eu.quamera.baxi.protocols.dfs13.TidSupervision;

/**
 * A BaxiCtrl with its settings from baxi.properties, but its own ports and log folder, and the
 * host stand-in running. The terminal stand-in is started once the client listens.
 */
public abstract class TerminalTestBase {

	/**
	 * Milliseconds after which every wait in these tests gives up.
	 */
	protected static final long WAIT = 20000;

	protected BaxiCtrl baxi;
	protected EventRecorder events;
	protected StandIn host;
	protected StandIn terminal;
	protected int listenerPort;
	protected int hostPort;

	@Before
	public void startClient() throws Exception {
		// Removed both before and after each test, so no TID supervision file carries over from
		// one test to the next.
		TidSupervision.removeTIDSupervisionFile();
		// New ports for every test, so no test meets a socket left over from the one before.
		listenerPort = StandIn.freePort();
		hostPort = StandIn.freePort();
		host = StandIn.host(hostPort);
		baxi = new BaxiCtrl();
		events = new EventRecorder();
		baxi.addBaxiCtrlEventListener(events);
		baxi.setSocketListenerPort(listenerPort);
		baxi.setHostPort(hostPort);
		baxi.setLogFilePath("target/test-logs");
	}

	@After
	public void stopAll() {
		baxi.close();
		if (terminal != null) {
			terminal.close();
		}
		host.close();
		TidSupervision.removeTIDSupervisionFile();
	}

	/**
	 * Opens the client and lets a terminal stand-in with this ID connect to it.
	 */
	protected void openWithTerminal(String terminalId) throws Exception {
		// Left from an earlier session otherwise, while awaitTerminal waits for this terminal's.
		baxi.setTerminalSerialNumber("");
		assertEquals("open() refused with " + baxi.getMethodRejectCode() + ", events " + events.all("OnError"), 1, baxi.open());
		terminal = StandIn.terminal(listenerPort, terminalId);
		awaitTerminal(terminalId);
	}

	/**
	 * The terminal is ready once its status reply has filled in its serial number.
	 */
	protected void awaitTerminal(String terminalId) throws Exception {
		long end = System.currentTimeMillis() + WAIT;
		// Polls every 50 ms. The assertEquals after the loop then reports the last serial number
		// seen if the wait ran out.
		while (!("SN" + terminalId).equals(baxi.getTerminalSerialNumber()) && System.currentTimeMillis() < end) {
			Thread.sleep(50);
		}
		assertEquals("SN" + terminalId, baxi.getTerminalSerialNumber());
	}

	protected int transferAmount(int type, int amount) {
		TransferAmountArgs args = new TransferAmountArgs();
		// "0000" passes the validator, where an operator ID of "12" gets 7506 once the type is
		// valid.
		args.setOperID("0000");
		args.setType1(type);
		args.setAmount1(amount);
		args.setType2(0x30);
		args.setType3(0x30);
		return baxi.transferAmount(args);
	}

	protected LocalModeEventArgs awaitLocalMode(int totalAmount) throws InterruptedException {
		return events.<LocalModeEventArgs>await("OnLocalMode", e -> e.getTotalAmount() == totalAmount, WAIT);
	}

	protected String awaitReceipt(String text) throws InterruptedException {
		return events.<PrintTextEventArgs>await("OnPrintText", e -> e.getPrintText().contains(text), WAIT).getPrintText();
	}
}
