/*
 * Names the two drawer connector pins and the byte each sends as the pin selector in the
 * open-drawer command.
 */
package se.quadalia.client.features.printing.escpos.model;

/**
 * Information about the cash drawer connector
 * 
 */
public enum CashDrawerConnector {
    
    PIN_2(0),
    PIN_5(1);

    private final int value;
    
    CashDrawerConnector(int value) {
        this.value = value;
    }

    public byte getValue() {
        return (byte) value;
    }
}
