/*
 * Extends the task-wrapping executor to scheduling: each schedule call passes its Runnable or
 * Callable through the inherited wrapTask once and forwards the result, with the same delay,
 * period and unit, to the delegate, returning the delegate's ScheduledFuture unchanged. The same
 * delegate goes to the superclass constructor and is kept here for the scheduling methods.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A scheduled executor that passes every task through {@code wrapTask} before handing it to the
 * delegate scheduled executor.
 */
@GwtIncompatible
@CanIgnoreReturnValue
public abstract class TaskWrappingScheduledExecutorService extends TaskWrappingExecutorService
        implements ScheduledExecutorService {

    /**
     * Typed as ScheduledExecutorService so the schedule methods can call it directly.
     */
    public final ScheduledExecutorService delegate;

    /** Constructor for use by subclasses. */
    public TaskWrappingScheduledExecutorService(ScheduledExecutorService delegate) {
        super(delegate);
        this.delegate = delegate;
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        return delegate.schedule(wrapTask(command), delay, unit);
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return delegate.schedule(wrapTask(callable), delay, unit);
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(
            Runnable command, long initialDelay, long period, TimeUnit unit) {
        // wrapTask runs once per call here, so every periodic run executes the same wrapped
        // object.
        return delegate.scheduleAtFixedRate(wrapTask(command), initialDelay, period, unit);
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(
            Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return delegate.scheduleWithFixedDelay(wrapTask(command), initialDelay, delay, unit);
    }
}
