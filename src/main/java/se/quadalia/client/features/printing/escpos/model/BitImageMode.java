package se.quadalia.client.features.printing.escpos.model;

/**
 * See ESC/POS programmers manual Core Command: bit image printing
 * 
 *
 */
public enum BitImageMode {
    /**
     * The constructor value is written as the single mode byte after the command. The 24-dot modes
     * use 32 and 33.
     */
    SINGLE_DENSITY_8_DOT(0),
    DOUBLE_DENSITY_8_DOT(1),
	SINGLE_DENSITY_24_DOT(32),
    DOUBLE_DENSITY_24_DOT(33);

    private final int value;
    
    BitImageMode(int value) {
        this.value = value;
    }

    public byte getValue() {
    	return (byte) value;
    }
}
