package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Runs a capture stage and ends it once a capture completes after the time given has passed
 * (its {@link Combinators#withTimeout}). The stage's states are passed on as this one's.
 */
@RequiresApi(21)
public class TimeoutCaptureStage extends AbstractCameraState {

    private final long timeoutMillis;
    private final AbstractCameraState stage;
    private long startMillis;

    public TimeoutCaptureStage(long timeoutMillis, @NonNull AbstractCameraState stage) {
        this.timeoutMillis = timeoutMillis;
        this.stage = stage;
    }

    @Override
    public void onStarted(@NonNull ActionContext session) {
        super.onStarted(session);
        startMillis = System.currentTimeMillis();
        stage.addListener(new ResultCallback9() {
            @Override
            public void onResult(@NonNull AdLoadResult data, int state) {
                setState(state);
                if (state == Integer.MAX_VALUE) {
                    data.removeListener(this);
                }
            }
        });
        stage.onStarted(session);
    }

    @Override
    public void onPreStart(@NonNull ActionContext session) {
        super.onPreStart(session);
        stage.onPreStart(session);
    }

    @Override
    public void onCaptureStarted(@NonNull ActionContext session, @NonNull CaptureRequest request) {
        super.onCaptureStarted(session, request);
        stage.onCaptureStarted(session, request);
    }

    @Override
    public void onProgress(@NonNull ActionContext session, @NonNull CaptureRequest request, @NonNull CaptureResult partial) {
        super.onProgress(session, request, partial);
        stage.onProgress(session, request, partial);
    }

    @Override
    public void onComplete(@NonNull ActionContext session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
        super.onComplete(session, request, result);
        stage.onComplete(session, request, result);
        if (!isTerminal() && System.currentTimeMillis() > startMillis + timeoutMillis) {
            stage.attach(session);
            setState(Integer.MAX_VALUE);
        }
    }
}
