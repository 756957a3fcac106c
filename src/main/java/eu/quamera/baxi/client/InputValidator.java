/*
 * Checks configuration values and command arguments for the payment terminal API, each check
 * returning a boolean or a reject code. validateForOpen reads every property from the shared
 * BaxiCtrl and runs the property checks in a fixed order, returning the first failing property's
 * MethodReject code. The validateFor methods for transfers and admin calls test their arguments
 * the same way. In every method that returns an int, -1 means accepted and the first failed check
 * decides the code.
 */
package eu.quamera.baxi.client;

import eu.quamera.baxi.log.BaxiDebug;
import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.util.Conversions;
import eu.quamera.baxi.util.TerminalIOTypes;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * <p>
 * Title: Baxi API - InputValidator class
 * </p>
 */

public class InputValidator
{
    /**
     * Source of the property values that validateForOpen reads; no other method here uses it.
     */
    private BaxiCtrl _baxiCtrl;
    
    /**
     * Package-private, so only classes in this package can create a validator for a given
     * controller.
     */
    InputValidator(BaxiCtrl baxiCtrl)
    {
        _baxiCtrl = baxiCtrl;
    }

    /**
     * Check whether or not all charachters in the input are alphanumeric(AZZ09)
     * 
     * @param str
     *            input string.
     * @return true if string is AlphaNumeric.
     */
    public boolean isAlphaNumeric(String str)
    {
        // Null is rejected, but an empty string skips the loop and keeps the initial true.
        if (str == null)
            return false;
        boolean bAlphaNumeric = true;
        for (char c : str.toCharArray())
        {
            // Accepts only ASCII ranges 97–122 (a–z), 65–90 (A–Z) and 48–57 (0–9), so accented
            // letters and spaces fail. For example, "A1b" passes and "A-1" stops at '-'.
            if (c > 96 && c < 123)
                bAlphaNumeric = true;
            else if (c > 64 && c < 91)
                bAlphaNumeric = true;
            else if (c > 47 && c < 58)
                bAlphaNumeric = true;
            else
            {
                bAlphaNumeric = false;
                break;
            }
        }
        return bAlphaNumeric;
    }

    /**
     * Check whether a byte is an ASCII letter
     * 
     * @param b
     *            input byte to check
     * @return true if byte is a letter.
     */
    public boolean isAlpha(byte b)
    {
        boolean bAlpha = false;
        // Masking with 0xFF turns the signed byte into 0–255, so bytes above 127 are compared as
        // positive values.
        int c = b & 0xFF;
        if (c > 96 && c < 123)
            bAlpha = true;
        if (c > 64 && c < 91)
            bAlpha = true;
        return bAlpha;
    }

    /**
     * Accepts port numbers 0 through 99 inclusive.
     */
    public boolean validateComPort(int portNum)
    {
        // Check boundaries for ComPort.
        if (portNum >= 0 && portNum <= 99)
        {
            return true;
        }
        return false;
    }

    public boolean validateBaudRate(int baud)
    {
        // Check boundaries for BaudRate.
        boolean result = false;

        // Only these six rates pass. Any other value, such as 4800, returns false.
        switch (baud)
        {
        case 1200:
        case 9600:
        case 19200:
        case 38400:
        case 57600:
        case 115200:
            result = true;
            break;
        default:
            result = false;
            break;
        }

        return result;
    }

    /**
     * Accepts 1024–65535, which excludes the well-known ports 0–1023.
     */
    public boolean validateHostIpPort(int port)
    {
        // Check boundaries for HostIpPort.
        if (port > 1023 && port <= 65535)
        {
            return true;
        }
        return false;
    }

