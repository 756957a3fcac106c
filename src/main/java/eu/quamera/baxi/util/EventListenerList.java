package eu.quamera.baxi.util;

/**
 * The listener list kept by the event dispatcher; the JDK's list does the work.
 */
public class EventListenerList extends javax.swing.event.EventListenerList
{
	/**
	 * Set by hand, so the serialized form stays fixed as the class is rebuilt.
	 */
	private static final long serialVersionUID = -2730432547386327352L;
}
