/*
 * Builds a JUnit Result that records a given list of failures without running any test. Each
 * Failure is fed, in list order, to the Result's own listener, so the Result's failure list and
 * failure count mirror the input list.
 */
package unnamed;


import java.util.List;

import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

public class FailureResultBuilder {
    private final List<Failure> failures;

    public FailureResultBuilder(List<Failure> failures) {
        this.failures = failures;
    }

    public Result run() {
        Result result = new Result();
        RunListener listener = result.createListener();
        for (Failure failure : this.failures) {
            try {
                listener.testFailure(failure);
            } catch (Exception e) {
                throw new RuntimeException("I can't believe this happened");
            }
        }
        return result;
    }
}
