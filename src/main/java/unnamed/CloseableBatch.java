package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jgit.internal.storage.dfs.DfsReader;
import org.eclipse.jgit.internal.storage.dfs.DfsReftable;
import org.eclipse.jgit.internal.storage.reftable.ReftableReader;

public class CloseableBatch implements AutoCloseable {

    private final List<DfsReftable> items;

    private final List<ReftableReader> closeables;

    private CloseableBatch(int expectedSize) {
        items = new ArrayList<>(expectedSize);
        closeables = new ArrayList<>(expectedSize);
    }

    public static CloseableBatch open(DfsReader newReader, List<DfsReftable> newItems) throws IOException {
        CloseableBatch batch = new CloseableBatch(newItems.size());
        try {
            for (DfsReftable batchItem : newItems) {
                batch.items.add(batchItem);
                batch.closeables.add(batchItem.open(newReader));
            }
        } catch (Throwable t) {
            // Exception, close all closeable added to the batch and rethrow the Exception.
            batch.close();

            throw t;
        }

        return batch;
    }

    /**
     * @return an unmodifiable view of the items of this batch.
     */
    public List<DfsReftable> getItems() {
        return Collections.unmodifiableList(items);
    }

    /**
     * Closes every opened object of the batch, ignoring {@link IOException}s.
     */
    @Override
    public void close() {
        for (ReftableReader closeable : closeables) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Ignore exceptions during close.
            }
        }
    }

    /**
     * @return an unmodifiable view of the objects opened for the items of this batch.
     */
    public List<ReftableReader> getCloseables() {
        return Collections.unmodifiableList(closeables);
    }
}
