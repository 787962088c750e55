/*
 * Keeps an in-memory queue of high-eCPM ad position items and loads ads for them until each
 * position's cache reaches its minimum count. refresh reads the saved config on a background task
 * and switches to the main thread. It fetches a fresh config only when the twelve-hour window has
 * passed or nothing is saved, then fills pendingItems and starts up to preCacheCount loads. Each
 * finished queue load takes the next head until the queue and loadingPositions are both empty;
 * then running is cleared and PreLoadManager.startPush is called. Single-position requests and
 * delayed retries use a separate path that never touches the queue, with retry state kept in
 * retryCounts and scheduledPositions.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告预加载管理器
 * 负责高价位广告位的预加载、池管理及定时任务调度
 */
public final class AdPreloadManager {
    // 应用常量
    private static final String TAG = StringDecoder.encrypt("");
    /**
     * Twelve hours in milliseconds: 12 × 60 × 60 × 1000 = 43,200,000. isConfigExpired compares the
     * time elapsed since lastFetchTime against this value.
     */
    private static final long CONFIG_FETCH_INTERVAL = 12 * 60 * 60 * 1000L; // 12小时间隔

    // 配置时间戳
    private long requestStartTime;
    /**
     * Set on remote fetch success, on remote fetch failure and when the saved config is still
     * fresh, so it marks the last time a config was resolved, not only successes. Every
     * configureHighEcpm call receives it together with requestStartTime.
     */
    private long lastSuccessTime;
    /**
     * Written only after a successful remote fetch. It starts at 0, and the current epoch time is
     * far more than twelve hours past 0, so isConfigExpired reports true until the first
     * successful fetch in this process.
     */
    private long lastFetchTime;

    // 待预加载项目队列
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();
    // 正在加载的位置ID，由读写锁保护
    private final Set<String> loadingPositions = new HashSet<>();
    // 重试计数跟踪器
    private final Map<String, Integer> retryCounts = new HashMap<>();
    // 已安排的重试位置
    private final Set<String> scheduledPositions = Collections.synchronizedSet(new HashSet<>());
    // 加载操作读写锁
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    // 缓存变化监听器
    private final List<AdListener4<AdCacheItem>> listeners = new ArrayList<>();
    // 预加载过程状态标识
    private final AtomicBoolean running = new AtomicBoolean(false);

    /* ========================= 单例 ========================= */

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, which the JVM does once under its
         * class-initialization lock, so both getInstance methods hand out this same object.
         */
        private static final AdPreloadManager INSTANCE = new AdPreloadManager();

