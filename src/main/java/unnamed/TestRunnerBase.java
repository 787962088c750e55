/*
 * Abstract Describable runner base: subclasses supply the Description and run2, while
 * countTestCases takes its count from that Description's testCount.
 */
package unnamed;

import org.junit.runner.notification.RunNotifier;

import org.junit.runner.Describable;
import org.junit.runner.Description;

public abstract class TestRunnerBase implements Describable {
    @Override
    public abstract Description getDescription();

    public int countTestCases() {
        return getDescription().testCount();
    }

    public abstract void run2(RunNotifier runNotifier);
}
