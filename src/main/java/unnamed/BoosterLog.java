/*
 * Static reporting hooks that each decode a message format, pass it with their arguments to a
 * shared logger, and, where non-void, return a fixed value whatever their input. The two tag
 * constants are the only state, and they are shared by every call.
 */
package unnamed;

import android.app.Notification;

public class BoosterLog {

    /**
     * Decoded once at class initialization and appended to every format by log.
     */
    private final static String tagPrefix = StringDecoder.decode("");
    private final static String tagSuffix = StringDecoder.decode("");

    /**
     * Returns false regardless of logging; reportSuccess is the only method here returning true.
     */
    public static boolean reportStart() {
        log(StringDecoder.decode(""));
        return false;
    }

    public static boolean reportSuccess() {
        log(StringDecoder.decode(""));
        return true;
    }

    public static void reportToggle(final boolean param) {
        log(StringDecoder.decode(""), param);
    }

    public static byte reportByte(final int index) {
        log(StringDecoder.decode(""), index);
        return 0;
    }

    public static boolean reportCode(final int code) {
        log(StringDecoder.decode(""), code);
        return false;
    }

    public static boolean reportIndex(final int index) {
        log(StringDecoder.decode(""), index);
        return false;
    }

    public static boolean reportCount(final int count) {
        log(StringDecoder.decode(""), count);
        return false;
    }

    public static long reportElapsed(final int elapsed) {
        log(StringDecoder.decode(""), elapsed);
        return 0;
    }

    /**
     * The incoming result flag is only logged; the method still returns false.
     */
    public static boolean reportTagged(final String tag, final String message, boolean result) {
        log(StringDecoder.decode(""), tag, message, result);
        return false;
    }

    public static long reportDuration(final int duration) {
        log(StringDecoder.decode(""), duration);
        return 0;
    }

    public static boolean reportPair(String name, String value) {
        log(StringDecoder.decode(""), name, value);
        return false;
    }

    public static void reportNotification(int id, Notification notification) {
        log(StringDecoder.decode(""), id, notification);
    }

    public static void reportEnd() {
        log(StringDecoder.decode(""));
    }


    /**
     * Builds the final format by appending prefix then suffix after the caller's format, and tags
     * the entry with BoosterLog's class.
     */
    private static void log(String format, Object... params) {
        DebugLogger3.log(BoosterLog.class, format + tagPrefix + tagSuffix, params);
    }

}
