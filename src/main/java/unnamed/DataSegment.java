package unnamed;

import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import org.eclipse.jgit.internal.storage.file.PackFile;
import org.eclipse.jgit.internal.storage.pack.PackOutputStream;

/**
 * A loaded stretch of a pack file, from {@link #offset} on ({@link ByteBufferSegment}; JGit's {@code ByteWindow} is
 * package-private).
 */
public abstract class DataSegment {
    protected final PackFile key;
    protected final long offset;
    protected final int size;

    protected DataSegment(PackFile key, long offset, int size) {
        this.key = key;
        this.offset = offset;
        this.size = size;
    }

    /** Writes {@code byteCount} bytes from the pack position {@code offset} on to {@code sink}. */
    public abstract void transferTo(PackOutputStream sink, long offset, int byteCount) throws IOException;

    /** Copies up to {@code byteCount} bytes from {@code position} within the segment; answers how many. */
    public abstract int readAt(int position, byte[] sink, int sinkOffset, int byteCount);

    /** Hands the inflater the bytes from {@code position} within the segment; answers how many. */
    public abstract int inflateAt(int position, Inflater inflater) throws DataFormatException;
}
