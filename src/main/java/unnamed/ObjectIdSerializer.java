/*
 * Reads and writes JGit object ids as raw, fixed-length bytes, with nullable variants that put a
 * one-byte flag first. A value must be read back with the reader that matches the writer used.
 */
package unnamed;
import org.eclipse.jgit.util.IO;
import org.eclipse.jgit.lib.AnyObjectId;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.jgit.annotations.NonNull;
import org.eclipse.jgit.annotations.Nullable;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.ObjectId;

public class ObjectIdSerializer {
    
    private static final byte FLAG_PRESENT = 1;
    private static final byte FLAG_NULL = 0;

    /**
     * Static helpers only; no instances.
     */
    private ObjectIdSerializer() {
    }

    @Nullable
    public static ObjectId readNullable(InputStream in) throws IOException {
        // A leading flag byte tells whether an id follows.
        byte present = (byte) in.read();
        // in.read() returns -1 at end of stream, which becomes byte -1 and reaches the IOException
        // below instead of returning null. A flag of 2 fails the same way.
        if (present != FLAG_PRESENT) {
            if (present != FLAG_NULL) {
                throw new IOException("Invalid flag before ObjectId: " + present);
            }
            return null;
        }
        return readObjectId(in);
    }

    public static void writeNullable(OutputStream out, @Nullable AnyObjectId id) throws IOException {
        if (id != null) {
            out.write(FLAG_PRESENT);
            writeObjectId(out, id);
        } else {
            out.write(FLAG_NULL);
        }
    }

    @NonNull
    public static ObjectId readObjectId(InputStream in) throws IOException {
        byte[] rawBytes = new byte[Constants.OBJECT_ID_LENGTH];
        // IO.readFully fails with an exception on a short stream rather than returning a partial
        // id.
        IO.readFully(in, rawBytes, 0, rawBytes.length);
        return ObjectId.fromRaw(rawBytes);
    }

    public static void writeObjectId(OutputStream out, @NonNull AnyObjectId id) throws IOException {
        // Writes the raw bytes with no flag, so this data must be read with readObjectId, not
        // readNullable.
        id.copyRawTo(out);
    }
}
