package unnamed;

import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.trackselection.BaseTrackSelection;
import com.google.android.exoplayer2.source.chunk.MediaChunk;
import com.google.android.exoplayer2.source.chunk.MediaChunkIterator;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.source.TrackGroup;

import java.util.List;
import java.util.Random;

/** Selects tracks randomly. */
public final class RandomTrackSelection extends BaseTrackSelection {

    /** Factory for random track selections. */
    public static final class Factory2 implements ExoTrackSelection.Factory {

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

        private ExoTrackSelection createSelection(ExoTrackSelection.Definition definition) {
            return new RandomTrackSelection(definition.group, definition.tracks,
                    definition.type, random);
        }

        @Override
        public ExoTrackSelection[] createTrackSelections(
                ExoTrackSelection.Definition[] definitions,
                BandwidthMeter bandwidthMeter,
                MediaSource.MediaPeriodId mediaPeriodId,
                Timeline timeline) {
            ExoTrackSelection[] selections = new ExoTrackSelection[definitions.length];
            for (int i = 0; i < definitions.length; i++) {
                selections[i] = definitions[i] == null ? null : createSelection(definitions[i]);
            }
            return selections;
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
        return C.SELECTION_REASON_ADAPTIVE;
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
            if (!isTrackExcluded(i, nowMs)) {
                nonBlacklistedFormatCount++;
            }
        }
        selectedIndex = random.nextInt(nonBlacklistedFormatCount);
        if (nonBlacklistedFormatCount != length) {
            // Adjust the format index to account for blacklisted formats.
            nonBlacklistedFormatCount = 0;
            for (int i = 0; i < length; i++) {
                if (!isTrackExcluded(i, nowMs) && selectedIndex == nonBlacklistedFormatCount++) {
                    selectedIndex = i;
                    return;
                }
            }
        }
    }
}
