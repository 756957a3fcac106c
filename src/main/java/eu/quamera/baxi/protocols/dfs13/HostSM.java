/*
 * Runs as a thread that takes messages from the HOST queue, sends DATA payloads over a socket and,
 * when a send succeeds, reads a length-prefixed reply and forwards it to the DFS_13_CONTROLLER
 * queue. Send, connect and receive failures go to the controller as ControlCommand messages.
 * startHostSM must run before the loop handles any DATA, since it creates the socket that the send
 * and receive steps use. The receive timeout is static, so every HostSM instance shares the last
 * value set.
 */
package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.io.SocketIO;
import eu.quamera.baxi.log.EnTraceLevel;
import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.log.NetsError;
import eu.quamera.baxi.threadIO.DataReceived;
import eu.quamera.baxi.threadIO.message.Message;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;

public class HostSM extends Thread {

    private boolean running = false;

    private NetsMessageQueueMap _msgQueueMap;

    private SocketIO _clientSocketIO;

    /**
     * Used both as the send timeout and as the timeout of each poll while reading a reply.
     */
    private static int _recTimeoutInMilliSeconds;

    public static final int MAX_SIZE_HOST_RECEIVE_BUF = 10240;

    public static final int APPLICATION_TIMEOUT = 60000;

    /**
     * One poll's bytes land here before they are appended to _receivebufferTotal, which gathers
     * the whole reply, length bytes included.
     */
    private byte[] _receivebuffer;
    private byte[] _receivebufferTotal;

    /**
     * Checked after each queue receive; when set, the loop exits and drops the message it just
     * took.
     */
    public boolean _exitThread = false;

    /**
     * File access for host communication
     */
    protected FileAccess fileAccessHostCtrl;

    /**
     * Gets the timeout that the HostSM waits in millisec
     */
    public static int getTimeoutInMilliSeconds() {
        return _recTimeoutInMilliSeconds;
    }

    /**
     * Sets the timeout that the HostSM waits in millisec
     */
    public static void setTimeoutInMilliSeconds(int timeoutInMilliSeconds) {
        _recTimeoutInMilliSeconds = timeoutInMilliSeconds;
    }

    public HostSM(NetsMessageQueueMap queueMap) {
        _receivebuffer = new byte[MAX_SIZE_HOST_RECEIVE_BUF];
        _receivebufferTotal = new byte[MAX_SIZE_HOST_RECEIVE_BUF];
        _msgQueueMap = queueMap;
        _exitThread = false;
    }

    public void startHostSM(int port, String ipAddress, int receiveTimeout, FileAccess fileAccess) {

        fileAccessHostCtrl = fileAccess;

        setTimeoutInMilliSeconds(receiveTimeout);

        // Only creates the socket object; the connection is opened on demand in
        // handleSendToHostRequest.
        _clientSocketIO = new SocketIO(port, ipAddress);
    }

    public void stopHostSM() {

        if (_clientSocketIO != null) {
            _clientSocketIO.socketClose();
        }
    }

    /**
     * Creates and sends control command to dfs13Controller
     *
     * @see ControlCommand
     * @param cmd , the command to post to the DFS13 controller
     */
    private void reportToController(ControlCommand.EnCommand cmd) {

        // Every report carries UsrMsgType.ERROR, whichever command is sent.
        ControlCommand controlCommand = new ControlCommand(cmd, Message.UsrMsgType.ERROR);
        _msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send(
            "HostSM.ReportToController", controlCommand);
    }

    /**
     * Returns true only when the whole payload went out; for example, 18 of 20 bytes sent reports
     * HOST_SEND_FAIL and returns false, so no reply is read.
     */
    private boolean handleSendToHostRequest(DataReceived dataToHost) {
        boolean bConnected = _clientSocketIO.isConnected();
        boolean bSuccess = false;

        if (!bConnected) {
            bConnected = _clientSocketIO.connect();
        }

        if (bConnected) {
            int sentBytes = _clientSocketIO.send(dataToHost.getdata(), _recTimeoutInMilliSeconds);
            if (sentBytes == dataToHost.getdata().length) {
                bSuccess = true;
            } else {
                reportToController(ControlCommand.EnCommand.HOST_SEND_FAIL);
            }
        } else {
            reportToController(ControlCommand.EnCommand.HOST_CONNECT_FAILED);
        }

        // If error try to re-establish comm link
        if (!bSuccess) {
            // The socket reconnects for the next request; this one was not sent, so no response
            // is awaited.
            _clientSocketIO.connect();
        }

        fileAccessHostCtrl.writeToLog(EnTraceLevel.LOG_DEBUG, "Time: " + _recTimeoutInMilliSeconds + "\n<HostSM.HandleSendToHostRequest sentBytes=\\ "
            + dataToHost.getdata().toString() + "\">\n");

        return bSuccess;
    }

