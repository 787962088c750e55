/*
 * Runs each submitted Runnable on the thread of the Looper given at construction, by posting it to
 * a Handler bound to that looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that posts runnables to a {@link Handler} bound to a given {@link Looper}.
 */
@KeepForSdk
public class MainThreadExecutor implements Executor {
    private final Handler handler;

    /**
     * Creates a {@link MainThreadExecutor}, bound to the given looper.
     */
    @KeepForSdk
    public MainThreadExecutor(@RecentlyNonNull Looper looper) {
        handler = new Handler(looper);
    }

    /**
     * Posts the runnable to the looper's handler.
     */
    @Override
    public final void execute(@RecentlyNonNull Runnable runnable) {
        // Queues rather than runs: the runnable executes later on the looper thread, in posting
        // order, even when execute is called from that same thread.
        handler.post(runnable);
    }
}
