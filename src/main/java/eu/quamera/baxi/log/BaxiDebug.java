/*
 * Static console printer: Print writes to standard output unless the shared level is LOG_NEVER,
 * which it is until SetTraceLevel changes it.
 */
package eu.quamera.baxi.log;

public class BaxiDebug {

    private static EnTraceLevel traceLevel = EnTraceLevel.LOG_NEVER;

    public static void Print(String out) {

        if (traceLevel == EnTraceLevel.LOG_NEVER) {

        } else {
            System.out.println(out);
        }

    }

    public static void SetTraceLevel(EnTraceLevel tl){
        traceLevel = tl;
    }

    static void PrintLevel1(String out) {

    }

}
