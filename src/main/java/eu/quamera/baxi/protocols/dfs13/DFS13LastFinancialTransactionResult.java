/*
 * Copies a received frame, turns it into a string and, when the string holds a semicolon, splits
 * it into semicolon-separated tokens that the getters read by position. Each text getter goes
 * through getElement, which gives "" when there are no tokens or the index is past the end, so a
 * frame without a ';' makes every token field empty. Numeric getters parse a token and fall back
 * to 0 on empty or unparsable text, except the verification method, which gives -1. getLMResult
 * combines the template, the verification method and the raw bytes at positions 1 and 2.
 */
package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.log.BaxiDebug;
import eu.quamera.baxi.protocols.dfs13.message.DFS13LocalModeMessage;
import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.util.Conversions;

/**
 * Class to handle the content of the answer to the message LAST FINANCIAL TRANSACTION from BAXI.
 */
public class DFS13LastFinancialTransactionResult extends DFS13Message {

    private String _dataString;
    private String[] _tokens;

    // default Local Mode Message Template
    private DFS13LocalModeMessage.EnLMMessageTemplate lmt = DFS13LocalModeMessage.EnLMMessageTemplate.NOT_USED;

    /**
     * frame must hold at least frameLength bytes, or System.arraycopy throws
     * IndexOutOfBoundsException.
     */
    public DFS13LastFinancialTransactionResult(byte[] frame, int frameLength) {
        super(Message.Type.DFS_13_FRAME);
        _dataLength = frameLength;
        _data = new byte[_dataLength];
        System.arraycopy(frame, 0, _data, 0, _dataLength);
        _dataString = new String(Conversions.byteArr2CharArr(_data, _dataLength));
        if (_dataString.indexOf(';') != -1) {
            // A positive limit keeps trailing empty fields and caps the count at 50, with any rest
            // left in the last token; "a;;" gives ["a", "", ""], so an empty field still holds its
            // index.
            _tokens = _dataString.split(";", 50);
        }
        _usrMsgType = Message.UsrMsgType.LAST_FINANCIAL_RESULT;
        _cmd = Cmd.LAST_FINANCIAL_RESULT;
    }

    /**
     * This method returns value according to Message Template specification
     *
     * @return Value as integer
     */
    @Override
    public int getLMResult() {
        // A verification method of 3 wins over the raw bytes; a non-numeric method gives -1 and
        // falls through to the byte checks, which need _data to have at least three bytes.
        int retVal = 0;

        // unknown template for Local Mode
        if (lmt == DFS13LocalModeMessage.EnLMMessageTemplate.SIMPLE_UNKNOWN) {
            retVal = 99;
        } else if (0x03 == getLMVerificationMethod()) {
            // Local Mode is used
            retVal = 3;
        } else {
            // Local Mode is not used
            if (_data[1] == ' ') {
                // When byte 1 is a space, byte 2 picks the result; for example bytes " 0" give
                // 0x30 and so 1, and any byte not listed gives 0.
                switch (_data[2]) {
                    case 0x20:
                    case 0x22:
                        retVal = 0;
                        break;
                    case 0x21:
                        retVal = 2;
                        break;
                    case 0x30:
                        retVal = 1;
                        break;
                    default:
                        retVal = 0;
                        break;
                }
            } else {
                // Any byte 1 other than a space gives 2, whatever byte 2 holds.
                retVal = 2;
            }
        }
        return retVal;
    }

    @Override
    public String getLMResultData() {
        return _dataString;
    }

    @Override
    public int getLMAckUpdate() {
        // Masking with 0xff keeps the value in 0..255, so a byte of 0xF0 gives 240 rather than
        // -16.
        return 0xff & _data[2];
    }

    @Override
    public int getLMIssuer() {
        int issuer = 0;
        // The issuer is the two characters at positions 3 and 4; for example "xxx12;..." gives 12,
        // while a string shorter than 5 characters, a ';' in either position or a failed parse
        // gives 0.
        if (_dataString != null && (_dataString.length() >= 5)) {
            // Check if field is empty
            if ((_dataString.charAt(3) == ';') || (_dataString.charAt(4) == ';')) {
                return 0;
            }

            try {
                issuer = Integer.parseInt(_dataString.substring(3, 5));
            } catch (RuntimeException e) {
                BaxiDebug.Print(e.getStackTrace().toString());
            }
        }
        return issuer;
    }

