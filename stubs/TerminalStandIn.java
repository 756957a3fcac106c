/*
 * Stand-in for the card payment terminal, a device that cannot be had here. It speaks the
 * terminal's side of the protocol that BaxiCtrl drives, with the frame layouts of the project's own
 * message classes, and builds every answer from what it was sent: the amount it is asked for is
 * the amount it approves and prints. It reads no card: the card in its results is a test card.
 *
 * Over TCP (CommunicationDriver=tcpserver), the cash register listens and the terminal connects:
 *   java stubs/TerminalStandIn.java tcp <host> <port> <terminalID>
 * Each frame then has a two-byte big-endian length before it. One command a line on standard
 * input makes it send what a terminal sends by itself:
 *   ready               terminal ready
 *   barcode <text>      text read by the barcode reader
 *   lastresult <amount> the last financial result
 *   unknown             a frame that the cash register does not know
 *   restart             asks for the device attributes again, as after a restart
 *   refuseprint         refuses the next print message
 *   json <text>         a JSON answer with this text
 *
 * Over USB (CommunicationDriver=usb), on a pseudo-terminal made by socat:
 *   socat pty,link=/dev/ttyACM0,raw,echo=0 SYSTEM:"java stubs/TerminalStandIn.java usb <terminalID> [announce]"
 * It then speaks on standard input and output with DLE STX data DLE ETX LRC frames, ACK, NAK and
 * EOT. With "announce" it sends its status reply unasked, until the cash register answers, so that
 * the terminal finder can tell which terminal it is.
 *
 * Every frame is logged as "RECV ..." or "SEND ..." on standard output (TCP) or standard error
 * (USB), bytes outside printable ASCII as <hex>. It stops when the connection closes.
 */

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TerminalStandIn {

	private static final byte DLE = 0x10, STX = 0x02, ETX = 0x03, EOT = 0x04, ACK = 0x06, NAK = 0x15;
	private static final byte US = 0x1F, RS = 0x1E, FS = 0x1C;
	private static final Object CLOSED = new Object();
	private static final String TEST_CARD = "4571999999991234";

	private final BlockingQueue<Object> inbox = new LinkedBlockingQueue<>();
	private final Deque<Object> pending = new ArrayDeque<>();
	private final BlockingQueue<Byte> acks = new LinkedBlockingQueue<>();
	private final String terminalId;
	private final String serialNumber;
	private final String siteId;
	private PrintStream log;
	private OutputStream out;
	private boolean usb;

	// Taken from the device attributes the cash register sends.
	private boolean useDisplayTextId;
	private boolean useExtendedLocalMode = true;
	private boolean terminalReady;
	private int printerWidth = 24;

	private int sequence;
	private boolean refusePrint;

	private TerminalStandIn(String terminalId) {
		this.terminalId = terminalId;
		this.serialNumber = "SN" + terminalId;
		this.siteId = "SITE" + terminalId.substring(Math.max(0, terminalId.length() - 4));
	}

	public static void main(String[] args) throws Exception {
		TerminalStandIn terminal;
		if (args[0].equals("tcp")) {
			terminal = new TerminalStandIn(args[3]);
			terminal.startTcp(args[1], Integer.parseInt(args[2]));
		} else {
			terminal = new TerminalStandIn(args[1]);
			terminal.startUsb(args.length > 2 && args[2].equals("announce"));
		}
		terminal.run();
		System.exit(0);
	}

	// ---- transports ----

	private void startTcp(String host, int port) throws Exception {
		log = System.out;
		Socket socket = null;
		long end = System.currentTimeMillis() + 30000;
		while (socket == null) {
			try {
				socket = new Socket(host, port);
			} catch (IOException e) {
				if (System.currentTimeMillis() > end) {
					throw e;
				}
				Thread.sleep(200);
			}
		}
		log.println("CONNECTED " + terminalId);
		out = socket.getOutputStream();
		final DataInputStream in = new DataInputStream(socket.getInputStream());
		startThread(() -> {
			try {
				while (true) {
					byte[] frame = new byte[in.readUnsignedShort()];
					in.readFully(frame);
					received(frame);
				}
			} catch (IOException e) {
				inbox.add(CLOSED);
			}
		});
		startThread(() -> {
			try {
				byte[] line = new byte[4096];
				int length;
				StringBuilder command = new StringBuilder();
				while ((length = System.in.read(line)) > 0) {
					command.append(new String(line, 0, length, StandardCharsets.UTF_8));
					int newline;
					while ((newline = command.indexOf("\n")) >= 0) {
						inbox.add(command.substring(0, newline).trim());
						command.delete(0, newline + 1);
					}
				}
			} catch (IOException e) {
				// no more commands
			}
		});
	}

	private void startUsb(boolean announce) throws Exception {
		usb = true;
		log = System.err;
		out = new FileOutputStream(FileDescriptor.out);
		final InputStream in = System.in;
		startThread(() -> readUsb(in));
		if (announce) {
			announce();
		}
	}

	private void readUsb(InputStream in) {
		ByteArrayOutputStream frame = new ByteArrayOutputStream();
		boolean inFrame = false, afterDle = false, awaitingLrc = false;
		byte lrc = 0;
		try {
			int b;
			while ((b = in.read()) >= 0) {
				if (awaitingLrc) {
					awaitingLrc = false;
					inFrame = false;
					boolean ok = (byte) b == lrc;
					write(new byte[] { ok ? ACK : NAK });
					if (ok) {
						received(frame.toByteArray());
					}
				} else if (afterDle) {
					afterDle = false;
					if (b == STX) {
						inFrame = true;
						frame.reset();
						lrc = 0;
					} else if (inFrame && b == DLE) {
						frame.write(b);
						lrc ^= DLE;
					} else if (inFrame && b == ETX) {
						lrc ^= DLE ^ ETX;
						awaitingLrc = true;
					}
				} else if (b == DLE) {
					afterDle = true;
				} else if (inFrame) {
					frame.write(b);
					lrc ^= (byte) b;
				} else if (b == ACK || b == NAK) {
					acks.add((byte) b);
				}
			}
		} catch (IOException e) {
			// the line is gone
		}
		inbox.add(CLOSED);
	}

	private static byte[] encode(byte[] frame) {
		ByteArrayOutputStream encoded = new ByteArrayOutputStream();
		encoded.write(DLE);
		encoded.write(STX);
		byte lrc = 0;
		for (byte b : frame) {
			if (b == DLE) {
				encoded.write(DLE);
			}
			encoded.write(b);
			lrc ^= b;
		}
		encoded.write(DLE);
		encoded.write(ETX);
		encoded.write(lrc ^ DLE ^ ETX);
		return encoded.toByteArray();
	}

	/**
	 * Sends the status reply until the cash register acknowledges it or sends something itself.
	 */
	private void announce() throws Exception {
		while (inbox.isEmpty()) {
			log("SEND", statusReply());
			write(encode(statusReply()));
			Byte answer = acks.poll(500, TimeUnit.MILLISECONDS);
			if (answer != null && answer == ACK) {
				write(new byte[] { EOT });
				break;
			}
		}
		acks.clear();
	}

	private synchronized void write(byte[] bytes) throws IOException {
		out.write(bytes);
		out.flush();
	}

	private void send(byte[] frame) throws Exception {
		log("SEND", frame);
		if (!usb) {
			byte[] framed = new byte[frame.length + 2];
			framed[0] = (byte) (frame.length >> 8);
			framed[1] = (byte) frame.length;
			System.arraycopy(frame, 0, framed, 2, frame.length);
			write(framed);
			return;
		}
		// An acknowledgement left over from an earlier frame must not count for this one.
		acks.clear();
		for (int attempt = 0; attempt < 4; attempt++) {
			write(encode(frame));
			Byte answer = acks.poll(2, TimeUnit.SECONDS);
			if (answer != null && answer == ACK) {
				write(new byte[] { EOT });
				return;
			}
		}
		log.println("NOT ACKNOWLEDGED");
	}

	private void received(byte[] frame) {
		log("RECV", frame);
		inbox.add(frame);
	}

	private void log(String direction, byte[] frame) {
		StringBuilder text = new StringBuilder(direction).append(' ');
		for (byte b : frame) {
			int c = b & 0xff;
			text.append(c < 32 || c > 126 ? String.format("<%02X>", c) : String.valueOf((char) c));
		}
		log.println(text);
		log.flush();
	}

	private static void startThread(Runnable runnable) {
		Thread thread = new Thread(runnable);
		thread.setDaemon(true);
		thread.start();
	}

	// ---- the terminal ----

	private Object next(long timeoutMs) throws InterruptedException {
		if (!pending.isEmpty()) {
			return pending.poll();
		}
		return inbox.poll(timeoutMs, TimeUnit.MILLISECONDS);
	}

	private void run() throws Exception {
		while (true) {
			Object event = next(Long.MAX_VALUE);
			if (event == CLOSED) {
				log.println("CLOSED");
				return;
			} else if (event instanceof String) {
				command((String) event);
			} else if (event != null) {
				frame((byte[]) event);
			}
		}
	}

	/**
	 * Waits for the next frame that starts with one of the given commands; anything else that
	 * comes meanwhile is handled afterwards.
	 */
	private byte[] await(long timeoutMs, String commands) throws Exception {
		List<Object> later = new ArrayList<>();
		long end = System.currentTimeMillis() + timeoutMs;
		try {
			while (true) {
				long left = end - System.currentTimeMillis();
				Object event = left > 0 ? inbox.poll(left, TimeUnit.MILLISECONDS) : null;
				if (event == null || event == CLOSED) {
					if (event == CLOSED) {
						later.add(event);
					}
					log.println("NO ANSWER");
					return null;
				}
				if (event instanceof byte[] && commands.indexOf(((byte[]) event)[0]) >= 0) {
					return (byte[]) event;
				}
				later.add(event);
			}
		} finally {
			pending.addAll(later);
		}
	}

	/**
	 * Sends a frame and waits for the cash register's standard response to it.
	 */
	private void sendAndAwait(byte[] frame) throws Exception {
		send(frame);
		await(15000, "[");
	}

	private void respond() throws Exception {
		send(ascii("[00]"));
	}

	private void frame(byte[] frame) throws Exception {
		switch (frame[0]) {
		case 0x61: // device attributes
			deviceAttributes(frame);
			send(statusReply());
			break;
		case 0x51: // transfer amount
			respond();
			transaction(frame);
			break;
		case 0x53: // administration
			respond();
			int code = ((frame[25] & 0xff) << 8) | (frame[26] & 0xff);
			finish(true, "ADMINISTRATION 0x" + Integer.toHexString(code).toUpperCase(), 0,
					Integer.toHexString(code).toUpperCase(), "", text(frame, 21, 25), "");
			break;
		case 0x52: // card data
			respond();
			break;
		case (byte) 0xAA: // BiB
			respond();
			bib(frame);
			break;
		case 0x49: // send data
			respond();
			sendData(frame);
			break;
		default:
			break;
		}
	}

	private void deviceAttributes(byte[] frame) {
		// 'a', 10 BBS bytes, 32 ECR bytes, printer width, display width, buffer, two flag bytes
		if (frame.length >= 50) {
			printerWidth = Integer.parseInt(text(frame, 43, 45));
			useDisplayTextId = (frame[49] & 0x10) != 0;
			useExtendedLocalMode = (frame[49] & 0x40) != 0;
			terminalReady = (frame[49] & 0x08) != 0;
		}
	}

	private byte[] statusReply() {
		return ascii("c" + tld("1002", terminalId) + tld("1010", serialNumber) + tld("1003", siteId)
				+ tld("1004", "3205") + tld("1005", "0102"));
	}

	private static String tld(String tag, String value) {
		return tag + (char) US + String.format("%04d", value.length()) + (char) US + value + (char) RS;
	}

	private void transaction(byte[] frame) throws Exception {
		int type = frame[26] & 0xff;
		int amount = Integer.parseInt(text(frame, 27, 38));
		String[] trailer = text(frame, 62, frame.length).split(String.valueOf((char) FS), -1);
		String optionalData = trailer.length > 4 ? trailer[4] : "";
		String stan = String.format("%06d", ++sequence);
		String typeName = typeName(type);

		display(typeName + " " + money(amount));
		String request = "AUTH;" + terminalId + ";" + Integer.toHexString(type) + ";" + amount + ";" + stan;
		sendAndAwait(ascii("I102000000060000" + request));

		// The host's answer, relayed by the cash register, or its report that the host failed
		byte[] answer = await(70000, "I");
		boolean approved = false;
		String authorisation = "";
		if (answer != null) {
			respond();
			String code = text(answer, 1, 3);
			String hostText = text(answer, 11, answer.length);
			if (code.equals("11") && hostText.startsWith("APPROVED;") && hostText.endsWith(";" + request)) {
				approved = true;
				authorisation = hostText.split(";")[1];
			}
			if (code.equals("11")) {
				sendAndAwait(ascii("I1420000000")); // host disconnect
			}
		}
		finish(approved, typeName, amount, Integer.toHexString(type).toUpperCase(), authorisation, stan, optionalData);
	}

	private static String typeName(int type) {
		switch (type) {
		case 0x30: return "PURCHASE";
		case 0x31: return "REFUND";
		case 0x32: return "REVERSAL";
		case 0x33: return "PURCHASE WITH CASHBACK";
		default: return "TRANSACTION 0x" + Integer.toHexString(type).toUpperCase();
		}
	}

	private void bib(byte[] frame) throws Exception {
		if (frame[1] == ' ') {
			int code = ((frame[8] & 0xff) << 8) | (frame[9] & 0xff);
			finish(true, "BIB ADMIN 0x" + Integer.toHexString(code).toUpperCase(), 0, "BIB", "", text(frame, 2, 8), "");
		} else {
			int amount = frame.length >= 19 ? Integer.parseInt(text(frame, 8, 19).trim()) : 0;
			finish(true, "BIB TRANSACTION " + (char) frame[1], amount, "BIB" + (char) frame[1], "", text(frame, 2, 8), "");
		}
	}

	/**
	 * Ends a command the way a terminal does: result on the display, a receipt, the local mode
	 * result and, when the cash register asked for it, terminal ready.
	 */
	private void finish(boolean approved, String what, int amount, String transactionType, String authorisation,
			String reference, String optionalData) throws Exception {
		display(approved ? "APPROVED" : "DECLINED");
		String receipt = line(what) + line("TERMINAL " + terminalId) + line("AMOUNT " + money(amount))
				+ line("REF " + reference) + (authorisation.isEmpty() ? "" : line("AUTH " + authorisation))
				+ line(approved ? "APPROVED" : "DECLINED");
		sendAndAwait(ascii("B  *" + receipt));
		sendAndAwait(ascii(result('D', approved, approved ? amount : 0, transactionType, reference + authorisation, optionalData)));
		if (terminalReady) {
			sendAndAwait(ascii("I1=20000000"));
		}
	}

	/**
	 * A receipt line, wrapped at the printer width.
	 */
	private String line(String text) {
		StringBuilder lines = new StringBuilder();
		for (int start = 0; start < text.length(); start += printerWidth) {
			lines.append(text, start, Math.min(text.length(), start + printerWidth)).append('\n');
		}
		return lines.toString();
	}

	private void display(String text) throws Exception {
		sendAndAwait(ascii(useDisplayTextId ? "A001" + "1;" + (100 + sequence) + ";" + text : "A000" + text));
	}

	/**
	 * A local mode result ('D') or last financial result ('E'), with the fields in the order
	 * DFS13LocalModeMessage reads them.
	 */
	private String result(char command, boolean approved, int amount, String transactionType, String stanAuth,
			String optionalData) {
		String[] fields = {
				command + (approved ? "  " : "!0") + "03" + TEST_CARD.replaceAll("[0-9](?=[0-9]{4})", "*"),
				new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()), "0", String.format("%03d", sequence),
				stanAuth, String.format("%06d", sequence), String.valueOf(amount), approved ? "" : "2",
				approved ? "" : "HOST NOT REACHED", "0", "0", terminalId, siteId, "VISA", approved ? "00" : "Z3", "",
				"A0000000031010", "0000000000", "0000", String.format("%04d", sequence), "", "", "", "", "",
				"", optionalData, "", transactionType, "" };
		int count = useExtendedLocalMode ? fields.length : 11;
		return String.join(";", Arrays.copyOf(fields, count));
	}

	private void sendData(byte[] frame) throws Exception {
		String code = text(frame, 1, 3);
		String data = text(frame, 11, frame.length);
		switch (code) {
		case "19": // TLD request
			sendAndAwait(ascii("I1:20000000" + tldAnswer(data)));
			break;
		case "1>": // JSON request
			sendAndAwait(ascii("I1?20000000" + jsonAnswer(data)));
			break;
		case "08": // encrypted card number
			sendAndAwait(ascii("I0920000000" + encryptedCard()));
			break;
		case "0:": // encrypted card number and issuer
			sendAndAwait(ascii("I0;20000000" + encryptedCard() + "03"));
			break;
		default:
			break;
		}
	}

	private String encryptedCard() {
		return String.format("%032X", new java.math.BigInteger(TEST_CARD).xor(new java.math.BigInteger(terminalId)));
	}

	/**
	 * Answers each requested tag with the terminal's own value, or echoes the value sent.
	 */
	private String tldAnswer(String request) {
		StringBuilder answer = new StringBuilder();
		if (request.length() == 4) {
			return tld(request, tagValue(request, ""));
		}
		Matcher element = Pattern.compile("([0-9]{4})\u001F[0-9]{4}\u001F([^\u001E]*)\u001E").matcher(request);
		while (element.find()) {
			answer.append(tld(element.group(1), tagValue(element.group(1), element.group(2))));
		}
		return answer.toString();
	}

	private String tagValue(String tag, String sent) {
		switch (tag) {
		case "1000": return "TEST OK";
		case "1001": return "STATUS OK";
		case "1002": return terminalId;
		case "1003": return siteId;
		case "1004": return "3205";
		case "1005": return "0102";
		case "1010": return serialNumber;
		default: return sent;
		}
	}

	private String jsonAnswer(String request) {
		Matcher key = Pattern.compile("^\\s*\\{\\s*\"([^\"]+)\"").matcher(request);
		String name = key.find() ? key.group(1) : "response";
		String status = "00";
		if (name.equals("printmsg") && refusePrint) {
			refusePrint = false;
			status = "01";
		}
		return "{\"" + name + "\":{\"ver\":\"1.0\",\"status\":\"" + status + "\",\"statustext\":\""
				+ (status.equals("00") ? "OK" : "REFUSED") + "\"}}";
	}

	private void command(String command) throws Exception {
		String[] words = command.split(" ", 2);
		switch (words[0]) {
		case "ready":
			sendAndAwait(ascii("I1=20000000"));
			break;
		case "barcode":
			sendAndAwait(ascii("\u00BC" + words[1]));
			break;
		case "lastresult":
			sendAndAwait(ascii(result('E', true, Integer.parseInt(words[1]), "30", String.format("%06d", sequence), "")));
			break;
		case "unknown":
			send(ascii("Z" + command));
			break;
		case "restart":
			send(ascii("`"));
			break;
		case "refuseprint":
			refusePrint = true;
			break;
		case "json":
			sendAndAwait(ascii("I1?20000000" + words[1]));
			break;
		default:
			log.println("UNKNOWN COMMAND " + command);
		}
	}

	// ---- helpers ----

	private static String money(int amount) {
		return String.format("%d.%02d", amount / 100, amount % 100);
	}

	private static byte[] ascii(String text) {
		return text.getBytes(StandardCharsets.ISO_8859_1);
	}

	private static String text(byte[] frame, int from, int to) {
		return new String(frame, from, Math.max(0, Math.min(to, frame.length) - from), StandardCharsets.ISO_8859_1);
	}
}
