package eu.quamera.baxi.io;

import gnu.io.SerialPortEvent;
import gnu.io.SerialPortEventListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * SerialReader reads all available data from serial IO.<br>
 */
public class SerialReader implements SerialPortEventListener {
	private InputStream in;
	private byte[] buffer = new byte[3*1024];
	private OutputStream out;
	private SerialDataReceivedListener _listener;

	public SerialReader(SerialDataReceivedListener serialDataReceivedListener, InputStream inputStream, OutputStream outputStream) {
		in = inputStream;
		out = outputStream;
		_listener = serialDataReceivedListener;
	}

	@Override
	public void serialEvent(SerialPortEvent event) {
		try {
			int len = 0;
			int available = in.available();
			// If more than the buffer's 3072 bytes are available, read throws rather than
			// truncating.
			len = in.read(buffer, 0 , available);
			if (len > 0) {
				// Writing before notifying keeps the listener from finding an empty pipe.
				out.write(buffer, 0, len);
				// also call listener
				if(_listener != null){
					_listener.serialDataReceived();
		        }
			}
		} catch (IOException e) {
		}
	}
}
