/*
 * Builds a short administration frame from a GuiCommand: the command byte, a space, the operator
 * id and a two-byte admin code.
 */
package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.protocols.dfs13.message.DFS13Message;
import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.util.Conversions;

/**
 *
 * Bib Administration Message.
 */
public class DFS13BibAdministration extends DFS13Message {

    public DFS13BibAdministration(GuiCommand GuiCmd) {
        super(Message.Type.DFS_13_FRAME);
        _GuiCmd = GuiCmd;
        _cmd = Cmd.BIB;
    }

    @Override
    public byte[] getByteArray() {
        // The 10 bytes are 1 command + 1 space + operator id + 2 code bytes, which fits a
        // 6-character id exactly. A longer id overruns the array, and a shorter one leaves zero
        // bytes at the end.
        final int ADMIN_FIXED_SIZE_LENGTH = 10;
        byte[] ByteArray;

        ByteArray = new byte[ADMIN_FIXED_SIZE_LENGTH];

        int index = 0;
        ByteArray[index++] = _cmd;
        ByteArray[index++] = ' ';
        System.arraycopy(Conversions.charArr2ByteArr(_GuiCmd.getOperID().toCharArray(), _GuiCmd.getOperID().length()),0,ByteArray,index,_GuiCmd.getOperID().length());
        index += _GuiCmd.getOperID().length();
        // High byte first; for example, 0x0A0B is written as 0x0A, 0x0B.
        ByteArray[index++] = (byte) (_GuiCmd.getAdminCode() >> 8);
        ByteArray[index++] = (byte) (_GuiCmd.getAdminCode() & 0xFF);

        return ByteArray;
    }
}
