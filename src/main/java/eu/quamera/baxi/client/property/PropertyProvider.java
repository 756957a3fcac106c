/*
 * Keeps one process-wide set of settings, read from the first usable of three files in the working
 * directory and written back into the first of them that exists. Reads prefer a value from the
 * file and otherwise ask the DefaultValueLoader passed to init; until init is called, only file
 * values are seen. Saving does not regenerate the file: it edits, in place, the value text of each
 * key already written there, leaving comments and layout as they were. Call readProperties before
 * the getters, and setProperty before writeProperties.
 */
package eu.quamera.baxi.client.property;

import eu.quamera.baxi.log.BaxiDebug;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringReader;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Scanner;

/**
 * This class is only used to read/write ini file based on the list of
 * properties/getter
 *
 */
public class PropertyProvider {

    /**
     * Stays null when the baxi resource bundle or its version key cannot be found.
     */
    private String version;
    private final String iniFile = "baxi.ini";
    private final String propertiesFile = "baxi.properties";
    private final String xmlFile = "baxi.xml";
    private Properties baxiProperties = new Properties();
    /**
     * Null until init is called, and while null getPropertyAsString can return null.
     */
    private DefaultValueLoader loader = null;

    public static final String logFilePrefix = "LogFilePrefix";
    public static final String logFilePath = "LogFilePath";
    public static final String logFileLen = "LogFileLen";
    public static final String hostIpAddress = "HostIpAddress";
    public static final String vendorInfoExtended = "VendorInfoExtended";
    public static final String communicationDriver = "CommunicationDriver";
    public static final String terminalVendor = "TerminalVendor";
    public static final String terminalID = "TerminalID";
    public static final String baudRate = "BaudRate";
    public static final String hostPort = "HostPort";
    public static final String traceLevel = "TraceLevel";
    public static final String comPort = "ComPort";
    public static final String indicateEotTransaction = "IndicateEotTransaction";
    public static final String cutterSupport = "CutterSupport";
    public static final String printerWidth = "PrinterWidth";
    public static final String displayWidth = "DisplayWidth";
    public static final String powerCycleCheck = "PowerCycleCheck";
    public static final String tidSupervision = "TidSupervision";
    public static final String autoGetCustomerInfo = "AutoGetCustomerInfo";
    public static final String terminalReady = "TerminalReady";
    public static final String useDisplayTextID = "UseDisplayTextID";
    public static final String useExtendedLocalMode = "UseExtendedLocalMode";
    public static final String useSplitDisplayText = "UseSplitDisplayText";
    public static final String use2KBuffer = "Use2KBuffer";
    public static final String preventLoyaltyFromPurchase = "PreventLoyaltyFromPurchase";
    public static final String pinByPass = "PinByPass";
    public static final String cardInfoAll = "CardInfoAll";
    public static final String socketListenerPort = "SocketListenerPort";
    public static final String logAutoDeleteDays = "LogAutoDeleteDays";
    public static final String alwaysUseTotalAmountInExtendedLM = "AlwaysUseTotalAmountInExtendedLM";
    public static final String linkControlTimeout = "LinkControlTimeout";
    public static final String terminalFinder = "TerminalFinder";
    public static final String FIELD_NOT_SET = "-1";

    private static class PropertyHolder {
        /**
         * Built the first time getInstance touches the holder class, and class initialization
         * makes that happen only once.
         */
        private final static PropertyProvider INSTANCE = new PropertyProvider();
    }

    public static PropertyProvider getInstance() {
        return PropertyHolder.INSTANCE;
    }

    private PropertyProvider() {
        try {
            // getString throws MissingResourceException for a missing key as well as for a missing
            // bundle, so both cases reach the catch below.
            ResourceBundle rb = ResourceBundle.getBundle("baxi");
            version = rb.getString("baxi.version");
        } catch (MissingResourceException mre) {
            BaxiDebug.Print("No version information could be retrieved");
        }
    }

    /**
     * Initialize property provider
     *
     * @param loader
     */
    public void init(DefaultValueLoader loader) {
        this.loader = loader;
    }

    /**
     * Get version of the application
     * @return version String
     */
    public static String getVersion() {
        return getInstance().version;
    }

