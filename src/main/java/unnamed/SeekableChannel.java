/*
 * Extends ReadableByteChannel with a block size, size, absolute positioning and relative skipping.
 */
package unnamed;

import java.io.IOException;
import java.nio.channels.ReadableByteChannel;

public interface SeekableChannel extends ReadableByteChannel {
    int getBlockSize();

    long position() throws IOException;

    void position(long newPosition) throws IOException;

    long size() throws IOException;

    void skipBytes(int count) throws IOException;
}
