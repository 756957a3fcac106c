package se.quadalia.client.features.printing.escpos.model;

/**
 * See ESC/POS programmers manual Core Command: select character code table
 * 
 * 
 */
public enum CharacterCodeTable {

	//Windows-1252 Latin codepage
	WINDOWS_CP1252(16);

	/**
	 * The value is the table number sent to the printer, not a Java charset. Text encoding must
	 * use a matching Charset.
	 */
	private final int value;
    
	CharacterCodeTable(int value) {
        this.value = value;
    }

    public int getValue() {
    	return value;
    }
}
