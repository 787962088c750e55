/*
 * Contract for building a TestRunnerBase from a JUnit RunnerBuilder; it may throw
 * InitializationError.
 */
package unnamed;

import org.junit.runners.model.RunnerBuilder;

import org.junit.runners.model.InitializationError;

public interface TestRunnerFactory {
    TestRunnerBase createRunner(RunnerBuilder builder) throws InitializationError;
}
