package se.quadalia.client.features.printing.escpos.model;

/**
 * See ESC/POS programmers manual Font: select print character size
 * 
 * 
 */
public enum CharacterSize {
    /**
     * Normal character size
     */
	SIZE_NORMAL(0),
	/**
	 * Double size
	 */
	SIZE_SCALE_2(1),
	/**
	 * Triple size
	 */
	SIZE_SCALE_3(2),
	/**
	 * Quadruple size
	 */
    SIZE_SCALE_4(3),
	/**
	 * Quintuple size
	 */
    SIZE_SCALE_5(4),
	/**
	 * Sextuple size
	 */
    SIZE_SCALE_6(5),
	/**
	 * Septuple size
	 */
    SIZE_SCALE_7(6),
	/**
	 * Octuple size
	 */
    SIZE_SCALE_8(7);

    /**
     * The value is the scale factor minus one, from 0 to 7, so it fits in one nibble.
     */
    private final int value;

    CharacterSize(int value) {
        this.value = value;
    }
    
    public int getValue() {
    	return this.value;
    }
}
