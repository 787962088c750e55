package unnamed;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;

/** Tells a cancellation token's listener that the token is cancelled, once the token's own task has completed. */
public final class ActionWrapper implements OnSuccessListener<Void> {
    public final CancellationToken token;
    public final OnTokenCanceledListener listener;

    public ActionWrapper(CancellationToken token, OnTokenCanceledListener listener) {
        this.token = token;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Void unused) {
        listener.onCanceled();
    }
}