    /**
     * Read properties file
     */
    public synchronized void readProperties() {
        // The relative name is resolved against the working directory, and a missing file raises
        // FileNotFoundException, which is an IOException.
        try (Scanner scanner = new Scanner(new File(iniFile))) {
            // The \A delimiter returns the whole file as one token. An empty file makes next()
            // throw NoSuchElementException, and the next file is tried as for a missing one.
            String fileText = scanner.useDelimiter("\\A").next();
            // Properties.load treats a backslash as an escape, so every backslash is doubled first
            // to keep it literal. For example, without this LogFilePath=C:\baxi would load as
            // C:baxi. load adds to the existing entries and does not clear them.
            baxiProperties.load(new StringReader(fileText.replace("\\", "\\\\")));
            BaxiDebug.Print("Baxi.ini file is loaded");
        } catch (IOException | NoSuchElementException ex) {
            // Only tried when the ini file failed. The files are never merged: the first one that
            // loads ends the chain.
            try (Scanner scanner = new Scanner(new File(propertiesFile))) {
                String fileText = scanner.useDelimiter("\\A").next();
                baxiProperties.load(new StringReader(fileText.replace("\\", "\\\\")));
                BaxiDebug.Print("Baxi.Properties file is loaded");
            } catch (IOException | NoSuchElementException exc) {
                try (Scanner scanner = new Scanner(new File(xmlFile))) {
                    String fileText = scanner.useDelimiter("\\A").next();
                    // The xml file goes through the same key=value text parsing, not
                    // Properties.loadFromXML.
                    baxiProperties.load(new StringReader(fileText.replace("\\", "\\\\")));
                    BaxiDebug.Print("Baxi.xml file is loaded");
                } catch (IOException | NoSuchElementException e) {
                    // Nothing is loaded here, so every getter falls through to the loader's
                    // defaults.
                    BaxiDebug.Print("Default values are loaded to properties, not file");
                }
            }
        }
    }

