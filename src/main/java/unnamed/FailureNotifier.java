package unnamed;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.MultipleFailureException;

public class FailureNotifier {

    private final Description description;
    private final FailureNotifier2 notifier;

    public FailureNotifier(FailureNotifier2 notifier, Description description) {
        this.notifier = notifier;
        this.description = description;
    }

    private void fireMultipleFailures(MultipleFailureException e) {
        for (Throwable each : e.getFailures()) {
            fireFailure(each);
        }
    }

    public void fireAssumptionFailure(AssumptionViolatedException e) {
        this.notifier.reportAssumptionFailure(new Failure(description, e));
    }

    public void fireTestFinished() {
        this.notifier.reportTestFinished(description);
    }

    public void fireFailure(Throwable targetException) {
        if (targetException instanceof MultipleFailureException) {
            fireMultipleFailures((MultipleFailureException) targetException);
        } else {
            this.notifier.reportFailure(new Failure(description, targetException));
        }
    }

    public void fireTestStarted() {
        this.notifier.reportTestStarted(description);
    }

    public void fireTestIgnored() {
        this.notifier.reportTestIgnored(description);
    }
}
