/*
 * Builds a JUnit Suite whose child runners are all created through runChild, which here simply
 * asks the given RunnerBuilder. Overriding runChild therefore changes how every child class of the
 * suite is run.
 */
package unnamed;

import org.junit.runner.Runner;
import org.junit.runners.model.RunnerBuilder;

import org.junit.runners.Suite;
import org.junit.runners.model.InitializationError;

public class SuiteBuilder {

    public static SuiteBuilder create() {
        return new SuiteBuilder();
    }

    public Runner runChild(RunnerBuilder builder, Class<?> suiteClass) throws Throwable {
        return builder.runnerForClass(suiteClass);
    }

    public Runner createSuite(final RunnerBuilder builder, Class<?>[] classes) throws InitializationError {
        // The anonymous builder forwards each class to runChild on this SuiteBuilder instead of
        // calling builder directly.
        return new Suite(new RunnerBuilder() {

            @Override
            public Runner runnerForClass(Class<?> suiteClass) throws Throwable {
                return SuiteBuilder.this.runChild(builder, suiteClass);
            }
        }, classes);
    }
}
