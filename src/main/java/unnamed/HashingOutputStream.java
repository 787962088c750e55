/*
 * Sends each written byte on to the wrapped stream and feeds the same bytes, in the same order, to
 * a Hasher from the given HashFunction, so hash() digests exactly what was forwarded.
 */
package unnamed;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;
import com.google.common.base.Preconditions;

import com.google.common.annotations.Beta;
import com.google.common.hash.HashCode;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

@Beta
public final class HashingOutputStream extends FilterOutputStream {
    private final Hasher hasher;

    public HashingOutputStream(HashFunction hashFunction, OutputStream out) {
        super(Preconditions.checkNotNull(out));
        this.hasher = Preconditions.checkNotNull(hashFunction.newHasher());
    }

    public HashCode hash() {
        return this.hasher.hash();
    }

    @Override
    public void close() throws IOException {
        this.out.close();
    }

    @Override
    public void write(int b) throws IOException {
        // Hashes before forwarding, so a byte is counted even if the underlying write throws; the
        // cast keeps only the low eight bits of b.
        this.hasher.putByte((byte) b);
        this.out.write(b);
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        this.hasher.putBytes(bytes, off, len);
        this.out.write(bytes, off, len);
    }
}
