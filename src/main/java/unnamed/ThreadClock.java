package unnamed;

import android.os.SystemClock;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;

/**
 * Provides a way to access an accurate per-thread time source which may not increment when the
 * thread is not running.
 */
public abstract class ThreadClock {

  /**
   * Returns a (potentially arbitrary) per-thread time in milliseconds.
   */
  @KeepForSdk
  public static long getThreadTime(@RecentlyNonNull Token token) {
    // The token is not read. The value is CPU time of the calling thread, so readings from
    // different threads cannot be compared.
    return SystemClock.currentThreadTimeMillis();
  }
}
