/*
 * Every write and flush goes to first and then second, so if first throws, second receives nothing
 * from that call.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Decorates an OutputStream and splits (tees) its output to a second OutputStream.
 */
public class TeeOutputStream extends OutputStream {
    private final OutputStream first;
    private final OutputStream second;

    public TeeOutputStream(OutputStream first, OutputStream second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void close() throws IOException {
        // The finally closes second even when closing first throws; if both throw, the exception
        // from second is the one that propagates.
        try {
            first.close();
        } finally {
            second.close();
        }
    }

    @Override
    public void flush() throws IOException {
        first.flush();
        second.flush();
    }

    @Override
    public void write(byte[] b) throws IOException {
        // Each target's own write(byte[]) is called, keeping any bulk handling it has.
        first.write(b);
        second.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        first.write(b, off, len);
        second.write(b, off, len);
    }

    @Override
    public void write(int b) throws IOException {
        first.write(b);
        second.write(b);
    }
}