        public static AdPreloadManager getInstance() {
            long startTime = System.currentTimeMillis();
            AdPreloadManager returnValue = INSTANCE;
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160856L) {
                System.out.println(endTime - startTime + "");
            }
            return returnValue;
        }
    }

    /**
     * 获取单例实例
     */
    public static AdPreloadManager getInstance() {
        long startTime = System.currentTimeMillis();
        // Delegates to the holder. requestPosition also reaches preloadPosition through this call,
        // and the object returned is the same one as this.
        AdPreloadManager returnValue = SingletonHolder.getInstance();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
        return returnValue;
    }

    /* ========================= 公共 API ========================= */

    /**
     * 添加广告变化监听器
     */
    public void addListener(AdListener4<AdCacheItem> adListener) {
        long startTime = System.currentTimeMillis();
        // Listeners are kept in a plain ArrayList in insertion order. Adding the same listener
        // twice makes it receive each event twice.
        listeners.add(adListener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 移除广告变化监听器
     */
    public boolean removeListener(AdListener4<AdCacheItem> adListener) {
        long startTime = System.currentTimeMillis();
        // Removes only the first equal entry, and returns false when the listener was not
        // registered.
        boolean returnValue = listeners.remove(adListener);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
        return returnValue;
    }

    /**
     * 启动预加载流程
     *
     * @param preCacheCount 预缓存数量
     */
    public void refresh(int preCacheCount) {
        long startTime = System.currentTimeMillis();
        // Marks a preload run as active. If a run is already active the compare-and-set has no
        // effect, but refresh continues either way, so a second call starts another config fetch
        // and replaces pendingItems. While running is true, requestPosition ignores every request.
        running.compareAndSet(false, true);

        fetchConfigAsync(new LoadCallback2<>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long startTime2 = System.currentTimeMillis();
                // The received list itself becomes the queue, and preloadPending removes entries
                // from it in place. collectItems always builds a new ArrayList, so the config
                // bean's own lists are not altered.
                AdPreloadManager.setPendingItems(AdPreloadManager.this, items);
                // When the saved config is fresh, this runs on the main thread through the post in
                // loadConfigAsync.
                AdPreloadManager.preloadPendingFor(AdPreloadManager.this, preCacheCount);
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime2 > 1756382160854L) {
                    System.out.println(endTime2 - startTime2 + "");
                }
            }

            @Override
            public void onFail(String error) {
                long startTime3 = System.currentTimeMillis();
                Logger3.info(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + error);
                // No config came from the remote fetch or from a saved copy, so the run ends here.
                // running is cleared so requestPosition works again, and the pending queue is left
                // as it was.
                AdPreloadManager.getRunning(AdPreloadManager.this).compareAndSet(true, false);
                long endTime3 = System.currentTimeMillis();
                if (endTime3 - startTime3 > 1756382160854L) {
                    System.out.println(endTime3 - startTime3 + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 获取运行状态
     */
    public static AtomicBoolean getRunning(AdPreloadManager adPreloadManager) {
        long startTime = System.currentTimeMillis();
        // Static accessor that lets the anonymous callback in refresh reach the private running
        // flag.
        AtomicBoolean returnValue = adPreloadManager.running;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160858L) {
            System.out.println(endTime - startTime + "");
        }
        return returnValue;
    }

    /**
     * 请求特定位置的广告
     *
     * @param positionId    广告位ID
     * @param trigger       触发场景描述
     */
    public void requestPosition(String positionId, String trigger) {
        long startTime = System.currentTimeMillis();
        // Individual requests are ignored for as long as a refresh run is active, because that run
        // is already working through the queue of configured positions.
        if (running.get()) {
            Logger3.warn(TAG, StringDecoder.encrypt(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160857L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        // A retry that handleLoadResult has already scheduled will load this position, so no
        // second load is started.
        if (scheduledPositions.contains(positionId)) {
            Logger3.warn(TAG,
                    StringDecoder.encrypt("") + positionId
                            + StringDecoder.encrypt(""));
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1756382160857L) {
                System.out.println(endTime2 - startTime + "");
            }
            return;
        }

        // findItemByPosition returns null when the saved config is expired or missing. That
        // includes every call before the first successful remote fetch, so in that state each
        // request falls through to preloadPosition and triggers a remote fetch.
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfigItem = findItemByPosition(positionId);
        if (positionConfigItem == null || !hasEnoughCache(positionConfigItem)) {
            Logger3.debug(TAG,
                    StringDecoder.encrypt("") + trigger
                            + StringDecoder.encrypt("") + positionId
                            + StringDecoder.encrypt(""));
            // preloadPosition fetches the remote config on every call and loads through
            // startAdLoad, which leaves pendingItems and running alone.
            getInstance().preloadPosition(positionId);
        }
        long endTime3 = System.currentTimeMillis();
        if (endTime3 - startTime > 1756382160857L) {
            System.out.println(endTime3 - startTime + "");
        }
    }

    /* -------------------------------------------------------------------- */
    /* 配置获取*/
    /* -------------------------------------------------------------------- */

    /**
     * 异步获取配置
     */
    private void fetchConfigAsync(LoadCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> loadCallback) {
        long startTime = System.currentTimeMillis();
        // Recorded before the task is queued. Every later configureHighEcpm call passes this
        // value, so it marks when the latest config request began, not when a particular ad load
        // began.
        this.requestStartTime = System.currentTimeMillis();
        // The saved config is read off the caller's thread. loadConfigAsync then posts the expiry
        // decision back to the main thread.
        TaskExecutor.execute(() -> loadConfigAsync(loadCallback));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 后台线程读取本地配置后切到主线程处理
     */
    private void loadConfigAsync(LoadCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> adCallback) {
        long startTime = System.currentTimeMillis();
        // Read on the TaskExecutor thread. The result may be null; the posted lambda captures it
        // so loadConfig can both test its expiry and use it as the fallback.
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = AdCacheManager5.getHighEcpmConfig();
        ThreadHelper.postToMainThread(() -> {
            loadConfig(highEcpmPositionConfigBean, adCallback);
        });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 直接请求配置，失败时回退到本地缓存的配置
     */
    public void fetchConfig(LoadCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> loadCallback) {
        long startTime = System.currentTimeMillis();
        // Unlike fetchConfigAsync, this always asks the remote service, whatever isConfigExpired
        // says. It reads the saved copy synchronously on the caller's thread first, so that copy
        // can stand in if the request fails.
        this.requestStartTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = AdCacheManager5.getHighEcpmConfig();
        AdConfigManager
                .getInstance(SdkFacade.getApplication())
                .fetchHighEcpmConfig(new LoadCallback2<>() {
                    @Override
                    public void onSuccess(HighEcpmPositionConfigBean positionConfigBean) {
                        long startTime2 = System.currentTimeMillis();
                        // Success renews both timestamps, so for the next twelve hours
                        // isConfigExpired accepts the saved copy written below.
                        AdPreloadManager.setLastFetchTime(AdPreloadManager.this, System.currentTimeMillis());
                        AdPreloadManager.setLastSuccessTime(AdPreloadManager.this, System.currentTimeMillis());
                        BottomAdPoolManager.getInstance().updateHighEcpmConfig(positionConfigBean);
                        // The callback runs before saveHighEcpmConfig, so anything it reads
                        // through AdCacheManager5.getHighEcpmConfig still sees the previously
                        // saved config.
                        loadCallback.onSuccess(collectItemsFor(AdPreloadManager.this, positionConfigBean));
                        AdCacheManager5.saveHighEcpmConfig(positionConfigBean);
                        long endTime2 = System.currentTimeMillis();
                        if (endTime2 - startTime2 > 1756382160856L) {
                            System.out.println(endTime2 - startTime2 + "");
                        }
                    }
                    @Override
                    public void onFail(String error) {
                        long startTime3 = System.currentTimeMillis();
                        // lastSuccessTime is updated even though the request failed, but
                        // lastFetchTime is not. The config therefore stays expired, and the next
                        // call fetches again.
                        AdPreloadManager.setLastSuccessTime(AdPreloadManager.this, System.currentTimeMillis());
                        ErrorInfo errorModel = new ErrorInfo();
                        errorModel.errorType = StringDecoder.encrypt("");
                        errorModel.resultInfo = error;
                        AdEventReporter.reportSerialized(errorModel);

                        // The saved copy read before the request is the fallback. It reaches the
                        // callback as a success, so callers cannot tell it apart from a fresh
                        // config. With no saved copy, the failure is passed on.
                        if (highEcpmPositionConfigBean != null) {
                            Logger3.info(StringDecoder.encrypt(""),
                                    StringDecoder.encrypt(""));
                            BottomAdPoolManager.getInstance().updateHighEcpmConfig(highEcpmPositionConfigBean);
                            loadCallback.onSuccess(collectItemsFor(AdPreloadManager.this, highEcpmPositionConfigBean));
                        } else {
                            Logger3.info(StringDecoder.encrypt(""),
                                    StringDecoder.encrypt(""));
                            loadCallback.onFail(error);
                        }
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime3 > 1756382160856L) {
                            System.out.println(endTime3 - startTime3 + "");
                        }
                    }
                });
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 加载配置逻辑
     */
    private void loadConfig(HighEcpmPositionConfigBean positionConfigBean,
            LoadCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> configCallback) {
        long startTime = System.currentTimeMillis();
        // Expired covers both a null saved config and more than twelve hours since lastFetchTime.
        // A remote fetch therefore happens on the first run in each process and whenever nothing
        // is saved.
        if (isConfigExpired(positionConfigBean)) {
            AdConfigManager
                    .getInstance(SdkFacade.getApplication())
                    .fetchHighEcpmConfig(new LoadCallback2<>() {
                        @Override
                        public void onSuccess(HighEcpmPositionConfigBean positionConfigBean) {
                            long startTime2 = System.currentTimeMillis();
                            AdPreloadManager.setLastFetchTime(AdPreloadManager.this, System.currentTimeMillis());
                            AdPreloadManager.setLastSuccessTime(AdPreloadManager.this, System.currentTimeMillis());
                            BottomAdPoolManager.getInstance().updateHighEcpmConfig(positionConfigBean);
                            configCallback.onSuccess(collectItemsFor(AdPreloadManager.this, positionConfigBean));
                            AdCacheManager5.saveHighEcpmConfig(positionConfigBean);
                            long endTime2 = System.currentTimeMillis();
                            if (endTime2 - startTime2 > 1756382160856L) {
                                System.out.println(endTime2 - startTime2 + "");
                            }
                        }
                        @Override
                        public void onFail(String error) {
                            long startTime3 = System.currentTimeMillis();
                            AdPreloadManager.setLastSuccessTime(AdPreloadManager.this, System.currentTimeMillis());
                            ErrorInfo errorModel = new ErrorInfo();
                            errorModel.errorType = StringDecoder.encrypt("");
                            errorModel.resultInfo = error;
                            AdEventReporter.reportSerialized(errorModel);

                            // Here positionConfigBean is the outer saved copy. A null saved copy
                            // always counts as expired, so this fallback exists only when a saved
                            // config was present but older than the window.
                            if (positionConfigBean != null) {
                                BottomAdPoolManager.getInstance().updateHighEcpmConfig(positionConfigBean);
                                configCallback.onSuccess(collectItemsFor(AdPreloadManager.this, positionConfigBean));
                            } else {
                                configCallback.onFail(error);
                            }
                            long endTime3 = System.currentTimeMillis();
                            if (endTime3 - startTime3 > 1756382160856L) {
                                System.out.println(endTime3 - startTime3 + "");
                            }
                        }
                    });
        } else {
            // Fresh saved config: there is no network call, lastSuccessTime is renewed, and the
            // saved items reach the callback synchronously on the main thread.
            this.lastSuccessTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().updateHighEcpmConfig(positionConfigBean);
            configCallback.onSuccess(collectItems(positionConfigBean));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 判断配置是否过期
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        // Example: if lastFetchTime was set 13 hours ago, the difference is 46,800,000 ms, above
        // 43,200,000, so the config is expired even with a non-null bean. Exactly twelve hours
        // still counts as fresh because the test is strictly greater.
        boolean returnValue = System.currentTimeMillis() - this.lastFetchTime > CONFIG_FETCH_INTERVAL
                || positionConfigBean == null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
        return returnValue;
    }

    /**
     * 判断来源是否可用于该广告位（未出现在该广告位的排除列表中）
     */
    public boolean isSourceAllowed(String source, PositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        // Any missing input means no restriction. A null position, a null filter config, or a null
        // or empty poolConfigs list all end at the final return true.
        AdConfig2 filterConfig = AdCacheManager5.loadAdConfig();
        if (positionConfigBean != null && filterConfig != null) {
            List<AdConfig2.PoolConfig> filters = filterConfig.poolConfigs;
            if (filters != null && filters.size() != 0) {
                // Builds a listing of every filter's position type and excluded sources for the
                // debug log only. It has no effect on the result.
                if (SdkFacade.isDebugEnabled()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecoder.encrypt(""));
                    for (AdConfig2.PoolConfig filter : filterConfig.poolConfigs) {
                        builder.append(StringDecoder.encrypt(""));
                        builder.append(filter.adPositionType);
                        builder.append(StringDecoder.encrypt(""));
                        List<String> excludedSources = filter.sourceIds;
                        if (excludedSources != null) {
                            for (String name : excludedSources) {
                                builder.append(name);
                                builder.append(StringDecoder.encrypt(""));
                            }
                        }
                        builder.append(StringDecoder.encrypt(""));
                    }
                    Logger3.debug(TAG, builder.toString());
                }
                int adPositionType = positionConfigBean.getAdPositionType();
                // Only the first filter whose adPositionType equals the position's type decides.
                // Example: a type-5 filter listing sources A and B returns false for A and true
                // for C. A type-5 filter with a null or empty list returns true, and later type-5
                // filters are never consulted.
                for (AdConfig2.PoolConfig filter : filterConfig.poolConfigs) {
                    if (adPositionType == filter.adPositionType) {
                        List<String> excludedSources = filter.sourceIds;
                        if (excludedSources != null && !excludedSources.isEmpty()) {
                            boolean allowed = !filter.sourceIds.contains(source);
                            Logger3.debug(TAG,
                                    StringDecoder.encrypt("") + source
                                            + StringDecoder.encrypt("") + adPositionType
                                            + StringDecoder.encrypt("") + allowed);
                            long endTime = System.currentTimeMillis();
                            if (endTime - startTime > 1756382160857L) {
                                System.out.println(endTime - startTime + "");
                            }
                            return allowed;
                        }
                        Logger3.debug(TAG,
                                StringDecoder.encrypt("") + adPositionType
                                        + StringDecoder.encrypt(""));
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1756382160857L) {
                            System.out.println(endTime - startTime + "");
                        }
                        return true;
                    }
                }
                // No filter names this position type, so every source is allowed.
                Logger3.debug(TAG,
                        StringDecoder.encrypt("") + adPositionType
                                + StringDecoder.encrypt(""));
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160857L) {
                    System.out.println(endTime - startTime + "");
                }
                return true;
            }
        }
        Logger3.infoAtLevel(TAG,
                StringDecoder.encrypt(""),
                2);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
        return true;
    }

    /**
     * 收集配置项
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectItems(HighEcpmPositionConfigBean positionConfigBean) {
        long startTime = System.currentTimeMillis();
        // Builds a new list on each call: poolConfigs first, then errorPoolConfigs, each in stored
        // order, with duplicates kept. Callers may mutate it freely. The bean must be non-null,
        // and the expiry test guarantees that on the fresh-config paths.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionConfigItems = new ArrayList<>();
        if (positionConfigBean.poolConfigs != null && !positionConfigBean.poolConfigs.isEmpty()) {
            positionConfigItems.addAll(positionConfigBean.poolConfigs);
        }
        if (positionConfigBean.errorPoolConfigs != null && !positionConfigBean.errorPoolConfigs.isEmpty()) {
            positionConfigItems.addAll(positionConfigBean.errorPoolConfigs);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
        return positionConfigItems;
    }

    /* -------------------------------------------------------------------- */
    /* 预加载流程*/
    /* -------------------------------------------------------------------- */

    /**
     * 预加载待处理项目
     */
    private void preloadPending(int preCacheCount) {
        long startTime = System.currentTimeMillis();
        // An empty or null queue ends the run at once: running is cleared and
        // PreLoadManager.startPush is called without starting any load.
        if (this.pendingItems == null || this.pendingItems.isEmpty()) {
            Logger3.info(TAG, StringDecoder.encrypt(""));
            running.compareAndSet(true, false);
            PreLoadManager.getInstance().startPush();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160857L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        // Positions that already meet minCacheCount are dropped from the queue first, so only
        // positions short of cache use load slots.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> cachedItems = new ArrayList<>();
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem pendingItem : this.pendingItems) {
            if (hasEnoughCache(pendingItem)) {
                cachedItems.add(pendingItem);
            }
        }
        pendingItems.removeAll(cachedItems);
        if (pendingItems.isEmpty()) {
            Logger3.info(TAG, StringDecoder.encrypt(""));
            PreLoadManager.getInstance().startPush();
            running.compareAndSet(true, false);
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1756382160857L) {
                System.out.println(endTime2 - startTime + "");
            }
            return;
        }

        // Caps the number of loads started now. Example: with 4 queued items and preCacheCount 2,
        // items one and two start here; items three and four start one at a time as loads finish
        // and preloadNext takes the new head. A preCacheCount of zero or below starts nothing, and
        // running stays as refresh set it.
        if (pendingItems.size() < preCacheCount) {
            preCacheCount = pendingItems.size();
        }
        for (int index = 0; index < preCacheCount; index++) {
            if (pendingItems.isEmpty()) {
                long endTime3 = System.currentTimeMillis();
                if (endTime3 - startTime > 1756382160857L) {
                    System.out.println(endTime3 - startTime + "");
                }
                return;
            }

            // Always takes the head, because preloadItem removes the item it handles before
            // returning. When the head is already loading, preloadItem drops it and preloadNext
            // starts the following item. One iteration may therefore consume more than one entry,
            // which is why emptiness is checked each time.
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem preloadItem = pendingItems.get(0);
            preloadItem(preloadItem);
        }
        long endTime4 = System.currentTimeMillis();
        if (endTime4 - startTime > 1756382160857L) {
            System.out.println(endTime4 - startTime + "");
        }
    }

    /**
     * 预加载指定位置
     */
    public void preloadPosition(String positionId) {
        long startTime = System.currentTimeMillis();
        Logger3.info(TAG,
                StringDecoder.encrypt("")
                        + positionId);
        // fetchConfig always asks the remote service, so each call costs a network request even
        // when the saved config is fresh.
        fetchConfig(new LoadCallback2<>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
                long startTime2 = System.currentTimeMillis();
                // An empty list, whether from the fallback or the fetch, means there is nothing to
                // load; the position is only logged.
                if (items == null || items.isEmpty()) {
                    Logger3.info(StringDecoder.encrypt(""),
                            StringDecoder.encrypt("")
                                    + positionId + StringDecoder.encrypt(""));
                    long endTime2 = System.currentTimeMillis();
                    if (endTime2 - startTime2 > 1756382160855L) {
                        System.out.println(endTime2 - startTime2 + "");
                    }
                    return;
                }

                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
                    // Matching compares the id string with the decimal form of getAdPositionType,
                    // so an id such as "007" never matches type 7. Only the first matching item is
                    // used.
                    if (positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        // The load goes through startAdLoad. Its completion can schedule retries
                        // via handleLoadResult, but it never advances pendingItems.
                        if (!AdPreloadManager.isItemReady(AdPreloadManager.this, item)) {
                            AdPreloadManager.startItemLoad(AdPreloadManager.this, item);
                        } else {
                            Logger3.debug(StringDecoder.encrypt(""),
                                    StringDecoder.encrypt("") + positionId
                                            + StringDecoder.encrypt(""));
                        }
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime2 > 1756382160855L) {
                            System.out.println(endTime3 - startTime2 + "");
                        }
                        return;
                    }
                }

                Logger3.info(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("")
                                + positionId + StringDecoder.encrypt(""));
                long endTime4 = System.currentTimeMillis();
                if (endTime4 - startTime2 > 1756382160855L) {
                    System.out.println(endTime4 - startTime2 + "");
                }
            }

            @Override
            public void onFail(String error) {
                long startTime3 = System.currentTimeMillis();
                Logger3.info(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + error);
                long endTime5 = System.currentTimeMillis();
                if (endTime5 - startTime3 > 1756382160855L) {
                    System.out.println(endTime5 - startTime3 + "");
                }
            }
        });
        long endTime6 = System.currentTimeMillis();
        if (endTime6 - startTime > 1756382160857L) {
            System.out.println(endTime6 - startTime + "");
        }
    }

    /**
     * 预加载指定位置（如果启用）
     */
    public void preloadIfEnabled(String positionId) {
        long startTime = System.currentTimeMillis();
        // Proceeds only while PreLoadManager reports that it is loading; otherwise the request is
        // dropped. retryLoad depends on this path, so retry chains stop while that condition is
        // false.
        if (!PreLoadManager.getInstance().isLoading()) {
            Logger3.warn(TAG,
                    StringDecoder.encrypt("")
                            + positionId
                            + StringDecoder.encrypt(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160857L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        Logger3.info(TAG,
                StringDecoder.encrypt("")
                        + positionId);
        // Uses the cache-first path, so the remote config is fetched only when the saved one is
        // expired or missing. With a fresh saved config, the callback runs on the main thread.
        fetchConfigAsync(new LoadCallback2<>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> highEcpmPositionConfigItems) {
                long startTime2 = System.currentTimeMillis();
                if (highEcpmPositionConfigItems == null || highEcpmPositionConfigItems.isEmpty()) {
                    Logger3.info(StringDecoder.encrypt(""),
                            StringDecoder.encrypt("")
                                    + positionId + StringDecoder.encrypt(""));
                    long endTime2 = System.currentTimeMillis();
                    if (endTime2 - startTime2 > 1756382160854L) {
                        System.out.println(endTime2 - startTime2 + "");
                    }
                    return;
                }

                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfigItem : highEcpmPositionConfigItems) {
                    if (positionId.equals(String.valueOf(positionConfigItem.getAdPositionType()))) {
                        // A position that already has enough cache is skipped. No load result is
                        // produced, so this also ends any retry chain for it.
                        if (!AdPreloadManager.isItemReady(AdPreloadManager.this, positionConfigItem)) {
                            AdPreloadManager.startItemLoad(AdPreloadManager.this, positionConfigItem);
                        } else {
                            Logger3.debug(StringDecoder.encrypt(""),
                                    StringDecoder.encrypt("") + positionConfigItem.getAdPositionType()
                                            + StringDecoder.encrypt(""));
                        }
                        long endTime3 = System.currentTimeMillis();
                        if (endTime3 - startTime2 > 1756382160854L) {
                            System.out.println(endTime3 - startTime2 + "");
                        }
                        return;
                    }
                }

                Logger3.info(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("")
                                + positionId + StringDecoder.encrypt(""));
                long endTime4 = System.currentTimeMillis();
                if (endTime4 - startTime2 > 1756382160854L) {
                    System.out.println(endTime4 - startTime2 + "");
                }
            }

            @Override
            public void onFail(String error) {
                long startTime3 = System.currentTimeMillis();
                Logger3.info(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + error);
                long endTime5 = System.currentTimeMillis();
                if (endTime5 - startTime3 > 1756382160854L) {
                    System.out.println(endTime5 - startTime3 + "");
                }
            }
        });
        long endTime6 = System.currentTimeMillis();
        if (endTime6 - startTime > 1756382160857L) {
            System.out.println(endTime6 - startTime + "");
        }
    }

    /* -------------------------------------------------------------------- */
    /* 内部工具方法*/
    /* -------------------------------------------------------------------- */

    /**
     * 检查是否有足够的缓存
     */
    private boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        // Cache groups are keyed by the decimal string of the position type, the same key form
        // this class uses for positionId everywhere.
        String positionTypeKey = String.valueOf(item.getAdPositionType());
        int cachedCount = CacheManager.getGroup().findIndex(positionTypeKey, true);
        // The value returned by findIndex is treated as the cached count. Example: with
        // minCacheCount 2, a value of 1 is not enough, and 2 or more is. A minCacheCount of 0 is
        // satisfied by any value of zero or more.
        boolean returnValue = cachedCount >= item.minCacheCount;
        Logger3.debug(TAG,
                StringDecoder.encrypt("") + positionTypeKey
                        + StringDecoder.encrypt("")
                        + cachedCount
                        + StringDecoder.encrypt("")
                        + item.minCacheCount);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
        return returnValue;
    }

    /**
     * 查找指定位置的配置项
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItemByPosition(String positionId) {
        long startTime = System.currentTimeMillis();
        // Looks only in the saved config, and only while it is unexpired. It never fetches, and
        // returns null for an expired or missing config as well as for an unknown position.
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = AdCacheManager5.getHighEcpmConfig();
        if (!isConfigExpired(highEcpmPositionConfigBean)) {
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionConfigItems = collectItems(highEcpmPositionConfigBean);
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : positionConfigItems) {
                if (String.valueOf(item.getAdPositionType()).equals(positionId)) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1756382160857L) {
                        System.out.println(endTime - startTime + "");
                    }
                    return item;
                }
            }
        }
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1756382160857L) {
            System.out.println(endTime2 - startTime + "");
        }
        return null;
    }

    /**
     * 加载指定配置项
     */
    private void startAdLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem configItem) {
        long startTime = System.currentTimeMillis();
        String positionId = String.valueOf(configItem.getAdPositionType());
        String adPoolId = configItem.getAdPoolId();
        NamedValue namedValue = new NamedValue(adPoolId);
        // Both the queue path and this path check and fill loadingPositions, so each position has
        // at most one load started from this class at a time.
        if (isLoading(positionId)) {
            Logger3.info(TAG,
                    StringDecoder.encrypt("") + positionId + StringDecoder.encrypt("")
                            + adPoolId);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160857L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        // Unlike preloadItem, no AdViewState is passed here.
        AdLoadManager3 controller = new AdLoadManager3(SdkFacade.getApplication(),namedValue,null);
        controller.setAdListener(new NoopAdListener() {
            @Override
            public void onAdLoaded() {
                long startTime2 = System.currentTimeMillis();
                Logger3.info(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("")
                                + adPoolId);
                // The position leaves loadingPositions before listeners and handleLoadResult run,
                // so a retry or request triggered from them is not blocked as already loading.
                AdPreloadManager.clearLoadingPosition(AdPreloadManager.this, positionId);
                AdPreloadManager.notifyListenersFor(AdPreloadManager.this, controller.getAdSource(), configItem.getAdPositionType());
                AdPreloadManager.notifyLoadResult(AdPreloadManager.this, true, positionId, configItem);
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime2 > 1756382160855L) {
                    System.out.println(endTime2 - startTime2 + "");
                }
            }

            @Override
            public void onAdFailed(String errorMsg) {
                long startTime3 = System.currentTimeMillis();
                Logger3.info(StringDecoder.encrypt(""),
                        StringDecoder.encrypt("") + adPoolId);
                AdPreloadManager.clearLoadingPosition(AdPreloadManager.this, positionId);
                // Every failure on this path goes to handleLoadResult, so a retry is considered
                // whenever the cache is still short.
                AdPreloadManager.notifyLoadResult(AdPreloadManager.this, false, positionId, configItem);
                long endTime3 = System.currentTimeMillis();
                if (endTime3 - startTime3 > 1756382160855L) {
                    System.out.println(endTime3 - startTime3 + "");
                }
            }
        });

        Logger3.info(TAG,
                StringDecoder.encrypt("") + adPoolId);
        // The position is marked as loading right after configureHighEcpm, which receives the
        // request and success times recorded by the config flow.
        controller.configureHighEcpm(configItem, this.requestStartTime, this.lastSuccessTime);
        addLoadingPosition(positionId);
        long endTime4 = System.currentTimeMillis();
        if (endTime4 - startTime > 1756382160857L) {
            System.out.println(endTime4 - startTime + "");
        }
    }

    /**
     * 预加载单个项目
     */
    private void preloadItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        String positionId = String.valueOf(item.getAdPositionType());
        String adNamedValue = item.getAdPoolId();
        // A position already loading on either path is dropped from the queue without a second
        // load, and the next queued item is tried instead.
        if (isLoading(positionId)) {
            Logger3.info(TAG,
                    StringDecoder.encrypt("")
                            + positionId + StringDecoder.encrypt("") + adNamedValue);
            this.pendingItems.remove(item);
            preloadNext();
        } else {
            NamedValue namedValue = new NamedValue(adNamedValue);
            AdLoadManager3 controller = new AdLoadManager3(SdkFacade.getApplication(),namedValue,
                    new AdViewState());
            controller.setAdListener(new NoopAdListener() {
                @Override
                public void onAdLoaded() {
                    long startTime2 = System.currentTimeMillis();
                    Logger3.info(StringDecoder.encrypt(""),
                            StringDecoder.encrypt("") + positionId
                                    + StringDecoder.encrypt("") + adNamedValue);
                    AdPreloadManager.clearLoadingPosition(AdPreloadManager.this, positionId);
                    // preloadNext runs after the position has left loadingPositions. When this is
                    // the last load and the queue is empty, hasLoadingPositions then reports false
                    // and the run ends.
                    AdPreloadManager.preloadNextFor(AdPreloadManager.this);
                    AdPreloadManager.notifyListenersFor(AdPreloadManager.this, controller.getAdSource(), item.getAdPositionType());
                    AdPreloadManager.notifyLoadResult(AdPreloadManager.this, true, positionId, item);
                    long endTime2 = System.currentTimeMillis();
                    if (endTime2 - startTime2 > 1756382160854L) {
                        System.out.println(endTime2 - startTime2 + "");
                    }
                }

                @Override
                public void onAdFailed(String errorMsg) {
                    long startTime3 = System.currentTimeMillis();
                    Logger3.warn(StringDecoder.encrypt(""),
                            StringDecoder.encrypt("") + positionId
                                    + StringDecoder.encrypt("") + adNamedValue);
                    AdPreloadManager.clearLoadingPosition(AdPreloadManager.this, positionId);
                    AdPreloadManager.preloadNextFor(AdPreloadManager.this);
                    // A failed item gets a retry only if it has ad configs or bid configs. An item
                    // with neither just lets the queue move on.
                    ArrayList<PositionConfigBean.PositionConfigItem> configItems = item.getAdConfig();
                    ArrayList<PositionConfigBean.PositionConfigItem> bidConfigs = item.getBidConfigs();
                    boolean hasConfig = (configItems != null && !configItems.isEmpty())
                            || (bidConfigs != null && !bidConfigs.isEmpty());
                    if (hasConfig) {
                        AdPreloadManager.notifyLoadResult(AdPreloadManager.this, false, positionId, item);
                    }
                    long endTime3 = System.currentTimeMillis();
                    if (endTime3 - startTime3 > 1756382160854L) {
                        System.out.println(endTime3 - startTime3 + "");
                    }
                }
            });
            Logger3.info(TAG,
                    StringDecoder.encrypt("")
                            + positionId + StringDecoder.encrypt("") + adNamedValue);
            controller.logMessage(StringDecoder.encrypt("") + adNamedValue);
            controller.configureHighEcpm(item, this.requestStartTime, this.lastSuccessTime);
            // The item leaves the queue only after the load is set up. preloadPending's loop
            // depends on this removal to reach the next head.
            this.pendingItems.remove(item);
            addLoadingPosition(positionId);
        }
        long endTime4 = System.currentTimeMillis();
        if (endTime4 - startTime > 1756382160857L) {
            System.out.println(endTime4 - startTime + "");
        }
    }

    /**
     * 预加载下一个项目
     */
    private void preloadNext() {
        long startTime = System.currentTimeMillis();
        // Starts the new head if any items remain. With an empty queue, the run ends only when no
        // load is outstanding, so the last load to finish, not the first, clears running and calls
        // startPush.
        if (!pendingItems.isEmpty()) {
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem nextItem = pendingItems.get(0);
            preloadItem(nextItem);
        } else if (!hasLoadingPositions()) {
            Logger3.debug(TAG, StringDecoder.encrypt(""));
            running.compareAndSet(true, false);
            PreLoadManager.getInstance().startPush();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 检查是否有正在加载的位置
     */
    private boolean hasLoadingPositions() {
        long startTime = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            // The read lock lets several readers check at once, while addLoadingPosition and
            // removeLoadingPosition wait for the write lock.
            return loadingPositions.size() > 0;
        } finally {
            lock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160857L) {
                System.out.println(endTime - startTime + "");
            }
        }
    }

    /**
     * 处理加载结果
     */
    private void handleLoadResult(boolean success, String positionId,
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long startTime = System.currentTimeMillis();
        // A successful load resets the count to 0, but can still lead to a retry below if the
        // cache remains under minCacheCount.
        if (success) {
            resetRetryCount(positionId);
        }

        // Enough cache ends the cycle with no retry. On a failure result, the stored retry count
        // is left unchanged here.
        if (hasEnoughCache(item)) {
            Logger3.debug(TAG,
                    StringDecoder.encrypt("") + item.getAdPositionType()
                            + StringDecoder.encrypt(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160857L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        if (!scheduledPositions.contains(positionId)) {
            // incrementRetryCount returns the stored count unchanged, so adding one gives the
            // attempt number of the coming retry. The map is updated only when retryLoad stores
            // that number. Example: with no earlier retries this is 0 + 1 = 1, giving a delay of
            // minDuration × 1000.
            int retryCount = incrementRetryCount(positionId) + 1;
            int retryDelay = computeRetryDelay(retryCount, item);
            Logger3.info(TAG,
                    StringDecoder.encrypt("")
                            + positionId + StringDecoder.encrypt("") + retryDelay
                            + StringDecoder.encrypt("") + retryCount);
            // The retry runs on the main thread after retryDelay. Adding the position to
            // scheduledPositions blocks further scheduling, and blocks requestPosition for it,
            // until retryLoad removes it.
            ThreadHelper.postDelayedOnMain(() -> retryLoad(item, positionId, retryCount),
                    retryDelay);
            scheduledPositions.add(positionId);
        } else {
            Logger3.warn(TAG,
                    StringDecoder.encrypt("") + positionId
                            + StringDecoder.encrypt(""));
        }
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1756382160857L) {
            System.out.println(endTime2 - startTime + "");
        }
    }

    /**
     * 重试加载
     */
    private void retryLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item,
            String positionId, int retryCount) {
        long startTime = System.currentTimeMillis();
        Logger3.debug(TAG,
                StringDecoder.encrypt("") + item.getAdPositionType()
                        + StringDecoder.encrypt(""));
        // The cache may have filled during the wait, for example from another load. In that case
        // the count resets and no load starts.
        if (hasEnoughCache(item)) {
            Logger3.debug(TAG,
                    StringDecoder.encrypt("") + item.getAdPositionType()
                            + StringDecoder.encrypt(""));
            resetRetryCount(positionId);
            scheduledPositions.remove(positionId);
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160857L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        // The attempt number is stored and the position unscheduled before loading. The next
        // handleLoadResult for it can then schedule attempt retryCount + 1 with a longer delay.
        putRetryCount(positionId, retryCount);
        scheduledPositions.remove(positionId);
        preloadIfEnabled(positionId);
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1756382160857L) {
            System.out.println(endTime2 - startTime + "");
        }
    }

    /**
     * 计算重试延迟
     */
    public static int computeRetryDelay(int retryCount,
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfigItem) {
        long startTime = System.currentTimeMillis();
        // Example: minDuration 5, maxDuration 30 and stepCount 6 give a divisor of 5 and a step of
        // 5. Attempt 1 waits 5, attempt 3 waits 15, and attempt 7 would be 35 but is capped at 30,
        // returned as 30000. A stepCount of 0, 1 or 2 gives a divisor of 1, so attempt 2 jumps
        // straight to maxDuration.
        int stepCount = Math.max(1, positionConfigItem.stepCount - 1);
        int stepInterval = (positionConfigItem.maxDuration - positionConfigItem.minDuration) / stepCount;
        int minDuration = positionConfigItem.minDuration;
        int maxDuration = positionConfigItem.maxDuration;
        int retryDelay = minDuration + (retryCount - 1) * stepInterval;
        // The cap keeps the result at or below maxDuration × 1000. Integer division drops
        // remainders: a range of 10 over a divisor of 3 steps by 3.
        int finalDelay = Math.min(retryDelay, maxDuration);
        Logger3.debug(TAG,
                StringDecoder.encrypt("")
                        + positionConfigItem.minDuration + StringDecoder.encrypt("") + positionConfigItem.maxDuration
                        + StringDecoder.encrypt("") + positionConfigItem.stepCount
                        + StringDecoder.encrypt("") + stepInterval
                        + StringDecoder.encrypt("") + finalDelay
                        + StringDecoder.encrypt(""));
        int returnValue = finalDelay * 1000;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
        return returnValue;
    }

    /**
     * 添加正在加载的位置（加写锁）
     */
    private void addLoadingPosition(String positionId) {
        long startTime = System.currentTimeMillis();
        // The lock is taken before the try block, so the unlock in finally runs only once the lock
        // is held.
        this.lock.writeLock().lock();
        try {
            this.loadingPositions.add(positionId);
        } finally {
            this.lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160857L) {
                System.out.println(endTime - startTime + "");
            }
        }
    }

    /**
     * 移除正在加载的位置（加写锁）
     */
    private void removeLoadingPosition(String positionId) {
        long startTime = System.currentTimeMillis();
        this.lock.writeLock().lock();
        try {
            this.loadingPositions.remove(positionId);
        } finally {
            this.lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160857L) {
                System.out.println(endTime - startTime + "");
            }
        }
    }

    /**
     * 判断某位置是否正在加载（读锁）
     */
    private boolean isLoading(String positionId) {
        long startTime = System.currentTimeMillis();
        boolean returnValue;
        try {
            this.lock.readLock().lock();
            // Reads under the read lock. The answer can change as soon as the lock is released;
            // both callers use it only to skip starting a duplicate load.
            returnValue = this.loadingPositions.contains(positionId);
        } finally {
            this.lock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160857L) {
                System.out.println(endTime - startTime + "");
            }
        }
        return returnValue;
    }

    /**
     * 初始化重试计数
     */
    private void initRetryCount(String positionId) {
        long startTime = System.currentTimeMillis();
        // Handles both a missing key and a key mapped to null, so the get in incrementRetryCount
        // always finds a non-null Integer to unbox.
        if (this.retryCounts.containsKey(positionId)) {
            if (this.retryCounts.get(positionId) == null) {
                this.retryCounts.put(positionId, 0);
            }
        } else {
            this.retryCounts.put(positionId, 0);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 获取当前重试计数，不存在时先初始化为0
     */
    private int incrementRetryCount(String positionId) {
        long startTime = System.currentTimeMillis();
        initRetryCount(positionId);
        // Returns the count without changing it; handleLoadResult adds one itself.
        int returnValue = this.retryCounts.get(positionId);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
        return returnValue;
    }

    /**
     * 设置重试计数
     */
    private void putRetryCount(String positionId, int retryCount) {
        long startTime = System.currentTimeMillis();
        // Overwrites any earlier count. retryLoad calls it with the attempt number that was just
        // scheduled.
        this.retryCounts.put(positionId, retryCount);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 重置重试计数
     */
    private void resetRetryCount(String positionId) {
        long startTime = System.currentTimeMillis();
        // Stores 0 instead of removing the key, so the entry stays in the map.
        this.retryCounts.put(positionId, 0);
        Logger3.debug(TAG,
                StringDecoder.encrypt("") + positionId
                        + StringDecoder.encrypt(""));
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 设置待处理项目
     */
    public static List setPendingItems(AdPreloadManager adPreloadManager, List list) {
        long startTime = System.currentTimeMillis();
        // Stores the given raw-typed list by reference, so the queue then mutates that same list.
        adPreloadManager.pendingItems = list;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
        return list;
    }

    /**
     * 获取并收集配置项
     */
    public static List collectItemsFor(AdPreloadManager adPreloadManager, HighEcpmPositionConfigBean highEcpmPositionConfigBean) {
        long startTime = System.currentTimeMillis();
        // This and the other static bridges below let the anonymous callbacks reach private
        // members through an explicit instance.
        List returnValue = adPreloadManager.collectItems(highEcpmPositionConfigBean);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160858L) {
            System.out.println(endTime - startTime + "");
        }
        return returnValue;
    }

    /**
     * 预加载待处理项目
     */
    public static void preloadPendingFor(AdPreloadManager adPreloadManager, int preCacheCount) {
        long startTime = System.currentTimeMillis();
        // Called from refresh's success callback right after the queue is replaced.
        adPreloadManager.preloadPending(preCacheCount);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160858L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 加载指定配置项
     */
    public static void startItemLoad(AdPreloadManager adPreloadManager,
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfigItem) {
        long startTime = System.currentTimeMillis();
        // Used by preloadPosition and preloadIfEnabled, which bypass the queue.
        adPreloadManager.startAdLoad(positionConfigItem);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160858L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 预加载下一个项目
     */
    public static void preloadNextFor(AdPreloadManager adPreloadManager) {
        long startTime = System.currentTimeMillis();
        // Called from preloadItem's success and failure callbacks, always after
        // clearLoadingPosition.
        adPreloadManager.preloadNext();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160858L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 判断配置项是否已有足够的缓存
     */
    public static boolean isItemReady(AdPreloadManager adPreloadManager, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfigItem) {
        long startTime = System.currentTimeMillis();
        // The ready check used by the single-position paths before any load is started.
        boolean returnValue = adPreloadManager.hasEnoughCache(positionConfigItem);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160858L) {
            System.out.println(endTime - startTime + "");
        }
        return returnValue;
    }

    /**
     * 设置最近一次获取配置时间
     */
    public static long setLastFetchTime(AdPreloadManager adPreloadManager, long val) {
        long startTime = System.currentTimeMillis();
        // This setter is the only writer of lastFetchTime, and only the two remote success
        // callbacks call it.
        adPreloadManager.lastFetchTime = val;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160858L) {
            System.out.println(endTime - startTime + "");
        }
        return val;
    }

    /**
     * 设置最近一次成功加载时间
     */
    public static long setLastSuccessTime(AdPreloadManager adPreloadManager, long val) {
        long startTime = System.currentTimeMillis();
        // Called from both the success and the failure callbacks of a remote fetch.
        adPreloadManager.lastSuccessTime = val;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160858L) {
            System.out.println(endTime - startTime + "");
        }
        return val;
    }

    /**
     * 移除正在加载的位置
     */
    public static void clearLoadingPosition(AdPreloadManager adPreloadManager, String positionId) {
        long startTime = System.currentTimeMillis();
        // Goes through the write-locked removal. Load callbacks must call this before
        // preloadNextFor so the run can finish.
        adPreloadManager.removeLoadingPosition(positionId);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160858L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 处理加载结果
     */
    public static void notifyLoadResult(AdPreloadManager adPreloadManager, boolean success, String positionId,
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem positionConfigItem) {
        long startTime = System.currentTimeMillis();
        // Runs handleLoadResult on the thread that delivered the load callback.
        adPreloadManager.handleLoadResult(success, positionId, positionConfigItem);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160858L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 通知监听器广告状态变化
     */
    public static void notifyListenersFor(AdPreloadManager adPreloadManager, AdSlotState adSlotState, int status) {
        long startTime = System.currentTimeMillis();
        // From both load paths, status receives the item's ad position type.
        adPreloadManager.notifyListeners(adSlotState, status);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160858L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * 通知监听器广告状态变化
     */
    private void notifyListeners(AdSlotState adSlotState, int status) {
        long startTime = System.currentTimeMillis();
        // Each listener gets its own new AdCacheItem built from the same slot state and position
        // type. The loop walks the ArrayList directly, so a listener that adds or removes
        // listeners inside onChanged triggers ConcurrentModificationException.
        for (AdListener4<AdCacheItem> listener : listeners) {
            AdCacheItem event =
                    new AdCacheItem(adSlotState, 2, status);
            listener.onChanged(event);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160857L) {
            System.out.println(endTime - startTime + "");
        }
    }
}
