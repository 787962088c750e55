/*
 * Adapts a LooseObjectReader to InputStream, reading one object from a starting position that
 * moves forward by each read's returned count.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public class ChannelInputStream extends InputStream {
    private final ObjectRef obj;
    private long pos;
    private final LooseObjectReader reader;

    public ChannelInputStream(ObjectRef obj, long pos, LooseObjectReader reader) throws IOException {
        this.obj = obj;
        this.pos = pos;
        this.reader = reader;
        // Prepares the reader before any read, so a failure there surfaces from the constructor as
        // an IOException.
        reader.prepareRead(obj, pos);
    }

    @Override
    public void close() {
        // Closing the stream closes the reader, so the stream owns it.
        this.reader.close();
    }

    @Override
    public int read(byte[] b, int off, int cnt) throws IOException {
        int n = this.reader.readAt(this.obj, this.pos, b, off, cnt);
        this.pos += n;
        return n;
    }

    @Override
    public int read() throws IOException {
        byte[] b = new byte[1];
        // Masks with 255 so a byte such as -1 comes back as 255, which keeps -1 free to mean end;
        // any count other than 1 yields -1.
        return read(b, 0, 1) == 1 ? b[0] & 255 : -1;
    }
}
