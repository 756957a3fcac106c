package eu.quamera.baxi.io;

/**
 * Failures the USBWrapper reports.
 */
public enum USBErrorReason {
	Connect,
	Read,
	Write,
	Scan,
	DeviceNotFound,
	Close
}
