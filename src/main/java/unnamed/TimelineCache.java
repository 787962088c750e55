package unnamed;

import com.google.android.exoplayer2.util.TimestampAdjuster;

import android.util.SparseArray;

/**
 * Keeps one TimestampAdjuster per discontinuity sequence number and creates each one on first
 * request. SparseArray is not synchronized.
 */
public final class TimelineCache {

    private final SparseArray<TimestampAdjuster> timelines;

    public TimelineCache() {
        timelines = new SparseArray<>();
    }

    /**
     * Returns the {@link TimestampAdjuster} instance for a specified discontinuity sequence number,
     * creating it if necessary.
     *
     * @param discontinuitySequence The discontinuity sequence number required.
     * @return The corresponding {@link TimestampAdjuster}.
     */
    public TimestampAdjuster getTimeline(int discontinuitySequence) {
        TimestampAdjuster timestampAdjuster = timelines.get(discontinuitySequence);
        if (timestampAdjuster == null) {
            // Every new adjuster gets the same fixed argument, so adjusters differ only in the
            // state they build up later.
            timestampAdjuster = new TimestampAdjuster(9223372036854775806L);
            timelines.put(discontinuitySequence, timestampAdjuster);
        }
        return timestampAdjuster;
    }

    /**
     * Drops every adjuster. A later getTimeline call for the same number returns a fresh instance
     * without the earlier state.
     */
    public void clear() {
        timelines.clear();
    }
}
