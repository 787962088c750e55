package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.otaliastudios.cameraview.engine.orchestrator.CameraOrchestrator;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;

import java.util.concurrent.Callable;

/**
 * A {@link CameraOrchestrator} that tracks a current and a target
 * {@link CameraState}, both starting at {@link CameraState#OFF}.
 */
public class StatefulCameraEngine extends CameraOrchestrator {

    /** The callback given at construction, which hands out the worker of each job. */
    final CameraOrchestrator.Callback workers;
    private CameraState targetState;
    private CameraState currentState;
    private int transitionId;

    public StatefulCameraEngine(@NonNull CameraOrchestrator.Callback ops) {
        super(ops);
        this.workers = ops;
        // Both the current and target states start at OFF.
        this.targetState = this.currentState = CameraState.OFF;
        this.transitionId = 0;
    }

    /**
     * Sets the current state of the given engine.
     *
     * @param engine the engine to update
     * @param state  the new current state
     * @return the state that was set
     */
    public static CameraState writeCurrentState(StatefulCameraEngine engine, CameraState state) {
        // Writes the state without checks and leaves targetState unchanged.
        engine.currentState = state;
        return state;
    }

    /**
     * Schedules an action to be run on the engine thread only if at
     * least the required state is reached.
     *
     * @param name         the task name
     * @param state        the required state
     * @param runnable the task to run
     * @return a task
     */
    @NonNull
    public Task<Void> scheduleState(@NonNull String name,
                                    @NonNull final CameraState state,
                                    @NonNull final Runnable runnable) {
        return schedule(name, true, new Runnable() {
            @Override
            public void run() {
                // The state is checked when the task runs, not when it is scheduled. Below the
                // required state, the runnable is skipped.
                if (getCurrentState().isAtLeast(state)) {
                    runnable.run();
                }
            }
        });
    }

    public void postState(@NonNull String name,
                          @NonNull final CameraState state,
                          long delay,
                          @NonNull final Runnable runnable) {
        scheduleDelayed(name, true, delay, new Runnable() {
            @Override
            public void run() {
                if (getCurrentState().isAtLeast(state)) {
                    runnable.run();
                }
            }
        });
    }

    public boolean hasPendingTransitions() {
        synchronized (mJobsLock) {
            for (CameraOrchestrator.Job<?> info : this.mJobs) {
                // Only transitions whose titles contain " >> " or " << ", as built by changeState,
                // are considered.
                if (!info.name.contains(" >> ") && !info.name.contains(" << ")) {
                    continue;
                }

                // A transition counts as pending only while its task is not complete.
                if (info.source.getTask().isComplete()) {
                    continue;
                }

                return true;
            }
            return false;
        }
    }

    /**
     * Changes the state of the pipeline.
     *
     * @param from     the current state
     * @param to       the new state
     * @param stateful passed on to the scheduled job
     * @param callable operation to run
     * @param <T>      the task result type
     * @return a task
     */
    @NonNull
    public <T> Task<T> changeState(@NonNull final CameraState from,
                                      @NonNull final CameraState to,
                                      boolean stateful,
                                      @NonNull final Callable<Task<T>> callable) {
        // The id is taken before enqueueing. On completion the target is reset only if no later
        // changeState has run, so a newer target is never overwritten.
        final int id = ++transitionId;
        this.targetState = to;

        // Backward means to is below from. It picks the "<<" title and makes the continuation
        // record the new state even on failure.
        final boolean backward = !to.isAtLeast(from);
        final String title = backward ? (from.name() + " << " + to.name()) : (from.name() + " >> " + to.name());
        Task<T> task = schedule(title, stateful, new StateChangeTask<>(this, from, title, to, callable, backward));
        return task.addOnCompleteListener(new OnCompleteListener<T>() {
            @Override
            public void onComplete(@NonNull Task<T> task) {
                if (id == transitionId) {
                    // The target falls back to the state actually reached. After a failed forward
                    // step that is still from.
                    targetState = currentState;
                }
            }
        });
    }

    @NonNull
    public CameraState getCurrentState() {
        return this.currentState;
    }

    @NonNull
    public CameraState getTargetState() {
        return this.targetState;
    }
}
