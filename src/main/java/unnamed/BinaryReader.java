package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Reads the 8 bytes at a position into a buffer, in its byte order, and gives their value. */
public interface BinaryReader {
    long readLong(ByteBuffer buffer, long position) throws IOException;
}
