/*
 * A single FIFO of messages paired with a manual-reset event that signals a non-empty queue.
 * Producers, through NetsMessageQueueHandler, add to the list and set the event while locking on
 * this queue object; the take method locks on the same monitor. A consumer waits on the event,
 * then takes the head, and the event is reset once the list drains so that the next wait blocks.
 * The list and event are exposed through getters rather than copied.
 */
package eu.quamera.baxi.threadIO.message;

import eu.quamera.baxi.log.EnTraceLevel;
import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.threadIO.ManualResetEvent;

import java.util.ArrayList;
import java.util.Iterator;

public class NetsMessageQueue {
    
    private ArrayList<Message>      list  = new ArrayList<>();
    private ManualResetEvent        msgOnQueueEvent = new ManualResetEvent(false);
    private QueueType               type;
    private FileAccess              fileAccess;

    
    /*
     * Constructor
     */
    public NetsMessageQueue(QueueType type, FileAccess fileAccess) {
        this.type = type ;
        this.fileAccess = fileAccess ;
    }


    public ArrayList<Message> getList() {
        return list;
    }


    public ManualResetEvent getEvent() {
        return msgOnQueueEvent;
    }


    /*
     * Takes the first message off the queue and resets the event once the queue is empty
     */
    public Message getMessageFromQueueAndBlockOnThreadEmpty()
    {
        // Same monitor the handler locks when adding, so no put can fall between the removal and
        // the reset below.
        synchronized(this) {
            Message     msg = null;
            Iterator<Message> myEnumerator = list.iterator();
            // On an empty list this returns null and logs an error; the handler maps null to a
            // TIMEOUT message only when its wait actually timed out.
            if (myEnumerator.hasNext())
            {
                // get value from current position
                msg     = myEnumerator.next();
                // remove it from the queue
                list.remove(0);
            } else
                fileAccess.writeToLog(EnTraceLevel.LOG_ERR, "GetMessageFromQueue queue empty !!");

            // Reset only once the last message is taken, so waiters keep waking while any messages
            // remain.
            if (list.isEmpty()) 
                msgOnQueueEvent.reset();

            return msg;
        }
    }

    public QueueType getType() {
        return type;
    }


}
