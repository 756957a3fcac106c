package eu.quamera.baxi.io;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

/***
 * TCP server that the terminal connects to as a client. One terminal is served at a time. Each
 * frame on the stream has a two-byte big-endian length before it.
 */
public class TcpServerWrapper {

	/**
	 * The link layer's frame buffer size.
	 */
	private static final int MAX_FRAME_LENGTH = 3072;

	/**
	 * Time to finish a frame once its first byte is in; 0 would wait without limit.
	 */
	private final int linkControlTimeoutMs;
	private final int socketListenerPort;
	private final TcpServerIOListener listener;

	private volatile ServerSocket serverSocket;
	private volatile Socket clientSocket;
	private final Object sendLock = new Object();

	public TcpServerWrapper(int linkControlTimeoutMs, int socketListenerPort, TcpServerIOListener listener) {
		this.linkControlTimeoutMs = linkControlTimeoutMs;
		this.socketListenerPort = socketListenerPort;
		this.listener = listener;
	}

	/**
	 * Starts listening on the socket listener port and accepts terminals in the background. The
	 * port and baud rate are the serial settings and are not used here.
	 */
	public boolean open(int port, int baud) {
		try {
			ServerSocket server = new ServerSocket();
			// Must come before bind. Lets a reopen take the port while an old connection lingers.
			server.setReuseAddress(true);
			server.bind(new InetSocketAddress(socketListenerPort));
			serverSocket = server;
		} catch (IOException e) {
			listener.sendErrorToLinkLayer(TcpErrorReason.SocketListenError,
					"TcpServer: could not listen on port " + socketListenerPort + ": " + e.getMessage());
			return false;
		}
		listener.sendLog("TcpServer: listening on port " + socketListenerPort);
		Thread acceptThread = new Thread(new Runnable() {
			@Override
			public void run() {
				acceptTerminals(serverSocket);
			}
		}, "TcpServerWrapper");
		// A daemon thread does not keep the JVM alive.
		acceptThread.setDaemon(true);
		acceptThread.start();
		return true;
	}

	private void acceptTerminals(ServerSocket server) {
		// The next accept runs only after the current terminal is gone, so a second terminal waits
		// in the backlog.
		while (!server.isClosed()) {
			Socket socket;
			try {
				socket = server.accept();
			} catch (IOException e) {
				// The server socket was closed.
				break;
			}
			// Set before the notification, so the link layer can send as soon as it hears of the
			// terminal.
			clientSocket = socket;
			listener.sendLog("TcpServer: terminal connected from " + socket.getRemoteSocketAddress());
			listener.sendNotificationToLinkLayer(TcpNotificationType.SOCKET_CLIENT_CONNECTED);

			receiveFrames(socket);

			closeSocket(socket);
			clientSocket = null;
			listener.sendLog("TcpServer: terminal disconnected");
			listener.sendNotificationToLinkLayer(TcpNotificationType.SOCKET_CLIENT_DISCONNECTED);
		}
	}

	/**
	 * Reads frames until the connection ends. A bad length or an incomplete frame leaves the stream
	 * out of step, so the connection is dropped after the error is reported.
	 */
	private void receiveFrames(Socket socket) {
		try {
			DataInputStream in = new DataInputStream(socket.getInputStream());
			while (true) {
				// No timeout while idle between frames; a silent terminal stays connected.
				socket.setSoTimeout(0);
				int high = in.read();
				if (high < 0) {
					return;
				}
				socket.setSoTimeout(linkControlTimeoutMs);
				// For example, bytes 0x01 0x2C give 300.
				int length = (high << 8) | in.readUnsignedByte();
				if (length == 0 || length > MAX_FRAME_LENGTH) {
					listener.sendErrorToLinkLayer(TcpErrorReason.MessageLength,
							"TcpServer: frame length " + length + " out of range");
					return;
				}
				// A new array for each frame, so the listener may keep it.
				byte[] frame = new byte[length];
				in.readFully(frame);
				listener.sendToLinkLayer(frame);
			}
		} catch (SocketTimeoutException e) {
			listener.sendErrorToLinkLayer(TcpErrorReason.Timeout,
					"TcpServer: frame not complete within " + linkControlTimeoutMs + " ms");
		} catch (EOFException e) {
			listener.sendErrorToLinkLayer(TcpErrorReason.Receive, "TcpServer: connection ended within a frame");
		} catch (IOException e) {
			// A socket closed by disconnect() or close() ends the reading without an error.
			if (!socket.isClosed()) {
				listener.sendErrorToLinkLayer(TcpErrorReason.Receive, "TcpServer: receive failed: " + e.getMessage());
			}
		}
	}

	public boolean isOpen() {
		ServerSocket server = serverSocket;
		return server != null && !server.isClosed();
	}

	/**
	 * True when a terminal is connected.
	 */
	public boolean connect() {
		Socket socket = clientSocket;
		return socket != null && socket.isConnected() && !socket.isClosed();
	}

	/**
	 * Drops the terminal's connection; the server goes on listening.
	 */
	public boolean disconnect() {
		Socket socket = clientSocket;
		if (socket != null) {
			return closeSocket(socket);
		}
		return true;
	}

	/**
	 * The terminal is dropped first, then the server socket is closed. That ends the accept
	 * thread's loop.
	 */
	public boolean close(boolean bUserClose) {
		boolean result = disconnect();
		ServerSocket server = serverSocket;
		if (server != null) {
			try {
				server.close();
			} catch (IOException e) {
				listener.sendErrorToLinkLayer(TcpErrorReason.Close, "TcpServer: close failed: " + e.getMessage());
				result = false;
			}
		}
		return result;
	}

	public void dispose() {
		close(false);
		// With the field null, isOpen is false from now on.
		serverSocket = null;
	}

	private boolean closeSocket(Socket socket) {
		try {
			socket.close();
			return true;
		} catch (IOException e) {
			listener.sendErrorToLinkLayer(TcpErrorReason.Close, "TcpServer: close failed: " + e.getMessage());
			return false;
		}
	}

	/**
	 * Writes one frame with its length before it.
	 */
	public boolean sendMessage(byte[] buf, int length) {
		Socket socket = clientSocket;
		if (socket == null) {
			listener.sendErrorToLinkLayer(TcpErrorReason.Send, "TcpServer: no terminal connected");
			return false;
		}
		// The length must be 0 to 65535 to fit the prefix. For example, 300 goes out as 0x01 0x2C,
		// then the 300 bytes.
		byte[] frame = new byte[length + 2];
		frame[0] = (byte) (length >> 8);
		frame[1] = (byte) length;
		System.arraycopy(buf, 0, frame, 2, length);
		try {
			// Keeps the prefix and frame of one sender from mixing with another's.
			synchronized (sendLock) {
				OutputStream out = socket.getOutputStream();
				out.write(frame);
				out.flush();
			}
			return true;
		} catch (IOException e) {
			listener.sendErrorToLinkLayer(TcpErrorReason.Send, "TcpServer: send failed: " + e.getMessage());
			return false;
		}
	}
}
