package unnamed;


import java.util.List;

import org.junit.runner.Result;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;

public class FailureResultBuilder {
    private final List<Failure> failures;

    public FailureResultBuilder(List<Failure> list) {
        this.failures = list;
    }

    public Result run() {
        Result result = new Result();
        RunListener createListener = result.createListener();
        for (Failure failure : this.failures) {
            try {
                createListener.testFailure(failure);
            } catch (Exception e) {
                throw new RuntimeException("I can't believe this happened");
            }
        }
        return result;
    }
}