    public boolean validateHostIpAddress(String value)
    {
        if (value == null)
            return false;

        try
        {
            // Accepts either an IP literal or a host name. For a name, getByName may make a DNS
            // lookup, so this call can block. Any name that does not resolve returns false.
            InetAddress.getByName(value);
        }
        catch (UnknownHostException e)
        {
            BaxiDebug.Print("Caught UnknownHostException: " + e.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Accepts two-digit widths, 10 through 99.
     */
    public boolean validateDisplayWidth(int value)
    {
        // Check boundaries for displayWidth.
        if (value >= 10 && value <= 99)
        {
            return true;
        }
        return false;
    }

    public boolean validateBoolean(int value)
    {
        // Flags are stored as ints, so only 0 and 1 are valid. Any other value is logged and
        // rejected.
        if (value != 0 && value != 1)
        {
            BaxiDebug.Print("Boolean out of range:" + Integer.toString(value));
            return false;
        }
        return true;
    }
    
    

    public boolean validatePrinterWidth(int value)
    {
        // Check boundaries for printerWidth.
        if (value != 0 && (value < 18 || value > 99))
        {
            return false;
        }
        return true;
    }

    public boolean validateLogFilePrefix(String prefixStr)
    {
        boolean result = true;
        if (prefixStr == null)
        {
            BaxiDebug.Print("LogFilePrefix is null");
            return false;
        }
        // Only an upper limit of 20 characters applies, so an empty prefix still passes.
        if (prefixStr.length() > 20)
        {
            BaxiDebug.Print("LogFilePrefix too long:"
                    + Integer.toString(prefixStr.length()));
            result = false;
        }
        return result;
    }

    public boolean validateLogFilePath(String pathStr)
    {
        if(pathStr == null)
            return false;

    	boolean result = true;
        
        // Length must lie in 2–150. A one-character path fails, and "c:" is the shortest that
        // passes.
        if (pathStr.length() > 150)
            result = false;
        else if (pathStr.length() < 2 )
            result = false; //smalled path allowed seems to be 2 charachters, ex c:
        
        return result;
    }

    public boolean validateTraceLevel(int value)
    {
        boolean result;
        
        // Accepts trace levels 0 through 5.
        if ((value > 5) || (value < 0))
            result = false;
        else
            result = true;
        
        return result;
    }

    public boolean validateLogFileLen(int lenVal)
    {
        // Only 0 or 1 is accepted.
        if (lenVal != 0 && lenVal != 1)
        {
            return false;
        }

        return true;
    }
       
     public boolean validateVendorInfoExtended(String vendorInfoExt)
     {
        // The checks run in order: printable ASCII, four semicolons, length 7–32, then a vendor
        // name. Each later step runs only while bOK is still true, so a failure is logged once, at
        // the first failing step.
        if(vendorInfoExt == null)
            return false;
        
        boolean bOK = true;

        // Check that string is within 7-32 char long.
        int length = vendorInfoExt.length();

        // The checks below work on this byte array, while the delimiter and length checks use the
        // String itself.
        byte str[] = Conversions.charArr2ByteArr(vendorInfoExt.toCharArray(),
                vendorInfoExt.length());
        // 3a) Check that only printable ASCII characters are in the string
        int c;
        for (byte b : str)
        {
            c = b & 0xFF;
            // Printable means 32–126. Control characters and DEL (127) stop the loop at the first
            // offender.
            bOK = (c >= 32 && c < 127) ? true : false;
            if (!bOK)
            {
                BaxiDebug.Print("VendorInfoExtended : non printable character");
                break;
            }
        }
        // 3b) check total number of delimiters, need to be exactly 4
        if (bOK)
        {
            // Counts semicolons as the length lost by removing them. "ABC;1;2;3;4" is 11 long and
            // "ABC1234" is 7, giving 4.
            int numberOfDelimiters = (vendorInfoExt.length() - vendorInfoExt
                    .replaceAll(";", "").length());
            if (numberOfDelimiters != 4)
            {
                BaxiDebug.Print("VendorInfoExtended : not 4 delimiters.");
                bOK = false;
            }
        }
        // 4) Validate length
        if (bOK)
        {
            // Check length
            if (length < 7 || length > 32)
            {
                BaxiDebug.Print("VendorInfoExtended : invalid length");
                bOK = false;
            }
        }
        // 5) validate vendor name
        if (bOK)
        {
            // validate vendor name, first 3 character must be alphabetic... and next
            // need to be a delimiter.
            if (isAlpha(str[0]) && isAlpha(str[1]) && isAlpha(str[2])
                    && (str[3] == ';'))
            {
                bOK = true;
            }
            else
            {
                BaxiDebug.Print("VendorInfoExtended : invalid Vendor Name");
                bOK = false;
            }
        }
        return bOK;
    }

    public boolean validateSocketListenerPort(int socketListenerPort)
    {
        // Any positive port passes, and there is no upper bound here.
        if (socketListenerPort > 0)
        {
            return true;
        }
        return false;
    }

    public boolean validateLogAutoDeleteDays(int logAutoDeleteDays)
    {
        // Check boundaries for LogAutoDeleteDays.
        if (logAutoDeleteDays > -1)
        {
            return true;
        }
        return false;
    }

    public boolean validateTerminalID(String terminalID)
    {
        boolean result;

        // The value must be exactly 8 characters, each one an ASCII digit 0–9. "12345678" passes
        // and "1234567A" fails at the last character.
        if (terminalID == null || terminalID.length() != 8)
        {
            return false;
        }

        result = false;
        for (char c : terminalID.toCharArray())
        {
            result = (c > 47 && c < 58);
            if (!result) 
                break;
        }
        return result;
    }

    public boolean validateCommunicationDriver(String communicationDriver)
    {
        if (communicationDriver == null)
            return false;
        
        // The input is lower-cased before it is compared with the TerminalIOTypes constants. Only
        // the five listed drivers pass.
        switch (communicationDriver.toLowerCase())
        {
        case TerminalIOTypes.USB:
        case TerminalIOTypes.NRJAVASERIAL:
        case TerminalIOTypes.RXTX:
        case TerminalIOTypes.ALONE:
        case TerminalIOTypes.TCPSERVER:
            return true;

        default:
            return false;
        
        }
    }
    
    /**
     * Requires exactly four ASCII digits. "0042" passes, while "42" and "12a4" fail, and null
     * fails on the length test.
     */
    public boolean checkOperID(String OperID)
    {
    	boolean bSuccess = true;		
		
		//Check if length equals 4 and is a numeric value.
        if (OperID == null || OperID.length() != 4)
        {
            return false;
        }
        for (char c : OperID.toCharArray())
        {
            if (c > '9' || c < '0')
            {
                bSuccess = false;
                break;
            }
            bSuccess = true;
        }
        return bSuccess;
    }

    public boolean validateLinkControlTimeout(int linkControlTimeout)
    {
        boolean result;
        // Zero passes as its own value. Other timeouts must lie in 7–55, so 6 fails and 55 passes.
        if (linkControlTimeout != 0 && (linkControlTimeout < 7 || linkControlTimeout > 55))
        {
            result = false;
        }
        else
        {
            result = true;
        }
        
        return result;
    }

    /**
     * Returns -1 when every property is valid. Otherwise it returns the code for the first failure
     * in this order only. If both the trace level and the baud rate are invalid,
     * PROPERTY_TRACE_LEVEL is returned. Adding a check means choosing where it should rank.
     */
    public int validateForOpen()
    {
        int rejectCode = -1;

        if (!validateLogFilePrefix(_baxiCtrl.getLogFilePrefix()))
        {
            rejectCode = MethodReject.PROPERTY_LOG_FILE_PREFIX;
        }
        else if (!validateLogFilePath(_baxiCtrl.getLogFilePath()))
        {
            rejectCode = MethodReject.PROPERTY_LOG_FILE_PATH;
        }
        else if (!validateHostIpAddress(_baxiCtrl.getHostIpAddress()))
        {
            rejectCode = MethodReject.PROPERTY_HOST_IP_ADDRESS;
        }
        else if (!validateVendorInfoExtended(_baxiCtrl.getVendorInfoExtended()))
        {
            rejectCode = MethodReject.PROPERTY_VENDOR_INFO_EXTENDED;
        }
        else if (!validateTraceLevel(_baxiCtrl.getTraceLevel()))
        {
            rejectCode = MethodReject.PROPERTY_TRACE_LEVEL;
        }
        else if (!validateBaudRate(_baxiCtrl.getBaudRate()))
        {
            rejectCode = MethodReject.PROPERTY_BAUD_RATE;
        }
        else if (!validateComPort(_baxiCtrl.getComPort()))
        {
            rejectCode = MethodReject.PROPERTY_COM_PORT;
        }
        else if (!validateHostIpPort(_baxiCtrl.getHostPort()))
        {
            rejectCode = MethodReject.PROPERTY_HOST_PORT;
        }
        else if (!validateBoolean(_baxiCtrl.getIndicateEotTransaction()))
        {
            rejectCode = MethodReject.PROPERTY_INDICATE_EOT_TRANSACTION;
        }
        else if (!validateBoolean(_baxiCtrl.getCutterSupport()))
        {
            rejectCode = MethodReject.PROPERTY_CUTTER_SUPPORT;
        }
        else if (!validatePrinterWidth(_baxiCtrl.getPrinterWidth()))
        {
            rejectCode = MethodReject.PROPERTY_PRINTER_WIDTH;
        }
        else if (!validateDisplayWidth(_baxiCtrl.getDisplayWidth()))
        {
            rejectCode = MethodReject.PROPERTY_DISPLAY_WIDTH;
        }
        else if (!validateBoolean(_baxiCtrl.getPowerCycleCheck()))
        {
            rejectCode = MethodReject.PROPERTY_POWER_CYCLE_CHECK;
        }
        else if (!validateBoolean(_baxiCtrl.getTidSupervision()))
        {
            rejectCode = MethodReject.PROPERTY_TID_SUPERVISION;
        }
        else if (!validateBoolean(_baxiCtrl.getAutoGetCustomerInfo()))
        {
            rejectCode = MethodReject.PROPERTY_AUTO_GET_CUSTOMER_INFO;
        }
        else if (!validateBoolean(_baxiCtrl.getTerminalReady()))
        {
            rejectCode = MethodReject.PROPERTY_TERMINAL_READY;
        }
        else if (!validateBoolean(_baxiCtrl.getUseDisplayTextID()))
        {
            rejectCode = MethodReject.PROPERTY_DISPLAY_ID;
        }
        else if (!validateBoolean(_baxiCtrl.getUseExtendedLocalMode()))
        {
            rejectCode = MethodReject.PROPERTY_EXTENDED_LOCALMODE;
        }
        else if (!validateBoolean(_baxiCtrl.getUseSplitDisplayText()))
        {
            rejectCode = MethodReject.PROPERTY_DO_NOT_SPLIT_DISPLAY_TEXT;
        }
        else if (!validateBoolean(_baxiCtrl.getUse2KBuffer()))
        {
            rejectCode = MethodReject.PROPERTY_USE_2K_BUFFER;
        }
        else if (!validateBoolean(_baxiCtrl.getPreventLoyaltyFromPurchase()))
        {
            rejectCode = MethodReject.PROPERTY_PREVENT_LOYALTY_FROM_PURCHASE;
        }
        else if (!validateBoolean(_baxiCtrl.getPinByPass()))
        {
            rejectCode = MethodReject.PROPERTY_PIN_BY_PASS;
        }
        else if (!validateBoolean(_baxiCtrl.getAlwaysUseTotalAmountInExtendedLM()))
        {
            rejectCode = MethodReject.PROPERTY_ALWAYS_USE_TOTAL_AMOUNT_IN_EXTENDEDLM;
        }
        else if (!validateCommunicationDriver(_baxiCtrl.getCommunicationDriver()))
        {
            rejectCode = MethodReject.PROPERTY_COMMUNICATION_DRIVER;
        }
        else if (!validateTerminalID(_baxiCtrl.getTerminalID()))
        {
          rejectCode = MethodReject.PROPERTY_TERMINAL_ID;
        }
        else if (!validateLogAutoDeleteDays(_baxiCtrl.getLogAutoDeleteDays()))
        {
            rejectCode = MethodReject.PROPERTY_LOG_AUTO_DELETE_DAYS;
        }
        else if (!validateSocketListenerPort(_baxiCtrl.getSocketListenerPort()))
        {
            rejectCode = MethodReject.PROPERTY_SOCKET_LISTENER_PORT;
        }
        else if (!validateBoolean(_baxiCtrl.getTerminalFinder()))
        {
            rejectCode = MethodReject.PROPERTY_TERMINAL_FINDER;
        }
        else if (!validateLinkControlTimeout(_baxiCtrl.getLinkControlTimeout()))
        {
            rejectCode = MethodReject.PROPERTY_LINK_CONTROL_TIMEOUT;
        }


        return rejectCode;
    }

    /**
     * Each check after the type range runs only while result is still -1, so the earliest failure
     * is reported. Type1–3 must each fit in 0–255, and data may hold at most 40 characters.
     * Article details may hold at most 512, and the operator ID is mandatory.
     */
    public int validateForTransferAmount(GuiCommand cmd)
    {
        int result = -1;

        if (cmd.getType1() < 0
                || cmd.getType1() > 255
                || cmd.getType2() < 0
                || cmd.getType2() > 255
                || cmd.getType3() < 0
                || cmd.getType3() > 255)
            result = MethodReject.ARG_TRANSFER_AMOUNT_INVALID_TYPE;

        if ((result == -1)
                && (cmd.getData() != null)
                && (cmd.getData().length() > 40))
            result = MethodReject.ARG_TRANSFER_AMOUNT_DATA_TOO_LONG;

        if ((result == -1)
                && (cmd.getArticleDetails() != null)
                && (cmd.getArticleDetails().length() > 512))
            result = MethodReject.ARG_TRANSFER_AMOUNT_ART_DETAILS_TOO_LONG;

        if ((result == -1) && (!checkOperID(cmd.getOperID())))
            result = MethodReject.ARG_INVALID_OPERID;

        // A null or empty payment condition code is allowed. A non-empty one must be at most 3
        // characters and ASCII alphanumeric, so "A1" passes and "A-1" fails.
        if ((result == -1) && (cmd.getPaymentConditionCode() != null)
                && (cmd.getPaymentConditionCode().length() != 0))
        {
            if (cmd.getPaymentConditionCode().length() > 3)
                result = MethodReject.ARG_TRANSFER_AMOUNT_PCC_TOO_LONG;
            else if (!isAlphaNumeric(cmd.getPaymentConditionCode()))
                result = MethodReject.ARG_TRANSFER_AMOUNT_PCC_NOT_ALPHA_NUMERIC;
        }

        // The auth code follows the same rule as the payment condition code with a 15-character
        // limit. Length is tested first, so a 16-character code reports TOO_LONG even if it also
        // holds symbols.
        if ((result == -1) && (cmd.getAuthCode() != null)
                && (cmd.getAuthCode().length() != 0))
        {
            if (cmd.getAuthCode().length() > 15)
                result = MethodReject.ARG_TRANSFER_AMOUNT_AUTHCODE_TOO_LONG;
            else if (!isAlphaNumeric(cmd.getAuthCode()))
                result = MethodReject.ARG_TRANSFER_AMOUNT_AUTHCODE_NOT_ALPHA_NUMERIC;
        }

        // Optional data may be absent or up to 1024 characters.
        if ((result == -1) && (cmd.getOptionalData() != null)
                && (cmd.getOptionalData().length() != 0)
                && (cmd.getOptionalData().length() > 1024))
            result = MethodReject.ARG_TRANSFER_AMOUNT_OPTIONAL_DATA_TOO_LONG;

        return result;
    }

    /**
     * trackType is not examined. trackData must be non-null and hold 1–100 characters, so an empty
     * track is rejected like an overlong one.
     */
    public int validateForTransferCardData(int trackType, String trackData)
    {
        int result = -1;

        if (trackData.length() > 100
                || trackData.length() == 0)
            result = MethodReject.ARG_INVALID_TRACK_LENGTH;

        return result;
    }

    public int validateForAdmin(int AdmCode, String OperID)
    {
        int result = -1;

        // The admin code must lie in 12336–12800 inclusive before the four-digit operator ID is
        // checked.
        if (AdmCode < 12336
                || AdmCode > 12800)
            result = MethodReject.ARG_INVALID_ADMIN_CODE;

        if ((result == -1) && (!checkOperID(OperID)))
            result = MethodReject.ARG_INVALID_OPERID;

        return result;
    }

    /**
     * The admin code range here is 48–36864.
     */
    public int validateForBibAdmin(int AdmCode, String OperID)
    {
        int result = -1;

        if (AdmCode < 48
                || AdmCode > 36864)
            result = MethodReject.ARG_INVALID_ADMIN_CODE;

        if (result == -1)
        {
            // Operator id must be 6 characters, each a digit or a space
            if (OperID.length() == 6)
            {
                // The loop does not stop at the first bad character, but every failure sets the
                // same code. "12 34 " passes, while "12a456" and any length other than 6 fail.
                // OperID must be non-null, since its length is read directly.
                for (int i = 0; i < 6; i++)
                    if (OperID.charAt(i) != ' '
                            && (OperID.charAt(i) < '0' || OperID.charAt(i) > '9'))
                        result = MethodReject.ARG_INVALID_OPERID;
            }
            else
                result = MethodReject.ARG_INVALID_OPERID;
        }

        return result;
    }

    public int validateForBibTransaction(BiBTransactionArgs args)
    {
        int result = -1;

        switch (args.getTransactionData().charAt(0))
        {
        default:
            
            break;
        }

        return result;
    }
}
// End of class InputValidator
