/*
 * Tests ManualResetEvent from other threads and the names that GUI commands and responses report.
 * The waiters block on their own threads and are then signalled or interrupted after a short
 * pause.
 */
package eu.quamera.baxi.threadIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The event the message queues wait on, and the names the queues log.
 */
public class ThreadIOTest {

	@Test
	public void setWakesEveryWaiterWithTrue() throws Exception {
		ManualResetEvent event = new ManualResetEvent(false);
		ExecutorService waiters = Executors.newFixedThreadPool(2);
		try {
			Future<Boolean> first = waiters.submit(() -> event.waitOne(10000));
			Future<Boolean> second = waiters.submit(() -> event.waitOne(10000));
			// The pause lets both waiters block before set; the 2-second get limits stop a lost
			// wakeup from hanging the test for the full 10-second wait.
			Thread.sleep(200);
			event.set();
			assertTrue(first.get(2, TimeUnit.SECONDS));
			assertTrue(second.get(2, TimeUnit.SECONDS));
		} finally {
			waiters.shutdownNow();
		}
	}

	@Test
	public void interruptedWaitIsNoSignal() throws Exception {
		ManualResetEvent event = new ManualResetEvent(false);
		boolean[] result = new boolean[2];
		Thread waiter = new Thread(() -> {
			// An interrupt must end the wait with false and leave the thread's interrupted flag
			// set, so code further up can still see it.
			result[0] = event.waitOne(10000);
			result[1] = Thread.currentThread().isInterrupted();
		});
		waiter.start();
		Thread.sleep(200);
		waiter.interrupt();
		waiter.join(2000);
		assertFalse(result[0]);
		assertTrue(result[1]);
	}

	@Test
	public void everyCommandAndResponseHasAName() {
		assertEquals("GUICMD_INVALID", new GuiCommand(GuiCommand.enCommand.GUICMD_INVALID).getName());
		// The name differs from the constant: REJECT_PARAM is reported as GUI_RESP_PARAM.
		assertEquals("GUI_RESP_PARAM", new GuiCommandResp(GuiCommandResp.Status.REJECT_PARAM).getName());
	}
}
