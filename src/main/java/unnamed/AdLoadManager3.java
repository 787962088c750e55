/*
 * Runs the request lifecycle of one ad position. A public entry method clears stateFlags, sets
 * mode bits and calls startAdRequest, which routes by those bits to a posted task that ends in
 * loadAdInternal or an AdConfigHandler. The handler copies the PositionConfigBean fields in, then
 * either attaches a cached loader or asks AdLoaderFactory3 for a waterfall chain; setResultAndRun
 * installs that chain as callback before scheduleReload loads it with a timeout. The wrapped
 * CompositeAdListener cancels that timeout on load or failure, and doLoad, loadAd and showBidAd
 * show the chosen loader. Per-key TaskRecord entries in cacheMap collect the timing data that
 * processAdRequest reports.
 */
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
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.Nullable;
import com.blankj.utilcode.util.ToastUtils;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import android.os.Looper;
import android.widget.Toast;
import org.json.JSONObject;

public class AdLoadManager3 {
    @Deprecated
    public static final String TAG = StringCipher.encrypt("");

    public static long TIMEOUT_MILLIS = 5000;
    // 标记位
    private static final int FLAG_1 = 0x01;
    /**
     * Value 2 is the bit isLoaded tests. setFinishedFlags and setDestroyFlags add it, and
     * loadAdInternal also passes it as the level argument of Logger3.debugAtLevel.
     */
    private static final int FLAG_2 = 0x02;
    /**
     * Bit 4, added only by setRequestInfo. isCancelled and hasFlag4 both test this same bit, so
     * they always agree.
     */
    private static final int FLAG_CACHED = 0x04;
    private static final int FLAG_8 = 0x08;
    /**
     * Bit 32 is the bit isLoading tests. setLoadingFlag sets it alone, reset2 pairs it with 256,
     * and clearState adds it as a literal 32 next to 512.
     */
    private static final int FLAG_32 = 0x20;
    private static final int FLAG_CLICKED = 0x40;

    // 常量定义
    private final static int BUFFER_TINY = 16;
    private final static int BUFFER_SMALL = 512;
    private final static int BUFFER_SIZE = 1024;
    /**
     * 2048 is added as a state bit by setDestroyFlags and is the bit isPaused tests.
     */
    private final static int BUFFER_LARGE = 2048;
    private final static int BATCH_SIZE = BUFFER_SIZE >> 2;
    /**
     * 1024 >> 3 = 128, the bit isDestroyed() tests. clearLoadState sets it as a literal 128, so
     * this state has nothing to do with the destroyed field.
     */
    private final static int BUFFER_LIMIT = BUFFER_SIZE >> 3;


    private String sceneId;
    /**
     * Bit set describing the current request mode. Every entry method except markExpired zeroes it
     * before adding its own bits, so after a call only the bits that method names are set, plus 16
     * if markExpired runs later. A value of 0 means no request was ever started, and doLoad and
     * loadAd return at once in that case.
     */
    private int stateFlags = 0;
    private String vAdPosId;
    private int adPositionType;
    /**
     * Set true by loadAdInternal's compareAndSet so that a second created-mode load is rejected
     * while one runs. finishLoad and destroy clear it, and onAdFailed2 only posts its 500 result
     * while it is true.
     */
    private final AtomicBoolean loadingFlag;
    /**
     * Marks that the current load has reported a result. scheduleReload sets it false before
     * loading, and destroy sets it true; destroy runs from the listener's onAdLoaded and
     * onAdFailed. finishLoad reports a failure only while it is still false. It is separate from
     * isDestroyed(), which tests state bit 128.
     */
    private boolean destroyed;
    /**
     * Set by attachLoader on this manager and on the manager that produced the attached loader;
     * read only through isLoaded2.
     */
    private boolean loaded;
    /**
     * Written through setReady: onAdClosed sets it true, and dispatchShow clears it before
     * destroying the old chain. dispatchShow's debug warning can fire only while it is false.
     */
    private boolean initialized;
    private final String adPositionId;
    /**
     * Stored by setRequestInfo. getEcpm reads it, and processAdRequest reads its start time,
     * language, tag, eCPM and path whenever isCancelled is true.
     */
    private AdStrategy ecpmSource;
    private final String adModuleId;
    /**
     * Uptime taken when loadAdInternal starts; dispatchShow passes the time elapsed since then as
     * the waterfall's timeout field.
     */
    private long startUptime;
    /**
     * Head of the current loader chain. attachLoader and startAdPresenter replace it directly, and
     * setResultAndRun installs the waterfall result. findLoader, canShow, reportStatus, countChain
     * and allLoadersReady all read it.
     */
    private AdLoadChain callback;
    /**
     * Per-key statistics, filled on demand by getOrCreateStats. Depending on the caller, the keys
     * are scene strings, report ids or slot ids.
     */
    private final Map<String, TaskRecord> cacheMap = new ConcurrentHashMap<>();
    private String adPositionTypeName;
    private String logTag;
    public String requestId;
    private StringBuilder logBuilder;
    /**
     * Created in the constructor for adPositionId. It receives request, result and config events,
     * and it owns the AdPositionRecord that getStats returns.
     */
    private final AdCachePool adCacheManager;
    /**
     * Set by setCurrentLoader. When state bit 8 is set, loadAdInternal and
     * AdConfigHandler.onConfigLoaded present this loader instead of looking one up.
     */
    private AdLoader currentLoader;
    /**
     * The loader doLoad last committed to. processAdRequest prefers it when it serves the same
     * unit with more progress, and showCachedAd makes the current chain its owner.
     */
    private AdLoader fallbackLoader = null;
    /**
     * Set true by doLoad once it commits to a loader, and cleared by startAdRequest. While it is
     * true, findLoader falls back to chooseLoaders when the chain has no usable loader. It is
     * unrelated to isCancelled(), which tests state bit 4.
     */
    private boolean cancelled = false;
    /**
     * Preset position config stored by configureHighEcpm. performRequest replays it into an
     * AdConfigHandler instead of fetching, and getBidLimitEcpm reads its limit.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    /**
     * Pending show callback created by loadAd when no position config is cached. Both
     * AdConfigHandler callbacks forward to it, so the show continues when the config arrives.
     */
    private AdCallback2 loadListener;
    /**
     * Created once by getAdParams from the mode and slotId in force at that moment; later changes
     * to slotId or the mode do not replace it.
     */
    private AdConfigInfo adStore;
    /**
     * Extra listeners added through addItem; this list is passed to every CompositeAdListener that
     * setAdListener builds.
     */
    private List<AdListener2> listeners = new CopyOnWriteArrayList<>();
    private Context context;
    /**
     * Volatile. startAdRequest clears it, and the listener's onAdFailed sets it only for one
     * specific message.
     */
    public volatile boolean ready;
    /**
     * Bound to the main looper. scheduleReload posts the delayed finishLoad step here, and destroy
     * removes everything pending; that removal is how an arriving result cancels the timeout.
     */
    private final Handler mainHandler;
    /**
     * Set together with state bit 1024 by the BottomAdItemHolder overload of setAdListener.
     * requestAdFromServer replays its item instead of fetching config.
     */
    private BottomAdItemHolder bottomAdItemHolder;
    private CompositeAdListener adListener;
    /**
     * View state passed to a constructor or to loadAdWithCallback. getListener and getController
     * return it, and release sets it to null.
     */
    private AdViewState configSnapshot;
    /**
     * Stored by configureHighEcpm. AdConfigHandler reads it through getTimestamp and records it as
     * duration2 in the primary mode.
     */
    private long requestTime;
    private long mTimeoutTime;
    /**
     * The NamedValue given to the constructor. copy reuses it, and dispatchShow forwards it as
     * LoadParams.extra.
     */
    private NamedValue adConfig;
    /**
     * Only release sets this, and nothing here clears it. After release, isBusy stays true and
     * every path that checks isBusy returns early.
     */
    private final AtomicBoolean loading2 = new AtomicBoolean();
    /**
     * Stored by configureHighEcpm. performRequest uses it as the stats deadline instead of the
     * current uptime.
     */
    private long cacheExpireTime;

    /**
     * Delegates with no view state and no listener. The four-argument constructor still installs a
     * CompositeAdListener that wraps the null listener.
     */
    public AdLoadManager3(Context context, @NonNull NamedValue adParams) {
        this(context, adParams, null, null);
    }

    /**
     * Timeout step that scheduleReload posts through forwardAdStep. It always clears loadingFlag,
     * but reports a failure to AdLoadCache only if no result arrived first. A result runs destroy,
     * which cancels this task if it is still pending. The destroyed check is still needed because
     * a result delivered synchronously during load can run destroy before this task is posted.
     */
    private void finishLoad() {
        long timestamp = System.currentTimeMillis();
        loadingFlag.compareAndSet(true, false);
        if (!destroyed) {
            AdLoadCache.getInstance().notifyFailure(this);
        }
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    /**
     * True only when every bit of flag is set, so a multi-bit argument needs all of its bits;
     * callers here pass single bits. Example: stateFlags 514 (512|2) gives true for 2 and 512 and
     * false for 32.
     */
    private boolean hasFlag(final int flag) {
        long timestamp = System.currentTimeMillis();
        boolean result = (stateFlags & flag) == flag;
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160974L) {
            System.out.println(ts + "");
        }
        return result;
    }

    /**
     * Reruns the full chooseLoaders selection on every call and keeps the higher-eCPM entry, which
     * may be null.
     */
    private AdLoader getFirstLoader() {
        long timestamp = System.currentTimeMillis();
        AdLoader loader = chooseLoaders()[0];
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
        return loader;
    }

