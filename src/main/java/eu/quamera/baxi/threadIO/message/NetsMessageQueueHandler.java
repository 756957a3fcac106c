/*
 * Thread-facing wrapper around one NetsMessageQueue. send appends a message, or puts it at the
 * head, then sets the event under the queue's lock. receive waits up to timeoutMs for that event
 * and then takes the head message.
 */
package eu.quamera.baxi.threadIO.message;

import eu.quamera.baxi.log.BaxiDebug;

public class NetsMessageQueueHandler {
	

	
	private NetsMessageQueue queue = null ;

	
	public int numberOfMessagesInQueue() {

		int result = 0 ;

		// Locks the queue object, the monitor shared with puts and takes, so the size read is
		// consistent.
		synchronized (this.queue) {
			result = this.queue.getList().size();
		}

		return result ;
	}
	
	
	/*
	 * Constructor
	 */
	public NetsMessageQueueHandler(NetsMessageQueue queue) {
		
		this.queue = queue ;
		
	}

	
    public Message receive(String receiver, int timeoutMs) {
    	Message msg = null;
    	// The wait result is kept: with a timeout and an empty queue, receive returns a new
    	// TIMEOUT message, while a set event with nothing left to take yields null.
    	boolean waitResult = queue.getEvent().waitOne(timeoutMs);
        msg = queue.getMessageFromQueueAndBlockOnThreadEmpty();

        if ((msg == null) && waitResult == false) msg = new Message(Message.Type.TIMEOUT);      //No message on queue and timeout
        if (msg != null) {
            BaxiDebug.Print(receiver + "<msg." + msg.getName() +">");
        }
        return msg;
    }


	public void send(String sender, Message msg) {
		send (sender, msg, false) ;
	}


	public void send(String sender, Message msg, boolean placeFirst) {
        // Skips the trace for DATA messages on the low-level queue; a null message is not traced
        // but is still queued.
        if ((msg != null) && (queue.getType() != QueueType.DFS_13_LOW_LEVEL || !"DATA".equals(msg.getName())))
            BaxiDebug.Print("[sender." + sender + "]=> <msg." + msg.getName() + "> => [queue." + queue.getType().name() + "]");
        putMessageOnQueue(msg, placeFirst);
    }


    private void putMessageOnQueue(Message msg, boolean placeFirst)
    {
        synchronized(this.queue) {
            if (placeFirst) {
                // placeFirst makes the message the next one received, ahead of those already
                // waiting.
                queue.getList().add(0, msg);
            } else {
                queue.getList().add(msg);
            }
            queue.getEvent().set();
        }
    }
}
