/*
 * Logging contract: tag-and-message calls that return an int, variants carrying a Throwable,
 * stack-trace formatting, and three toast methods that take a Context.
 */
package unnamed;

import android.content.Context;

public interface Logger6 {
    int debug(String tag, String msg);
    int info(String tag, String msg);
    int warn(String tag, String msg);
    int warnWithThrowable(String tag, String msg, Throwable tr);
    int error(String tag, String msg);
    int errorWithThrowable(String tag, String msg, Throwable tr);
    int verbose(String tag, String msg);
    int verbose(String tag, Throwable tr);
    String stackTraceOf(Throwable tr);
    void showToast(Context context, String msg);
    void showDebugToast(Context context, String msg);
    void showLongToast(Context context, String msg);
}
