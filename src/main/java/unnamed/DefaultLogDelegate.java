package unnamed;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * The push log's default output ({@link LogUtils3#logger}): each line goes to the Android log at its level while
 * {@link LogUtils3#isLoggable()} (the system's log switch and the app's), the debug toast likewise; the other toasts always show.
 */
public class DefaultLogDelegate implements Logger6 {
    @Override
    public int debug(String tag, String msg) {
        return LogUtils3.isLoggable() ? Log.d(tag, msg) : 0;
    }

    @Override
    public int info(String tag, String msg) {
        return LogUtils3.isLoggable() ? Log.i(tag, msg) : 0;
    }

    @Override
    public int warn(String tag, String msg) {
        return LogUtils3.isLoggable() ? Log.w(tag, msg) : 0;
    }

    @Override
    public int warnWithThrowable(String tag, String msg, Throwable tr) {
        return LogUtils3.isLoggable() ? Log.w(tag, msg, tr) : 0;
    }

    @Override
    public int error(String tag, String msg) {
        return LogUtils3.isLoggable() ? Log.e(tag, msg) : 0;
    }

    @Override
    public int errorWithThrowable(String tag, String msg, Throwable tr) {
        return LogUtils3.isLoggable() ? Log.e(tag, msg, tr) : 0;
    }

    @Override
    public int verbose(String tag, String msg) {
        return LogUtils3.isLoggable() ? Log.v(tag, msg) : 0;
    }

    @Override
    public int verbose(String tag, Throwable tr) {
        return LogUtils3.isLoggable() ? Log.v(tag, stackTraceOf(tr)) : 0;
    }

    @Override
    public String stackTraceOf(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    @Override
    public void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDebugToast(Context context, String msg) {
        if (LogUtils3.isLoggable()) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLongToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
