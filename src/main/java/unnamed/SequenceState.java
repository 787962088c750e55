/*
 * Runs a list of camera states one after another as a single state. Each camera callback is
 * forwarded to the current child. When that child reports state Integer.MAX_VALUE, its listener is
 * detached and the next child is attached and started with the current session. After the last
 * child finishes, this state also sets itself to Integer.MAX_VALUE. The constructor attaches the
 * first child without starting it; the first child starts when onStarted is forwarded.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.List;

@RequiresApi(21)
public class SequenceState extends AbstractCameraState {
    /**
     * -1 means no child is attached yet, which is why every forwarding method checks index >= 0.
     */
    private int index = -1;
    private final List<AbstractCameraState> callbacks;

    public SequenceState(@NonNull List<AbstractCameraState> callbacks) {
        super();
        this.callbacks = callbacks;
        advance();
    }

    private void advance() {
        boolean started = (index == -1);
        // For an empty list, size - 1 is -1 and equals the initial index, so the constructor ends
        // the sequence at once.
        boolean ended = (index == callbacks.size() - 1);
        if (ended) {
            setState(Integer.MAX_VALUE);
        } else {
            index++;
            callbacks.get(index).addListener(new ResultCallback9() {
                @Override
                public void onResult(@NonNull AdLoadResult data, int state) {
                    if (state == Integer.MAX_VALUE) {
                        // The listener is removed before advancing, so a child that has finished
                        // cannot trigger another advance.
                        data.removeListener(this);
                        advance();
                    }
                }
            });
            // The first child is skipped here because the constructor runs before any session
            // exists. Later children start with the session this sequence already has.
            if (!started) callbacks.get(index).onStarted(getSession());
        }
    }

    @Override
    public void onStarted(@NonNull ActionContext context) {
        super.onStarted(context);
        // The guard matters for an empty list, where index stays -1 and callbacks.get would throw.
        if (index >= 0) callbacks.get(index).onStarted(context);
    }

    @Override
    public void onPreStart(@NonNull ActionContext session) {
        super.onPreStart(session);
        if (index >= 0) callbacks.get(index).onPreStart(session);
    }

    @Override
    public void onProgress(@NonNull ActionContext session, @NonNull CaptureRequest request, @NonNull CaptureResult partial) {
        super.onProgress(session, request, partial);
        if (index >= 0) callbacks.get(index).onProgress(session, request, partial);
    }

    @Override
    public void onCaptureStarted(@NonNull ActionContext session, @NonNull CaptureRequest request) {
        super.onCaptureStarted(session, request);
        if (index >= 0) callbacks.get(index).onCaptureStarted(session, request);
    }

    @Override
    public void onComplete(@NonNull ActionContext session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
        super.onComplete(session, request, result);
        if (index >= 0) callbacks.get(index).onComplete(session, request, result);
    }
}
