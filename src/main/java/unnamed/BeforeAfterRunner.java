/*
 * Runs a test class's class-level setup methods, then a given statement, then its class-level
 * teardown methods, reporting each problem to a RunNotifier as a failure for one description.
 * evaluate fixes the order: a setup failure skips the statement, while teardown still runs in the
 * finally block.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunNotifier;

@Deprecated
public class BeforeAfterRunner {
    private final Runnable statement;
    private RunNotifier notifier;
    private TestClassMethods testClass;
    private Description description;

    public BeforeAfterRunner(RunNotifier notifier, TestClassMethods testClass, Description description, Runnable statement) {
        this.notifier = notifier;
        this.testClass = testClass;
        this.description = description;
        this.statement = statement;
    }

    private void runBefores() throws FailedBefore {
        try {
            try {
                for (Method each : this.testClass.getBeforeClassMethods()) {
                    // Invoked with a null target, so each method must be static, and the first one
                    // that throws stops the remaining setup methods.
                    each.invoke(null);
                }
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            }
        } catch (AssumptionViolatedException e) {
            // A violated assumption aborts without reporting any failure.
            throw new FailedBefore();
        } catch (Throwable e) {
            addFailure(e);
            throw new FailedBefore();
        }
    }

    private void runAfters() {
        // Every teardown method runs even when an earlier one throws, so two throwing methods
        // produce two failures.
        for (Method each : this.testClass.getAfterClassMethods()) {
            try {
                each.invoke(null);
            } catch (InvocationTargetException e) {
                addFailure(e.getTargetException());
            } catch (Throwable th) {
                addFailure(th);
            }
        }
    }

    public void addFailure(Throwable targetException) {
        this.notifier.fireTestFailure(new Failure(this.description, targetException));
    }

    public void evaluate() {
        // FailedBefore only signals that setup stopped, while exceptions from the statement itself
        // are not caught here and propagate after teardown.
        try {
            runBefores();
            runStatement();
        } catch (FailedBefore th) {
        } finally {
            runAfters();
        }
    }

    public void runStatement() {
        this.statement.run();
    }
}
