/*
 * Accepts media track data and throws it away. Sample bytes are read from the source into a
 * scratch buffer or skipped in the supplied array, while format and sample metadata calls are
 * ignored. No state beyond that buffer is kept.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableByteArray;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.upstream.DataReader;

import java.io.EOFException;
import java.io.IOException;

public final class DiscardingTrackOutput implements TrackOutput {
    /**
     * Scratch space whose contents are never read. Its size caps how many bytes a single call
     * consumes.
     */
    private final byte[] buffer = new byte[4096];

    @Override // com.google.android.exoplayer2.extractor.TrackOutput
    public int sampleData(DataReader dataSource, int length, boolean allowEndOfInput, int sampleDataPart) throws IOException {
        // For a length of 10000, only 4096 bytes are requested. The returned count lets the caller
        // pass the rest in later calls.
        int bytesToRead = Math.min(this.buffer.length, length);
        int bytesRead = dataSource.read(this.buffer, 0, bytesToRead);
        // RESULT_END_OF_INPUT is returned only when allowEndOfInput is set; otherwise end of input raises
        // EOFException.
        if (bytesRead == C.RESULT_END_OF_INPUT) {
            if (allowEndOfInput) {
                return C.RESULT_END_OF_INPUT;
            }
            throw new EOFException();
        }
        return bytesRead;
    }

    @Override // com.google.android.exoplayer2.extractor.TrackOutput
    public void sampleData(ParsableByteArray data, int length, int sampleDataPart) {
        // Advancing the read position marks the bytes as consumed without copying them.
        data.skipBytes(length);
    }

    @Override // com.google.android.exoplayer2.extractor.TrackOutput
    public void format(Format format) {
    }

    @Override // com.google.android.exoplayer2.extractor.TrackOutput
    public void sampleMetadata(long timeUs, int flags, int size, int offset, @Nullable TrackOutput.CryptoData cryptoData) {
    }
}
