/*
 * Producer side of a Task: it owns one ResultHolder, which getTask hands out as the Task, and
 * completes it by delegating result and exception calls to that holder; the try variants return
 * the holder's boolean outcome.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.Task;

public class TaskCompletionSource<TResult> {
   private final ResultHolder<TResult> task = new ResultHolder<>();

   public TaskCompletionSource() {
   }


   public void setResult(@Nullable TResult result) {
      task.setResult(result);
   }

   public void setException(@RecentlyNonNull Exception exception) {
      task.setException(exception);
   }

   public boolean trySetException(@RecentlyNonNull Exception exception) {
      return task.trySetException(exception);
   }

   public boolean trySetResult(@Nullable TResult result) {
      return task.trySetResult(result);
   }

   /**
    * Passes this source to a CancelListener registered for cancellation requests on the token.
    */
   public TaskCompletionSource(@RecentlyNonNull CancellationToken baseTask) {
      baseTask.onCanceledRequested(new CancelListener(this));
   }

   public static ResultHolder taskOf(TaskCompletionSource source) {
      return source.task;
   }

   @NonNull
   public Task<TResult> getTask() {
      return task;
   }
}
