/*
 * Holds one TLD element: a four-byte tag, unit and record separators, a value buffer with its used
 * length, and a read position. The class-wide US and RS defaults can be changed through the static
 * setters.
 */
package eu.quamera.baxi.protocols.dfs13;

public class TldElement {
	private static byte US = 0x1F;
	private static byte RS = 0x1E;
	
	public static byte getUS() {
		return US;
	}

	public static void setUS(byte aUS) {
		US = aUS;
	}

	public static byte getRS() {
		return RS;
	}

	public static void setRS(byte aRS) {
		RS = aRS;
	}

	private byte[] tldTag = new byte[4];
	/**
	 * Copied from the static default when the instance is created, so a later setUS call affects
	 * only elements created afterwards; RecordSeparator behaves the same way.
	 */
	private byte UnitSeparator = US;
	/**
	 * A fixed 3072-byte buffer; tldLength gives the used part.
	 */
	private byte[] tldValue = new byte[3072];
	private byte RecordSeparator = RS;
	
	private int tldLength = 0;

	private int fieldPosition = 0;
	

	public TldElement()
	{
		
	}
	
	public TldElement(byte[] Tag)
	{
		// Copies the first four bytes into the element's own tag array; a Tag shorter than four
		// bytes throws.
		System.arraycopy(Tag, 0, tldTag, 0, 4);
	}
	
	public byte[] getTldTag() {
		return tldTag;
	}

	public void setTldTag(byte[] tldTag) {
		// Stores the given array itself, with no length check.
		this.tldTag = tldTag;
	}

	public byte getUnitSeparator() {
		return UnitSeparator;
	}

	public void setUnitSeparator(byte UnitSeparator) {
		this.UnitSeparator = UnitSeparator;
	}

	public byte[] getTldValue() {
		return tldValue;
	}

	public void setTldValue(byte[] tldValue) {
		// tldLength is not updated here and must be set separately.
		this.tldValue = tldValue;
	}

	
	public byte getRecordSeparator() {
		return RecordSeparator;
	}

	public void setRecordSeparator(byte RecordSeparator) {
		this.RecordSeparator = RecordSeparator;
	}

	public int getTldLength() {
		return tldLength;
	}

	public void setTldLength(int tldLength) {
		this.tldLength = tldLength;
	}

	public int getFieldPosition() {
		return fieldPosition;
	}

	public void setFieldPosition(int fieldPosition) {
		this.fieldPosition = fieldPosition;
	}
}
