/*
 * String constants naming terminal connection types; these lowercase values are the exact text to
 * match.
 */
package eu.quamera.baxi.util;

public class TerminalIOTypes
{
    public static final String NRJAVASERIAL = "nrjavaserial";
    public static final String RXTX = "rxtx";
    public static final String USB = "usb";
    public static final String TCPSERVER = "tcpserver";
    public static final String ALONE = "alone";
}
