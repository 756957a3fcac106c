/*
 * Holds one TLD type value, picked from enum constants that each carry an integer code from 0
 * (NOT_SET) to 5 (INFO); the held value is null until setTldType is called.
 */
package eu.quamera.baxi.protocols.dfs13;

public class TldType {

    public enum EnTldType {
		NOT_SET(0),
        REQUEST(1),
        RESPONSE(2),
        COMMAND(3),
        STATUS(4),
        INFO(5),
		;

		private int code;

	    private EnTldType(int code) {
            this.code = code;
        }

	    public int getValue() {
			return code;
		}
	}

    public EnTldType getTldType() {
        return _tldType;
    }

    public void setTldType(EnTldType tldType) {
        this._tldType = tldType;
    }

    private EnTldType _tldType;
}
