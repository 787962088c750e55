/*
 * JUnit rule that runs each test statement under FailOnTimeout with a stored limit, unit and
 * stuck-thread flag. The values come from the factories, from the two-argument constructor (flag
 * off) or from the Builder, which defaults to zero seconds with the flag off.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import org.junit.internal.runners.statements.FailOnTimeout;
import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public class TimeoutRule implements TestRule {

    private final long timeout;
    private final TimeUnit unit;
    private final boolean lookForStuckThread;

    @Deprecated
    public TimeoutRule(int timeout) {
        // The int value is read as milliseconds.
        this(timeout, TimeUnit.MILLISECONDS);
    }

    public static TimeoutRule millis(long timeout) {
        return new TimeoutRule(timeout, TimeUnit.MILLISECONDS);
    }

    public static TimeoutRule seconds(long timeout) {
        return new TimeoutRule(timeout, TimeUnit.SECONDS);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean lookingForStuckThread = false;
        private long timeout = 0;
        private TimeUnit unit = TimeUnit.SECONDS;

        public TimeoutRule build() {
            return new TimeoutRule(this);
        }

        public Builder withTimeout(long timeout, TimeUnit timeUnit) {
            this.timeout = timeout;
            this.unit = timeUnit;

            return this;
        }

        public TimeUnit getUnit() {
            return unit;
        }

        public boolean isLookingForStuckThread() {
            return lookingForStuckThread;
        }

        public long getTimeout() {
            return timeout;
        }

        public Builder setLookingForStuckThread(boolean lookingForStuckThread) {
            this.lookingForStuckThread = lookingForStuckThread;
            return this;
        }
    }

    @Override
    public Statement apply(final Statement base, Description description) {
        // Exceptions from building the timeout statement are caught and deferred: the returned
        // statement throws only when the test runs, so bad parameters fail that test and not the
        // rule setup.
        try {
            return withTimeout(base);
        } catch (final Exception e) {
            return new Statement() {
                @Override
                public void evaluate() throws Throwable {
                    throw new RuntimeException("Invalid parameters for Timeout", e);
                }
            };
        }
    }

    public Statement withTimeout(Statement next) throws Exception {
        return FailOnTimeout.builder().withTimeout(timeout, unit).withLookingForStuckThread(lookForStuckThread)
                .build(next);
    }

    public final boolean isLookForStuckThread() {
        return lookForStuckThread;
    }

    public final long getTimeout(TimeUnit timeUnit) {
        // Converts from the stored unit and truncates toward zero: seconds(2) gives 2000 in
        // MILLISECONDS, while millis(1500) gives 1 in SECONDS.
        return timeUnit.convert(timeout, unit);
    }

    public TimeoutRule(long timeout, TimeUnit unit) {
        this.timeout = timeout;
        this.unit = unit;
        this.lookForStuckThread = false;
    }

    public TimeoutRule(final Builder builder) {
        // Copies the builder's values once, so later changes to the builder do not affect this
        // rule.
        this.timeout = builder.getTimeout();
        this.unit = builder.getUnit();
        this.lookForStuckThread = builder.isLookingForStuckThread();
    }

}
