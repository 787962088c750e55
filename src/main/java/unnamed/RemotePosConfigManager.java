/*
 * Keeps the SDK's ad settings and maps product ids to ad position ids. A map from the server is
 * preferred over a local map loaded from persisted data or a bundled asset; both maps are guarded
 * by cacheLock. initialize seeds the local map and either schedules the remote mapping fetch after
 * 3 s or defers it to refreshIfPending. refresh and fetchRemoteConfig obtain an AdConfig2 from
 * cache or network, and applyConfig copies its sampling, ratio, priority and per-position values
 * into fields and posts a ConfigEvent. checkSample re-syncs the config after 12 hours and triggers
 * a catalog reload through refreshIfStale; the loading flag lets only one catalog load run at a
 * time.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.yao.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 远程广告位配置管理器
 */
public class RemotePosConfigManager {
    private static final long FIVE_MIN_MS = 300000L;
    /**
     * Age limit used by refreshIfStale; checkSample repeats the same 12-hour value as a literal
     * for its config re-sync.
     */
    private static final long TWELVE_HOURS_MS = 43200000L; // 12小时毫秒数
    /**
     * Static, so it is shared process-wide; requestPosition only adds to it, so each position id
     * can start a catalog load at most once per process.
     */
    private static final Set<String> requestedPositions = new HashSet<>();
    /**
     * 缓存读写锁
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Filled from server mappings; as soon as it has any entry it takes precedence over
     * localPosMap in hasPosition and getPosId.
     */
    private final Map<String, String> remotePosMap = new HashMap<>();
    /**
     * Filled from the persisted map or the bundled asset, and cleared once remote mappings arrive.
     */
    private final Map<String, String> localPosMap = new HashMap<>();
    /**
     * Keyed by posId and filled by applyConfig; entries are overwritten but never removed.
     */
    private final Map<Integer, AdConfig2.AdConfigSet> posConfigs = new HashMap<>();
    /**
     * -1 means no sync yet and disables checkSample's re-sync; after a failed fetch it is 0, so
     * the re-sync fires only once elapsedRealtime itself passes 12 hours.
     */
    private long lastSyncTime = -1;
    /**
     * 最后一次尝试加载目录的时间戳
     */
    private long lastAttemptTime = -1;
    public List<String> sampleWhiteList;
    /**
     * Percentage compared with a random draw in checkSample; 100 lets every position through.
     */
    public int sampleRate = 100;
    public int retryCount = 3;
    /**
     * Set only by forceEnable and never reset.
     */
    private boolean forceEnabled;
    private List<String> priorityList;
    private BigDecimal ratio;
    private BigDecimal secondaryRatio;
    @Deprecated
    private boolean legacyEnabled;
    private String configKey;
    /**
     * Null means not yet read from the source config; getBidType then loads it lazily.
     */
    private Integer bidType;
    /**
     * Set when initialize could not fetch yet; consumed by refreshIfPending.
     */
    private boolean pendingRefresh = false;
    /**
     * 标记是否正在加载目录，防止并发加载
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    private RemotePosConfigManager() {
    }

    /**
     * The instance is created when InstanceHolder is first initialised, which the JVM does once on
     * first access.
     */
    public static RemotePosConfigManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Persisted mappings are applied synchronously; only when none exist is the asset parsed on
     * TaskExecutor, so the local map may still be empty right after this returns.
     */
    private void initPosMap() {
        Map<String, String> sourceIdMap = AdCacheManager5.getSourceIdMap();
        if (sourceIdMap != null && !sourceIdMap.isEmpty()) {
            localPosMap.putAll(sourceIdMap);
            return;
        }
        TaskExecutor.execute(this::loadLocalAssetConfig);
    }

    /**
     * Null, not zero, when no config or reqFreqConfig is cached.
     */
    public static Double getThreshold() {
        AdConfig2 adConfig = AdCacheManager5.loadAdConfig();
        if (adConfig != null && adConfig.reqFreqConfig != null) {
            return adConfig.reqFreqConfig.threshold;
        }
        return null;
    }

