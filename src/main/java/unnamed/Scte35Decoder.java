/*
 * Decodes a SCTE-35 splice information section from a metadata buffer into ExoPlayer Metadata. It
 * first refreshes a TimestampAdjuster and then reads header fields with a bit reader. It chooses
 * the command by its type byte: the null type is built here, the four other listed types are
 * handed to SpliceInfoDecoder, and any other type yields empty Metadata.
 */
package unnamed;

import com.google.android.exoplayer2.util.ParsableBitArray;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataInputBuffer;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInfoDecoder;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;

import java.nio.ByteBuffer;

public final class Scte35Decoder extends BaseMetadataDecoder {
    private static final int TYPE_SPLICE_INSERT = 5;
    private static final int TYPE_PRIVATE_COMMAND = 255;
    private static final int TYPE_TIME_SIGNAL = 6;
    private static final int TYPE_SPLICE_SCHEDULE = 4;
    private static final int TYPE_SPLICE_NULL = 0;
    private TimestampAdjuster timestampAdjuster;
    private final ParsableByteArray sectionData = new ParsableByteArray();
    private final ParsableBitArray bitArray = new ParsableBitArray();
    private final SpliceInfoDecoder spliceInfoDecoder = new SpliceInfoDecoder();

    public Scte35Decoder() {
    }

    @Override
    public Metadata parseMetadata(MetadataInputBuffer buffer, ByteBuffer inputBuffer) {
        // A new adjuster is made on the first call, or when subsampleOffsetUs differs from the
        // last adjusted timestamp. It is seeded with timeUs and then fed timeUs minus that offset.
        if (this.timestampAdjuster == null || buffer.subsampleOffsetUs != this.timestampAdjuster.getLastAdjustedTimestampUs()) {
            this.timestampAdjuster = new TimestampAdjuster(buffer.timeUs);
            this.timestampAdjuster.adjustSampleTimestamp(buffer.timeUs - buffer.subsampleOffsetUs);
        }

        // Both readers start at index 0 of the backing array and stop at the buffer's limit,
        // ignoring its position, so the buffer must be array-backed.
        byte[] inputBytes = inputBuffer.array();
        int size = inputBuffer.limit();
        this.sectionData.reset(inputBytes, size);
        this.bitArray.reset(inputBytes, size);
        this.bitArray.skipBits(39);
        long ptsAdjustment = this.bitArray.readBits(1);
        // The adjustment is 33 bits wide: the single high bit is shifted left by 32 and ORed with
        // the next 32 bits. For example, a high bit of 1 and a low word of 16 give 4294967312.
        ptsAdjustment = ptsAdjustment << 32 | this.bitArray.readBits(32);
        this.bitArray.skipBits(20);
        int spliceCommandLength = this.bitArray.readBits(12);
        int spliceCommandType = this.bitArray.readBits(8);
        // The fields read so far take 39 + 33 + 20 + 12 bits, which is 13 bytes, and the 8-bit
        // type ends at byte 14. Skipping 14 bytes therefore leaves sectionData just past the type.
        this.sectionData.skipBytes(14);
        SpliceCommand command = null;
        switch (spliceCommandType) {
            case TYPE_SPLICE_NULL:
                command = new SpliceNullCommand();
                break;
            case TYPE_SPLICE_SCHEDULE:
                command = (SpliceCommand) this.spliceInfoDecoder.decode(buffer).get(0);
                break;
            case TYPE_SPLICE_INSERT:
                command = (SpliceCommand) this.spliceInfoDecoder.decode(buffer).get(0);
                break;
            case TYPE_TIME_SIGNAL:
                command = (SpliceCommand) this.spliceInfoDecoder.decode(buffer).get(0);
                break;
            case TYPE_PRIVATE_COMMAND:
                command = (SpliceCommand) this.spliceInfoDecoder.decode(buffer).get(0);
        }

        return command == null ? new Metadata() : new Metadata(command);
    }
}
