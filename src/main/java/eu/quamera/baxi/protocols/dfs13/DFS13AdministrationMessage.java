/*
 * Builds the outgoing administration frame from a GuiCommand, using the operator id, the admin
 * code and optional trailing data. The frame is produced only when getByteArray is called.
 */
package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.util.Conversions;

/**
 *
 * Administration Request Class implementing administration message
 */
public class DFS13AdministrationMessage extends DFS13Message {

    /**
     * Class constructor
     * 
     * @param GuiCmd command holding operator id, admin code and optional data
     */
    public DFS13AdministrationMessage(GuiCommand GuiCmd) {
        super(Message.Type.DFS_13_FRAME);
        _GuiCmd = GuiCmd;
        _cmd = Cmd.ADMINISTRATION;
    }

    @Override
    public byte[] getByteArray() {
        // The fixed part is 1 command byte + 20 filler bytes + operator id + 2 code bytes + 1
        // length byte. This adds up to 28 only for a 4-character operator id; a longer id runs
        // past the array and throws ArrayIndexOutOfBoundsException.
        final int ADMIN_FIXED_SIZE_LENGTH = 28;
        int optionalDataLength = 0;
        byte[] ByteArray;

        // A null or empty optional string adds no bytes and skips the copy below.
        if ((_GuiCmd.getOptionalData() != null) && !_GuiCmd.getOptionalData().isEmpty()){
            optionalDataLength = _GuiCmd.getOptionalData().length();
        }

        ByteArray = new byte[ADMIN_FIXED_SIZE_LENGTH + optionalDataLength];

        int index = 0;
        ByteArray[index++] = _cmd;
        // Twenty ASCII '0' characters fill bytes 1 to 20.
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';
        ByteArray[index++] = '0';

        // One array slot is used per character of the operator id.
        System.arraycopy(Conversions.charArr2ByteArr(_GuiCmd.getOperID().toCharArray(), _GuiCmd.getOperID().length()),0,ByteArray,index,_GuiCmd.getOperID().length());
        index += _GuiCmd.getOperID().length();
        // The admin code is written big-endian, high byte first; for example, 0x0102 becomes 0x01,
        // 0x02.
        ByteArray[index++] = (byte) (_GuiCmd.getAdminCode() >> 8);
        ByteArray[index++] = (byte) (_GuiCmd.getAdminCode() & 0xFF);
        // Always holds 28, whatever the length of the optional data.
        ByteArray[index++] = (byte) ADMIN_FIXED_SIZE_LENGTH;
	
        if (optionalDataLength > 0) {
            System.arraycopy(Conversions.charArr2ByteArr(_GuiCmd.getOptionalData().toCharArray(), _GuiCmd.getOptionalData().length()), 0, ByteArray, index, optionalDataLength);
            index += optionalDataLength;
        }

        return ByteArray;
    }
}
