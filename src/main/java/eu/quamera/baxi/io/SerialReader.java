package eu.quamera.baxi.io;

import eu.quamera.baxi.log.BaxiDebug;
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
			// At most the buffer's 3072 bytes are read; the rest stays for the next event.
			int available = Math.min(in.available(), buffer.length);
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
			BaxiDebug.Print("serialPort event error, received data lost:" + e.toString());
		}
	}
}
