package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CloseableBatch implements AutoCloseable {

    private final List<BatchItem> items;

    private final List<ReftableBackend> closeables;

    private CloseableBatch(int expectedSize) {
        items = new ArrayList<>(expectedSize);
        closeables = new ArrayList<>(expectedSize);
    }

    public static CloseableBatch open(DataReader newReader, List<BatchItem> newItems) throws IOException {
        CloseableBatch batch = new CloseableBatch(newItems.size());
        try {
            for (BatchItem batchItem : newItems) {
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
    public List<BatchItem> getItems() {
        return Collections.unmodifiableList(items);
    }

    /**
     * Closes every opened object of the batch, ignoring {@link IOException}s.
     */
    @Override
    public void close() {
        for (ReftableBackend closeable : closeables) {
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
    public List<ReftableBackend> getCloseables() {
        return Collections.unmodifiableList(closeables);
    }
}
