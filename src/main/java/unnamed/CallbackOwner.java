package unnamed;

import com.google.android.gms.tasks.Task;

/**
 * Holds the callback that a task's listener runnables ({@link SuccessNotifier}, {@link SyncRunnable}) tell, and the lock
 * they tell it under: once {@link #clear()} has run, a runnable that runs later tells nothing.
 */
public final class CallbackOwner {

    /** Told of a task's outcome: its result, or the task itself. */
    public interface Callback {
        void onSuccess(Object result);

        void onResult(Task task);
    }

    private final Object lock = new Object();
    private Callback callback;

    public CallbackOwner(Callback callback) {
        this.callback = callback;
    }

    public static Object getLock(CallbackOwner owner) {
        return owner.lock;
    }

    public static Callback getCallback(CallbackOwner owner) {
        return owner.callback;
    }

    public void clear() {
        synchronized (lock) {
            callback = null;
        }
    }
}
