/*
 * Message of type LOG_COMMAND that holds a text fixed at construction and returns it through the
 * overridden getLogText.
 */
package eu.quamera.baxi.threadIO;

import eu.quamera.baxi.threadIO.message.Message;

public class LogCommand extends Message
{
	private String _logText;

	public LogCommand(String logText)
	{
		super(Message.Type.LOG_COMMAND);
		this._logText = logText;
	}
	  
	@Override
	public String getName()
	{
		return "LOG_COMMAND";
	}
	
	@Override
	public String getLogText()
	{
		return _logText;
	}
		
}
