/*
 * Adapts an Extractor to the HlsChunkExtractor interface by serving as the extractor's own
 * ExtractorOutput. FACTORY picks the underlying extractor by container MIME type. Each track the
 * extractor declares gets a SampleTrackOutput, kept by id, which forwards format and samples to an
 * output from the current TrackOutputProvider, or to its sampleQueue when none is set. The first
 * init call initializes the extractor, and later calls seek back and rebind each stored track.
 * After endTracks snapshots the formats, no new track may be added.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.android.exoplayer2.extractor.ChunkIndex;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.upstream.DataReader;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;

import java.io.IOException;

/**
 * Wraps an {@link Extractor} and routes the tracks it outputs to the outputs of a
 * {@link HlsChunkExtractor.TrackOutputProvider}.
 */
public final class ExtractorWrapper implements ExtractorOutput, HlsChunkExtractor {

    /** {@link HlsChunkExtractor.ExtractorFactory} for {@code ExtractorWrapper} instances. */
    public static final HlsChunkExtractor.ExtractorFactory FACTORY =
            (primaryTrackType,
             representationFormat,
             enableEventMessageTrack,
             closedCaptionFormats,
             output) -> {
                String mimeType = representationFormat.containerMimeType;
                Extractor extractor;

                // A text MIME type other than raw CC makes the factory return null, so callers
                // must handle a missing wrapper.
                if (MimeTypes.isText(mimeType)) {
                    if ("application/x-rawcc".equals(mimeType)) {
                        extractor = new RawCcExtractor(representationFormat);
                    } else {
                        // Other text types get no extractor.
                        return null;
                    }
                } else if (MimeTypes.isMatroska(mimeType)) {
                    // Matroska containers use MatroskaExtractor with seeking for cues disabled.
                    extractor = new MatroskaExtractor(MatroskaExtractor.FLAG_DISABLE_SEEK_FOR_CUES);
                } else {
                    // Any other MIME type, including ones not explicitly checked, falls through to
                    // FragmentedMp4Extractor. The emsg flag is added only when event message
                    // tracks are requested.
                    int flags = 0;
                    if (enableEventMessageTrack) {
                        flags |= FragmentedMp4Extractor.FLAG_ENABLE_EMSG_TRACK;
                    }
                    extractor = new FragmentedMp4Extractor(flags, null, null, closedCaptionFormats, output);
                }

                return new ExtractorWrapper(extractor, primaryTrackType, representationFormat);
            };

    /**
     * A single static PositionHolder shared by all instances. sniff passes it only because read
     * needs one, and a seek result fails its assertion, so sniff never reads the holder's
     * contents.
     */
    private static final PositionHolder PLACEHOLDER_OUTPUT = new PositionHolder();

    /** Output to which track outputs of the underlying extractor are attached. */
    @Nullable
    private HlsChunkExtractor.TrackOutputProvider trackOutputProvider;

    private final int primaryTrackType;
    private final Format primaryTrackManifestFormat;
    private final Extractor extractor;
    private final SparseArray<SampleTrackOutput> trackOutputs;
    private long endTimeUs;
    private SeekMap seekMap;
    private Format[] sampleFormats;
    private boolean initialized;

    public ExtractorWrapper(
            Extractor extractor, int primaryTrackType, Format primaryTrackManifestFormat) {
        this.extractor = extractor;
        this.primaryTrackType = primaryTrackType;
        this.primaryTrackManifestFormat = primaryTrackManifestFormat;
        trackOutputs = new SparseArray<>();
    }

