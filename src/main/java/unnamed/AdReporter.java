package unnamed;

import android.content.Context;

/**
 * The ad core's event reports (a waterfall whose loaders were filtered out, a device id that could not be read).
 * There is no report server: each report is written to the log, an error report as an error.
 */
public class AdReporter {

    private static final String TAG = "AdReporter";

    public static void report(Context context, String message) {
        report(context, message, false);
    }

    public static void report(Context context, String message, boolean isError) {
        if (isError) {
            Logger3.error(TAG, message);
        } else {
            Logger3.info(TAG, message);
        }
    }
}
