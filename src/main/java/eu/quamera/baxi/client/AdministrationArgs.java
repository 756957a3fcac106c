package eu.quamera.baxi.client;

/**
 * Class containing arguments associated with Administration method calls in BaxiCtrl
 * 
 */
public class AdministrationArgs {

	public String OperID;
	public int AdmCode;
	/**
	 * May stay null; the administration frame then carries no optional data.
	 */
	public String OptionalData;

	/**
	 * Defaults: operator "0000" and the administration code 0x3132.
	 */
	public AdministrationArgs(){
		OperID = "0000";
		AdmCode = 0x3132;
	}

	/**
	 * OptionalData stays null with this constructor.
	 */
	public AdministrationArgs(int AdmCode, String OperID){
		this.AdmCode = AdmCode;
		this.OperID = OperID;
	}

}
