package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ChunkIndex;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.IOException;
import java.util.List;

/** Reads a media chunk and hands its tracks to the outputs of a {@link TrackOutputProvider} ({@link ExtractorWrapper}). */
public interface HlsChunkExtractor {

    /** Makes the extractor for a chunk of a representation, or null where the format needs none. */
    interface ExtractorFactory {
        @Nullable
        HlsChunkExtractor createExtractor(int primaryTrackType, Format representationFormat, boolean enableEventMessageTrack,
                List<Format> closedCaptionFormats, @Nullable TrackOutput playerEmsgTrackOutput);
    }

    /** Gives the output for each track the extractor finds. */
    interface TrackOutputProvider {
        TrackOutput track(int id, int type);
    }

    /** Reads from the input; true while there is more to read. */
    boolean sniff(ExtractorInput input) throws IOException;

    void init(@Nullable TrackOutputProvider trackOutputProvider, long startTimeUs, long endTimeUs);

    void release();

    @Nullable
    ChunkIndex getSeekMap();

    @Nullable
    Format[] getSampleFormats();
}
