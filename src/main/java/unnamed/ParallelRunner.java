/*
 * Wraps the runners the superclass builds so that their children run concurrently on a thread
 * pool. forClasses turns on parallelism for the suite-level runner, so whole test classes run at
 * once. forMethods turns it on for each per-class runner, so the methods within a class run at
 * once. Every runner that is parallelized gets its own scheduler and its own cached thread pool,
 * and that pool is shut down and waited on when the runner's finished hook fires.
 */
package unnamed;

import org.junit.runner.Runner;
import org.junit.runners.ParentRunner;
import org.junit.runners.model.RunnerBuilder;
import org.junit.runners.model.RunnerScheduler;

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
   * Only a ParentRunner gets a scheduler. Any other runner is returned unchanged, so the
   * requested parallelism has no effect on it.
   */
  private static Runner parallelize(Runner runner) {
    if (runner instanceof ParentRunner) {
      ParentRunner parentRunner = (ParentRunner) runner;
      parentRunner.setScheduler(new RunnerScheduler() {
        // One pool per scheduler, so every parallelized runner gets a separate pool; a cached pool
        // starts a new thread whenever no idle one is free.
        private final ExecutorService executor = Executors.newCachedThreadPool();

        @Override
        public void schedule(Runnable childStatement) {
          // Submitting returns at once, so the parent keeps scheduling further children without
          // waiting for this one.
          executor.submit(childStatement);
        }

        @Override
        public void finished() {
          try {
            executor.shutdown();
            // Waits with no practical limit, so finished returns only once every child that was
            // submitted has completed. If the wait is interrupted, the stack trace goes to stderr
            // and the method returns.
            executor.awaitTermination(Long.MAX_VALUE, TimeUnit.NANOSECONDS);
          } catch (InterruptedException e) {
            e.printStackTrace(System.err);
          }
        }
      });

      return parentRunner;
    }
    return runner;
  }

  @Override
  public Runner runChild(RunnerBuilder runnerBuilder, Class<?> testClass) throws Throwable {
    Runner runner = super.runChild(runnerBuilder, testClass);
    // Applies to the runner for a single class, so its test methods become the concurrently
    // scheduled children.
    return parallelMethods ? parallelize(runner) : runner;
  }

  @Override
  public Runner createSuite(RunnerBuilder builder, Class<?>[] classes)
      throws InitializationError {
    Runner runner = super.createSuite(builder, classes);
    // Applies to the runner for the whole suite, so each test class becomes a concurrently
    // scheduled child.
    return parallelClasses ? parallelize(runner) : runner;
  }
}
