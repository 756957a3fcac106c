/*
 * Defines the numeric error codes used across the terminal, message router, host, socket and USB
 * layers, turns them into readable names, and records fatal errors. A single shared instance is
 * created lazily by a holder class and keeps the trace level, log directory and file prefix, which
 * initialize overwrites. fatal tags the message with the calling class and hands it to writeToLog.
 * writeToLog always prints it through BaxiDebug and appends it to a log file only when the trace
 * level allows it. getErrorString is static and needs no instance.
 */
package eu.quamera.baxi.log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

/** This class hande the error log. if level set by initialize()
 * 
 */
public class NetsError {
	
	/**
	 * Has no case in getErrorString, so it is reported through the default branch as "ERR Unknown
	 * err code:-1".
	 */
	public final static int	ERR_NOT_SET = -1;
	
	/** Send fail **/
	public final static int	ERR_SEND_LOW_LEVEL_FAIL = 2011;
	
	
	/** Terminal **/
	public final static int	ERR_BUSY = 6003;
	public final static int	ERR_BAXI_LOCKED = 6006;
	
	/** MSG router **/
	public final static int	MSGROUTER_GENERAL_ERROR = 2101;
	public final static int	MSGROUTER_TIMEOUT = 2102;
	public final static int	MSGROUTER_SOCKET_ERROR = 2103;
	public final static int	MSGROUTER_MESSAGE_LENGTH_ERROR = 2104;
	public final static int	MSGROUTER_SENDING_OF_MESSAGE_FAILED = 2105;
	public final static int	MSGROUTER_CONNECTION_ERROR = 2106;
	
	
	/** Host **/
	public final static int	ERR_UNKNOWN = 	7001;
	public final static int	ERR_OPEN_REJECTED = 	7005;
	public final static int	ERR_OBSOLETE_TERMINAL_VERSION = 7007;
	public final static int	ERR_HOST_CONTACT = 7008;
	public final static int	ERR_NO_RESPONSE_FROM_TERMINAL = 7009;
	public final static int	ERR_LOG_DIR_CREATE = 7010;

	public final static int	ERR_OPEN_TERMINAL_IO_FAIL = 7011;
	public final static int	ERR_UNEXPECTED_TERMINAL_FRAME = 7012;
	public final static int	ERR_CLOSE_REJECTED = 7013;
	public final static int	ERR_NO_RESPONSE_FROM_CONTROLLER = 7014;
	public final static int	ERR_UNKNOWN_TERMINAL_FRAME = 7015;
	public final static int	ERR_TERMINAL_REBOOT_DETECTED = 7016;
	
	/** Socket **/
	public final static int	SOCKET_GENERAL_ERROR = 2111;
	public final static int	SOCKET_TIMEOUT = 2112;
	public final static int	SOCKET_SOCKET_ERROR = 2113;
	public final static int	SOCKET_MESSAGE_LENGTH_ERROR = 2114;
	public final static int	SOCKET_SENDING_OF_MESSAGE_FAILED = 2115;
	public final static int	SOCKET_CONNECTION_ERROR = 2116;
	
	
	/** USB **/
	public final static int	USB_GENERAL_ERROR = 8001;
	public final static int	USB_DEVICE_NOT_FOUND = 8002;
	public final static int	USB_SCAN_FAILED = 8003;
	public final static int	USB_READ_FAILED = 8004;
	public final static int	USB_WRITE_FAILED = 8005;
	public final static int	USB_CONNECTION_FAILED = 8006;

	
//============================================================
	private EnTraceLevel	_tracelevel=EnTraceLevel.LOG_ALWAYS;
	/**
	 * These defaults apply until initialize runs: files go under "logfiles" with the prefix
	 * "baxilog".
	 */
	private String			_logpath="logfiles";
	private String			_logprefix="baxilog";
	/**
	 * Appended to the prefix, so with the defaults FileAccess.getBaxiLogFileName is given
	 * "baxilogFatal".
	 */
	private String			_logname="Fatal";
//============================================================

	  //External Accessor
	  public static NetsError getInstance(){
		  // The holder class is initialised on the first call only, and the JVM runs class
		  // initialisation once, so every caller gets the same object without locking.
		  return NetsErrorHolder.INSTANCE;
	  }

	  /**
	   * Private, so the holder's INSTANCE is the only object ever built.
	   */
	  private NetsError(){}

