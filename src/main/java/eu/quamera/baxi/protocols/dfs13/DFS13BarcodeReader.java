/*
 * Wraps a barcode text frame received from the terminal, keeping its own copy of the bytes and
 * returning the text without its one-byte header.
 */
package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.util.Conversions;

/**
 *
 * DFS13Message
 * Class implementing Barcode Reader Message
 */
public class DFS13BarcodeReader extends DFS13Message {

    private static final int BARCODE_READER_HEADER_LEN = 1;

    /**
     * Copies the first frameLength bytes of frame; a frameLength larger than frame.length makes
     * System.arraycopy throw.
     */
    public DFS13BarcodeReader(byte[] frame, int frameLength) {
        super(Message.Type.DFS_13_FRAME);
        this._dataLength = frameLength;
        this._data = new byte[_dataLength];
        _usrMsgType = Message.UsrMsgType.BARCODE_READER_TEXT;
        _cmd = Cmd.BARCODE_READER_TEXT;
        System.arraycopy(frame, 0, this._data, 0, this._dataLength);
    }
    
    @Override
    public String getBarcodeReaderText()
    {
    	// Skips the first character; for frameLength 0 the string is empty and substring(1) throws
    	// StringIndexOutOfBoundsException.
    	return new String(Conversions.byteArr2CharArr(_data, _dataLength)).substring(BARCODE_READER_HEADER_LEN);
    }
}
