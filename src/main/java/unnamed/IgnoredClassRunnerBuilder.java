/*
 * Gives classes annotated with @Ignore a runner that reports them as ignored. For any other class
 * it returns null, meaning this builder supplies no runner.
 */
package unnamed;

import org.junit.internal.builders.IgnoredClassRunner;
import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

import org.junit.Ignore;

public class IgnoredClassRunnerBuilder extends RunnerBuilder {
    @Override
    public Runner runnerForClass(Class<?> testClass) {
        if (testClass.getAnnotation(Ignore.class) != null) {
            return new IgnoredClassRunner(testClass);
        }
        return null;
    }
}
