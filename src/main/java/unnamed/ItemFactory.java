/*
 * Base factory that builds a DebugModelItem through the subclass's createItem and then attaches
 * the given setting to it; elapsed time is measured and printed only past a fixed threshold.
 */
package unnamed;

import com.yao.guang.debugtools.model.IDebugModelItemSetting;
import com.yao.guang.debugtools.model.subitem.DebugModelItem;

public abstract class ItemFactory<T extends IDebugModelItemSetting> {
    public DebugModelItem create(T item) {
        long currentTimeMillis = System.currentTimeMillis();
        DebugModelItem<T> createItem = createItem(item);
        createItem.setIDebugModelItemSetting(item);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382140402L) {
            System.out.println(elapsed + "ms)");
        }
        return createItem;
    }

    /**
     * Implementations need not store the setting themselves, because create sets it on the
     * returned item afterwards.
     */
    public abstract DebugModelItem<T> createItem(T item);
}
