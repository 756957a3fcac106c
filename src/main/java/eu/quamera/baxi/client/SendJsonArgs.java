package eu.quamera.baxi.client;

/**
 * Class containing arguments associated with SendJson method calls in BaxiCtrl
 * 
 */
public class SendJsonArgs {

	private String m_jsonData;

	/**
	 * @param jsonData a JSON object as text
	 */
	public SendJsonArgs(String jsonData) {
		// Stored as given; the text is not parsed or checked here.
		m_jsonData = jsonData;
	}

	public String getJsonData() {
		return m_jsonData;
	}
}
