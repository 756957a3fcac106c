package eu.quamera.baxi.threadIO;

/* Simple manual reset event. waitOne() returns true at once when the
 * event is set; otherwise it waits up to the given timeout for set()
 * and returns false. The event stays set until reset() is called.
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
	 * Returns false once a wait has happened, even if set() woke it, so callers cannot tell a
	 * wakeup from a timeout. An interrupt returns true.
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
					return false;
				}
			}
			return true;
		}
		catch (InterruptedException ex)
		{
			return true;
		}
	}

	public void set()
	{
		synchronized (_monitor)
		{
			_signalled = true;
			// notify wakes only one waiting thread; any other waiters wait out their timeouts.
			_monitor.notify();
		}
	}

	public void reset()
	{
		// Not synchronized; the volatile flag makes the change visible to other threads.
		_signalled = false;
	}
}
