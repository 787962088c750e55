package unnamed;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.engine.orchestrator.CameraState;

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
        // Runs only if the engine is still in from. Otherwise the task returns canceled without
        // calling the callable.
        if (engine.getCurrentState() != from) {
            StatefulCameraEngine.LOG.warn(name.toUpperCase(), "- State mismatch, aborting. current:",
                    engine.getCurrentState(), "from:", from, "to:", to);
            return ResultFactory.canceled();
        }

        // The worker is looked up by the transition title, and its executor runs the continuation.
        Worker worker = engine.workers.get(name);
        Executor executor = worker.getExecutor();
        // The current state is updated only after the callable's task finishes.
        return callable.call().continueWith(executor, new StateChangeTaskContinuation<>(this));
    }
}
