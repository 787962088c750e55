package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

/**
 * Extracts raw closed captions ({@code application/x-rawcc}), which ExoPlayer 2.19 no longer ships: an "RCC\1" header with a version,
 * then blocks of a timestamp (45 kHz in version 0, microseconds in version 1), a count and that many 3-byte caption triplets, each
 * block one sample of the given format on a text track.
 */
public final class RawCcExtractor implements Extractor {
    private static final int SCRATCH_SIZE = 9;
    private static final int HEADER_SIZE = 8;
    private static final int HEADER_ID = 0x52434301;
    private static final int TIMESTAMP_SIZE_V0 = 4;
    private static final int TIMESTAMP_SIZE_V1 = 8;
    private static final int STATE_READING_HEADER = 0;
    private static final int STATE_READING_TIMESTAMP_AND_COUNT = 1;
    private static final int STATE_READING_SAMPLES = 2;

    private final Format format;
    private final ParsableByteArray dataScratch = new ParsableByteArray(SCRATCH_SIZE);
    private TrackOutput trackOutput;
    private int parserState = STATE_READING_HEADER;
    private int version;
    private long timestampUs;
    private int remainingSampleCount;
    private int sampleBytesWritten;

    public RawCcExtractor(Format format) {
        this.format = format;
    }

    @Override
    public void init(ExtractorOutput output) {
        output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
        trackOutput = output.track(0, C.TRACK_TYPE_TEXT);
        trackOutput.format(format);
        output.endTracks();
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        dataScratch.reset(HEADER_SIZE);
        input.peekFully(dataScratch.getData(), 0, HEADER_SIZE);
        return dataScratch.readInt() == HEADER_ID;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        Assertions.checkStateNotNull(trackOutput);
        while (true) {
            switch (parserState) {
                case STATE_READING_HEADER:
                    if (!parseHeader(input)) {
                        return RESULT_END_OF_INPUT;
                    }
                    parserState = STATE_READING_TIMESTAMP_AND_COUNT;
                    break;
                case STATE_READING_TIMESTAMP_AND_COUNT:
                    if (!parseTimestampAndSampleCount(input)) {
                        parserState = STATE_READING_HEADER;
                        return RESULT_END_OF_INPUT;
                    }
                    parserState = STATE_READING_SAMPLES;
                    break;
                case STATE_READING_SAMPLES:
                    parseSamples(input);
                    parserState = STATE_READING_TIMESTAMP_AND_COUNT;
                    return RESULT_CONTINUE;
                default:
                    throw new IllegalStateException();
            }
        }
    }

    @Override
    public void seek(long position, long timeUs) {
        parserState = STATE_READING_HEADER;
    }

    @Override
    public void release() {
    }

    private boolean parseHeader(ExtractorInput input) throws IOException {
        dataScratch.reset(HEADER_SIZE);
        if (!input.readFully(dataScratch.getData(), 0, HEADER_SIZE, true)) {
            return false;
        }
        if (dataScratch.readInt() != HEADER_ID) {
            throw new IOException("Input not RawCC");
        }
        version = dataScratch.readUnsignedByte();
        return true;
    }

    private boolean parseTimestampAndSampleCount(ExtractorInput input) throws IOException {
        if (version == 0) {
            dataScratch.reset(TIMESTAMP_SIZE_V0 + 1);
            if (!input.readFully(dataScratch.getData(), 0, TIMESTAMP_SIZE_V0 + 1, true)) {
                return false;
            }
            timestampUs = dataScratch.readUnsignedInt() * 1000 / 45;
        } else if (version == 1) {
            dataScratch.reset(TIMESTAMP_SIZE_V1 + 1);
            if (!input.readFully(dataScratch.getData(), 0, TIMESTAMP_SIZE_V1 + 1, true)) {
                return false;
            }
            timestampUs = dataScratch.readLong();
        } else {
            throw ParserException.createForMalformedContainer("Unsupported version number: " + version, null);
        }
        remainingSampleCount = dataScratch.readUnsignedByte();
        sampleBytesWritten = 0;
        return true;
    }

    private void parseSamples(ExtractorInput input) throws IOException {
        for (; remainingSampleCount > 0; remainingSampleCount--) {
            dataScratch.reset(3);
            input.readFully(dataScratch.getData(), 0, 3);
            trackOutput.sampleData(dataScratch, 3);
            sampleBytesWritten += 3;
        }
        if (sampleBytesWritten > 0) {
            trackOutput.sampleMetadata(timestampUs, C.BUFFER_FLAG_KEY_FRAME, sampleBytesWritten, 0, null);
        }
    }
}
