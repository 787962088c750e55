/*
 * Forwards each overridden ListeningExecutorService call to the executor returned by delegate().
 * Subclasses supply that executor and can override single methods to add behavior around the
 * forwarded call.
 */
package unnamed;

import com.google.common.collect.ForwardingObject;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Callable;

@CanIgnoreReturnValue
@GwtIncompatible
public abstract class ForwardingListeningExecutorService
extends ForwardingObject
implements ListeningExecutorService {
    /**
     * Called on each submit, so each call goes to whatever executor it returns at that moment.
     */
    @Override
    public abstract ListeningExecutorService delegate();

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> callable) {
        return delegate().submit(callable);
    }

    @Override
    public ListenableFuture<?> submit(Runnable runnable) {
        return delegate().submit(runnable);
    }

    @Override
    public <T> ListenableFuture<T> submit(Runnable runnable, T result) {
        return delegate().submit(runnable, result);
    }
}
