package unnamed;

import org.junit.runners.Suite;
import org.junit.runners.model.InitializationError;

public class SuiteBuilder {

    public static SuiteBuilder create() {
        return new SuiteBuilder();
    }

    public TestRunnerBase runChild(RunnerBuilder2 arg, Class<?> suiteClass) throws Throwable {
        return arg.runnerFor(suiteClass);
    }

    public TestRunnerBase createSuite(final RunnerBuilder2 arg, Class<?>[] classes) throws InitializationError {
        return new Suite(new RunnerBuilder2() {

            @Override
            public TestRunnerBase runnerFor(Class<?> suiteClass) throws Throwable {
                return SuiteBuilder.this.runChild(arg, suiteClass);
            }
        }, classes);
    }
}
