package unnamed;

import android.os.Looper;

/**
 * Runs its tasks one after another on the main thread, in the order they came ({@link DownloadExecutors#serialExecutor}).
 */
public final class SerialExecutor2 extends MainThreadExecutor {
    public SerialExecutor2() {
        super(Looper.getMainLooper());
    }
}