    /**
     * Does nothing for a null loader. Otherwise the loader is cancelled before it is destroyed.
     */
    private void releaseLoader(AdLoader loader) {
        long timestamp = System.currentTimeMillis();
        if (loader == null) {
            long ts =  System.currentTimeMillis() - timestamp;
            if (ts > 1756382160975L) {
                System.out.println(ts + "");
            }
            return;
        }
        loader.cancel();
        loader.destroy();
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    /**
     * Static accessors like this one let AdConfigHandler and the anonymous listener read private
     * state through the outer instance.
     */
    public static String getLogTag(AdLoadManager3 manager) {
        long timestamp = System.currentTimeMillis();
        String logTag = manager.logTag;
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
        return logTag;
    }

    /**
     * Runs on the main thread through postResult. It turns the code and label into an AdErrorInfo
     * failure on the pool, attributed to whatever findLoader returns at that moment.
     */
    private void dispatchEvent(ValueHolder2 value2) {
        long timestamp = System.currentTimeMillis();
        adCacheManager.onLoadFailed(this, findLoader(), new AdErrorInfo(value2.getValue(), value2.getLabel()));
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    /**
     * Entry point used by AdConfigHandler.onConfigLoaded. taskId is the handler's stats key and
     * becomes LoadParams.scene in dispatchShow.
     */
    public static void startLoadTask(AdLoadManager3 manager, String taskId, PositionConfigBean config, Runnable task) {
        long timestamp = System.currentTimeMillis();
        manager.dispatchShow(taskId, config, task);
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    /**
     * Shows an ad for a resolved position config. It returns at once when released, when no entry
     * method has set state bits, or when bestConfig is null. After a load result (destroyed true)
     * with a loader available, it takes the chain-show path instead. Otherwise it picks the best
     * candidate from chooseLoaders, clones bidding loaders for showing, reports failures with code
     * 701 and shows the winner.
     */
    private void doLoad(Activity activity, int style, PositionConfigBean bestConfig) {

        long timestamp = System.currentTimeMillis();
        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + adPositionId + StringCipher.encrypt("") + (callback != null) + StringCipher.encrypt("") + destroyed + StringCipher.encrypt("") + this);

        if (isBusy() || stateFlags == 0 || bestConfig == null) {
            long ts =  System.currentTimeMillis() - timestamp;
            if (ts > 1756382160975L) {
                System.out.println(ts + "");
            }
            return;
        }

        AdLoader finalLoader = findLoader();
        // After a result the chain already holds a loader. This path records that loader as
        // fallbackLoader, sets cancelled so findLoader may fall back to chooseLoaders, and shows
        // through the chain on the main thread via loadWithActivity.
        if (destroyed && finalLoader != null) {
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
        vAdPosId = bestConfig.getVAdPosId();
        adPositionType = bestConfig.getAdPositionType();
        adPositionTypeName = bestConfig.getAdPositionTypeName();

        // Index 0 holds the highest-eCPM candidate and index 1 the runner-up; the runner-up serves
        // below as the backup for one source type.
        AdLoader[] loaders = chooseLoaders();

        final AdLoader channel = loaders[0];

        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + channel);

        // 检查是否符合加载条件
        if (channel == null || channel.isInvalid() || isEcpmBelowLimit(bestConfig, channel)) {
            // A missing or invalid candidate, or a bidding one under the configured bid floor,
            // ends the show here. reportAdInfo stores style as the error text, and the 701 event
            // reaches the pool through onSessionStart, which posts dispatchEvent.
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

        Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + channel.getAdSourceName() + StringCipher.encrypt("") + channel.getPositionId() + StringCipher.encrypt("") + channel.getEcpm() + StringCipher.encrypt("") + channel.isBidding() + StringCipher.encrypt("") + channel.getPriority() + StringCipher.encrypt("") + channel.getPriority() + StringCipher.encrypt("") + channel.getTargetEcpm() + StringCipher.encrypt("") + sceneId);

        // 竞价加载器需先包装
        AdLoader loader = channel;
        // Bidding loaders are not shown directly. cloneForShow builds a show instance bound to
        // this manager, the view state, the scene and the listener, and the current chain becomes
        // its owner. A null clone takes the same 701 failure path below.
        if (loader.isBidding()) {
            loader = loader.cloneForShow(activity, this, configSnapshot, sceneId, adListener);
            if (loader != null && callback != null) {
                loader.setOwner(callback);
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

        // Reached only with a showable loader, so the request event is recorded only for shows
        // that actually start.
        adCacheManager.recordRequestEvent(this, adPositionId, sceneId);

        // Set before show, so callbacks fired during the show already find this loader in
        // fallbackLoader and findLoader already works in fallback mode.
        cancelled = true;
        fallbackLoader = loader;

        // The chain's unit id when a chain exists, otherwise the scene id. It is reported and keys
        // the stats record checked below.
        String biddingToken = callback != null ? callback.getUnitId() : getTag();
        AdEventReporter.reportTwoFields(adPositionId, biddingToken);

        // For one source type, the runner-up from chooseLoaders is registered as the fallback
        // before the show starts.
        if (loader.getAdSource() != null && StringCipher.encrypt("").equals(loader.getAdSource().getSourceType())) {
            AdLoaderHelper.showAdWithFallback(loader, loader, loaders[1]);
        }

        loader.show(activity, style);

        // If processAdRequest has already marked this record active, the chain is attached to the
        // shown loader right away.
        TaskRecord stats = getOrCreateStats(biddingToken);
        if (stats != null && stats.getActive()) {
            showCachedAd(bestConfig);
        }
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    /**
     * Builds a fresh manager for the same NamedValue. It uses the application context when release
     * has set context to null, and copies the view state through its copy method. The new manager
     * has only the default composite listener, no state bits and no chain, so an entry method must
     * run before it can show anything.
     */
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

    /**
     * Used by AdConfigHandler in the bit-8 mode when a currentLoader exists.
     */
    public static void handleLoaded(AdLoadManager3 manager, PositionConfigBean bestConfig, AdLoader loader) {
        long timestamp = System.currentTimeMillis();
        manager.startAdPresenter(bestConfig, loader);
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    /**
     * Called from the listener's onSessionStart; the event is handled later on the main thread.
     */
    public static void sendEvent(AdLoadManager3 manager, ValueHolder2 value2) {
        long timestamp = System.currentTimeMillis();
        manager.postResult(value2);
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    /**
     * Removing every pending callback and message on mainHandler cancels the delayed finishLoad
     * from scheduleReload. Setting destroyed stops a finishLoad posted after this call from
     * reporting a failure. Reached through destroyInstance from the listener's onAdLoaded and
     * onAdFailed.
     */
    private void destroy() {
        long timestamp = System.currentTimeMillis();
        mainHandler.removeCallbacksAndMessages(null);
        loadingFlag.compareAndSet(true, false);
        destroyed = true;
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

    /**
     * Builds a failure record for doLoad. The view-state fields are filled first, and a null
     * config is looked up by position id. If no config is found, only the view-state fields are
     * set. The second argument is stored in the headline as text, and the report always uses code
     * 701.
     */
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
            info.setName(config.getCpAdPosId());
            // 虚拟广告位id
            info.setLabel(config.getVAdPosId());
            // 虚拟广告位名字
            info.setVadPosName(config.getVadPosName());
            // 广告位名称
            info.setIconUrl(config.getAdPosName());
            // 广告位类型
            info.setDuration(config.getAdPositionType());
            // 广告位类型名称
            info.setImageUrl(config.getAdPositionTypeName());
            info.setCrowdNameRaw(StringCipher.encrypt(""));
            info.setHeadline(String.valueOf(error));
            info.setPredictId(StringCipher.encrypt(""));
            // 策略ID
            info.setStgId(config.getStgId());
            // 策略名称
            info.setMessage(config.getStgName());
            // 人群包ID
            info.setCrowdId(config.getCrowdId());
            // 模块ID
            info.setIcon(config.getModuleId());
            // 模块名称
            info.setModuleName(config.getModuleName());
            // ecpm上限
            info.setLimit(config.getEcpmLimit());
            // 场景ID
            info.setSceneId(sceneId);
        }

        AdEventReporter.reportPositionResult(info, getStats(), 701, StringCipher.encrypt(""));
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    /**
     * Runs on TaskExecutor in the 1024 mode and moves to the main thread, where
     * requestAdFromServer replays the holder's item.
     */
    private void postLoadCheck() {
        long timestamp = System.currentTimeMillis();
        ThreadHelper.postToMainThread(() -> requestAdFromServer());
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160974L) {
            System.out.println(ts + "");
        }
    }

    /**
     * Lets the pool process the request first, then posts a 500 failure only while loadingFlag
     * shows a load still running.
     */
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

    /**
     * Returns the pool, which the facade and handler use to record strategy, session and config
     * events.
     */
    public static AdCachePool getEventDispatcher(AdLoadManager3 manager) {
        long timestamp = System.currentTimeMillis();
        AdCachePool dispatcher = manager.adCacheManager;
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

    public static AdCallback2 getLoadListener(AdLoadManager3 manager) {
        long timestamp = System.currentTimeMillis();
        AdCallback2 loadListener = manager.loadListener;
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
        return loadListener;
    }

    /**
     * Main-thread show through the chain, posted by loadAdWithCallback. It does nothing once
     * released or before a chain exists. The request is recorded under the chain's unit id, not
     * the scene id that doLoad falls back to.
     */
    private void showBidAd(Activity activity, int sdkType) {
        long timestamp = System.currentTimeMillis();
        if (!isBusy() && callback != null) {
            adCacheManager.recordRequestEvent(this, adPositionId, callback.getUnitId());
            AdEventReporter.reportTwoFields(adPositionId, callback.getUnitId());
            callback.showAd(activity, sdkType);
        }
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
    }

    public static boolean isDestroyed(AdLoadManager3 manager) {
        long timestamp = System.currentTimeMillis();
        boolean destroyed = manager.destroyed;
        long ts =  System.currentTimeMillis() - timestamp;
        if (ts > 1756382160975L) {
            System.out.println(ts + "");
        }
        return destroyed;
    }

    /**
     * Maps the state bits to an auto-strategy type, tested in this order. Bit 4 gives 3 and bit 64
     * gives 4. With bit 2 or 32 set, bit 256 gives 1, bit 512 or 2048 gives 2, and otherwise 0.
     * Example: setFinishedFlags leaves 512|2, so isLoaded holds, isDisplayed fails and isBusy2
     * gives 2; reset2 leaves 256|32 and gives 1.
     */
    private void setAdState(ItemRecord info, AdPositionRecord stats) {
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
    /**
     * One CacheStore shared by every instance. The static put and flag methods and the
     * TimedAdFacade statics all work on it.
     */
    private static final CacheStore DEFAULT_HELPER = new CacheStore();
    /**
     * Key used to pick cache stores and slot loaders. requestAd sets it from the store the chosen
     * loader came from. loadAdInternal and onConfigLoaded set it from the ad id, or from the
     * position type in the primary and 1024 modes.
     */
    public String slotId;

    /**
     * Merges two sources into at most two loaders ordered by eCPM: the selector's pair and, when
     * slotId is set, the loaders createLoader gives for indexes 0 and 1. Each slot loader is
     * placed like a two-place leaderboard. It takes the top when its eCPM is at least the current
     * top, which moves the old top down and drops the old second. Otherwise it takes second place
     * when it beats or ties the second.
     */
    private AdLoader[] chooseLoaders() {
        AdLoader firstSlotLoader;
        AdLoader secondSlotLoader;
        long currentTime = System.currentTimeMillis();
        // The merge below reads both entries of this array, so it relies on the selector returning
        // a two-element array.
        AdLoader[] selectedLoaders = LoaderSelector.selectLoadersWithBackup(this.adPositionId, this, null, true, false);
        if (selectedLoaders != null && selectedLoaders[0] != null) {
            Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + selectedLoaders[0].getAdSourceName() + StringDecoder.encrypt("") + selectedLoaders[0].getSourceId() + StringDecoder.encrypt("") + selectedLoaders[0].getPositionId() + StringDecoder.encrypt("") + selectedLoaders[0].getPriority() + StringDecoder.encrypt("") + selectedLoaders[0].getEcpm() + StringDecoder.encrypt("") + selectedLoaders[0].getPriority() + StringDecoder.encrypt("") + selectedLoaders[0].getSessionId() + StringDecoder.encrypt("") + this.sceneId);
        }
        if (selectedLoaders != null && selectedLoaders[1] != null) {
            Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + selectedLoaders[1].getAdSourceName() + StringDecoder.encrypt("") + selectedLoaders[1].getSourceId() + StringDecoder.encrypt("") + selectedLoaders[1].getPositionId() + StringDecoder.encrypt("") + selectedLoaders[1].getPriority() + StringDecoder.encrypt("") + selectedLoaders[1].getEcpm() + StringDecoder.encrypt("") + selectedLoaders[1].getPriority() + StringDecoder.encrypt("") + selectedLoaders[1].getSessionId() + StringDecoder.encrypt("") + this.sceneId);
        }
        String slotId = getSlotId();
        if (slotId != null) {
            firstSlotLoader = createLoader(slotId, this.sceneId, 0);
            if (firstSlotLoader != null) {
                Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + firstSlotLoader.getAdSourceName() + StringDecoder.encrypt("") + firstSlotLoader.getSourceId() + StringDecoder.encrypt("") + firstSlotLoader.getPositionId() + StringDecoder.encrypt("") + firstSlotLoader.getPriority() + StringDecoder.encrypt("") + firstSlotLoader.getEcpm() + StringDecoder.encrypt("") + firstSlotLoader.getPriority() + StringDecoder.encrypt("") + firstSlotLoader.getSessionId() + StringDecoder.encrypt("") + this.sceneId);
            }
            secondSlotLoader = createLoader(slotId, this.sceneId, 1);
            if (secondSlotLoader != null) {
                Logger3.info(StringDecoder.encrypt(""), StringDecoder.encrypt("") + secondSlotLoader.getAdSourceName() + StringDecoder.encrypt("") + secondSlotLoader.getSourceId() + StringDecoder.encrypt("") + secondSlotLoader.getPositionId() + StringDecoder.encrypt("") + secondSlotLoader.getPriority() + StringDecoder.encrypt("") + secondSlotLoader.getEcpm() + StringDecoder.encrypt("") + secondSlotLoader.getPriority() + StringDecoder.encrypt("") + secondSlotLoader.getSessionId() + StringDecoder.encrypt("") + this.sceneId);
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
            // With an empty top, the slot loader fills it even when it is null, and the second
            // entry is left as it was.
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

    /**
     * Used by scheduleReload to mark that the load it starts has no result yet.
     */
    public static boolean setDestroyed(AdLoadManager3 adLoadManager3, boolean destroyed) {
        long currentTime = System.currentTimeMillis();
        adLoadManager3.destroyed = destroyed;
        long currentTimeMillis = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis > 1756382160975L) {
            System.out.println(currentTimeMillis + "");
        }
        return destroyed;
    }

    /**
     * Looks for a ready loader in three places: the preload group keyed by position type, the
     * factory, and the per-ad config cache when the config enables caching. The highest priority
     * wins, and ties favour the config cache over the preload group over the factory. peekOnly
     * leaves the winner unmarked, and slotId is set to the key of the store it came from.
     */
    private AdLoader requestAd(PositionConfigBean positionConfigBean, boolean peekOnly) {
        long currentTime = System.currentTimeMillis();
        // getLoadCountString and getRetryCount both return the position type as text, so
        // loadCountString and positionTypeKey are equal. pullCacheKey is the virtual id, or the
        // position id when that is empty.
        String pullCacheKey = getAdId();
        String loadCountString = getLoadCountString();
        String positionTypeKey = getRetryCount();
        // A measured view state skips the preload group entirely, as does a source
        // AdPreloadManager does not allow for this config.
        boolean isFullyMeasured = getListener() != null && getListener().isMeasured();
        AdLoader preloadAdLoader = null;
        if (isFullyMeasured || !AdPreloadManager.getInstance().isSourceAllowed(this.adPositionId, positionConfigBean)) {
            if (isFullyMeasured) {
                Logger3.info(this.logTag, StringDecoder.encrypt(""));
            } else {
                Logger3.info(this.logTag, StringDecoder.encrypt(""));
            }
        } else {
            Logger3.warnAtLevel(this.logTag, StringDecoder.encrypt(""), 2);
            preloadAdLoader = CacheManager.getGroup().createLoaderFor(loadCountString, false);
            if (preloadAdLoader != null) {
                Logger3.info(this.logTag, StringDecoder.encrypt("") + preloadAdLoader.getSourceId());
                Logger3.info(this.logTag, StringDecoder.encrypt("") + preloadAdLoader.getEcpm());
            } else {
                // 预加载管理器没有缓存。主动调用预加载管理器的预加载。
                Logger3.warnAtLevel(this.logTag, StringDecoder.encrypt(""), 2);
                AdPreloadManager.getInstance().preloadIfEnabled(loadCountString);
            }
        }
        AdLoader factoryLoader = CacheManager.getFactory().findLoader(positionTypeKey, getUnitId(), getVAdPosId(), false);
        // hasCache decides below whether a result that came only from the factory may be used.
        boolean hasCache = CacheManager.getFactory().matches(pullCacheKey, positionTypeKey);
        if (factoryLoader != null) {
            Logger3.info(this.logTag, StringDecoder.encrypt("") + factoryLoader.getSourceId());
            Logger3.info(this.logTag, StringDecoder.encrypt("") + factoryLoader.getEcpm());
        } else {
            Logger3.warnAtLevel(this.logTag, StringDecoder.encrypt(""), 2);
        }
        AdLoader cachedLoader = null;
        if (positionConfigBean.isEnableCache()) {
            Logger3.warnAtLevel(this.logTag, StringDecoder.encrypt(""), 2);
            cachedLoader = CacheManager.getConfig().createLoader(pullCacheKey);
            if (cachedLoader != null) {
                Logger3.info(this.logTag, StringDecoder.encrypt("") + cachedLoader.getSourceId());
                Logger3.info(this.logTag, StringDecoder.encrypt("") + cachedLoader.getEcpm());
            } else {
                Logger3.warnAtLevel(this.logTag, StringDecoder.encrypt(""), 2);
            }
        } else {
            Logger3.info(this.logTag, StringDecoder.encrypt(""));
        }
        // Example: preload priority 3 against factory priority 3 gives the preload loader, because
        // ties favour the first argument. A cached loader at 3 then beats it, while one at 2
        // loses.
        AdLoader bestAdLoader = pickHigherPriority(cachedLoader, pickHigherPriority(preloadAdLoader, factoryLoader));
        // Without a preload or cache candidate, a factory loader is accepted only when matches
        // confirmed the factory holds an entry for this ad id and type.
        if (preloadAdLoader == null && cachedLoader == null && !hasCache) {
            Logger3.debug(this.logTag, StringDecoder.encrypt(""));
            bestAdLoader = null;
        }
        if (bestAdLoader != null) {
            // A losing preload loader records its own eCPM and the winner's, so the lost
            // comparison is kept in its ItemRecord.
            if (preloadAdLoader != null && bestAdLoader != preloadAdLoader) {
                preloadAdLoader.getItemRecord().setSelfEcpm(preloadAdLoader.getEcpm());
                preloadAdLoader.getItemRecord().setWinnerEcpm(bestAdLoader.getEcpm());
            }
            Logger3.info(this.logTag, StringDecoder.encrypt("") + bestAdLoader.getSourceId());
            // Only the isDestroyed-mode checks pass true, so those checks do not mark the loader
            // used; normal loads pass false.
            if (!peekOnly) {
                bestAdLoader.markUsed();
            }
            // Remembering where the winner came from gives later cache puts the same key. With
            // adPositionType 3, preload and factory winners both give slotId "3".
            if (bestAdLoader.isPreloaded()) {
                this.slotId = loadCountString;
            } else if (bestAdLoader.isFromFactory()) {
                this.slotId = positionTypeKey;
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

    /**
     * AdConfigHandler calls this before loading a chain, so the stats label reflects the chain's
     * shape.
     */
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

    /**
     * Writes to the CacheStore shared by all managers.
     */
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

    /**
     * Runs on TaskExecutor: the config lookup and the report id are taken off the main thread.
     * loadAdInternal then runs on the main thread with that report id as its scene.
     */
    private void preloadConfig() {
        long currentTime = System.currentTimeMillis();
        PositionConfigBean findPositionConfig = AdCacheManager5.findPositionConfig(this.adPositionId);
        String deviceId = AdEventReporter.getReportId();
        ThreadHelper.postToMainThread(() -> loadAdWithTiming(findPositionConfig, deviceId));
        long currentTimeMillis = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis > 1756382160975L) {
            System.out.println(currentTimeMillis + "");
        }
    }

    /**
     * Goes through ThreadHelper.runOrPostOnMain. The waterfall's result chain is installed before
     * task runs.
     */
    private void postToExecutor(Runnable task, AdLoadChain chain) {
        long currentTime = System.currentTimeMillis();
        ThreadHelper.runOrPostOnMain(() -> setResultAndRun(chain, task), false);
        long currentTimeMillis = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis > 1756382160975L) {
            System.out.println(currentTimeMillis + "");
        }
    }

    /**
     * Writes the initialized field, not ready; onAdClosed calls it with true.
     */
    public static boolean setReady(AdLoadManager3 adLoadManager3, boolean initialized) {
        long currentTime = System.currentTimeMillis();
        adLoadManager3.initialized = initialized;
        long currentTimeMillis = System.currentTimeMillis() - currentTime;
        if (currentTimeMillis > 1756382160975L) {
            System.out.println(currentTimeMillis + "");
        }
        return initialized;
    }
	private final AtomicBoolean stateFlag = new AtomicBoolean();

	/**
	 * Main load path for every mode that is not primary or 1024; preloadConfig runs it on the main
	 * thread. It tries, in order: the created-mode shortcuts (queue in AdLoadCache, reuse the
	 * chain's loader, attach a cached loader), the failed mode's currentLoader, and the
	 * isDestroyed mode's peek. Anything that finds nothing falls through to a config fetch, whose
	 * answer reaches an AdConfigHandler built for this scene.
	 */
	private void loadAdInternal(@Nullable PositionConfigBean config, String scene) {
		long startTime = System.currentTimeMillis();
		// dispatchShow later measures the waterfall timeout from this moment.
		this.startUptime = SystemClock.uptimeMillis();
		int bidType = 0;
		if (config != null) {
			bidType = config.getBidStrategyType();
		}
		Logger3.debugAtLevel(
				logTag,
				StringDecoder.encrypt("") + getUnitId() + StringDecoder.encrypt("") + Item.labelFor(bidType),
				FLAG_2);
		this.sceneId = scene;
		// Bit 1 comes only from reset.
		if (isCreated()) {
			ItemRecord statsInfo = new ItemRecord();
			statsInfo.setPositionId(adPositionId);
			statsInfo.setScene(scene);
			AdEventReporter.reportPlainEvent(statsInfo);
			if (config != null) {
				this.vAdPosId = config.getVAdPosId();
				this.adPositionType = config.getAdPositionType();
				this.adPositionTypeName = config.getAdPositionTypeName();
				this.adCacheManager.fillRecordFromConfig(config, scene);
				this.slotId = getAdId();
				if (!TextUtils.isEmpty(this.vAdPosId)) {
					// When AdLoadCache accepts this manager for the virtual id, the load stops
					// here, before loadingFlag is taken.
					if (AdLoadCache.getInstance().enqueue(this.vAdPosId, this)) {
						Logger3.verbose(
								logTag,
								adPositionId + " " + this.vAdPosId + StringDecoder.encrypt(""));
						long duration = System.currentTimeMillis() - startTime;
						if (duration > 1756382160974L) {
							System.out.println(duration + "");
						}
						return;
					}
					Logger3.verbose(
							logTag,
							adPositionId + " " + this.vAdPosId + StringDecoder.encrypt(""));
				}
			}

			// 广告加载中
			if (!loadingFlag.compareAndSet(false, true)) {
				// Reached when a created-mode load already holds loadingFlag; it stays set until
				// finishLoad or destroy runs.
				Logger3.error(logTag, StringDecoder.encrypt(""));
				long duration = System.currentTimeMillis() - startTime;
				if (duration > 1756382160974L) {
					System.out.println(duration + "");
				}
				return;
			}

			// 缓存中存在已加载的广告
			if (!allLoadersReady()) {
				// When some chain node is not all ready, findLoader's loader is reused if it is
				// alive, above the bid floor and not cached. onAdLoaded fires at once and no new
				// request starts.
				AdLoader loader = findLoader();
				if (loader != null && !loader.isDestroyed()
						&& !isEcpmBelowLimit(config, loader)
						&& !loader.isCached()) {
					Logger3.error(logTag, StringDecoder.encrypt(""));
					if (adListener != null) {
						adListener.onAdLoaded();
					}
					long duration = System.currentTimeMillis() - startTime;
					if (duration > 1756382160974L) {
						System.out.println(duration + "");
					}
					return;
				}
			}

			// The view state's tag marks the request start in the pool; it is null without a view
			// state.
			String adId = getListener() != null ? getListener().getTag() : null;
			this.adCacheManager.onRequestStart(adId);

			if (config != null) {
				this.vAdPosId = config.getVAdPosId();
				this.adPositionType = config.getAdPositionType();
				this.adPositionTypeName = config.getAdPositionTypeName();
				AdLoader loader = requestAd(config, false);
				// A cached loader above the bid floor is attached straight away. For bid types
				// that Item.matchesKind rejects, a config load without a result handler also
				// starts.
				if (loader != null && !this.isEcpmBelowLimit(config, loader)) {
					this.attachLoader(config, loader, scene);
					if (!Item.matchesKind(bidType)) {
						Item item = Item.builder().withName(adModuleId)
								.withTitle(adPositionId)
								.withIndex(adPositionType).withLabel(scene).withScore(getEcpm())
								.withCount(getLoadState())
								.withKind(bidType).build();
						AdConfigManager.getInstance(context).load(item);
					}
					long duration = System.currentTimeMillis() - startTime;
					if (duration > 1756382160974L) {
						System.out.println(duration + "");
					}
					return;
				}
			}
		}

		// Bit 8 comes only from setCurrentLoader. This branch always returns, even when
		// currentLoader is null, so the failed mode never fetches config here.
		if (isFailed() && config != null) {
			this.vAdPosId = config.getVAdPosId();
			this.adPositionType = config.getAdPositionType();
			this.adPositionTypeName = config.getAdPositionTypeName();
			this.slotId = getAdId();
			if (this.currentLoader != null) {
				startAdPresenter(config, this.currentLoader);
				Logger3.verbose(
						logTag,
						adPositionId + " " + this.vAdPosId + StringDecoder.encrypt(""));
			}
			long duration = System.currentTimeMillis() - startTime;
			if (duration > 1756382160974L) {
				System.out.println(duration + "");
			}
			return;
		}

		// isDestroyed() tests bit 128 from clearLoadState, not the destroyed field. The peek finds
		// a loader without marking it used; when none qualifies, the code falls through to the
		// fetch.
		if (isDestroyed() && config != null) {
			this.vAdPosId = config.getVAdPosId();
			AdLoader loader = this.requestAd(config, true);
			if (loader != null && !isEcpmBelowLimit(config, loader)) {
				Logger3.debug(
						logTag,
						adPositionId + " " + this.vAdPosId + StringDecoder.encrypt(""));
				this.adCacheManager.applyConfigPrimary(config);
				if (this.adListener != null) {
					this.adListener.onAdLoaded();
				}
				long duration = System.currentTimeMillis() - startTime;
				if (duration > 1756382160974L) {
					System.out.println(duration + "");
				}
				return;
			}
		}

		Logger3.verbose(
				logTag, StringDecoder.encrypt("")
						+ this.adPositionId + StringDecoder.encrypt(""));
		TaskRecord trace = this.getOrCreateStats(scene);
		// The deadline holds the request start uptime. AdConfigHandler.onLoadError subtracts it to
		// log the duration, and onConfigLoaded uses it as the event's start time.
		trace.setDeadline(SystemClock.uptimeMillis());
		if (config != null) {
			this.adPositionType = config.getAdPositionType();
		} else {
			// Without a config the position type is reset to 0, which getLoadCountString and
			// getSlotType then return as "0".
			this.adPositionType = 0;
		}
		Item.Builder builder = Item.builder().withName(this.adModuleId).withTitle(this.adPositionId)
				.withIndex(this.adPositionType).withLabel(scene).withScore(getEcpm())
				.withCount(getLoadState())
				.withKind(bidType)
				.withSource(new AdConfigHandler(this, scene));
		// withEnabled carries the view state's pressed flag, which is false when there is no view
		// state.
		boolean isPressed = false;
		if (this.configSnapshot != null && this.configSnapshot.isPressed()) {
			isPressed = true;
		}
		Item item = builder
				.withEnabled(isPressed).build();
		// The answer reaches the AdConfigHandler given as source, which continues in
		// onConfigLoaded or onLoadError.
		AdConfigManager.getInstance(this.context).load(item);
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160974L) {
			System.out.println(duration + "");
		}
	}

	public static void setCachedFlag(String adId, boolean isCached) {
		long startTime = System.currentTimeMillis();
		DEFAULT_HELPER.setFlag(adId, isCached);
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160975L) {
			System.out.println(duration + "");
		}
	}

	private void loadAdWithTiming(PositionConfigBean config, String scene) {
		long startTime = System.currentTimeMillis();
		loadAdInternal(config, scene);
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160975L) {
			System.out.println(duration + "");
		}
	}

	/**
	 * Returns adModuleId, which is null when the constructor's label was not a registered module.
	 */
	public static String getAppId(AdLoadManager3 manager) {
		long startTime = System.currentTimeMillis();
		String result = manager.adModuleId;
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160975L) {
			System.out.println(duration + "");
		}
		return result;
	}

	public static void putCacheValue(String adPosId, String value) {
		long startTime = System.currentTimeMillis();
		DEFAULT_HELPER.put(adPosId, value);
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160975L) {
			System.out.println(duration + "");
		}
	}

	/**
	 * Main-thread step for the 1024 mode. Instead of fetching, it feeds the holder's item to a new
	 * AdConfigHandler keyed by a fresh report id; a failed item is passed on as code -1 with its
	 * error message. Without an item the listener gets a failure. logMessage replaces logTag, so
	 * later log lines use the new tag.
	 */
	private void requestAdFromServer() {
		long startTime = System.currentTimeMillis();
		logMessage(StringDecoder.encrypt("") + adPositionId);
		if (this.bottomAdItemHolder != null && this.bottomAdItemHolder.getItem() != null) {
			String scene = AdEventReporter.getReportId();
			TaskRecord trace = this.getOrCreateStats(scene);
			trace.setDeadline(SystemClock.uptimeMillis());
			if (this.bottomAdItemHolder.getItem().isSuccess()) {
				new AdConfigHandler(this, scene).onConfigLoaded(this.bottomAdItemHolder.getItem());
			} else {
				new AdConfigHandler(this, scene).onLoadError(-1, this.bottomAdItemHolder.getItem().errorMsg);
			}
		} else if (this.adListener != null) {
			this.adListener.onAdFailed(StringDecoder.encrypt(""));
		}

		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160975L) {
			System.out.println(duration + "");
		}
	}

	/**
	 * Runs on TaskExecutor in the primary mode and posts performRequest to the main thread.
	 */
	private void runOnWorker() {
		long startTime = System.currentTimeMillis();
		ThreadHelper.postToMainThread(() -> performRequest());
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160974L) {
			System.out.println(duration + "");
		}
	}

	public static String setAdPositionTypeName(AdLoadManager3 manager, String value) {
		long startTime = System.currentTimeMillis();
		manager.adPositionTypeName = value;
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160975L) {
			System.out.println(duration + "");
		}
		return value;
	}