    /**
     * 调用过 forceEnable() 时直接返回 true，否则读取缓存配置
     */
    public boolean isEnabled() {
        if (forceEnabled) {
            Logger3.info(AdEventReporter.logTag, StringCipher.encrypt(""));
            return true;
        }

        // Without a cached config or its reqFreqConfig the answer is false.
        AdConfig2 adConfig = AdCacheManager5.loadAdConfig();
        if (adConfig != null && adConfig.reqFreqConfig != null) {
            boolean result = adConfig.reqFreqConfig.enabled;
            return result;
        }

        return false;
    }

    public boolean isLegacyEnabled() {
        return legacyEnabled;
    }

    /**
     * Like the other switches, this reads the cached config on every call and yields false when
     * config or reqFreqConfig is missing.
     */
    public boolean isHotSwitchOn() {
        boolean result = false;
        AdConfig2 adConfig = AdCacheManager5.loadAdConfig();
        if (adConfig != null && adConfig.reqFreqConfig != null) {
            result = adConfig.reqFreqConfig.hotSwitch;
        }
        return result;
    }

    public static boolean isSwitchOn() {
        boolean result = false;
        AdConfig2 adConfig = AdCacheManager5.loadAdConfig();
        if (adConfig != null && adConfig.reqFreqConfig != null) {
            result = adConfig.reqFreqConfig.switchOn;
        }
        return result;
    }

    public boolean isNetworkSwitchOn() {
        boolean result = false;
        AdConfig2 adConfig = AdCacheManager5.loadAdConfig();
        if (adConfig != null && adConfig.reqFreqConfig != null) {
            result = adConfig.reqFreqConfig.networkSwitch;
        }
        return result;
    }

    public String getSettingString() {
        String result = "";
        AdConfig2 adConfig = AdCacheManager5.loadAdConfig();
        if (adConfig != null) {
            result = adConfig.settingString;
        }
        return result;
    }

    public String getSettingText() {
        String result = "";
        AdConfig2 adConfig = AdCacheManager5.loadAdConfig();
        if (adConfig != null) {
            result = adConfig.settingText;
        }
        return result;
    }

    public void forceEnable() {
        forceEnabled = true;
    }

    /**
     * 是否在配置的列表内（忽略大小写），无列表时返回 legacyEnabled
     *
     * @return true 在列表内，false 不在列表内
     */
    public boolean isInAllowedList(String type) {
        AdConfig2 adConfig = AdCacheManager5.loadAdConfig();
        List<String> list = null;
        if (adConfig != null && adConfig.reqFreqConfig != null) {
            list = adConfig.reqFreqConfig.allowedList;
        }
        // Only a missing list falls back to legacyEnabled; an empty list returns false.
        if (list == null) {
            return legacyEnabled;
        }
        // Comparison ignores case, so "Banner" matches an entry "banner".
        for (String t : list) {
            if (t.equalsIgnoreCase(type)) {
                return true;
            }

        }
        return false;
    }

    /**
     * 是否包含指定广告位
     *
     * @param posId 广告位
     * @return true 存在，false 不存在
     */
    public boolean hasPosition(String posId) {
        try {
            cacheLock.readLock().lock();
            Map<String, String> map = localPosMap;
            // The remote map wins whenever it is non-empty; the local map is consulted only while
            // no remote mapping has arrived.
            map = remotePosMap != null && !remotePosMap.isEmpty() ? remotePosMap : localPosMap;
            if (map == null) {
                return false;
            }
            return map.containsKey(posId);
        } finally {
            cacheLock.readLock().unlock();
        }

    }

