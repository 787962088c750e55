/*
 * Builds entries in a growable byte buffer and then hands them to a counting OutputStream.
 * startEntry reserves a 4-byte header, the write methods append big-endian integers, object ids
 * and varint-prefixed data, and endEntry stamps size and type into the header before sending the
 * buffer on. Entries of type 103 are sent through a reused Deflater. padToBlock and paddingFor use
 * the count of bytes already sent to keep output on blockSize boundaries. releaseResources sends
 * whatever is still buffered and ends the deflater.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import org.eclipse.jgit.internal.JGitText;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.util.NB;
import org.eclipse.jgit.util.io.CountingOutputStream;

public class PackOutputStream extends OutputStream {
    private final CountingOutputStream output;
    private final boolean alignToBlocks;
    private final byte[] varintBuffer = new byte[10];
    private byte[] buffer;
    private int blockSize;
    private int position;
    private int entryStart;
    private int entryType;
    private Deflater deflater;
    private DeflaterOutputStream deflaterStream;
    private long paddingBytes;

    public PackOutputStream(OutputStream output, int blockSize, boolean alignToBlocks) {
        this.blockSize = blockSize;
        this.buffer = new byte[blockSize];
        this.alignToBlocks = alignToBlocks;
        this.output = new CountingOutputStream(output);
    }

    /**
     * Grows to whichever is larger, the exact need or double the current length. For example, with
     * a 4096-byte buffer, position 4090 and 10 more bytes, the need is 4100 and the new length is
     * 8192.
     */
    private void ensureCapacity(int additionalBytes) {
        if (position + additionalBytes > buffer.length) {
            int newSize = Math.max(position + additionalBytes, buffer.length * 2);
            buffer = Arrays.copyOf(buffer, newSize);
        }
    }

    public void startEntry(byte type) {
        this.entryType = type;
        // The header slot is skipped without being written. The next write's ensureCapacity counts
        // from the advanced position, so the gap is covered when the buffer grows.
        this.entryStart = position;
        position += 4; //skip size for now
    }

    /**
     * Sends the buffer as it stands, with no header stamped. The underlying stream is not closed.
     */
    public void releaseResources() throws IOException {
        output.write(buffer, 0, position);
        position = 0;
        if (deflater != null) {
            deflater.end();
        }
    }

    /**
     * Acts only when exactly 24 bytes are buffered and the counting stream has sent nothing yet.
     */
    public void flushIfEmpty() throws IOException {
        if (position == 24 && output.getCount() == 0) {
            // write out the 24-byte header if nothing was written yet
            output.write(buffer, 0, position);
            position = 0;
        }
    }

    public void writeShort(int value) {
        ensureCapacity(2);
        NB.encodeInt16(buffer, position, value);
        position += 2;
    }

    public void writeString(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeLengthPrefixed(bytes);
    }

    public void padToBlock() throws IOException {
        if (alignToBlocks) {
            // The remainder comes from bytes already sent, not buffered ones. With blockSize 4096
            // and 5000 bytes sent, the remainder is 904 and the padding is 3192.
            long remainder = size() % blockSize;
            if (remainder > 0) {
                int padding = blockSize - (int) remainder;
                ensureCapacity(padding);
                // The zeros are written over the front of the buffer, so any bytes buffered there
                // are replaced.
                Arrays.fill(buffer, 0, padding, (byte) 0);
                output.write(buffer, 0, padding);
                paddingBytes += padding;
            }
        }
    }

    public long getPaddingBytes() {
        return paddingBytes;
    }

    public void endEntry() throws IOException {
        // The size is the whole buffered length, including the 4-byte header and any bytes before
        // entryStart.
        int size = position;
        if (size > blockSize && entryType != 105) {
            throw new IOException(JGitText.get().overflowedReftableBlock);
        }
        // The type goes in the top byte and the size in the low 24 bits. For example, size 300
        // with type 103 gives 0x6700012C.
        tz1Header(size);

        //entries of type 103 are written deflated after their 4-byte header
        if (entryType == 103) {
            // Buffer bytes 0 to 3 are copied raw. They are the header when the entry started at
            // position 0.
            output.write(buffer, 0, 4);
            if (deflater != null) {
                deflater.reset();
            } else {
                deflater = new Deflater(Deflater.BEST_COMPRESSION);
                deflaterStream = new DeflaterOutputStream(output, deflater);
            }
            deflaterStream.write(buffer, 4, position - 4);
            // finish flushes all compressed bytes to output, so size() afterwards counts the
            // compressed length. reset above lets the same deflater and stream serve the next
            // entry.
            deflaterStream.finish();
        } else {
            output.write(buffer, 0, position);
        }
        position = 0;
        entryType = 0;
        entryStart = 0;
    }

    private void tz1Header(int size) {
        NB.encodeInt32(buffer, entryStart, size | (entryType << 24));
    }

    public long size() {
        return output.getCount();
    }

    @Override
    public void write(int b) {
        ensureCapacity(1);
        buffer[position++] = (byte) b;
    }

    public void writeLengthPrefixed(byte[] data) {
        writeVarint(data.length);
        write(data, 0, data.length);
    }

    public void setBlockSize(int blockSize) {
        this.blockSize = blockSize;
    }

    /**
     * Can be negative once position has passed blockSize, because writes grow the buffer rather
     * than stopping.
     */
    public int getRemainingBlockSpace() {
        return blockSize - position;
    }

    public void writeInt24(int value) {
        ensureCapacity(3);
        NB.encodeInt24(buffer, position, value);
        position += 3;
    }

    public int getPosition() {
        return position;
    }

    // big-endian groups of 7 bits; every byte but the last has the high bit set
    public void writeVarint(long value) {
        // The 10-byte buffer is filled from its end. A 64-bit value needs at most 10 groups of 7
        // bits.
        int pos = varintBuffer.length - 1;
        varintBuffer[pos] = (byte) (value & 0x7F);
        while ((value >>>= 7) != 0) {
            // One is subtracted before each higher group. So 128 encodes as 0x80 0x00, not 0x81
            // 0x00, and each length has a distinct range of values.
            varintBuffer[--pos] = (byte) (0x80 | ((--value) & 0x7F));
        }
        write(varintBuffer, pos, varintBuffer.length - pos);
    }

    /**
     * Runs the same loop as writeVarint without writing anything. For example, 127 gives 1 and 128
     * gives 2.
     */
    public static int varintSize(long value) {
        int size = 1;
        while ((value >>>= 7) != 0) {
            value--;
            size++;
        }
        return size;
    }

    public void writeObjectId(ObjectId id) {
        ensureCapacity(20);
        id.copyRawTo(buffer, position);
        position += 20;
    }

    public int paddingFor(int dataLength) {
        if (alignToBlocks) {
            // Predicts the padding needed after dataLength more bytes are sent. With 4000 bytes
            // sent, dataLength 200 and blockSize 4096, this is 4096 minus 104, which is 3992.
            long remainder = (size() + dataLength) % blockSize;
            if (remainder > 0) {
                return blockSize - (int) remainder;
            }
        }
        return 0;
    }

    @Override
    public void write(byte[] data, int offset, int length) {
        ensureCapacity(length);
        System.arraycopy(data, offset, buffer, position, length);
        position += length;
    }
}
