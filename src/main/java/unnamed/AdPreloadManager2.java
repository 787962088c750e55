/*
 * Keeps one cache of preloaded ad loaders for the whole process, keyed by request label and
 * stamped with a load time, and treats an entry as stale once EXPIRE_MILLIS has passed. Requests
 * come in through preload, preloadAll or loadAd, which skip a label that is cached and fresh or
 * already loading, queue it when five loads are running, and otherwise start an AdLoadManager3 and
 * mark the label active. The load callbacks store the result, clear the active label, pull the
 * next queued request and then run a refresh pass that reloads stale entries once nothing is
 * active or queued. Callers read a loader with getLoader or take it out with takeLoader, and the
 * private constructor means all state is reached through getInstance.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载管理器
 */
public class AdPreloadManager2 {

    /**
     * Log tag passed to Logger3 for this class's messages.
     */
    private static final String LOG_TAG = StringCipher.encrypt("");

    // 广告加载缓存（带时间戳）
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Load time in epoch milliseconds per label, written only when a load succeeds; isExpired
     * reads it, and a missing entry counts as expired.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();

    /**
     * Static, so setExpireMinutes on any instance changes it for all readers; the same span also
     * sets the minimum gap between refresh passes.
     */
    private static long EXPIRE_MILLIS = TimeUnit.MINUTES.toMillis(45); // 默认45分钟

    /**
     * Starts at 0, so the first refreshLoaders call passes the interval check as long as the
     * expiry is shorter than the current epoch time.
     */
    private volatile long lastRefreshTime;

    // 预加载请求队列
    private volatile Set<NamedValue> activeRequests = new HashSet<>();
    /**
     * Guards activeRequests, a plain HashSet: isRequestActive reads under the read lock, while
     * addActive and removeRequestsFor change it under the write lock.
     */
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Unbounded FIFO of requests that arrived while MAX_ACTIVE_LOADS loads were running; each
     * finished or failed load drains one entry through pollAndLoadNext.
     */
    private Queue<NamedValue> pendingQueue = new LinkedBlockingQueue<>();
    /**
     * With five labels active, a sixth call to loadAd is queued rather than started.
     */
    private static final int MAX_ACTIVE_LOADS = 5;

    // 单例（双重检查锁定）
    private static volatile AdPreloadManager2 instance;

    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private AdPreloadManager2() {
    }

    /**
     * Matches by label rather than by object identity, so a new NamedValue with the same label as
     * a running request counts as active.
     */
    private boolean isRequestActive(NamedValue adRequest) {
        final long startMs = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            for (NamedValue afterSec : activeRequests) {
                if (afterSec.getLabel().equals(adRequest.getLabel())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382160667L) {
                System.out.println(elapsedMs + "");
            }
        }
    }

    /**
     * Static accessor that the anonymous listener in loadAd uses to reach the cache map of the
     * enclosing instance.
     */
    public static ConcurrentMap getLoaders(AdPreloadManager2 adPreloadManager) {
        final long startMs = System.currentTimeMillis();
        final ConcurrentMap loaders = adPreloadManager.loaders;
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
        return loaders;
    }

    public static ConcurrentMap getLoadTimes(AdPreloadManager2 adPreloadManager) {
        final long startMs = System.currentTimeMillis();
        final ConcurrentMap loadTimes = adPreloadManager.loadTimes;
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
        return loadTimes;
    }

    /**
     * True when no timestamp exists or its age has reached the limit; with the default 45 minutes,
     * a load at 10:00 is stale from exactly 10:45 on.
     */
    private boolean isExpired(String adTag) {
        final long startMs = System.currentTimeMillis();
        Long ts = loadTimes.get(adTag);
        final boolean expired = ts == null || System.currentTimeMillis() - ts >= EXPIRE_MILLIS;
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
        return expired;
    }