    /**
     * Lets the extractor consume input once. RESULT_CONTINUE gives true, any other non-seek result
     * gives false, and a seek request fails checkState with an IllegalStateException.
     */
    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        int result = extractor.read(input, PLACEHOLDER_OUTPUT);
        Assertions.checkState(result != Extractor.RESULT_SEEK);
        return result == Extractor.RESULT_CONTINUE;
    }

    @Override
    public void endTracks() {
        // checkNotNull fails if any registered track has not yet received a format. Once this
        // succeeds, sampleFormats is non-null, which also blocks later track creation in track().
        Format[] sampleFormats = new Format[trackOutputs.size()];
        for (int i = 0; i < trackOutputs.size(); i++) {
            sampleFormats[i] = Assertions.checkNotNull(trackOutputs.valueAt(i).format);
        }
        this.sampleFormats = sampleFormats;
    }

    @Override
    public void release() {
        extractor.release();
    }

    @Override
    public void init(@Nullable HlsChunkExtractor.TrackOutputProvider trackOutputProvider,
        long startTimeUs, long endTimeUs) {
        // The provider and end time are replaced on every call before the branch, so tracks that
        // track() creates later bind to these values.
        this.trackOutputProvider = trackOutputProvider;
        this.endTimeUs = endTimeUs;
        if (!initialized) {
            extractor.init(this);
            if (startTimeUs != C.TIME_UNSET) {
                extractor.seek(0, startTimeUs);
            }
            initialized = true;
        } else {
            // Re-initialization always seeks, treating an unset start as time 0 (TIME_UNSET gives
            // seek(0, 0)). It then rebinds every existing track so its samples go to the new
            // provider.
            extractor.seek(0, startTimeUs == C.TIME_UNSET ? 0 : startTimeUs);
            for (int i = 0; i < trackOutputs.size(); i++) {
                trackOutputs.valueAt(i).setProvider(trackOutputProvider, endTimeUs);
            }
        }
    }

    @Override
    public TrackOutput track(int id, int type) {
        SampleTrackOutput trackOutput = trackOutputs.get(id);
        if (trackOutput == null) {
            Assertions.checkState(sampleFormats == null);
            trackOutput =
                    new SampleTrackOutput(
                            id, type, type == primaryTrackType ? primaryTrackManifestFormat : null);
            trackOutput.setProvider(trackOutputProvider, endTimeUs);
            trackOutputs.put(id, trackOutput);
        }
        return trackOutput;
    }

    @Nullable
    @Override
    public ChunkIndex getSeekMap() {
        // Returns null unless the extractor supplied a ChunkIndex.
        return seekMap instanceof ChunkIndex ? (ChunkIndex) seekMap : null;
    }

    @Nullable
    @Override
    public Format[] getSampleFormats() {
        return sampleFormats;
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        this.seekMap = seekMap;
    }

    public static final class SampleTrackOutput implements TrackOutput {
        private final int id;

        private final int type;
        @Nullable
        private final Format manifestFormat;
        private final DiscardingTrackOutput sampleQueue;

        /**
         * Null until setProvider runs. castNonNull does not check, so calling sampleData, format
         * or sampleMetadata before then throws a NullPointerException.
         */
        private TrackOutput delegate;
        private long endTimeUs;
        public Format format;


        public SampleTrackOutput(int id, int type, @Nullable  Format manifestFormat) {
            this.id = id;
            this.type = type;
            this.manifestFormat = manifestFormat;
            this.sampleQueue = new DiscardingTrackOutput();
        }

        @Override
        public int sampleData(DataReader input, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
            return Util.castNonNull(delegate).sampleData(input, length, allowEndOfInput);
        }

        @Override
        public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
            Util.castNonNull(delegate).sampleData(data, length);
        }

        /**
         * A null provider switches output to sampleQueue and leaves the previous endTimeUs
         * unchanged.
         */
        public void setProvider(@Nullable HlsChunkExtractor.TrackOutputProvider trackOutputProvider, long endTimeUs) {
            if (trackOutputProvider == null) {
                delegate = sampleQueue;
                return;
            }
            this.endTimeUs = endTimeUs;
            delegate = trackOutputProvider.track(id, type);
            // Replays a format already seen, so an output newly obtained from the provider
            // receives it before any further samples.
            if (format != null) {
                delegate.format(format);
            }
        }

        @Override
        public void format(Format format) {
            // When a manifest format exists, it is merged into the extractor's format. The stored
            // result is what endTracks collects and what setProvider replays.
            this.format =
                    manifestFormat != null ? format.withManifestFormatInfo(manifestFormat) : format;
            Util.castNonNull(delegate).format(this.format);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, @Nullable TrackOutput.CryptoData cryptoData) {
            // Once a sample's time reaches endTimeUs, the delegate stays on sampleQueue until the
            // next setProvider. With endTimeUs 10000000, a sample at 9999999 is forwarded but one
            // at 10000000 is not; TIME_UNSET disables the cutoff.
            if (endTimeUs != C.TIME_UNSET && timeUs >= endTimeUs) {
                delegate = sampleQueue;
            }
            Util.castNonNull(delegate).sampleMetadata(timeUs, flags, size, offset, cryptoData);
        }
    }
}
