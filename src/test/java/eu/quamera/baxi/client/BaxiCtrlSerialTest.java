package eu.quamera.baxi.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * open() over a serial driver, through gnu.io. No serial line can be opened here (see the README),
 * so only the failure path runs end to end; the serial link layer has its own tests.
 */
public class BaxiCtrlSerialTest extends TerminalTestBase {

	@Test
	public void openFailsWhenThePortDoesNotExist() throws Exception {
		baxi.setCommunicationDriver("nrjavaserial");
		// Port 99 does not exist here, so open fails and reports error 7011.
		baxi.setComPort(99);
		assertEquals(0, baxi.open());
		events.<Integer>await("OnError", code -> code == 7011, WAIT);
		assertFalse(baxi.isOpen());
	}
}