    /**
     * The reply starts with a two-byte big-endian length of the payload that follows; reading
     * stops once length + 2 bytes are in, when a poll returns 0 or less, or when the 10240-byte
     * buffer is full.
     */
    private void receiveHostResponse() {

        int hostPacketSize = 0;
        int receiveLength;
        int receiveLengthTotal = 0;

        do {
            // Need to be able to receive more data - if needed.
            // Call read with timeout.
            receiveLength = _clientSocketIO.pollReceive(_receivebuffer,
                    MAX_SIZE_HOST_RECEIVE_BUF - receiveLengthTotal, _recTimeoutInMilliSeconds);

            // Clamps the count so the copy below cannot run past the end of _receivebufferTotal.
            if (receiveLength > MAX_SIZE_HOST_RECEIVE_BUF - receiveLengthTotal) {
                receiveLength = MAX_SIZE_HOST_RECEIVE_BUF - receiveLengthTotal;
            }

            // The read that completes the first two bytes gives the length; when one byte came
            // alone, the high byte is the one already received.
            if ((receiveLengthTotal < 2) && (receiveLengthTotal + receiveLength >= 2)) {
                hostPacketSize = ((receiveLengthTotal == 0 ? _receivebuffer[0] : _receivebufferTotal[0]) << 8);
                // For example, a first read starting 0x01 0x2C gives 256 + 44 = 300, so the loop
                // waits for 302 bytes; if the first read held one byte, index 1 - 1 = 0 takes the
                // low byte from the new read.
                hostPacketSize += (_receivebuffer[1 - receiveLengthTotal] & 0xff);

                fileAccessHostCtrl.writeToLog(EnTraceLevel.LOG_DEBUG, "Time: " + _recTimeoutInMilliSeconds + "\n<HostSM.ReceiveHostResponse hostPacketSize=\\\""
                    + hostPacketSize + "\">\n");
            }

            // A poll result of 0 or less adds nothing and also ends the loop.
            if (receiveLength > 0) {
                System.arraycopy(_receivebuffer, 0, _receivebufferTotal, receiveLengthTotal, receiveLength);
                receiveLengthTotal += receiveLength;
            }

            fileAccessHostCtrl.writeToLog(EnTraceLevel.LOG_DEBUG, "Time: " + _recTimeoutInMilliSeconds + "\n<HostSM.ReceiveHostResponse receiveLengthTotal=\\\""
                + receiveLengthTotal + "\">\n");
        } while ((receiveLength > 0) && (receiveLengthTotal < hostPacketSize + 2)
                && (receiveLengthTotal < MAX_SIZE_HOST_RECEIVE_BUF));

        // The forwarded data keeps the two length bytes; a length of 2 or less, or a reply cut
        // short, is reported as HOST_NO_RESPONSE.
        if ((receiveLengthTotal >= hostPacketSize + 2) && (hostPacketSize > 2)) {

            DataReceived dataMsg = new DataReceived(Message.Type.DATA);

            dataMsg.setdata(new byte[receiveLengthTotal]);
            System.arraycopy(_receivebufferTotal, 0, dataMsg.getdata(), 0, receiveLengthTotal);

            // send data to controller
            _msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send(
                "HostSM.ReceiveHostResponse", dataMsg);

            fileAccessHostCtrl.writeToLog(EnTraceLevel.LOG_DEBUG, "Time: " + _recTimeoutInMilliSeconds + "\n<HostSM.ReceiveHostResponse receiveLengthTotal=\\\""
                + dataMsg.getdata().toString() + "\">\n");
        } else {
            // read failed or received to short
            reportToController(ControlCommand.EnCommand.HOST_NO_RESPONSE);
            fileAccessHostCtrl.writeToLog(EnTraceLevel.LOG_DEBUG, "<HostSM.ReceiveHostResponse receiveLengthTotal=\\\""
                + ControlCommand.EnCommand.HOST_NO_RESPONSE.getValue() + "\">\n");
        }
    }

    /**
     * Stops the main loop.
     */
    public void stopThread() {
        running = false;
    }

    /**
     * running is set to true on entry, so a stopThread call made before the loop starts has no
     * effect.
     */
    public void doMainHostSMLoop() {
        running = true;

        while (running) {
            Message msg = _msgQueueMap.getMessageQueueHandler(QueueType.HOST).receive("HostSM.DoMainHostSMLoop", 0);

            if (_exitThread) {
                break;
            }

            if (msg != null) {
                switch (msg.getMsgType()) {
                    case DATA:
                        DataReceived dataToHost = (DataReceived) msg;
                        // A reply is awaited only after a complete send; on failure the controller
                        // already has a report.
                        if (handleSendToHostRequest(dataToHost)) {
                            receiveHostResponse();
                        }
                        break;
                    case CONTROL_COMMAND:
                        ControlCommand cmd = (ControlCommand) msg;
                        if (cmd.getctrlCmd() == ControlCommand.EnCommand.HOST_DISCONNECT_REQ) {
                            _clientSocketIO.socketClose();
                        }
                        break;
                    case CLOSE:
                        // Closes the socket but leaves the loop running, so later DATA messages
                        // connect again.
                        stopHostSM();
                        break;
                    default:
                        // Any other message type is passed to NetsError as fatal.
                        NetsError.getInstance().fatal("DoMainHostSMLoop unknown message.");
                }
            }
        }
    }

    @Override
    public void run() {
        doMainHostSMLoop();
    }
}
