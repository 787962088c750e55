package unnamed;

import com.google.android.exoplayer2.FormatHolder;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.source.TrackGroupArray;

import java.io.IOException;

/**
 * The sample queues of an HLS period that a {@link TrackSampleStream} reads its track from, by sample queue index
 * (ExoPlayer's {@code HlsSampleStreamWrapper} is package-private).
 */
public interface SampleStreamWrapper {
    /**
     * Binds the track group's sample queue: its index, or -2 if the queues are not mapped to the tracks yet, or -3 if
     * the track is not played from this period (the stream then reads as ended).
     */
    int bindSampleQueue(int trackGroupIndex);

    void unbindSampleQueue(int trackGroupIndex);

    TrackGroupArray getTrackGroups();

    boolean isReady(int sampleQueueIndex);

    int skipData(int sampleQueueIndex, long positionUs);

    int readData(int sampleQueueIndex, FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags);

    /** Throws the error that stops the period loading, if any. */
    void maybeThrowError() throws IOException;

    /** Throws the error of the sample queue, or the period's, if any. */
    void throwError(int sampleQueueIndex) throws IOException;
}
