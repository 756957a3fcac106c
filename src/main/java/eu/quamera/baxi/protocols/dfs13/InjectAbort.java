/*
 * Sends an injected admin-cancel GuiCommand to the DFS_13_CONTROLLER queue about one second after
 * delayedAdminCancel is called, using a new thread for each call.
 */
package eu.quamera.baxi.protocols.dfs13;

import eu.quamera.baxi.threadIO.GuiCommand;
import eu.quamera.baxi.threadIO.message.NetsMessageQueueMap;
import eu.quamera.baxi.threadIO.message.QueueType;

import java.util.logging.Level;
import java.util.logging.Logger;

public class InjectAbort implements Runnable {

    private Thread _fireAbortThread;
    private NetsMessageQueueMap _msgQueueMap;

    private static final int DELAY_BEFORE_ADMIN_CANCEL_IN_MS = 1000;

    public InjectAbort(NetsMessageQueueMap queueMap) {
        _msgQueueMap = queueMap;
    }

    /**
     * Synchronized on the instance, so two quick calls run their sleep-and-send one after the
     * other, the second send coming about two seconds in; an interrupted sleep is logged and the
     * command is still sent.
     */
    private synchronized void fireDelayedAdminCancelLoop() {

        try {
            Thread.sleep(DELAY_BEFORE_ADMIN_CANCEL_IN_MS);
        } catch (InterruptedException ex) {
            Logger.getLogger(InjectAbort.class.getName()).log(Level.SEVERE, null, ex);
        }

        // send injected Admin cancel GuiCommand to controller
        _msgQueueMap.getMessageQueueHandler(QueueType.DFS_13_CONTROLLER).send(
            "InjectAbort.FireDelayedAdminCancelLoop", createAdminAbortGuiCommandMessage());
    }

    public GuiCommand createAdminAbortGuiCommandMessage() {
        GuiCommand guiCommand = new GuiCommand(GuiCommand.enCommand.GUICMD_INJECTED_ADMIN_CANCEL);

        guiCommand.setOperID("0000");
        guiCommand.setAdminCode(0x3132);

        return guiCommand;
    }

    public void delayedAdminCancel() {
        // Each call starts a new thread and overwrites the field, so only the latest thread stays
        // referenced.
        _fireAbortThread = new Thread(this);
        _fireAbortThread.start();
    }

    @Override
    public void run() {
        fireDelayedAdminCancelLoop();
    }
}
