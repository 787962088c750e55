/*
 * CancellationToken backed by a ResultHolder<Void>. Cancellation counts as requested once the
 * holder reports completion, and clear() sets a null result on it. Each registered listener is
 * attached through ActionWrapper as a success listener on DownloadExecutors.serialExecutor.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnTokenCanceledListener;

public final class TaskHandle extends CancellationToken {
  private final ResultHolder<Void> resultHolder;

  public TaskHandle() {
    resultHolder = new ResultHolder<>();
  }

  @Override
  public final boolean isCancellationRequested() {
    return resultHolder.isComplete();
  }

  public final void clear() {
    resultHolder.setResult(null);
  }

  @Override
  public final CancellationToken onCanceledRequested(@NonNull OnTokenCanceledListener listener) {
    resultHolder.addOnSuccessListener(DownloadExecutors.serialExecutor,
        new ActionWrapper(this, listener));
    // Returns this token so registrations can be chained.
    return this;
  }
}
