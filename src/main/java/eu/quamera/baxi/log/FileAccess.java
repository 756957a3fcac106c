/*
 * Writes timestamped lines, filtered by trace level, to a log file named by the current date, and
 * prunes old .log files. initialize must succeed before writeToLog writes anything. It sets the
 * level, directory, prefix and retention days, and it creates the directory when tracing is on.
 * Under one lock, each write opens the file for today in append mode, writes one line and closes
 * the file, then checks for old files at most once per calendar day. The controller's LogFileLen
 * setting chooses between two date formats for the file name, and getHeader uses the same line
 * format to list the controller's settings.
 */
package eu.quamera.baxi.log;

import eu.quamera.baxi.client.BaxiCtrl;
import eu.quamera.baxi.util.Conversions;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FileAccess {

    /**
     * Set by a successful initialize and cleared by reset; while it is false, writeToLog writes
     * nothing to file.
     */
    private boolean _bInitialized;
    private EnTraceLevel _traceLevel;
    private String _directoryDelimiter;
    private String _logFilePath;
    private String _logFilePrefix;
    private BaxiCtrl _baxiCtrl;
    private final Object _lockThis = new Object();
    /**
     * -1 until initialize; any value of 0 or below turns pruning off.
     */
    private int _logAutoDeleteDays;
    /**
     * The time of the last prune check; null until the first write, which prunes at once, and
     * afterwards only its day of year is compared.
     */
    private Calendar now = null;

    public FileAccess(BaxiCtrl bc) 
    {
       _baxiCtrl = bc;
       _logAutoDeleteDays = -1;
	_bInitialized = false;
        _traceLevel = EnTraceLevel.LOG_NEVER;
        _logFilePath = "";
        _logFilePrefix = "";
        // The path separator is chosen once from the platform checks and is put between the log
        // path and the file name.
        if (Conversions.isRunningLinux() || Conversions.isRunningAndroid()) {
            _directoryDelimiter = "/";
        } else {
            _directoryDelimiter = "\\";
        }
	
    }

    public static String getLogFileLine(String data)
    {
 	Date date= new Date();
	Timestamp timestamp = new Timestamp(date.getTime());
	String stringTime = timestamp.toString();
       
	// Timestamp.toString() trims trailing zeros from the fraction, so the string is padded to 23
	// characters, for example a 21-character value ending in '.5' becomes '.500'; longer values
	// are left as they are.
	if( stringTime.length() == 19 )
	{
	   stringTime = stringTime + ".000";   
	}
	else 
	if( stringTime.length() == 20 )
	{
	   stringTime = stringTime + "000";   
	}
	else 
	if( stringTime.length() == 21 )
	{
	   stringTime = stringTime + "00";   
	}
	else 
	if( stringTime.length() == 22 )
	{
	   stringTime = stringTime + "0";   
	}
	
	// The time and the text are separated by two spaces, a colon and two spaces, and each line
	// ends in a newline.
	String logFileLine = stringTime + "  :  " + data + "\n";
	return logFileLine;
    }   
    
    // string in format: "<file_prefix>_<year>_<month no>_<day no>.log"
    private static String prepareBaxiLogFileName() 
    {
	Calendar now = Calendar.getInstance();

	int year = now.get(Calendar.YEAR);
	int week = now.get(Calendar.WEEK_OF_YEAR);
 	int day = now.get(Calendar.DAY_OF_MONTH);
	
	// Calendar months are zero-based, hence the +1; the month and the day are both zero-padded to
	// two digits.
	String twoDigithMonth =String.format("%02d", Integer.valueOf(now.get(Calendar.MONTH)+1));
	String twoDigithDay =String.format("%02d", Integer.valueOf(now.get(Calendar.DAY_OF_MONTH)));
	
	// The caller adds the prefix; for month 3 and day 7 this gives '_<year>_03_07.log'.
	String logFileName = "_" + Integer.toString(year) + "_" + twoDigithMonth + "_" + twoDigithDay + ".log";
	return logFileName;
    }

    // string in format: "<file_prefix><yy><mm><dd>.log"
    private static String prepareBaxiLogFileNameForNewIniParam() {
        Calendar now = Calendar.getInstance();

        int year = now.get(Calendar.YEAR);
        int week = now.get(Calendar.WEEK_OF_YEAR);
        int day = now.get(Calendar.DAY_OF_MONTH);

        String twoDigithMonth = String.format("%02d", Integer.valueOf(now.get(Calendar.MONTH) + 1));
        String twoDigithDay = String.format("%02d", Integer.valueOf(now.get(Calendar.DAY_OF_MONTH)));
        // Takes the last two digits of a four-digit year; String.format with no arguments returns
        // these digits as they are.
        String twoDigithYear = String.format(Integer.toString(year).substring(2, 4));

        // No separators: for month 3 and day 7 this gives '<yy>0307.log' after the prefix.
        String logFileName = twoDigithYear + twoDigithMonth + twoDigithDay + ".log";
        return logFileName;

    }

    public static String getBaxiLogFileName(String prefix) {
        return prefix + prepareBaxiLogFileName();
    }

    public static String getBaxiLogFileNameForNewIniParam(String prefix) {
        return prefix + prepareBaxiLogFileNameForNewIniParam();
    }
    
    public String getBaxiLogFileName() 
    {
        // A LogFileLen of zero selects the underscore-separated name; any other value selects the
        // compact two-digit-year name.
        if( _baxiCtrl.getLogFileLen() == 0 )
	{
	   return getBaxiLogFileName(_logFilePrefix);
	}
	else
	{
	     return getBaxiLogFileNameForNewIniParam(_logFilePrefix);
	}	
    }

    /**
     * Only reads settings from the controller and writes nothing; each setting goes through
     * getLogFileLine, so every header line carries its own timestamp.
     */
    public String getHeader() {
        String header = "";
        header = getLogFileLine(_baxiCtrl.getVersion());

        header = header + getLogFileLine("BAXI------------------------------------------------");
        header = header + getLogFileLine("LogFilePath            = " + _baxiCtrl.getLogFilePath());
        header = header + getLogFileLine("LogFilePrefix          = " + _baxiCtrl.getLogFilePrefix());
        header = header + getLogFileLine("LogFileLen             = " + _baxiCtrl.getLogFileLen());
        header = header + getLogFileLine("LogAutoDeleteDays      = " + _baxiCtrl.getLogAutoDeleteDays());
        header = header + getLogFileLine("TraceLevel             = " + _baxiCtrl.getTraceLevel());
        
        header = header + getLogFileLine("TERMINAL--------------------------------------------");
        header = header + getLogFileLine("BaudRate               = " + _baxiCtrl.getBaudRate());
        header = header + getLogFileLine("ComPort                = " + _baxiCtrl.getComPort());
        header = header + getLogFileLine("PowerCycleCheck        = " + _baxiCtrl.getPowerCycleCheck());
        header = header + getLogFileLine("TidSupervision         = " + _baxiCtrl.getTidSupervision());
        
        header = header + getLogFileLine("HOST------------------------------------------------");
        header = header + getLogFileLine("HostPort               = " + _baxiCtrl.getHostPort());
        header = header + getLogFileLine("HostIpAddress          = " + _baxiCtrl.getHostIpAddress());
        
        
        header = header + getLogFileLine("DEVICEATTRIBUTES------------------------------------");
        header = header + getLogFileLine("VendorInfoExtended     = " + _baxiCtrl.getVendorInfoExtended());
        header = header + getLogFileLine("CutterSupport          = " + _baxiCtrl.getCutterSupport());
        header = header + getLogFileLine("PrinterWidth           = " + _baxiCtrl.getPrinterWidth());
        header = header + getLogFileLine("DisplayWidth           = " + _baxiCtrl.getDisplayWidth());
        header = header + getLogFileLine("IndicateEotTrans       = " + _baxiCtrl.getIndicateEotTransaction());
        header = header + getLogFileLine("AutoGetCustomerInfo    = " + _baxiCtrl.getAutoGetCustomerInfo());
        header = header + getLogFileLine("TerminalReady          = " + _baxiCtrl.getTerminalReady());
        header = header + getLogFileLine("UseDisplayTextID       = " + _baxiCtrl.getUseDisplayTextID());
        header = header + getLogFileLine("UseExtendedLocalMode   = " + _baxiCtrl.getUseExtendedLocalMode());
        header = header + getLogFileLine("UseSplitDisplayText    = " + _baxiCtrl.getUseSplitDisplayText());
        header = header + getLogFileLine("Use2KBuffer\t\t\t  = " + _baxiCtrl.getUse2KBuffer());
        header = header + getLogFileLine("PreventLoyaltyFromPurchase = " + _baxiCtrl.getPreventLoyaltyFromPurchase());
        header = header + getLogFileLine("PinByPass\t\t\t\t  = " + _baxiCtrl.getPinByPass());
        header = header + getLogFileLine("CardInfoAll            = " + _baxiCtrl.getCardInfoAllAsInt());
        header = header + getLogFileLine("AlwaysUseTotalAmountInExtendedLM = " + _baxiCtrl.getAlwaysUseTotalAmountInExtendedLM());
        
        header = header + getLogFileLine("TCPIPSERVER-----------------------------------------");
        header = header + getLogFileLine("SocketListenerPort     = " + _baxiCtrl.getSocketListenerPort());
        header = header + getLogFileLine("LinkControlTimeout     = " + _baxiCtrl.getLinkControlTimeout());
        
        header = header + getLogFileLine("OTHER-----------------------------------------");
        header = header + getLogFileLine("CardInfoAll          = " + _baxiCtrl.getCardInfoAll());
        header = header + getLogFileLine("MethodRejectCode     = " + _baxiCtrl.getMethodRejectCode());
        header = header + getLogFileLine("MsgRouterOn          = " + _baxiCtrl.getMsgRouterOn());
        header = header + getLogFileLine("MsgRouterPort        = " + _baxiCtrl.getMsgRouterPort());
        header = header + getLogFileLine("TerminalFinder       = " + _baxiCtrl.getTerminalFinder());
        header = header + getLogFileLine("CommunicationDriver  = " + _baxiCtrl.getCommunicationDriver());
        header = header + getLogFileLine("MethodRejectInfo     = " + _baxiCtrl.getMethodRejectInfo());
        header = header + getLogFileLine("MsgRouterIpAddress   = " + _baxiCtrl.getMsgRouterIpAddress());
        header = header + getLogFileLine("TermType             = " + _baxiCtrl.getTermType());
        
        
	return header;
    }
    
    /**
     * Returns true if the directory exists afterwards: it was there, mkdirs made it, or another
     * thread made it at the same moment (mkdirs then returns false).
     */
    public static boolean createLogDir(String logFilePath) {
        // A path that already exists counts as success, even when it is a file rather than a
        // directory.
        boolean bSuccess = true;
        File dir = new File(logFilePath);

        if (!dir.exists()) {
            bSuccess = dir.mkdirs() || dir.isDirectory();
        }
        return bSuccess;
    }
    
    public boolean initialize(int traceLevel, String logFilePath, String logFilePrefix, int logAutoDeleteDays) 
    {
        // The level is mapped from its int code, and codes outside 1 to 4 give LOG_NEVER.
        _traceLevel = _traceLevel.setFromIntValue(traceLevel);
        _logFilePath = logFilePath;
        _logFilePrefix = logFilePrefix;
        _logAutoDeleteDays =  logAutoDeleteDays;
	// With tracing off, an unknown level included, no directory is needed, so initialization
	// succeeds without touching the file system.
	if( _traceLevel == EnTraceLevel.LOG_NEVER )
        {
	   _bInitialized = true;
	}
	else
	if( createLogDir(_logFilePath) )
	   {
	      _bInitialized = true;
	   }

	return _bInitialized;
    }
	
    public void reset()
    {
	// Stops file writing until initialize succeeds again; the path, prefix and level are kept.
	_bInitialized = false;
    }

    private void deleteObsoleteLogs(String logDir, int daysBack) {
        File directory = new File(logDir);

        if (directory.exists()) {
            File[] listFiles = directory.listFiles();
            Calendar cal = Calendar.getInstance();
            // The cutoff is now minus daysBack days; for example, 7 keeps the files modified
            // within the last seven days.
            cal.add(Calendar.DAY_OF_MONTH, -daysBack); //substract daysback
            long purgeTime = cal.getTimeInMillis();

            if (listFiles != null) {
                for (File listFile : listFiles) {
                    // Entries are judged only by modification time and a '.log' name ending,
                    // whatever their prefix; a delete that fails is printed and skipped.
                    if (listFile.lastModified() < purgeTime) {
                        if (listFile.getName().endsWith(".log")) {
                            BaxiDebug.Print("Deleting old log-file: " + listFile);
                            if (!listFile.delete()) {
                                BaxiDebug.Print("Unable to delete log-file: " + listFile);
                            }
                        }
                    }
                }
            }

        } else {
            BaxiDebug.Print("Log-Files were not deleted, directory " + logDir + " doesn't exist!");
        }
    }
    
    /**
     * Deletes depth first, because File.delete removes only empty directories; failures on inner
     * entries are ignored, and the result is that of the last delete alone, which is false for a
     * directory that does not exist.
     */
    public static boolean deleteDirectory(File directory) {
        if (directory.exists()) {
            File[] files = directory.listFiles();
            if (null != files) {
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectory(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            }
        }
        return (directory.delete());
    }
    
    public void writeToLog(EnTraceLevel tracelevel, String text)
    {
        // On Android the text also goes to the console, whatever its level and whether or not the
        // object is initialized.
        if( Conversions.isRunningAndroid() ){
            BaxiDebug.Print(text);
        }
        if(_bInitialized) 
       {
	    // One lock serializes the file appends and the prune check among threads that share this
	    // instance.
	    synchronized (_lockThis) {
                
		String logDir = _logFilePath + _directoryDelimiter;
        
		// A message is written when tracing is on and its code is at most the configured one; for
		// example, LOG_TRACE (2) writes LOG_ERR (1) and LOG_TRACE but not LOG_DEBUG (3) or
		// LOG_ALWAYS (4).
		if ((_traceLevel.getValue() > EnTraceLevel.LOG_NEVER.getValue())
		    && (tracelevel.getValue() <= _traceLevel.getValue()))
                    {
			// The name is recomputed on each write, so lines written after the date changes go to
			// a new file.
			String fileName = logDir + getBaxiLogFileName();

			// The streams are closed even when the write fails
			try (
				  // Open the file output stream in append mode
				  FileWriter fstream = new FileWriter(fileName, true);

				  // Create a buffered writer
				  BufferedWriter out = new BufferedWriter(fstream))
			{
				  // Write the log line
				  out.write(getLogFileLine(text));
			}
			catch( IOException ex )
			{
				  // A failed write is reported through java.util.logging, and the pruning below
				  // still runs.
				  Logger.getLogger(FileAccess.class.getName()).log(Level.SEVERE, null, ex);
			}

                        // Pruning runs only after a write attempt; the first write prunes at once,
                        // and later writes prune again when the day of year differs from the last
                        // check.
                        if (_logAutoDeleteDays > 0) {
                            if (now == null) {
                                deleteObsoleteLogs(logDir, _logAutoDeleteDays);
                                now = Calendar.getInstance();
                            } else {
                                //Periodically check for obsolete logs to be deleted.
                                Calendar current = Calendar.getInstance();
                                // For example, if the last check was on day 40, a write on day 41
                                // resets now and prunes, and further writes on day 41 do not
                                // prune.
                                if (current.get(Calendar.DAY_OF_YEAR) != now.get(Calendar.DAY_OF_YEAR)) {
                                    now = Calendar.getInstance();
                                    deleteObsoleteLogs(logDir, _logAutoDeleteDays);
                                }
                            }
                        }
		}
	    }
       }
    }
}
