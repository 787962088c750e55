/*
 * Presents a DataReader as an InputStream over an AdSource. The constructor opens the reader at
 * the start position, each read asks the reader for bytes at the current position, and close
 * closes the reader.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ReaderInputStream extends InputStream {

    private final AdSource source;

    public final DataReader reader;

    private long position;

    public ReaderInputStream(AdSource source, long position, DataReader reader) throws IOException {
        this.source = source;
        this.position = position;
        this.reader = reader;
        reader.open(source, position);
    }

    @Override
    public void close() {
        reader.close();
    }

    @Override
    public int read() throws IOException {
        byte[] b = new byte[1];
        int n = read(b, 0, 1);
        // Masks the byte to 0–255; any count other than 1 returns -1.
        return n == 1 ? b[0] & 0xff : -1;
    }

    @Override
    public int read(byte[] b, int offset, int length) throws IOException {
        int n = reader.read(source, position, b, offset, length);
        // Advances by the count the reader reports, so the next call resumes there.
        position += n;
        return n;
    }

}
