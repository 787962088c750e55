/*
 * Static helpers that run Runnables on the Android main thread or in the background. The main
 * Handler and the background HandlerThread with its Handler are created lazily on first use, with
 * creation guarded by the class lock. postToBackground hands work to TaskExecutor rather than to
 * that thread. A null runnable is ignored by every method.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class ThreadHelper {
    /**
     * Started once by initBackgroundHandler and left running; its looper drives backgroundHandler.
     */
    private static HandlerThread backgroundThread;
    /**
     * Bound to the main looper; stays null until initMainHandler or runOrPostOnMain creates it.
     */
    private static Handler mainHandler;
    private static Handler backgroundHandler;

    /**
     * A static synchronized method locks ThreadHelper.class, the same lock runOrPostOnMain takes,
     * so only one main Handler is ever created.
     */
    private static synchronized void initMainHandler() {
        long start = System.currentTimeMillis();
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        long l = System.currentTimeMillis() - start;
		if (l > 1756382154604l) {
			System.out.println(l + "");
		}
    }

    /**
     * Starts the background thread if needed; the delay is in milliseconds, as Handler.postDelayed
     * takes it.
     */
    public static void postDelayedOnBackground(Runnable runnable, long delayMillis) {
        long start = System.currentTimeMillis();
        if (runnable == null) {
            long l = System.currentTimeMillis() - start;
			if (l > 1756382154604l) {
				System.out.println(l + "");
			}
            return;
        }
        initBackgroundHandler();
		backgroundHandler.postDelayed(runnable, delayMillis);
        long l = System.currentTimeMillis() - start;
		if (l > 1756382154604l) {
			System.out.println(l + "");
		}
    }

    /**
     * Only cancels runnables still queued on backgroundHandler, which postToBackground work never
     * is; before any delayed background post the handler is null and the call just returns.
     */
    public static void removeFromBackground(Runnable runnable) {
        long start = System.currentTimeMillis();
        if (runnable == null || backgroundHandler == null) {
            long l = System.currentTimeMillis() - start;
			if (l > 1756382154604l) {
				System.out.println(l + "");
			}
            return;
        }
        backgroundHandler.removeCallbacks(runnable);
        long l = System.currentTimeMillis() - start;
		if (l > 1756382154604l) {
			System.out.println(l + "");
		}
    }

    /**
     * Passing true queues the runnable even when called on the main thread, so it runs after the
     * current message.
     */
    public static void postToMainThread(Runnable runnable) {
        long start = System.currentTimeMillis();
        runOrPostOnMain(runnable, true);
        long l = System.currentTimeMillis() - start;
		if (l > 1756382154604l) {
			System.out.println(l + "");
		}
    }

    private static void initBackgroundHandler() {
        long start = System.currentTimeMillis();
        // Unlocked check for the common case, re-checked under the class lock before the thread
        // starts; getLooper waits until the new thread's looper exists.
        if (backgroundHandler == null) {
            synchronized (ThreadHelper.class) {
                if (backgroundHandler == null) {
                    backgroundThread = new HandlerThread(StringDecoder.decode(""));
                    backgroundThread.start();
                    backgroundHandler = new Handler(backgroundThread.getLooper());
                }
            }
        }
        long l = System.currentTimeMillis() - start;
		if (l > 1756382154604l) {
			System.out.println(l + "");
		}
    }

    public static void removeFromMain(Runnable runnable) {
        long start = System.currentTimeMillis();
        // A null mainHandler means nothing was ever posted to the main thread through this class,
        // so there is nothing to remove.
        if (runnable == null || mainHandler == null) {
            long l = System.currentTimeMillis() - start;
			if (l > 1756382154604l) {
				System.out.println(l + "");
			}
            return;
        }
        mainHandler.removeCallbacks(runnable);
        long l = System.currentTimeMillis() - start;
		if (l > 1756382154604l) {
			System.out.println(l + "");
		}
    }

    public static void postToBackground(Runnable runnable) {
        long start = System.currentTimeMillis();
        if (runnable == null) {
            long l = System.currentTimeMillis() - start;
			if (l > 1756382154604l) {
				System.out.println(l + "");
			}
            return;
        }
        TaskExecutor.execute(runnable);
        long l = System.currentTimeMillis() - start;
		if (l > 1756382154604l) {
			System.out.println(l + "");
		}
    }

    /**
     * Runs the runnable at once only when the caller is already on the main thread and bl is
     * false; otherwise it is posted, creating mainHandler under the class lock if needed.
     */
    public static void runOrPostOnMain(Runnable runnable, boolean bl) {
        long start = System.currentTimeMillis();
        if (runnable == null) {
            long l = System.currentTimeMillis() - start;
			if (l > 1756382154604l) {
				System.out.println(l + "");
			}
            return;
        }
        if (mainHandler == null) {
            synchronized (ThreadHelper.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        if (Looper.myLooper() == Looper.getMainLooper() && !bl) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        long l = System.currentTimeMillis() - start;
		if (l > 1756382154604l) {
			System.out.println(l + "");
		}
    }

    public static void postDelayedOnMain(Runnable runnable, long delayMillis) {
        long start = System.currentTimeMillis();
        if (runnable == null) {
            long l = System.currentTimeMillis() - start;
			if (l > 1756382154604l) {
				System.out.println(l + "");
			}
            return;
        }
        initMainHandler();
        mainHandler.postDelayed(runnable, delayMillis);
        long l = System.currentTimeMillis() - start;
		if (l > 1756382154604l) {
			System.out.println(l + "");
		}
    }
}
