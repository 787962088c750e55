/*
 * Delivers a load result to a LoadCallback2 on the main thread, with one method for success and
 * one for failure. Both do nothing when the callback is null, and both time their work.
 */
package unnamed;

public class CallbackDispatcher {
    /**
     * Returns before the callback runs, because onSuccess is called later from a runnable posted
     * through ThreadHelper.postToMainThread.
     */
    public static <T> void dispatchSuccess(final LoadCallback2<T> callback, final T data) {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            ThreadHelper.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    // Times only the callback's own work on the main thread, and prints the
                    // elapsed milliseconds just when they exceed the fixed threshold.
                    long runStartTime = System.currentTimeMillis();
                    callback.onSuccess(data);
                    long runEndTime = System.currentTimeMillis();
                    long runElapsed = runEndTime - runStartTime;
                    if (runElapsed > 1756382154550L) {
                        System.out.println(runElapsed + "ms)");
                    }
                }
            });
        }
        // This outer timing covers only the null check and the posting, not the callback, which is
        // timed on its own inside the runnable.
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382154551L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Takes a raw LoadCallback2 and passes the message to onFail unchanged.
     */
    public static void dispatchFailure(final LoadCallback2 callback, final String message) {
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            ThreadHelper.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    long runStartTime = System.currentTimeMillis();
                    callback.onFail(message);
                    long runEndTime = System.currentTimeMillis();
                    long runElapsed = runEndTime - runStartTime;
                    if (runElapsed > 1756382154551L) {
                        System.out.println(runElapsed + "ms)");
                    }
                }
            });
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382154551L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
