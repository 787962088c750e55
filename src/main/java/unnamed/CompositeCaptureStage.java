package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

/**
 * Composite of several capture stages.
 *
 */
@RequiresApi(21)
public class CompositeCaptureStage extends AbstractCameraState {

    /**
     * The list that contains all the capture stages.
     */
    private final List<AbstractCameraState> callbacks;

    /**
     * The list that contains all the pending capture stages.
     */
    private final List<AbstractCameraState> pending;

    /**
     * Instantiates a new CompositeCaptureStage object.
     *
     * @param list The list of capture stages.
     */
    public CompositeCaptureStage(@NonNull final List<AbstractCameraState> list) {
        this.callbacks = new ArrayList<>(list);
        this.pending = new ArrayList<>(list);


        // Make sure that the state of compound is terminated after the terminal
        // state of all inner completions
        for (final AbstractCameraState state : list) {
            state.addListener(new ResultCallback9() {
                @Override
                public void onResult(@NonNull final AdLoadResult result, final int state) {
                    if (state == Integer.MAX_VALUE) {
                        pending.remove(result);
                    }

                    if (pending.isEmpty()) {
                        setState(Integer.MAX_VALUE);
                    }
                }
            });
        }
    }

    @Override
    public void onStarted(@NonNull final ActionContext context) {
        super.onStarted(context);

        for (final AbstractCameraState stage : callbacks) {

            // Skip stages that are already terminated
            if (!stage.isTerminal()) {
                stage.onStarted(context);
            }
        }
    }

    @Override
    public void onPreStart(@NonNull final ActionContext context) {
        super.onPreStart(context);

        for (final AbstractCameraState stage : callbacks) {

            // Skip stages that are already terminated
            if (!stage.isTerminal()) {
                stage.onPreStart(context);
            }
        }
    }

    @Override
    public void onProgress(@NonNull final ActionContext context,
                           @NonNull final CaptureRequest req,
                           @NonNull final CaptureResult partialResult) {
        super.onProgress(context, req, partialResult);

        for (final AbstractCameraState stage : callbacks) {

            // Skip stages that are already terminated
            if (!stage.isTerminal()) {
                stage.onProgress(context, req, partialResult);
            }
        }
    }

    @Override
    public void onCaptureStarted(@NonNull final ActionContext context, @NonNull final CaptureRequest req) {
        super.onCaptureStarted(context, req);

        for (final AbstractCameraState stage : callbacks) {

            // Skip stages that are already terminated
            if (!stage.isTerminal()) {
                stage.onCaptureStarted(context, req);
            }
        }
    }

    @Override
    public void onComplete(@NonNull final ActionContext context,
                           @NonNull final CaptureRequest req,
                           @NonNull final TotalCaptureResult result) {
        super.onComplete(context, req, result);

        for (final AbstractCameraState stage : callbacks) {

            // Skip stages that are already terminated
            if (!stage.isTerminal()) {
                stage.onComplete(context, req, result);
            }
        }
    }
}
