package unnamed;

import okhttp3.internal.platform.Platform;

public interface PlatformLogger {

    /**
     * Default {@code PlatformLogger} implementation. It delegates to okhttp's {@link Platform},
     * logging only {@code msg} at {@code level}.
     */
    PlatformLogger DEFAULT = new PlatformLogger() {
        @Override public void log(int level, String tag, String msg) {
            // The tag is dropped and no throwable is passed, so only level and msg reach Platform.
            Platform.get().log(level, msg, null);
        }
    };

    /**
     * Logs given {@code msg} at given {@code level}.
     *
     * @see okhttp3.internal.platform.Platform#log(int, String, Throwable)
     */
    void log(int level,
             String tag,
             String msg);
}
