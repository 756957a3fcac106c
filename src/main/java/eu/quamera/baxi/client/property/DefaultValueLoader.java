/*
 * Holds the built-in setting values that PropertyProvider falls back on when a key is missing from
 * the settings file. The constructor fills one map, keyed by PropertyProvider's name constants,
 * and getDefaultValue only reads from it. The log file path is the one value that depends on the
 * operating system.
 */
package eu.quamera.baxi.client.property;

import eu.quamera.baxi.util.Conversions;
import eu.quamera.baxi.util.TerminalIOTypes;

import java.util.HashMap;
import java.util.Map;

public class DefaultValueLoader {
    /**
     * Every value is stored as text, numbers included. PropertyProvider.getPropertyAsInt parses
     * these on demand, so a default meant for an int property must stay a valid integer, or its
     * fallback parse throws.
     */
    private final Map<String, String> defaultValues;

    public DefaultValueLoader() {
        // The map is filled once here and nothing else writes to it, so an instance's defaults are
        // fixed after construction.
        defaultValues = new HashMap<>();
        defaultValues.put(PropertyProvider.logFilePrefix, "baxilog");
        defaultValues.put(PropertyProvider.logFileLen, "0");
        defaultValues.put(PropertyProvider.hostIpAddress, "203.0.113.10");
        defaultValues.put(PropertyProvider.vendorInfoExtended, "VENDOR;Retail;02.13.01;00000000000;");
        defaultValues.put(PropertyProvider.baudRate, "9600");
        defaultValues.put(PropertyProvider.hostPort, "9670");
        defaultValues.put(PropertyProvider.traceLevel, "4");
        defaultValues.put(PropertyProvider.comPort, "1");
        defaultValues.put(PropertyProvider.indicateEotTransaction, "1");
        defaultValues.put(PropertyProvider.cutterSupport, "0");
        defaultValues.put(PropertyProvider.printerWidth, "24");
        defaultValues.put(PropertyProvider.displayWidth, "20");
        defaultValues.put(PropertyProvider.powerCycleCheck, "0");
        defaultValues.put(PropertyProvider.tidSupervision, "0");
        defaultValues.put(PropertyProvider.autoGetCustomerInfo, "0");
        defaultValues.put(PropertyProvider.terminalReady, "0");
        defaultValues.put(PropertyProvider.useDisplayTextID, "1");
        defaultValues.put(PropertyProvider.useExtendedLocalMode, "1");
        // Unlike the others, this default is taken from a TerminalIOTypes constant rather than a
        // literal.
        defaultValues.put(PropertyProvider.communicationDriver, TerminalIOTypes.NRJAVASERIAL);
        defaultValues.put(PropertyProvider.useSplitDisplayText, "0");
        defaultValues.put(PropertyProvider.use2KBuffer, "0");
        defaultValues.put(PropertyProvider.preventLoyaltyFromPurchase, "0");
        defaultValues.put(PropertyProvider.pinByPass, "0");
        defaultValues.put(PropertyProvider.cardInfoAll, "0");
        defaultValues.put(PropertyProvider.socketListenerPort, "6001");
        defaultValues.put(PropertyProvider.logAutoDeleteDays, "0");
        defaultValues.put(PropertyProvider.alwaysUseTotalAmountInExtendedLM, "0");
        defaultValues.put(PropertyProvider.linkControlTimeout, "7");
        defaultValues.put(PropertyProvider.terminalVendor, "ingenico");
        defaultValues.put(PropertyProvider.terminalID, "00000000");
        defaultValues.put(PropertyProvider.terminalFinder, "0");
        // The Windows-style path is used unless Linux or Android is detected. The Java literal
        // yields C:\baxi\logfiles, and defaults are returned as-is, without the backslash doubling
        // that readProperties applies to file text.
        if (!Conversions.isRunningLinux() && !Conversions.isRunningAndroid()) {
            defaultValues.put(PropertyProvider.logFilePath, "C:\\baxi\\logfiles");
        } else {
            defaultValues.put(PropertyProvider.logFilePath, "/var/log/baxi/logfiles/");
        }
    }

    /**
     * Returns null for names with no entry here. getPropertyAsInt turns that into -1.
     */
    public String getDefaultValue(String valueName) {
        return defaultValues.get(valueName);
    }
}
