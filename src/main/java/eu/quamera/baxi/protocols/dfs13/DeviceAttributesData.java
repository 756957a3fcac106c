/*
 * Holds device attribute settings as public fields, plus a version string that setBaxiVersion
 * stores without its dots when it has any.
 */
package eu.quamera.baxi.protocols.dfs13;

public class DeviceAttributesData {

    public int CutterSupport;
    public int DisplayWidth;
    public int PrinterWidth;
    public int IndicateEotTransaction;
    public int Use2KBuffer;
    public int AutoGetCustomerInfo;
    public int UseDisplayTextID;
    public int UseSplitDisplayText;
    public int UseExtendedLocalMode;
    public int PreventLoyaltyFromPurchase;
    public int PinByPass;
    public int AlwaysUseTotalAmountInExtendedLM;
    public String BBSData;
    public String ECRData;
    private String _BaxiVersion;
    public int TerminalReady;

    public String getBaxiVersion() {
        return _BaxiVersion;
    }

    /**
     * value must not be null, because contains is called on it at once.
     */
    public void setBaxiVersion(String value) {
        if (value.contains(".")) {
            char[] baxiVersionNoDots = new char[4];
            // A version of fewer than four digits gets zeros for its missing parts, so "1.0"
            // becomes "1000" and the device attributes keep their length.
            java.util.Arrays.fill(baxiVersionNoDots, '0');
            int j = 0;

            for (int i = 0; i < value.length(); i++) {
                // Only the first four non-dot characters are kept, so "10.2.11" becomes "1021"; a
                // value with no dot is stored unchanged at any length.
                if (value.charAt(i) != '.' && j < 4) {
                    baxiVersionNoDots[j] = value.charAt(i);
                    j++;
                }
            }
            _BaxiVersion = new String(baxiVersionNoDots);
        } else {
            _BaxiVersion = value;
        }
    }
}
