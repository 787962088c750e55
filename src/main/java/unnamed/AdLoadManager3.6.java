package unnamed;

import android.app.Activity;
import android.text.TextUtils;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载管理器
 */
public class AdLoadManager3 {
    /** 加载状态标识 */
    private static final int FLAG_CREATED = 1;
    private static final int FLAG_LOADED = 1 << 1;
    private static final int FLAG_CANCELLED = 1 << 2;
    private static final int FLAG_FAILED = 1 << 3;
    private static final int FLAG_IN_BID = 1 << 6;
    private static final int FLAG_SHOWN = 1 << 8;
    private static final int FLAG_IDEAL = 1 << 9;
    /** 位置id */
    private final String adPositionId;
    /** 缓存管理器 */
    private final AdPositionController adCacheManager;
    private final AtomicBoolean loading2 = new AtomicBoolean();
    private AdListenerProxy adListener;
    /** 监听器列表 */
    private List<AdListener2> listeners = new CopyOnWriteArrayList<>();
    /** 加载状态标识 */
    private int stateFlags = 0;
    // 取消加载标识
    private boolean cancelled = false;
    private boolean finished;
    /** 当前正在调用的广告加载器信息 */
    private AdLoader currentLoader;
    /** 广告加载器调用链条 */
    private AdLoadChain callback;
    /** 广告请求相关日志 */
    private String logTag;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private long cacheExpireTime;
    private long requestTime;
    private AdStrategy ecpmSource;
    private String scene;
    private int retryCount;
    private AdConfigInfo adStore;
    private AdViewState configSnapshot;
    private LoadStrategy strategy;
    private StringBuilder logBuffer;

    public void loadAd(Activity activity, AdViewState realGdtAdView) {
        AdLoadManager3.this.loadAdWithCallback(activity, -1, realGdtAdView);
    }

    public boolean isReady(String adPositionId) {
        return getOrCreateStats(adPositionId).isReady();
    }

