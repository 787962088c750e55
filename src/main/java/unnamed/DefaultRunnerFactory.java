/*
 * Builds a new ClassRunner from the given RunnerBuilder on every createRunner call, serving as the
 * default TestRunnerFactory.
 */
package unnamed;

import org.junit.runners.model.InitializationError;

public class DefaultRunnerFactory implements TestRunnerFactory {
   @Override
   public TestRunnerBase createRunner(RunnerBuilder builder) throws InitializationError {
      return new ClassRunner(builder);
   }
}
