/*
 * Reads several input streams one after another as if they were one stream. Streams are queued in
 * the order they are added, and every read or skip goes to the head of the queue. When the head
 * reports end of data, it is closed and removed, and the next stream is tried. With an empty
 * queue, a private sentinel answers the calls, so reads return -1; close() empties the whole
 * queue.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.LinkedList;

public class ChainedInputStream extends InputStream {
    /**
     * Sentinel for an empty queue. The loops compare against it by identity to know when no real
     * stream is left.
     */
    private static final InputStream EMPTY_STREAM = new InputStream() {
        @Override // java.io.InputStream
        public int read() throws IOException {
            return -1;
        }
    };
    private final LinkedList<InputStream> streams = new LinkedList<>();

    public ChainedInputStream() {
    }

    private InputStream currentStream() {
        return this.streams.isEmpty() ? EMPTY_STREAM : this.streams.getFirst();
    }

    private void closeCurrent() throws IOException {
        if (!this.streams.isEmpty()) {
            this.streams.removeFirst().close();
        }
    }

    public void addStream(InputStream stream) {
        this.streams.add(stream);
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        // Only the head stream is asked, so the count stops at its boundary. With no streams, the
        // sentinel's inherited available() gives 0.
        return currentStream().available();
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        // Every queued stream is closed and removed even when some of them fail. Only the last
        // IOException is rethrown, and only after the queue is empty.
        Iterator<InputStream> it = this.streams.iterator();
        IOException failure = null;
        while (it.hasNext()) {
            try {
                it.next().close();
            } catch (IOException e) {
                failure = e;
            }
            it.remove();
        }
        if (failure != null) {
            throw failure;
        }
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        while (true) {
            InputStream currentStream = currentStream();
            int read = currentStream.read();
            if (read >= 0) {
                return read;
            }
            if (currentStream == EMPTY_STREAM) {
                return -1;
            }
            // The head reported end of data, so it is closed and dropped, and the loop retries
            // with the next stream.
            closeCurrent();
        }
    }

    @Override // java.io.InputStream
    public long skip(long n) throws IOException {
        long skipped = 0;
        while (0 < n) {
            InputStream currentStream = currentStream();
            long skip = currentStream.skip(n);
            if (0 < skip) {
                skipped += skip;
                n -= skip;
            } else {
                if (currentStream == EMPTY_STREAM) {
                    return skipped;
                }
                // skip() may report 0 without being at the end, so probe with a single read
                if (currentStream.read() < 0) {
                    closeCurrent();
                    // Once some bytes are skipped, reaching a boundary returns the partial count.
                    // For example, skip(6) on a head holding 3 bytes skips 3; the probe then hits
                    // its end, closes it and returns 3 without touching the next stream.
                    if (skipped > 0) {
                        break;
                    }
                } else {
                    skipped++;
                    n--;
                }
            }
        }
        return skipped;
    }

    /**
     * True once every added stream has been read to its end or closed. A chain built with no
     * streams starts out exhausted.
     */
    public boolean isExhausted() {
        return this.streams.isEmpty();
    }

    public ChainedInputStream(InputStream... inputStreams) {
        for (InputStream stream : inputStreams) {
            addStream(stream);
        }
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // A zero-length request returns 0 without touching or closing any stream.
        if (length == 0) {
            return 0;
        }
        while (true) {
            InputStream currentStream = currentStream();
            int read = currentStream.read(buffer, offset, length);
            // Any non-positive result from a real stream moves on to the next stream.
            if (read > 0) {
                return read;
            }
            if (currentStream == EMPTY_STREAM) {
                return -1;
            }
            closeCurrent();
        }
    }
}
