package unnamed;

import java.io.IOException;

/**
 * Cursor with no entries: next() is always false, size 0, name and item null.
 */
public class EmptyDataSource extends ReflogCursor {
    @Override
    public void close() {
    }

    @Override
    public long getSize() {
        return 0L;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public boolean next() throws IOException {
        return false;
    }

    @Override
    public ContentItem getItem() {
        return null;
    }
}
