package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.log.BaxiDebug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TidSupervision
{

    static boolean isTIDSupervisionFileCreated()
    {
        // The path is relative, so the file lives in the process working directory.
        boolean fileExist = new File(TamperingProtect.TERMINAL_SUPERVISION_FILE_NAME).exists();
        return fileExist;
    }

    /**
     * Create a Terminal Supervision File which is counted as an additional tamper
     * secure. The security file stores the serial number and terminal identifier.
     *
     * @param terminalID terminal id
     * @param terminalSerialNumber terminal serial number
     */
    public static void createTIDSupervisionFile(String terminalID, String terminalSerialNumber)
    {
        // Passing false overwrites any previous content, including a "LOCKED" marker.
        try (FileWriter fw = new FileWriter(TamperingProtect.TERMINAL_SUPERVISION_FILE_NAME,
                false))
        {

            // The terminal ID goes on line one and the serial number on line two; parseTIDFile
            // reads them back in that order.
            fw.write(terminalID + "\r\n");
            fw.write(terminalSerialNumber);

        }
        catch (IOException ex)
        {
            // A write failure is only logged, so the file may be missing or partial afterwards.
            Logger.getLogger(TidSupervision.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * Check if a BAXI has been locked. The file is locked if the terminalid.txt
     * file exist and there is a text "LOCKED" in it
     *
     * @return boolean true if TIDSupervision file is locked
     *
     */
    public static boolean isTIDSupervisionFileLocked()
    {
        boolean retVal = false;

        if (isTIDSupervisionFileCreated())
        {
            try (FileReader fileReader = new FileReader(TamperingProtect.TERMINAL_SUPERVISION_FILE_NAME);
                 BufferedReader bufferIn = new BufferedReader(fileReader)) {
                            String line;
                            if ((line = bufferIn.readLine()) != null) {
                                // Only an exact first line of "LOCKED" counts; surrounding spaces
                                // or other text do not.
                                retVal = (line.equals(TamperingProtect.BAXI_LOCKED_STRING)) ? true : false;
                            }

                        } catch (IOException ex) {
                            // Read errors are logged and the method reports not locked.
                            Logger.getLogger(TidSupervision.class.getName()).log(Level.SEVERE, null, ex);                           
                        }
                        catch (RuntimeException e) {
                            BaxiDebug.Print("IsTIDSupervisionFileLocked, read of file failed:"+e.toString());
                        }
        }

        return retVal;
    }

    /**
     * Locks BAXI by writing the text "LOCKED" to TID Supervision file
     */
    public static void lockTIDSupervisionFile()
    {
        // This replaces the ID and serial number, so the original identities are lost once locked.
        try (FileWriter fw = new FileWriter(TamperingProtect.TERMINAL_SUPERVISION_FILE_NAME,
                false))
        {
            fw.write(TamperingProtect.BAXI_LOCKED_STRING);
        }
        catch (IOException ex)
        {
            Logger.getLogger(TidSupervision.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     * This method removes the file containing BAXI identities and lock status
     * (terminalid.txt).
     *
     * @return boolean true if the file was deleted
     * */
    public static boolean removeTIDSupervisionFile() {
        
        boolean result = false;

        File file = new File(TamperingProtect.TERMINAL_SUPERVISION_FILE_NAME);
        
        // Only a regular file is deleted; a directory with the same name leaves the result false.
        if(file.isFile()) {
            result = file.delete();
        }
        
        return result;
    }
    
    /**
     * This method parses the terminal supervision file and retrieve the content.
     *
     * @return String terminal id and serial number separated by ';'
     */
    public static String parseTIDFile() {
        // These stay empty on a read failure, giving ";"; a missing serial number line reads as
        // empty, as an empty serial number is written.
        String terminalID = "";
        String terminalSerialNumber = "";

        try (FileReader fileReader = new FileReader(TamperingProtect.TERMINAL_SUPERVISION_FILE_NAME);
                BufferedReader bufferIn = new BufferedReader(fileReader)) {
            // The first two lines of the file contains the Terminal ID and Serial
            // number respectively
            terminalID = bufferIn.readLine();
            terminalSerialNumber = bufferIn.readLine();
            if (terminalSerialNumber == null) terminalSerialNumber = "";

        } catch (IOException ex) {
            Logger.getLogger(TidSupervision.class.getName()).log(Level.SEVERE, null, ex);
        }
        catch (RuntimeException e) {
            BaxiDebug.Print("ParseTIDFile, read of file failed:"+e.toString());
        }

        // Example: a file with "T1" and "S9" returns "T1;S9".
        return terminalID + ";" + terminalSerialNumber;
    }

}
