package unnamed;

import android.text.TextUtils;

/** A tag's file log, from {@link Logger3#forTag}: writes a message to the app's log file when one is set. */
public class TaggedLogger {
    private final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public boolean isLoggable(String message) {
        String path = AppBusiness.instance.logPath;
        if (TextUtils.isEmpty(path) || message == null) {
            return false;
        }
        return FileUtil.appendToFile(path, tag + ": " + message + "\r\n");
    }
}
