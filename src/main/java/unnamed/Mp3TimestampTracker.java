/*
 * Produces output timestamps for MPEG audio buffers from a running sample count anchored at the
 * first buffer's time, instead of using each buffer's own timeUs. Call reset before a new stream.
 * Once a header fails to parse, input timestamps pass through unchanged until the next reset.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.audio.MpegAudioUtil;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderInputBuffer;

import java.nio.ByteBuffer;

public final class Mp3TimestampTracker {
    /**
     * Subtracted from the first frame's sample count, so a first frame of 1152 samples leaves a
     * count of 623.
     */
    private static final long DECODER_DELAY = 529;
    private long sampleCount;

    private long firstTimestamp;

    private boolean isInvalid;

    public void reset() {
        this.sampleCount = 0;
        this.firstTimestamp = 0;
        this.isInvalid = false;
    }

    public long getAdjustedTimestamp(Format format, DecoderInputBuffer buffer) {
        if (this.isInvalid) {
            return buffer.timeUs;
        }
        ByteBuffer byteBuffer = Assertions.checkNotNull(buffer.data);
        // Read the 4-byte MPEG audio frame header, big-endian
        int header = 0;
        for (int i = 0; i < 4; i++) {
            header <<= 8;
            header |= byteBuffer.get(i) & 0xFF;
        }
        int samples = MpegAudioUtil.parseMpegAudioFrameSampleCount(header);
        if (samples == -1) {
            this.isInvalid = true;
            Log.w(TAG, "MPEG audio header is invalid.");
            return buffer.timeUs;
        }
        if (this.sampleCount == 0) {
            this.firstTimestamp = buffer.timeUs;
            this.sampleCount = samples - DECODER_DELAY;
            return this.firstTimestamp;
        }
        // Uses the count from before this frame is added, so the result marks this frame's start.
        // At 44100 Hz a count of 623 gives 623000000 / 44100 = 14126 us.
        long sampleDurationUs = getSampleDurationUs(format);
        this.sampleCount += samples;
        return this.firstTimestamp + sampleDurationUs;
    }

    private long getSampleDurationUs(Format format) {
        return (this.sampleCount * C.MICROS_PER_SECOND) / format.sampleRate;
    }

    private static final String TAG = "C2Mp3TimestampTracker";
}
