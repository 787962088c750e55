package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * The task that a {@link TaskCompletionSource} completes (gms's own task class is package-private): the task of a gms
 * {@code TaskCompletionSource}, which {@link #cancel()} cancels through its cancellation token.
 */
public final class ResultHolder<TResult> extends Task<TResult> {
    private final CancellationTokenSource cancellation = new CancellationTokenSource();
    private final com.google.android.gms.tasks.TaskCompletionSource<TResult> source =
            new com.google.android.gms.tasks.TaskCompletionSource<>(cancellation.getToken());
    private final Task<TResult> task = source.getTask();

    public void setResult(@Nullable TResult result) {
        source.setResult(result);
    }

    public void setException(@NonNull Exception exception) {
        source.setException(exception);
    }

    public boolean trySetResult(@Nullable TResult result) {
        return source.trySetResult(result);
    }

    public boolean trySetException(@NonNull Exception exception) {
        return source.trySetException(exception);
    }

    /** Cancels the task unless it is complete; gms tells its cancellation token's listeners on the main thread. */
    public void cancel() {
        cancellation.cancel();
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public TResult getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Nullable
    @Override
    public Exception getException() {
        return task.getException();
    }

    @NonNull
    @Override
    public Task<TResult> addOnSuccessListener(@NonNull OnSuccessListener<? super TResult> listener) {
        return task.addOnSuccessListener(listener);
    }

    @NonNull
    @Override
    public Task<TResult> addOnSuccessListener(@NonNull Executor executor, @NonNull OnSuccessListener<? super TResult> listener) {
        return task.addOnSuccessListener(executor, listener);
    }

    @NonNull
    @Override
    public Task<TResult> addOnSuccessListener(@NonNull Activity activity, @NonNull OnSuccessListener<? super TResult> listener) {
        return task.addOnSuccessListener(activity, listener);
    }

    @NonNull
    @Override
    public Task<TResult> addOnFailureListener(@NonNull OnFailureListener listener) {
        return task.addOnFailureListener(listener);
    }

    @NonNull
    @Override
    public Task<TResult> addOnFailureListener(@NonNull Executor executor, @NonNull OnFailureListener listener) {
        return task.addOnFailureListener(executor, listener);
    }

    @NonNull
    @Override
    public Task<TResult> addOnFailureListener(@NonNull Activity activity, @NonNull OnFailureListener listener) {
        return task.addOnFailureListener(activity, listener);
    }
}
