/*
 * Holds a log message with optional format arguments and an optional throwable, exposed only
 * through getters. EMPTY is a shared instance whose message, arguments and throwable are all null.
 */
package unnamed;

public class LogResult {
    public static LogResult EMPTY = new LogResult(null);

    private Object[] args;
    private Throwable throwable;
    private String message;

    public Object[] getArgs() {
        return this.args;
    }

    public Throwable getThrowable() {
        return this.throwable;
    }

    public String getMessage() {
        return this.message;
    }

    public LogResult(String message) {
        // The single-argument form leaves args and throwable null, so callers of both getters must
        // handle null.
        this(message, null, null);
    }

    public LogResult(String message, Object[] args, Throwable throwable) {
        this.message = message;
        this.throwable = throwable;
        this.args = args;
    }
}