	  //Holder
	  private static class NetsErrorHolder{
	    public final static NetsError INSTANCE = new  NetsError();
	  }
	
	
	/**
	 * Not synchronized and not guarded against repeat calls; each call replaces all three
	 * settings, and only later fatal calls see them.
	 */
	public void initialize(int tracelevel, String logpath,String logprefix)
	{
		// The int is converted by the enum's setFromIntValue, called on the current level, and the
		// result replaces it.
		_tracelevel=_tracelevel.setFromIntValue(tracelevel);
		_logpath=logpath;
		_logprefix=logprefix;
	}

	
	/**
	 * Returned names mostly match the constant names, but some differ: ERR_BUSY gives
	 * "TERMINAL_BUSY", and MSGROUTER_TIMEOUT gives "ERR_MSGROUTER_TIMEOUT".
	 */
	public static String getErrorString(int errCode)
	{
		
	    String errStr;
	    	    
	    switch (errCode)
	    {
			//terminal
			case ERR_OPEN_REJECTED:
				errStr="ERR_OPEN_REJECTED";
				break;
			case ERR_BUSY:
				errStr="TERMINAL_BUSY";
				break;		
			case ERR_NO_RESPONSE_FROM_TERMINAL:
				errStr="ERR_NO_RESPONSE_FROM_TERMINAL";
				break;		
			case ERR_LOG_DIR_CREATE:
				errStr="ERR_LOG_DIR_CREATE";
				break;
			case ERR_OPEN_TERMINAL_IO_FAIL:
				errStr="ERR_OPEN_TERMINAL_IO_FAIL";
				break;		
			case ERR_SEND_LOW_LEVEL_FAIL:
				errStr="ERR_SEND_LOW_LEVEL_FAIL";
				break;
			case ERR_UNEXPECTED_TERMINAL_FRAME:
				errStr="ERR_UNEXPECTED_TERMINAL_FRAME";
				break;		
			case ERR_CLOSE_REJECTED:
				errStr="ERR_CLOSE_REJECTED";
				break;			
			case ERR_OBSOLETE_TERMINAL_VERSION:
				errStr="ERR_OBSOLETE_TERMINAL_VERSION";
				break;			
			case ERR_HOST_CONTACT:
				errStr="ERR_HOST_CONTACT";
				break;		
			case ERR_NO_RESPONSE_FROM_CONTROLLER:
				errStr="ERR_NO_RESPONSE_FROM_CONTROLLER";
				break;		
			case ERR_UNKNOWN_TERMINAL_FRAME:
				errStr="ERR_UNKNOWN_TERMINAL_FRAME";
				break;		
			case ERR_TERMINAL_REBOOT_DETECTED:
				errStr="TERMINAL_REBOOT_DETECTED";
				break;		
			case ERR_BAXI_LOCKED:
				errStr="ERR_BAXI_LOCKED";
				break;			
				// msg router
			case MSGROUTER_GENERAL_ERROR:				
				errStr="ERR_MSGROUTER_GENERAL_ERROR";
				break;	
			case MSGROUTER_TIMEOUT:
				errStr="ERR_MSGROUTER_TIMEOUT";
				break;	
			case MSGROUTER_SOCKET_ERROR:
				errStr="ERR_MSGROUTER_SOCKET";
				break;	
			case MSGROUTER_MESSAGE_LENGTH_ERROR:
				errStr="ERR_MSGROUTER_MESSAGE_LENGTH";
				break;	
			case MSGROUTER_SENDING_OF_MESSAGE_FAILED:
				errStr="ERR_MSGROUTER_SEND_FAILED";
				break;	
			case MSGROUTER_CONNECTION_ERROR:
				errStr="ERR_MSGROUTER_CONNECT_FAILED";
				break;	
				
				//socket error
			case SOCKET_GENERAL_ERROR:				
				errStr="SOCKET_GENERAL_ERROR";
				break;	
			case SOCKET_TIMEOUT:
				errStr="SOCKET_TIMEOUT";
				break;	
			case SOCKET_SOCKET_ERROR:
				errStr="SOCKET_SOCKET_ERROR";
				break;	
			case SOCKET_MESSAGE_LENGTH_ERROR:
				errStr="SOCKET_MESSAGE_LENGTH_ERROR";
				break;	
			case SOCKET_SENDING_OF_MESSAGE_FAILED:
				errStr="SOCKET_SENDING_OF_MESSAGE_FAILED";
				break;	
			case SOCKET_CONNECTION_ERROR:
				errStr="SOCKET_CONNECT_FAILED";
				break;	
				
			//Usb device error
			case USB_DEVICE_NOT_FOUND:				
				errStr="USB_DEVICE_NOT_FOUND";
				break;	
			case USB_SCAN_FAILED:
				errStr="USB_SCAN_FAILED";
				break;	
			case USB_READ_FAILED:
				errStr="USB_READ_FAILED";
				break;	
			case USB_WRITE_FAILED:
				errStr="USB_WRITE_FAILED";
				break;	
			case USB_CONNECTION_FAILED:
				errStr="USB_CONNECTION_FAILED";
				break;	
		    // Codes without a case end here, such as ERR_NOT_SET, ERR_UNKNOWN and
		    // USB_GENERAL_ERROR; for example, 8001 yields "ERR Unknown err code:8001".
		    default:
			    	//Error not know!
			    	errStr="ERR Unknown err code:"+Integer.toString(errCode);
		    	    break;

	    }

		return errStr;
	}
	
	public void fatal(String errStr)
	{
		// Stack element 0 is fatal itself and element 1 is its direct caller, so the text names
		// the class that called fatal. A wrapper method in between would have its own class
		// reported instead.
		String caller=new Throwable().getStackTrace()[1].getClassName();
		// Example: a call from class a.B with "timeout" produces "a.B : ERROR: timeout".
		String text=caller+" : ERROR: "+errStr;
		writeToLog(text);
	}

	private void writeToLog(String text)
	{
		// The console print happens before any level check, so it occurs even when file logging is
		// off.
		BaxiDebug.Print(text);

		
		// Because of short-circuit evaluation, the directory is neither created nor checked when
		// the level is LOG_NEVER or lower; if createLogDir returns false, nothing is written to
		// file.
		if ((_tracelevel.getValue() > EnTraceLevel.LOG_NEVER.getValue())&&(FileAccess.createLogDir(_logpath)))
		{
			String fileName=_logpath+File.separator+	FileAccess.getBaxiLogFileName(_logprefix+_logname);
			// The streams are closed even when the write fails
			try (
				  // Create file 
				  FileWriter fstream = new FileWriter(fileName,true);
				  BufferedWriter out = new BufferedWriter(fstream)) {
				  out.write(FileAccess.getLogFileLine(text));
			} catch (IOException ex) {
				// The failure is only printed and is not rethrown, so fatal never passes an
				// IOException to its caller.
				BaxiDebug.Print("Cannot write to Fatal log: "+NetsError.class.getName()+System.getProperty("line.separator")+
						Arrays.toString(ex.getStackTrace()));
			
			}
		}
		
	}
	


}
