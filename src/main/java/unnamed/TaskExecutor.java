/*
 * Process-wide singleton, created lazily through a holder class, that hands runnables to a cached
 * thread pool. execute is a static shortcut for getInstance().post. Each method times itself and
 * prints the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    /**
     * A cached pool reuses idle threads and starts a new one whenever none is free, so a posted
     * task does not wait behind others.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static void execute(Runnable runnable) {
        long currentTimeMillis = System.currentTimeMillis();
        TaskExecutor.getInstance().post(runnable);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382154603L) {
            System.out.println(elapsed + "ms)");
        }
    }

    public static TaskExecutor getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        TaskExecutor instance = TaskExecutor.InstanceHolder.get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382154603L) {
            System.out.println(elapsed + "ms)");
        }
        return instance;
    }

    public void post(Runnable runnable) {
        long currentTimeMillis = System.currentTimeMillis();
        this.executor.execute(runnable);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382154603L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * The holder class is initialized, and INSTANCE created, on the first call to get; JVM class
     * initialization guarantees a single instance without explicit locking.
     */
    public static class InstanceHolder {
        private static final TaskExecutor INSTANCE = new TaskExecutor();

        private InstanceHolder() {
        }

        public static TaskExecutor get() {
            long currentTimeMillis = System.currentTimeMillis();
            TaskExecutor instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382154603L) {
                System.out.println(elapsed + "ms)");
            }
            return instance;
        }
    }

    /**
     * Private, so getInstance is the only way to obtain the executor.
     */
    private TaskExecutor() {
    }
}
