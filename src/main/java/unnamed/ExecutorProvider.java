package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.concurrent.ScheduledExecutorService;

/**
 * This class acts as a provider for executors.
 */
@Deprecated
@KeepForSdk
public class ExecutorProvider {

  /**
   * This is lazily created and, once set, never replaced, so every caller gets the same holder.
   */
  private static ScheduledExecutorHolder instance;

  /** Used to get the shared instance of the {@link ScheduledExecutorHolder}, created on first use. */
  @Deprecated
  @RecentlyNonNull
  @KeepForSdk
  public static synchronized ScheduledExecutorHolder getInstance() {
    // The synchronized method makes this check-then-create atomic, so concurrent first calls still
    // yield one instance.
    if (instance == null) {
      instance = new DefaultScheduledExecutorProvider();
    }
    return instance;
  }

  /**
   * No instances; access goes through getInstance.
   */
  private ExecutorProvider() {}

  /** Interface for classes that are able to provide executors. */
  public interface ScheduledExecutorHolder {

    /**
     * Gets a {@link ScheduledExecutorService}.
     *
     * @return the executor.
     */
    @Deprecated
    @RecentlyNonNull
    @KeepForSdk
    ScheduledExecutorService getExecutor();
  }
}