    public void closeAd() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
        AdLoader loader = findLoader();
        if (loader != null && loader.isReusable()) {
            recycleLoader(loader);
        }
    }

    public AdLoader createLoader(String sdkSlotId, String sceneKey, int timeout) {
        AdConfigInfo params = getAdParams();
        return params.obtainLoader(sdkSlotId, sceneKey, timeout);
    }

    public String appendLog(String message) {
        if (!SdkFacade.isDebugEnabled()) {
            return StringCipher.encrypt("");
        }
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        logBuffer.append(message);
        logBuffer.append("\n");
        return logBuffer.toString();
    }

    /**
     * 获取控制广告加载的日志
     * @return 日志消息
     */
    public String getLog() {
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        return logBuffer.toString();
    }

    public int countChain() {
        AdLoadChain item = callback;
        if (item instanceof AbstractAdStrategy) {
            item = ((AbstractAdStrategy) item).getHead();
        }
        int count = 0;
        if (item == null) {
            count = 1;
        }
        while (item != null) {
            item = item.getNext();
            count++;
        }
        return count;
    }

    /**
     * 处理广告厂商
     */
    public void applyConfig(String adPositionId, VariantSelector.Variant item) {
        if (item == null) {
            return;
        }
        ItemRecord config = getOrCreateStats(adPositionId).getDetail();
        if (config != null) {
            config.setCode(item.value);
            config.setLabel3(item.name);
            config.setRating(item.weight);
            config.setScale(item.rangeStart);
            config.setEndpoint(item.shortName);
            config.setDepth2(2);
            if (config.getSlot() > 0) {
                config.setDepth2(config.getSlot());
            } else {
                config.setDepth2(2);
            }
            CrowdSelector.Crate adInfo = item.spec;
            if (adInfo != null) {
                config.setCrowdLevel(adInfo.getLevel());
                config.setRange(adInfo.getSize(), adInfo.getPriority());
            }
        }
    }

    public boolean isLoaded() {
        return hasFlag(FLAG_LOADED);
    }

    public void addItem(AdListener2 listener) {
        listeners.add(listener);
    }

    /**
     * 获取广告id
     * @return 广告id
     */
    public String getAdId() {
        if (TextUtils.isEmpty(scene)) {
            return adPositionId;
        } else {
            return scene;
        }
    }

    public Double getBidLimitEcpm() {
        if (highEcpmItem == null) {
            return null;
        }
        return highEcpmItem.bidLimitEcpm;
    }

    public void reset() {
        LogUtils.log(logTag, this + StringCipher.encrypt(""));
        resetFlags();
        addFlag(FLAG_CREATED);
        startAdRequest();
    }

    public boolean isExpired(String adPositionId) {
        AdStatusRecord status = getOrCreateStats(adPositionId);
        return status.getActive();
    }

    public boolean isBusy() {
        return loading2.get();
    }

    public void clearState() {
        resetFlags();
        addFlag(FLAG_IDEAL);
        addFlag(32);
        startAdRequest();
    }

    public SessionCallback getAdListener() {
        return adListener;
    }

    public void clearLoadState() {
        resetFlags();
        addFlag(FLAG_LOADED);
        addFlag(128);
        startAdRequest();
    }

    public AdLoader selectLoader(boolean useAdSource, boolean canPull) {
        String adId = getAdId();
        String loadCount = getLoadCountString();
        String slotId = getUnitId();
        String slotType = getSlotType();
        List<AdLoader> loaders = new ArrayList<>();
        if (useAdSource) {
            AdLoader loader1 = AdLoaderPool.getGroup().peekGroupLoader(loadCount, canPull);
            loaders.add(loader1);
        }
        AdLoader loader3 = AdLoaderPool.getFactory().peekSlotLoader(slotId, getSceneKey(), getRequestKey(), canPull);
        loaders.add(loader3);
        AdLoader loader6 = AdLoaderPool.getConfig().peekPositionLoader(adId, canPull);
        loaders.add(loader6);
        PositionConfigBean cachedPositionConfig = AdCacheManager5.findPositionConfig(adPositionId);
        boolean positionNotInPool = BottomAdPoolManager.getInstance().isSourceAllowed(adPositionId, cachedPositionConfig);
        if(positionNotInPool){
            AdLoader loader4 = AdLoaderPool.getTaskFactory().peekBottomLoader(slotType);
            loaders.add(loader4);
        }
        Collections.sort(loaders, new EcpmComparator());
        return loaders.get(0);
    }

    public void loadAdWithCallback(Activity activity, int userProclivity, AdViewState realGdtAdView) {
        if (realGdtAdView != null) {
            configSnapshot = realGdtAdView;
        }
        ThreadHelper.postToMainThread(() -> showBidAd(activity, userProclivity));
    }
    public volatile boolean ready;

    /**
     * 设置优先级
     */
    public void setPriority(String adPositionId, int requestPriority) {
        AdStatusRecord status = getOrCreateStats(adPositionId);
        status.setSize(requestPriority);
    }

    public void setNeedRefresh(String adPositionId, boolean updateDepth) {
        AdStatusRecord status = getOrCreateStats(adPositionId);
        ItemRecord config = status.getDetail();
        config.setResult(updateDepth);
    }

    public void logMessage(String message) {
        logTag = message;
    }

    public boolean canShow() {
        boolean hasAd = false;
        AdLoadChain item = callback;
        if (item != null) {
            hasAd = item.isAvailable();
            if (hasAd) {
                AdLoader cache = findLoader();
                hasAd = !isEcpmBelowLimit(null, cache);
            }
        }
        return hasAd;
    }

    public boolean isFailed() {
        return hasFlag(FLAG_FAILED);
    }

    public void configureHighEcpm(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long cacheTime, long requestTime) {
        resetFlags();
        addFlag(FLAG_IN_BID);
        this.highEcpmItem = item;
        this.cacheExpireTime = cacheTime;
        this.requestTime = requestTime;
        startAdRequest();
    }

    public boolean isCancelled() {
        return hasFlag(FLAG_CANCELLED);
    }

    public String getSlotType() {
        return String.valueOf(retryCount);
    }

    public void cacheLoader(String adPositionId, AdLoader adLoader) {
        getAdParams().putLoader(adPositionId, adLoader);
    }

    public long getCacheTime(String adPositionId) {
        return adCacheManager.getStartTime(adPositionId);
    }

    public boolean isDisplayed() {
        return hasFlag(FLAG_SHOWN);
    }

    public boolean isCreated() {
        return hasFlag(FLAG_CREATED);
    }

    public boolean isPrimaryChannel() {
        return hasFlag(FLAG_IN_BID);
    }
}
