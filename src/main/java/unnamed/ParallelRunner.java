package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.runners.model.InitializationError;

public class ParallelRunner extends SuiteBuilder {
  private final boolean parallelClasses;
  private final boolean parallelMethods;

  public ParallelRunner(boolean parallelClasses, boolean parallelMethods) {
    this.parallelClasses = parallelClasses;
    this.parallelMethods = parallelMethods;
  }

  public static SuiteBuilder forClasses() {
    return new ParallelRunner(true, false);
  }

  public static SuiteBuilder forMethods() {
    return new ParallelRunner(false, true);
  }

  /**
   * Only a ChildrenRunner gets a scheduler. Any other runner is returned unchanged, so the
   * requested parallelism has no effect on it.
   */
  private static TestRunnerBase parallelize(TestRunnerBase testRunnerBase) {
    if (testRunnerBase instanceof ChildrenRunner) {
      ChildrenRunner childrenRunner = (ChildrenRunner) testRunnerBase;
      childrenRunner.setScheduler(new ChildScheduler() {
        // Each parallelized runner gets its own cached pool. The pool starts a new thread whenever
        // no idle one is free, with no upper limit.
        private final ExecutorService executor = Executors.newCachedThreadPool();

        @Override
        public void execute(Runnable childStatement) {
          executor.submit(childStatement);
        }

        @Override
        public void shutdownAndAwait() {
          try {
            executor.shutdown();
            // Waits with no practical timeout until every submitted child finishes. An interrupt
            // is printed and the wait ends early.
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
          } catch (InterruptedException e) {
            e.printStackTrace(System.err);
          }
        }
      });

      return childrenRunner;
    }
    return testRunnerBase;
  }

  @Override
  public TestRunnerBase runChild(RunnerBuilder runnerBuilder, Class<?> testClass) throws Throwable {
    TestRunnerBase runner = super.runChild(runnerBuilder, testClass);
    // Method mode wraps each class runner so its methods run concurrently. Class mode wraps the
    // suite so its classes run concurrently.
    return parallelMethods ? parallelize(runner) : runner;
  }

  @Override
  public TestRunnerBase createSuite(RunnerBuilder builder, Class<?>[] classes)
      throws InitializationError {
    TestRunnerBase runner = super.createSuite(builder, classes);
    return parallelClasses ? parallelize(runner) : runner;
  }
}
