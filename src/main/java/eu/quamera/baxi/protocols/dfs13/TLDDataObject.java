/*
 * Pairs a TLD field's raw bytes with a type name held as text; getTldFieldAsString decodes those
 * bytes as UTF-8.
 */
package eu.quamera.baxi.protocols.dfs13;

import java.nio.charset.Charset;

public class TLDDataObject {


    private byte[] tldField;

    private String tldTypeAsString;

    public TLDDataObject(byte[] tldField, String tldTypeAsString) {
        // The array reference is stored as given, so later changes to the caller's array show
        // through here.
        this.tldField = tldField;
        this.tldTypeAsString = tldTypeAsString;
    }

    public byte[] getTldField() {
        return tldField;
    }

    public void setTldField(byte[] tldField) {
        this.tldField = tldField;
    }

    public String getTldTypeAsString() {
        return tldTypeAsString;
    }

    public String getTldFieldAsString(){
        // A null field throws NullPointerException here.
        return new String(tldField, Charset.forName("UTF-8"));
    }

    public void setTldTypeAsString(String tldTypeAsString) {
        this.tldTypeAsString = tldTypeAsString;
    }
}
