/*
 * TCP client link to one address and port. connect closes any earlier socket, then opens a new one
 * and wraps its streams. receive, pollReceive and send then use those shared streams and change
 * the socket's read timeout. receive, pollReceive and send all use the socket field, so connect
 * must succeed before they are called. isConnected probes the link with an empty write.
 */
package eu.quamera.baxi.io;

import eu.quamera.baxi.log.BaxiDebug;
import eu.quamera.baxi.log.NetsError;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Service class for Socket.<br>
 *
 */
public class SocketIO {

    /**
     * Length of one poll slice. pollReceive splits its timeout into slices of this size, so 1000
     * ms gives 10 attempts, and a timeout under 100 ms gives none and returns 0.
     */
    private static final int WAIT_ON_SOCKET_RECEIVE_IN_MS = 100;
    private static final int WAIT_ON_SOCKET_CONNECT_IN_SECONDS = 10;
    private Socket _sockClient;
    private InetAddress _ipAddress;
    private int _port;
    private Thread pollReader;
    private DataInputStream socketReader;
    private DataOutputStream socketWriter;

	public SocketIO(int port, String ipAddressStr){
    	_ipAddress = getIPAddress(ipAddressStr);
    	_port = port;
        _sockClient = null;
	}

	/**
	 * On an unknown host, a fatal error is reported and null is returned as the address.
	 */
	private InetAddress getIPAddress(String ipAddressStr) {
		InetAddress ipAddress = null;
		try {
	        ipAddress = InetAddress.getByName(ipAddressStr);
		} catch (UnknownHostException e) {
            // Report a fatal error
			NetsError.getInstance().fatal("Could not parse IP address:"+e.toString());
		}
		return ipAddress;
	}

	public boolean isConnected(){
    	boolean bConnected = false;
        if(_sockClient != null){
        	if(_sockClient.isConnected() && !_sockClient.isClosed()){
        		try
        		{
        			// A zero-length write on the output stream; the result is true only when this
        			// write does not throw.
        			byte[] tmp = new byte[1];
        			_sockClient.getOutputStream().write(tmp, 0, 0);
        			bConnected = true;
        		}
                catch (IOException e) {
                	BaxiDebug.Print("Disconnected: error code !" + e.toString());
                }
        	}
        }
    	return bConnected;
    }	

    public boolean connect(){
    	// Closes any previous socket first, so each connect starts from a fresh socket.
    	socketClose();
        try {
        	_sockClient = new Socket(_ipAddress, _port);
            socketReader = new DataInputStream(_sockClient.getInputStream());
            socketWriter = new DataOutputStream(_sockClient.getOutputStream());
            return true;
        } 
        catch (IOException e) {
            BaxiDebug.Print("Socket create failed:" + e.toString());
            return false;
        }
    }

    public void socketClose(){
    	if (_sockClient != null) {
    		try {
                _sockClient.close();
                _sockClient = null;
            } 
            catch (IOException e) {
                BaxiDebug.Print("Socket close failed:" + e.toString());
            }
    	}
    }

	/**
	 * Returns the count from one read: 0 on timeout or I/O error, and -1 at end of stream. A
	 * timeout of 0 makes the read wait without limit.
	 */
	public int receive(byte[] receiveBuffer, int timeout) {
        int receiveLength = 0;
        try {
            if(_sockClient.isConnected()){
                _sockClient.setSoTimeout(timeout); // Use actual timeout value
                receiveLength = socketReader.read(receiveBuffer);
            }
        }
        catch (SocketTimeoutException e) {
            BaxiDebug.Print("Receive SocketTimeoutException:" + e.toString());
        }
        catch (IOException e) {
            BaxiDebug.Print("Receive IOException:" + e.toString());
        }
        try {
            // Clears the timeout afterwards, so the value set for this call does not stay on the
            // socket for later reads.
            _sockClient.setSoTimeout(0);    // reset to no timeout
        }
        catch (IOException e) {
        	BaxiDebug.Print("setSoTimeout error:" + e.toString());
        }
		return receiveLength;
	}
	/***
	 * Polling Receive
	 * @param receiveBuffer
	 * @param maxPacketLength
	 * @param timeoutInMilliSeconds
	 * @return 
	 */
	public int pollReceive(byte[] receiveBuffer, int maxPacketLength, int timeoutInMilliSeconds) {
        int bytesRead = 0;
        int loopCount = 0;
        int bytesAvailable = 0;
        // With a 550 ms timeout, integer division gives 5 attempts of 100 ms each.
        int loopMaxCount = timeoutInMilliSeconds / WAIT_ON_SOCKET_RECEIVE_IN_MS;

        try {
            _sockClient.setSoTimeout(WAIT_ON_SOCKET_RECEIVE_IN_MS); // Minimum timeout value
        }
        catch (SocketException e) {
        	BaxiDebug.Print("setSoTimeout error:" + e.toString());
        }
        // Stops as soon as any bytes arrive or the attempts run out. A read timeout throws, is
        // logged, and counts as one attempt. At end of stream the first read adds -1, so the loop
        // ends and -1 is returned.
        while (bytesRead == 0 && loopCount < loopMaxCount) {
            try {
            	// Try to read first chunk
            	bytesRead += socketReader.read(receiveBuffer, bytesRead, maxPacketLength);
            	if (bytesRead > 0) {
            		// After the first chunk, the second read tries to fill the rest of the packet
            		// up to maxPacketLength; the end of the stream adds nothing.
            		bytesRead += Math.max(0, socketReader.read(receiveBuffer, bytesRead, maxPacketLength-bytesRead));
            	}
            }
            catch (IOException e) {
            	BaxiDebug.Print("socketReader IOException" + e.toString());
            }
            loopCount++;
        }
        return bytesRead;							
    }

    /**
     * Writes the whole array and returns its length, or 0 on failure. If connect was never called,
     * the null socket raises a runtime exception, which is caught here and also yields 0.
     */
    public int send(byte[] bytesToSend, int timeout) {
        int bytesSent = 0;

        try {
            if (_sockClient.isConnected()) {
                socketWriter.write(bytesToSend);
                bytesSent = bytesToSend.length;
            }
        }
        catch (IOException e) {
        	BaxiDebug.Print("Send IOException:" + e.toString());
        }
        catch (RuntimeException e) {
            BaxiDebug.Print("Send Exception:" + e.toString());
        }
        return bytesSent;
    }
}
