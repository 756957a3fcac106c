package eu.quamera.baxi.client;

/**
 * Class containing arguments associated with SendTLD method calls in BaxiCtrl
 * 
 */
public class SendTldArgs {

	private String m_tldType;
	private byte[] m_tldField;

	/**
	 * @param tldType  the TLD type: "REQ", "RESP", "CMD", "STATUS" or "INFO"
	 * @param tldField the TLD field: a tag, or tag, US, length, US, value and RS
	 */
	public SendTldArgs(String tldType, byte[] tldField) {
		m_tldType = tldType;
		// The array is kept, not copied, so changing it later changes what getTldField returns.
		m_tldField = tldField;
	}

	public String getTldType() {
		return m_tldType;
	}

	public byte[] getTldField() {
		return m_tldField;
	}
}
