package eu.quamera.baxi.threadIO;

/* Simple manual reset event. waitOne() returns true at once when the
 * event is set; otherwise it waits up to the given timeout for set()
 * and returns whether it came. The event stays set until reset() is called.
 */
public class ManualResetEvent
{
	
	private final Object _monitor = new Object();
	private volatile boolean _signalled = false;
	
	public ManualResetEvent(boolean signalled)
	{
		this._signalled = signalled;
	}

	/**
	 * Returns whether the event is set after the wait, so a wakeup by set() gives true and a
	 * timeout false. An interrupt ends the wait the same way and keeps the thread's interrupt flag
	 * set.
	 */
	public boolean waitOne(int millisecondsTimeout) 
	{
		try
		{
			synchronized (_monitor)
			{
				if (!_signalled)
				{
					// A timeout of zero waits until notified.
					_monitor.wait(millisecondsTimeout);
					return _signalled;
				}
			}
			return true;
		}
		catch (InterruptedException ex)
		{
			Thread.currentThread().interrupt();
			return _signalled;
		}
	}

	public void set()
	{
		synchronized (_monitor)
		{
			_signalled = true;
			// Every waiting thread wakes.
			_monitor.notifyAll();
		}
	}

	public void reset()
	{
		// Not synchronized; the volatile flag makes the change visible to other threads.
		_signalled = false;
	}
}
