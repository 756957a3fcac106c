package eu.quamera.baxi.threadIO.message;

/**
 * Sent by BaxiCtrl.close() to the host and message receiver queues, so their threads wake up and
 * see that they are closing.
 */
public class CloseMessage extends Message
{
	/**
	 * Carries no data; only its type matters to the thread that takes it.
	 */
	public CloseMessage()
	{
		super(Message.Type.CLOSE);
		_usrMsgType = UsrMsgType.CLOSE;
	}

	@Override
	public String getName()
	{
		return "CLOSE";
	}
}
