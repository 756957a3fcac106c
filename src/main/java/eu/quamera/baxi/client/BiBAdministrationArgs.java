package eu.quamera.baxi.client;

/**
 * Class containing arguments associated with Administration method calls in BiBCtrl
 * 
 */
public class BiBAdministrationArgs {
	
	public String OperID;
	public int AdmCode;

	/**
	 * Defaults: operator "0000" and the administration code 0x3132.
	 */
	public BiBAdministrationArgs(){
		OperID = "0000";
		AdmCode = 0x3132;
	}
	
	/**
	 * Arguments are in the order code, then operator, the reverse of the field order.
	 */
	public BiBAdministrationArgs(int AdmCode, String OperID){
		this.AdmCode = AdmCode;
		this.OperID = OperID;
	}

}
