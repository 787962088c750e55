/*
 * Random-offset reads over a sized byte source, with two implementations built by static
 * factories: one backed by a FileChannel (also reached from a FileInputStream) and one backed by
 * an in-memory array. Each readAt call returns a fresh heap ByteBuffer filled from its start.
 * Callers must call close when done, though only the channel variant holds a resource to release.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/** 可按偏移随机读的字节源。 */
public abstract class ByteSource2 implements AutoCloseable {

    /** 可选的访问范围提示；默认不做任何事。 */
    public void hintRange(long offset, long length) {}

    /** 总大小（字节）。 */
    public abstract long size() throws IOException;

    /** 从绝对偏移 {@code offset} 处读最多 {@code length} 字节为一个 ByteBuffer。 */
    public abstract ByteBuffer readAt(long offset, int length) throws IOException;

    /** 释放底层资源。 */
    @Override public abstract void close();

    /** 由 FileInputStream 构造。 */
    public static ByteSource2 fromStream(FileInputStream stream) {
        // Delegates to fromChannel, so closing the returned source closes the stream's channel.
        return fromChannel(stream.getChannel());
    }

    /** 由 FileChannel 构造；关闭时一并关闭通道。 */
    public static ByteSource2 fromChannel(FileChannel channel) {
        return new ByteSource2() {
            @Override public long size() throws IOException {
                return channel.size();
            }

            @Override public ByteBuffer readAt(long offset, int length) throws IOException {
                ByteBuffer buf = ByteBuffer.allocate(length);
                // Each call first seeks the channel to offset, so the read starts at that absolute
                // offset whatever earlier calls did.
                channel.position(offset);
                // Keeps reading until a read yields no bytes or the buffer is full; the buffer is
                // returned without a flip, so its position gives the number of bytes filled.
                while (channel.read(buf) > 0 && buf.position() < length) {}
                return buf;
            }

            @Override public void close() {
                try { channel.close(); } catch (IOException ignored) {}
            }
        };
    }

    /** 由内存字节数组构造。 */
    public static ByteSource2 fromBytes(byte[] data) {
        return new ByteSource2() {
            @Override public long size() { return data.length; }

            @Override public ByteBuffer readAt(long offset, int length) {
                ByteBuffer buf = ByteBuffer.allocate(length);
                // An offset at or past the end copies nothing and returns a zero-filled buffer
                // with position 0; passing this check also keeps the int cast lossless.
                if (offset < data.length) {
                    int from = (int) offset;
                    // Clamps to the bytes left: with 10 bytes, offset 8 and length 5, toCopy is 2
                    // and the returned position is 2.
                    int toCopy = Math.min(length, data.length - from);
                    buf.put(data, from, toCopy);
                }
                return buf;
            }

            @Override public void close() { /* 无资源 */ }
        };
    }
}
