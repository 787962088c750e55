/*
 * Paces batches of frames against a steady microsecond schedule at a fixed frame rate. It records
 * how far real time has drifted behind that schedule, so callers can see how many batches they are
 * behind or shift times by the lag.
 */
package unnamed;

public class FrameRateController {
    private long baseTime;
    private int fps;
    private long frames;
    private long lag;

    public FrameRateController(int fps) {
        this.fps = fps;
    }

    public static long computeMicros(long value, int rate) {
        // Duration in microseconds of value frames at rate frames per second. For example, 1 frame
        // at 30 fps is 33333. A rate of 0 throws ArithmeticException.
        return (value * 1000000) / rate;
    }

    public static long computeMillis(long value, int rate) {
        return (value * 1000) / rate;
    }

    public int framesBehind(int frameCount) {
        long currentLag = this.lag;
        if (currentLag == 0) {
            return 0;
        }
        // Counts the whole batches of frameCount frames that fit in the last recorded lag. For
        // example, a lag of 100000 at 30 fps with 1 frame gives 3.
        return (int) (currentLag / computeMicros(frameCount, this.fps));
    }

    public long subtractLag(long time) {
        return time - this.lag;
    }

    // Returns the scheduled time in microseconds; resyncs when falling two or more batches behind
    public long throttle(int frameCount) {
        long count = frameCount;
        long frameMicros = computeMicros(count, this.fps);
        // now is moved back by one batch duration. On the very first call, baseTime is anchored to
        // it.
        long now = System.nanoTime() / 1000 - frameMicros;
        long framesSoFar = this.frames;
        if (framesSoFar == 0) {
            this.baseTime = now;
        }
        long expected = this.baseTime + computeMicros(framesSoFar, this.fps);
        long drift = now - expected;
        if (drift >= frameMicros * 2) {
            this.baseTime = now;
            // On resync, frames restarts at this batch's count rather than 0, so the next call
            // does not re-anchor baseTime.
            this.frames = count;
            this.lag = drift;
            return now;
        }
        this.lag = 0L;
        this.frames += count;
        return expected;
    }
}
