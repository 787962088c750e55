/*
 * Performs one engine state transition when called. If the engine is no longer in the from state,
 * it logs a warning and returns a canceled task without running the callable. Otherwise it runs
 * the callable and chains a StateChangeTaskContinuation on the job worker's executor. That
 * continuation writes the to state into the engine, using the backward flag to decide whether to
 * write it after a failure.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.engine.orchestrator.CameraOrchestrator;
import com.otaliastudios.cameraview.engine.orchestrator.CameraState;
import com.otaliastudios.cameraview.internal.WorkerHandler;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class StateChangeTask<T> implements Callable<Task<T>> {

    @NonNull
    public final StatefulCameraEngine engine;
    @NonNull
    public final CameraState from;
    @NonNull
    public final CameraState to;
    public final Callable<Task<T>> callable;
    @NonNull
    public final String name;
    /**
     * True for a transition to a lower state. The continuation then writes the to state even when
     * the task fails.
     */
    public final boolean backward;

    public StateChangeTask(@NonNull StatefulCameraEngine engine,
                    @NonNull CameraState from,
                    @NonNull String name,
                    @NonNull CameraState to,
                    Callable<Task<T>> callable,
                    boolean backward) {
        this.engine = engine;
        this.from = from;
        this.name = name;
        this.to = to;
        this.callable = callable;
        this.backward = backward;
    }

    @Override
    public Task<T> call() throws Exception {
        // The check runs when the job executes, not when it is scheduled. A transition queued
        // behind one that left the engine in a different state is therefore canceled instead of
        // run.
        if (engine.getCurrentState() != from) {
            CameraLogger.create(CameraOrchestrator.class.getSimpleName()).w(name.toUpperCase(), "- State mismatch, aborting. current:",
                    engine.getCurrentState(), "from:", from, "to:", to);
            return Tasks.forCanceled();
        }

        // The worker is looked up by the transition name, so the state write runs on that job's
        // executor.
        WorkerHandler worker = engine.workers.getJobWorker(name);
        Executor executor = worker.getExecutor();
        return callable.call().continueWithTask(executor, new StateChangeTaskContinuation<>(this));
    }
}