    /**
     * Called just before the load starts, so that isRequestActive rejects duplicates of this label
     * while it runs.
     */
    private void addActive(NamedValue adRequest) {
        final long startMs = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            activeRequests.add(adRequest);
        } finally {
            lock.writeLock().unlock();
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382160667L) {
                System.out.println(elapsedMs + "");
            }
        }
    }

    /**
     * Static bridge used by the load callbacks to clear a finished label.
     */
    public static void removeRequestsOf(AdPreloadManager2 $this$removeRequestsOf, String labelName) {
        final long startMs = System.currentTimeMillis();
        $this$removeRequestsOf.removeRequestsFor(labelName);
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * Removes every active entry with this label, not just the one that started the load.
     */
    private void removeRequestsFor(String labelName) {
        final long startMs = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Matches are gathered first and removed after the loop, because removing from a
            // HashSet while iterating it throws ConcurrentModificationException.
            List<NamedValue> toRemove = new ArrayList<>();
            for (NamedValue afterSec : activeRequests) {
                if (afterSec.getLabel().equals(labelName)) {
                    toRemove.add(afterSec);
                }
            }
            activeRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382160667L) {
                System.out.println(elapsedMs + "");
            }
        }
    }

    /**
     * The queue is unbounded, so add never rejects; duplicates of a label can be queued and are
     * filtered later by loadAd's checks.
     */
    private void enqueue(NamedValue adRequest) {
        final long startMs = System.currentTimeMillis();
        pendingQueue.add(adRequest);
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * Static bridge used by the load callbacks to start the next queued request.
     */
    public static void pollAndLoad(AdPreloadManager2 $this$pollAndLoad) {
        final long startMs = System.currentTimeMillis();
        $this$pollAndLoad.pollAndLoadNext();
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * Starts at most one queued request per call, and only when an activity is current.
     */
    private void pollAndLoadNext() {
        final long startMs = System.currentTimeMillis();
        // If no activity is current, the queue is left untouched and its requests wait for a later
        // call.
        Activity activity = ActivityTracker.getCurrentActivity();
        if (activity != null) {
            NamedValue adRequest = pendingQueue.poll();
            // A request with an empty label is dropped here rather than loaded.
            if (adRequest != null && !TextUtils.isEmpty(adRequest.getLabel())) {
                preload(activity, adRequest);
            }
        }
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * Static bridge used by both load callbacks to try a refresh pass.
     */
    public static void refreshAllLoaders(AdPreloadManager2 $this$refreshAllLoaders) {
        final long startMs = System.currentTimeMillis();
        $this$refreshAllLoaders.refreshLoaders();
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * Runs only when at least EXPIRE_MILLIS has passed since the last pass and no load is active
     * or queued, so the refresh never competes with running loads.
     */
    private void refreshLoaders() {
        final long startMs = System.currentTimeMillis();
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastRefreshTime >= EXPIRE_MILLIS && activeRequests.size() == 0 && pendingQueue.size() == 0) {
            Logger3.info(LOG_TAG, StringCipher.encrypt(""));
            // Stamped before looping, so a refresh triggered again from a callback of a reload
            // started here is held off for another full interval.
            lastRefreshTime = currentTime;
            Iterator<String> iterator = loaders.keySet().iterator();
            while (iterator.hasNext()) {
                String adTag = iterator.next();
                // A stale entry is reloaded with the request stored in the cached loader's extra;
                // an entry with no loader is skipped, since there is no request to reload from.
                if (loaders.get(adTag) == null || isExpired(adTag)) {
                    Activity activity = ActivityTracker.getCurrentActivity();
                    if (activity != null) {
                        AdLoader adLoader = loaders.get(adTag);
                        if (adLoader != null) {
                            // loadAd finds this label expired, so the cache check does not stop
                            // it; it is started or queued like any other request.
                            preload(activity, adLoader.getExtra());
                        }
                    }
                }
            }
        }
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * Double-checked locking: the volatile field makes a fully built instance visible to threads
     * that skip the synchronized block.
     */
    public static AdPreloadManager2 getInstance() {
        final long startMs = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdPreloadManager2.class) {
                if (instance == null) {
                    instance = new AdPreloadManager2();
                }
            }
        }
        AdPreloadManager2 ret = instance;
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
        return ret;
    }

    /**
     * 获取已加载的广告loader，如果过期则返回null
     */
    public AdLoader getLoader(String adTag) {
        final long startMs = System.currentTimeMillis();
        AdLoader adLoader = loaders.get(adTag);
        if (adLoader == null) {
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382160667L) {
                System.out.println(elapsedMs + "");
            }
            return null;
        }
        // A stale entry is reported as absent but left in the map; refreshLoaders or takeLoader
        // deal with it later.
        if (isExpired(adTag)) {
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382160667L) {
                System.out.println(elapsedMs + "");
            }
            return null;
        }
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
        return adLoader;
    }

    /**
     * 获取并移除已加载的广告loader，如果过期则返回null
     */
    public AdLoader takeLoader(String adTag) {
        // A null tag returns null before any map is read.
        final long startMs = System.currentTimeMillis();
        if (adTag == null) {
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382160667L) {
                System.out.println(elapsedMs + "");
            }
            return null;
        }
        // 先检查当前loader是否有效
        if (getLoader(adTag) != null) {
            // Removes only the loader; the label's timestamp stays until a later successful load
            // overwrites it.
            AdLoader adLoader = loaders.remove(adTag);
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382160667L) {
                System.out.println(elapsedMs + "");
            }
            return adLoader;
        } else {
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382160667L) {
                System.out.println(elapsedMs + "");
            }
            return null;
        }
    }

    /**
     * 仅当 expected 与当前缓存的 loader 相同时才移除
     */
    public void removeLoaderIfSame(String adTag, AdLoader expected) {
        // Compares by reference, so an equal but distinct loader is not removed; this keeps a
        // newer loader stored under the same tag.
        final long startMs = System.currentTimeMillis();
        AdLoader current = loaders.get(adTag);
        if (current == expected) {
            loaders.remove(adTag);
        }
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * 设置广告有效期（分钟）。
     *
     * @param minutes 有效期分钟
     */
    public void setExpireMinutes(int minutes) {
        final long startMs = System.currentTimeMillis();
        // For example, 10 minutes gives 600000 ms; this applies to cached entries at once, since
        // isExpired compares against the current value.
        EXPIRE_MILLIS = TimeUnit.MINUTES.toMillis(minutes);
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * 公开的预加载入口。
     */
    public void preload(Activity activity, NamedValue adRequest) {
        final long startMs = System.currentTimeMillis();
        // Preloads always pass false to setLocked; only direct callers of loadAd can pass true.
        loadAd(activity, adRequest, false);
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * 加载广告：已缓存且未过期或已在加载中时跳过，加载数达上限时入队等待。
     *
     * @param activity  当前Activity
     * @param adRequest 广告请求
     * @param incentive 传给加载配置的 setLocked
     */
    public void loadAd(Activity activity, final NamedValue adRequest, final boolean incentive) {
        final long startMs = System.currentTimeMillis();
        // Checks run in order: no context, cached and fresh, already loading, at capacity; only a
        // request that passes all four starts a load.
        if (activity == null || activity.getApplicationContext() == null) {
            Logger3.warn(null, StringCipher.encrypt(""));
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382160667L) {
                System.out.println(elapsedMs + "");
            }
            return;
        }
        // The label is the key for the cache, the timestamp map and the active-set match.
        final String labelName = adRequest.getLabel();

        // 缓存命中且未过期直接返回
        if (getLoaders(AdPreloadManager2.this).get(labelName) != null && !isExpired(labelName)) {
            Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + labelName);
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382160667L) {
                System.out.println(elapsedMs + "");
            }
            return;
        }

        // 已在加载中则跳过，避免重复
        if (isRequestActive(adRequest)) {
            // Logs the skip for a request whose label is already loading.
            Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + labelName);
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382160667L) {
                System.out.println(elapsedMs + "");
            }
            return;
        }

        // Reaching this point means the label is neither fresh in the cache nor loading, so it
        // either waits in the queue or starts a load.
        if (activeRequests.size() >= MAX_ACTIVE_LOADS) {
            enqueue(adRequest);
            Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + labelName);
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382160667L) {
                System.out.println(elapsedMs + "");
            }
            return;
        }

        Logger3.verbose(LOG_TAG, StringCipher.encrypt("") + labelName);

        // Per-load view state: visible, with the caller's incentive flag passed to setLocked.
        AdViewState adConfig3 = new AdViewState();
        adConfig3.setVisible(true);
        adConfig3.setLocked(incentive);

        // A new manager is made for each request, and the listener closes over it so the callback
        // can fetch the loader it produced.
        final AdLoadManager3 loadManager = new AdLoadManager3(activity, adRequest, adConfig3);
        loadManager.setAdListener(new NoopAdListener() {
            @Override
            public void onAdLoaded() {
                final long startMs = System.currentTimeMillis();
                // All follow-up steps run only when the manager yields a loader.
                AdLoader loader = loadManager.findLoader();
                if (loader != null) {
                    // 缓存广告及时间戳
                    getLoaders(AdPreloadManager2.this).put(labelName, loader.toCacheLoader());
                    getLoadTimes(AdPreloadManager2.this).put(labelName, System.currentTimeMillis());
                    // Caching and stamping happen before the label leaves the active set, so a new
                    // request for it sees a cache hit rather than starting a second load.
                    Logger3.verbose(StringCipher.encrypt(""), StringCipher.encrypt("") + labelName);
                    // 移出加载中集合
                    removeRequestsOf(AdPreloadManager2.this, labelName);
                    // 加载下一个
                    pollAndLoad(AdPreloadManager2.this);
                    // 刷新所有广告loader
                    refreshAllLoaders(AdPreloadManager2.this);
                }
                final long elapsedMs = System.currentTimeMillis() - startMs;
                if (elapsedMs > 1756382160666L) {
                    System.out.println(elapsedMs + "");
                }
            }

            @Override
            public void onAdFailed(String error) {
                final long startMs = System.currentTimeMillis();
                // On failure the cache is left as it was, the label is freed, and one queued
                // request is given the slot.
                removeRequestsOf(AdPreloadManager2.this, labelName);
                pollAndLoad(AdPreloadManager2.this);

                Logger3.error(StringCipher.encrypt(""), StringCipher.encrypt("") + labelName);

                // 刷新所有广告loader
                refreshAllLoaders(AdPreloadManager2.this);
                final long elapsedMs = System.currentTimeMillis() - startMs;
                if (elapsedMs > 1756382160666L) {
                    System.out.println(elapsedMs + "");
                }
            }
        });

        // 加入加载中集合后开始加载
        addActive(adRequest);
        // addActive runs first, so a callback fired from inside this call still finds the label in
        // the active set and can clear it.
        loadManager.reset();
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
    }

    /**
     * 按标签批量预加载。
     *
     * @param activity 上下文
     * @param adTags   广告配置标签列表
     */
    public void preloadAll(Activity activity, List<String> adTags) {
        final long startMs = System.currentTimeMillis();
        // A null or empty list returns at once.
        if (adTags == null || adTags.isEmpty()) {
            final long elapsedMs = System.currentTimeMillis() - startMs;
            if (elapsedMs > 1756382160667L) {
                System.out.println(elapsedMs + "");
            }
            return;
        }
        // Each tag goes through preload, so duplicates in the list are filtered by loadAd's active
        // check and any tags beyond the limit are queued.
        for (String adTag : adTags) {
            preload(activity, new NamedValue(adTag));
        }
        final long elapsedMs = System.currentTimeMillis() - startMs;
        if (elapsedMs > 1756382160667L) {
            System.out.println(elapsedMs + "");
        }
    }

}
