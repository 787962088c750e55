/*
 * Wraps an InputStream so that callers can read at most limit bytes, with the budget that is left
 * tracked in remaining as bytes are read or skipped. Once the budget reaches zero, a read reports
 * end of stream if the wrapped stream has nothing available. Otherwise it calls the subclass hook
 * handleLimitReached and then reads on.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class LimitedInputStream extends FilterInputStream {
    /**
     * A value of -1 means mark has not been called yet, and reset refuses to run until it has.
     */
    private long markedRemaining = -1;
    private long remaining;
    public final long limit;

    /** Called when a read is attempted after the limit while the underlying stream still has data. */
    public abstract void handleLimitReached() throws IOException;

    public LimitedInputStream(InputStream inputStream, long j) {
        super(inputStream);
        this.remaining = j;
        this.limit = j;
    }

    @Override
    public int available() throws IOException {
        // Capped by the budget: with 100 bytes available and 10 left, this reports 10.
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override
    public synchronized void mark(int i) {
        this.in.mark(i);
        // Storing remaining alongside the mark lets reset restore the budget to match the rewound
        // position.
        this.markedRemaining = this.remaining;
    }

    @Override
    public int read() throws IOException {
        if (this.remaining == 0) {
            if (this.in.available() == 0) {
                return -1;
            }
            handleLimitReached();
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining--;
        }
        return read;
    }

    @Override
    public synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException(SettingsHolder.getInstance().markNotSupportedMessage);
        } else if (this.markedRemaining == -1) {
            throw new IOException(SettingsHolder.getInstance().markNotSetMessage);
        } else {
            this.in.reset();
            this.remaining = this.markedRemaining;
        }
    }

    @Override
    public long skip(long j) throws IOException {
        // Skips at most the remaining budget and deducts only the bytes actually skipped.
        long skip = this.in.skip(Math.min(j, this.remaining));
        this.remaining -= skip;
        return skip;
    }

    @Override
    public int read(byte[] bArr, int i, int i2) throws IOException {
        if (this.remaining == 0) {
            if (this.in.available() == 0) {
                return -1;
            }
            handleLimitReached();
        }
        // The length is clamped to the budget: with 5 bytes left, a request for 100 reads at most
        // 5.
        int read = this.in.read(bArr, i, (int) Math.min(i2, this.remaining));
        if (read != -1) {
            this.remaining -= (long) read;
        }
        return read;
    }
}
