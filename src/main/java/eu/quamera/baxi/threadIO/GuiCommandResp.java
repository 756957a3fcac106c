/*
 * Message that says whether a GUI command was accepted or why it was rejected. The status is fixed
 * when the message is built, and getName maps it to a log label.
 */
package eu.quamera.baxi.threadIO;

import eu.quamera.baxi.log.NetsError;
import eu.quamera.baxi.threadIO.message.Message;

public class GuiCommandResp extends Message
{

public enum Status 
{
	ACCEPT,
	REJECT_BUSY_WITH_REQ,
	REJECT,
	REJECT_CLOSED,
	REJECT_BUSY_WITH_ADM,
	REJECT_PARAM,
}

private Status _status;

public Status getstatus()
{
	return _status;
}

@Override
public String getName()
{
	String statusName = null;
	// Each Status constant has its own case, so the fatal default is never reached. A null status
	// makes the switch throw NullPointerException.
	switch (getstatus())
	{
	case ACCEPT:
		statusName = "GUI_RESP ACCEPT";
		break;
	case REJECT:
		statusName = "GUI_RESP REJECT";
		break;
	case REJECT_BUSY_WITH_REQ:
		statusName = "GUI_RESP BUSY";
		break;
	case REJECT_CLOSED:
		statusName = "GUI_RESP_CLOSED";
		break;
	case REJECT_BUSY_WITH_ADM:
		statusName = "GUI_RESP_ITU_BUSY_WITH_ADM";
		break;		
	case REJECT_PARAM:
		statusName = "GUI_RESP_PARAM";
		break;
	default:
		NetsError.getInstance().fatal("unknown GuiCommandResp status");
	}
	return statusName;
}
	
public GuiCommandResp (Status status)
{
		super(Message.Type.GUI_COMMAND_RESP);
		_status = status;
}
}
