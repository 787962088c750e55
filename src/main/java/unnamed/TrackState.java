/*
 * Holds per-track state for MP4 extraction: offsets and sizes per run, sizes, offsets, keyframe
 * and encryption flags per sample, and a byte buffer. allocateArrays sets the counts and grows the
 * arrays before they are filled. reserveData sizes the buffer and marks a read as pending, and
 * readFrom or fillFrom then fill it, rewind it and clear the flag.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.mp4.TrackEncryptionBox;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class TrackState {
    public SampleDefaults source;

    public int truncCount;
    /**
     * Empty arrays instead of null let the length checks in allocateArrays run on first use.
     */
    public long[] truncOffsets = new long[0];
    public int[] truncSizes = new int[0];

    public int sampleCount;
    public int[] sampleSizes = new int[0];
    public int[] sampleOffsets = new int[0];
    public long[] sampleBasePositions = new long[0];
    public boolean[] sampleKeyframes = new boolean[0];
    public boolean[] sampleEncryption = new boolean[0];

    public long totalSize;
    public long startTime;
    public long baseTime;
    public boolean encrypted;
    @Nullable
    public TrackEncryptionBox encryptionInfo;
    public boolean hasData;
    public final ParsableByteArray dataBuffer = new ParsableByteArray();
    public long offset;
    public boolean pendingRead;


    public void readFrom(ExtractorInput input) throws IOException {
        input.readFully(dataBuffer.getData(), 0, dataBuffer.limit());
        dataBuffer.setPosition(0);
        pendingRead = false;
    }

    /**
     * Leaves sampleCount, the times and the array contents as they are, so the next allocateArrays
     * can reuse the arrays.
     */
    public void reset() {
        truncCount = 0;
        totalSize = 0;
        encrypted = false;
        hasData = false;
        pendingRead = false;
        encryptionInfo = null;
    }

    /**
     * For example, a base position of 4096 plus an offset of 200 gives 4296. The index is not
     * checked against sampleCount.
     */
    public long getSampleOffset(int sampleIndex) {
        return sampleBasePositions[sampleIndex] + sampleOffsets[sampleIndex];
    }

    /**
     * Returns false without reading sampleEncryption when no buffer has been reserved.
     */
    public boolean isSampleEncrypted(int sampleIndex) {
        return hasData && sampleEncryption[sampleIndex];
    }


    public void fillFrom(ParsableByteArray source) {
        source.readBytes(dataBuffer.getData(), 0, dataBuffer.limit());
        dataBuffer.setPosition(0);
        pendingRead = false;
    }
    public void reserveData(int size) {
        dataBuffer.reset(size);
        hasData = true;
        pendingRead = true;
    }

    /**
     * Reallocates the per-run and per-sample arrays if they are too small, leaving 25% headroom
     * for the sample arrays.
     */
    public void allocateArrays(int trunCount, int sampleCount) {
        truncCount = trunCount;
        this.sampleCount = sampleCount;

        if (truncSizes.length < trunCount) {
            truncOffsets = new long[trunCount];
            truncSizes = new int[trunCount];
        }

        if (sampleSizes.length < sampleCount) {
            // Adds 25% headroom in integer math, so a sampleCount of 100 allocates 125 entries and
            // a count of 3 allocates 3.
            int arrayLength = (sampleCount * 125) / 100;
            sampleSizes = new int[arrayLength];
            sampleOffsets = new int[arrayLength];
            sampleBasePositions = new long[arrayLength];
            sampleKeyframes = new boolean[arrayLength];
            sampleEncryption = new boolean[arrayLength];
        }
    }

}
