/*
 * Merges ad load requests that share a scene key, so that only the first request actually loads
 * and the later ones receive its result. enqueue stores CacheEntry objects per scene in a
 * ConcurrentHashMap of CopyOnWriteArrayLists. The first entry of a scene is marked loading, and
 * its request gets an AdLoadListener. When that request loads or fails, the listener calls
 * takeEntries to get the waiting entries, hands each of them the shared AdLoader or the error, and
 * drops the scene key. canLoad inspects a request's current loader, and notifyFailure fails all
 * waiting entries of a scene; the shared instance comes through SingletonHolder.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告加载缓存类，用于管理广告加载请求的缓存和合并
 * 通过 getInstance 提供共享实例
 */
public class AdLoadCache {
    /**
     * 存储待处理的广告加载器
     * key: 场景标识符
     * value: 该场景下的广告加载请求列表
     */
    private final Map<String, CopyOnWriteArrayList<CacheEntry>> pendingLoaders = new ConcurrentHashMap<>();

    /**
     * 取出与指定请求同场景的缓存条目列表（其中该请求自身的条目已移除）
     *
     * @param cache   缓存实例
     * @param request 广告加载请求
     * @return 该场景的缓存条目列表
     */
    public static List takeEntries(AdLoadCache cache, AdLoadManager3 request) {
        long startTime = System.currentTimeMillis();
        // The list returned is the live CopyOnWriteArrayList stored in pendingLoaders, not a copy,
        // so later enqueue calls for the same scene still append to it until the scene key is
        // removed.
        List<CacheEntry> entries = cache.detachEntries(request);
        long endTime = System.currentTimeMillis();
        // Every method here times itself with currentTimeMillis and prints the elapsed
        // milliseconds only past this fixed threshold; the check never changes what the method
        // returns.
        if (endTime - startTime > 1756382160968L) {
            String msg = endTime - startTime + "";
            System.out.println(msg);
        }

        return entries;
    }

    /**
     * 从该场景的条目列表中移除指定请求自身的条目，并返回该列表
     *
     * @param request 广告加载请求
     * @return 该场景的缓存条目列表，如果没有或为空则返回null
     */
    private List<CacheEntry> detachEntries(AdLoadManager3 request) {
        long startTime = System.currentTimeMillis();
        // The lookup key is the request's getVAdPosId, while enqueue takes the scene as a separate
        // argument, so merging relies on callers passing that same value as the scene.
        String scene = request.getVAdPosId();
        if (scene == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160968L) {
                String msg = endTime - startTime + "";
                System.out.println(msg);
            }

            return null;
        }
        if (pendingLoaders.containsKey(scene)) {
            List<CacheEntry> entries = pendingLoaders.get(scene);
            // A missing or empty list gives null before anything is removed, but a list that held
            // only this request's own entry comes back empty after the removal below.
            if (entries == null || entries.isEmpty()) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160968L) {
                    String msg = endTime - startTime + "";
                    System.out.println(msg);
                }

