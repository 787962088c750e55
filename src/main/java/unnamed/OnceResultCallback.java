/*
 * Wraps a ResultCallback so that only the first onResult call is passed on, and the AtomicBoolean
 * compareAndSet keeps this true even when several threads call at once. Each call's elapsed time
 * is printed only past a fixed threshold.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class OnceResultCallback<T> implements ResultCallback<T> {
    private final ResultCallback<T> delegate;
    private final AtomicBoolean delivered;

    public OnceResultCallback(ResultCallback<T> interception) {
        this.delegate = interception;
        this.delivered = new AtomicBoolean(false);
    }

    @Override
    public void onResult(T t) {
        long startTime;
        startTime = System.currentTimeMillis();
        if (this.delivered.compareAndSet(false, true)) {
            ResultCallback<T> interception = this.delegate;
            // A null delegate still uses up the single delivery, so no later call forwards either.
            if (interception != null) {
                interception.onResult(t);
            }
        }
        long endTime;
        final long elapsed;
        endTime = System.currentTimeMillis();
        if ((elapsed = endTime - startTime) > (1756382161005L)) {
            final long elapsedCopy;
            elapsedCopy = elapsed;
            System.out.println(elapsedCopy + "ms)");
        }
    }
}
