package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Util;

import android.annotation.TargetApi;
import android.media.AudioTimestamp;
import android.media.AudioTrack;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/**
 * Polls timestamps from an {@link AudioTrack} and tracks whether its position is advancing.
 */
public final class AudioPositionTracker {

    /**
     * If no timestamp arrives within 0.5 s of a reset, the tracker moves to the waiting state.
     */
    private static final int STALL_THRESHOLD_US = 500_000;
    private static final int STATE_PLAYING = 2;
    private static final int SLOW_POLL_INTERVAL_US = 10_000_000;
    private static final int STATE_TIMESTAMP_READY = 1;
    private static final int PAUSE_POLL_INTERVAL_US = 500_000;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PAUSED = 4;
    private static final int FAST_POLL_INTERVAL_US = 10_000;
    private static final int STATE_WAITING = 3;
    @Nullable
    private final AudioTimestampPoller audioTimestampPoller;
    private long sampleIntervalUs;
    private long lastCheckTimeUs;
    private int state;
    private long initialFramePosition;
    private long resetTimeUs;

    /**
     * @param audioTrack The audio track to wrap.
     */
    public AudioPositionTracker(AudioTrack audioTrack) {
        // Without a timestamp poller the tracker stays in the waiting state and maybePollTimestamp
        // always returns false.
        if (Util.SDK_INT >= 19) {
            audioTimestampPoller = new AudioTimestampPoller(audioTrack);
            reset();
        } else {
            audioTimestampPoller = null;
            setState(STATE_WAITING);
        }
    }

    private void setState(int state) {
        this.state = state;
        switch (state) {
            case STATE_WAITING:
            case STATE_PLAYING:
                // Use a slower polling interval.
                sampleIntervalUs = SLOW_POLL_INTERVAL_US;
                break;
            case STATE_IDLE:
                // Force polling a timestamp immediately, and poll quickly.
                lastCheckTimeUs = 0L;
                // -1 means no starting frame position has been captured since the reset.
                initialFramePosition = -1L;
                // Microseconds on the System.nanoTime base, which lets it be compared with
                // AudioTimestamp.nanoTime.
                resetTimeUs = System.nanoTime() / 1000L;
                sampleIntervalUs = FAST_POLL_INTERVAL_US;
                break;
            case STATE_TIMESTAMP_READY:
                sampleIntervalUs = FAST_POLL_INTERVAL_US;
                break;
            case STATE_PAUSED:
                sampleIntervalUs = PAUSE_POLL_INTERVAL_US;
                break;
            default:
                throw new IllegalStateException();
        }
    }

    public void onResume() {
        if (state == STATE_PAUSED) {
            reset();
        }
    }

    /**
     * Polls a new timestamp if the sample interval has elapsed since the last check, and updates
     * the state. Returns whether a timestamp was retrieved.
     */
    @TargetApi(19)
    public boolean maybePollTimestamp(long systemTimeUs) {
        AudioTimestampPoller poller = audioTimestampPoller;
        boolean updated = false;
        // After a reset lastCheckTimeUs is 0, so the next call polls at once.
        if (poller != null && systemTimeUs - lastCheckTimeUs >= sampleIntervalUs) {
            lastCheckTimeUs = systemTimeUs;
            boolean polled = poller.pollTimestamp();
            switch (state) {
                case STATE_IDLE:
                    if (polled) {
                        // Ignore timestamps sampled before the last reset.
                        if (audioTimestampPoller.getNanoTimeUs() < resetTimeUs) {
                            // A stale timestamp still counts as a check, so the next poll waits a
                            // full interval.
                            return updated;
                        }
                        initialFramePosition = audioTimestampPoller.getPosition();
                        setState(STATE_TIMESTAMP_READY);
                    } else if (systemTimeUs - resetTimeUs > STALL_THRESHOLD_US) {
                        setState(STATE_WAITING);
                    }
                    break;
                case STATE_TIMESTAMP_READY:
                    if (polled) {
                        // Playback is confirmed only once the position has moved past the first
                        // position seen after the reset.
                        if (audioTimestampPoller.getPosition() > initialFramePosition) {
                            setState(STATE_PLAYING);
                        }
                    } else {
                        // If timestamps stop arriving, tracking starts again from idle.
                        reset();
                    }
                    break;
                case STATE_PLAYING:
                    if (!polled) {
                        reset();
                    }
                    break;
                case STATE_WAITING:
                    // A timestamp showing up again restarts tracking from idle.
                    if (polled) {
                        reset();
                    }
                    break;
                // While paused, polling keeps its 500 ms pace but the state never changes. Only
                // onResume leaves this state.
                case STATE_PAUSED:
                    break;
                default:
                    throw new IllegalStateException();
            }
            updated = polled;
        }
        return updated;
    }

    @TargetApi(19)
    public long getTimestampSystemTimeUs() {
        AudioTimestampPoller poller = audioTimestampPoller;
        // The unset marker is returned when there is no poller.
        return poller != null ? poller.getNanoTimeUs() : C.TIME_UNSET;
    }

    public void onPause() {
        setState(STATE_PAUSED);
    }

    @TargetApi(19)
    public long getTimestampPositionFrames() {
        AudioTimestampPoller poller = audioTimestampPoller;
        // -1 means no poller, so there is no position.
        return poller != null ? poller.getPosition() : -1L;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public boolean hasTimestamp() {
        int currentState = state;
        return currentState == STATE_TIMESTAMP_READY || currentState == STATE_PLAYING;
    }

    public void reset() {
        if (audioTimestampPoller != null) {
            setState(STATE_IDLE);
        }
    }

    /**
     * Tracks {@link AudioTrack} positions by inspecting timestamps retrieved from
     * {@link AudioTrack#getTimestamp(AudioTimestamp)}.
     */
    @RequiresApi(19)
    public static final class AudioTimestampPoller {

        private final AudioTimestamp audioTimestamp;
        private final AudioTrack audioTrack;
        private long wrapCount;
        private long lastRawFramePosition;
        private long position;

        /**
         * @param audioTrack The audio track that will provide timestamps, if supported.
         */
        public AudioTimestampPoller(AudioTrack audioTrack) {
            this.audioTrack = audioTrack;
            audioTimestamp = new AudioTimestamp();
        }

        /**
         * Returns the current value of the audio track position.
         */
        public long getPosition() {
            return position;
        }

        /**
         * Attempts to update the audio track timestamp. Returns true if the timestamp was updated,
         * in which case {@link #getPosition()} can be called to retrieve the new timestamp,
         * and {@link #getNanoTimeUs()} to get the system time at which it was sampled. Returns false
         * if the timestamp was not updated.
         */
        public boolean pollTimestamp() {
            boolean updated = audioTrack.getTimestamp(audioTimestamp);
            if (updated) {
                long rawPosition = audioTimestamp.framePosition;
                // The raw frame position is treated as a 32-bit counter. A drop counts as one
                // wrap, and each wrap adds 2^32. Example: last 4294967000 and raw 200 give
                // wrapCount 1 and position 4294967496.
                if (lastRawFramePosition > rawPosition) {
                    // The value must have wrapped around.
                    wrapCount++;
                }
                lastRawFramePosition = rawPosition;
                position = rawPosition + (wrapCount << 32);
            }
            return updated;
        }

        /**
         * Returns the system time at which the timestamp was sampled.
         */
        public long getNanoTimeUs() {
            // Converts from nanoseconds to microseconds, the unit used by the tracker's own times.
            return audioTimestamp.nanoTime / 1000L;
        }

    }

}
