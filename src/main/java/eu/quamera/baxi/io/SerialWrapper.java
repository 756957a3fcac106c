package eu.quamera.baxi.io;

import gnu.io.CommPort;
import gnu.io.CommPortIdentifier;
import gnu.io.NoSuchPortException;
import gnu.io.PortInUseException;
import gnu.io.SerialPort;
import gnu.io.UnsupportedCommOperationException;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.util.TooManyListenersException;

/**
 * Class that wraps access to the serial port.
 * Initiates the serial port and hides the UART
 * dependent rxtxcomm classes/packages for the modules
 * using serial port communication.
 * 
 */
public class SerialWrapper {
	
	private boolean isPortOpen = false;
	// SerialPort, but not for us as all access is via the pipe
	private SerialPort serialPort;
	private int port;
	private int baud;
	private int dataBits;
	private int parity;
	private int stopBits;
	private int flow;
	private SerialDataReceivedListener listener;
	
	// The streams that mimic a connection 
	private PipedInputStream myInputStream;
	private PipedOutputStream myOutputStream;
	private SerialReader serialReader;
	private static final String BASE_COM_STR_WIN = "COM";
	private static final String BASE_COM_STR_LINUX = "/dev/ttyS";
	
	/*** Data bit values for Serial port configuration.<br> */
	public static final int DATABITS_5 = 5;
	public static final int DATABITS_6 = 6;
	public static final int DATABITS_7 = 7;
	public static final int DATABITS_8 = 8;
	/*** Stop bit values for Serial port configuration.<br> */
	public static final int STOPBITS_1 = 1;
	public static final int STOPBITS_2 = 2;
	public static final int STOPBITS_1_5 = 3;
	/*** Parity values for Serial port configuration.<br> */
	public static final int PARITY_NONE = 0;
	public static final int PARITY_ODD = 1;
	public static final int PARITY_EVEN = 2;
	public static final int PARITY_MARK = 3;
	public static final int PARITY_SPACE = 4;
	/*** Flow control values for Serial port configuration.<br> */
	public static final int FLOWCONTROL_NONE = 0;
	public static final int FLOWCONTROL_RTSCTS_IN = 1;
	public static final int FLOWCONTROL_RTSCTS_OUT = 2;
	public static final int FLOWCONTROL_XONXOFF_IN = 4;
	public static final int FLOWCONTROL_XONXOFF_OUT = 8;
	/***
	 * open(int port, int baud, int dataBits, int parity, 
	 * int stopBits, int flow, SerialDataReceivedListener listener)<br>
	 * Open a serial port using the given parameters and listening for data on the given listener.
	 * @param port Serial port number (on Windows 1 = COM1, 2 = COM2 etc).
	 * @param baud The baudrate.
	 * @param dataBits Data bits.
	 * @param parity Parity.
	 * @param stopBits Stop bits.
	 * @param flow Flow control.
	 * @param listener A listener that will react on incoming serial data.
	 * @throws SerialWrapperNotInitialisedException
	 * @return Returns true if open success.
	 */
	public boolean open(int port, int baud, 
			int dataBits, int parity, 
			int stopBits, int flow,
			SerialDataReceivedListener listener) 
		throws SerialWrapperNotInitialisedException {
        this.listener = listener;
		
		this.port = port;
		this.baud = baud;
		this.dataBits = dataBits;
		this.parity = parity;
		this.stopBits = stopBits;
		this.flow = flow;
		// A second open while already open only records the new parameters and does not reopen the
		// port.
		if (!isPortOpen)
			isPortOpen = portOpen(port);
		return isPortOpen;
	}
	/***
	 * portOpen(int port)<br>
	 * Open the port and create pipe to the process.
	 * @param port Port to open.
	 * @throws SerialWrapperNotInitialisedException
	 * @return Returns true if open success.
	 */
	protected boolean portOpen(int port) throws SerialWrapperNotInitialisedException {
		
		CommPortIdentifier portIdentifier = null;
		CommPort commPort = null;
		// Turn the port to a string
	    String comPortString = getComPortString(port);
		// Close if already open
		if(serialPort != null)
			serialPort.close();
		// Get the comm port
		try {
			portIdentifier = CommPortIdentifier.getPortIdentifier(comPortString);
		} catch (NoSuchPortException e1) {
			throw new SerialWrapperNotInitialisedException("No such port");
		}
		// This reports ownership by any owner, including this wrapper if it was never closed.
		if (portIdentifier.isCurrentlyOwned ()) {
            throw new SerialWrapperNotInitialisedException("Port is already in use, can't open it");
		} else {  
			// Open it  
			try {
				// The owner name is the class name, and the open waits up to 2000 ms for the port.
				commPort = portIdentifier.open(this.getClass().getName(), 2000);
			} catch (PortInUseException e) {
				throw new SerialWrapperNotInitialisedException("Port is already in use, can't open it");
			}
			if ( commPort instanceof SerialPort ){  
				serialPort = (SerialPort) commPort ;
				// Set communicaton parameters
				try {
					// The constants of this class have the values of SerialPort's own.
					serialPort.setSerialPortParams(baud,
	                        dataBits,
	                        stopBits,
	                        parity);
					serialPort.setFlowControlMode(flow);
				} catch (UnsupportedCommOperationException e1) {
					throw new SerialWrapperNotInitialisedException("Could not set serial port params");
				}
				serialPort.notifyOnDataAvailable(true);
				serialPort.notifyOnParityError(false);
			}	
			// Create output and input streams
	        try{
	        	// The pipe lets the event thread write incoming bytes while callers read them
	        	// through getInputStream. It holds the 3072 bytes SerialReader writes at a time,
	        	// so that write never waits for a reader that is only called after it.
	        	myInputStream = new PipedInputStream(3*1024);  
				myOutputStream = new PipedOutputStream(myInputStream);  
		    }catch(IOException e){
		    	throw new SerialWrapperNotInitialisedException("Could not create InputStream");
		    }
	        // Set serial event listener
			try {
				// If the opened port is not a SerialPort, serialPort can still be null here, and
				// this line throws NullPointerException.
				serialPort.addEventListener(new SerialReader(listener, serialPort.getInputStream(), myOutputStream));
			} catch (TooManyListenersException e) {
				// Closing before rethrowing releases both the pipe and the port so a later open
				// can claim them.
				close();
				throw new SerialWrapperNotInitialisedException(e);
			} catch (IOException e) {
				close();
				throw new SerialWrapperNotInitialisedException(e);
			}
        }
		// Every failure path throws, so the return value is always true.
		return true;
	}
    /***
     * isOpen()<br> 
     * @return Returns true if port is open.
     */
    public boolean isOpen() {
        return isPortOpen;
    }	
    /***
     * close()<br>
     * Closes the serial port if it has been opened.
     */
	public void close() {
		// An IOException from one close skips the remaining closes, but the port is still marked
		// closed.
		try{
			if(myOutputStream!= null)
				myOutputStream.close();
			if(myInputStream != null)
				myInputStream.close();
			if(serialPort != null)
				serialPort.close();
			if(serialReader != null)
				serialReader = null;
		}catch(IOException e){}	
		isPortOpen = false;
	}

