/*
 * Gathers the OS, processor count, maximum heap, Java runtime and VM, and working directory from
 * system properties and Runtime into one aligned text block, one item per line.
 */
package eu.quamera.baxi.log;

/**
 * Describes the machine and the Java runtime for the head of the application log.
 */
public class SystemInfo {

    public static String getSystemInformation() {
        Runtime runtime = Runtime.getRuntime();
        String lineSeparator = System.getProperty("line.separator");

        // Max memory is cut to whole megabytes by integer division, so 268,435,455 bytes shows as
        // 255 MB. The last line has no separator, which leaves the caller to decide what follows.
        return "OS                     = " + System.getProperty("os.name") + " "
                + System.getProperty("os.version") + " (" + System.getProperty("os.arch") + ")" + lineSeparator
                + "Processors             = " + runtime.availableProcessors() + lineSeparator
                + "Max memory             = " + (runtime.maxMemory() / (1024 * 1024)) + " MB" + lineSeparator
                + "Java                   = " + System.getProperty("java.version") + " ("
                + System.getProperty("java.vendor") + ")" + lineSeparator
                + "Java VM                = " + System.getProperty("java.vm.name") + " "
                + System.getProperty("java.vm.version") + lineSeparator
                + "Working directory      = " + System.getProperty("user.dir");
    }
}
