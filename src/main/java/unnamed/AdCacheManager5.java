/*
 * Keeps ad configuration and show-count data in MMKV stores as fastjson strings, with in-memory
 * copies in static fields placed in front of some of them. Reads check memory first where a copy
 * exists: volatile fields for the ad config and high-eCPM config, and a 20-entry LruCache for
 * position configs. On a miss they decode the stored string, and some readers put the parsed
 * result back in memory. Show-count and position-config writes run on TaskExecutor or ThreadHelper
 * threads, so the caller returns before the data is persisted, while the ad config and source-id
 * map are written on the calling thread. Parse failures in most readers are reported through
 * AdEventReporter with the raw string, and most write failures are swallowed; source-catalog calls
 * go to ItemListCache.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

// 更新本地缓存的工具类
public class AdCacheManager5 {

    /**
     * Stays null until initSessionId runs, and only refreshSessionId assigns it, once per process
     * while it is empty.
     */
    private static String sessionId;

    /**
     * MMKV store that holds one JSON string per position, keyed by the position id itself rather
     * than by a fixed key.
     */
    private static final String positionStoreName = StringCipher.encrypt("");
    /**
     * Shared MMKV store for the ad config, its save time, the high-eCPM config, the source-id
     * config and the three show-count records.
     */
    private static final String cacheStoreName = StringCipher.encrypt("");
    private static final String adConfigKey = StringCipher.encrypt("");
    private static final String adConfigTimeKey = StringCipher.encrypt("");
    /**
     * Used as both the MMKV store name and the key inside that store, by saveSourceIdMap and
     * getSourceIdMap alike.
     */
    private static final String sourceIdMapKey = StringCipher.encrypt("");
    private static final String sourceIdConfigKey = StringCipher.encrypt("");
    private static final String highEcpmConfigKey = StringCipher.encrypt("");
    private static final String positionShowDataKey = StringCipher.encrypt("");
    private static final String typeShowDataKey = StringCipher.encrypt("");
    private static final String sourceShowDataKey = StringCipher.encrypt("");
    public static final String sdkTag = StringCipher.encrypt("");

    /**
     * Filled by recordPosition and read by isPositionRecorded; nothing in this class removes
     * entries, so ids stay for the life of the process.
     */
    private static final Set<String> shownPositionIds = new HashSet<>();
    /**
     * Memory-only fallback for findPositionConfig, filled by putMemoryPositionConfig and never
     * written to MMKV or evicted.
     */
    private static final Map<String, PositionConfigBean> memoryPositionConfigs = new HashMap<>();
    /**
     * Set by saveAdConfig and loadAdConfig; once non-null, both getAdConfig and loadAdConfig
     * return it without reading MMKV again.
     */
    private static volatile AdConfig2 adConfigCache = null;
    /**
     * Set at once by saveHighEcpmConfig, before its background write has run, and filled lazily by
     * getHighEcpmConfig.
     */
    private static volatile HighEcpmPositionConfigBean highEcpmConfigCache = null;
    /**
     * Holds at most 20 position configs; a least-recently-used entry that is evicted stays in MMKV
     * and is parsed again by getPositionConfig on its next request.
     */
    private static volatile LruCache<String, PositionConfigBean> positionConfigCache = new LruCache<>(20);


    /**
     * A null config, or one with null or empty configSets, returns before touching storage, so
     * such a config never replaces the stored one or the memory copy.
     */
    public static void saveAdConfig(AdConfig2 adConfig) {
        long startTime = System.currentTimeMillis();
        // 如果传入的为空，直接返回
        if (adConfig == null || adConfig.configSets == null || adConfig.configSets.isEmpty()) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            // The elapsed time is printed only when it passes this fixed threshold; the same check
            // recurs in every method and never changes what the method returns.
            if (costTime > 1756382160911L) {
                System.out.println(costTime + "");
            }
            return;
        }

        // Serialization happens before the memory copy is replaced, so a toJSONString failure
        // leaves both memory and storage unchanged; a failing encode after that leaves memory
        // ahead of storage.
        try {
            // 获取MMKV实例
            MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
            // 将对象转成JSON字符串
            String adConfigStr = JSON.toJSONString(adConfig);
            //内存中缓存一份
            adConfigCache = adConfig;
            // 存到mmkv中
            mmkv.encode(adConfigKey, adConfigStr);
            // The timestamp is written only after the config string, so getConfigTime reports the
            // time of the last write that reached this line.
            mmkv.encode(adConfigTimeKey, System.currentTimeMillis());
        } catch (Exception e) {

        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Never returns null: a missing, empty or unparsable string yields a new object stamped with
     * the current time and an empty map, and a parsed object whose map is null gets an empty one.
     * Nothing is kept in memory, so each call parses afresh and changes to the result persist only
     * through savePositionShowData.
     */
    @NonNull
    public static PositionShowData getPositionShowData() {
        long startTime = System.currentTimeMillis();
        String data = null;
        PositionShowData positionShowData = null;
        try {
            MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
            data = mmkv.decodeString(positionShowDataKey);
            // Skips parsing for a null or empty string, so a store that was never written falls
            // through to the default object without an error report.
            if (!TextUtils.isEmpty(data)) {
                positionShowData = JSON.parseObject(data, PositionShowData.class);
            }
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            errorInfo.resultInfo = data;
            errorInfo.errorType = StringCipher.encrypt("");
            AdEventReporter.reportSerialized(errorInfo);
        }
        if (positionShowData == null) {
            positionShowData = new PositionShowData();
            positionShowData.creationTime = System.currentTimeMillis();
            positionShowData.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        if (positionShowData.adPositionCurrentShowCountMap == null) {
            positionShowData.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return positionShowData;
    }

    // 读取广告配置的保存时间
    public static long getConfigTime() {
        // Unlike the other readers this has no try block, so an exception from MMKVProvider or
        // decodeLong reaches the caller; when saveAdConfig has never stored a time, MMKV's default
        // of 0 is returned.
        long startTime = System.currentTimeMillis();
        // 获取MMKV存储实例
        MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
        // 读取之前保存的广告配置更新时间戳
        long cacheTime = mmkv.decodeLong(adConfigTimeKey);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return cacheTime;
    }

    /**
     * Builds a fresh map keyed by each config's platform in upper case and skips configs whose
     * platform is null; for example, platforms "abc" and "ABC" both land on "ABC" and the later
     * one wins. A missing or unparsable string leaves the map empty, never null.
     */
    public static Map<String, AdSourceIDConfig> getAdSourceIdConfigs() {
        long startTime = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> dataMap = new HashMap<>();
        try {
            MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
            String configStr = mmkv.decodeString(sourceIdConfigKey);
            // 将字符串解析为AdSourceIDConfig对象
            List<AdSourceIDConfig> configs = JSON.parseArray(configStr, AdSourceIDConfig.class);
            if (configs != null) {
                for (AdSourceIDConfig config : configs) {
                    if (config.platform != null) {
                        dataMap.put(config.platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception ignore) {
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return dataMap;
    }

    /**
     * Can return null when nothing is stored or parsing fails; unlike the show-data readers there
     * is no empty default, so callers must check.
     */
    public static Map<String, String> getSourceIdMap() {
        long startTime = System.currentTimeMillis();
        String x = null;
        Map<String, String> sourceIdMap = null;
        try {
            MMKV mmkv = MMKVProvider.getMMKV(sourceIdMapKey);
            // 读取广告源ID映射
            x = mmkv.decodeString(sourceIdMapKey, null);
            // The anonymous TypeReference carries the generic type so fastjson builds a HashMap of
            // String to String instead of a generic JSON object.
            sourceIdMap = JSON.parseObject(x, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            // 错误现场1：读取到的字符串
            errorInfo.resultInfo = x;
            // 错误现场2：标记
            errorInfo.errorType = StringCipher.encrypt("");
            AdEventReporter.reportSerialized(errorInfo);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return sourceIdMap;
    }

    /**
     * Serialization happens inside the task, not here, so changes made to typeShowCountData after
     * this call but before the task runs are part of what gets saved.
     */
    public static void saveTypeShowData(TypeShowCountData typeShowCountData) {
        long startTime = System.currentTimeMillis();
        // 通过 TaskExecutor 执行保存操作
        TaskExecutor.execute(() -> {
            // The inner timing covers only the background write; the outer timing covers only
            // scheduling it.
            long innerStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
                // 将广告类型显示数据转为json字符串并保存
                mmkv.encode(typeShowDataKey, JSON.toJSONString(typeShowCountData));
            } catch (Exception ignore) {
            }
            long innerEndTime = System.currentTimeMillis();
            long innerCostTime = innerEndTime - innerStartTime;
            if (innerCostTime > 1756382160911L) {
                System.out.println(innerCostTime + "");
            }
        });
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Returns the config's stgId only when a config exists and its limitStg is null or empty; a
     * non-empty limitStg gives null even if stgId is set, and so does a missing config.
     */
    public static String getStgId(String positionId) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean positionConfigBean = getPositionConfig(positionId);
        if (positionConfigBean != null && TextUtils.isEmpty(positionConfigBean.getLimitStg())) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1756382160911L) {
                System.out.println(costTime + "");
            }
            return positionConfigBean.getStgId();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return null;
    }

    /**
     * Three threads take part: the caller sets the memory copy, TaskExecutor serializes, and the
     * encode is posted to the main thread. getHighEcpmConfig therefore sees the new bean at once
     * while storage lags behind. The surrounding try covers only scheduling and the field write,
     * not exceptions thrown later inside the lambdas.
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean configBean) {
        long startTime = System.currentTimeMillis();
        try {
            // 通过 TaskExecutor 执行保存操作
            TaskExecutor.execute(() -> {
                long innerStartTime = System.currentTimeMillis();
                String configStr = JSON.toJSONString(configBean);
                // 转到主线程写入存储
                ThreadHelper.postToMainThread(() -> {
                    long innerMainStartTime = System.currentTimeMillis();
                    MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
                    mmkv.encode(highEcpmConfigKey, configStr);
                    long innerMainEndTime = System.currentTimeMillis();
                    long innerMainCostTime = innerMainEndTime - innerMainStartTime;
                    if (innerMainCostTime > 1756382160911L) {
                        System.out.println(innerMainCostTime + "");
                    }
                });
                long innerEndTime = System.currentTimeMillis();
                long innerCostTime = innerEndTime - innerStartTime;
                if (innerCostTime > 1756382160911L) {
                    System.out.println(innerCostTime + "");
                }
            });

            // Runs after scheduling, so if TaskExecutor.execute throws, the memory copy keeps its
            // old value.
            highEcpmConfigCache = configBean;
        } catch (Exception ignore) {
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Checks only the in-memory set filled by recordPosition, so the answer starts empty again
     * after a process restart.
     */
    public static boolean isPositionRecorded(String positionId) {
        long startTime = System.currentTimeMillis();
        boolean isPositionRecorded = shownPositionIds.contains(positionId);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return isPositionRecorded;
    }

    public static void recordPosition(String positionId) {
        long startTime = System.currentTimeMillis();
        shownPositionIds.add(positionId);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Only the first call that finds sessionId empty fetches an id; later calls just log and keep
     * the existing one.
     */
    public static void initSessionId() {
        long startTime = System.currentTimeMillis();
        refreshSessionId();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * The result comes from ItemListCache.hasData, not from any switch value stored by this class.
     */
    public static boolean isSwitchOn() {
        long startTime = System.currentTimeMillis();
        // 调用AdSourceStore类的isSwitchOn方法，检查开关是否打开
        boolean isSwitchOn = ItemListCache.hasData();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return isSwitchOn;
    }

    /**
     * A null or empty input is ignored and keeps the previous value. Otherwise the input is
     * decrypted by EncryptedConfigParser and the result is stored under the key that
     * getAdSourceIdConfigs later parses as a JSON array; a decrypt or encode failure leaves the
     * stored value untouched.
     */
    public static void saveEncodedValue(String encodedValue) {
        long startTime = System.currentTimeMillis();
        // 检查编码值是否为空
        if (!TextUtils.isEmpty(encodedValue)) {
            try {
                // 获取MMKV实例
                MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
                // 解密编码值
                String decodedValue = EncryptedConfigParser.decrypt(encodedValue);
                // 存储解密后的值
                mmkv.encode(sourceIdConfigKey, decodedValue);
            } catch (Exception ignore) {
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Unlike loadAdConfig, this never writes the parsed result into adConfigCache, so until
     * saveAdConfig or loadAdConfig fills it, every call parses MMKV again. A failure returns null
     * and is only logged, and only when Logger3 is enabled.
     */
    public static AdConfig2 getAdConfig() {
        long startTime = System.currentTimeMillis();
        AdConfig2 adConfig = null;
        if (adConfigCache != null) {
            adConfig = adConfigCache;
        } else {
            try {
                MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
                String x = mmkv.decodeString(adConfigKey, null);

                adConfig = JSON.parseObject(x, AdConfig2.class);
            } catch (Exception e) {
                if (Logger3.isEnabled()) {
                    e.printStackTrace();
                    Logger3.warn(StringCipher.encrypt(""),
                            StringCipher.encrypt("") + e.getMessage());
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return adConfig;
    }

    /**
     * Forwards the section to ItemListCache.updateItem; this class keeps no copy of it.
     */
    public static void syncSourceShowData(Catalog.Section section) {
        long startTime = System.currentTimeMillis();
        ItemListCache.updateItem(section);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Same lookup as getAdConfig, but the parsed result is stored in adConfigCache and a failure
     * is reported with the raw string. A null parse result is stored too, which leaves the field
     * null, so the next call reads storage again.
     */
    public static AdConfig2 loadAdConfig() {
        long startTime = System.currentTimeMillis();
        AdConfig2 adConfig = null;
        if (adConfigCache != null) {
            adConfig = adConfigCache;
        } else {
            String x = null;
            try {
                MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
                x = mmkv.decodeString(adConfigKey, null);

                adConfig = JSON.parseObject(x, AdConfig2.class);
                adConfigCache = adConfig;
            } catch (Exception e) {
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.resultInfo = x;
                errorInfo.errorType = StringCipher.encrypt("");
                AdEventReporter.reportSerialized(errorInfo);
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return adConfig;
    }

    public static void saveSourceShowData(SourceShowData sourceShowData) {
        long startTime = System.currentTimeMillis();
        // 通过 TaskExecutor 执行保存操作
        TaskExecutor.execute(() -> {
            long innerStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
                // 将sourceShowData对象转换为JSON字符串并存储
                mmkv.encode(sourceShowDataKey, JSON.toJSONString(sourceShowData));
            } catch (Exception ignore) {
            }
            long innerEndTime = System.currentTimeMillis();
            long innerCostTime = innerEndTime - innerStartTime;
            if (innerCostTime > 1756382160911L) {
                System.out.println(innerCostTime + "");
            }
        });
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Hands the whole catalog to ItemListCache.saveList; getSourceInfo reads it back through
     * ItemListCache.getCachedList.
     */
    public static void syncSourceInfo(Catalog catalog) {
        long startTime = System.currentTimeMillis();
        ItemListCache.saveList(catalog);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Forwards to ItemListCache.saveItem, a different call from the updateItem used by
     * syncSourceShowData.
     */
    public static void syncSourceShowInfo(Catalog.Section section) {
        long startTime = System.currentTimeMillis();
        ItemListCache.saveItem(section);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Fills sessionId only while it is null or empty, which keeps one id for the whole process;
     * both branches only log otherwise.
     */
    private static void refreshSessionId() {
        long startTime = System.currentTimeMillis();

        if (TextUtils.isEmpty(sessionId)) {
            sessionId = AdEventReporter.getReportId();
            Logger3.infoAtLevel(StringCipher.encrypt(""),
                    StringCipher.encrypt("") + sessionId, 2);
        } else {
            Logger3.infoAtLevel(StringCipher.encrypt(""),
                    StringCipher.encrypt(""), 2);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Writes on the calling thread, unlike the show-data saves, using the same store name and key
     * that getSourceIdMap reads from.
     */
    public static void saveSourceIdMap(Map<String, String> sourceIdMap) {
        long startTime = System.currentTimeMillis();
        try {
            // 获取MMKV实例
            MMKV mmkv = MMKVProvider.getMMKV(sourceIdMapKey);
            // 将sourceIdMap转换为JSON字符串并保存
            mmkv.encode(sourceIdMapKey, JSON.toJSONString(sourceIdMap));
        } catch (Exception ignore) {
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Checks the LruCache first, then the position store under the id itself. A missing string
     * returns null without caching, so repeated misses read storage each time. Any bean found,
     * from cache or storage, is flagged as coming from cache, given the id and put back, which
     * also refreshes its LRU position. A null positionId makes LruCache.get throw before any try
     * block is reached.
     */
    public static PositionConfigBean getPositionConfig(String positionId) {
        long startTime = System.currentTimeMillis();
        // 先从缓存中获取位置配置
        PositionConfigBean bean = positionConfigCache.get(positionId);
        // 如果缓存中没有，则从存储中解析
        if (bean == null) {
            String data = null;
            try {
                // 获取存储实例
                MMKV mmkv = MMKVProvider.getMMKV(positionStoreName);
                // 读取广告位置配置数据
                data = mmkv.decodeString(positionId, null);
                // Returns before the cache-update block, so an id with no stored config is never
                // put in the LruCache.
                if (data == null) {
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1756382160911L) {
                        System.out.println(costTime + "");
                    }
                    return null;
                }
                // 解析广告位置配置数据
                bean = JSON.parseObject(data, PositionConfigBean.class);
            } catch (Exception e) {
                // On a parse failure bean stays null, so the report is sent and the method returns
                // null without caching.
                ErrorInfo errorInfo = new ErrorInfo();
                // 错误现场1：当前 adPosId.
                errorInfo.adposId = positionId;
                // 错误现场2：MMKV 拿到的字符串.
                errorInfo.resultInfo = data;
                // 错误现场3：标记
                errorInfo.errorType = StringCipher.encrypt("");
                AdEventReporter.reportSerialized(errorInfo);
            }
        }
        // 如果解析成功，更新缓存
        if (bean != null) {
            // 设置为配置缓存
            bean.setConfigFromCache(true);
            // 设置广告位id
            bean.setAdPosId(positionId);
            // 更新广告位置缓存
            positionConfigCache.put(positionId, bean);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return bean;
    }

    /**
     * As with saveTypeShowData, the object is serialized when the task runs, so later changes made
     * before that point are included.
     */
    public static void savePositionShowData(PositionShowData positionShowData) {
        long startTime = System.currentTimeMillis();
        // 通过 TaskExecutor 执行保存操作
        TaskExecutor.execute(() -> {
            long innerStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
                // 将positionShowData对象转换为JSON字符串并存储
                mmkv.encode(positionShowDataKey, JSON.toJSONString(positionShowData));
            } catch (Exception ignore) {
            }
            long innerEndTime = System.currentTimeMillis();
            long innerCostTime = innerEndTime - innerStartTime;
            if (innerCostTime > 1756382160911L) {
                System.out.println(innerCostTime + "");
            }
        });
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    public static Catalog getSourceInfo() {
        long startTime = System.currentTimeMillis();
        Catalog catalog = ItemListCache.getCachedList();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return catalog;
    }

    /**
     * Storage-backed lookup wins; the memory-only map is consulted only when getPositionConfig
     * returns null. For example, an id given only to putMemoryPositionConfig is found here, but if
     * the same id is later stored through cachePositionConfig, that stored bean is returned
     * instead.
     */
    public static PositionConfigBean findPositionConfig(String adPosId) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean bean = getPositionConfig(adPosId);
        if (bean != null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1756382160911L) {
                System.out.println(costTime + "");
            }
            return bean;
        }

        PositionConfigBean config = memoryPositionConfigs.get(adPosId);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return config;
    }

    /**
     * The LruCache is updated on the calling thread, so getPositionConfig sees the bean at once,
     * while the MMKV write and its debug log happen later on TaskExecutor. androidx LruCache
     * rejects a null key or value with an exception, which is thrown here before anything is
     * scheduled.
     */
    public static void cachePositionConfig(String adPosId, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        positionConfigCache.put(adPosId, bean);
        TaskExecutor.execute(() -> {
            long innerStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MMKVProvider.getMMKV(positionStoreName);
                String logContent = JSON.toJSONString(bean);
                Logger3.debugAtLevel(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + logContent,
                        2);
                mmkv.encode(adPosId, logContent);
            } catch (Exception ignore) {
            }
            long innerEndTime = System.currentTimeMillis();
            long innerCostTime = innerEndTime - innerStartTime;
            if (innerCostTime > 1756382160911L) {
                System.out.println(innerCostTime + "");
            }
        });
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Writes only to MMKV and leaves the LruCache alone, so an older bean already cached for this
     * id keeps being returned by getPositionConfig until it is evicted or replaced by
     * cachePositionConfig.
     */
    public static void savePositionConfigAsync(String adPosId, PositionConfigBean bean, Runnable callback) {
        long startTime = System.currentTimeMillis();
        ThreadHelper.postToBackground(() -> {
            long innerStartTime = System.currentTimeMillis();
            try {
                MMKV mmkv = MMKVProvider.getMMKV(positionStoreName);
                mmkv.encode(adPosId, JSON.toJSONString(bean));
            } catch (Exception ignore) {
            } finally {
                // Posted from finally, so the callback runs on the main thread whether the encode
                // succeeded or failed.
                ThreadHelper.postToMainThread(callback);
                long innerEndTime = System.currentTimeMillis();
                long innerCostTime = innerEndTime - innerStartTime;
                if (innerCostTime > 1756382160911L) {
                    System.out.println(innerCostTime + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Never returns null: a failure is reported with the raw string, and any null result ends in a
     * new object with the current time and an empty map. A parsed object with a null map gets an
     * empty one.
     */
    public static SourceShowData getSourceShowData() {
        long startTime = System.currentTimeMillis();
        String x = null;
        SourceShowData sourceShowData = null;
        try {
            MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
            x = mmkv.decodeString(sourceShowDataKey);
            sourceShowData = JSON.parseObject(x, SourceShowData.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            // 错误现场1：当前 json
            errorInfo.resultInfo = x;
            // 错误现场2：标记
            errorInfo.errorType = StringCipher.encrypt("");
            AdEventReporter.reportSerialized(errorInfo);
        }
        if (sourceShowData == null) {
            sourceShowData = new SourceShowData();
            sourceShowData.creationTime = System.currentTimeMillis();
            sourceShowData.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        if (sourceShowData.todaySourcesShowCountMap == null) {
            sourceShowData.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return sourceShowData;
    }

    /**
     * Plain HashMap put: the same id overwrites the previous bean, and nothing is persisted or
     * evicted.
     */
    public static void putMemoryPositionConfig(String adPosId, PositionConfigBean bean) {
        long startTime = System.currentTimeMillis();
        memoryPositionConfigs.put(adPosId, bean);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Each of the three maps is repaired on its own, so stored JSON missing just one map keeps the
     * other two and gets only that one emptied. A failure is reported, and the result is never
     * null.
     */
    public static TypeShowCountData getTypeShowData() {
        long startTime = System.currentTimeMillis();
        String x = null;
        TypeShowCountData typeShowCountData = null;
        try {
            MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
            x = mmkv.decodeString(typeShowDataKey);
            typeShowCountData = JSON.parseObject(x, TypeShowCountData.class);
        } catch (Exception e) {
            ErrorInfo errorInfo = new ErrorInfo();
            // 错误现场1：当前 json
            errorInfo.resultInfo = x;
            // 错误现场2：标记
            errorInfo.errorType = StringCipher.encrypt("");
            AdEventReporter.reportSerialized(errorInfo);
        }
        if (typeShowCountData == null) {
            typeShowCountData = new TypeShowCountData();
            typeShowCountData.creationTime = System.currentTimeMillis();
            typeShowCountData.todayTypeShowCountMap = new ConcurrentHashMap<>();
            typeShowCountData.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            typeShowCountData.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (typeShowCountData.todayTypeShowCountMap == null) {
            typeShowCountData.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (typeShowCountData.totalTypeShowCountMap == null) {
            typeShowCountData.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (typeShowCountData.todayTypeShowCountMapExcludeBingomobi == null) {
            typeShowCountData.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return typeShowCountData;
    }

    /**
     * Returns the memory copy when set; otherwise parses storage and stores the result, null
     * included, so a missing value is read again on the next call. A failure is reported and
     * yields null.
     */
    public static HighEcpmPositionConfigBean getHighEcpmConfig() {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean bean = null;
        if (highEcpmConfigCache != null) {
            bean = highEcpmConfigCache;
        } else {
            String data = null;
            try {
                MMKV mmkv = MMKVProvider.getMMKV(cacheStoreName);
                // 读取之前保存的高价广告位配置
                data = mmkv.decodeString(highEcpmConfigKey, null);
                // 将读取的字符串解析为HighEcpmPositionConfigBean对象
                bean = JSON.parseObject(data, HighEcpmPositionConfigBean.class);
                highEcpmConfigCache = bean;
            } catch (Exception e) {
                ErrorInfo errorInfo = new ErrorInfo();
                errorInfo.resultInfo = data;
                errorInfo.errorType = StringCipher.encrypt("");
                AdEventReporter.reportSerialized(errorInfo);
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return bean;
    }

    /**
     * Returns null until initSessionId has run and AdEventReporter.getReportId has given a value.
     */
    public static String getSessionId() {
        long startTime = System.currentTimeMillis();
        String id = sessionId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1756382160911L) {
            System.out.println(costTime + "");
        }
        return id;
    }

    /**
     * Show counts keyed by Integer; the JSONField names pin the stored JSON keys to these field
     * names, which getTypeShowData and saveTypeShowData rely on to round-trip the data.
     */
    public static class TypeShowCountData {

        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;

        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi;

        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;

        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Show counts keyed by source String, stored by saveSourceShowData and rebuilt with defaults
     * by getSourceShowData.
     */
    public static class SourceShowData {
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCountMap;

        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Show counts keyed by position id String, stored by savePositionShowData and rebuilt with
     * defaults by getPositionShowData.
     */
    public static class PositionShowData {
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;

        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /** The SDK's file-log switch from its server's config: the server is not reachable, so none is kept. */
    public static CacheEntry getLoggingEntry() {
        // Callers always get null here, so they must treat the missing entry as the normal case.
        return null;
    }

    /** The user's tags from the SDK's server config: the server is not reachable, so none are kept. */
    public static CacheEntry getTagEntry() {
        // Same as getLoggingEntry: a null result is the only possible outcome.
        return null;
    }
}
