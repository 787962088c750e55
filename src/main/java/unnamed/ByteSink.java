package unnamed;

import com.google.common.io.ByteStreams;
import com.google.common.io.CharSink;
import com.google.common.io.Closer;
import com.google.common.base.Preconditions;

import static com.google.common.base.Preconditions.checkNotNull;

import com.google.common.annotations.GwtIncompatible;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

/**
 * Subclasses supply only openStream(); every other method here opens a fresh stream per call and
 * closes it before returning, except openBufferedStream.
 */
@GwtIncompatible
public abstract class ByteSink {
    public CharSink asCharSink(Charset charset) {
        return new AsCharSink(charset);
    }

    /**
     * Opens a buffered {@link OutputStream} for writing to this sink. If the stream returned by
     * {@link #openStream()} is already a {@link BufferedOutputStream}, it is returned as is.
     *
     * <p>The caller is responsible for ensuring that the returned stream is closed.
     *
     * @throws IOException if an I/O error occurs in the process of opening the stream
     */
    public OutputStream openBufferedStream() throws IOException {
        OutputStream out = openStream();
        // An already-buffered stream is returned as it is, so it is never wrapped in a second
        // buffer.
        return (out instanceof BufferedOutputStream)
                ? (BufferedOutputStream) out
                : new BufferedOutputStream(out);
    }

    /**
     * Writes all the given bytes to this sink.
     *
     * @throws IOException if an I/O occurs while writing to this sink
     */
    public void write(byte[] bytes) throws IOException {
        checkNotNull(bytes);

        Closer closer = Closer.create();
        try {
            // The stream is registered before any write, so the finally block closes it even when
            // write or flush throws.
            OutputStream out = closer.register(openStream());
            out.write(bytes);
            // Flushing inside the try means a flush failure goes through rethrow like any other
            // write error.
            out.flush();
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
    }

    /**
     * Writes all the bytes from the given {@code InputStream} to this sink. Does not close {@code
     * input}.
     *
     * @throws IOException if an I/O occurs while reading from {@code input} or writing to this sink
     */
    @CanIgnoreReturnValue
    public long writeFrom(InputStream input) throws IOException {
        checkNotNull(input);

        long count = 0;
        Closer closer = Closer.create();
        try {
            OutputStream out = closer.register(openStream());
            // Only the output stream is registered, so input is left open; count is the number of
            // bytes copied.
            count = ByteStreams.copy(input, out);
            out.flush();
        } catch (Throwable e) {
            throw closer.rethrow(e);
        } finally {
            closer.close();
        }
        return count;
    }


    /**
     * Opens a new {@link OutputStream} for writing to this sink.
     *
     * <p>The caller is responsible for ensuring that the returned stream is closed.
     *
     * @throws IOException if an I/O error occurs in the process of opening the stream
     */
    public abstract OutputStream openStream() throws IOException;

    /**
     * A char sink that encodes chars into this byte sink using a specified charset.
     */
    public final class AsCharSink extends CharSink {

        private final Charset charset;

        private AsCharSink(Charset charset) {
            // A null charset fails here, when asCharSink is called, not at the first openStream.
            this.charset = checkNotNull(charset);
        }

        @Override
        public Writer openStream() throws IOException {
            // Each call opens a new byte stream, and closing the writer also closes that stream.
            return new OutputStreamWriter(ByteSink.this.openStream(), charset);
        }

        @Override
        public String toString() {
            return ByteSink.this.toString() + ".asCharSink(" + charset + ")";
        }
    }
}
