/*
 * Declares access to reflog entries by index, by count, the first one or all of them; every method
 * may throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import org.eclipse.jgit.lib.ReflogEntry;

public interface ContentLoader {
    ReflogEntry getItem(int index) throws IOException;

    List<ReflogEntry> getItems(int count) throws IOException;

    ReflogEntry getFirstItem() throws IOException;

    List<ReflogEntry> getAllItems() throws IOException;
}
