package se.quadalia.client.features.printing.escpos.model;

/**
 * See ESC/POS programmers manual Font Command: select character font
 * 
 * 
 */
public enum CharacterFont {
    /**
     * The constructor value is the byte sent after ESC 'M'.
     */
    FONT_A(0),
    FONT_B(1);

    private final int value;
    
    CharacterFont(int value) {
        this.value = value;
    }

    public byte getValue() {
    	return (byte) value;
    }
}
