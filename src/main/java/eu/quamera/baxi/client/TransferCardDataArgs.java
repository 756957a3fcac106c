package eu.quamera.baxi.client;

/**
 * Class containing arguments associated with TransferCardData method calls in BaxiCtrl
 * 
 */
public class TransferCardDataArgs {

	private int m_trackType;
	private String m_trackData;

	/**
	 * @param trackType the track type, a character value such as '2'
	 * @param trackData the track data, 1 to 100 characters
	 */
	public TransferCardDataArgs(int trackType, String trackData) {
		// Stored as given; neither the type nor the 1 to 100 length is checked here.
		m_trackType = trackType;
		m_trackData = trackData;
	}

	public int getTrackType() {
		return m_trackType;
	}

	public String getTrackData() {
		return m_trackData;
	}
}
