/*
 * Serial implementation of TerminalIO. open starts the port through SerialWrapper with fixed
 * framing and registers an inner listener that turns received bytes into messages. On each data
 * event, the listener drains the wrapper's pipe into its buffer, copies the bytes into a
 * DataReceived message and sends it to the DFS_13_LOW_LEVEL queue. Outgoing bytes go straight to
 * SerialWrapper.sendData. The _isPortOpen flag stops open from reopening the port, and close or a
 * read failure clears it.
 */
package eu.quamera.baxi.io;

import eu.quamera.baxi.log.BaxiDebug;
import eu.quamera.baxi.threadIO.DataReceived;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;

import java.io.IOException;
import java.io.InputStream;

/***
 * Service Class for accessing Serial Port.<br>
 */
public class SerialWrapperIO implements TerminalIO{
	
	private int _port = 0;
	private int _baud = 0;
	
	private byte[] _buf = new byte[3*1024];
	private int readTimeoutSerialPort;
	/**
	 * Set only when SerialWrapper.open returns without throwing; a thrown
	 * SerialWrapperNotInitialisedException leaves it false, so the next open tries again.
	 */
	private boolean _isPortOpen = false;
	
	// Message
	private DataReceived _msg;
	private NetsMessageQueueMap _msgQMap;

	private static final int _MAX_NUMBER_OF_READ_RETRIES = 4;
	
	protected SerialWrapper serialWrapper;
	
	private SerialWrapperIOReader _serialReader;
	
	public SerialWrapperIO(NetsMessageQueueMap msgQMap){
		_msgQMap = msgQMap;
        serialWrapper = new SerialWrapper();
	}
	
	public boolean connect(){
		return true;
	
	}

	@Override
	public boolean open(int port, int baud) 
	{
    	_port = port;
    	_baud = baud;

		boolean result = true;
    	// Once an open succeeds, later calls do not reopen until close.
    	if(!_isPortOpen){
        	try {
				// The framing is always 8 data bits, even parity, 1 stop bit and no flow control.
				// Each open hands a new reader to the wrapper.
				serialWrapper.open(_port, _baud, 
						SerialWrapper.DATABITS_8, 
						SerialWrapper.PARITY_EVEN, 
						SerialWrapper.STOPBITS_1, 
						SerialWrapper.FLOWCONTROL_NONE,
						new SerialWrapperIOReader(this));

				_isPortOpen = true;
			} catch (SerialWrapperNotInitialisedException e) {
				_isPortOpen = false;
				result = false;
			}
        }
        return result;
	}

	@Override
	public boolean sendMessage(byte[] buf, int length){
		boolean result = false;
		// If we were given some bytes to write, then write them.
		try {
			if(serialWrapper != null){
				// Returns false when sendData throws because no port was opened, or when the write
				// fails; sendData also skips any unread input first.
				result = serialWrapper.sendData(buf, length);
			}
		} catch (SerialWrapperNotInitialisedException e) {
	        BaxiDebug.Print("serialPort Write:"+e.toString());
		}
		return result;
	}

	@Override
	public boolean close(boolean bUserClose) {
		serialWrapper.close();
		_isPortOpen = false;
    	return true;
	}

	@Override
	public boolean disconnect() {
		return true;
	}

	@Override
	public void dispose() {
	}
	@Override
	public boolean isOpen() {
		// Reports the wrapper's own state rather than _isPortOpen.
		return serialWrapper.isOpen();
	}	
	/**
	 *  METHODS AND VARIABLES USED TO RECEIVE AND ASSEMBLE DATA FROM SERIAL PORT
	 */
	
	private class SerialWrapperIOReader implements SerialDataReceivedListener {
		private SerialWrapperIO wrapper;
		private InputStream in;
		private byte[] buffer = new byte[3*1024];

		
		public SerialWrapperIOReader(SerialWrapperIO io) {
			wrapper = io;
		}
		@Override
		public void serialDataReceived() {
			int len = 0;

			in = wrapper.serialWrapper.getInputStream();
			try {
				// Reads byte by byte until the pipe is empty or the buffer full; the rest is read
				// on the next event.
				while (len < buffer.length && in.available() > 0) {
					buffer[len++] = (byte) in.read();
				}
			} catch (IOException e) {
				BaxiDebug.Print("serialPort read error:"+e.toString());
				// serialWrapper here is the outer class's field. After a read error the port is
				// closed and the flag cleared, so a later open starts it again.
				if(serialWrapper != null){
					serialWrapper.close();
	        	    _isPortOpen = false;
				}
				return;
			}
            if (len > 0){
                // Each event with data gets its own message holding exactly len bytes; for
                // example, 5 bytes read give a 5-byte array.
                _msg = new DataReceived(Message.Type.DATA);
                byte[] received = new byte[len];
                for (int i = 0; i < len; i++){
                    received[i] = buffer[i];
                }
                _msg.setdata(received);
				_msgQMap.getMessageQueueHandler(QueueType.DFS_13_LOW_LEVEL).send("SerialIO.DataReceived", _msg);
            }
		}
	}
}