    /**
     * General method to save properties to indicated file
     * @param fname 
     * @return  sucessfull or not
     */
    private boolean saveFile(String fname) {
        boolean res = true;
        Scanner scan = null;
        BufferedWriter writer = null;
        File f = new File(fname);
        // Returning false here lets writeProperties move on to the next candidate file.
        if (!f.exists()) {
            BaxiDebug.Print("Could not find the file " + fname + ". The changes will not be updated in that file.");
            return false;
        }
        try {
            scan = new Scanner(f);
            // An empty file makes next() throw NoSuchElementException, which the generic catch
            // turns into false.
            String content = scan.useDelimiter("\\A").next();
            StringBuilder s = new StringBuilder(content);
            // Only keys already present in the file text get their value replaced. A key that
            // exists only in memory is not appended.
            for (Object property : baxiProperties.keySet()) {
                prepareSaveProperty(property.toString(), s);
            }
            // FileWriter truncates the file only after the full new text has been built, so a
            // failure while reading leaves the file untouched.
            writer = new BufferedWriter(new FileWriter(f));
            writer.write(s.toString());
            BaxiDebug.Print(fname + " file is updated");
        } catch (FileNotFoundException ex) {
            res = false;
            BaxiDebug.Print("Could not find the file " + fname + ": " + ex.getMessage());
        } catch (IOException ex) {
            res = false;
            BaxiDebug.Print("Could not update " + fname + ": " + ex.getMessage());
        } catch (Exception ex) {
            res = false;
            BaxiDebug.Print("Could not update " + fname + ": " + ex.getMessage());
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
                if (scan != null) {
                    scan.close();
                }

            } catch (Exception ex) {
                BaxiDebug.Print("Could close the file " + fname + ": " + ex.getMessage());
            }
        }
        return res;
    }

    /**
     * Update property value in final file
     * @param propertyName
     * @param s
     * @return sucessfull or not
     */
    private boolean prepareSaveProperty(String propertyName, StringBuilder s) {
        // Expects lines to end in \r\n. The value runs from just after "name=" up to the next
        // \r\n, or to the end of the text.
        int propStart = s.indexOf(propertyName + "=");
        int end = s.indexOf("\r\n", propStart);
        if (end < 0) {
            end = s.length();
        }
        if (propStart >= 0 && end >= 0) {
            // skip occurrences that are commented out
            while (s.substring(Math.max(propStart - 1, 0), end).indexOf("#") >= 0) {
                propStart = s.indexOf(propertyName + "=", end);
                if (propStart < 0) {
                    return false;
                }
                end = s.indexOf("\r\n", propStart);
                if (end < 0) {
                    end = s.length();
                }
            }
            int valueStart = propStart + (propertyName + "=").length();
            // The key comes from baxiProperties, so the value is never null. Values are written
            // without escaping; since reading doubled the backslashes, C:\baxi in memory goes back
            // to the file as C:\baxi.
            s.replace(valueStart, end, getPropertyFilterOnSave(propertyName, getPropertyAsString(propertyName)));
            return true;
        }
        return false;
    }

    /**
     * Set property value filters before save
     * @param propertyName
     * @param value
     * @return string value for property
     */
    private String getPropertyFilterOnSave(String propertyName, String value) {
        // Wraps the value in quotes unless it already contains one. For example, VENDOR;Retail;...
        // becomes "VENDOR;Retail;...". Properties keeps quotes as part of a loaded value, so this
        // check stops a read-then-save cycle from adding another pair each time.
        if (propertyName.equalsIgnoreCase(vendorInfoExtended) && !value.contains("\"")) {
            return "\"" + value + "\"";
        } else {
            return value;
        }
    }

    /**
     * Save file list
     */
    public synchronized void writeProperties() {
        // Short-circuits at the first file that saves. That can be a different file from the one
        // readProperties loaded from.
        if (!saveFile(iniFile) && !saveFile(propertiesFile) && !saveFile(xmlFile)) {
            BaxiDebug.Print("No file could be found to save the Settings to");
        }
    }

    /**
     * Get property as string
     * @param propertyName
     */
    public String getPropertyAsString(String propertyName) {
        if (loader != null) {
            // A key present in the file wins even when its value is empty, which then returns ""
            // rather than the default.
            return baxiProperties.getProperty(propertyName, loader.getDefaultValue(propertyName));
        }
        return baxiProperties.getProperty(propertyName);
    }
    
    /**
     * Get property as int
     * @param propertyName
     */
    public int getPropertyAsInt(String propertyName) {
        if (loader != null) {
            try {
                // A non-numeric file value falls back to the default. For example, BaudRate=fast
                // yields 9600, and so does "9600 " with a trailing space, because load keeps
                // trailing spaces and parseInt does not trim. An absent key with no default makes
                // parseInt(null) throw NumberFormatException, which ends in -1.
                return Integer.parseInt(baxiProperties.getProperty(propertyName, loader.getDefaultValue(propertyName)));
            } catch (NumberFormatException ex) {
                BaxiDebug.Print("Property: " + propertyName + " Could not be red from the ini-file since it's not a number (Setting default value)");
                String value = loader.getDefaultValue(propertyName);
                if (value == null) {
                    return -1;
                } else {
                    // A non-numeric default is not caught here, so its NumberFormatException
                    // reaches the caller.
                    return Integer.parseInt(value);
                }
            }
        } else {
            try {
                // An absent key gives parseInt(null), which throws NumberFormatException and
                // returns -1.
                return Integer.parseInt(baxiProperties.getProperty(propertyName));
            } catch (NumberFormatException ex) {
                BaxiDebug.Print("Property: " + propertyName + " Could not be red from the ini-file since it's not a number and there is no default value");
                return -1;
            }
        }
    }

    /**
     * Set string property value
     * @param propertyName
     * @param value
     */
    public void setProperty(String propertyName, String value) {
        // The change lives in memory only until writeProperties, and is saved only if the key
        // already appears in the target file. Properties rejects a null value with
        // NullPointerException.
        baxiProperties.setProperty(propertyName, value);
    }

    /**
     * Set int property value
     * @param propertyName
     * @param value
     */
    public void setProperty(String propertyName, int value) {
        baxiProperties.setProperty(propertyName, String.valueOf(value));
    }
}
