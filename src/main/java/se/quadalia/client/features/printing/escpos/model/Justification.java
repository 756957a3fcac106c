package se.quadalia.client.features.printing.escpos.model;

/**
 * See ESC/POS programmers manual Special function: select justification
 * 
 * 
 */
public enum Justification {
    /**
     * The constructor value is the byte sent after ESC 'a'.
     */
    LEFT(0),
    CENTER(1),
    RIGHT(2);

    private final int value;

    /**
     * The value is what goes after ESC 'a'; keep it apart from ordinal(), even though they match
     * now.
     */
    Justification(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
