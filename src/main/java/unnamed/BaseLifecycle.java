package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A task that runs on the main thread after a delay, then every interval, while the app is in the
 * foreground (written from {@link AntiAddictionController} and {@link NightCurfewTask}):
 * {@link #onPause()} stops it, {@link #onResume()} starts it again unless {@link #stopTask()} ended it.
 */
public abstract class BaseLifecycle implements Runnable {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long interval = 10 * 1000;
    private long delay;
    private boolean stopped;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            BaseLifecycle.this.run();
            if (!stopped && interval > 0) {
                handler.postDelayed(this, interval);
            }
        }
    };

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void startSchedule() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, delay);
    }

    public void cancelSchedule() {
        handler.removeCallbacks(tick);
    }

    public void stopTask() {
        stopped = true;
        cancelSchedule();
    }

    public void onResume() {
        if (!stopped) {
            startSchedule();
        }
    }

    public void onPause() {
        cancelSchedule();
    }
}
