package unnamed;

import java.io.IOException;
import java.util.List;

public interface ContentLoader {
    ContentItem getItem(int index) throws IOException;

    List<ContentItem> getItems(int count) throws IOException;

    ContentItem getFirstItem() throws IOException;

    List<ContentItem> getAllItems() throws IOException;
}
