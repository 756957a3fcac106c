/*
 * Common contract for terminal links, implemented by the serial and TCP server classes.
 */
package eu.quamera.baxi.io;

public interface TerminalIO {
	
	public void dispose();	
	public boolean connect();
	public boolean disconnect();
	public boolean open(int port, int baud);
	public boolean isOpen();
	public boolean close(boolean bUserClose);
	public boolean sendMessage(byte[] buf, int length);
	
}
