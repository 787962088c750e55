package unnamed;

import android.util.Log;

/**
 * The download and network log: debug and info lines only while {@link #enabled}, warnings and errors always.
 * The tag is the caller's class name (a class, or the object that logs).
 */
public final class DebugLogger3 {
    public static boolean enabled = false;

    private DebugLogger3() {
    }

    public static void log(Object caller, String message, Object... args) {
        if (enabled) {
            Log.d(tagOf(caller), MessageFormatter.format(message, args));
        }
    }

    public static void logInfo(Object caller, String message, Object... args) {
        if (enabled) {
            Log.i(tagOf(caller), MessageFormatter.format(message, args));
        }
    }

    public static void logWarning(Object caller, Throwable error, String message, Object... args) {
        Log.w(tagOf(caller), MessageFormatter.format(message, args), error);
    }

    public static void logError(Object caller, String message, Throwable error) {
        Log.e(tagOf(caller), message, error);
    }

    private static String tagOf(Object caller) {
        return (caller instanceof Class ? (Class<?>) caller : caller.getClass()).getSimpleName();
    }
}
