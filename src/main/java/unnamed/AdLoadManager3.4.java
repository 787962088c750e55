package unnamed;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager3 {




    @Deprecated
    public static final String TAG = StringDecoder.decode("");

    public String slotId;

    public volatile boolean ready;

    /* 请求的广告位 ID */
    private final String adPositionId;
    private final String adModuleId;
    private final Handler mainHandler;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private AdViewState configSnapshot;
    private String scene;
    private NamedValue adConfig;
    private boolean loaded;
    private CompositeAdListener adListener;
    private Context context;
    private boolean initialized;
    private String logTag;
    private boolean cancelled;
    private long requestTime;

    private long startUptime;

    private AdLoader currentLoader;
    private AdLoadChain callback;

    private final AtomicBoolean loading2 = new AtomicBoolean();
    /* 状态标志位，通过 addFlag 设置 */
    private int stateFlags = 0;

    private BottomAdItemHolder adListener2;
    private final Map<String, TaskRecord> cacheMap = new ConcurrentHashMap<>();

    private final AdPositionController adCacheManager;

    public static long TIMEOUT_MILLIS = 5000;

    private int retryCount;

    private static final int FLAG_2 = 0x2;

    private AdLoader fallbackLoader = null;

    private long mTimeoutTime;

    private static final int BATCH_SIZE = 256;

    private static final int FLAG_32 = 0x20;

    private static final int FLAG_1 = 0x1;

    private static final int FLAG_CACHED = 0x4;

    private static final CacheStore DEFAULT_HELPER = new CacheStore();


    private void attachLoader(PositionConfigBean config, AdLoader loader, String scene) {
        long startTime = System.currentTimeMillis();

        Snapshot bundle = new Snapshot();
        bundle.setSettings(this);
        bundle.setAuthor(this.adPositionId);
        bundle.setExtras(this.adListener);
        bundle.setContext(this.context);
        bundle.setPolicy(this.configSnapshot);
        bundle.setTag(config.getStgId());
        bundle.setVersion(config.getAdPositionType());
        bundle.setTitle(scene);
        bundle.setPageCount(loader.getLoadMode() == 0 ? 0 : 1);

        AdLoadManager3 childManager = loader.getManager();
        if (childManager != null) {
            childManager.loaded = true;
            if (childManager.isCancelled() || childManager.isPrimaryChannel()) {
                if (childManager.isPrimaryChannel()) {
                    loader.getStatistics().setModuleId(config.getModuleId());
                    loader.getStatistics().setModuleName(config.getModuleName());
                    loader.getStatistics().setAdPosName(config.getAdPosName());
                    loader.getStatistics().setAdPositionType(config.getAdPositionType());
                    loader.getStatistics().setAdPositionTypeName(config.getAdPositionTypeName());
                }
            } else if (config.isLocalCacheConfig()) {
                loader.getStatistics().setCacheType(StringDecoder.decode(""));
            } else {
                loader.getStatistics().setCacheType(StringDecoder.decode(""));
            }
        }

        this.callback = CachedAdLoader.create(bundle, loader);
        this.loaded = true;
        appendLog(StringDecoder.decode("") + loader.getAdSource().getSourceType());
        appendLog(StringDecoder.decode("") + loader.getLoadMode());
        appendLog(StringDecoder.decode("") + loader.getSourceId());
        appendLog(StringDecoder.decode(""));
        appendLog(StringDecoder.decode("") + loader.getLoadInfo());

        adCacheManager.applyConfigPrimary(config);
        this.callback.load();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    private void dispatchShow(String option, PositionConfigBean bean, Runnable callback) {
        long startTime = System.currentTimeMillis();

        if (bean.getAdConfig() == null && !bean.isBidStrategy()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160974L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (this.callback != null) {
            AdLoader loader;
            if (SdkFacade.isDebugEnabled() && (loader = findLoader()) != null && !loader.isReady() && !this.initialized) {
                Logger3.error(logTag,
                        StringDecoder.decode(""));
                Logger3.error(logTag,
                        StringDecoder.decode(""));
                ToastUtils.showShort(StringDecoder.decode(""));
            }
            this.initialized = false;
            this.callback.destroy();
        }
        long uptime = SystemClock.uptimeMillis() - this.startUptime;
        boolean bidMode = isLoaded() || isCancelled() || isLoading() ||isPrimaryChannel() || hasFlag1024();

        AdLoaderFactory3.LoadParams params = new AdLoaderFactory3.LoadParams();
        params.scene = option;
        params.requestId = this.adModuleId;
        params.bidMode = bidMode;
        params.context = context;
        params.slot = this;
        params.positionConfig = bean;
        params.extra = adConfig;
        params.timeout = uptime;
        Runnable task = () -> runWithRequest(params, callback);
        if (SdkFacade.getConfig().isAsyncDispatch()) {
            TaskExecutor.execute(task);
        } else {
            task.run();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 根据回调链的类型和各节点的加载器数量，为对应的统计记录设置标签
     *
     * @param status 统计记录的 key
     */
    private void reportStatus(String status) {
        long startTime = System.currentTimeMillis();

        boolean hasLocalCache = false;
        boolean hasRemoteCache = false;
        boolean isPrimaryChain = callback instanceof AbstractAdStrategy;
        AdLoadChain node = callback;
        while (node != null) {
            if (node.getLoaderCount() < 2) {
                hasLocalCache = true;
            } else {
                hasRemoteCache = true;
            }
            if (hasLocalCache && hasRemoteCache) {
                break;
            }
            node = node.getParent();
        }

        String label;
        if (hasRemoteCache) {
            if (isPrimaryChain) {
                label = StringDecoder.decode("");
            } else {
                label = StringDecoder.decode("");
            }
        } else {
            if (isPrimaryChain) {
                label = StringDecoder.decode("");
            } else {
                label = StringDecoder.decode("");
            }
        }

        getOrCreateStats(status).setLabel(label);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 将当前回调链挂到兜底加载器上，缺少加载器或回调链时只记录日志
     *
     * @param config 广告位配置
     */
    private void showCachedAd(PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        AdLoader loader = fallbackLoader;
        AdLoadChain chain;
        if (loader != null && (chain = callback) != null) {
            loader.addCaching(chain);
            if (fallbackLoader.getManager() != null) {
                AdLoader current = fallbackLoader;
                current.setSessionKey(current.getManager().getSessionKey());
            } else {
                Logger3.infoAtLevel(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        2);
            }
        } else {
            Logger3.infoAtLevel(StringDecoder.decode(""),
                    StringDecoder.decode("")
                            + fallbackLoader + StringDecoder.decode("") + callback, 2);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }



    public static Handler getHandler(AdLoadManager3 manager) {
        long startTime = System.currentTimeMillis();

        Handler result = manager.mainHandler;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    private void addFlag(int flag) {
        long startTime = System.currentTimeMillis();

        stateFlags = flag | stateFlags;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    public static void forwardAdStep(AdLoadManager3 manager) {
        long startTime = System.currentTimeMillis();

        manager.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdLoader createLoader(AdLoadManager3 manager, PositionConfigBean config, boolean showCachedAd) {
        long startTime = System.currentTimeMillis();

        AdLoader result = manager.requestAd(config, showCachedAd);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static CompositeAdListener getListener(AdLoadManager3 manager) {
        long startTime = System.currentTimeMillis();

        CompositeAdListener result = manager.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getAdPosId(AdLoadManager3 manager) {
        long startTime = System.currentTimeMillis();

        String result = manager.adPositionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String getScene(AdLoadManager3 manager) {
        long startTime = System.currentTimeMillis();

        String result = manager.scene;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String setScene(AdLoadManager3 manager, String path) {
        long startTime = System.currentTimeMillis();

        manager.scene = path;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return path;
    }

    public static void invokeAttach(AdLoadManager3 manager, PositionConfigBean config, AdLoader loader, String scene) {
        long startTime = System.currentTimeMillis();

        manager.attachLoader(config, loader, scene);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 重置状态标志
     */
    private void resetFlags() {
        long startTime = System.currentTimeMillis();

        stateFlags = 0;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    public static int setState(AdLoadManager3 manager, int mode) {
        long startTime = System.currentTimeMillis();

        manager.retryCount = mode;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return mode;
    }

    /**
     * 开始一次广告请求：SDK 未初始化或广告位在屏蔽列表中时回调失败，
     * 否则按主通道、hasFlag1024 或默认流程分别投递到后台执行
     */
    private void startAdRequest() {
        long startTime = System.currentTimeMillis();

        if (!SdkFacade.isInitialized()) {
            CompositeAdListener listener = adListener;
            if (null != listener) {
                listener.onAdFailed(StringDecoder.decode(""));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160974L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // 上一次请求未结束时，直接拒绝本次请求
        if (isBusy()) {
            Logger3.error(logTag,
                    StringDecoder.decode(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160974L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        ready = false;
        cancelled = false;

        AdConfig2 config = AdCacheManager5.loadAdConfig();
        List<String> blackList = null;
        if (config != null) {
            blackList = config.blockedPositionIds;
        }
        //广告位命中黑名单
        if (blackList != null && blackList.size() > 0 && blackList.contains(adPositionId)) {
            StringDecoder.decode("");
            Logger3.warn(logTag,
                    StringDecoder.decode(""));
            CompositeAdListener listener = adListener;
            if (null != listener) {
                listener.onAdFailed(StringDecoder.decode(""));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160974L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        adCacheManager.reset();
        if (isPrimaryChannel()) {
            Logger3.debug(logTag,
                    StringDecoder.decode("") + adPositionId);
            TaskExecutor.getInstance().post(this::runOnWorker);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160974L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (hasFlag1024()) {
            Logger3.debug(logTag,
                    StringDecoder.decode("") + adPositionId);
            TaskExecutor.getInstance().post(this::postLoadCheck);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160974L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        TaskExecutor.execute(this::preloadConfig);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

}
