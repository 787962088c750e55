/*
 * Runnable that, while holding the owner's lock, hands the stored Task to the owner's current
 * callback if one is set.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class SyncRunnable implements Runnable {
  public final CallbackOwner owner;
  public final Task callback;

  public SyncRunnable(
      CallbackOwner owner, Task callback) {
    this.owner = owner;
    this.callback = callback;
  }

  @Override
  public final void run() {
    synchronized (CallbackOwner.getLock(owner)) {
      // Does nothing when no callback is registered.
      if (CallbackOwner.getCallback(owner) != null) {
        CallbackOwner.getCallback(owner).onResult(callback);
      }
    }
  }
}
