/*
 * Probes up to the first 1024 bytes of an input for the EBML header ID, then walks the elements
 * inside that header and matches only if they end exactly at its declared size; the position
 * field, shared with readVarInt, tracks bytes consumed.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.io.IOException;

public final class WebmProbe {
    private int position;
    private final ParsableByteArray buffer = new ParsableByteArray(8);

    private static final int MAX_PROBE_BYTES = 1024;
    private static final int EBML_HEADER_ID = 0x1A45DFA3;

    // Reads an EBML variable-length integer; returns Long.MIN_VALUE if the leading byte is zero.
    private long readVarInt(ExtractorInput input) throws IOException {
        input.readFully(buffer.getData(), 0, 1);
        // Example: 0x82 gives length 0 and value 2; 0x40 0x10 gives length 1 and, with the marker
        // bit cleared, value 16.
        int firstByte = buffer.getData()[0] & 0xFF;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 0x80;
        int length = 0;
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            length++;
        }
        firstByte &= ~mask;
        // The extra bytes land after the first one in the 8-byte buffer; a nonzero first byte
        // allows at most seven of them.
        input.readFully(buffer.getData(), 1, length);
        for (int i = 0; i < length; i++) {
            firstByte = (firstByte << 8) + (buffer.getData()[0 + 1 + i] & 0xFF);
        }
        position += 1 + length;
        return firstByte;
    }

    public boolean isWebm(ExtractorInput input) throws IOException{
        long inputLength = input.getLength();
        // An unknown length, reported as -1, or one above the limit is capped at MAX_PROBE_BYTES.
        int bytesLimit = (int) (inputLength == -1 || inputLength > MAX_PROBE_BYTES ? MAX_PROBE_BYTES : inputLength);
        // Slide a 4-byte window over the input until the EBML header ID appears.
        input.readFully(buffer.getData(), 0, 4);
        long varint = buffer.readUnsignedInt();
        position = 4;
        while (varint != EBML_HEADER_ID) {
            position++;
            if (position == bytesLimit) {
                return false;
            }
            input.readFully(buffer.getData(), 0, 1);
            varint = (varint << 8) & 0xFFFFFF00 | (buffer.getData()[0] & 0xFF);
        }
        long headerSize = readVarInt(input);
        long headerStart = position;
        // Skip every element of the header and check that they fill it exactly.
        if (headerSize != Long.MIN_VALUE && (inputLength == -1 || headerStart + headerSize < inputLength)) {
            long headerEnd = headerStart + headerSize;
            while (position < headerEnd) {
                if (readVarInt(input) == Long.MIN_VALUE) {
                    return false;
                }
                var elementSize = readVarInt(input);
                // Rejects negative sizes, including the Long.MIN_VALUE marker for a zero leading
                // byte, and sizes too large to skip as an int.
                if (!(elementSize >= 0) || elementSize > Integer.MAX_VALUE) {
                    return false;
                } else if (elementSize != 0) {
                    input.skipFully((int) elementSize);
                    position += (int) elementSize;
                }
            }
            // True only when the last element ends exactly at headerEnd; overshooting the declared
            // size returns false.
            return position == headerEnd;
        }
        return false;
    }
}
