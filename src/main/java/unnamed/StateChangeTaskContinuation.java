/*
 * Completes a StateChangeTask. When the callable's task finishes, it writes the owner's to state
 * into the engine if the task succeeded or the transition is backward.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class StateChangeTaskContinuation<T> implements Continuation<T, Task<T>> {


    public final StateChangeTask<T> owner;

    public StateChangeTaskContinuation(StateChangeTask<T> owner) {
        this.owner = owner;
    }

    @Override
    public Task<T> then(@NonNull Task<T> task) {
        if (task.isSuccessful() || owner.backward) {
            // move to the new state on success, or always when going backwards
            owner.engine.writeCurrentState(owner.engine, owner.to);
        }
        // The input task is returned unchanged, so callers still see its result or failure.
        return task;
    }
}
