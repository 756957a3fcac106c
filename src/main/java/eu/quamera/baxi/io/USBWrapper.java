package eu.quamera.baxi.io;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Access to a terminal on USB. On Linux the terminal is a USB serial device node, /dev/ttyACM<n>,
 * opened through gnu.io without line settings. With the terminal finder on, every /dev/ttyACM*
 * device is tried until the link layer recognises the terminal with the wanted ID.
 */
public class USBWrapper {

	private static final String BASE_DEVICE_NAME = "ttyACM";
	private static final String DEVICE_DIRECTORY = "/dev/";
	/**
	 * closeDevice also waits up to ten times this, 1 second, for the reader to stop.
	 */
	private static final int READ_POLL_TIMEOUT_MS = 100;
	/**
	 * How long the finder waits for a device to show which terminal it is.
	 */
	private static final int FIND_TIMEOUT_MS = 5000;

	private final USBIOListener listener;
	private final String terminalVendor;
	private final boolean terminalFinder;
	private volatile String terminalID;

	private SerialPort port;
	private volatile boolean closing = false;
	private Thread readerThread;

	/**
	 * The finder's verdict on the device currently tried: null while waiting.
	 */
	private Boolean terminalVerdict;
	/**
	 * Set when the link layer, after handing the found terminal's frame on, acknowledges it.
	 */
	private boolean terminalTakenOver;
	private final Object findLock = new Object();

	public USBWrapper(USBIOListener listener, String terminalVendor, String terminalID, boolean terminalFinder) {
		this.listener = listener;
		this.terminalVendor = terminalVendor;
		this.terminalID = terminalID;
		this.terminalFinder = terminalFinder;
	}

	/**
	 * Opens the device of the port number, port 1 being /dev/ttyACM0, or with the terminal finder
	 * on, the device that holds the terminal. The baud rate is not used by a USB device.
	 */
	public boolean open(int portNo, int baud) {
		// Already open: returns true without another CLIENT_CONNECTED notification.
		if (isOpen()) {
			return true;
		}
		if (!terminalFinder) {
			// Port 1 gives /dev/ttyACM0 and port 3 gives /dev/ttyACM2. A port of 0 or less names
			// no such device.
			String deviceName = DEVICE_DIRECTORY + BASE_DEVICE_NAME + (portNo - 1);
			if (!openDevice(deviceName)) {
				listener.sendErrorToLinkLayer(USBErrorReason.Connect, "USB: could not open " + deviceName);
				return false;
			}
			listener.sendNotificationToLinkLayer(USBNotificationType.CLIENT_CONNECTED);
			return true;
		}
		return findTerminal();
	}

	private boolean findTerminal() {
		listener.sendLog("USB: looking for " + terminalVendor + " terminal " + terminalID);
		// list() returns null when the directory cannot be read.
		String[] deviceNames = new File(DEVICE_DIRECTORY).list();
		if (deviceNames == null) {
			listener.sendErrorToLinkLayer(USBErrorReason.Scan, "USB: could not list " + DEVICE_DIRECTORY);
			return false;
		}
		List<Integer> deviceNumbers = new ArrayList<Integer>();
		for (String name : deviceNames) {
			// Only "ttyACM" followed by digits only, so "ttyACM12" gives 12.
			if (name.startsWith(BASE_DEVICE_NAME) && name.substring(BASE_DEVICE_NAME.length()).matches("[0-9]+")) {
				deviceNumbers.add(Integer.valueOf(name.substring(BASE_DEVICE_NAME.length())));
			}
		}
		Integer[] sorted = deviceNumbers.toArray(new Integer[0]);
		// Sorted as numbers, so ttyACM2 is tried before ttyACM10.
		Arrays.sort(sorted);

		for (Integer number : sorted) {
			String deviceName = DEVICE_DIRECTORY + BASE_DEVICE_NAME + number;
			synchronized (findLock) {
				// Cleared before each device so that a verdict on the previous device does not
				// count.
				terminalVerdict = null;
				terminalTakenOver = false;
			}
			// The link layer learns the wanted ID before the device's first bytes reach it.
			listener.sendTerminalIDToLinklayer(terminalID);
			if (!openDevice(deviceName)) {
				listener.sendLog("USB: could not open " + deviceName);
				continue;
			}
			// A found device stays open with its reader running.
			if (waitForVerdict()) {
				listener.sendLog("USB: " + terminalVendor + " terminal " + terminalID + " found on " + deviceName);
				return true;
			}
			listener.sendLog("USB: no terminal " + terminalID + " on " + deviceName);
			// Closed before the next device, since only one port is held at a time.
			closeDevice();
		}
		listener.sendErrorToLinkLayer(USBErrorReason.DeviceNotFound, "USB: terminal " + terminalID + " not found");
		return false;
	}

	/**
	 * Waits for the link layer's verdict on the device; a found terminal counts once the link
	 * layer has also acknowledged its frame, which it does after handing the frame on. Until then
	 * the frame could reach the controller after the open command and collide with it.
	 */
	private boolean waitForVerdict() {
		long end = System.currentTimeMillis() + FIND_TIMEOUT_MS;
		synchronized (findLock) {
			long left;
			// A false verdict ends the wait at once. A true one waits for the acknowledgement as
			// well. When the 5 seconds run out, a true verdict still counts and no verdict counts
			// as not found.
			while ((terminalVerdict == null || (terminalVerdict && !terminalTakenOver))
					&& (left = end - System.currentTimeMillis()) > 0) {
				try {
					findLock.wait(left);
				} catch (InterruptedException e) {
					// An interrupt ends the wait with the verdict as it stands.
					break;
				}
			}
			return Boolean.TRUE.equals(terminalVerdict);
		}
	}

