package unnamed;
import android.content.Context;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载管理器。
 */
public class AdLoadManager3 {

    private static final int BUFFER_SIZE = 1024;
    private Context context;
    private static final CacheStore DEFAULT_HELPER = new CacheStore();
    /** 广告启动标志 */
    private boolean initialized;
    /** 广告加载中。 */
    private boolean loading;

    private boolean cancelled = false;
    public String slotId;
    private String adPositionTypeName;
    private String sceneId;
    private AdViewState configSnapshot;
    private String logTag;
    private final AtomicBoolean loadingFlag;
    private final String adPositionId;

    private AdLoader[] chooseLoaders() {
        AdLoader firstSlotLoader;
        AdLoader secondSlotLoader;
        long currentTime = System.currentTimeMillis();
        AdLoader[] selectedLoaders = LoaderSelector.selectLoadersWithBackup(this.adPositionId, this, null, true, false);
        if (selectedLoaders != null && selectedLoaders[0] != null) {
            Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + selectedLoaders[0].getSourceName() + StringDecoder.encrypt("") + selectedLoaders[0].getSourceId() + StringDecoder.encrypt("") + selectedLoaders[0].getPositionId() + StringDecoder.encrypt("") + selectedLoaders[0].getPriority() + StringDecoder.encrypt("") + selectedLoaders[0].getEcpm() + StringDecoder.encrypt("") + selectedLoaders[0].getWeight() + StringDecoder.encrypt("") + selectedLoaders[0].getSessionId() + StringDecoder.encrypt("") + this.sceneId);
        }
        if (selectedLoaders != null && selectedLoaders[1] != null) {
            Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + selectedLoaders[1].getSourceName() + StringDecoder.encrypt("") + selectedLoaders[1].getSourceId() + StringDecoder.encrypt("") + selectedLoaders[1].getPositionId() + StringDecoder.encrypt("") + selectedLoaders[1].getPriority() + StringDecoder.encrypt("") + selectedLoaders[1].getEcpm() + StringDecoder.encrypt("") + selectedLoaders[1].getWeight() + StringDecoder.encrypt("") + selectedLoaders[1].getSessionId() + StringDecoder.encrypt("") + this.sceneId);
        }
        String slotId = getSlotId();
        if (slotId != null) {
            firstSlotLoader = createLoader(slotId, this.sceneId, 0);
            if (firstSlotLoader != null) {
                Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + firstSlotLoader.getSourceName() + StringDecoder.encrypt("") + firstSlotLoader.getSourceId() + StringDecoder.encrypt("") + firstSlotLoader.getPositionId() + StringDecoder.encrypt("") + firstSlotLoader.getPriority() + StringDecoder.encrypt("") + firstSlotLoader.getEcpm() + StringDecoder.encrypt("") + firstSlotLoader.getWeight() + StringDecoder.encrypt("") + firstSlotLoader.getSessionId() + StringDecoder.encrypt("") + this.sceneId);
            }
            secondSlotLoader = createLoader(slotId, this.sceneId, 1);
            if (secondSlotLoader != null) {
                Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + secondSlotLoader.getSourceName() + StringDecoder.encrypt("") + secondSlotLoader.getSourceId() + StringDecoder.encrypt("") + secondSlotLoader.getPositionId() + StringDecoder.encrypt("") + secondSlotLoader.getPriority() + StringDecoder.encrypt("") + secondSlotLoader.getEcpm() + StringDecoder.encrypt("") + secondSlotLoader.getWeight() + StringDecoder.encrypt("") + secondSlotLoader.getSessionId() + StringDecoder.encrypt("") + this.sceneId);
            }
        }
        else{
            firstSlotLoader = null;
            secondSlotLoader = null;
        }
        // 按 ecpm 从高到低保留最多两个加载器
        AdLoader[] result = {selectedLoaders[0], selectedLoaders[1]};
        if (result[0] != null) {
            if (firstSlotLoader != null) {
                if (firstSlotLoader.getEcpm() >= result[0].getEcpm()) {
                    result[1] = result[0];
                    result[0] = firstSlotLoader;
                } else if (result[1] == null || firstSlotLoader.getEcpm() >= result[1].getEcpm()) {
                    result[1] = firstSlotLoader;
                }
            }
        } else {
            result[0] = firstSlotLoader;
        }
        if (result[0] != null) {
            if (secondSlotLoader != null) {
                if (secondSlotLoader.getEcpm() >= result[0].getEcpm()) {
                    result[1] = result[0];
                    result[0] = secondSlotLoader;
                } else if (result[1] == null || secondSlotLoader.getEcpm() >= result[1].getEcpm()) {
                    result[1] = secondSlotLoader;
                }
            }
        } else {
            result[0] = secondSlotLoader;
        }
        long currentTimeMillis = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis > 1756382160975L) {
            System.out.println(currentTimeMillis + "");
        }
        return result;
    }

    public static boolean setLoading(AdLoadManager3 adLoadManager3, boolean loading) {
        long currentTime = System.currentTimeMillis();
        adLoadManager3.loading = loading;
        long currentTimeMillis = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis > 1756382160975L) {
            System.out.println(currentTimeMillis + "");
        }
        return loading;
    }

    private AdLoader requestAd(PositionConfigBean positionConfigBean, boolean peekOnly) {
        long currentTime = System.currentTimeMillis();
        String pullCacheKey = getAdId();
        String loadCountString = getLoadCountString();
        String retryCount = getRetryCount();
        boolean isFullyMeasured = getListener() != null && getListener().isMeasured();
        AdLoader preloadAdLoader = null;
        if (isFullyMeasured || !AdPreloadManager.getInstance().checkPositionAllowed(this.adPositionId, positionConfigBean)) {
            if (isFullyMeasured) {
                Logger3.info(this.logTag, StringDecoder.encrypt(""));
            } else {
                Logger3.info(this.logTag, StringDecoder.encrypt(""));
            }
        } else {
            Logger3.warnAtLevel(this.logTag, StringDecoder.encrypt(""), 2);
            preloadAdLoader = CacheManager.getGroup().findLoader(loadCountString, false);
            if (preloadAdLoader != null) {
                Logger3.info(this.logTag, StringDecoder.encrypt("") + preloadAdLoader.getSourceId());
                Logger3.info(this.logTag, StringDecoder.encrypt("") + preloadAdLoader.getEcpm());
            } else {
                // 预加载管理器没有缓存。主动调用预加载管理器的预加载。
                Logger3.warnAtLevel(this.logTag, StringDecoder.encrypt(""), 2);
                AdPreloadManager.getInstance().preloadIfEnabled(loadCountString);
            }
        }
        AdLoader factoryLoader = CacheManager.getFactory().obtainLoader(retryCount, getUnitId(), getScene(), false);
        boolean hasCache = CacheManager.getFactory().hasLoader(pullCacheKey, retryCount);
        if (factoryLoader != null) {
            Logger3.info(this.logTag, StringDecoder.encrypt("") + factoryLoader.getSourceId());
            Logger3.info(this.logTag, StringDecoder.encrypt("") + factoryLoader.getEcpm());
        } else {
            Logger3.warnAtLevel(this.logTag, StringDecoder.encrypt(""), 2);
        }
        AdLoader cachedLoader = null;
        if (positionConfigBean.isEnableCache()) {
            Logger3.warnAtLevel(this.logTag, StringDecoder.encrypt(""), 2);
            cachedLoader = CacheManager.getConfig().takeLoader(pullCacheKey);
            if (cachedLoader != null) {
                Logger3.info(this.logTag, StringDecoder.encrypt("") + cachedLoader.getSourceId());
                Logger3.info(this.logTag, StringDecoder.encrypt("") + cachedLoader.getEcpm());
            } else {
                Logger3.warnAtLevel(this.logTag, StringDecoder.encrypt(""), 2);
            }
        } else {
            Logger3.info(this.logTag, StringDecoder.encrypt(""));
        }
        AdLoader bestAdLoader = pickHigherPriority(cachedLoader, pickHigherPriority(preloadAdLoader, factoryLoader));
        if (preloadAdLoader == null && cachedLoader == null && !hasCache) {
            Logger3.debug(this.logTag, StringDecoder.encrypt(""));
            bestAdLoader = null;
        }
        if (bestAdLoader != null) {
            if (preloadAdLoader != null && bestAdLoader != preloadAdLoader) {
                preloadAdLoader.getStatistics().setSelfEcpm(preloadAdLoader.getEcpm());
                preloadAdLoader.getStatistics().setWinnerEcpm(bestAdLoader.getEcpm());
            }
            Logger3.info(this.logTag, StringDecoder.encrypt("") + bestAdLoader.getSourceId());
            if (!peekOnly) {
                bestAdLoader.markUsed();
            }
            if (bestAdLoader.isFromPreload()) {
                this.slotId = loadCountString;
            } else if (bestAdLoader.isFromFactory()) {
                this.slotId = retryCount;
            } else {
                this.slotId = pullCacheKey;
            }
            long currentTimeMillis = System.currentTimeMillis() - currentTime;
            if (currentTimeMillis > 1756382160974L) {
                System.out.println(currentTimeMillis + "");
            }
            return bestAdLoader;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis2 > 1756382160974L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return null;
    }

    public static void applyPosition(AdLoadManager3 adLoadManager3, String positionId) {
        long currentTime = System.currentTimeMillis();
        adLoadManager3.reportStatus(positionId);
        long currentTimeMillis = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis > 1756382160975L) {
            System.out.println(currentTimeMillis + "");
        }
    }

    public static CacheStore getCache() {
        long currentTime = System.currentTimeMillis();
        CacheStore cacheStore = DEFAULT_HELPER;
        long currentTimeMillis = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis > 1756382160975L) {
            System.out.println(currentTimeMillis + "");
        }
        return cacheStore;
    }

    public static void putCacheKey(String cacheKey) {
        long currentTime = System.currentTimeMillis();
        DEFAULT_HELPER.put(cacheKey);
        long currentTimeMillis = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis > 1756382160975L) {
            System.out.println(currentTimeMillis + "");
        }
    }

    public static Context getContext(AdLoadManager3 adLoadManager3) {
        long currentTime = System.currentTimeMillis();
        Context context = adLoadManager3.context;
        long currentTimeMillis = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis > 1756382160975L) {
            System.out.println(currentTimeMillis + "");
        }
        return context;
    }

    private void preloadConfig() {
        long currentTime = System.currentTimeMillis();
        PositionConfigBean findPositionConfig = AdCacheManager5.findPositionConfig(this.adPositionId);
        String deviceId = ReportManager.getDeviceId();
        ThreadHelper.postToMainThread(() -> loadAdWithTiming(findPositionConfig, deviceId));
        long currentTimeMillis = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis > 1756382160975L) {
            System.out.println(currentTimeMillis + "");
        }
    }

    private void postToExecutor(Runnable task, AdLoadChain chain) {
        long currentTime = System.currentTimeMillis();
        ThreadHelper.runOrPostOnMain(() -> setResultAndRun(chain, task), false);
        long currentTimeMillis = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis > 1756382160975L) {
            System.out.println(currentTimeMillis + "");
        }
    }

    public static boolean setReady(AdLoadManager3 adLoadManager3, boolean initialized) {
        long currentTime = System.currentTimeMillis();
        adLoadManager3.initialized = initialized;
        long currentTimeMillis = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis > 1756382160975L) {
            System.out.println(currentTimeMillis + "");
        }
        return initialized;
    }
}
