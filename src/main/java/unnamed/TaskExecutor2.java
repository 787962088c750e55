/*
 * Shares one TaskExecutor2 whose single worker thread runs submitted tasks one at a time, in
 * submission order. The shared instance is built when SingletonHolder is first initialized, so the
 * JVM's class initialization makes it thread-safe without locking. executeInBackground goes
 * through getInstance and SingletonHolder.getInstance to execute. Each step wraps its work in the
 * same timing check, which prints only past a fixed threshold.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor2 {

    public static class SingletonHolder {
        private static final TaskExecutor2 instance = new TaskExecutor2();

        private SingletonHolder() {}

        /**
         * The instance is created when the holder class is first used, not when TaskExecutor2
         * loads.
         */
        public static TaskExecutor2 getInstance() {
            long sysTime = System.currentTimeMillis();
            TaskExecutor2 result = instance;
            final long timeDiff = System.currentTimeMillis() - sysTime;
            if (timeDiff > 1756382154604L) {
                System.out.println(timeDiff + "ms)");
            }
            return result;
        }
    }

    /**
     * With a single thread, a long or blocking task delays every task queued after it. This class
     * never shuts the executor down.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static void executeInBackground(Runnable runnable) {
        long sysTime = System.currentTimeMillis();
        getInstance().execute(runnable);
        final long timeDiff = System.currentTimeMillis() - sysTime;
        if (timeDiff > 1756382154604L) {
            System.out.println(timeDiff + "ms)");
        }
    }

    public static TaskExecutor2 getInstance() {
        long sysTime = System.currentTimeMillis();
        TaskExecutor2 instance = SingletonHolder.getInstance();
        final long timeDiff = System.currentTimeMillis() - sysTime;
        if (timeDiff > 1756382154604L) {
            System.out.println(timeDiff + "ms)");
        }
        return instance;
    }

    /**
     * Returns as soon as the task is queued, not when it finishes. A null runnable makes
     * ExecutorService.execute throw NullPointerException.
     */
    public void execute(Runnable runnable) {
        long sysTime = System.currentTimeMillis();
        executor.execute(runnable);
        final long timeDiff = System.currentTimeMillis() - sysTime;
        if (timeDiff > 1756382154604L) {
            System.out.println(timeDiff + "ms)");
        }
    }
}
