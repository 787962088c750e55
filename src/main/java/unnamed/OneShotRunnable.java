/*
 * Wraps a Runnable so this wrapper runs it at most once after a normal return, and carries a
 * caller-supplied public timestamp.
 */
package unnamed;

public class OneShotRunnable implements Runnable {

    private Runnable delegate;
    public long timestamp;

    public OneShotRunnable(Runnable delegate, long timestamp) {
        this.delegate = delegate;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        try {
            if (delegate != null) {
                delegate.run();
                // Cleared only after run returns normally. If the delegate throws, the field stays
                // set and the delegate runs again on the next call.
                delegate = null; //只执行一次
            }
        } catch (Throwable throwable) {
            // Every throwable is swallowed, so run never propagates one. Only NoClassDefFoundError
            // is dropped without a stack trace.
            if (!(throwable instanceof NoClassDefFoundError)) {
                throwable.printStackTrace();
            }
        }
    }
}
