/*
 * Runs one camera action as a state machine tied to an ActionContext session. bind registers the
 * action and calls onStarted at once if the session already has a last result for it; otherwise
 * onStarted waits for the next onCaptureStarted. setState tells listeners of each change, and
 * Integer.MAX_VALUE is the terminal state, which unregisters the action and calls onTerminated.
 * attach ends a live action early through onPreStart and a jump to that terminal state. Subclasses
 * fill in the empty hooks, which share the session field.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
public abstract class AbstractCameraState implements AdLoadResult {
    /**
     * Starts at 0; Integer.MAX_VALUE means terminal.
     */
    private int state;
    private final List<ResultCallback9> listeners = new ArrayList<>();
    private ActionContext session;
    /**
     * Set by bind when the session has no last result yet, and cleared by the deferred onStarted
     * or by attach.
     */
    private boolean pendingStart;

    @Override
    public final void attach(@NonNull ActionContext s1) {
        s1.removeAction(this);
        if (!isTerminal()) {
            onPreStart(s1);
            // setState unregisters through the stored session, not s1, so bind must have set the
            // session first.
            setState(Integer.MAX_VALUE);
        }
        this.pendingStart = false;
    }

    public boolean isTerminal() {
        return this.state == Integer.MAX_VALUE;
    }

    @Override
    public void addListener(@NonNull ResultCallback9 l) {
        // Duplicates are ignored, and a new listener gets the current state at once.
        if (!this.listeners.contains(l)) {
            this.listeners.add(l);
            l.onResult(this, getState());
        }
    }

    public void onPreStart(@NonNull ActionContext s) {
    }

    @Override
    public void removeListener(@NonNull ResultCallback9 l) {
        this.listeners.remove(l);
    }

    @NonNull
    public ActionContext getSession() {
        return this.session;
    }

    @Override
    public void onProgress(@NonNull ActionContext s, @NonNull CaptureRequest req, @NonNull CaptureResult res) {
    }

    public final void setState(int state) {
        // A repeated value notifies nobody, so the terminal cleanup runs only on the first change
        // to Integer.MAX_VALUE.
        if (state == this.state) return;
        this.state = state;
        // Over a copy: a listener may remove itself while it is told (SequenceState does).
        for (ResultCallback9 l : new ArrayList<>(this.listeners)) l.onResult(this, state);
        if (state == Integer.MAX_VALUE) {
            this.session.removeAction(this);
            onTerminated(this.session);
        }
    }

    public void onTerminated(@NonNull ActionContext s) {
    }

    @Override
    public void onComplete(@NonNull ActionContext s, @NonNull CaptureRequest req, @NonNull TotalCaptureResult result) {
    }

    @NonNull
    public <T> T getCharacteristicOrDefault(@NonNull CameraCharacteristics.Key<T> key, @NonNull T defVal) {
        // Needs the session from bind; a key missing from the characteristics falls back to
        // defVal.
        T val = this.session.getCharacteristics(this).get(key);
        if (val == null) {
            val = defVal;
        }
        return val;
    }

    @Override
    public final int getState() {
        return this.state;
    }

    @CallSuper
    public void onStarted(@NonNull ActionContext s) {
        this.session = s;
    }

    @Override
    public final void bind(@NonNull ActionContext s) {
        this.session = s;
        s.addAction(this);
        // A non-null last result means the session is already running, so start now instead of
        // waiting for a capture.
        if (s.getLastResult(this) != null) {
            onStarted(s);
        } else {
            this.pendingStart = true;
        }
    }

    @Override
    @CallSuper
    public void onCaptureStarted(@NonNull ActionContext s, @NonNull CaptureRequest req) {
        if (this.pendingStart) {
            onStarted(s);
            this.pendingStart = false;
        }
    }
}
