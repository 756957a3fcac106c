/*
 * Argument-free callback, invoked after newly received serial bytes are passed on.
 */
package eu.quamera.baxi.io;

/**
 * SerialDataReceivedListener Interface.<br>
 */
public interface SerialDataReceivedListener {
    void serialDataReceived();
}