	/**
	 * Wraps one known loader into a new chain through CachedAdLoader.create and loads it. It
	 * replaces callback without destroying the previous chain. The Snapshot carries this manager,
	 * the listener, the context, the view state, and the strategy id and type from config. The
	 * page count is 0 for ad type 0 and 1 otherwise.
	 */
	private void startAdPresenter(PositionConfigBean config, AdLoader loader) {
		long startTime = System.currentTimeMillis();
		Snapshot adContext = new Snapshot();
		adContext.setSettings(this);
		adContext.setAuthor(adPositionId);
		adContext.setExtras(adListener);
		adContext.setContext(context);
		adContext.setPolicy(configSnapshot);
		adContext.setTag(config.getStgId());
		adContext.setVersion(config.getAdPositionType());
		adContext.setPageCount(loader.getAdType() == 0 ? 0 : 1);
		adContext.setTitle(loader.getTitle());
		this.callback = CachedAdLoader.create(adContext, loader);
		appendLog(StringDecoder.encrypt("") + loader.getPositionId());
		appendLog(StringDecoder.encrypt("") + loader.getAdType());
		appendLog(StringDecoder.encrypt("") + loader.getAdPlatform());
		appendLog(StringDecoder.encrypt(""));
		appendLog(StringDecoder.encrypt("") + loader.getLoaderName());
		this.adCacheManager.applyConfigFallback(config);
		this.callback.load();
		long duration = System.currentTimeMillis() - startTime;
		if (duration > 1756382160974L) {
			System.out.println(duration + "");
		}
	}