    /**
     * Translates a product id through the active map, e.g. with {"p1":"123"} "p1" gives "123",
     * while "p2" or an id mapped to "" comes back unchanged.
     */
    public String getPosId(String posId) {
        try {
            cacheLock.readLock().lock();
            Map<String, String> map = localPosMap;
            map = remotePosMap != null && !remotePosMap.isEmpty() ? remotePosMap : localPosMap;
            if (map == null) {
                return posId;
            }
            if (map.containsKey(posId)) {
                String positionId = map.get(posId);
                if (!TextUtils.isEmpty(positionId)) {
                    return positionId;
                }
            }
            return posId;
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    /**
     * 初始化配置信息
     */
    public void initialize() {
        // The source config cache is initialised before the position map so later source lookups
        // have a store to read.
        AdSourceConfigCache.init();
        initPosMap();
        // The remote fetch runs only when the switch is on; with the SDK ready and not paused it
        // is posted to the main thread after 3000 ms, otherwise the pending flag defers it.
        if (SdkFacade.getConfig().isSwitchEnabled()) {
            if (SdkFacade.isInitialized() && !SdkFacade.getConfig().isPaused()) {
                ThreadHelper.postDelayedOnMain(RemotePosConfigManager.this::fetchRemoteProductMap, 3000L);
            } else {
                pendingRefresh = true;
            }
        }
    }

    public void refreshIfPending() {
        // The flag is cleared before posting, so repeated calls queue at most one fetch.
        if (pendingRefresh) {
            pendingRefresh = false;
            ThreadHelper.postToMainThread(new Runnable() {
                @Override
                public void run() {
                    RemotePosConfigManager.this.fetchRemoteProductMap();
                }
            });
        }
    }

    private void fetchRemoteProductMap() {
        // The record's timestamp marks the request start in uptime; duration2 marks the end, and
        // position 0 means success while -1 means failure.
        final ItemRecord record = new ItemRecord();
        record.setTimestamp(SystemClock.uptimeMillis());
        AdConfigManager.getInstance(SdkFacade.getApplication()).fetchProdIdMappings(new LoadCallback2() {

            public void applyMappings(List<AdProdID2PosAdIDBean> list) {
                // An empty result is not reported and leaves both maps untouched, so the local map
                // stays in use.
                if (list.isEmpty()) {
                    return;
                }
                record.setDuration2(SystemClock.uptimeMillis());
                record.setPosition(0);
                AdEventReporter.reportEmpty(record);
                try {
                    cacheLock.writeLock().lock();
                    // Entries are merged into the existing remote map; a repeated productID keeps
                    // the last positionId.
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        AdProdID2PosAdIDBean bean = list.get(i2);
                        remotePosMap.put(bean.productID, bean.positionId);
                    }
                    // Once remote data exists the local map is dropped and the remote map is
                    // handed to saveSourceIdMap.
                    if (!remotePosMap.isEmpty()) {
                        localPosMap.clear();
                        AdCacheManager5.saveSourceIdMap(remotePosMap);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }
            }

            @Override
            public void onFail(String str) {
                record.setPosition(-1);
                record.setDuration2(SystemClock.uptimeMillis());
                AdEventReporter.reportEmpty(record);
            }

            @Override
            public void onSuccess(Object obj) {
                // The raw result is cast to a List; any other type throws ClassCastException here.
                applyMappings((List) obj);
            }
        });

    }

    /**
     * Runs on TaskExecutor; a missing asset or a JSON parse failure leaves the local map
     * unchanged.
     */
    private void loadLocalAssetConfig() {
        List<AdProdID2PosAdIDBean> list;
        String readAssets2String = ResourceUtils.readAssets2String(StringCipher.encrypt(""));
        if (readAssets2String != null) {
            try {
                list = JSON.parseArray(readAssets2String, AdProdID2PosAdIDBean.class);
            } catch (Exception e2) {
                e2.printStackTrace();
                list = null;
            }
            if (list != null) {
                try {
                    cacheLock.writeLock().lock();
                    for (int i2 = 0; i2 < list.size(); i2++) {
                        AdProdID2PosAdIDBean bean = list.get(i2);
                        localPosMap.put(bean.productID, bean.positionId);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }

            }
        }
    }

    /**
     * With a null config only the whitelist and rate are reset (to empty and 100); all other
     * fields keep earlier values, and the event is still posted carrying null.
     */
    private void applyConfig(AdConfig2 adConfig) {
        if (adConfig != null) {
            sampleWhiteList = adConfig.sampleWhiteList;
            // A null sampleRate in the config falls back to 100.
            sampleRate = adConfig.sampleRate != null ? adConfig.sampleRate : 100;
            if (adConfig.reqFreqConfig != null) {
                priorityList = adConfig.reqFreqConfig.priorityList;
                legacyEnabled = adConfig.reqFreqConfig.legacyEnabled;
            }
            // Both values parse in one try, so if ratioValue fails secondaryRatio keeps its old
            // value too; a null string throws and is swallowed, leaving the getters' default of 1.
            try {
                ratio = new BigDecimal(adConfig.ratioValue);
                secondaryRatio = new BigDecimal(adConfig.secondaryRatioValue);
            } catch (Exception e) {
            }
            String sourceIdData = adConfig.sourceIdData;
            configKey = adConfig.configKey;
            // Only a non-empty sourceIdData is saved, clears the source cache and reloads all
            // source configs and the bid type; failures there are swallowed so the rest still
            // applies.
            if (!TextUtils.isEmpty(sourceIdData)) {
                AdCacheManager5.saveEncodedValue(sourceIdData);
                AdSourceConfigCache.clear();
                try {
                    AdSourceManager.getInstance().loadAllConfigs();
                    loadBidType();
                } catch (Exception e) {
                }
            }
            // Merged into posConfigs; a posId appearing twice keeps the last set.
            if (adConfig.configSets != null && !adConfig.configSets.isEmpty()) {
                for (AdConfig2.AdConfigSet configSet : adConfig.configSets) {
                    posConfigs.put(configSet.posId, configSet);
                }
            }
            AdLoaderRules.applyRules(adConfig);
            // Copied as is; getRetryCount turns values below 1 into 3.
            retryCount = adConfig.retryCount;
        } else {
            sampleWhiteList = new ArrayList<>();
            sampleRate = 100;
        }
        EventBus.getDefault().post(new ConfigEvent(adConfig));
    }

    /**
     * An unknown posId gets a fresh default set each call, which is not stored.
     */
    public AdConfig2.AdConfigSet getPosConfig(int posId) {
        if (posConfigs.containsKey(posId)) {
            return posConfigs.get(posId);
        }
        return AdConfig2.AdConfigSet.createDefault();
    }


    public void fetchRemoteConfig() {
        ConfigLoader2.getInstance(SdkFacade.getApplication()).loadConfig(new LoadCallback2() {

            public void handleConfig(AdConfig2 adConfig) {
                RemotePosConfigManager.this.applyConfig(adConfig);
                // The config is applied first and then persisted, and lastSyncTime is stamped so
                // checkSample waits 12 hours before the next fetch.
                AdCacheManager5.saveAdConfig(adConfig);
                RemotePosConfigManager.this.lastSyncTime = SystemClock.elapsedRealtime();

                if (adConfig.reqFreqConfig != null) {
                    TimedReportCalls.recordIntEvent(adConfig.reqFreqConfig.reqCount,
                            adConfig.reqFreqConfig.reqInterval, adConfig.reqFreqConfig.reqLimit,
                            adConfig.reqFreqConfig.reqTags);
                }
            }

            @Override
            public void onFail(String msg) {
                // On failure the last cached config, possibly null, is applied instead.
                AdConfig2 config = AdCacheManager5.loadAdConfig();
                RemotePosConfigManager.this.applyConfig(config);
                RemotePosConfigManager.this.lastSyncTime = 0;
            }

            @Override
            public void onSuccess(Object obj) {
                handleConfig((AdConfig2) obj);
            }
        });
    }

    /**
     * lastAttemptTime -1 (never attempted) skips; 0 after a load error retries at once; a positive
     * value reloads once older than 12 h, e.g. a success at 1000 ms triggers after 43,201,000 ms.
     */
    private void refreshIfStale() {
        // 超过12小时重新加载
        if (lastAttemptTime == 0 || (lastAttemptTime > 0 && SystemClock.elapsedRealtime() - lastAttemptTime > TWELVE_HOURS_MS)) {
            Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt(""));
            startLoad();
        }
    }

    public void refresh() {
        refreshing.set(true);
        AdConfig2 adConfig2 = AdCacheManager5.loadAdConfig();
        // A cached config younger than 1,800,000 ms (30 minutes) by wall clock is reused unless
        // debug is on; a configTime of 0 or less always goes to the network.
        if (adConfig2 != null && !SdkFacade.isDebugEnabled()) {
            long configTime = AdCacheManager5.getConfigTime();
            if (configTime > 0 && System.currentTimeMillis() - configTime < 1800000L) {
                refreshing.set(false);
                applyConfig(adConfig2);
                this.lastSyncTime = SystemClock.elapsedRealtime();
                Logger3.debug(null, StringCipher.encrypt(""));
                return;
            }
        }
        refreshing.set(false);
        fetchRemoteConfig();
    }

    /**
     * When the switch is on and debug is off, the load is skipped on matching devices between
     * 00:00 and 00:10 (Calendar fields 11 and 12 are hour of day and minute) or within 7,200,000
     * ms (2 h) of the stored timestamp.
     */
    public void refreshOffPeak() {
        if (AdCacheManager5.isSwitchOn() && !SdkFacade.isDebugEnabled()) {
            Calendar instance = Calendar.getInstance();
            int i2 = instance.get(11);
            int i3 = instance.get(12);
            if (DeviceInfoUtils.isManufacturerMatchAlt() && i2 == 0 && i3 >= 0 && i3 <= 10) {
                Logger3.debug(null, StringCipher.encrypt(""));
                // Stamping the attempt time makes refreshIfStale wait another 12 hours before
                // retrying.
                this.lastAttemptTime = SystemClock.elapsedRealtime();
                return;
            }
            long l2 = MMKVProvider.getMMKV(StringCipher.encrypt("")).decodeLong(StringCipher.encrypt(""));
            if (l2 > 0 && System.currentTimeMillis() - l2 < 7200000L) {
                Logger3.debug(null, StringCipher.encrypt(""));
                this.lastAttemptTime = SystemClock.elapsedRealtime();
                return;
            }
        }
        startLoad();
    }

    public void startLoad() {
        // compareAndSet lets only one request run; calls made while loading are dropped, not
        // queued, and either callback clears the flag.
        if (loading.compareAndSet(false, true)) {
            AdStrategyManager.getInstance().requestFileStrategies(this::onLoadSuccess, this::onLoadError);
        }
    }

    private void onLoadSuccess(Catalog catalog) {
        // The catalog is serialised only when logging is enabled.
        if (Logger3.isEnabled()) {
            Logger3.debugAtLevel(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + StrategyConverter.serializeStrategies(catalog), 2);
        }
        loading.set(false);
        AdCacheManager5.syncSourceInfo(catalog);
        this.lastAttemptTime = SystemClock.elapsedRealtime();
    }

    /**
     * 加载失败回调
     */
    private void onLoadError(VolleyError volleyError) {
        // A null error message is concatenated as the text "null".
        Logger3.warnAtLevel(StringCipher.encrypt(""), StringCipher.encrypt("") + volleyError.getMessage(), 2);
        loading.set(false);
        // 重置最后尝试时间，允许重新尝试
        this.lastAttemptTime = 0;
    }

    /**
     * Synchronised on the instance while requestedPositions is static; an id is recorded only
     * after passing every check, so ids rejected while loading or offline can trigger a load
     * later.
     */
    public synchronized void requestPosition(String posId) {
        if (StringCipher.encrypt("").equals(posId)) {
            return;
        }
        if (requestedPositions.contains(posId)) {
            return;
        }
        if (loading.get()) {
            return;
        }
        if (!DeviceInfoUtils.isNetworkConnected(SdkFacade.getApplication())) {
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + posId + StringCipher.encrypt(""));
            return;
        }
        Logger3.warn(StringCipher.encrypt(""), StringCipher.encrypt("") + posId + StringCipher.encrypt(""));
        requestedPositions.add(posId);
        startLoad();
    }

    /**
     * Loads lazily on first use and answers 1 when no source config provides a value.
     */
    public int getBidType() {
        if (bidType == null) {
            loadBidType();
        }
        if (bidType == null) {
            return 1;
        }
        return bidType.intValue();
    }

    private void loadBidType() {
        // A missing config leaves bidType unchanged, so the next getBidType tries again.
        AdSourceIDConfig config = AdSourceConfigCache.getInstance().getConfig(StringCipher.encrypt(""));
        if (config != null) {
            bidType = config.bidType;
        }
    }

    // region Internal class
    public static class InstanceHolder {
        private static final RemotePosConfigManager instance = new RemotePosConfigManager();

        private InstanceHolder() {
        }

        public static RemotePosConfigManager getInstance() {
            return instance;
        }
    }
    // endregion

    public void warmUp() {
        // 空实现
    }

    public boolean checkSample(String posId) {
        // Re-syncs the config after 12 hours and checks catalog age before sampling, so sampling
        // also drives these refreshes.
        if (lastSyncTime >= 0 && SystemClock.elapsedRealtime() - lastSyncTime > 43200000L) { // 12小时重同步
            fetchRemoteConfig();
        }
        refreshIfStale(); // 检查广告目录时效
        // Whitelisted positions pass regardless of sampleRate.
        if (sampleWhiteList != null && sampleWhiteList.contains(posId)) {
            Logger3.debug(AdEventReporter.logTag, posId + StringCipher.encrypt(""));
            return true;
        }
        // nextInt(99) yields 0 to 98; with sampleRate 30 the draws 0 to 29 pass, 30 of 99, while 0
        // never passes and 100 always does.
        int nextInt = new Random().nextInt(99);
        System.out.println(nextInt);
        if (sampleRate != 100) {
            Logger3.debug(AdEventReporter.logTag, posId + StringCipher.encrypt("") + sampleRate);
        }
        if (nextInt < sampleRate) {
            if (sampleRate != 100) {
                Logger3.debug(AdEventReporter.logTag, posId + StringCipher.encrypt(""));
            }
            return true;
        }
        if (sampleRate != 100) {
            Logger3.debug(AdEventReporter.logTag, posId + StringCipher.encrypt(""));
        }
        return false;
    }

    public BigDecimal getRatio() {
        // Defaults to 1 and stores it when no ratio was parsed.
        if (ratio == null) {
            ratio = BigDecimal.valueOf(1L);
        }
        return ratio;
    }

    public BigDecimal getSecondaryRatio() {
        if (secondaryRatio == null) {
            secondaryRatio = BigDecimal.valueOf(1L);
        }
        return secondaryRatio;
    }

    public String getConfigKey() {
        return configKey;
    }

    /**
     * Null or empty ids, and a missing or empty list, give false; matching is exact and
     * case-sensitive.
     */
    public boolean isPriority(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        List<String> list = priorityList;
        if (list != null && list.size() > 0) {
            boolean contains = priorityList.contains(str);
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + str + StringCipher.encrypt("") + contains);
            return contains;
        }
        return false;
    }

    public AdConfig2.ExtraConfig getExtraConfig() {
        AdConfig2 adConfig = AdCacheManager5.loadAdConfig();
        // Null when no config is cached.
        return adConfig != null ? adConfig.extraConfig : null;
    }

    public int getRetryCount() {
        // Values below 1, e.g. 0 or -2, become 3; 5 stays 5.
        if (retryCount < 1) return 3;
        return retryCount;
    }
}
