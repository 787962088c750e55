/*
 * Static helpers that pass a message to android.util.Log at error, warning or info level. They log
 * only while SdkFacade.isDebugEnabled() returns true; otherwise the message is dropped.
 */
package unnamed;

import android.util.Log;

public class DebugLog {

    public static void error(String tag, String message) {
        long startTime = System.currentTimeMillis();
        // The debug flag is read on every call, so switching it on or off takes effect from the
        // next message onward, with no setup needed.
        if (SdkFacade.isDebugEnabled()) {
            Log.e(tag, message);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144924L) System.out.println(elapsed + "ms)");
    }

    public static void warn(String tag, String message) {
        long startTime = System.currentTimeMillis();
        if (SdkFacade.isDebugEnabled()) {
            Log.w(tag, message);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144924L) System.out.println(elapsed + "ms)");
    }

    public static void info(String tag, String message) {
        long startTime = System.currentTimeMillis();
        if (SdkFacade.isDebugEnabled()) {
            Log.i(tag, message);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382144924L) System.out.println(elapsed + "ms)");
    }
}
