/*
 * Plain mutable holder of read and write buffers, counters, closed flag and timestamp.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferState {
    public boolean closed;
    public int count;
    public int limit;
    public ByteBuffer readBuffer;
    public long timestamp;
    public ByteBuffer writeBuffer;
}
