/*
 * Passes a finished Task's result to the owner's current callback, reading and calling that
 * callback while holding the owner's lock; if no callback is set, the result is dropped.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class SuccessNotifier implements Runnable {

    public final CallbackOwner owner;
    public final Task response;

    public SuccessNotifier(CallbackOwner owner, Task response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        synchronized (CallbackOwner.getLock(owner)) {
            if (CallbackOwner.getCallback(owner) != null) {
                CallbackOwner.getCallback(owner).onSuccess(response.getResult());
            }
        }
    }
}
