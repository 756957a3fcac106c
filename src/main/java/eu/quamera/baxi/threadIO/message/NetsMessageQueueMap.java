/*
 * Process-wide singleton holding one handler per QueueType, each around its own queue. init must
 * run before getMessageQueueHandler, which throws IllegalStateException while fileAccess is still
 * null. A second init call replaces all five handlers with new, empty queues, and handlers fetched
 * earlier keep pointing at the old queues. Lookup is a switch from the enum to the matching field.
 */
package eu.quamera.baxi.threadIO.message;

import eu.quamera.baxi.log.FileAccess;
import eu.quamera.baxi.log.NetsError;

public class NetsMessageQueueMap {

	private NetsMessageQueueHandler _QODFS13Controller ;
	private NetsMessageQueueHandler _QODFS13LowLevel ;
	private NetsMessageQueueHandler _QOBaxiCtrl ;
	private NetsMessageQueueHandler _QOBaxiCtrlMsgRec ;
	private NetsMessageQueueHandler _QOHost ;

	private FileAccess fileAccess = null ;

    private NetsMessageQueueMap()
    {

    }

    private static class MessageQueueMapHolder
    {
        /**
         * Holder-class initialization creates the instance lazily on the first getInstance call,
         * with the JVM guaranteeing a single instance without explicit locking.
         */
        private static final NetsMessageQueueMap INSTANCE = new NetsMessageQueueMap();
    }

    public static NetsMessageQueueMap getInstance()
    {
        return MessageQueueMapHolder.INSTANCE;
    }

    public void init(FileAccess fileAccess)
    {
        // fileAccess doubles as the initialised flag checked in getMessageQueueHandler; passing
        // null builds the queues yet leaves the map reported as uninitialised.
        this.fileAccess = fileAccess;

        _QODFS13Controller  = new NetsMessageQueueHandler(new NetsMessageQueue( QueueType.DFS_13_CONTROLLER,  fileAccess ));
        _QODFS13LowLevel    = new NetsMessageQueueHandler(new NetsMessageQueue( QueueType.DFS_13_LOW_LEVEL,  fileAccess ));
        _QOBaxiCtrl         = new NetsMessageQueueHandler(new NetsMessageQueue( QueueType.BAXI_CTRL,  fileAccess ));
        _QOBaxiCtrlMsgRec   = new NetsMessageQueueHandler(new NetsMessageQueue( QueueType.BAXI_CTRL_MSG_REC,  fileAccess ));
        _QOHost             = new NetsMessageQueueHandler(new NetsMessageQueue( QueueType.HOST,  fileAccess ));
    }

	/*
	 * Return the name of a given queue
	 */
	public String getQueueName(QueueType queueType) {
		// Uses the enum constant's name, so HOST gives "HOST".
		return queueType.name() ;
	}


	/*
	 * Return the queue object
	 */
	public NetsMessageQueueHandler getMessageQueueHandler(QueueType queueType) throws IllegalStateException {

		if ( fileAccess == null )
			throw new IllegalStateException("NetsMessageQueueMap has not been initialized") ;

		NetsMessageQueueHandler resultingQueueObject = null ;
		
		switch ( queueType ) {
		case DFS_13_CONTROLLER:
			resultingQueueObject = _QODFS13Controller ;
		break ;
		case DFS_13_LOW_LEVEL :
			resultingQueueObject = _QODFS13LowLevel ;
		break ;
		case BAXI_CTRL :
			resultingQueueObject = _QOBaxiCtrl ;
		break ;
		case HOST :
			resultingQueueObject = _QOHost ;
		break ;
		case BAXI_CTRL_MSG_REC :
			resultingQueueObject = _QOBaxiCtrlMsgRec;
		break ;

		// For any QueueType without a handler here, NetsError.fatal is called; if that call
		// returns, the method returns null.
		default: NetsError.getInstance().fatal(
				"getQueueObject unexpected queueType");
		}

		return resultingQueueObject ;
	}

}
