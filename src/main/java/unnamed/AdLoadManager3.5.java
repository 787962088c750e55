package unnamed;

import android.app.Activity;
import android.content.Context;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载调度器，管理单个广告位的请求结果分发与 AdLoader 缓存。
 */
public class AdLoadManager3 {

    private static final CacheStore DEFAULT_HELPER = new CacheStore();

    @Deprecated
    public static final String TAG = StringCipher.encrypt("");

    public static long TIMEOUT_MILLIS = 5000L;

    private final AdPositionController adCacheManager;
    private final AtomicBoolean loading2 = new AtomicBoolean();
    private AdLoadChain callback;
    private AdLoader fallbackLoader = null;
    private List<AdListener2> listeners = new CopyOnWriteArrayList<>();
    private CompositeAdListener adListener;
    private AdConfigInfo adStore;

    /* 日志使用的tag */
    private String logTag;

    private boolean initialized;

    private long cacheExpireTime;
    private long requestTime;

    /**
     * 状态标志位
     */
    private static final int FLAG_1 = 1 << 0;
    private static final int FLAG_2 = 1 << 1;
    private static final int FLAG_CACHED = 1 << 2;
    private static final int FLAG_8 = 1 << 3;
    private static final int FLAG_32 = 1 << 5;
    private static final int FLAG_CLICKED = 1 << 6;

    private static final int BUFFER_LIMIT = 1 << 7;

    private static final int BUFFER_LARGE = 1 << 11;

    private int stateFlags = 0;
    private final String adPositionId;
    public String slotId;
    private int retryCount;
    private Context context;

    private String sceneId;
    private String scene;
    private final Map<String, TaskRecord> cacheMap = new ConcurrentHashMap<>();
    private AdStrategy ecpmSource;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private AdViewState configSnapshot;
    private AdLoader currentLoader;
    private ConfigCallback nextHandler;
    public volatile boolean ready;

