/*
 * Records each BaxiCtrl callback as a named Event in one shared list, from whatever thread fires
 * it. A test thread can then block until a matching event appears or a timeout passes. add appends
 * under the list's monitor and wakes every waiter. await rescans the whole list after each
 * wake-up, so an event that arrived before the call is still found. all copies out the values for
 * one name at the moment of the call.
 */
package eu.quamera.baxi;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import eu.quamera.baxi.client.BaxiCtrlEventListener;
import eu.quamera.baxi.client.DisplayTextEventArgs;
import eu.quamera.baxi.client.LastFinancialResultEventArgs;
import eu.quamera.baxi.client.LocalModeEventArgs;
import eu.quamera.baxi.client.PrintTextEventArgs;
import eu.quamera.baxi.client.StdRspReceivedEventArgs;
import eu.quamera.baxi.client.TLDReceivedEventArgs;
import eu.quamera.baxi.client.TerminalReadyEventArgs;

/**
 * Keeps every event BaxiCtrl fires, as the event name and its argument.
 */
public class EventRecorder implements BaxiCtrlEventListener {

	public static class Event {
		public final String name;
		public final Object value;

		Event(String name, Object value) {
			this.name = name;
			this.value = value;
		}

		@Override
		public String toString() {
			// Only String and Integer arguments are printed, so the list in an await failure
			// message stays short. Event argument objects show as empty parentheses.
			return name + "(" + (value instanceof String || value instanceof Integer ? value : "") + ")";
		}
	}

	private final List<Event> events = new ArrayList<>();

	private void add(String name, Object value) {
		synchronized (events) {
			events.add(new Event(name, value));
			events.notifyAll();
		}
	}

	/**
	 * Waits for an event of the name whose argument passes the test, and returns the argument.
	 */
	@SuppressWarnings("unchecked")
	public <T> T await(String name, Predicate<T> wanted, long timeoutMs) throws InterruptedException {
		// The deadline is fixed once, so wake-ups for unrelated events do not stretch the total
		// wait beyond timeoutMs.
		long end = System.currentTimeMillis() + timeoutMs;
		synchronized (events) {
			while (true) {
				for (Event event : events) {
					// The name is compared before the predicate runs, so the predicate only sees
					// arguments of events with that name, such as the Integer codes of OnError.
					if (event.name.equals(name) && wanted.test((T) event.value)) {
						return (T) event.value;
					}
				}
				long left = end - System.currentTimeMillis();
				if (left <= 0) {
					throw new AssertionError("no " + name + " event; events were " + events);
				}
				// wait releases the monitor so that add can run on listener threads. left is
				// always positive here, so this never waits without a limit.
				events.wait(left);
			}
		}
	}

	public <T> T await(String name, long timeoutMs) throws InterruptedException {
		return await(name, value -> true, timeoutMs);
	}

	public List<Object> all(String name) {
		List<Object> found = new ArrayList<>();
		synchronized (events) {
			for (Event event : events) {
				if (event.name.equals(name)) {
					found.add(event.value);
				}
			}
		}
		return found;
	}

	public void OnDisplayText(DisplayTextEventArgs args) { add("OnDisplayText", args); }
	public void OnPrintText(PrintTextEventArgs args) { add("OnPrintText", args); }
	public void OnLocalMode(LocalModeEventArgs args) { add("OnLocalMode", args); }
	public void OnLastFinancialResult(LastFinancialResultEventArgs args) { add("OnLastFinancialResult", args); }
	public void OnStdRsp(StdRspReceivedEventArgs args) { add("OnStdRsp", args); }
	public void OnTLDReceived(TLDReceivedEventArgs args) { add("OnTLDReceived", args); }
	public void OnTerminalReady(TerminalReadyEventArgs args) { add("OnTerminalReady", args); }
	public void OnJsonReceived(String json) { add("OnJsonReceived", json); }
	public void OnBarcodeReader(String barcodeText) { add("OnBarcodeReader", barcodeText); }
	/**
	 * Only the code is kept and the text is dropped, so tests match OnError events by their
	 * integer code.
	 */
	public void OnError(int errorCode, String errorString) { add("OnError", errorCode); }
	public void OnConnected() { add("OnConnected", ""); }
	public void OnDisconnected() { add("OnDisconnected", ""); }
}
