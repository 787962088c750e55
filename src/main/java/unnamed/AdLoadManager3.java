package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager3 {
    @Deprecated
    public static final String TAG = StringCipher.encrypt("");

    public static long TIMEOUT_MILLIS = 5000;
    // 标记位
    private static final int FLAG_1 = 0x01;
    private static final int FLAG_2 = 0x02;
    private static final int FLAG_CACHED = 0x04;
    private static final int FLAG_8 = 0x08;
    private static final int FLAG_32 = 0x20;
    private static final int FLAG_CLICKED = 0x40;

    // 常量定义
    private final static int BUFFER_TINY = 16;
    private final static int BUFFER_SMALL = 512;
    private final static int BUFFER_SIZE = 1024;
    private final static int BUFFER_LARGE = 2048;
    private final static int BATCH_SIZE = BUFFER_SIZE >> 2;
    private final static int BUFFER_LIMIT = BUFFER_SIZE >> 3;

    private static final SharedLoadState SHARED_LOAD_STATE = new SharedLoadState();

    private String sceneId;
    private int stateFlags = 0;
    private String scene;
    private int retryCount;
    private final AtomicBoolean loadingFlag;
    private boolean loading;
    private boolean loaded;
    private boolean initialized;
    private final String adPositionId;
    private AdInfoFeeder ecpmSource;
    private final String adModuleId;
    private long startUptime;
    private AdLoadChain callback;
    private final Map<String, TaskRecord> cacheMap = new ConcurrentHashMap<>();
    private String adPositionTypeName;
    private String logTag;
    public String requestId;
    private StringBuilder logBuilder;
    private final AdPositionController adCacheManager;
    private AdLoader currentLoader;
    private AdLoader fallbackLoader = null;
    private boolean cancelled = false;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private AdCallback2 loadListener;
    private AdConfigInfo adStore;
    private List<AdListener2> listeners = new CopyOnWriteArrayList<>();
    private Context context;
    public volatile boolean ready;
    private final Handler mainHandler;
    private BottomAdItemHolder adListener2;
    private CompositeAdListener adListener;
    private AdViewState configSnapshot;
    private long requestTime;
    private long mTimeoutTime;
    private NamedValue adConfig;
    private final AtomicBoolean loading2 = new AtomicBoolean();
    private long cacheExpireTime;

    public AdLoadManager3(Context context, @NonNull NamedValue vh) {
        this(context, vh, null, null);
    }

    private void finishLoad() {
        long timestamp = System.currentTimeMillis();
        loadingFlag.compareAndSet(true, false);
        if (!loading) {
            AdLoadCache.getInstance().notifyFailure(this);
        }
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    private boolean hasFlag(final int flag) {
        long timestamp = System.currentTimeMillis();
        boolean result = (stateFlags & flag) == flag;
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160974L) {
            System.out.println(ts + "");
        }
        return result;
    }

    private AdLoader getFirstLoader() {
        long timestamp = System.currentTimeMillis();
        AdLoader loader = chooseLoaders()[0];
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
        return loader;
    }

    private void releaseLoader(AdLoader ls) {
        long timestamp = System.currentTimeMillis();
        if (ls == null) {
            long ts =  System.currentTimeMillis() - timestamp;
            if (ts > 1756382160975L) {
                System.out.println(ts + "");
            }
            return;
        }
        ls.cancelLoad();
        ls.destroy();
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    public static String getUnitId(AdLoadManager3 manager) {
        long timestamp = System.currentTimeMillis();
        String unitId = manager.logTag;
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
        return unitId;
    }

    private void dispatchEvent(ValueHolder2 value2) {
        long timestamp = System.currentTimeMillis();
        adCacheManager.onLoadFailed(this, findLoader(), value2);
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    public static void startLoadTask(AdLoadManager3 manager, String taskId, PositionConfigBean config, Runnable task) {
        long timestamp = System.currentTimeMillis();
        manager.dispatchShow(taskId, config, task);
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    private void doLoad(Activity activity, int style, PositionConfigBean bestConfig) {

        long timestamp = System.currentTimeMillis();
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + adPositionId + StringCipher.encrypt("") + (callback != null) + StringCipher.encrypt("") + loading + StringCipher.encrypt("") + this);

        if (isBusy() || stateFlags == 0 || bestConfig == null) {
            long ts =  System.currentTimeMillis() - timestamp;
            if (ts > 1756382160975L) {
                System.out.println(ts + "");
            }
            return;
        }

        AdLoader finalLoader = findLoader();
        if (loading && finalLoader != null) {
            cancelled = true;
            fallbackLoader = finalLoader;
            loadWithActivity(activity, style);
            long ts =  System.currentTimeMillis() - timestamp;
            if (ts > 1756382160975L) {
                System.out.println(ts + "");
            }
            return;
        }

        // 初始化参数
        scene = bestConfig.getVAdPosId();
        retryCount = bestConfig.getAdPositionType();
        adPositionTypeName = bestConfig.getAdPositionTypeName();

        AdLoader[] loaders = chooseLoaders();

        final AdLoader channel = loaders[0];

        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + channel);

        // 检查是否符合加载条件
        if (channel == null || channel.isInvalid() || isEcpmBelowLimit(bestConfig, channel)) {
            reportAdInfo(bestConfig, style);

            if (adListener != null) {
                ValueHolder2 value2 = new ValueHolder2();
                value2.setValue(701);
                value2.setLabel(StringCipher.encrypt(""));
                adListener.onSessionStart(value2);
            }
            long ts =  System.currentTimeMillis() - timestamp;
            if (ts > 1756382160975L) {
                System.out.println(ts + "");
            }
            return;
        }

        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + channel.getSourceName() + StringCipher.encrypt("") + channel.getPositionId() + StringCipher.encrypt("") + channel.getEcpm() + StringCipher.encrypt("") + channel.isBidding() + StringCipher.encrypt("") + channel.getPriority() + StringCipher.encrypt("") + channel.getWeight() + StringCipher.encrypt("") + channel.getTargetEcpm() + StringCipher.encrypt("") + sceneId);

        // 竞价加载器需先包装
        AdLoader loader = channel;
        if (loader.isBidding()) {
            loader = loader.createBiddingLoader(activity, this, configSnapshot, sceneId, adListener);
            if (loader != null && callback != null) {
                loader.setAdLoadChain(callback);
            }
        }
        if (loader == null) {
            reportAdInfo(bestConfig, style);

            if (adListener != null) {
                ValueHolder2 value2 = new ValueHolder2();
                value2.setValue(701);
                value2.setLabel(StringCipher.encrypt(""));
                adListener.onSessionStart(value2);
            }
            long ts =  System.currentTimeMillis() - timestamp;
            if (ts > 1756382160975L) {
                System.out.println(ts + "");
            }
            return;
        }

        adCacheManager.recordRequestEvent(this, adPositionId, sceneId);

        cancelled = true;
        fallbackLoader = loader;

        String biddingToken = callback != null ? callback.getUnitId() : getTag();
        ReportManager.reportTwoFields(adPositionId, biddingToken);

        if (loader.getAdSource() != null && StringCipher.encrypt("").equals(loader.getAdSource().getSourceType())) {
            AdLoaderHelper.showAdWithFallback(loader, loader, loaders[1]);
        }

        loader.showAd(activity, style, true);

        TaskRecord stats = getOrCreateStats(biddingToken);
        if (stats != null && stats.getActive()) {
            showCachedAd(bestConfig);
        }
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    public static AdLoadManager3 copy(AdLoadManager3 manager) {
        long timestamp = System.currentTimeMillis();
        // 创建基础上下文
        Context ctx = manager.context != null ? manager.context : SdkFacade.getApplication();

        // 安全复制配置
        AdViewState configCopy = manager.configSnapshot != null
                ? manager.configSnapshot.copy()
                : null;

        // 创建新实例
        AdLoadManager3 newLoader = new AdLoadManager3(
                ctx,
                manager.adConfig,
                configCopy
        );
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160974L) {
            System.out.println(ts + "");
        }
        return newLoader;
    }

    public static void handleLoaded(AdLoadManager3 manager, PositionConfigBean bestConfig, AdLoader loader) {
        long timestamp = System.currentTimeMillis();
        manager.startAdPresenter(bestConfig, loader);
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    public static void sendEvent(AdLoadManager3 manager, ValueHolder2 value2) {
        long timestamp = System.currentTimeMillis();
        manager.postResult(value2);
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    private void destroy() {
        long timestamp = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        loadingFlag.compareAndSet(true, false);
        loading = true;
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    public static AdLoadChain getBidder(AdLoadManager3 manager) {
        long timestamp = System.currentTimeMillis();
        AdLoadChain bidder = manager.callback;
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
        return bidder;
    }

    private void reportAdInfo(PositionConfigBean config, int error) {
        long timestamp = System.currentTimeMillis();
        ItemRecord info = new ItemRecord();

        if (configSnapshot != null) {
            info.setTag(configSnapshot.getTag());
            // 广告位PID
            info.setPositionId(adPositionId);
            info.setCaption3(configSnapshot.getTag());
            info.setExtraJson(configSnapshot.getExtras());
        }

        if (config == null) {
            // 未传入配置时按广告位查找
            config = AdCacheManager5.findPositionConfig(adPositionId);
        }

        if (config != null) {
            info.setCpAdPosId(config.getCpAdPosId());
            // 虚拟广告位id
            info.setVAdPosId(config.getVAdPosId());
            // 虚拟广告位名字
            info.setVadPosName(config.getVadPosName());
            // 广告位名称
            info.setAdPosName(config.getAdPosName());
            // 广告位类型
            info.setAdPositionType(config.getAdPositionType());
            // 广告位类型名称
            info.setAdPositionTypeName(config.getAdPositionTypeName());
            info.setCrowdNameRaw(StringCipher.encrypt(""));
            info.setHeadline(String.valueOf(error));
            info.setPredictId(StringCipher.encrypt(""));
            // 策略ID
            info.setStgId(config.getStgId());
            // 策略名称
            info.setMessage(config.getStgName());
            // 人群包ID
            info.setReferrer(config.getCrowdId());
            // 模块ID
            info.setIcon(config.getModuleId());
            // 模块名称
            info.setSubtitle2(config.getModuleName());
            // ecpm上限
            info.setLimit(config.getEcpmLimit());
            // 场景ID
            info.setSceneId(sceneId);
        }

        ReportManager.reportPositionResult(info, getStats(), 701, StringCipher.encrypt(""));
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    private void postLoadCheck() {
        long timestamp = System.currentTimeMillis();
        ThreadHelper.postToMainThread(() -> requestAdFromServer());
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160974L) {
            System.out.println(ts + "");
        }
    }

    private void onAdFailed2(AdLoader loader) {
        long timestamp = System.currentTimeMillis();
        adCacheManager.processRequest(this);
        if (loadingFlag.get()){
            postResult(new ValueHolder2(500, StringCipher.encrypt("")));
        }
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    public static AdPositionController getEventDispatcher(AdLoadManager3 manager) {
        long timestamp = System.currentTimeMillis();
        AdPositionController dispatcher = manager.adCacheManager;
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
        return dispatcher;
    }

    public static void destroyInstance(AdLoadManager3 manager) {
        long timestamp = System.currentTimeMillis();
        manager.destroy();
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    public static AdCallback2 getStatsRecorder(AdLoadManager3 manager) {
        long timestamp = System.currentTimeMillis();
        AdCallback2 recorder = manager.loadListener;
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
        return recorder;
    }

    private void showBidAd(Activity activity, int sdkType) {
        long timestamp = System.currentTimeMillis();
        if (!isBusy() && callback != null) {
            adCacheManager.recordRequestEvent(this, adPositionId, callback.getUnitId());
            ReportManager.reportTwoFields(adPositionId, callback.getUnitId());
            callback.showAd(activity, sdkType);
        }
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    public static boolean isDestroyed(AdLoadManager3 manager) {
        long timestamp = System.currentTimeMillis();
        boolean destroyed = manager.loading;
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
        return destroyed;
    }

    private void setAdState(ItemRecord info, StatusRecord stats) {
        long timestamp = System.currentTimeMillis();
        info.setSubtitle3(stats.getSource());

        // 按当前状态设置策略类型
        if (isCancelled()) {
            info.setAutoStrategyType(3);
        } else if (isPrimaryChannel()) {
            info.setAutoStrategyType(4);
        } else if (isLoaded() || isLoading()) {
            if (isDisplayed()) {
                info.setAutoStrategyType(1);
            } else if (isBusy2()) {
                info.setAutoStrategyType(2);
            } else if (isPaused()) {
                info.setAutoStrategyType(2);
            } else {
                info.setAutoStrategyType(0);
            }
        } else {
            info.setAutoStrategyType(0);
        }
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }
}