	/**
	 * Port numbers start at 1: on Linux port 1 maps to /dev/ttyS0, and on Windows port 1 maps to
	 * COM1.
	 */
	private static String getComPortString(int portNo) {
		String baseComString;
		int comStringPortNo;
		if(isRunningLinux()){
			baseComString = BASE_COM_STR_LINUX;
			comStringPortNo = portNo - 1;
		} else {
			baseComString = BASE_COM_STR_WIN;
			comStringPortNo = portNo;
		}
		return baseComString + Integer.toString(comStringPortNo);
	}

	private static int getPortNumFromPortString(String portName) {
		int retVal = -1;
		if(portName != null){
			// Takes everything after the first three characters, so "COM12" gives 12; names
			// shorter than 3 characters throw.
			String num = portName.substring(3);
			try{
				 retVal = Integer.parseInt(num);
			}catch(IllegalArgumentException e ){
			}
		}				
	    // Returns -1 for null or a non-numeric suffix.
	    return retVal;
	}
	/***
	 * getInputStream()<br>
	 * Returns the pipe used for communication between the process and the serial port.
	 * @return Returns the InputStream to read from.
	 */
	public InputStream getInputStream(){
		return myInputStream;
	}

	public boolean sendData(byte[] data, int len) throws SerialWrapperNotInitialisedException {
		OutputStream os;
		if (serialPort == null) {
			throw new SerialWrapperNotInitialisedException("Port not open");
		}
		try {
			// Any unread input is discarded before sending, so stale bytes are not taken as the
			// reply; only the bytes already in the pipe are skipped, so this never waits.
			if (myInputStream.available() > 0) {
				// Seem to have something.
				myInputStream.skip(myInputStream.available());
			}
			os = serialPort.getOutputStream();
			// Writes straight to the port rather than through the pipe; len must not exceed
			// data.length.
			os.write(data, 0, len);
		} catch (IOException ex) {
			return false;
		}	
		return true; 
	}
	/***
	 * isRunningLinux()<br>
	 *  @return Returns true if the JVM is running under Linux.
	 */
	public static boolean isRunningLinux()
    {
        String os = System.getProperty("os.name").toLowerCase();
        // The check is substring-based, so any OS name containing "nix" or "nux" counts as Linux.
        return (os.indexOf("nix") >= 0 || os.indexOf("nux") >= 0);
    }
}
