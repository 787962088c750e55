/*
 * Serves reads from a byte range of a pack file held in a ByteBuffer, as a DataSegment whose
 * length is the buffer's capacity. Each method positions a fresh slice, so the shared buffer's own
 * position is never moved.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.eclipse.jgit.internal.storage.file.PackFile;
import org.eclipse.jgit.internal.storage.pack.PackOutputStream;

public final class ByteBufferSegment extends DataSegment {
    private final ByteBuffer buffer;

    public ByteBufferSegment(PackFile key, long offset, ByteBuffer buffer) {
        super(key, offset, buffer.capacity());
        this.buffer = buffer;
    }

    @Override
    public void transferTo(PackOutputStream sink, long offset, int byteCount)
        throws IOException {
        // The offset is absolute in the pack, so subtracting the segment start gives the slice
        // position; data goes out in chunks no larger than the sink's copy buffer, e.g. 20000
        // bytes through an 8192-byte buffer as 8192, 8192, 3616.
        ByteBuffer copy = buffer.slice();
        ((Buffer) copy).position((int) (offset - this.offset));

        int remaining = byteCount;
        while (remaining > 0) {
            byte[] buffer = sink.getCopyBuffer();
            int sinkOffset = Math.min(remaining, buffer.length);
            copy.get(buffer, 0, sinkOffset);
            sink.write(buffer, 0, sinkOffset);
            remaining -= sinkOffset;
        }
    }

    @Override
    public int readAt(int position, byte[] sink, int sinkOffset, int byteCount) {
        ByteBuffer copy = buffer.slice();
        ((Buffer) copy).position(position);
        // Clamps to the bytes left after position, so the return can be less than byteCount.
        int readUpTo = Math.min(copy.remaining(), byteCount);
        copy.get(sink, sinkOffset, readUpTo);
        return readUpTo;
    }

    @Override
    public int inflateAt(int position, Inflater inflater) throws DataFormatException {
        ByteBuffer copy = buffer.slice();
        ((Buffer) copy).position(position);
        // At most 512 bytes are given to the inflater per call, and that count is returned.
        byte[] input = new byte[Math.min(copy.remaining(), 512)];
        copy.get(input, 0, input.length);
        inflater.setInput(input, 0, input.length);
        return input.length;
    }
}
