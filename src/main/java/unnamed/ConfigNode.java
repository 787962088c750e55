/*
 * Tree node holding its visible FetchHeadItem entries and named child nodes. addItem drops hidden
 * items, getChildMap gives a read-only view, and putChild replaces any child with the same key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigNode extends GitRemote {
    private final List<FetchHeadItem> items = new ArrayList<>();
    private final Map<String, ConfigNode> childMap = new HashMap<>();

    public void addItem(FetchHeadItem item) {
        if (!item.hidden) {
            items.add(item);
        }
    }

    public Map<String, ConfigNode> getChildMap() {
        return Collections.unmodifiableMap(childMap);
    }

    public void putChild(String key, ConfigNode node) {
        childMap.put(key, node);
    }

}
