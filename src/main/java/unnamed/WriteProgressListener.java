package unnamed;

import org.eclipse.jgit.transport.WriteAbortedException;

/**
 * Write progress listener.
 *
 */
public interface WriteProgressListener {

    /**
     * Called with the number of bytes written.
     *
     * @param bytes the bytes count that was written.
     */
    void onBytesWritten(long bytes) throws WriteAbortedException;
}
