/*
 * Static logging front end over android.util.Log that writes nothing unless the process-wide
 * enabled flag is set and TagBlacklist does not list the caller's tag. Most entry points funnel
 * into a per-level worker that checks that gate, prefixes the tag, drops null messages and asks
 * LogLevels about the given level, which is -1 from the short overloads. Debug, info and verbose
 * messages longer than 4000 characters are split over several calls. Errors can also be appended
 * to the file at AppBusiness.instance.logPath. The flag starts false, so setEnabled(true) must run
 * before any output appears.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

public class Logger3 {
    public static final int MAX_CHUNKS = 4;
    public static final int MAX_CHUNK_LENGTH = 4000;
    private static final int NO_LEVEL = -1;
    /**
     * prefixTag returns tags that already start with this value unchanged.
     */
    private static final String LOG_PREFIX = StringCipher.encrypt("");
    /**
     * Shared by every caller; while false, isLoggable rejects every tag.
     */
    private static boolean enabled = false;

    /**
     * A null or empty tag becomes a fixed StringCipher-produced tag, an already-prefixed tag
     * passes through, and any other tag gets a StringCipher-produced prefix in front.
     */
    private static String prefixTag(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return StringCipher.encrypt("");
        }
        if (tag.startsWith(LOG_PREFIX)) {
            return tag;
        }
        return StringCipher.encrypt("") + tag;
    }

    public static void infoAtLevel(String tag, String message, int level) {
        infoInternal(tag, message, level, false);
    }

    /**
     * Unlike debugAtLevel, this skips the LogLevels check and the splitting, and a null message
     * suppresses the throwable as well.
     */
    public static void debugWithThrowable(String tag, String msg, Throwable tr) {
        if (isLoggable(tag)) {
            tag = prefixTag(tag);
            if (msg != null) {
                Log.d(tag, msg, tr);
            }
        }
    }

    /**
     * Emits five info lines through the normal gate, with the title appended to the third.
     */
    public static void infoBanner(String tag, String title) {
        info(tag, StringCipher.encrypt(""));
        info(tag, StringCipher.encrypt(""));
        info(tag, StringCipher.encrypt("") + title);
        info(tag, StringCipher.encrypt(""));
        info(tag, StringCipher.encrypt(""));
    }

    public static void infoMaybeSave(String tag, String message, boolean saveToFile) {
        infoInternal(tag, message, -1, saveToFile);
    }

    public static void verboseAtLevel(String tag, String msg, int level) {
        if (isLoggable(tag)) {
            tag = prefixTag(tag);
            if (msg != null) {
                // LogLevels sees the prefixed tag, not the one the caller passed.
                if (!LogLevels.isLoggable(tag, level)) {
                    return;
                }
                // For a 9500-character message the loop logs characters 0-3999 and then 4000-7999,
                // leaving 1500 for the final Log.v. The loop runs at most five times (i from 0 to
                // 4), and whatever remains after that goes out in one last call, however long it
                // is.
                if (msg.length() > 4000) {
                    int i = 0;
                    while (msg.length() > 4000 && i <= 4) {
                        Log.v(tag, msg.substring(0, 4000));
                        msg = msg.substring(4000);
                        i++;
                    }
                }
                Log.v(tag, msg);
            }
        }
    }

    public static void warn(String tag, String msg) {
        warnAtLevel(tag, msg, -1);
    }

    public static void verbose(String tag, String msg) {
        verboseAtLevel(tag, msg, -1);
    }

    public static void setEnabled(boolean enabled) {
        Logger3.enabled = enabled;
    }

    public static void infoInternal(String tag, String msg, int level, boolean saveToFile) {
        if (isLoggable(tag)) {
            tag = prefixTag(tag);
            if (msg != null) {
                if (!LogLevels.isLoggable(tag, level)) {
                    return;
                }
                // Same splitting as verboseAtLevel: at most five 4000-character Log.i calls, then
                // the remainder.
                if (msg.length() > 4000) {
                    int i = 0;
                    while (msg.length() > 4000 && i <= 4) {
                        Log.i(tag, msg.substring(0, 4000));
                        msg = msg.substring(4000);
                        i++;
                    }
                }
                Log.i(tag, msg);
            }
        }
    }

    public static void info(String tag, String message) {
        infoMaybeSave(tag, message, false);
    }

    /**
     * Warnings go out in a single Log.w call, without the 4000-character splitting.
     */
    public static void warnAtLevel(String tag, String msg, int level) {
        if (isLoggable(tag)) {
            tag = prefixTag(tag);
            if (msg != null) {
                if (!LogLevels.isLoggable(tag, level)) {
                    return;
                }
                Log.w(tag, msg);
            }
        }
    }

    public static void warnBanner(String tag, String title) {
        warn(tag, StringCipher.encrypt(""));
        warn(tag, StringCipher.encrypt(""));
        warn(tag, StringCipher.encrypt("") + title);
        warn(tag, StringCipher.encrypt(""));
        warn(tag, StringCipher.encrypt(""));
    }

    /**
     * Returns the same flag as isEnabled.
     */
    public static boolean getIS_DEBUG_BUILD() {
        return enabled;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void error(String tag, String msg) {
        errorWithFile(tag, msg, false);
    }

    /**
     * Runs before prefixTag, so the blacklist is matched against the caller's raw tag.
     */
    private static boolean isLoggable(String tag) {
        return enabled && !TagBlacklist.getInstance().isBlacklisted(tag);
    }

    public static void debug(String tag, String msg) {
        debugAtLevel(tag, msg, -1);
    }

    /**
     * Each call builds a new TaggedLogger.
     */
    public static TaggedLogger forTag(@Nullable String tag) {
        return new TaggedLogger(tag);
    }

    public static void debugAtLevel(String tag, String msg, int level) {
        if (isLoggable(tag)) {
            tag = prefixTag(tag);
            if (msg != null) {
                if (!LogLevels.isLoggable(tag, level)) {
                    return;
                }
                if (msg.length() > 4000) {
                    int i = 0;
                    while (msg.length() > 4000 && i <= 4) {
                        Log.d(tag, msg.substring(0, 4000));
                        msg = msg.substring(4000);
                        i++;
                    }
                }
                Log.d(tag, msg);
            }
        }
    }

    /**
     * Errors skip the LogLevels check and are never split.
     */
    public static void errorWithFile(String tag, String msg, boolean saveToFile) {
        if (isLoggable(tag)) {
            tag = prefixTag(tag);
            if (msg != null) {
                Log.e(tag, msg);
                // The file line is the prefixed tag and the message, each preceded by a
                // StringCipher-produced piece and followed by CRLF.
                if (saveToFile) {
                    FileUtil.appendToFile(AppBusiness.instance.logPath,
                            StringCipher.encrypt("") + tag + StringCipher.encrypt("") + msg + "\r\n");
                }
            }
        }
    }

    /**
     * A throwable with no message goes to printStackTrace, bypassing the tag prefix and Log.
     * Otherwise only its message is logged through error, not its stack trace.
     */
    public static void logThrowable(String tag, Throwable throwable) {
        if (isLoggable(tag)) {
            String message = throwable.getMessage();
            if (message == null) {
                throwable.printStackTrace();
            } else {
                error(tag, message);
            }
        }
    }
}
