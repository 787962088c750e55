/*
 * Keeps a single, process-wide bottom ad pool filled up to a minimum cache count for each ad
 * position type. It loads pool items one at a time and retries after a delay while any type stays
 * below its minimum. updateConfig or updateHighEcpmConfig store the config and rebuild the set of
 * position types. refresh, sometimes after fetching high-eCPM config first, calls loadAds, which
 * builds a work list and passes it to loadItems. loadItems and loadFirstItem call each other: each
 * item is either skipped at once or loaded, and the load callbacks continue with the same list, so
 * a run handles its items in sequence. When the list runs out, checkAndRefill compares cache
 * counts with the minimums and either resets the retry counter or pauses and posts a delayed
 * resumeRetry that calls refresh again; the loading flag, paused flag, per-type in-flight counts
 * and retry counter are the state these paths share.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.BottomAdPoolConfig;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 底部广告池配置管理器
 *
 * 负责底部广告池的配置更新、缓存检查和加载协调。
 * 主要功能包括：
 * - 管理底部广告池配置（BottomAdPoolConfig）
 * - 监控各广告位类型的缓存数量
 * - 顺序加载：一次只加载一个广告，完成后再加载下一个
 * - 加载结束后检查缓存是否不足，不足时延迟重试，重试次数有上限
 * - 线程安全：使用读写锁保护计数器操作，AtomicBoolean 保护加载状态
 */
public class BottomAdPoolManager {
    
    private static final String TAG = StringDecoder.encrypt("");
    /**
     * Eagerly built when the class is initialised; with the private constructor, getInstance is
     * the only way to reach it.
     */
    private static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();
    
    /** 私有构造函数 */
    private BottomAdPoolManager() {}

    /**
     * 获取单例实例
     *
     * @return 底部广告池管理器实例
     */
    public static BottomAdPoolManager getInstance() {
        long startTime = System.currentTimeMillis();
        // Every caller gets this one instance, so all callers share the same config, counters and
        // flags.
        BottomAdPoolManager instance = INSTANCE;
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
        return instance;
    }
    
    // ==================== 常量定义 ====================

    /** 默认最大重试次数 */
    public static final int DEFAULT_MAX_COUNT = 2;

    /** 重试延迟时间（毫秒） */
    private static final int RETRY_DELAY_MS = 30000;

    /** 日志等级 */
    private static final int LOG_LEVEL = 2;

    // ==================== 实例变量 ====================

    /** 底部广告池配置 */
    private BottomAdPoolConfig config;

    /** 暂停标识：是否暂停加载操作 */
    private boolean paused = false;

    /** 重试次数计数器 */
    private final AtomicInteger retryCount = new AtomicInteger(0);

    /**
     * 读写锁：保护 loadCounts 的并发访问
     *
     * - 读操作（isLimitReached）使用读锁
     * - 写操作（incrementCount、decrementCount）使用写锁
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    // ==================== 实例变量 ====================

    /** 底部广告池所有的广告位 */
    private final Set<Integer> positionTypes = new HashSet<>();
    
    /** 最大重试次数 */
    private int maxRetryCount = DEFAULT_MAX_COUNT;
    
    /**
     * 各广告位周期内正在加载的数量
     *
     * 修改通过写锁保护，读取通过读锁保护。
     */
    private final Map<String, Integer> loadCounts = new HashMap<>();
    
    /** 加载锁：是否正在加载底部广告池 */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    // ==================== 公共方法 ====================



