package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.log.FileAccess;

/**
 * Guards against terminal swapping by recording the terminal ID and serial number in a supervision
 * file and locking it when either changes.
 */
public class TamperingProtect
{
    private boolean _bPowerCycleCheck;
    private boolean _bTidSupervision;

    private FileAccess _fileAccess;

    public final static String REJECT_ON_POWERCYCLE = "POWERCYCLE WARNING\nFOLLOW POSSIBLE FRAUD PROCEDURE";
    public final static String REJECT_ON_LOCKED_BAXI = "TERMINAL SWAPPED WARNING\nFOLLOW POSSIBLE FRAUD PROCEDURE";
    public final static String TERMINAL_SUPERVISION_FILE_NAME = "terminalid.txt";
    public static final String BAXI_LOCKED_STRING = "LOCKED";

    public TamperingProtect(final int tidSupervision, final int powerCycleCheck,
            FileAccess fileAccess)
    {

        // Convert TamperingProtection integer to boolean
        // The functionality is turned on only by the value 1.
        this._bTidSupervision = (tidSupervision == 1) ? true : false;
        // Any value other than 1, including 0 or negative values, leaves the check off.
        this._bPowerCycleCheck = (powerCycleCheck == 1) ? true : false;
        this._fileAccess = fileAccess;
    }

    public void superviseTID(final String terminalID, final String terminalSerialNumber)
    {
        if (_bTidSupervision)
        {

            // The first call with supervision on only creates the file; comparison starts from the
            // next call.
            if (TidSupervision.isTIDSupervisionFileCreated())
            {

                // Read terminal id and serial number from supervision file and
                // compare with the given terminal id and serial number
                String content[] = TidSupervision.parseTIDFile().split(";", -1);

                // parseTIDFile always returns at least one ';', and the limit keeps a trailing
                // empty serial number, so index 1 exists.
                String terminalIDFromFile = content[0];
                String terminalSerialNumberFromFile = content[1];
                // A locked file also mismatches here, since its first line is "LOCKED", so it is
                // rewritten as locked again.
                if (!terminalIDFromFile.equals(terminalID) || !terminalSerialNumberFromFile.equals(terminalSerialNumber))
                {
                    // The terminal id or serial number have changed,
                    // lock the supervision file
                    TidSupervision.lockTIDSupervisionFile();
                }
            }
            else
            {
                TidSupervision.createTIDSupervisionFile(terminalID, terminalSerialNumber);
            }
        }

        // Power cycle check is not implemented
        if (_bPowerCycleCheck)
        {
        }
    }
}
