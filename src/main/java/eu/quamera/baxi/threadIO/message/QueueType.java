package eu.quamera.baxi.threadIO.message;

/**
 * The queues that NetsMessageQueueMap keeps, one per receiving thread.
 */
public enum QueueType {
	/**
	 * One constant per receiving thread; a new thread needs its own queue here.
	 */
	DFS_13_CONTROLLER,
	DFS_13_LOW_LEVEL,
	BAXI_CTRL,
	BAXI_CTRL_MSG_REC,
	HOST
}
