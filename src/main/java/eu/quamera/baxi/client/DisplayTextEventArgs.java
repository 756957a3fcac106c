/*
 * Carries one display text notification for listeners: the event source plus the source ID, text
 * ID and text given to the constructor, all fixed at construction and read back through getters.
 */
package eu.quamera.baxi.client;

import java.util.EventObject;

/**
 * Class for passing on text to display on the PC
 * 
 */
public class DisplayTextEventArgs extends EventObject{
    

	private static final long serialVersionUID = -1549471460966721676L;
	private String displayText;
	private int displayTextSourceID;
	private int displayTextID;

    /**
     * Stores the text reference as given, so a null text is kept and returned as null.
     */
    public DisplayTextEventArgs(Object source, int sourceID, int textID, String text) {
        super(source);
        this.displayText = text;
        displayTextID = textID;
        displayTextSourceID = sourceID;
    }

    public String getDisplayText() {
        return this.displayText;
    }
    
    public int getDisplaytextSourceID() {
        return this.displayTextSourceID;
    }

	public int getDisplaytextID() {
        return this.displayTextID;
	}
}
