package unnamed;

import com.google.android.gms.tasks.OnTokenCanceledListener;

/** Routes a cancellation token's cancellation back to a {@link TaskCompletionSource}: its task is cancelled. */
public final class CancelListener implements OnTokenCanceledListener {
    private final TaskCompletionSource source;

    public CancelListener(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public void onCanceled() {
        TaskCompletionSource.taskOf(source).cancel();
    }
}
