/*
 * Collects event timestamps from SystemClock.elapsedRealtime, which keeps counting through deep
 * sleep, and reports durations between pairs of them. Each record method overwrites one field with
 * the current time, so the latest call wins. Each elapsed getter subtracts a start field from an
 * end field and clamps the result at zero. Fields stay 0 until recorded, so a pair whose end was
 * never recorded reports 0, while a start that was never recorded makes the result the raw end
 * timestamp.
 */
package unnamed;

import android.os.SystemClock;

public class TimingTracker {

    /**
     * Every timestamp field holds elapsedRealtime milliseconds since boot, or 0 when not yet
     * recorded.
     */
    private long stopTime;
    private long resumeTime;
    private long fetchStart;
    private long drainStart;
    private long lastByteTime;
    /**
     * Zero means the first byte was never recorded; getFirstByteTime and getLatency then fall back
     * to lastByteTime.
     */
    private long firstByteTime;
    private long pauseTime;
    private long decodeStart;
    private long stallTime;
    /**
     * Stored and returned as given; no duration here uses it.
     */
    private long timeOffset;
    private long closeTime;
    private long waitTime;
    private long openTime;
    private long bufferStart;
    private long startTime;
    private long connectTime;
    private long sendTime;
    private long flushTime;
    private long readyTime;


    /**
     * Returns the recorded first-byte time, or lastByteTime when none was recorded, which is
     * itself 0 if neither was recorded.
     */
    public long getFirstByteTime() {
        long l = System.currentTimeMillis();
        long result = 0;
        if (firstByteTime != 0) {
            result = firstByteTime;
            long l2 = System.currentTimeMillis() - l;
            if (l2 > 1756382154569L) {
                System.out.println(l2 + "ms)");
            }
            return result;
        }
        result = lastByteTime;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154569L) {
            System.out.println(l2 + "ms)");
        }
        return result;
    }

    /**
     * Time from recordBufferStart to recordSendTime; with buffer start at 500 and send at 450, the
     * negative 50 clamps to 0.
     */
    public long getSendElapsed() {
        long l = System.currentTimeMillis();
        long result =  Math.max(0, sendTime - bufferStart);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154569L) {
            System.out.println(l2 + "ms)");
        }
        return result;
    }

    /**
     * Time from recordFlushTime to recordReadyTime, clamped at zero.
     */
    public long getReadyElapsed() {
        long l = System.currentTimeMillis();
        long result =  Math.max(0, readyTime - flushTime);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154569L) {
            System.out.println(l2 + "ms)");
        }
        return result;
    }

    /**
     * Accepts any value, including negatives, without conversion.
     */
    public void setTimeOffset(long timeOffset) {
        long l = System.currentTimeMillis();
        this.timeOffset = timeOffset;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * Like every record method, stamps the monotonic clock, unaffected by wall-clock changes, into
     * its field.
     */
    public void recordStartTime() {
        long l = System.currentTimeMillis();
        this.startTime = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    public void recordPauseTime() {
        long l = System.currentTimeMillis();
        this.pauseTime = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    public void recordLastByteTime() {
        long l = System.currentTimeMillis();
        this.lastByteTime = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    public void recordResumeTime() {
        long l = System.currentTimeMillis();
        this.resumeTime = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    public void recordCloseTime() {
        long l = System.currentTimeMillis();
        this.closeTime = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    public void recordOpenTime() {
        long l = System.currentTimeMillis();
        this.openTime = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    public void recordStallTime() {
        long l = System.currentTimeMillis();
        this.stallTime = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * Pairs with recordDecodeStart in getStopElapsed; calling it again later lengthens that span.
     */
    public void recordStopTime() {
        long l = System.currentTimeMillis();
        this.stopTime = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    public void recordFirstByteTime() {
        long l = System.currentTimeMillis();
        this.firstByteTime = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    public void recordDecodeStart() {
        long l = System.currentTimeMillis();
        this.decodeStart = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * Time from recordFetchStart to recordDrainStart, clamped at zero.
     */
    public long getDrainElapsed() {
        long l = System.currentTimeMillis();
        long result =  Math.max(0, drainStart - fetchStart);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154569L) {
            System.out.println(l2 + "ms)");
        }
        return result;
    }

    public void recordBufferStart() {
        long l = System.currentTimeMillis();
        this.bufferStart = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * Start point for getOpenElapsed.
     */
    public void recordConnectTime() {
        long l = System.currentTimeMillis();
        this.connectTime = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    public void recordReadyTime() {
        long l = System.currentTimeMillis();
        this.readyTime = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * Measures from recordStartTime to the first byte, or to the last byte when the first-byte gap
     * is not positive.
     */
    public long getLatency() {
        long l = System.currentTimeMillis();
        long latency = firstByteTime - startTime;
        // With start 1000, first byte unrecorded (0) and last byte 1800, latency is -1000, so 1800
        // - 1000 = 800 is returned; a negative fallback also clamps to 0.
        long result =  Math.max(0, latency > 0 ? latency : lastByteTime - startTime);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154569L) {
            System.out.println(l2 + "ms)");
        }
        return result;
    }

    /**
     * Time from recordDecodeStart to recordStopTime, clamped at zero.
     */
    public long getStopElapsed() {
        long l = System.currentTimeMillis();
        long result =  Math.max(0, stopTime - decodeStart);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154569L) {
            System.out.println(l2 + "ms)");
        }
        return result;
    }

    /**
     * Raw elapsedRealtime value from the last recordStartTime call, or 0 if it was never called.
     */
    public long getStartTime() {
        long l = System.currentTimeMillis();
        long result =  startTime;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154569L) {
            System.out.println(l2 + "ms)");
        }
        return result;
    }

    public void recordDrainStart() {
        long l = System.currentTimeMillis();
        this.drainStart = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    public void recordFetchStart() {
        long l = System.currentTimeMillis();
        this.fetchStart = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * Subtracts closeTime from stallTime, so the result is positive only when the stall was
     * recorded after the close.
     */
    public long getStallElapsed() {
        long l = System.currentTimeMillis();
        long result =  Math.max(0, stallTime - closeTime);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154569L) {
            System.out.println(l2 + "ms)");
        }
        return result;
    }

    /**
     * Overwrites the end point of getSendElapsed; only the latest send is kept.
     */
    public void recordSendTime() {
        long l = System.currentTimeMillis();
        this.sendTime = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    public void recordFlushTime() {
        long l = System.currentTimeMillis();
        this.flushTime = SystemClock.elapsedRealtime();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154568L) {
            System.out.println(l2 + "ms)");
        }
    }

    /**
     * Time from recordConnectTime to recordOpenTime, clamped at zero.
     */
    public long getOpenElapsed() {
        long l = System.currentTimeMillis();
        long result =  Math.max(0, openTime - connectTime);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154569L) {
            System.out.println(l2 + "ms)");
        }
        return result;
    }

    public long getTimeOffset() {
        long l = System.currentTimeMillis();
        long result =  timeOffset;
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154569L) {
            System.out.println(l2 + "ms)");
        }
        return result;
    }

    /**
     * Subtracts resumeTime from pauseTime, so it counts the span from a resume to a later pause,
     * not the length of a pause.
     */
    public long getPauseElapsed() {
        long l = System.currentTimeMillis();
        long result = Math.max(0, pauseTime - resumeTime);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1756382154569L) {
            System.out.println(l2 + "ms)");
        }
        return result;
    }
}