    public static void putValue(String str, int i) {
        long start = System.currentTimeMillis();
        DEFAULT_HELPER.put(str, i);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    public static void loadAd(AdLoadManager3 adSession, Activity activity, int i, PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        adSession.doLoad(activity, i, positionConfigBean);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdLoader getCurrentLoader(AdLoadManager3 adSession) {
        long start = System.currentTimeMillis();
        AdLoader adLoader = adSession.currentLoader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return adLoader;
    }

    private void release() {
        long start = System.currentTimeMillis();
        LogUtils.debug(logTag, this + StringCipher.encrypt(""));
        AdLoader adLoader;
        loading2.set(true);
        if (adListener != null) {
            adListener.setPrimaryListener(null);
        }
        adLoader = findLoader();

        if (adLoader != null) {
            if (!AdLoadCache.getInstance().canLoad(this)) {
                LogUtils.debugAtLevel(logTag, this
                        + StringCipher.encrypt(""), 2);
            } else if (adLoader.isFromCache()) {
                LogUtils.debugAtLevel(logTag, this
                        + StringCipher.encrypt("") + adLoader, 2);
                releaseLoader(adLoader);
            }
        }
        context = null;
        configSnapshot = null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    public static long getTimestamp(AdLoadManager3 adSession) {
        long start = System.currentTimeMillis();
        long timestamp = adSession.requestTime;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return timestamp;
    }

    /* 清除标志位 */
    private void clearFlags(int i) {
        long start = System.currentTimeMillis();
        stateFlags = (~i) & stateFlags;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    private void setResultAndRun(AdLoadChain chain, Runnable runnable) {
        long start = System.currentTimeMillis();
        callback = chain;
        runnable.run();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    private void postResult(ValueHolder2 event) {
        long start = System.currentTimeMillis();
        ThreadHelper.postToMainThread(() -> dispatchEvent(event));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    private void runWithRequest(AdLoaderFactory3.LoadParams params, final Runnable runnable) {
        long start = System.currentTimeMillis();
        AdLoaderFactory3.loadWaterfall(params, chain -> postToExecutor(runnable, chain));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdViewState getController(AdLoadManager3 adSession) {
        long start = System.currentTimeMillis();
        AdViewState state = adSession.configSnapshot;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return state;
    }

    private void performRequest() {
        long start = System.currentTimeMillis();
        logMessage(StringCipher.encrypt("") + adPositionId);
        if (highEcpmItem != null) {
            String deviceId = ReportManager.getDeviceId();
            getOrCreateStats(deviceId).setDeadline(cacheExpireTime);
            if (highEcpmItem.isSuccess()) {
                new AdConfigHandler(this, deviceId).onConfigLoaded(highEcpmItem);
            } else {
                new AdConfigHandler(this, deviceId).onLoadError(-1, highEcpmItem.errorMsg);
            }
        } else {
            if (adListener != null) {
                adListener.onAdFailed(StringCipher.encrypt(""));
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    public void setRequestInfo(AdStrategy strategy) {
        long start = System.currentTimeMillis();
        resetFlags();
        setFlag(FLAG_CACHED);
        ecpmSource = strategy;
        startAdRequest();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    public void recordScene(String str) {
        long start = System.currentTimeMillis();
        AdConfigInfo config = getAdParams();
        if (this.isPrimaryChannel()) {
            AdLoaderPool.getGroup().putConfig(str, config);
        } else if (hasFlag1024()) {
            AdLoaderPool.getTaskFactory().putConfig(str, config);
        } else {
            AdLoaderPool.getConfig().putConfig(str, config);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    public AdRequest getAdData() {
        long start = System.currentTimeMillis();
        AdLoader adLoader;
        adLoader = findLoader();
        AdRequest adRequest = adLoader != null ? adLoader.getAdRequest() : null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return adRequest;
    }

    public AdLoader getFallbackLoader() {
        long start = System.currentTimeMillis();
        AdLoader adLoader = fallbackLoader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return adLoader;
    }

    public void setFinishedFlags() {
        long start = System.currentTimeMillis();
        resetFlags();
        setFlag(512);
        setFlag(FLAG_2);
        startAdRequest();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    public int getLoadCount() {
        long start = System.currentTimeMillis();
        int i = retryCount;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return i;
    }

    public void incrementCount(String str) {
        long start = System.currentTimeMillis();
        TaskRecord adMetrics = getOrCreateStats(str);
        adMetrics.setLevel(adMetrics.getLevel() + 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    public AdSlotState getAdSource() {
        long start = System.currentTimeMillis();
        AdLoader adLoader = findLoader();
        if (adLoader != null) {
            AdSlotState slotState = adLoader.getAdSlotState();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1756382160975L) {
                System.out.println(elapsed + "");
            }
            return slotState;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    public void setLoadingFlag() {
        long start = System.currentTimeMillis();
        resetFlags();
        setFlag(FLAG_32);
        startAdRequest();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    public String getScene() {
        long start = System.currentTimeMillis();
        String str = scene;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public void handleLoader() {
        long start = System.currentTimeMillis();
        onAdFailed2(findLoader());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    public TaskRecord getOrCreateStats(String str) {
        long start = System.currentTimeMillis();
        TaskRecord adMetrics;
        if (cacheMap.containsKey(str)) {
            adMetrics = cacheMap.get(str);
        } else {
            adMetrics = new TaskRecord();
            adMetrics.setEnabled(RemotePosConfigManager.getInstance().checkSample(adPositionId));
            cacheMap.put(str, adMetrics);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return adMetrics;
    }

    public void setDestroyFlags() {
        long start = System.currentTimeMillis();
        resetFlags();
        setFlag(BUFFER_LARGE);
        setFlag(FLAG_2);
        startAdRequest();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    public String getLoadCountString() {
        long start = System.currentTimeMillis();
        String valueOf = String.valueOf(retryCount);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return valueOf;
    }

    public boolean isDestroyed() {
        long start = System.currentTimeMillis();
        boolean hasFlag = hasFlag(BUFFER_LIMIT);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return hasFlag;
    }

    public void setAdListener(AdListener2 listener) {
        long start = System.currentTimeMillis();
        adListener = new CompositeAdListener(listener, listeners) {
            private void notifyCacheHit() {
                long start = System.currentTimeMillis();
                AdPositionController controller = getEventDispatcher(AdLoadManager3.this);
                AdLoadManager3 adSession = AdLoadManager3.this;
                controller.onCacheHit(adSession, adSession.findLoader());
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1756382160970L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onSessionStart(ValueHolder2 event) {
                long start = System.currentTimeMillis();
                AdEventLogger.logEntryEvent(getAdPosId(AdLoadManager3.this), event);
                sendEvent(AdLoadManager3.this, event);
                super.onSessionStart(event);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1756382160970L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClosed() {
                long start = System.currentTimeMillis();
				AdLoadManager3.setReady(AdLoadManager3.this, true);
                super.onAdClosed();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1756382160970L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdFailed(String str) {
                long start = System.currentTimeMillis();
                LogUtils.debug(getUnitId(AdLoadManager3.this), AdLoadManager3.this + StringCipher.encrypt("") + str);
                if (isBusy()) {
                    AdEventLogger.logAdEvent(getAdPosId(AdLoadManager3.this), str);
                }
                destroyInstance(AdLoadManager3.this);

                if (StringCipher.encrypt("").equals(str)) {
                    AdLoadManager3.this.ready = true;
                }
                super.onAdFailed(str);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1756382160970L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdLoaded() {
                long start = System.currentTimeMillis();
                AdLoader adLoader;
                adLoader = findLoader();
                AdBatchLoader.onAdResult(AdLoadManager3.this, adLoader);
                LogUtils.debug(getUnitId(AdLoadManager3.this), AdLoadManager3.this + StringCipher.encrypt("") + (adLoader != null ? adLoader.getLoadState() : -1));
                if (isEcpmBelowLimit(null, adLoader)) {
                    onAdFailed(StringCipher.encrypt(""));
                    ReportManager.reportWithMessage(adLoader.getReportParams(), 2, StringCipher.encrypt(""));

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1756382160970L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                if (isBusy()) {
                    AdEventLogger.logLoaderEvent(getAdPosId(AdLoadManager3.this), findLoader());
                }
                destroyInstance(AdLoadManager3.this);
                super.onAdLoaded();

                if (isCacheEnabled() && adLoader != null && !adLoader.isFromCache()) {
                    if (!adLoader.isUsed() && adLoader.getCacheDuration() != 0) {
                        if (isPrimaryChannel()) {
                            AdLoaderPool.getGroup().cacheLoader(slotId, adLoader);
                        } else {
                            AdLoaderPool.getConfig().addLoader(slotId, adLoader);
                        }
                    }
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1756382160970L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdRewarded() {
                long start = System.currentTimeMillis();
                AdEventLogger.logDebugLine(getAdPosId(AdLoadManager3.this));

                ThreadHelper.postToMainThread(() -> notifyCacheHit());
                super.onAdRewarded();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1756382160970L) {
                    System.out.println(elapsed + "");
                }
            }
        };
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean isPendingLoad() {
        long start = System.currentTimeMillis();
        boolean hasFlag = hasFlag(16);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return hasFlag;
    }

    public boolean isLoading() {
        long start = System.currentTimeMillis();
        boolean hasFlag = hasFlag(FLAG_32);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return hasFlag;
    }
}
