/*
 * JUnit rule that times each test with a nanosecond clock and reports the duration to overridable
 * hooks. apply wraps the test in a StopwatchListener, a TestWatcher whose starting callback
 * records the start and whose succeeded, failed and skipped callbacks record the end before
 * passing the elapsed nanoseconds to the matching hook. JUnit runs finished after those, so it
 * reads the same stored end. Start and end are volatile, so getElapsedTime can be read from
 * another thread while a test runs.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import org.junit.AssumptionViolatedException;
import org.junit.rules.TestRule;
import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

public abstract class ElapsedTimeRule implements TestRule {
    /**
     * Replaceable through the second constructor; the default NanoClock reads System.nanoTime.
     */
    private final NanoClock clock;
    private volatile long startNanos;
    private volatile long endNanos;

    private void recordEnd() {
        this.endNanos = this.clock.now();
    }

    private void recordStart() {
        this.startNanos = this.clock.now();
        // Resetting the end to zero marks the test as running again, so a rule reused across tests
        // never reports the previous test's end.
        this.endNanos = 0;
    }

    public static long getElapsedNanos(final ElapsedTimeRule rule) {
        return rule.computeElapsedNanos();
    }

    private long computeElapsedNanos() {
        if (this.startNanos == 0L) {
            throw new IllegalStateException("Test has not started");
        }
        // Read once into a local because the volatile field could change between the zero check
        // and the subtraction; with start 1000 and now 4000 the result is 3000 while running, and
        // after a stop at 2500 it stays 1500.
        final long endNanos = this.endNanos;
        return (endNanos == 0 ? this.clock.now() : endNanos) - this.startNanos;
    }

    public static void startTiming(final ElapsedTimeRule rule) {
        rule.recordStart();
    }

    public static void stopTiming(final ElapsedTimeRule rule) {
        rule.recordEnd();
    }

    @Override
    public final Statement apply(Statement base, final Description description) {
        return new StopwatchListener().apply(base, description);
    }

    /**
     * TimeUnit.convert truncates, so 1,999,999 ns asked for in MILLISECONDS gives 1.
     */
    public long getElapsedTime(final TimeUnit timeUnit) {
        return timeUnit.convert(this.computeElapsedNanos(), TimeUnit.NANOSECONDS);
    }

    public ElapsedTimeRule() {
        this(new NanoClock());
    }

    public ElapsedTimeRule(final NanoClock clock) {
        this.clock = clock;
    }

    /**
     * All four hooks default to doing nothing; subclasses override only the ones they need.
     */
    public void onTestFinished(final long nanos, final Description description) {
    }

    public void onTestSucceeded(final long nanos, final Description description) {
    }

    public void onTestFailed(final long nanos, final Throwable t, final Description description) {
    }

    public void onAssumptionFailed(final long nanos, final AssumptionViolatedException e, final Description description) {
    }

    public static class NanoClock {
        public long now() {
            return System.nanoTime();
        }
    }

    /**
     * Inner class so each listener reports to the rule that created it; the private constructor
     * leaves apply as the place that creates one.
     */
    public class StopwatchListener extends TestWatcher {
        private StopwatchListener() {
        }

        @Override
        public void succeeded(final Description description) {
            ElapsedTimeRule.stopTiming(ElapsedTimeRule.this);
            ElapsedTimeRule.this.onTestSucceeded(ElapsedTimeRule.getElapsedNanos(ElapsedTimeRule.this), description);
        }

        @Override
        public void finished(final Description description) {
            // No stopTiming here: the end was already stored by succeeded, failed or skipped, so
            // this hook reports the same duration.
            ElapsedTimeRule.this.onTestFinished(ElapsedTimeRule.getElapsedNanos(ElapsedTimeRule.this), description);
        }

        @Override
        public void skipped(final AssumptionViolatedException exception, final Description description) {
            ElapsedTimeRule.stopTiming(ElapsedTimeRule.this);
            ElapsedTimeRule.this.onAssumptionFailed(ElapsedTimeRule.getElapsedNanos(ElapsedTimeRule.this), exception, description);
        }

        @Override
        public void failed(final Throwable e, final Description description) {
            ElapsedTimeRule.stopTiming(ElapsedTimeRule.this);
            ElapsedTimeRule.this.onTestFailed(ElapsedTimeRule.getElapsedNanos(ElapsedTimeRule.this), e, description);
        }

        @Override
        public void starting(final Description description) {
            ElapsedTimeRule.startTiming(ElapsedTimeRule.this);
        }
    }
}