	/**
	 * Returns the non-null argument when only one is set and null when both are. On equal priority
	 * it returns the first argument.
	 */
	private AdLoader pickHigherPriority(AdLoader adLoader1, AdLoader adLoader2) {
		long startTime = System.currentTimeMillis();
		if (adLoader2 != null) {
			if (adLoader1 != null) {
				if (adLoader1.getPriority() >= adLoader2.getPriority()) {
					long duration = System.currentTimeMillis() - startTime;
					if (duration > 1756382160974L) {
						System.out.println(duration + "");
					}
					return adLoader1;
				}
				long duration = System.currentTimeMillis() - startTime;
				if (duration > 1756382160974L) {
					System.out.println(duration + "");
				}
				return adLoader2;
			}

			long duration = System.currentTimeMillis() - startTime;
			if (duration > 1756382160974L) {
				System.out.println(duration + "");
			}
			return adLoader2;
		} else {
			long duration = System.currentTimeMillis() - startTime;
			if (duration > 1756382160974L) {
				System.out.println(duration + "");
			}
			return adLoader1;
		}
	}


    /**
     * Like startAdPresenter, but for a loader taken from a cache. The Snapshot title is the scene,
     * and the page count follows the loader's load mode. The manager that produced the loader is
     * marked loaded and has its record tagged. Both managers have loaded set before the new chain
     * loads.
     */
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

        AdLoadManager3 childManager = loader.getController();
        if (childManager != null) {
            childManager.loaded = true;
            // When the producing manager is in the primary mode, module and position fields are
            // copied onto the loader's record. In its bit-4 mode nothing is copied. Otherwise a
            // cache type chosen by isLocalCacheConfig is stored.
            if (childManager.isCancelled() || childManager.isPrimaryChannel()) {
                if (childManager.isPrimaryChannel()) {
                    loader.getItemRecord().setIcon(config.getModuleId());
                    loader.getItemRecord().setModuleName(config.getModuleName());
                    loader.getItemRecord().setIconUrl(config.getAdPosName());
                    loader.getItemRecord().setDuration(config.getAdPositionType());
                    loader.getItemRecord().setImageUrl(config.getAdPositionTypeName());
                }
            } else if (config.isLocalCacheConfig()) {
                loader.getItemRecord().setCacheType(StringDecoder.decode(""));
            } else {
                loader.getItemRecord().setCacheType(StringDecoder.decode(""));
            }
        }

        this.callback = CachedAdLoader.create(bundle, loader);
        this.loaded = true;
        appendLog(StringDecoder.decode("") + loader.getAdSource().getSourceType());
        appendLog(StringDecoder.decode("") + loader.getLoadMode());
        appendLog(StringDecoder.decode("") + loader.getSourceId());
        appendLog(StringDecoder.decode(""));
        appendLog(StringDecoder.decode("") + loader.getDescription());

