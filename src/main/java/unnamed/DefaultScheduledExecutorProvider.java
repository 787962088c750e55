package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/** The scheduled executor that {@link ExecutorProvider} hands out: one worker thread, its settings not changeable. */
public class DefaultScheduledExecutorProvider implements ExecutorProvider.ScheduledExecutorHolder {

  @Override
  public ScheduledExecutorService getExecutor() {
    return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1));
  }
}
