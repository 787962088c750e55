package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Reads the bytes of a file at a position into a buffer (as many as the buffer holds, in its byte order) and gives their value. */
public interface ByteSource {
    long readAt(ByteBuffer buffer, long position) throws IOException;

    long read(ByteBuffer buffer, long position) throws IOException;
}
