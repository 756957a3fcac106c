/*
 * Lists the bit flags of the ESC ! print-mode byte. FONT_1 and every OFF entry are 0, so they add
 * nothing when flags are OR-ed together.
 */
package se.quadalia.client.features.printing.escpos.model;

/**
 * See ESC/POS programmers manual Font Command: select print mode(s)
 * 
 * 
 */
public enum PrintMode {

    FONT_1 (0x00),
    FONT_2 (0x01),

    Emphasized_OFF(0x00),
    Emphasized_ON(0x08),
	DoubleHeight_OFF(0x00),
    DoubleHeight_ON(0x10),
	DoubleWidth_OFF(0x00),
    DoubleWidth_ON(0x20);
	
    private final int value;

    PrintMode(int value) {
        this.value = value;
    }
    
    public int getValue() {
    	return this.value;
    }
}
