/*
 * Stand-in for the card payment host: a TCP server on 127.0.0.1 that answers the requests the
 * cash register relays for its payment terminal (HostSM). Not the real host: it authorises every
 * request it can read.
 *
 * Run: java stubs/HostStandIn.java <port>
 *
 * Each request and each answer has a two-byte big-endian length before it. The answer is
 * "APPROVED;<authorisation code>;" followed by the request, the authorisation code being worked
 * out from the request. Each request is printed on standard output as "REQUEST <text>".
 */

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class HostStandIn {

	public static void main(String[] args) throws IOException {
		int port = Integer.parseInt(args[0]);
		try (ServerSocket server = new ServerSocket(port, 10, InetAddress.getByName("127.0.0.1"))) {
			System.out.println("LISTENING " + port);
			System.out.flush();
			while (true) {
				final Socket socket = server.accept();
				new Thread(() -> serve(socket)).start();
			}
		}
	}

	private static void serve(Socket socket) {
		try (Socket s = socket) {
			DataInputStream in = new DataInputStream(s.getInputStream());
			OutputStream out = s.getOutputStream();
			while (true) {
				int length = in.readUnsignedShort();
				byte[] request = new byte[length];
				in.readFully(request);
				String text = new String(request, StandardCharsets.ISO_8859_1);
				System.out.println("REQUEST " + text);
				System.out.flush();

				byte[] answer = ("APPROVED;" + authorisationCode(text) + ";" + text).getBytes(StandardCharsets.ISO_8859_1);
				byte[] frame = new byte[answer.length + 2];
				frame[0] = (byte) (answer.length >> 8);
				frame[1] = (byte) answer.length;
				System.arraycopy(answer, 0, frame, 2, answer.length);
				out.write(frame);
				out.flush();
			}
		} catch (EOFException e) {
			// The cash register closed the connection.
		} catch (IOException e) {
			System.out.println("CONNECTION ERROR " + e.getMessage());
		}
	}

	static String authorisationCode(String request) {
		return String.format("%06d", Math.floorMod(request.hashCode(), 1000000));
	}
}
