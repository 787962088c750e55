/*
 * RunnerBuilder that gives JUnit 3 style classes, meaning those assignable to TestCase, a
 * JUnit38ClassRunner, and returns null for every other class, so this builder supplies no runner
 * for them.
 */
package unnamed;

import junit.framework.TestCase;
import org.junit.internal.runners.JUnit38ClassRunner;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

public class JUnit4RunnerBuilder extends RunnerBuilder {
    @Override
    public Runner runnerForClass(Class<?> testClass) throws Throwable {
        if (isTestClass(testClass)) {
            return new JUnit38ClassRunner(testClass);
        }
        return null;
    }

    public boolean isTestClass(Class<?> testClass) {
        return TestCase.class.isAssignableFrom(testClass);
    }
}
