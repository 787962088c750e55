/*
 * Binds one JUnit Description to a RunNotifier so callers can report a single test's lifecycle
 * events without passing the description each time. Failures are unpacked: a
 * MultipleFailureException is split so that each contained throwable is reported as its own
 * Failure.
 */
package unnamed;

import org.junit.runner.notification.RunNotifier;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.MultipleFailureException;

public class FailureNotifier {

    private final Description description;
    private final RunNotifier notifier;

    public FailureNotifier(RunNotifier notifier, Description description) {
        this.notifier = notifier;
        this.description = description;
    }

    /**
     * Recurses through fireFailure, so a MultipleFailureException nested inside another one is
     * also flattened into separate failures.
     */
    private void fireMultipleFailures(MultipleFailureException e) {
        for (Throwable each : e.getFailures()) {
            fireFailure(each);
        }
    }

    /**
     * Assumption failures go to fireTestAssumptionFailed rather than fireTestFailure, which keeps
     * them apart from real failures.
     */
    public void fireAssumptionFailure(AssumptionViolatedException e) {
        this.notifier.fireTestAssumptionFailed(new Failure(description, e));
    }

    public void fireTestFinished() {
        this.notifier.fireTestFinished(description);
    }

    public void fireFailure(Throwable targetException) {
        if (targetException instanceof MultipleFailureException) {
            fireMultipleFailures((MultipleFailureException) targetException);
        } else {
            this.notifier.fireTestFailure(new Failure(description, targetException));
        }
    }

    public void fireTestStarted() {
        this.notifier.fireTestStarted(description);
    }

    public void fireTestIgnored() {
        this.notifier.fireTestIgnored(description);
    }
}