                return null;
            }
            // 构造一个虚拟条目用于查找
            CacheEntry model = new CacheEntry();
            CacheEntry.setRequest(model, request);
            // remove the entry of this request itself
            entries.remove(model);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160968L) {
                String msg = endTime - startTime + "";
                System.out.println(msg);
            }

            return entries;
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160968L) {
            String msg = endTime - startTime + "";
            System.out.println(msg);
        }

        return null;
    }

    /**
     * 获取单例实例
     *
     * @return AdLoadCache单例实例
     */
    public static AdLoadCache getInstance() {
        long startTime = System.currentTimeMillis();
        // The instance is created by the static initializer of SingletonHolder when that class is
        // first loaded, so every call returns the same object.
        AdLoadCache cache = SingletonHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160968L) {
            String msg = endTime - startTime + "";
            System.out.println(msg);
        }

        return cache;
    }

    /**
     * 获取待处理的加载器映射表
     *
     * @return 待处理加载器映射表
     */
    public static Map getPendingLoaders(AdLoadCache cache) {
        long startTime = System.currentTimeMillis();
        // The listener callbacks use this accessor to drop a finished scene from the map.
        Map<String, CopyOnWriteArrayList<CacheEntry>> loaders = cache.pendingLoaders;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160968L) {
            String msg = endTime - startTime + "";
            System.out.println(msg);
        }

        return loaders;
    }

    /**
     * 将广告加载请求加入缓存队列
     *
     * @param scene   广告场景标识符
     * @param request 广告加载请求
     * @return 如果加入了已有的等待队列返回true，否则返回false
     */
    public boolean enqueue(String scene, AdLoadManager3 request) {
        long startTime = System.currentTimeMillis();
        // checks
        if (TextUtils.isEmpty(scene)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160968L) {
                String msg = endTime - startTime + "";
                System.out.println(msg);
            }

            return false;
        }
        // 获取或创建该场景的条目列表
        CopyOnWriteArrayList<CacheEntry> entries;
        // if we do have entries
        if (pendingLoaders.containsKey(scene)) {
            // pick entries
            entries = pendingLoaders.get(scene);
            // 如果条目列表为空则创建新的
            if (entries == null) {
                entries = new CopyOnWriteArrayList<>();
            }
        } else {
            entries = new CopyOnWriteArrayList<>();
            pendingLoaders.put(scene, entries);
        } // end if.
        // create enqueue entry
        final CacheEntry entry = new CacheEntry();
        CacheEntry.setRequest(entry, request);
        // the first entry of a scene starts the load
        if (entries.isEmpty()) {
            // set as loading
            CacheEntry.setLoading(entry, true);
            // 构造请求监听器
            final AdLoadListener listener = new AdLoadListener(request) {
                @Override
                public void onAdFailed(String error) {
                    // 加载失败时通知所有相关请求
                    long start = System.currentTimeMillis();
                    // takeEntries strips this request's own entry, so the loop below reaches only
                    // the waiting requests, and a null result skips both the notification and the
                    // scene removal.
                    List<CacheEntry> entries = takeEntries(AdLoadCache.this, request);
                    if (entries == null) {
                        long end = System.currentTimeMillis();
                        if (end - start > 1756382160967L) {
                            String msg = end - start + "";
                            System.out.println(msg);
                        }
                        return;
                    }
                    // 遍历所有相关条目并通知失败
                    for (CacheEntry entry : entries) {
                        // Each waiting request's own ad listener receives the same error string
                        // that this request failed with.
                        CacheEntry.getRequest(entry).getAdListener().onAdFailed(error);
                    } // end for.
                    // remove from cache
                    getPendingLoaders(AdLoadCache.this).remove(request.getVAdPosId());
                    long end = System.currentTimeMillis();
                    if (end - start > 1756382160967L) {
                        String msg = end - start + "";
                        System.out.println(msg);
                    }
                }

                @Override
                public void onAdLoaded() {
                    // 加载成功时将加载器分配给所有相关请求
                    long start = System.currentTimeMillis();
                    List<CacheEntry> entries = AdLoadCache.takeEntries(AdLoadCache.this, request);
                    if (entries == null) {
                        long end = System.currentTimeMillis();
                        if (end - start > 1756382160967L) {
                            String msg = end - start + "";
                            System.out.println(msg);
                        }
                        return;
                    }
                    // grab our loader
                    AdLoader loader = request.findLoader();
                    if (loader != null) {
                        loader.markShared();
                        // set for all
                        for (CacheEntry entry : entries) {
                            // Retained once per waiting request. Example: with B and C waiting,
                            // retain runs twice, and B and C both get this loader as their current
                            // loader.
                            loader.retain();
                            CacheEntry.getRequest(entry).setCurrentLoader(loader);
                        } // end for.
                        // remove from cache
                        getPendingLoaders(AdLoadCache.this).remove(request.getVAdPosId());
                    } else {
                        // A success without a loader is handled as a failure, which notifies the
                        // waiters and removes the scene through onAdFailed.
                        onAdFailed(StringCipher.encrypt(""));
                    } // end if.
                    long end = System.currentTimeMillis();
                    if (end - start > 1756382160967L) {
                        String msg = end - start + "";
                        System.out.println(msg);
                    }
                }
            };
            // 添加监听器到请求
            request.addItem(listener);
            request.markExpired();
            // add entry to cache
            entries.add(entry);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160968L) {
                String msg = endTime - startTime + "";
                System.out.println(msg);
            }

            return false;
        } else {
            // we need to check if there is an entry matching
            if (entries.contains(entry)) {
                // contains and indexOf both use CacheEntry.equals, so cachedEntry is the first
                // stored entry whose request equals this one.
                CacheEntry cachedEntry = entries.get(entries.indexOf(entry));
                // The same request object enqueued again is not added a second time, and false is
                // returned.
                if (CacheEntry.getRequest(cachedEntry) == request) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1756382160968L) {
                        String msg = endTime - startTime + "";
                        System.out.println(msg);
                    }

                    return false;
                }
                // An equal but different request that matches the loading entry is logged and not
                // queued; an equal match that is not loading falls through and another entry is
                // appended.
                if (CacheEntry.isLoading(cachedEntry)) {
                    String finalScene = StringCipher.encrypt("");
                    String message = StringCipher.encrypt("");
                    Logger3.debug(finalScene, message);
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1756382160968L) {
                        String msg = endTime - startTime + "";
                        System.out.println(msg);
                    }

                    return false;
                }
            }
            // add new entry to cache
            entries.add(entry);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160968L) {
            String msg = endTime - startTime + "";
            System.out.println(msg);
        }

        return true;
    }

    /**
     * 检查指定的广告加载请求是否可以直接加载
     *
     * @param request 广告加载请求
     * @return 如果可以直接加载返回true，否则返回false
     */
    public boolean canLoad(AdLoadManager3 request) {
        long startTime = System.currentTimeMillis();
        // checks, return true if there is no scene
        if ((request != null ? request.getVAdPosId() : null) == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160968L) {
                String msg = endTime - startTime + "";
                System.out.println(msg);
            }

            return true;
        }
        // grab the current loader
        AdLoader loader = request.findLoader();
        // check
        if (loader == null) {
            // lets walk
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160968L) {
                String msg = endTime - startTime + "";
                System.out.println(msg);
            }

            return true;
        } else {
            // check if this one is destroyed
            if (loader.isDestroyed()) {
                // lets walk
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160968L) {
                    String msg = endTime - startTime + "";
                    System.out.println(msg);
                }

                return true;
            } else {
                // check if this one is loading
                if (loader.isLoading()) {
                    // dont go ...
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1756382160968L) {
                        String msg = endTime - startTime + "";
                        System.out.println(msg);
                    }

                    return false;
                } else {
                    // check if this one is loaded
                    if (loader.isLoadSucceeded()) {
                        // dont go ...
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1756382160968L) {
                            String msg = endTime - startTime + "";
                            System.out.println(msg);
                        }

                        return false;
                    } else {
                        // lets walk
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1756382160968L) {
                            String msg = endTime - startTime + "";
                            System.out.println(msg);
                        }

                        return true;
                    } // end if.
                } // end if.
            } // end if.
        } // end if.
    }

    /**
     * 通知指定请求相关的所有缓存条目加载失败
     *
     * @param request 广告加载请求
     */
    public void notifyFailure(AdLoadManager3 request) {
        long startTime = System.currentTimeMillis();
        // checks
        String scene = request != null ? request.getVAdPosId() : null;
        // With a null request or scene, nothing is notified and the map is unchanged.
        if (scene != null) {
            // detach
            List<CacheEntry> entries = detachEntries(request);
            // check
            if (entries != null) {
                // notify all with failure
                for (CacheEntry entry : entries) {
                    // Every waiting request gets the same failure message, produced by
                    // StringCipher.encrypt.
                    CacheEntry.getRequest(entry).getAdListener()
                            .onAdFailed(StringCipher.encrypt(""));
                } // end for.
            } // end if.
            // remove cached scene
            pendingLoaders.remove(scene);
        } // end if.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160968L) {
            String msg = endTime - startTime + "";
            System.out.println(msg);
        }

    }

    /**
     * Carries the request it was created for; enqueue subclasses it anonymously and overrides only
     * onAdFailed and onAdLoaded.
     */
    public static class AdLoadListener extends NoopAdListener {

        public final AdLoadManager3 request;

        public AdLoadListener(AdLoadManager3 request) {
            this.request = request;
        }
    }

    /**
     * 缓存条目内部类，表示缓存中的一个广告加载请求
     */
    public static class CacheEntry {

        /**
         * 加载状态标志
         */
        private boolean loading;
        /**
         * 关联的广告加载请求
         */
        private AdLoadManager3 request;

        /**
         * A private constructor, so entries are created only inside AdLoadCache, in enqueue and
         * detachEntries.
         */
        private CacheEntry() {
        }

        /**
         * Fields are read and written through these static helpers rather than instance methods.
         */
        public static AdLoadManager3 getRequest(CacheEntry cacheEntry) {
            long startTime = System.currentTimeMillis();
            AdLoadManager3 result = cacheEntry.request;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160968L) {
                String msg = endTime - startTime + "";
                System.out.println(msg);
            }

            return result;
        }

        public static boolean isLoading(CacheEntry cacheEntry) {
            long startTime = System.currentTimeMillis();
            boolean result = cacheEntry.loading;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160968L) {
                String msg = endTime - startTime + "";
                System.out.println(msg);
            }

            return result;
        }

        /**
         * 设置关联的广告加载请求
         *
         * @param request 广告加载请求
         */
        public static AdLoadManager3 setRequest(CacheEntry cacheEntry, AdLoadManager3 request) {
            long startTime = System.currentTimeMillis();
            // Returns the request it was given, not the previous one.
            cacheEntry.request = request;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160968L) {
                String msg = endTime - startTime + "";
                System.out.println(msg);
            }

            return request;
        }

        /**
         * Only the first entry of a scene is ever set to loading, in enqueue.
         */
        public static boolean setLoading(CacheEntry cacheEntry, boolean val) {
            long startTime = System.currentTimeMillis();
            cacheEntry.loading = val;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160968L) {
                String msg = endTime - startTime + "";
                System.out.println(msg);
            }

            return val;
        }

        /**
         * 判断两个缓存条目是否相等
         * 基于关联的请求相等性判断
         *
         * @param obj 待比较的对象
         * @return 如果相等返回true，否则返回false
         */
        @Override
        public boolean equals(Object obj) {
            // Equality ignores the loading flag and depends only on the request, which is what
            // lets a fresh probe entry find a stored one.
            long startTime = System.currentTimeMillis();
            // 检查引用相等性
            if (this == obj) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160968L) {
                    String msg = endTime - startTime + "";
                    System.out.println(msg);
                }

                return true;
            }
            // 检查类型匹配
            if (!(obj instanceof CacheEntry)) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160968L) {
                    String msg = endTime - startTime + "";
                    System.out.println(msg);
                }

                return false;
            }
            // 比较关联的请求对象
            CacheEntry other = (CacheEntry) obj;
            // this.request must be non-null here, because its equals method is called directly.
            boolean result = this.request.equals(other.request);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160968L) {
                String msg = endTime - startTime + "";
                System.out.println(msg);
            }

            return result;
        }

        /**
         * 计算哈希码
         * 基于关联的请求哈希码计算
         *
         * @return 哈希码
         */
        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            // Delegates to the request's hash code, so it agrees with equals for entries that hold
            // equal requests.
            int result = request.hashCode();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160968L) {
                String msg = endTime - startTime + "";
                System.out.println(msg);
            }

            return result;
        }
    }

    /**
     * 单例模式持有者类
     * 使用静态内部类实现单例模式的线程安全和懒加载
     */
    public static class SingletonHolder {
        /**
         * 单例实例
         */
        private static final AdLoadCache INSTANCE = new AdLoadCache();

        /**
         * The private constructor keeps INSTANCE the only AdLoadCache created through this holder.
         */
        private SingletonHolder() {
        }

        /**
         * 获取单例实例
         *
         * @return 单例实例
         */
        public static AdLoadCache getInstance() {
            long startTime = System.currentTimeMillis();
            AdLoadCache result = INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160967L) {
                String msg = endTime - startTime + "";
                System.out.println(msg);
            }

            return result;
        }
    }
}
