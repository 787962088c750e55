package unnamed;

import java.util.concurrent.TimeUnit;

import org.junit.internal.runners.statements.FailOnTimeout;
import org.junit.runners.model.Statement;

/**
 * Runs a {@link Releasable} under JUnit's {@link FailOnTimeout}: it fails with a timeout exception when the
 * release does not finish in time.
 */
public final class TimeoutGuard {
    private long timeout;
    private TimeUnit unit = TimeUnit.SECONDS;
    private boolean lookingForStuckThread;

    private TimeoutGuard() {
    }

    public static TimeoutGuard builder() {
        return new TimeoutGuard();
    }

    public TimeoutGuard withTimeout(long timeout, TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
        return this;
    }

    public TimeoutGuard withLookingForStuckThread(boolean lookingForStuckThread) {
        this.lookingForStuckThread = lookingForStuckThread;
        return this;
    }

    public Releasable build(final Releasable next) {
        final Statement guarded = FailOnTimeout.builder()
                .withTimeout(timeout, unit)
                .withLookingForStuckThread(lookingForStuckThread)
                .build(new Statement() {
                    @Override
                    public void evaluate() throws Throwable {
                        next.release();
                    }
                });
        return new Releasable() {
            @Override
            public void release() throws Throwable {
                guarded.evaluate();
            }
        };
    }
}