	/**
	 * Called when the link layer recognised the terminal on the device tried: it is kept.
	 */
	public void foundTerminal() {
		synchronized (findLock) {
			terminalVerdict = Boolean.TRUE;
			findLock.notifyAll();
		}
	}

	/**
	 * Called when the device tried holds another terminal: the finder goes on to the next device.
	 */
	public void badTerminalFound() {
		synchronized (findLock) {
			terminalVerdict = Boolean.FALSE;
			findLock.notifyAll();
		}
	}

	public void setTerminalID(String terminalID) {
		this.terminalID = terminalID;
	}

	/**
	 * Synchronized on this, like isOpen, sendMessage and closeDevice, so port changes only under
	 * that lock.
	 */
	private synchronized boolean openDevice(String deviceName) {
		try {
			CommPortIdentifier portIdentifier = CommPortIdentifier.getPortIdentifier(deviceName);
			// Waits up to 2000 ms for another owner to release the device.
			CommPort commPort = portIdentifier.open(this.getClass().getName(), 2000);
			if (!(commPort instanceof SerialPort)) {
				commPort.close();
				return false;
			}
			port = (SerialPort) commPort;
			// The reader wakes up this often to see whether the device is closing.
			port.enableReceiveTimeout(READ_POLL_TIMEOUT_MS);
		} catch (NoSuchPortException e) {
			return false;
		} catch (PortInUseException e) {
			return false;
		} catch (UnsupportedCommOperationException e) {
			// port is already set here, so it is closed and cleared.
			port.close();
			port = null;
			return false;
		}

		final InputStream in;
		try {
			in = port.getInputStream();
		} catch (IOException e) {
			port.close();
			port = null;
			return false;
		}
		// Reset before the reader starts, or it would stop at once after an earlier close.
		closing = false;
		readerThread = new Thread(new Runnable() {
			@Override
			public void run() {
				readDevice(in);
			}
		}, "USBWrapper");
		readerThread.setDaemon(true);
		readerThread.start();
		return true;
	}

	private void readDevice(InputStream in) {
		byte[] buffer = new byte[3 * 1024];
		try {
			while (!closing) {
				// A read that times out gives no bytes. Nothing is forwarded, and the loop checks
				// closing again.
				int length = in.read(buffer);
				if (length > 0) {
					// Copied so the buffer can be reused for the next read.
					listener.sendToLinkLayer(Arrays.copyOf(buffer, length));
				}
			}
		} catch (IOException e) {
			// Closing the port ends a read with an exception too; only an unexpected one is an error.
			if (!closing) {
				listener.sendErrorToLinkLayer(USBErrorReason.Read, "USB: read failed: " + e.getMessage());
				listener.sendNotificationToLinkLayer(USBNotificationType.CLIENT_DISCONNECTED);
			}
		}
	}

	public synchronized boolean isOpen() {
		return port != null;
	}

	/**
	 * Always returns true. CLIENT_DISCONNECTED is sent only when a device was open.
	 */
	public boolean close(boolean bUserClose) {
		boolean wasOpen = isOpen();
		closeDevice();
		if (wasOpen) {
			listener.sendNotificationToLinkLayer(USBNotificationType.CLIENT_DISCONNECTED);
		}
		return true;
	}

	private void closeDevice() {
		Thread reader;
		synchronized (this) {
			if (port == null) {
				return;
			}
			// Set before the port closes, so the reader's resulting exception is not reported as
			// an error.
			closing = true;
			try {
				port.close();
			} catch (RuntimeException e) {
				listener.sendErrorToLinkLayer(USBErrorReason.Close, "USB: close failed: " + e.getMessage());
			}
			port = null;
			reader = readerThread;
			readerThread = null;
		}
		// When the reader itself closes the device, joining itself would only sit out the timeout.
		if (reader != null && reader != Thread.currentThread()) {
			try {
				reader.join(READ_POLL_TIMEOUT_MS * 10);
			} catch (InterruptedException e) {
				// Restores the interrupt flag that the exception cleared.
				Thread.currentThread().interrupt();
			}
		}
	}

	public synchronized boolean sendMessage(byte[] buffer, int length) {
		if (port == null) {
			listener.sendErrorToLinkLayer(USBErrorReason.Write, "USB: no device open");
			return false;
		}
		try {
			OutputStream out = port.getOutputStream();
			out.write(buffer, 0, length);
			out.flush();
			// The first successful write after a true verdict is the acknowledgement that
			// waitForVerdict waits for.
			synchronized (findLock) {
				if (Boolean.TRUE.equals(terminalVerdict) && !terminalTakenOver) {
					terminalTakenOver = true;
					findLock.notifyAll();
				}
			}
			return true;
		} catch (IOException e) {
			listener.sendErrorToLinkLayer(USBErrorReason.Write, "USB: write failed: " + e.getMessage());
			return false;
		}
	}
}
