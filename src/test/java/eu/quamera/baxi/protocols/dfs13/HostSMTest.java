/*
 * Runs HostSM between the HOST queue and a ServerSocket on an ephemeral port, where each test
 * scripts the host's side through the Host interface. start() launches an accepting thread and
 * then starts HostSM against that port. For each connection, numbered from 1, the thread reads one
 * length-prefixed request and then hands the socket to the test's Host. Requests are posted to the
 * HOST queue, and answers, failures and timeouts are read from DFS_13_CONTROLLER.
 */
package eu.quamera.baxi.protocols.dfs13;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.threadIO.DataReceived;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;

/**
 * The host relay against a test host that answers in ways the host stand-in does not: in parts,
 * closing, or resetting its connection.
 */
public class HostSMTest {

	/**
	 * A two-byte length of 5 followed by HELLO; the controller must receive all seven bytes,
	 * prefix included.
	 */
	private static final byte[] ANSWER = { 0, 5, 'H', 'E', 'L', 'L', 'O' };

	private interface Host {
		void serve(Socket socket, int connection) throws Exception;
	}

	private NetsMessageQueueMap queues;
	private ServerSocket server;
	private HostSM hostSM;

	@Before
	public void createQueues() throws Exception {
		queues = NetsMessageQueueMap.getInstance();
		queues.init(new FileAccess(null));
		server = new ServerSocket(0);
	}

	@After
	public void stopHost() throws Exception {
		// The flag is set and a DATA message is posted on the HOST queue before stopHostSM is
		// called.
		hostSM._exitThread = true;
		queues.getMessageQueueHandler(QueueType.HOST).send("test", new DataReceived(Message.Type.DATA));
		hostSM.stopHostSM();
		server.close();
	}

	private void start(Host host) {
		Thread accepting = new Thread(() -> {
			try {
				// The loop ends only when accept or a Host throws, which happens once stopHost
				// closes the server.
				for (int connection = 1;; connection++) {
					Socket socket = server.accept();
					DataInputStream in = new DataInputStream(socket.getInputStream());
					in.readFully(new byte[in.readUnsignedShort()]);
					host.serve(socket, connection);
				}
			} catch (Exception e) {
				// the test is over
			}
		});
		// As a daemon, the thread cannot keep the JVM alive while it is blocked in accept.
		accepting.setDaemon(true);
		accepting.start();
		hostSM = new HostSM(queues);
		hostSM.startHostSM(server.getLocalPort(), "127.0.0.1", 1000, new FileAccess(null));
		hostSM.start();
	}

	private void request() {
		DataReceived request = new DataReceived(Message.Type.DATA);
		request.setdata(new byte[] { 0, 3, 'A', 'B', 'C' });
		queues.getMessageQueueHandler(QueueType.HOST).send("test", request);
	}

	private Message toController(int timeoutMs) {
		return queues.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).receive("test", timeoutMs);
	}

	private void assertAnswered() {
		Message answer = toController(5000);
		assertEquals(Message.Type.DATA, answer.getMsgType());
		assertArrayEquals(ANSWER, ((DataReceived) answer).getdata());
	}

	@Test
	public void answerWhoseFirstPartIsOneByteArrivesWhole() throws Exception {
		start((socket, connection) -> {
			OutputStream out = socket.getOutputStream();
			// Even the length prefix is split: one byte, then the rest 300 ms later.
			out.write(ANSWER, 0, 1);
			out.flush();
			Thread.sleep(300);
			out.write(ANSWER, 1, ANSWER.length - 1);
			out.flush();
		});
		request();
		assertAnswered();
	}

	@Test
	public void answerFollowedByTheHostClosingArrivesWhole() throws Exception {
		start((socket, connection) -> {
			socket.getOutputStream().write(ANSWER);
			// The answer must survive the host closing right after sending it.
			socket.close();
		});
		request();
		assertAnswered();
	}

	@Test
	public void requestThatCouldNotBeSentAwaitsNoAnswer() throws Exception {
		CountDownLatch reset = new CountDownLatch(1);
		start((socket, connection) -> {
			if (connection == 1) {
				socket.getOutputStream().write(ANSWER);
				Thread.sleep(300);
				// Closes with a reset, so the next request on this connection fails to go out.
				socket.setSoLinger(true, 0);
				socket.close();
				reset.countDown();
			}
		});
		request();
		assertAnswered();
		// The latch and the 200 ms pause make sure the reset has happened before the second
		// request is posted.
		reset.await(5, TimeUnit.SECONDS);
		Thread.sleep(200);

		request();
		Message failed = toController(5000);
		// The failed send is reported as HOST_SEND_FAIL, and then only a TIMEOUT comes within 3 s,
		// so no answer was awaited for it.
		assertEquals(ControlCommand.EnCommand.HOST_SEND_FAIL, ((ControlCommand) failed).getctrlCmd());
		assertEquals(Message.Type.TIMEOUT, toController(3000).getMsgType());
	}
}
