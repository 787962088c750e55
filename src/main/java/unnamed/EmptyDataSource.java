/*
 * A LogCursor with no entries: next reports false on the first call, and the accessors return null
 * or zero.
 */
package unnamed;

import java.io.IOException;

import org.eclipse.jgit.internal.storage.reftable.LogCursor;
import org.eclipse.jgit.lib.ReflogEntry;

public class EmptyDataSource extends LogCursor {
    @Override
    public void close() {
    }

    @Override
    public long getUpdateIndex() {
        return 0L;
    }

    @Override
    public String getRefName() {
        return null;
    }

    @Override
    public boolean next() throws IOException {
        return false;
    }

    @Override
    public ReflogEntry getReflogEntry() {
        return null;
    }
}
