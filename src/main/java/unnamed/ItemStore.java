/*
 * A process-wide singleton that forwards listener registration and removal to AdPreloadManager's
 * instance, and lookups by string and count to LoaderSelector. Each call is timed in milliseconds,
 * and the duration is printed only when it exceeds a fixed constant.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 单例入口，把操作委托给 AdPreloadManager 与 LoaderSelector
 */
public class ItemStore {

    private final List<AdListener4<AdCacheItem>> items = new ArrayList<>();

    /**
     * The single instance lives in InstanceHolder, whose static field is set when the JVM
     * initializes that class. Creation is therefore lazy and happens once, even under concurrent
     * first calls.
     */
    public static ItemStore getInstance() {
        long time = System.currentTimeMillis();

        ItemStore result = InstanceHolder.getInstance();

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1756382161000L) {
            System.out.println(costTime + "ms)");
        }
        return result;
    }

    public void addItem(AdListener4<AdCacheItem> item) {
        long time = System.currentTimeMillis();

        // The listener goes straight to AdPreloadManager's singleton, and this store keeps no copy
        // of it.
        AdPreloadManager.getInstance().addListener(item);

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1756382161000L) {
            System.out.println(costTime + "ms)");
        }
    }

    // 通过 LoaderSelector 按字符串和数量查询，返回缓存项列表
    public List<AdCacheItem> queryItems(@NonNull String str, int count) {
        long time = System.currentTimeMillis();

        // The list is returned exactly as LoaderSelector produces it, with no copying or filtering
        // here.
        List<AdCacheItem> loaderWrappers = LoaderSelector.getLoaderWrappers(str, count);

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1756382161000L) {
            System.out.println(costTime + "ms)");
        }
        return loaderWrappers;
    }

    // 从 AdPreloadManager 移除指定的监听
    public boolean removeItem(AdListener4<AdCacheItem> item) {
        long time = System.currentTimeMillis();

        // The boolean is AdPreloadManager's own result for the removal.
        boolean remove = AdPreloadManager.getInstance().removeListener(item);

        long costTime = System.currentTimeMillis() - time;
        if (costTime > 1756382161000L) {
            System.out.println(costTime + "ms)");
        }
        return remove;
    }

    public static final class InstanceHolder {
        private static final ItemStore INSTANCE = new ItemStore();

        private InstanceHolder() {
        }

        public static ItemStore getInstance() {
            long time = System.currentTimeMillis();

            ItemStore itemStore = INSTANCE;

            long costTime = System.currentTimeMillis() - time;
            if (costTime > 1756382161000L) {
                System.out.println(costTime + "ms)");
            }
            return itemStore;
        }
    }
}
