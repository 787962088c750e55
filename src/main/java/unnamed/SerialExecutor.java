package unnamed;

import com.google.common.base.Preconditions;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.concurrent.GuardedBy;

import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Collects runnables with their executors until drained; runnables added afterwards run right away.
 */
@GwtIncompatible
public final class SerialExecutor {

    private static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());

    /** Queue of pending tasks, most recently added first. */
    @GuardedBy("this")
    private Task queueHead;

    /**
     * Once set by drainQueue, this flag is never cleared, so each instance drains at most once.
     */
    @GuardedBy("this")
    /** Whether the queue has already been drained. */
    private boolean isThreadActive;

    /**
     * Executes a runnable with the provided executor and logs a warning when it throws a {@link
     * RuntimeException}.
     *
     * @param runnable Runnable to execute.
     * @param executor Executor to execute the runnable.
     */
    private static void executeSafely(final Runnable runnable, final Executor executor) {
        // A RuntimeException from one executor, such as a rejection, is logged and swallowed so
        // the remaining tasks still run. Errors still propagate.
        try {
            executor.execute(runnable);
        } catch (RuntimeException e) {
            logger.log(
                    Level.SEVERE,
                    ("RuntimeException while executing runnable "
                            + runnable
                            + " with executor "
                            + executor),
                    e);
        }
    }

    /**
     * Adds a runnable to the queue, or executes it right away if the queue has already been drained.
     *
     * @param runnable    Runnable to execute.
     * @param executor    Executor to execute the runnable.
     */
    public void execute(final Runnable runnable, final Executor executor) {
        checkNotNull(runnable, "Runnable was null.");
        checkNotNull(executor, "Executor was null.");
        synchronized (this) {
            if (!isThreadActive) {
                // New tasks are pushed at the front, so the list runs newest first until
                // drainQueue reverses it.
                queueHead = new Task(runnable, executor, queueHead);
                return;
            }
        }
        // This runs outside the lock, so a slow executor does not hold the monitor, and a
        // re-entrant call cannot deadlock on it.
        executeSafely(runnable, executor);
    }

    /**
     * Drains the queue once, executing all tasks therein in the order they were added.
     */
    public void drainQueue() {
        Task nextToRun;
        synchronized (this) {
            // Only the first call drains; any later call returns at once.
            if (isThreadActive) {
                return;
            }
            isThreadActive = true;
            nextToRun = queueHead;
            // Detaching the list under the lock lets tasks run without holding it. Because the
            // flag is already set, execute calls from now on run directly.
            queueHead = null;
        }
        // The list is reversed in place to restore insertion order: adding A, B, C leaves C→B→A,
        // and reversing gives A→B→C.
        Task reversedHead = null;
        while (nextToRun != null) {
            Task thisRun = nextToRun;
            nextToRun = nextToRun.next;
            thisRun.next = reversedHead;
            reversedHead = thisRun;
        }
        while (reversedHead != null) {
            executeSafely(reversedHead.runnable, reversedHead.executor);
            reversedHead = reversedHead.next;
        }
    }

    /** Task class for the queue of tasks to process. */
    public static final class Task {
        public final Runnable runnable;
        public final Executor executor;
        public Task next;

        public Task(Runnable runnable, Executor executor, Task next) {
            this.runnable = runnable;
            this.executor = executor;
            this.next = next;
        }
    }
}