    @Override
    public String getLMTruncatedPan() {
        if (_tokens == null) {
            return "";
        }

        // The first token with its first five characters dropped; "abcde1234" gives "1234", and a
        // token of five characters or fewer gives "".
        if (_tokens[0].length() > 5) {
            return _tokens[0].substring(5);
        }

        return "";
    }

    @Override
    public String getLMTimeStamp() {
        return getElement(1);
    }

    @Override
    public int getLMVerificationMethod() {
        try {
            // Integer.valueOf throws NumberFormatException on "", so a missing field also gives
            // -1.
            int v = Integer.valueOf(getElement(2));
            return v;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public String getLMSessionNumber() {
        return getElement(3);
    }

    @Override
    public String getLMStanAuth() {
        return getElement(4);
    }

    @Override
    public String getLMSequenceNumber() {
        return getElement(5);
    }

    @Override
    public int getLMTotalAmount() {
        int result = 0;

        // An empty field skips the parse; text such as "12a" or a value beyond the int range is
        // logged and leaves 0.
        if (getElement(6).length() > 0) {
            try {
                result = Integer.parseInt(getElement(6));
            } catch (RuntimeException e) {
                BaxiDebug.Print(e.getStackTrace().toString());
            }
        }

        return result;
    }

    @Override
    public int getLMRejectionSource() {
        int result = 0;

        // Same fallback as the total amount: an empty or unparsable field gives 0.
        if (getElement(7).length() > 0) {
            try {
                result = Integer.parseInt(getElement(7));
            } catch (RuntimeException e) {
                BaxiDebug.Print(e.getStackTrace().toString());
            }
        }

        return result;
    }

    @Override
    public String getLMRejectionReason() {
        return getElement(8);
    }

    @Override
    public int getLMTipAmount() {
        int result = 0;

        // Same empty-or-unparsable fallback to 0 as the other amount getters.
        if (getElement(9).length() > 0) {
            try {
                result = Integer.parseInt(getElement(9));
            } catch (RuntimeException e) {
                BaxiDebug.Print(e.getStackTrace().toString());
            }
        }

        return result;
    }

    @Override
    public int getLMSurchargeAmount() {
        int result = 0;

        if (getElement(10).length() > 0) {
            try {
                result = Integer.parseInt(getElement(10));
            } catch (RuntimeException e) {
                BaxiDebug.Print(e.getStackTrace().toString());
            }
        }

        return result;
    }

    @Override
    public String getLM_TerminalID() {
        return getElement(11);
    }

    @Override
    public String getLM_AcquirerMerchantID() {
        return getElement(12);
    }

    @Override
    public String getLM_CardIssuerName() {
        return getElement(13);
    }

    @Override
    public String getLM_ResponseCode() {
        return getElement(14);
    }

    @Override
    public String getLM_TCC() {
        return getElement(15);
    }

    @Override
    public String getLM_AID() {
        return getElement(16);
    }

    @Override
    public String getLM_TVR() {
        return getElement(17);
    }

    @Override
    public String getLM_TSI() {
        return getElement(18);
    }

    @Override
    public String getLM_ATC() {
        return getElement(19);
    }

    @Override
    public String getLM_AED() {
        return getElement(20);
    }

    @Override
    public String getLM_IAC() {
        return getElement(21);
    }

    @Override
    public String getLM_OrganisationNumber() {
        return getElement(22);
    }

    @Override
    public String getLM_BankAgent() {
        return getElement(23);
    }

    @Override
    public String getLM_EncryptedPAN() {
        return getElement(24);
    }

    @Override
    public String getLM_AccountType() {
        return getElement(25);
    }

    @Override
    public String getLM_OptionalData() {
        return getElement(26);
    }

    @Override
    public String getLM_TransactionType() {
        // Index 27 is skipped; no getter in this class reads that token.
        return getElement(28);
    }

    @Override
    public String getLM_PAR() {
        return getElement(29);
    }

    /**
     * Lets every field getter treat a frame without tokens and a short token list alike, both
     * giving "".
     */
    private String getElement(int index) {
        if (_tokens == null) {
            return "";
        }

        if (index < _tokens.length) {
            return _tokens[index];
        }

        return "";
    }
}
