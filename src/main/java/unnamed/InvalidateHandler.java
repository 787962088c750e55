/*
 * Delivers drawable updates on the main thread: a message whose what is MSG_INVALIDATE redraws the
 * FrameDrawable, and any other what value is passed to every frame listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 通知回调给监听者的消息处理器
 *
 */
public class InvalidateHandler extends Handler {

    public static final int MSG_INVALIDATE = -1;
    /**
     * Weak so queued messages do not keep the drawable alive; once it is collected, messages are
     * dropped.
     */
    private final WeakReference<FrameDrawable> drawableRef;

    public InvalidateHandler(FrameDrawable drawable) {
        super(Looper.getMainLooper());
        drawableRef = new WeakReference<>(drawable);
    }

    @Override
    public void handleMessage(Message msg) {
        FrameDrawable drawable = drawableRef.get();
        if (drawable == null) {
            return;
        }
        if (msg.what == MSG_INVALIDATE) {
            drawable.invalidateSelf();
        } else {
            for (FrameListener listener : drawable.frameListeners) {
                listener.onFrameReady(msg.what);
            }
        }
    }
}
