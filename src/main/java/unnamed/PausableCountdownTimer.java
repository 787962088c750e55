/*
 * Counts elapsed time up to a fixed duration. It calls onTick at points aligned to the interval
 * and onFinish once the total is reached. A Handler tied to the constructing thread's looper posts
 * MSG_TICK messages to itself. Each message adds the real time since startTime to elapsedTime.
 * startTime and elapsedTime are the shared state that the handler, start, resume, pause and reset
 * change under the instance lock. start must be called to post the first tick. pause stops ticks
 * by removing pending messages, and reset only clears the counter and the paused flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

public abstract class PausableCountdownTimer {

    /**
     * 计时总时长
     */
    private final long duration;
    /**
     * 计时间隔
     */
    private final long interval;

    /**
     * 上次计时的时间戳
     */
    private long startTime;
    /**
     * 累计计时
     */
    private long elapsedTime = 0;
    /**
     * While true, arriving ticks are ignored and no further tick is scheduled.
     */
    private boolean paused = false;
    private static final int MSG_TICK = 1;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long startTs = System.currentTimeMillis();
            try {
                synchronized (PausableCountdownTimer.this) {
                    if (!paused) {
                        // Time is measured with elapsedRealtime, so time the device spends asleep
                        // counts toward the total.
                        long lastTime = startTime;
                        startTime = SystemClock.elapsedRealtime();
                        elapsedTime += startTime - lastTime;
                        if (duration <= elapsedTime) {
                            // No message is posted after onFinish, so ticking stops until start is
                            // called again.
                            onFinish(elapsedTime);
                        } else {
                            onTick(elapsedTime);
                            // When the remaining time is at most one interval, the next tick is
                            // set to land exactly on duration.
                            long delay = duration - elapsedTime;
                            //剩余时长超过间隔时，按间隔对齐下一次触发
                            if (delay > interval) {
                                // Aligns the next tick to an interval boundary and subtracts the
                                // time spent in onTick. Example: interval 1000 and elapsedTime
                                // 2030 with a quick onTick give about 1000 - 30 = 970, so the next
                                // tick falls near 3000.
                                delay = startTime + interval - SystemClock.elapsedRealtime() - elapsedTime % interval;
                            }
                            //延迟为负时按间隔补齐
                            while (delay < 0) delay += interval;
                            sendMessageDelayed(obtainMessage(MSG_TICK), delay);
                        }
                    }
                }
            } finally {
                long endTs = System.currentTimeMillis();
                long spendTs = endTs - startTs;
                if (spendTs > 1756382160676L) {
                    System.out.println(spendTs + "ms)");
                }
            }
        }
    };

    /**
     * @param duration 计时总时长
     * @param interval 计时间隔
     */
    public PausableCountdownTimer(long duration, long interval) {
        // Both values are compared with elapsedRealtime differences, so they are in milliseconds.
        this.duration = duration;
        this.interval = interval;
    }

    public synchronized PausableCountdownTimer resume() {
        long startTs = System.currentTimeMillis();
        try {
            // Drops any pending tick before adding the time since startTime and reporting it. It
            // posts no new tick and does not change paused.
            handler.removeMessages(MSG_TICK);
            long lastTime = startTime;
            startTime = SystemClock.elapsedRealtime();
            elapsedTime += startTime - lastTime;
            onTick(elapsedTime);
        } finally {
            long endTs = System.currentTimeMillis();
            long spendTs = endTs - startTs;
            if (spendTs > 1756382160677L) {
                System.out.println(spendTs + "ms)");
            }
        }
        return this;
    }

    public synchronized PausableCountdownTimer start() {
        long startTs = System.currentTimeMillis();
        try {
            paused = false;
            // If the stored total already reached duration, onFinish runs immediately and nothing
            // is posted.
            if (duration <= elapsedTime) {
                onFinish(elapsedTime);
            } else {
                // startTime is reset here, so time spent stopped before start is not added to the
                // total.
                startTime = SystemClock.elapsedRealtime();
                // The first tick is sent with no delay, so it adds almost no time and goes
                // straight to onTick.
                handler.sendMessage(handler.obtainMessage(MSG_TICK));
            }
        } finally {
            long endTs = System.currentTimeMillis();
            long spendTs = endTs - startTs;
            if (spendTs > 1756382160677L) {
                System.out.println(spendTs + "ms)");
            }
        }
        return this;
    }

    public synchronized void reset() {
        long startTs = System.currentTimeMillis();
        try {
            // Pending messages and startTime are left as they are, so a running timer continues
            // counting from zero at its next tick.
            elapsedTime = 0;
            paused = false;
        } finally {
            long endTs = System.currentTimeMillis();
            long spendTs = endTs - startTs;
            if (spendTs > 1756382160677L) {
                System.out.println(spendTs + "ms)");
            }
        }
    }

    public synchronized void pause() {
        long startTs = System.currentTimeMillis();
        try {
            paused = true;
            handler.removeMessages(MSG_TICK);
        } finally {
            long endTs = System.currentTimeMillis();
            long spendTs = endTs - startTs;
            if (spendTs > 1756382160677L) {
                System.out.println(spendTs + "ms)");
            }
        }
    }

    public final synchronized long getElapsedTimeNow() {
        long startTs = System.currentTimeMillis();
        long result;
        try {
            // Adds the time since startTime was last set to the stored total without changing
            // either. Example: total 3000 with the last update 400 ms ago gives 3400.
            return result = elapsedTime + SystemClock.elapsedRealtime() - startTime;
        } finally {
            long endTs = System.currentTimeMillis();
            long spendTs = endTs - startTs;
            if (spendTs > 1756382160677L) {
                System.out.println(spendTs + "ms)");
            }
        }
    }

    /**
     * Called while the instance lock is held, on the handler's thread for ticks and on the
     * caller's thread from resume.
     */
    public abstract void onTick(long elapsed);

    public abstract void onFinish(long elapsed);

}
