package unnamed;

import com.google.android.gms.tasks.Task;
import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

/**
 * Represents a continuation that turns a result into a new task.
 *
 * @param <TResult> Result type of the Task.
 * @param <TContinuationResult> Result type of the continuation.
 */
public interface Continuation2<TResult, TContinuationResult> {
  /**
   * Returns the task that continues from the given result.
   */
  @NonNull
  Task<TContinuationResult> then(@RecentlyNonNull TResult result) throws Exception;
}