    /**
     * 刷新底部广告池加载
     */
    public void refresh() {
        long startTime = System.currentTimeMillis();
        // isHighEcpmEnabled returns what isConfigExpired reports for the cached high-eCPM config.
        // When it is true, the config is fetched first and loadAds runs from the callback. When it
        // is false, loadAds runs at once.
        if (isHighEcpmEnabled()) {
            Logger3.warn(TAG, StringDecoder.encrypt(""));
            AdPreloadManager.getInstance()
                    .fetchConfig(new LoadCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                        
                        /**
                         * 处理成功获取的广告池配置列表
                         *
                         * 获取完成后开始加载广告。
                         */
                        public void handleSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionConfigItems) {
                            long startTime = System.currentTimeMillis();
                            // The fetched list is not read here; loadAds works from the config
                            // already stored in this manager.
                            loadAds();
                            long _elapsedTime = System.currentTimeMillis() - startTime;
                            if (_elapsedTime > 1756382160886L) {
                                System.out.println(_elapsedTime + "");
                            }
                        }
                        
                        @Override
                        public void onFail(String reason) {
                            long startTime = System.currentTimeMillis();
                            // A failed fetch still starts loading, using whatever config is
                            // already stored, so a fetch error never blocks the pool.
                            loadAds();
                            long _elapsedTime = System.currentTimeMillis() - startTime;
                            if (_elapsedTime > 1756382160886L) {
                                System.out.println(_elapsedTime + "");
                            }
                        }
                        
                        @Override
                        public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> poolConfigList) {
                            long startTime = System.currentTimeMillis();
                            // Delegating to handleSuccess keeps the success path identical to the
                            // one handleSuccess defines.
                            handleSuccess(poolConfigList);
                            long _elapsedTime = System.currentTimeMillis() - startTime;
                            if (_elapsedTime > 1756382160886L) {
                                System.out.println(_elapsedTime + "");
                            }
                        }
                    });
        } else {
            loadAds();
        }
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
    }

    /** 处理高配置 */
    public void updateHighEcpmConfig(HighEcpmPositionConfigBean highEcpmPositionConfig) {
        long startTime = System.currentTimeMillis();
        // A null argument is ignored, leaving the previous config, position types and
        // maxRetryCount in place.
        if (highEcpmPositionConfig == null) {
            long _elapsedTime = System.currentTimeMillis() - startTime;
            if (_elapsedTime > 1756382160887L) {
                System.out.println(_elapsedTime + "");
            }
            return;
        }
        
        // Replaces any config set through updateConfig; the high-eCPM bean's two lists become the
        // success and error lists.
        config = new BottomAdPoolConfig(highEcpmPositionConfig.bottomAdPoolConfigs,
                highEcpmPositionConfig.errorBottomAdPoolConfigs);
        
        // 打印配置详情
        Logger3.debugAtLevel(TAG, StringDecoder.encrypt(""),
                LOG_LEVEL);
        
        // Must run before the retry loop below, because that loop iterates positionTypes and
        // getMinCacheCount reads the config just assigned.
        updatePositionTypes(config);
        
        // 更新最大重试次数
        for (Integer positionType : positionTypes) {
            // maxRetryCount becomes the largest of its current value and minimum + 2 for each
            // type. For example, types with minimums 1 and 3 give 3 and 5, so the result is max(2,
            // 3, 5) = 5. It starts from the existing value, so it never goes down across updates.
            int minCacheCount = getMinCacheCount(positionType);
            int posRetry = minCacheCount + DEFAULT_MAX_COUNT;
            maxRetryCount = Math.max(maxRetryCount, posRetry);
        }
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
    }

    /**
     * 更新底部广告池配置数据
     *
     * @param config 底部广告池配置
     */
    public void updateConfig(BottomAdPoolConfig config) {
        long startTime = System.currentTimeMillis();
        // A null config is ignored and the stored config stays as it was.
        if (config == null) {
            long _elapsedTime = System.currentTimeMillis() - startTime;
            if (_elapsedTime > 1756382160887L) {
                System.out.println(_elapsedTime + "");
            }
            return;
        }
        
        // 保存配置数据
        this.config = config;
        
        // 打印配置详情
        Logger3.debug(TAG, StringDecoder.encrypt(""));
        
        // Unlike updateHighEcpmConfig, this path leaves maxRetryCount untouched, so it keeps its
        // last value (2 if never raised).
        updatePositionTypes(config);
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
    }

    /**
     * 请求广告
     *
     * 配置为空、正在加载或暂停时直接跳过。
     */
    public void loadAds() {
        long startTime = System.currentTimeMillis();
        // Three guards run in order: no config, a run already in progress, then a pending retry.
        // Each one only logs and returns, and none of them changes the loading flag.
        if (config == null) {
            Logger3.warn(TAG, StringDecoder.encrypt(""));

            long _elapsedTime = System.currentTimeMillis() - startTime;
            if (_elapsedTime > 1756382160887L) {
                System.out.println(_elapsedTime + "");
            }return;
        }
        
        // loading is set by loadItems and cleared only when a run's list is used up, so a call
        // during a run is dropped instead of starting a second, parallel run.
        if (this.isLoading()) {
            Logger3.warn(TAG, StringDecoder.encrypt(""));
            long _elapsedTime = System.currentTimeMillis() - startTime;
            if (_elapsedTime > 1756382160887L) {
                System.out.println(_elapsedTime + "");
            }return;
        }

        // paused is set by scheduleRetry for the retry delay and cleared by resumeRetry just
        // before it calls refresh.
        if (this.isPaused()) {
            Logger3.warn(TAG, StringDecoder.encrypt(""));
            long _elapsedTime = System.currentTimeMillis() - startTime;
            if (_elapsedTime > 1756382160887L) {
                System.out.println(_elapsedTime + "");
            }return;
        }
        
        // A fresh list is built on each call, so a new run always starts from the full config
        // again.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = collectItems(this.config);
        if (!items.isEmpty()) {
            // An empty list only logs here; loadItems is not called, so checkAndRefill does not
            // run and no retry is scheduled.
            loadItems(items);
        } else {
            Logger3.warn(TAG, StringDecoder.encrypt(""));
        }
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
    }

    /**
     * 检查广告源是否允许
     *
     * @param source         广告来源
     * @param positionConfig 广告位实体
     * @return true: 允许请求，false: 不允许请求
     */
    public boolean isSourceAllowed(String source, PositionConfigBean positionConfig) {
        long startTime = System.currentTimeMillis();
        // The check reads the separately cached AdConfig2 from AdCacheManager5, not the
        // BottomAdPoolConfig held in this manager.
        AdConfig2 config = AdCacheManager5.loadAdConfig();

        // 若广告位或源配置为空，直接允许请求
        if (positionConfig == null || config == null || config.poolConfigs == null || config.poolConfigs.size() == 0) {
            Logger3.warn(TAG, StringDecoder.encrypt(""));
            long _elapsedTime = System.currentTimeMillis() - startTime;
            if (_elapsedTime > 1756382160887L) {
                System.out.println(_elapsedTime + "");
            }return true;
        }
        
        // Builds a dump of every pool's blocked sources for the log in debug mode only; it has no
        // effect on the result.
        if (SdkFacade.isDebugEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.encrypt(""));
            for (AdConfig2.PoolConfig pool : config.poolConfigs) {
                sb.append(StringDecoder.encrypt(""));
                sb.append(pool.adPositionType);
                sb.append(StringDecoder.encrypt(""));
                if (pool.sourceIds != null) {
                    for (String s : pool.sourceIds) {
                        sb.append(s).append(StringDecoder.encrypt(""));
                    }
                }
                sb.append(StringDecoder.encrypt(""));
            }
            Logger3.debug(TAG, sb.toString());
        }
        
        int adPositionType = positionConfig.getAdPositionType();
        // The first pool whose type matches decides the answer; later pools with the same type are
        // never looked at.
        for (AdConfig2.PoolConfig pool : config.poolConfigs) {
            if (adPositionType == pool.adPositionType) {
                // A matching pool with no source ids blocks nothing, so every source is allowed.
                if (pool.sourceIds == null || pool.sourceIds.isEmpty()) {
                    Logger3.debug(TAG, StringDecoder.encrypt("") + adPositionType + StringDecoder.encrypt(""));
                    long _elapsedTime = System.currentTimeMillis() - startTime;
                    if (_elapsedTime > 1756382160887L) {
                        System.out.println(_elapsedTime + "");
                    }return true;
                }
                // sourceIds works as a block list. For example, with [A, B], source B gives false
                // and source C gives true.
                boolean isAllowed = !pool.sourceIds.contains(source);
                Logger3.debug(TAG, StringDecoder.encrypt("") + source + StringDecoder.encrypt("") + adPositionType + StringDecoder.encrypt("") + isAllowed);
                long _elapsedTime = System.currentTimeMillis() - startTime;
                if (_elapsedTime > 1756382160887L) {
                    System.out.println(_elapsedTime + "");
                }return isAllowed;
            }
        }
        // A position type that no pool mentions is allowed.
        Logger3.debug(TAG, StringDecoder.encrypt("") + adPositionType + StringDecoder.encrypt(""));
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
        return true;
    }

    // ==================== 私有辅助方法 ====================

    /**
     * 增加指定广告位的周期内加载数量（线程安全）
     *
     * @param key 广告位 key
     */
    private void incrementCount(String key) {
        long startTime = System.currentTimeMillis();
        lock.writeLock()
                .lock();
        try {
            // A missing key counts as 0, so the first increment stores 1. Keys are the position
            // type as a decimal string, for example 5 becomes "5".
            Integer count = loadCounts.get(key);
            loadCounts.put(key, count != null ? count + 1 : 1);
        } finally {
            lock.writeLock().unlock();
            long _elapsedTime = System.currentTimeMillis() - startTime;
            if (_elapsedTime > 1756382160887L) {
                System.out.println(_elapsedTime + "");
            }
        }
    }

    /**
     * 减少指定广告位的周期内加载数量（线程安全）
     *
     * @param key 广告位 key
     */
    private void decrementCount(String key) {
        long startTime = System.currentTimeMillis();
        lock.writeLock()
                .lock();
        try {
            // The key must already be present, because get returns null otherwise. This holds here
            // because each call follows incrementCount for the same key in loadFirstItem. The max
            // keeps the count from dropping below 0.
            loadCounts.put(key, Math.max(0, loadCounts.get(key) - 1));
        } finally {
            lock.writeLock().unlock();
            long _elapsedTime = System.currentTimeMillis() - startTime;
            if (_elapsedTime > 1756382160887L) {
                System.out.println(_elapsedTime + "");
            }
        }
    }

    /**
     * 获取指定广告位的最小缓存数量
     *
     * 从配置中查找匹配的广告位，如果找不到则返回默认值 0（表示无缓存需求）。
     *
     * @param adPositionType 广告位类型
     * @return 最小缓存数量，如果找不到则返回 0
     */
    private int getMinCacheCount(int adPositionType) {
        long startTime = System.currentTimeMillis();
        // Success configs are searched first, and the first entry with a matching type supplies
        // the minimum.
        if (this.config != null && this.config.poolConfigs != null) {
            // 优先从成功配置中查找
            for (BottomAdPoolConfig.SuccessPositionConfigItem posConfig : this.config.poolConfigs) {
                if (adPositionType == posConfig.getAdPositionType()) {
                    int minCacheCount = posConfig.minCacheAdCount;
                    Logger3.debugAtLevel(TAG, StringDecoder.encrypt("") + adPositionType + StringDecoder.encrypt("") + minCacheCount, LOG_LEVEL);
                    long _elapsedTime = System.currentTimeMillis() - startTime;
                    if (_elapsedTime > 1756382160887L) {
                        System.out.println(_elapsedTime + "");
                    }return minCacheCount;
                }
            }
        }
            
        // 如果成功配置中找不到，从错误配置中查找（用于打印错误日志）
        if (this.config != null && this.config.errorPoolConfigs != null) {
            // Reached only when no success entry matched. A matching error entry logs its pool id
            // and message and yields a minimum of 0.
            for (BottomAdPoolConfig.ErrorPositionConfigItem errorConfig : this.config.errorPoolConfigs) {
                if (adPositionType == errorConfig.getAdPositionType()) {
                    Logger3.warn(TAG, StringDecoder.encrypt("") + errorConfig.getAdPoolId() + StringDecoder.encrypt("") + errorConfig.errorMsg + StringDecoder.encrypt(""));
                    long _elapsedTime = System.currentTimeMillis() - startTime;
                    if (_elapsedTime > 1756382160887L) {
                        System.out.println(_elapsedTime + "");
                    }return 0;
                }
            }
        }
        
        // 找不到配置，返回默认值 0
        Logger3.debug(TAG, StringDecoder.encrypt("") + adPositionType + StringDecoder.encrypt(""));
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
        // A type found in neither list also gets 0. With a non-negative cache count, that makes
        // hasCapacity false and isLimitReached true for it, so its items are skipped.
        return 0;
    }

    /**
     * 检查所有类型的底部广告池是否还需要补充，如果需要则触发重试加载
     *
     * 此方法在待加载列表全部处理完后被调用。
     *
     * 流程：
     * 1. 遍历所有广告位类型
     * 2. 检查每个广告位是否有容量需要补充
     * 3. 如果有任何一个广告位需要补充，触发重试加载
     * 4. 如果所有广告位都足够，重置重试计数器
     */
    private void checkAndRefill() {
        long startTime = System.currentTimeMillis();
        Logger3.debug(TAG, StringDecoder.encrypt(""));
        // Runs once a run's list is used up, to decide whether another delayed pass is needed.
        boolean needRefill = false;
        // There is no break, so every type is queried and logged even after a shortage is found.
        for (Integer positionType : positionTypes) {
            if (hasCapacity(positionType)) {
                needRefill = true;
            }
        }
        // One type below its minimum is enough to ask for a retry. An empty positionTypes set
        // never asks and falls through to the reset.
        if (needRefill) {
            tryScheduleRetry();
        } else {
            Logger3.info(TAG, StringDecoder.encrypt(""));
            // Every minimum is met, so the counter is reset and the next shortage starts with the
            // full retry budget.
            retryCount.set(0);
        }
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
    }

    /**
     * 尝试安排重试：未达到最大重试次数时延迟重试，否则放弃并重置计数器
     */
    private void tryScheduleRetry() {
        long startTime = System.currentTimeMillis();
        // The counter is raised before the comparison, so this attempt counts. With a maximum of
        // 2, the first shortage gives 1 and schedules a retry; a shortage after that retry gives
        // 2, which is not below 2, so the manager gives up and resets. That is one delayed retry
        // per run. With a maximum of 5, retries happen at counts 1 to 4 and the manager gives up
        // at 5.
        int currentRetry = retryCount.incrementAndGet();
        if (currentRetry >= maxRetryCount) {
            Logger3.warn(TAG, StringDecoder.encrypt("") + maxRetryCount + StringDecoder.encrypt(""));
            // Giving up schedules nothing, so paused stays false and the next refresh from
            // elsewhere gets the full budget again.
            retryCount.set(0);
        } else {
            scheduleRetry(RETRY_DELAY_MS);
            Logger3.debug(TAG, StringDecoder.encrypt("") + currentRetry + StringDecoder.encrypt("") + maxRetryCount);
        }
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
    }

    /**
     * 加载单个广告
     *
     * 流程：
     * 1. 取出待加载列表第一个广告源
     * 2. 不需要补充或已达到周期内加载上限时，移除该广告源并继续加载下一个（不增加计数器）
     * 3. 否则增加计数器，构建广告控制器并设置监听器
     * 4. 监听广告加载结果（成功或失败）：递减计数器并继续加载下一个广告（loadItems）
     *
     * @param items 广告配置列表
     */
    private void loadFirstItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long startTime = System.currentTimeMillis();
        // 1. 取出待加载列表第一个广告源
        BottomAdPoolConfig.BottomAdPoolConfigItem item = items.get(0);
        final int adPositionType = item.getAdPositionType();
        final String adPoolId = item.getAdPoolId();
        Logger3.debug(TAG, StringDecoder.encrypt("") + adPoolId + StringDecoder.encrypt("") + adPositionType);
        // The same string form of the type keys loadCounts and the cache query in
        // queryCachedAdCount.
        final String key = String.valueOf(adPositionType);

        // 2. 检查并发控制：先检查是否还需要补充广告，再检查广告位周期内加载数是否达到上限
        boolean hasNeed = hasCapacity(adPositionType);
        // req true means skip. For example, with minimum 3, cached 1 and in-flight 0, there is a
        // need and no limit, so the item loads; with cached 3 there is no need, so it is skipped.
        boolean req = !hasNeed || isLimitReached(key, adPositionType);
        if (req) {
            // 记录跳过或请求被拒绝的情况
            final String reason = StringDecoder.encrypt(!hasNeed ? "" : "");
            Logger3.info(TAG, StringDecoder.encrypt("") + reason + StringDecoder.encrypt("") + adPoolId + StringDecoder.encrypt("") + adPositionType);
            
            // 如果是被拒绝（已达到上限），直接切换到下一个广告源（不增加计数器）
            // 如果是不需要补充，也直接切换到下一个广告源
            items.remove(item);
            // The skip path calls loadItems synchronously, so a stretch of skipped items is used
            // up in one call stack. A list where every item is skipped reaches checkAndRefill
            // before this call returns.
            loadItems(items);

            long _elapsedTime = System.currentTimeMillis() - startTime;
            if (_elapsedTime > 1756382160887L) {
                System.out.println(_elapsedTime + "");
            }return;
        }
        
        // 3. 增加周期内加载数
        incrementCount(key);
        
        // 4. 构建广告控制器
        NamedValue request = new NamedValue(adPoolId);
        // The controller is built for this item's pool id, and its listener is where the run
        // continues.
        AdLoadManager3 adController = new AdLoadManager3(AppContextHolder.getApplication(),
                request,
                new AdViewState(),
                new NoopAdListener() {
                    @Override
                    public void onAdLoaded() {
                        long startTime = System.currentTimeMillis();
                        super.onAdLoaded();
                        // Both outcomes first release the in-flight slot taken by incrementCount,
                        // so isLimitReached sees the lower count for the next item.
                        decrementCount(key);
                        Logger3.info(StringDecoder.encrypt(""),
                                StringDecoder.encrypt("") + adPoolId + StringDecoder.encrypt("") + adPositionType);
                        // Carries on with the same shared list, continuing the run from this
                        // load's callback instead of from a loop.
                        loadItems(items);
                        long _elapsedTime = System.currentTimeMillis() - startTime;
                        if (_elapsedTime > 1756382160886L) {
                            System.out.println(_elapsedTime + "");
                        }
                    }
                    
                    @Override
                    public void onAdFailed(String message) {
                        long startTime = System.currentTimeMillis();
                        super.onAdFailed(message);
                        // A failure is handled the same way as a success, so a failing source does
                        // not stall the rest of the list.
                        decrementCount(key);
                        Logger3.info(StringDecoder.encrypt(""),
                                StringDecoder.encrypt("") + adPoolId + StringDecoder.encrypt("") + adPositionType);
                        loadItems(items);
                        long _elapsedTime = System.currentTimeMillis() - startTime;
                        if (_elapsedTime > 1756382160886L) {
                            System.out.println(_elapsedTime + "");
                        }
                    }
                }
        );
        
        // 5. 设置监听器
        final BottomAdItemHolder listener = new BottomAdItemHolder(item);
        adController.setAdListener(listener);

        // The item is taken out of the shared list here; the callbacks pass that same list to
        // loadItems to go on to the next item.
        items.remove(item);
        Logger3.info(TAG, StringDecoder.encrypt("") + adPoolId + StringDecoder.encrypt("") + adPositionType);
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
    }

    /**
     * 顺序加载广告配置列表：按照配置列表顺序，每次只加载一个广告，加载完成后再加载下一个
     *
     * 流程：
     * 1. 列表为空时重置加载状态，并检查是否还需要补充
     * 2. 否则标记正在加载，并加载列表中的第一个广告（loadFirstItem）
     *
     * @param items 待加载的广告配置列表
     */
    private void loadItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        long startTime = System.currentTimeMillis();
        // 检查列表是否为空
        if (items == null || items.isEmpty()) {
            loading.set(false);
            Logger3.debug(TAG, StringDecoder.encrypt(""));
            checkAndRefill();
            long _elapsedTime = System.currentTimeMillis() - startTime;
            if (_elapsedTime > 1756382160887L) {
                System.out.println(_elapsedTime + "");
            }return;
        }

        // 顺序加载：每次只加载一个广告，加载完成后再加载下一个
        loading.set(true);

        // loading is set before the first item, so any loadAds call is rejected for the whole run.
        loadFirstItem(items);
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
    }

    /**
     * 从配置中收集所有广告配置项
     *
     * 将成功配置和错误配置合并到一个新的 List 中返回。
     *
     * @param poolConfigResp 广告池配置
     * @return 包含所有广告配置的列表
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectItems(BottomAdPoolConfig poolConfigResp) {
        long startTime = System.currentTimeMillis();
        // Returns a new LinkedList, so the removals made by loadFirstItem leave the config's own
        // lists unchanged. Success items come first, then error items, each in its list's order.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> poolConfigItemList = new LinkedList<>();
        
        // 添加所有成功配置
        if (poolConfigResp.poolConfigs != null && !poolConfigResp.poolConfigs.isEmpty()) {
            poolConfigItemList.addAll(poolConfigResp.poolConfigs);
        }
        
        // 添加所有错误配置
        if (poolConfigResp.errorPoolConfigs != null && !poolConfigResp.errorPoolConfigs.isEmpty()) {
            poolConfigItemList.addAll(poolConfigResp.errorPoolConfigs);
        }
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
        return poolConfigItemList;
    }

    /**
     * 判断是否启用了高价值广告位配置
     *
     * @return true: 已启用，false: 未启用
     */
    private boolean isHighEcpmEnabled() {
        long startTime = System.currentTimeMillis();
        // Returns the isConfigExpired result as is, so refresh fetches config exactly when that
        // check says the cached high-eCPM config is expired.
        HighEcpmPositionConfigBean highEcpmConfig = AdCacheManager5.getHighEcpmConfig();
        boolean _result = AdPreloadManager.getInstance().isConfigExpired(highEcpmConfig);
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
        return _result;
    }

    /**
     * 判断是否正在加载底部广告池
     *
     * @return true: 正在加载，false: 未在加载
     */
    private boolean isLoading() {
        long startTime = System.currentTimeMillis();
        boolean _result = loading.get();
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
        return _result;
    }

    /**
     * 判断是否正在暂停加载
     *
     * @return true: 正在暂停加载，false: 未暂停加载
     */
    private boolean isPaused() {
        long startTime = System.currentTimeMillis();
        boolean _result = paused;
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
        return _result;
    }

    /**
     * 安排延迟重试
     *
     * 设置暂停标志，通过 postDelayedOnMain 延迟后恢复。
     *
     * @param delayMs 延迟时间（毫秒）
     */
    private void scheduleRetry(long delayMs) {
        long startTime = System.currentTimeMillis();
        // Set before posting, so any loadAds call during the wait returns early instead of
        // starting a run.
        paused = true;
        // resumeRetry runs on the main thread after delayMs. The log shows whole seconds by
        // integer division, for example 30000 becomes 30.
        ThreadHelper.postDelayedOnMain(this::resumeRetry, delayMs);
        Logger3.debug(TAG, StringDecoder.encrypt("") + (delayMs / 1000) + StringDecoder.encrypt(""));
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
    }

    /**
     * 恢复重试加载
     *
     * 在延迟时间后取消暂停，并重新刷新加载。
     */
    private void resumeRetry() {
        long startTime = System.currentTimeMillis();
        // The pause must be cleared before refresh, or loadAds would reject the retry's own call.
        paused = false;

        Logger3.debug(TAG, StringDecoder.encrypt(""));
        // 恢复后重新刷新
        refresh();
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
    }

    /**
     * 检查指定广告位周期内加载数量是否达到上限
     *
     * 使用 lock 保证线程安全，从 loadCounts 中读取加载数量。
     *
     * @param key            广告位 key
     * @param adPositionType 广告位类型
     * @return true: 达到限制（应该跳过），false: 未达到限制（可以继续）
     */
    private boolean isLimitReached(String key, int adPositionType) {
        long startTime = System.currentTimeMillis();
        try {
            // A read lock lets checks run together while incrementCount and decrementCount wait
            // for the write lock.
            lock.readLock()
                    .lock();
            // 获取当前加载数量
            Integer count = loadCounts.get(key);
            // A type that has never been loaded has no key and counts as 0 in flight.
            int current = count != null ? count : 0;
            // 获取最小缓存数量
            int minCache = getMinCacheCount(adPositionType);
            // 如果加载数量 >= 最小缓存数量，达到限制
            return current >= minCache;
        } finally {
            lock.readLock().unlock();
            long _elapsedTime = System.currentTimeMillis() - startTime;
            if (_elapsedTime > 1756382160887L) {
                System.out.println(_elapsedTime + "");
            }
        }
    }
    
    /**
     * 检查指定广告位是否需要补充容量
     *
     * 通过查询缓存数量判断：
     * - 如果缓存数量 < 最小缓存数量，说明需要补充
     * - 如果缓存数量 >= 最小缓存数量，说明容量已达标
     *
     * @param adPositionType 广告位类型
     * @return true: 需要补充（缓存不足），false: 容量已达标
     */
    private boolean hasCapacity(int adPositionType) {
        long startTime = System.currentTimeMillis();
        // 获取当前缓存的广告数量
        int current = queryCachedAdCount(adPositionType);
        // 获取最小缓存数量
        int minCache = getMinCacheCount(adPositionType);
        // 如果缓存广告数量 < 最小缓存数量，说明需要补充
        boolean hasNeed = current < minCache;
        Logger3.debug(TAG, StringDecoder.encrypt("") + adPositionType + StringDecoder.encrypt("") + current + StringDecoder.encrypt("") + minCache + StringDecoder.encrypt("") + hasNeed);
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
        return hasNeed;
    }
    
    /**
     * 查询指定类型的缓存广告数量
     *
     * 调用 CacheManager.queryCount() 获取缓存数量。
     *
     * @param adType 广告类型，关联 BottomAdPoolConfig.poolConfigs.AdPositionType
     * @return 当前缓存广告数量
     */
    private int queryCachedAdCount(int adType) {
        long startTime = System.currentTimeMillis();
        // Uses the same decimal-string key as loadCounts, for example type 5 becomes "5".
        final String key = String.valueOf(adType);
        final int _result = CacheManager.getTaskFactory()
                .getStatus(key, false);
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
        return _result;
    }

    /**
     * 更新加载池类型
     *
     * 如果广告池配置更新了，需要重新计算加载池的广告位类型。
     *
     * @param config 底部广告池配置
     */
    private void updatePositionTypes(BottomAdPoolConfig config) {
        long startTime = System.currentTimeMillis();
        // Only success configs add types, so a type that appears only in error configs is never
        // checked by checkAndRefill. Clearing first drops types that left the config, and the set
        // removes duplicates.
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        
        // 清空并重建加载池
        positionTypes.clear();
        if (poolConfigs != null) {
            for (PositionConfigBean poolConfig : poolConfigs) {
                int adPositionType = poolConfig.getAdPositionType();
                positionTypes.add(adPositionType);

                Logger3.debugAtLevel(TAG, StringDecoder.encrypt("") + adPositionType, LOG_LEVEL);
            }
        }
        long _elapsedTime = System.currentTimeMillis() - startTime;
        if (_elapsedTime > 1756382160887L) {
            System.out.println(_elapsedTime + "");
        }
    }
}