        adCacheManager.applyConfigPrimary(config);
        this.callback.load();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Starts a waterfall load for a resolved config. It returns when the config has no ad config
     * and is not a bid strategy. Otherwise it destroys any existing chain, builds LoadParams and
     * runs the request. The waterfall's chain comes back through postToExecutor, and the given
     * runnable runs after it is installed.
     */
    private void dispatchShow(String option, PositionConfigBean bean, Runnable callback) {
        long startTime = System.currentTimeMillis();

        if (bean.getAdConfig() == null && !bean.isBidStrategy()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160974L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The old chain is destroyed here, but callback keeps referring to it until a new chain is
        // installed.
        if (this.callback != null) {
            AdLoader loader;
            // Debug-only warning when the old chain's loader is not ready and onAdClosed has not
            // run since the last dispatch. initialized is then cleared for the next round.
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
        // Elapsed uptime since loadAdInternal began; for example 120 if the config arrived 120 ms
        // later. Paths that skip loadAdInternal keep the last stored value, or 0 if it never ran,
        // which makes this the full device uptime.
        long uptime = SystemClock.uptimeMillis() - this.startUptime;
        // Only the modes from reset (bit 1) and setCurrentLoader (bit 8) leave this false; every
        // other entry method sets at least one of the tested bits.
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
        // The SDK config decides whether the waterfall starts on TaskExecutor or on the current
        // thread.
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

        // Walks from the head through getParent. A node with fewer than two loaders sets
        // hasLocalCache, any other node sets hasRemoteCache, and the walk stops once both are set.
        // Example: nodes with 1 and 3 loaders set both flags and stop at the second node; an empty
        // chain sets neither.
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

        // One of four labels is picked by whether any node had two or more loaders and whether the
        // head is an AbstractAdStrategy. getSlotDescription reads the stored label back, and
        // processAdRequest copies it into description2.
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
            loader.setOwner(chain);
            // The session id comes from the tag of the manager that produced the fallback loader,
            // which is that manager's scene id.
            if (fallbackLoader.getController() != null) {
                AdLoader current = fallbackLoader;
                current.setSessionId(current.getController().getTag());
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

    /**
     * OR-ing keeps earlier bits, so entry methods call resetFlags first when they want only their
     * own mode.
     */
    private void addFlag(int flag) {
        long startTime = System.currentTimeMillis();

        stateFlags = flag | stateFlags;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The delayed timeout step that scheduleReload posts.
     */
    public static void forwardAdStep(AdLoadManager3 manager) {
        long startTime = System.currentTimeMillis();

        manager.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The third argument is requestAd's peekOnly; only the isDestroyed-mode checks pass true.
     */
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

    public static String getVAdPosId(AdLoadManager3 manager) {
        long startTime = System.currentTimeMillis();

        String result = manager.vAdPosId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public static String setVAdPosId(AdLoadManager3 manager, String vAdPosId) {
        long startTime = System.currentTimeMillis();

        manager.vAdPosId = vAdPosId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return vAdPosId;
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

    public static int setAdPositionType(AdLoadManager3 manager, int adPositionType) {
        long startTime = System.currentTimeMillis();

        manager.adPositionType = adPositionType;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return adPositionType;
    }

    /**
     * 开始一次广告请求：SDK 未初始化或广告位在屏蔽列表中时回调失败，
     * 否则按主通道、hasFlag1024 或默认流程分别投递到后台执行
     */
    private void startAdRequest() {
        long startTime = System.currentTimeMillis();

        // Every entry method ends up here, so these guards apply to all of them. Failures go to
        // the listener on the caller's thread.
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

        // Cleared before the blacklist check, so even a rejected request resets ready and
        // cancelled.
        ready = false;
        cancelled = false;

        AdConfig2 config = AdCacheManager5.loadAdConfig();
        List<String> blackList = null;
        if (config != null) {
            blackList = config.closePositionList;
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

        // The pool's state is reset only once the request is accepted.
        adCacheManager.reset();
        // Routing: the primary mode (bit 64) replays highEcpmItem, bit 1024 replays the holder's
        // item, and every other mode looks up config and runs loadAdInternal. Each route is handed
        // to TaskExecutor and finishes on the main thread.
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

    public static void putValue(String key, int value) {
        long start = System.currentTimeMillis();
        DEFAULT_HELPER.put(key, value);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Called by the pending loadListener once config arrives.
     */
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

    /**
     * Takes the manager out of service. loading2 makes isBusy true for good, and the primary
     * listener is detached. A cached loader is released only when AdLoadCache still allows this
     * manager to load. Context and view state are set to null, so copy then falls back to the
     * application context.
     */
    private void release() {
        long start = System.currentTimeMillis();
        Logger3.debug(logTag, this + StringCipher.encrypt(""));
        AdLoader adLoader;
        loading2.set(true);
        if (adListener != null) {
            adListener.setPrimaryListener(null);
        }
        adLoader = findLoader();

        if (adLoader != null) {
            if (!AdLoadCache.getInstance().canLoad(this)) {
                Logger3.debugAtLevel(logTag, this
                        + StringCipher.encrypt(""), 2);
            } else if (adLoader.isCached()) {
                Logger3.debugAtLevel(logTag, this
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

    /**
     * The chain must be installed before the runnable runs, because scheduleReload reads it
     * through getBidder and fails without it.
     */
    private void setResultAndRun(AdLoadChain chain, Runnable runnable) {
        long start = System.currentTimeMillis();
        callback = chain;
        runnable.run();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Events are dispatched on the main thread whatever thread the caller is on.
     */
    private void postResult(ValueHolder2 event) {
        long start = System.currentTimeMillis();
        ThreadHelper.postToMainThread(() -> dispatchEvent(event));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The waterfall reports its chain through this completion, and the runnable only runs from
     * there.
     */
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

    /**
     * Main-thread step for the primary mode. highEcpmItem is replayed into an AdConfigHandler
     * keyed by a fresh report id, with cacheExpireTime as the stats deadline. Without an item the
     * listener gets a failure.
     */
    private void performRequest() {
        long start = System.currentTimeMillis();
        logMessage(StringCipher.encrypt("") + adPositionId);
        if (highEcpmItem != null) {
            String deviceId = AdEventReporter.getReportId();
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

    /**
     * The only entry method that sets bit 4 (isCancelled, hasFlag4). The strategy is stored before
     * startAdRequest because processAdRequest and getEcpm read it in that mode.
     */
    public void setRequestInfo(AdStrategy strategy) {
        long start = System.currentTimeMillis();
        resetFlags();
        addFlag(FLAG_CACHED);
        ecpmSource = strategy;
        startAdRequest();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Stores this manager's AdConfigInfo under slotId in the store that matches the mode: the
     * group for primary, the task factory for bit 1024, and the config cache otherwise.
     * processAdRequest calls it with its stats key on every call.
     */
    public void recordScene(String slotId) {
        long start = System.currentTimeMillis();
        AdConfigInfo config = getAdParams();
        if (this.isPrimaryChannel()) {
            CacheManager.getGroup().putFromProvider(slotId, config);
        } else if (hasFlag1024()) {
            CacheManager.getTaskFactory().putFromProvider(slotId, config);
        } else {
            CacheManager.getConfig().putFromProvider(slotId, config);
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

    /**
     * Bits 512|2: isBusy2 and isLoaded hold, so setAdState reports 2 and getLoadState returns 5.
     */
    public void setFinishedFlags() {
        long start = System.currentTimeMillis();
        resetFlags();
        addFlag(512);
        addFlag(FLAG_2);
        startAdRequest();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    public int getAdPositionType() {
        long start = System.currentTimeMillis();
        int i = adPositionType;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return i;
    }

    /**
     * Raises the level counter, which processAdRequest reports as the show limit.
     */
    public void incrementCount(String key) {
        long start = System.currentTimeMillis();
        TaskRecord adMetrics = getOrCreateStats(key);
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

    /**
     * Bit 32 alone: isLoading holds, setAdState reports 0 and getLoadState returns -1.
     */
    public void setLoadingFlag() {
        long start = System.currentTimeMillis();
        resetFlags();
        addFlag(FLAG_32);
        startAdRequest();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    public String getVAdPosId() {
        long start = System.currentTimeMillis();
        String vAdPosId = this.vAdPosId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return vAdPosId;
    }

    public void handleLoader() {
        long start = System.currentTimeMillis();
        onAdFailed2(findLoader());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the stored record for the key, creating it on first use. A new record's enabled flag
     * comes from the remote sampling check for adPositionId.
     */
    public TaskRecord getOrCreateStats(String key) {
        long start = System.currentTimeMillis();
        TaskRecord adMetrics;
        if (cacheMap.containsKey(key)) {
            adMetrics = cacheMap.get(key);
        } else {
            adMetrics = new TaskRecord();
            adMetrics.setEnabled(RemotePosConfigManager.getInstance().checkSample(adPositionId));
            cacheMap.put(key, adMetrics);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return adMetrics;
    }

    /**
     * Bits 2048|2: isPaused and isLoaded hold, so setAdState reports 2 and getLoadState returns 7.
     */
    public void setDestroyFlags() {
        long start = System.currentTimeMillis();
        resetFlags();
        addFlag(BUFFER_LARGE);
        addFlag(FLAG_2);
        startAdRequest();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The position type as text, which is the preload group's key; getRetryCount and getSlotType
     * return the same string.
     */
    public String getLoadCountString() {
        long start = System.currentTimeMillis();
        String valueOf = String.valueOf(adPositionType);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return valueOf;
    }

    /**
     * Tests bit 128 (BUFFER_LIMIT), set only by clearLoadState. It is unrelated to the destroyed
     * field that the static isDestroyed reads.
     */
    public boolean isDestroyed() {
        long start = System.currentTimeMillis();
        boolean hasFlag = hasFlag(BUFFER_LIMIT);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return hasFlag;
    }

    /**
     * Wraps the caller's listener and the listeners list in a CompositeAdListener whose overrides
     * feed results back into this manager before forwarding them. Each call replaces the previous
     * wrapper.
     */
    public void setAdListener(AdListener2 listener) {
        long start = System.currentTimeMillis();
        adListener = new CompositeAdListener(listener, listeners) {
            // Posted by onRewardVerify; it tells the pool which loader findLoader returns at the
            // time it runs.
            private void notifyCacheHit() {
                long start = System.currentTimeMillis();
                AdCachePool controller = getEventDispatcher(AdLoadManager3.this);
                controller.onCacheHit(AdLoadManager3.this, AdLoadManager3.this.findLoader());
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1756382160970L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onSessionStart(ValueHolder2 event) {
                long start = System.currentTimeMillis();
                AdLogReporter.logEntryEvent(getAdPosId(AdLoadManager3.this), event);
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
            public void onAdFailed(String message) {
                long start = System.currentTimeMillis();
                Logger3.debug(getLogTag(AdLoadManager3.this), AdLoadManager3.this + StringCipher.encrypt("") + message);
                if (isBusy()) {
                    AdLogReporter.logAdEvent(getAdPosId(AdLoadManager3.this), message);
                }
                destroyInstance(AdLoadManager3.this);

                if (StringCipher.encrypt("").equals(message)) {
                    AdLoadManager3.this.ready = true;
                }
                super.onAdFailed(message);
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
                Logger3.debug(getLogTag(AdLoadManager3.this), AdLoadManager3.this + StringCipher.encrypt("") + (adLoader != null ? adLoader.getState() : -1));
                if (isEcpmBelowLimit(null, adLoader)) {
                    onAdFailed(StringCipher.encrypt(""));
                    AdEventReporter.reportWithMessage(adLoader.getItemRecord(), 2, StringCipher.encrypt(""));

                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1756382160970L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                if (isBusy()) {
                    AdLogReporter.logLoaderEvent(getAdPosId(AdLoadManager3.this), findLoader());
                }
                destroyInstance(AdLoadManager3.this);
                super.onAdLoaded();

                if (hasFlag4() && adLoader != null && !adLoader.isCached()) {
                    if (!adLoader.isUsed() && adLoader.getValidDuration() != 0) {
                        if (isPrimaryChannel()) {
                            CacheManager.getGroup().addLoader(slotId, adLoader);
                        } else {
                            CacheManager.getConfig().addLoader(slotId, adLoader);
                        }
                    }
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1756382160970L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardVerify() {
                long start = System.currentTimeMillis();
                AdLogReporter.logDebugLine(getAdPosId(AdLoadManager3.this));

                ThreadHelper.postToMainThread(() -> notifyCacheHit());
                super.onRewardVerify();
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

    /**
     * Bit 16, added on top of the current mode by markExpired.
     */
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
    /** 加载状态标识 */
    private static final int FLAG_CREATED = 1;
    private static final int FLAG_LOADED = 1 << 1;
    private static final int FLAG_CANCELLED = 1 << 2;
    private static final int FLAG_FAILED = 1 << 3;
    private static final int FLAG_IN_BID = 1 << 6;
    private static final int FLAG_SHOWN = 1 << 8;
    private static final int FLAG_IDEAL = 1 << 9;
    private boolean finished;
    private StringBuilder logBuffer;

    /**
     * Stores the view state and posts a chain show with -1 as the style.
     */
    public void loadAd(Activity activity, AdViewState realGdtAdView) {
        AdLoadManager3.this.loadAdWithCallback(activity, -1, realGdtAdView);
    }

    /**
     * Returns the record's sampling flag, creating the record if needed.
     */
    public boolean isReady(String adPositionId) {
        return getOrCreateStats(adPositionId).getEnabled();
    }

    /**
     * Closing sets initialized through the listener. A reusable loader is then put back into this
     * manager's AdConfigInfo under slotId.
     */
    public void closeAd() {
        if (adListener != null) {
            adListener.onAdClosed();
        }
        AdLoader loader = findLoader();
        if (loader != null && loader.isReusable()) {
            cacheLoader(getSlotId(), loader);
        }
    }

    /**
     * chooseLoaders calls this with 0 and 1 to get the two slot candidates from the AdConfigInfo
     * store.
     */
    public AdLoader createLoader(String sdkSlotId, String sceneKey, int timeout) {
        AdConfigInfo params = getAdParams();
        return params.getLoader(sdkSlotId, sceneKey, timeout);
    }

    /**
     * Collects log lines only when debug is enabled, one message per line. Each call returns the
     * whole buffer so far.
     */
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

    /**
     * Counts chain nodes, looking through an AbstractAdStrategy head to its inner chain. An empty
     * chain counts as 1, so the multiplier in scheduleReload is at least 1. Example: three nodes
     * give 3, and with a load time of 2000 ms the timeout is 6000 ms.
     */
    public int countChain() {
        AdLoadChain item = callback;
        if (item instanceof AbstractAdStrategy) {
            item = ((AbstractAdStrategy) item).getChain();
        }
        int count = 0;
        if (item == null) {
            count = 1;
        }
        while (item != null) {
            item = item.getParent();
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
            config.setEndpoint(item.alias);
            config.setDepth2(2);
            if (config.getSlot() > 0) {
                config.setDepth2(config.getSlot());
            } else {
                config.setDepth2(2);
            }
            Catalog.Crate adInfo = item.spec;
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
        if (TextUtils.isEmpty(vAdPosId)) {
            return adPositionId;
        } else {
            return vAdPosId;
        }
    }

    public Double getBidLimitEcpm() {
        if (highEcpmItem == null) {
            return null;
        }
        return highEcpmItem.bidLimitEcpm;
    }

    /**
     * Created mode, bit 1: loadAdInternal may reuse a queued, loaded or cached ad before fetching
     * config.
     */
    public void reset() {
        Logger3.info(logTag, this + StringCipher.encrypt(""));
        resetFlags();
        addFlag(FLAG_CREATED);
        startAdRequest();
    }

    /**
     * Reads the active flag, which processAdRequest sets once it has handled this key.
     */
    public boolean isExpired(String adPositionId) {
        TaskRecord status = getOrCreateStats(adPositionId);
        return status.getActive();
    }

    /**
     * True only after release; see loading2.
     */
    public boolean isBusy() {
        return loading2.get();
    }

    /**
     * Bits 512|32: isBusy2 and isLoading hold, so setAdState reports 2 and getLoadState returns 5.
     */
    public void clearState() {
        resetFlags();
        addFlag(FLAG_IDEAL);
        addFlag(32);
        startAdRequest();
    }

    public SessionCallback getAdListener() {
        return adListener;
    }

    /**
     * Bits 2|128: isLoaded and isDestroyed() hold, so loadAdInternal and onConfigLoaded take the
     * peek branch.
     */
    public void clearLoadState() {
        resetFlags();
        addFlag(FLAG_LOADED);
        addFlag(128);
        startAdRequest();
    }

    /**
     * Gathers up to four candidates, any of which may be null, sorts them with nulls last by
     * LoaderRank and returns the first. It returns null only when every source came back empty.
     * The local slotId is the position id from getUnitId, not the slotId field, and slotType is
     * the position type as text.
     */
    public AdLoader selectLoader(boolean useAdSource, boolean canPull) {
        String adId = getAdId();
        String loadCount = getLoadCountString();
        String slotId = getUnitId();
        String slotType = getSlotType();
        List<AdLoader> loaders = new ArrayList<>();
        if (useAdSource) {
            AdLoader loader1 = CacheManager.getGroup().createLoaderFor(loadCount, canPull);
            loaders.add(loader1);
        }
        AdLoader loader3 = CacheManager.getFactory().findLoader(slotId, getUnitId(), getVAdPosId(), canPull);
        loaders.add(loader3);
        AdLoader loader6 = CacheManager.getConfig().createLoaderFor(adId, canPull);
        loaders.add(loader6);
        PositionConfigBean cachedPositionConfig = AdCacheManager5.findPositionConfig(adPositionId);
        boolean positionNotInPool = BottomAdPoolManager.getInstance().isSourceAllowed(adPositionId, cachedPositionConfig);
        if(positionNotInPool){
            AdLoader loader4 = CacheManager.getTaskFactory().getLoader(slotType);
            loaders.add(loader4);
        }
        Collections.sort(loaders, Comparator.nullsLast((left, right) -> new LoaderRank(left).compareLoaders(new LoaderRank(right))));
        return loaders.get(0);
    }

    /**
     * A null view state keeps the current one. The show itself runs later on the main thread in
     * showBidAd.
     */
    public void loadAdWithCallback(Activity activity, int userProclivity, AdViewState realGdtAdView) {
        if (realGdtAdView != null) {
            configSnapshot = realGdtAdView;
        }
        ThreadHelper.postToMainThread(() -> showBidAd(activity, userProclivity));
    }

    /**
     * 设置优先级
     */
    public void setPriority(String adPositionId, int requestPriority) {
        // Stored as size, which processAdRequest reports as the sort type.
        TaskRecord status = getOrCreateStats(adPositionId);
        status.setSize(requestPriority);
    }

    /**
     * Writes the detail's result flag, which processAdRequest copies onto the reported record. The
     * detail exists once onConfigLoaded has stored it for this key.
     */
    public void setNeedRefresh(String adPositionId, boolean updateDepth) {
        TaskRecord status = getOrCreateStats(adPositionId);
        ItemRecord config = status.getDetail();
        config.setResult(updateDepth);
    }

    /**
     * Replaces logTag instead of writing a log line; later log calls and getUnitKey use the new
     * value.
     */
    public void logMessage(String message) {
        logTag = message;
    }

    /**
     * True only with a chain that reports ready and whose current loader clears the bid floor.
     * isEcpmBelowLimit lets a null or non-bidding loader pass.
     */
    public boolean canShow() {
        boolean hasAd = false;
        if (callback != null) {
            hasAd = callback.isReadyToShow();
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

    /**
     * Primary mode, bit 64. The preset config and its two times are stored before startAdRequest
     * routes to performRequest.
     */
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
        return String.valueOf(adPositionType);
    }

    public void cacheLoader(String adPositionId, AdLoader adLoader) {
        getAdParams().addLoader(adPositionId, adLoader);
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
    public String currentSlotId;

    /**
     * Shows once a config is available. With a cached config it goes straight to doLoad. Otherwise
     * it installs loadListener, which AdConfigHandler calls when config arrives or fails. If a
     * result has already arrived (destroyed), the listener is failed at once with 701.
     */
    public void loadAd(Activity activity, int mode) {
        long currentTimeMillis = System.currentTimeMillis();
        if (isBusy() || stateFlags == 0) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1756382160975L) {
                System.out.println(l+"");
            }
            return;
        }

        PositionConfigBean adConfig = AdCacheManager5.findPositionConfig(adPositionId);
        if (adConfig == null) {
            loadListener = new AdCallback2() {
                @Override
                public void onLoadError(int code, String errorMessage) {
                    long currentTimeMillis = System.currentTimeMillis();
                    if (getListener(AdLoadManager3.this) != null) {
                        ValueHolder2 error = new ValueHolder2();
                        error.setValue(code);
                        error.setLabel(errorMessage);
                        getListener(AdLoadManager3.this).onSessionStart(error);
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1756382160971L) {
                        System.out.println(l+"");
                    }
                }

                @Override
                public void onConfigLoaded(PositionConfigBean config) {
                    long currentTimeMillis = System.currentTimeMillis();
                    loadAd(AdLoadManager3.this, activity, mode, config);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1756382160971L) {
                        System.out.println(l+"");
                    }
                }
            };
            if (destroyed) {
                Logger3.debug(logTag, StringCipher.encrypt("") + adPositionId);
                loadListener.onLoadError(701, StringCipher.encrypt(""));
            } else {
                Logger3.debug(logTag, StringCipher.encrypt("") + adPositionId);
            }
        } else {
            Logger3.debug(logTag, StringCipher.encrypt("") + adPositionId);
            doLoad(activity, mode, adConfig);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1756382160975L) {
            System.out.println(l+"");
        }
    }
    public boolean isBusy2() {
        boolean value;
        long currentTimeMillis = System.currentTimeMillis();
        value = hasFlag(512);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1756382160974L) {
            System.out.println(l+"");
        }
        return value;
    }

    /**
     * Reports the show result for one stats key once. The first call per key fills a record from
     * the chosen loader, or from the stats detail when there is none, times the interval since
     * onConfigLoaded stamped recordId, reports it and marks the record active; later calls only
     * log. Either way recordScene stores the config for the key, and the first call also attaches
     * the chain to fallbackLoader. Synchronized, so two threads cannot both see the record as
     * inactive.
     */
    public synchronized void processAdRequest(String slotId) {
        long currentTimeMillis = System.currentTimeMillis();
        TaskRecord smartHolder = getOrCreateStats(slotId);
        boolean showed = smartHolder.getActive();
        int requireUniqueMearc = smartHolder.getLevel();
        int rackCount = smartHolder.getSize();
        int numberUnit = smartHolder.getPriority();
        String numberUnit2 = smartHolder.getLabel();
        // Relies on onConfigLoaded having stored a detail for this key, since its fields are read
        // right away.
        ItemRecord scriptOptions = smartHolder.getDetail();
        int updatePriority = scriptOptions.getPageCount();
        boolean requirePredict = scriptOptions.isUsePresetCache();
        String iconType = scriptOptions.getMode();
        String key = adCacheManager.getRecordKey();
        scriptOptions.setSubtitle3(key);
        boolean needsReload;
        if (!showed) {
            AdLoader loader = findLoader();
            long timeMillis = scriptOptions.getTimeout();
            // Uptime when this call started, the end point of the timing below.
            long fallbackFlag = SystemClock.uptimeMillis();

            // 同一广告位的 fallbackLoader 进度更高时改用它
            if (fallbackLoader != null && fallbackLoader.getUnitId().equals(slotId)
                    && (loader == null || loader.getProgress() < fallbackLoader.getProgress())) {
                loader = fallbackLoader;
                Logger3.debug(StringCipher.encrypt("") + adPositionId,
                        StringCipher.encrypt("") + loader.getAdUnitId());
            }
            if (loader != null) {
                ItemRecord detail;
                // An expired loader that serves another unit is not credited. The stats detail is
                // used instead and, in the bit-4 mode, filled from its own fields, with the
                // duration measured from the strategy's start time.
                if (loader.isExpired() && !loader.getUnitId().equals(slotId)) {
                    detail = scriptOptions;
                    StringCipher.encrypt("");
                    Logger3.info(StringCipher.encrypt("") + adPositionId, StringCipher.encrypt(""));
                    if (isCancelled()) {
                        detail.setFooter(scriptOptions.getDisplayName());
                        detail.setCaption3(scriptOptions.getCaption3());
                        detail.setProgress(scriptOptions.getConfidence());
                        detail.setAuthor(scriptOptions.getStgNameRaw());
                        detail.setDuration(SystemClock.elapsedRealtime() - ecpmSource.getStartTime());
                    }
                } else {
                    // Otherwise the loader's own record is used and stamped with its unit id. In
                    // the bit-4 mode, its finish time minus the strategy start gives the duration.
                    detail = loader.getItemRecord();
                    detail.setCaption2(loader.getAdUnitId());
                    if (isCancelled()) {
                        detail.setFooter(loader.getAdUnitId());
                        detail.setCaption3(loader.getAdSource().getSourceType());
                        detail.setProgress(loader.getProgress());
                        detail.setAuthor(loader.getItemRecord().getStgNameRaw());
                        detail.setDuration(loader.getFinishTime() - ecpmSource.getStartTime());
                    }
                }
                Logger3.debug(StringCipher.encrypt("") + adPositionId,
                        StringCipher.encrypt("") + detail.getDisplayName() + StringCipher.encrypt("")
                                + detail.getStatusText() + StringCipher.encrypt("")
                                + detail.getConfidence());
                setAdState(detail, getStats());
                // The mode decides which predict id is stored. The checks run in a fixed order, so
                // bit 4 wins over bit 64, which wins over 1024, and so on.
                if (isCancelled()) {
                    detail.setPredictId(StringCipher.encrypt(""));
                    detail.setLanguage(ecpmSource.getLanguage());
                    detail.setTag(ecpmSource.getTag());
                    detail.setLimitDouble(ecpmSource.getEcpm());
                    detail.setPath(ecpmSource.getPath());
                } else if (isPrimaryChannel()) {
                    detail.setPredictId(StringCipher.encrypt(""));
                } else if (hasFlag1024()) {
                    detail.setPredictId(StringCipher.encrypt(""));
                } else if (isDisplayed()) {
                    detail.setPredictId(StringCipher.encrypt(""));
                } else if (isBusy2()) {
                    detail.setPredictId(StringCipher.encrypt(""));
                } else if (isPaused()) {
                    detail.setPredictId(StringCipher.encrypt(""));
                }
                if (loader.getAdView() != null) {
                    detail.setIndex(loader.getAdView().hashCode());
                }
                detail.setResult(scriptOptions.getResult());
                detail.setShowLimit(requireUniqueMearc);
                detail.setSortType(rackCount);
                detail.setRetryCount(numberUnit);
                detail.setDescription2(numberUnit2);
                detail.setPageCount(updatePriority);
                detail.setVisible(requirePredict);
                detail.setUseLocalStgReason(iconType);
                // Example: recordId 10000 and start 12500 give 2500 ms. A non-positive result
                // means recordId was stamped after this call began, so the current uptime is used
                // instead.
                long timeout3 = smartHolder.getRecordId();
                long actualRequestTimeout2 = (fallbackFlag - timeout3);
                if (actualRequestTimeout2 <= 0) {
                    actualRequestTimeout2 = SystemClock.uptimeMillis() - timeout3;
                }
                adCacheManager.setExpireTime(actualRequestTimeout2);
                Logger3.debugAtLevel(StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        2);
                Logger3.debugAtLevel(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + detail.getDisplayName() + StringCipher.encrypt("")
                                + actualRequestTimeout2, 2);
                Logger3.debugAtLevel(StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        2);

                AdEventReporter.reportTiming(detail, timeout3, fallbackFlag, actualRequestTimeout2);

                // Marking the record active keeps later calls for this key from reporting again.
                // The visible flag triggers a single onNodeResult for the chain.
                smartHolder.setActive(true);
                if (smartHolder.getVisible()) {
                    smartHolder.setVisible(false);
                    adCacheManager.onNodeResult(callback);
                }
                ItemRecord source3 = loader.getItemRecord();
                // The win is also recorded in BidCache with the loader's source, rank and resolved
                // value.
                BidCache.getInstance()
                        .recordBid(true, source3.getSource(), loader.getSourceId(),
                                loader.getAdSourceName(), loader.getAdUnitId(), loader.getRank(),
                                source3.getResolvedValue(), source3.getCaption3(), false, System.currentTimeMillis());
            } else {
                // Without any loader, the stats detail itself is reported, indexed by this
                // manager's hash, and its remaining time becomes the pool's expire time.
                setAdState(scriptOptions, getStats());
                if (isCancelled()) {
                    scriptOptions.setPredictId(StringCipher.encrypt(""));
                } else if (isPrimaryChannel()) {
                    scriptOptions.setPredictId(StringCipher.encrypt(""));
                } else if (hasFlag1024()) {
                    scriptOptions.setPredictId(StringCipher.encrypt(""));
                } else if (isDisplayed()) {
                    scriptOptions.setPredictId(StringCipher.encrypt(""));
                } else if (isBusy2()) {
                    scriptOptions.setPredictId(StringCipher.encrypt(""));
                } else if (isPaused()) {
                    scriptOptions.setPredictId(StringCipher.encrypt(""));
                }
                scriptOptions.setIndex(hashCode());

                scriptOptions.setShowLimit(requireUniqueMearc);
                scriptOptions.setSortType(rackCount);
                scriptOptions.setRetryCount(numberUnit);
                scriptOptions.setDescription2(numberUnit2);
                scriptOptions.setDuration2(SystemClock.uptimeMillis());
                AdEventReporter.reportTiming(scriptOptions, timeMillis, fallbackFlag, scriptOptions.getRemainingTime());
                Logger3.debugAtLevel(StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        2);
                Logger3.debugAtLevel(StringCipher.encrypt(""),
                        StringCipher.encrypt("") + adPositionId + StringCipher.encrypt("")
                                + scriptOptions.getRemainingTime(), 2);
                Logger3.debugAtLevel(StringCipher.encrypt(""),
                        StringCipher.encrypt(""),
                        2);

                adCacheManager.setExpireTime(scriptOptions.getRemainingTime());
                smartHolder.setActive(true);
                if (smartHolder.getVisible()) {
                    smartHolder.setVisible(false);
                    adCacheManager.onNodeResult(callback);
                }
            }
            needsReload = true;
        } else {
            Logger3.debug(StringCipher.encrypt("") + adPositionId,
                    StringCipher.encrypt(""));
            needsReload = false;
        }
        // Also runs on repeated calls, so the store entry for the key is written every time.
        recordScene(slotId);
        if (needsReload) {
            showCachedAd(null);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1756382160975L) {
            System.out.println(l+"");
        }
    }

    public boolean isLoaded2() {
        boolean loaded2;
        long currentTimeMillis = System.currentTimeMillis();
        loaded2 = loaded;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1756382160974L) {
            System.out.println(l+"");
        }
        return loaded2;
    }

    /**
     * Bit 1024 mode: this starts a request that replays the holder's item through
     * requestAdFromServer.
     */
    public void setAdListener(BottomAdItemHolder listener) {
        long currentTimeMillis = System.currentTimeMillis();
        resetFlags();
        bottomAdItemHolder = listener;
        addFlag(1024);
        startAdRequest();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1756382160974L) {
            System.out.println(l+"");
        }
    }

    public boolean isPaused() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = hasFlag( 2048);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1756382160974L) {
            System.out.println(l+"");
        }
        return value;
    }

    public AdPositionRecord getStats() {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionRecord smartHolder = adCacheManager.getRecord();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1756382160974L) {
            System.out.println(l+"");
        }
        return smartHolder;
    }

    /**
     * Starts the bit-2 request (resetForRequest) through runOrPostOnMain.
     */
    public void loadInBackground() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadHelper.runOrPostOnMain(() -> resetForRequest(), false);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1756382160975L) {
            System.out.println(l+"");
        }
    }

    public boolean isLoaderReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean loaderReady = findLoader() != null && findLoader().isReady();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1756382160975L) {
            System.out.println(l+"");
        }
        return loaderReady;
    }

    /**
     * Null unless setRequestInfo stored a strategy; loadAdInternal puts this value into the Item
     * score.
     */
    public Double getEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        if (ecpmSource == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1756382160974L) {
                System.out.println(l+"");
            }
            return null;
        }
        Double ecpm = ecpmSource.getEcpm();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1756382160974L) {
            System.out.println(l+"");
        }
        return ecpm;
    }

    /**
     * Example: 514 gives "1000000010". AdConfigHandler attaches this string to the records it
     * reports.
     */
    public String getStateBits() {

        long startTime = System.currentTimeMillis();
        String result = Integer.toBinaryString(stateFlags);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public String getSlotDescription(String tag) {

        long startTime = System.currentTimeMillis();
        // 获取缓存数据
        String result = getOrCreateStats(tag).getLabel();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Bits 256|32: isDisplayed and isLoading hold, so setAdState reports 1 and getLoadState
     * returns 4.
     */
    public void reset2() {
        
        long startTime = System.currentTimeMillis();
        this.resetFlags();
        this.addFlag(256);
        this.addFlag(AdLoadManager3.FLAG_32);
        this.startAdRequest();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Normally the chain's current loader. Once doLoad has set cancelled, a missing or invalid
     * chain loader is replaced by a fresh chooseLoaders pick. This can run the full selection and
     * can return a loader outside the chain.
     */
    public AdLoader findLoader() {
        
        long startTime = System.currentTimeMillis();
        final AdLoadChain chain = callback;
        final AdLoader chainLoader = chain != null ?
                chain.getLoader() :
                null;
        final AdLoader result;
        if (cancelled) {
            result = chainLoader == null ||
                    chainLoader.isInvalid() ? getFirstLoader() :
                    chainLoader;
        } else {
            result = chainLoader;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * True for an empty chain, false as soon as any node reports not all ready. loadAdInternal
     * only considers reuse when this is false.
     */
    public boolean allLoadersReady() {

        long startTime = System.currentTimeMillis();
        AdLoadChain current = callback;
        if (current == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160975L) {
                System.out.println(elapsed + "");
            }
            return true;
        } else {

            while (current != null) {
                if (!current.isAllReady()) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1756382160975L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
                current = current.getParent();
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * 将加载器的信息复制到指定标签的缓存数据中
     *
     * @param unitKey      广告标签
     * @param nextLoader      广告加载器
     */
    public void copyLoaderInfo(String unitKey, AdLoader nextLoader) {
        
        long startTime = System.currentTimeMillis();
        // 获取缓存数据
        final TaskRecord cacheData = getOrCreateStats(unitKey);

        // 刷新缓存数据
        final ItemRecord loaderInfo = nextLoader.getItemRecord();
        final ItemRecord currentInfo = cacheData.getDetail();
        // A key without a stored detail is left unchanged.
        if (currentInfo != null) {
            currentInfo.setLegacyCode(loaderInfo.getOldCode());
            currentInfo.setTitle3(loaderInfo.getLanguage2());
            currentInfo.setDisplay(loaderInfo.getCaption3());
            currentInfo.setCaption2(loaderInfo.getDisplayName());
            currentInfo.setScale3(loaderInfo.getConfidence());
            currentInfo.setWeight(loaderInfo.getResolvedValue());
            currentInfo.setAlgStrategy(loaderInfo.isReady2());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Reads the priority counter raised by incrementLoaderCount, which processAdRequest reports as
     * the retry count.
     */
    public int getLoaderCount(String tag) {

        long startTime = System.currentTimeMillis();
        // 获取缓存数据
        int result = getOrCreateStats(tag).getPriority();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * 判断是否包含指定的广告加载器
     */
    public boolean containsLoader(AdLoader nextLoader) {
        
        long startTime = System.currentTimeMillis();
        if (callback != null) {
            final boolean exists = callback.isNextLoader(nextLoader);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160975L) {
                System.out.println(elapsed + "");
            }
            return exists;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    @Deprecated
    public void notifyListener() {
        
        // Shows a debug toast, then reports status for the view state's tag, which is null without
        // a view state.
        long startTime = System.currentTimeMillis();
        if (SdkFacade.isDebugEnabled()) {
            Toast.makeText(context, StringCipher.encrypt(""),
                    Toast.LENGTH_SHORT).show();
        }
        adCacheManager.reportStatus(configSnapshot != null ?
                configSnapshot.getTag() :
                null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Bits 256|2: isDisplayed and isLoaded hold, so setAdState reports 1 and getLoadState returns
     * 4.
     */
    public void reset3() {
        
        long startTime = System.currentTimeMillis();
        this.resetFlags();
        this.addFlag(256);
        this.addFlag(2);
        this.startAdRequest();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    public void incrementLoaderCount(String tag) {
        
        long startTime = System.currentTimeMillis();
        // 获取缓存数据
        final TaskRecord cacheData = getOrCreateStats(tag);
        cacheData.setPriority(cacheData.getPriority() + 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    public String getSlotId() {
        
        long startTime = System.currentTimeMillis();
        String result = slotId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public boolean hasFlag1024() {
        
        long startTime = System.currentTimeMillis();
        final boolean result = hasFlag(1024);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Used by doLoad's after-result path. The chain shows with this value as its style, and the
     * view state is left unchanged.
     */
    public void loadWithActivity(Activity activity, int targetLoadCount) {
        
        long startTime = System.currentTimeMillis();
        loadAdWithCallback(activity, targetLoadCount, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Creates the AdConfigInfo store once, picking the group, task factory or name-based store
     * from the mode and the slotId at first use. Later changes to the mode or slotId keep that
     * first store.
     */
    public AdConfigInfo getAdParams() {
        
        long startTime = System.currentTimeMillis();
        // 检查缓存,直接返回
        if (adStore != null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160975L) {
                System.out.println(elapsed + "");
            }
            return adStore;
        }

        if (isPrimaryChannel()) {
            this.adStore = CacheManager.createGroup(slotId);
        } else if (this.hasFlag1024()) {
            this.adStore = CacheManager.createTaskFactory(slotId);
        } else {
            this.adStore = CacheManager.createFromName(slotId);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return adStore;
    }

    public String getUnitKey() {
        
        long startTime = System.currentTimeMillis();
        String result = logTag;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns the view state, not a listener; requestAd reads its measured flag and loadAdInternal
     * its tag.
     */
    public AdViewState getListener() {
        
        long startTime = System.currentTimeMillis();
        final AdViewState result = configSnapshot;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public AdLoadChain getLoaderChain() {
        
        long startTime = System.currentTimeMillis();
        AdLoadChain result = callback;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Adds bit 16 without resetting, so it combines with whatever mode is active.
     */
    public void markExpired() {
        
        long startTime = System.currentTimeMillis();
        this.addFlag(16);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 按顺序检查各状态，返回第一个满足的状态码
     *
     * @return 状态码 2 到 7；都不满足时为 -1
     */
    public int getLoadState() {
        
        // The checks run in order, so bits 256|32 give 4 and bits 512|32 give 5. loadAdInternal
        // puts the value into the Item count.
        long startTime = System.currentTimeMillis();
        if (hasFlag4()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160975L) {
                System.out.println(elapsed + "");
            }
            return 2;
        }
        if (isCancelled()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160975L) {
                System.out.println(elapsed + "");
            }
            return 3;
        }

        if (isDisplayed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160975L) {
                System.out.println(elapsed + "");
            }
            return 4;
        } else if (isBusy2()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160975L) {
                System.out.println(elapsed + "");
            }
            return 5;
        } else if (hasFlag1024()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160975L) {
                System.out.println(elapsed + "");
            }
            return 6;
        } else if (isPaused()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160975L) {
                System.out.println(elapsed + "");
            }
            return 7;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return -1;
    }

    /**
     *   验证ECPM是否低于竞价下限
     */
    public boolean isEcpmBelowLimit(PositionConfigBean positionConfig, AdLoader loader) {
        
        long startTime = System.currentTimeMillis();
        if (loader == null || !loader.isBidding()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160975L) {
                System.out.println(elapsed + "");
            }
            return false;
        }

        // Without a passed config, the cached one for this position is used. Without either, the
        // floor stays -1, which no non-negative eCPM falls under. Example: eCPM 8.5 against a
        // floor of 10 returns true.
        if (positionConfig == null) {
            positionConfig = AdCacheManager5.findPositionConfig(adPositionId);
        }
        double bidEcpmLimit = -1;
        if (positionConfig != null) {
            bidEcpmLimit = positionConfig.getBidEcpmLimit();
        }

        Logger3.info(StringCipher.encrypt(""),
                StringCipher.encrypt("") + adPositionId + StringCipher.encrypt("") +
                        loader.getUniqueId() + StringCipher.encrypt("") +
                        loader.getEcpm() + StringCipher.encrypt("") +
                        bidEcpmLimit);
        double dmp = loader.getEcpm();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return dmp < bidEcpmLimit;
    }

    public String getUnitId() {
        
        long startTime = System.currentTimeMillis();
        String result = adPositionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Same bit as isCancelled, set by setRequestInfo. onAdLoaded stores loaders for reuse only in
     * this mode.
     */
    public boolean hasFlag4() {
        
        long startTime = System.currentTimeMillis();
        final boolean result = hasFlag(4);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Bit 2 alone: isLoaded holds, and loadAdInternal goes straight to the config fetch.
     */
    public void resetForRequest() {
        
        long startTime = System.currentTimeMillis();
        this.resetFlags();
        this.addFlag(2);
        this.startAdRequest();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The scene id stored by loadAdInternal. showCachedAd uses it as the session id of loaders
     * this manager produced.
     */
    public String getTag() {
        
        long startTime = System.currentTimeMillis();
        String result = sceneId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public void loadAd(Activity activity) {
        
        long startTime = System.currentTimeMillis();
        loadAdWithCallback(activity, -1, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

    public String getRetryCount() {
        
        long startTime = System.currentTimeMillis();
        String result = String.valueOf(adPositionType);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Bit 8 mode. The loader is stored before startAdRequest, so loadAdInternal or onConfigLoaded
     * can present it.
     */
    public void setCurrentLoader(AdLoader loader) {
        
        long startTime = System.currentTimeMillis();
        this.resetFlags();
        this.addFlag(8);
        this.currentLoader = loader;
        this.startAdRequest();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     *
     * @param context 上下文对象
     * @param adParams 广告数据模型
     * @param helper 默认数据
     */
    public AdLoadManager3(
            Context context,
            @NonNull NamedValue adParams,
            AdViewState helper
    ) {
        this(context, adParams, helper, null);
    }

    /**
     *
     * @param context 上下文对象
     * @param adParams 广告数据模型
     * @param helper 默认数据
     * @param listener 默认listener
     */
    public AdLoadManager3(
            Context context,
            @NonNull NamedValue adParams,
            AdViewState helper, AdListener2 listener
    ) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());

        //设置注册的模块加载名称
        if (RemotePosConfigManager.getInstance().hasPosition(adParams.getLabel())) {
            this.adModuleId = adParams.getLabel();
            this.adPositionId = RemotePosConfigManager.getInstance().getPosId(adModuleId);
        } else {
            this.adModuleId = null;
            this.adPositionId = adParams.getLabel();
        }

        //初始化参数
        this.configSnapshot = helper;
        // setAdListener installs a CompositeAdListener even for a null listener, so adListener is
        // set from construction on.
        this.setAdListener(listener);
        this.adConfig = adParams;
        this.logTag = StringCipher.encrypt("") + adPositionId;
        this.loadingFlag = new AtomicBoolean(false);
        this.adCacheManager = new AdCachePool(adPositionId);
        this.ready = false;
    }

    @Deprecated
    public static final String LEGACY_TAG = StringCipher.encrypt("");

    private CacheStore cache;

    /**
     * Facade over one manager's pool and the shared CacheStore. The static methods reach
     * DEFAULT_HELPER through getCache; the instance methods use the controller's AdCachePool or
     * stats.
     */
    public static final class TimedAdFacade {

        private final AdLoadManager3 controller;

        public TimedAdFacade(AdLoadManager3 controller) {
            this.controller = controller;
        }

        public static Map<String, String> getInfoMap() {
            long time = System.currentTimeMillis();
            Map<String, String> infoMap = getCache().getInfoMap();
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
            return infoMap;
        }

        public static boolean checkReady() {
            long time = System.currentTimeMillis();
            boolean ready = getCache().isReady();
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
            return ready;
        }

        public static void applyConfig(JSONObject config) {
            long time = System.currentTimeMillis();
            getCache().applyConfig(config);
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
        }

        public void startLoad() {
            long time = System.currentTimeMillis();
            getEventDispatcher(controller).markStrategyAd();
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
        }

        public void cancelLoad() {
            long time = System.currentTimeMillis();
            getEventDispatcher(controller).markNoAd();
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Reads the destroyed field through the static isDestroyed: whether the current load has
         * reported, not state bit 128.
         */
        public boolean isLoading() {
            long time = System.currentTimeMillis();
            boolean destroyed = isDestroyed(controller);
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
            return destroyed;
        }

        public void setCallback(VariantSelector.Variant strategyInfo) {
            long time = System.currentTimeMillis();
            getEventDispatcher(controller).updateSessionId(strategyInfo);
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Writes the price into both scale and rating, and the source name into both label3 and
         * code, of the key's detail. These are the same fields applyConfig fills from a variant.
         */
        public void updatePrice(double price, String adSourceName, String adCacheKey) {
            long time = System.currentTimeMillis();
            ItemRecord ad = controller.getOrCreateStats(adCacheKey).getDetail();
            if (ad != null) {
                ad.setScale(price);
                ad.setRating(price);
                ad.setLabel3(adSourceName);
                ad.setCode(adSourceName);
            }
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160971L) {
                System.out.println(elapsed + "");
            }
        }
    }

    /**
     * Receives the position config for one request. adPosId holds the key the handler was built
     * with, a scene or report id, and keys the stats record. Both callbacks first forward to a
     * pending loadListener.
     */
    public static class AdConfigHandler implements AdCallback2 {

        private final AdLoadManager3 outer;

        private final String adPosId;

        public AdConfigHandler(AdLoadManager3 outer, String adPosId) {
            this.adPosId = adPosId;
            this.outer = outer;
        }

        /**
         * Runs after the waterfall has installed its chain. Without a chain it fails on the main
         * thread. Otherwise it labels the stats, marks that no result has arrived and loads the
         * chain. It then posts a timeout of load time times chain length, replacing any earlier
         * pending timeout. Example: a 3000 ms load time and two nodes give 6000 ms.
         */
        private void scheduleReload() {
            long time = System.currentTimeMillis();
            if (getBidder(outer) == null) {
                Logger3.error(getLogTag(outer), StringCipher.encrypt("") + getAppId(outer) + StringCipher.encrypt("") + getAdPosId(outer) + StringCipher.encrypt(""));
                ThreadHelper.postToMainThread(() -> notifyFailure());
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1756382160972L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            applyPosition(outer, adPosId);
            Logger3.debug(getLogTag(outer), StringCipher.encrypt("") + getAdPosId(outer));
            setDestroyed(outer, false);
            getBidder(outer).load();
            int bidCount = outer.countChain();
            // Clearing pending callbacks first leaves only this timeout armed.
            getHandler(outer).removeCallbacksAndMessages(null);
            getHandler(outer).postDelayed(() -> {
                long time3 = System.currentTimeMillis();
                forwardAdStep(outer);
                long elapsed3 = System.currentTimeMillis() - time3;
                if (elapsed3 > 1756382160972L) {
                    System.out.println(elapsed3 + "");
                }
            }, getBidder(outer).getLoadTime() * bidCount);
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160972L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * After release the key is still processed before the listener is told.
         */
        private void notifyFailure() {
            long time = System.currentTimeMillis();
            if (outer.isBusy()) {
                Logger3.info(getLogTag(outer), StringCipher.encrypt(""));
                outer.processAdRequest(adPosId);
            }
            if (getListener(outer) != null) {
                getListener(outer).onAdFailed(StringCipher.encrypt("") + getAppId(outer) + StringCipher.encrypt("") + getAdPosId(outer) + StringCipher.encrypt(""));
            }
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160972L) {
                System.out.println(elapsed + "");
            }
        }

        private void failWith(String errorMessage) {
            long time = System.currentTimeMillis();
            outer.appendLog(errorMessage);
            if (getListener(outer) != null) {
                getListener(outer).onAdFailed(errorMessage);
            }
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160972L) {
                System.out.println(elapsed + "");
            }
        }

        /**
         * Posted through postToBackground by onConfigLoaded for an empty config.
         */
        private void notifyBeanFailed(PositionConfigBean posConfig) {
            long time = System.currentTimeMillis();
            outer.appendLog(posConfig.getAdPosName());
            if (getListener(outer) != null) {
                getListener(outer).onAdFailed(posConfig.getAdPosName() + StringCipher.encrypt(""));
            }
            long elapsed = System.currentTimeMillis() - time;
            if (elapsed > 1756382160972L) {
                System.out.println(elapsed + "");
            }
        }

        @Override
        public void onLoadError(int error, String errorMsg) {
            long time = System.currentTimeMillis();
            if (!(outer == null) && !outer.isCancelled()) {
                if (getLoadListener(outer) != null) {
                    getLoadListener(outer).onLoadError(error, errorMsg);
                }
                long adFactChain = outer.getOrCreateStats(adPosId).getDeadline();
                if ((-2 == error)) {
                    Logger3.error(null, StringCipher.encrypt(""));
                    Logger3.error(null, StringCipher.encrypt("") + getAdPosId(outer) + StringCipher.encrypt("") + error + " " + errorMsg + StringCipher.encrypt(""));
                    Logger3.error(null, StringCipher.encrypt(""));
                    Logger3.error(null, StringCipher.encrypt(""));
                    Logger3.error(null, StringCipher.encrypt(""));
                    Logger3.error(null, StringCipher.encrypt(""));
                } else {
                    Logger3.error(null, getAdPosId(outer) + StringCipher.encrypt("") + error + " " + errorMsg);
                }
                // Example: deadline 50000 and now 50800 give 800 ms.
                long duration = (SystemClock.uptimeMillis() - adFactChain);
                Logger3.info(null, StringCipher.encrypt("") + getAdPosId(outer) + StringCipher.encrypt("") + duration);
                ItemRecord record = new ItemRecord();
                record.setIndex(outer.hashCode());
                record.setSourcePosId(adPosId);
                record.setAdPosId(getAdPosId(outer));
                record.setTimestamp(adFactChain);
                // In the primary mode duration2 is the request time passed to configureHighEcpm;
                // otherwise it is the current uptime.
                if (outer.isPrimaryChannel()) {
                    record.setDuration2(getTimestamp(outer));
                } else {
                    record.setDuration2(SystemClock.uptimeMillis());
                }
                // Bit 4 was excluded above, so this chain starts with the released check.
                if (outer.isBusy()) {
                    record.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isPrimaryChannel()) {
                    record.setPredictId(StringCipher.encrypt(""));
                } else if (outer.hasFlag1024()) {
                    record.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isDisplayed()) {
                    record.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isBusy2()) {
                    record.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isPaused()) {
                    record.setPredictId(StringCipher.encrypt(""));
                } else {
                    record.setPredictId(StringCipher.encrypt(""));
                }
                record.setPosition(error);
                record.setLabel2(errorMsg);
                record.setStateBits(outer.getStateBits());
                if (getController(outer) != null) {
                    record.setExtraJson(getController(outer).getExtras());
                }
                AdEventReporter.reportClick(record);
                StatEventReporter.getInstance(getContext(outer)).reportRecord(3, getAdPosId(outer), "", "", errorMsg);
                ThreadHelper.postToMainThread(() -> failWith(errorMsg));
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1756382160972L) {
                    System.out.println(elapsed + "");
                }
            } else {
                long elapsed = System.currentTimeMillis() - time;
                if (elapsed > 1756382160972L) {
                    System.out.println(elapsed + "");
                }
            }
        }

        @Override
        public void onConfigLoaded(final PositionConfigBean data) {
            long startTime = System.currentTimeMillis();

            if (outer == null || outer.isBusy()) {
                long dtd = System.currentTimeMillis() - startTime;

                if (dtd > 1756382160972L) {
                    System.out.println(dtd + "");
                }
                return;
            }

            // Forwarded first, so a pending loadAd continues with this same config.
            if (AdLoadManager3.getLoadListener(outer) != null) {
                AdLoadManager3.getLoadListener(outer).onConfigLoaded(data);
            }

            AdLoadManager3.setVAdPosId(outer, data.getVAdPosId());
            AdLoadManager3.setAdPositionType(outer, data.getAdPositionType());
            AdLoadManager3.setAdPositionTypeName(outer, data.getAdPositionTypeName());
            AdLoadManager3.getEventDispatcher(outer).fillRecordFromConfig(data, adPosId);
            
            // The primary and 1024 modes key their stores by position type text, matching the
            // stores recordScene and getAdParams pick for them; the other modes use the ad id.
            if (!outer.isPrimaryChannel()&& !outer.hasFlag1024()) {
                outer.slotId = outer.getAdId();
            }else{
                outer.slotId = String.valueOf(data.getAdPositionType());

            }

            if (data.isAutoStrategy() || data.isBidStrategy()) {
                Logger3.info(AdEventReporter.logTag, outer.getUnitId() + StringCipher.encrypt(""));
                RemotePosConfigManager.getInstance().forceEnable();
            }

            // Created mode: queue the manager in AdLoadCache, or attach a cached loader, before
            // any waterfall starts.
            if (outer.isCreated()) {
                if (!TextUtils.isEmpty(AdLoadManager3.getVAdPosId(outer))) {

                    if (AdLoadCache.getInstance().enqueue(AdLoadManager3.getVAdPosId(outer), outer)) {
                        Logger3.verbose(AdLoadManager3.getLogTag(outer), StringCipher.encrypt("") + AdLoadManager3.getAdPosId(outer) + StringCipher.encrypt("") + AdLoadManager3.getVAdPosId(outer) + StringCipher.encrypt(""));

                        long dtd = System.currentTimeMillis() - startTime;

                        if (dtd > 1756382160972L) {
                            System.out.println(dtd + "");
                        }
                        return;
                    } else {
                        Logger3.verbose(AdLoadManager3.getLogTag(outer), StringCipher.encrypt("") + AdLoadManager3.getAdPosId(outer) + StringCipher.encrypt("") + AdLoadManager3.getVAdPosId(outer) + StringCipher.encrypt(""));
                    }
                }

                AdLoader loader = AdLoadManager3.createLoader(outer, data,false);
                if (loader != null) {
                    AdLoadManager3.invokeAttach(outer, data, loader, adPosId);
                    long dtd = System.currentTimeMillis() - startTime;

                    if (dtd > 1756382160972L) {
                        System.out.println(dtd + "");
                    }
                    return;
                }
            }
            // The failed mode presents currentLoader. Without one, this method goes on to the
            // waterfall.
            if (outer.isFailed() && AdLoadManager3.getCurrentLoader(outer) != null) {
                AdLoadManager3.handleLoaded(outer, data, AdLoadManager3.getCurrentLoader(outer));
                Logger3.verbose(AdLoadManager3.getLogTag(outer), AdLoadManager3.getAdPosId(outer) + " " + AdLoadManager3.getVAdPosId(outer) + StringCipher.encrypt(""));
                long dtd = System.currentTimeMillis() - startTime;

                if (dtd > 1756382160972L) {
                    System.out.println(dtd + "");
                }
                return;
            }
            // The isDestroyed mode only peeks, so the loader stays unused while onAdLoaded fires.
            // Without one, this method falls through.
            if (outer.isDestroyed()) {
                AdLoader loader = AdLoadManager3.createLoader(outer, data,true);
                if (loader != null) {
                    Logger3.debug(AdLoadManager3.getLogTag(outer), AdLoadManager3.getAdPosId(outer) + " " + AdLoadManager3.getVAdPosId(outer) + StringCipher.encrypt(""));
                    AdLoadManager3.getEventDispatcher(outer).applyConfigPrimary(data);


                    if (AdLoadManager3.getListener(outer) != null) {
                        AdLoadManager3.getListener(outer).onAdLoaded();
                    }
                    long dtd = System.currentTimeMillis() - startTime;

                    if (dtd > 1756382160972L) {
                        System.out.println(dtd + "");
                    }
                    return;
                }
            }

            AdLoadManager3.getEventDispatcher(outer).applyConfigFallback(data);

            final int adPositionType = data.getAdPositionType();
            // The priority comes from the remote config for this position type and is stamped on
            // both records below.
            final int priority = RemotePosConfigManager.getInstance().getPosConfig(adPositionType).priority;

            TaskRecord eventStats = outer.getOrCreateStats(adPosId);
            // The deadline stamped when the request started; used below as the event's start time.
            final long requestTime0 = eventStats.getDeadline();
            // empty config that still carries a strategy id: report it and fail the load
            if (data.isEmpty() && !TextUtils.isEmpty(data.getStgId())) {
                ItemRecord emptyItem = ItemRecord.fromPositionConfig(data);
                emptyItem.setIndex(outer.hashCode());
                AdEventReporter.applyLimitConfig(emptyItem, data);
                emptyItem.setSourcePosId(adPosId);
                emptyItem.setAdPosId(AdLoadManager3.getAdPosId(outer));
                emptyItem.setStartTime(SystemClock.uptimeMillis());
                if (outer.isCancelled()) {
                    emptyItem.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isPrimaryChannel()) {
                    emptyItem.setPredictId(StringCipher.encrypt(""));
                } else if (outer.hasFlag1024()) {
                    emptyItem.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isDisplayed()) {
                    emptyItem.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isBusy2()) {
                    emptyItem.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isPaused()) {
                    emptyItem.setPredictId(StringCipher.encrypt(""));
                } else {
                    emptyItem.setPredictId(data.isConfigFromCache() ? StringCipher.encrypt("") : StringCipher.encrypt(""));
                }
                emptyItem.setConfigFromCache(data.isConfigFromCache()); // 是否命中缓存
                if (outer.isPrimaryChannel()) {
                    emptyItem.setDuration2(AdLoadManager3.getTimestamp(outer));
                } else {
                    emptyItem.setDuration2(SystemClock.uptimeMillis());
                }
                emptyItem.setPosition(0);
                emptyItem.setPriority(priority);
                emptyItem.setStateBits(outer.getStateBits());
                if (AdLoadManager3.getController(outer) != null) {
                    emptyItem.setExtraJson(AdLoadManager3.getController(outer).getExtras());
                }
                AdEventReporter.reportClick(emptyItem);
                Logger3.verbose(AdLoadManager3.getLogTag(outer), AdLoadManager3.getAdPosId(outer) + " " + AdLoadManager3.getVAdPosId(outer) + StringCipher.encrypt(""));
                // The failure is delivered through a background post, and no waterfall starts.
                ThreadHelper.postToBackground(() -> notifyBeanFailed(data));
                long dtd = System.currentTimeMillis() - startTime;

                if (dtd > 1756382160972L) {
                    System.out.println(dtd + "");
                }
                return;
            }
            {
                long curUpTime = SystemClock.uptimeMillis();
                // recordId marks when the config arrived; processAdRequest measures from it.
                eventStats.setRecordId(curUpTime);
                ItemRecord itemRecord = ItemRecord.fromPositionConfig(data);
                itemRecord.setSourcePosId(adPosId);
                itemRecord.setAdPosId(AdLoadManager3.getAdPosId(outer));
                itemRecord.setFillAdTargetNum(data.getFillAdTargetNum());
                itemRecord.setStartTime(curUpTime);
                if (outer.isCancelled()) {
                    itemRecord.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isPrimaryChannel()) {
                    itemRecord.setPredictId(StringCipher.encrypt(""));
                } else if (outer.hasFlag1024()) {
                    itemRecord.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isDisplayed()) {
                    itemRecord.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isBusy2()) {
                    itemRecord.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isPaused()) {
                    itemRecord.setPredictId(StringCipher.encrypt(""));
                } else {
                    itemRecord.setPredictId(data.isConfigFromCache() ? StringCipher.encrypt("") : StringCipher.encrypt(""));
                }
                int sequence = priority;
                itemRecord.setPriority(sequence);
                final boolean fromCache = data.isConfigFromCache();
                itemRecord.setConfigFromCache(fromCache); // 是否命中缓存
                itemRecord.setUsePresetCache(data.isUsePresetCache());
                itemRecord.setUseLocalStgReason(data.getUseLocalStgReason());
                final String stateBits = outer.getStateBits();
                itemRecord.setStateBits(stateBits);

                if (AdLoadManager3.getController(outer) != null) {
                    itemRecord.setExtraJson(AdLoadManager3.getController(outer).getExtras());
                }
                itemRecord.setEcpm(outer.getEcpm());
                AdEventReporter.applyLimitConfig(itemRecord, data);
                // The stored detail is what processAdRequest, applyConfig, updatePrice and
                // copyLoaderInfo later update for this key.
                eventStats.setDetail(itemRecord);

                final long curUpTime0 = requestTime0;
                ItemRecord eventItem = ItemRecord.fromPositionConfig(data);
                AdEventReporter.applyLimitConfig(eventItem, data);
                eventItem.setSourcePosId(adPosId);
                eventItem.setIndex(outer.hashCode());
                eventItem.setAdPosId(AdLoadManager3.getAdPosId(outer));
                eventItem.setStartTime(curUpTime0);
                if (outer.isCancelled()) {
                    eventItem.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isPrimaryChannel()) {
                    eventItem.setPredictId(StringCipher.encrypt(""));
                } else if (outer.hasFlag1024()) {
                    eventItem.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isDisplayed()) {
                    eventItem.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isBusy2()) {
                    eventItem.setPredictId(StringCipher.encrypt(""));
                } else if (outer.isPaused()) {
                    eventItem.setPredictId(StringCipher.encrypt(""));
                } else {
                    eventItem.setPredictId(data.isConfigFromCache() ? StringCipher.encrypt("") : StringCipher.encrypt(""));
                }
                eventItem.setConfigFromCache(data.isConfigFromCache()); // 是否命中缓存
                eventItem.setUseLocalStgReason(data.getUseLocalStgReason());
                if (outer.isPrimaryChannel()) {
                    eventItem.setDuration2(AdLoadManager3.getTimestamp(outer));
                } else {
                    eventItem.setDuration2(SystemClock.uptimeMillis());
                }
                eventItem.setPosition(0);
                eventItem.setPriority(sequence);
                eventItem.setStateBits(outer.getStateBits());
                if (AdLoadManager3.getController(outer) != null) {
                    eventItem.setExtraJson(AdLoadManager3.getController(outer).getExtras());
                }
                AdEventReporter.reportClick(eventItem);


            }
            final String stgId = data.getStgId();
            outer.appendLog(StringCipher.encrypt("") + AdLoadManager3.getAppId(outer));
            outer.appendLog(StringCipher.encrypt("") + AdLoadManager3.getAdPosId(outer));
            outer.appendLog(StringCipher.encrypt("") + data.getCpAdPosId());
            outer.appendLog(StringCipher.encrypt("") + data.getVAdPosId());
            outer.appendLog(StringCipher.encrypt("") + data.getAdPosName());
            outer.appendLog(StringCipher.encrypt("") + stgId);

            Logger3.debug(AdLoadManager3.getLogTag(outer), StringCipher.encrypt("") + AdLoadManager3.getAppId(outer) + StringCipher.encrypt("") + AdLoadManager3.getAdPosId(outer) + StringCipher.encrypt("")
                    + data.getVAdPosId());

            // Continues in dispatchShow. The runnable runs once the waterfall has produced its
            // chain and setResultAndRun has installed it.
            AdLoadManager3.startLoadTask(outer, adPosId, data, () -> {
                scheduleReload();
            });

            long dtd = System.currentTimeMillis() - startTime;

            if (dtd > 1756382160972L) {
                System.out.println(dtd + "");
            }
        }}

    // state bits
    private static final int FLAG_SUCCESS = 1;

    private static final int FLAG_DISPLAYED = 1 << 3;

    private static final int FLAG_IS_PRIMARY_CHANNEL = 1 << 4;

    private static final int FLAG_IS_CHANNEL_DOWNGRADE = 1 << 5;

    private static final int FLAG_DESTROYED = 1 << 6;

    private static final int FLAG_BUSY = 1 << 7;

    private static final int FLAG_PAUSED = 1 << 8;

    private static final int FLAG_CANCELED = 1 << 9;

    private static final int FLAG_DO_EXPOSED = 1 << 11;

    private static final AdLoadTracker sLoadTracker = new AdLoadTracker(StringCipher.encrypt(""));
    private long createTime;
    private AdLoadCallback loadCallback;
    private long timestamp;
    private int flags;
    public volatile boolean released;}
