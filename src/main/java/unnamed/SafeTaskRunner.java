/*
 * Runs the cleanup for one LogFileCleaner and hands any Exception to FileLogger instead of letting
 * it reach the executing thread.
 */
package unnamed;

public final class SafeTaskRunner implements Runnable {

    public final LogFileCleaner task;

    public SafeTaskRunner(LogFileCleaner task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            LogFileCleaner.runCleanup(task);
        } catch (Exception cause) {
            FileLogger.logThrowable(cause);
        }
    }
}
