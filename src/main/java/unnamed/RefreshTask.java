/*
 * Advances a frame drawable's timing on each tick by reading the current frame's delay, setting
 * the next frame time and rescheduling itself while the drawable is visible, running and unpaused.
 * It also posts handler messages, one at the last frame when frame listeners exist and one with
 * what -1.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class RefreshTask extends BaseTask {
    public RefreshTask(FrameDrawable frameDrawable) {
        super(frameDrawable);
    }

    @Override
    public void tick() {
        long delay = drawable.frames.getDelay(drawable.frameIndex);
        if (delay >= 0) {
            // A 100 ms delay at uptime 5000 gives a nextFrameTime of 5100.
            drawable.nextFrameTime = SystemClock.uptimeMillis() + delay;
            if (drawable.isVisible() && drawable.running && !drawable.paused) {
                // Removing first means a repeated tick does not stack further scheduled copies of
                // this task.
                drawable.scheduler.remove(this);
                drawable.scheduledTask = drawable.scheduler.schedule(this, delay, TimeUnit.MILLISECONDS);
            }
            if (!drawable.frameListeners.isEmpty() && drawable.getCurrentIndex() == drawable.frames.getFrameCount() - 1) {
                drawable.handler.sendEmptyMessageAtTime(drawable.getMessageWhat(), drawable.nextFrameTime);
            }
        } else {
            // A negative delay stops the animation.
            drawable.nextFrameTime = Long.MIN_VALUE;
            drawable.running = false;
        }
        // The hasMessages check keeps -1 messages from piling up, and time 0 is already past, so
        // the message is delivered as soon as the handler is free.
        if (drawable.isVisible() && !drawable.handler.hasMessages(-1)) {
            drawable.handler.sendEmptyMessageAtTime(-1, 0);
        }
    }
}
