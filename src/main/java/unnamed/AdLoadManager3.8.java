package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.NonNull;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdLoadManager3 {
    @Deprecated
    public static final String TAG = StringCipher.encrypt("");
    private static final int FLAG_32 = 0x20;
    private static final CacheStore DEFAULT_HELPER = new CacheStore();
    private final AdPositionController adCacheManager;
    public volatile boolean ready;
    private BottomAdItemHolder adListener2;
    private AdLoader currentLoader;
    private AdLoadChain callback;

    private final Handler mainHandler;

    private final String adModuleId;
    private int stateFlags = 0;
    public String slotId;
    private Context context;
    private final String adPositionId;
    private AdViewState configSnapshot;
    private String sceneId;
    private int retryCount;
    private AdRequest adConfig;

    private AdConfigInfo adStore;
    private boolean cancelled = false;
    private final AtomicBoolean loadingFlag;
    private String logTag;
    private long cacheExpireTime;
    private AdCallback2 loadListener;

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
        final AdLoadChain chain = callback;
        if (chain != null) {
            final boolean exists = chain.isNextLoader(nextLoader);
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

    public void loadWithActivity(Activity activity, int targetLoadCount) {
        
        long startTime = System.currentTimeMillis();
        loadAdWithCallback(activity, targetLoadCount, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160975L) {
            System.out.println(elapsed + "");
        }
    }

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
            this.adStore = AdLoaderPool.createGroup(slotId);
        } else if (this.hasFlag1024()) {
            this.adStore = AdLoaderPool.createRequest(slotId);
        } else {
            this.adStore = AdLoaderPool.createFromName(slotId);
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

        if (positionConfig == null) {
            positionConfig = AdCacheManager5.findPositionConfig(adPositionId);
        }
        double bidEcpmLimit = -1;
        if (positionConfig != null) {
            bidEcpmLimit = positionConfig.getBidEcpmLimit();
        }

        Logger3.info(StringCipher.encrypt(""),
                StringCipher.encrypt("") + adPositionId + StringCipher.encrypt("") +
                        loader.getIdentifier() + StringCipher.encrypt("") +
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

    public boolean hasFlag4() {
        
        long startTime = System.currentTimeMillis();
        final boolean result = hasFlag(4);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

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
        String result = String.valueOf(retryCount);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160974L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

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
            @NonNull AdRequest adParams,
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
            @NonNull AdRequest adParams,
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
        this.setAdListener(listener);
        this.adConfig = adParams;
        this.logTag = StringCipher.encrypt("") + adPositionId;
        this.loadingFlag = new AtomicBoolean(false);
        this.adCacheManager = new AdPositionController(adPositionId);
        this.ready = false;
    }
}
