package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.trackselection.TrackSelection;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;
import java.util.Random;

/** Selects tracks randomly. */
public final class RandomTrackSelection extends BaseTrackSelection {

    /** Factory for random track selections. */
    public static final class Factory2 implements TrackSelection.Factory {

        private final Random random;

        /** Creates a factory which uses a new instance of {@link Random} as its source of randomness. */
        public Factory2() {
            random = new Random();
        }

        /**
         * Creates a factory which uses a {@link Random} seeded with {@code seed} as its source of
         * randomness.
         *
         * @param seed The seed for the source of randomness.
         */
        public Factory2(int seed) {
            random = new Random(seed);
        }

        private TrackSelection createSelection(TrackSelection.Definition definition) {
            return new RandomTrackSelection(definition.group, definition.tracks,
                    definition.type, random);
        }

        @Override
        public TrackSelection[] createTrackSelections(
                TrackSelection.Definition[] definitions,
                BandwidthMeter bandwidthMeter,
                MediaSource.MediaPeriodKey mediaPeriodId,
                Timeline timeline) {
            return CollectionUtil.map(definitions, this::createSelection);
        }
    }

    private final Random random;

    private int selectedIndex;

    /**
     * @param group The {@link TrackGroup}.
     * @param tracks The indices of the selected tracks within the {@link TrackGroup}.
     * @param type The type of the selection.
     * @param random The random for use in selecting tracks.
     */
    public RandomTrackSelection(TrackGroup group, int[] tracks, int type, Random random) {
        super(group, tracks, type);
        this.random = random;
        selectedIndex = random.nextInt(length);
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public int getSelectionReason() {
        return 3;
    }

    @Override
    @Nullable
    public Object getSelectionData() {
        return null;
    }

    @Override
    public void updateSelectedTrack(
            long playbackPositionUs,
            long bufferedDurationUs,
            long availableDurationUs,
            List<? extends MediaChunk> queue,
            MediaChunkIterator[] mediaChunkIterators) {
        long nowMs = SystemClock.elapsedRealtime();
        int nonBlacklistedFormatCount = 0;
        for (int i = 0; i < length; i++) {
            if (!isBlacklisted(i, nowMs)) {
                nonBlacklistedFormatCount++;
            }
        }
        selectedIndex = random.nextInt(nonBlacklistedFormatCount);
        if (nonBlacklistedFormatCount != length) {
            // Adjust the format index to account for blacklisted formats.
            nonBlacklistedFormatCount = 0;
            for (int i = 0; i < length; i++) {
                if (!isBlacklisted(i, nowMs) && selectedIndex == nonBlacklistedFormatCount++) {
                    selectedIndex = i;
                    return;
                }
            }
        }
    }
}
