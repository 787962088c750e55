package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import com.yao.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoadManager3 {

    private static final int FLAG_1 = 0x01;

    private static final int FLAG_2 = 0x02;

    private static final int FLAG_CACHED = 0x04;

    private static final int FLAG_8 = 0x08;

    private static final int FLAG_32 = 0x20;

    @Deprecated
    public static final String TAG = StringCipher.encrypt("");

    public static long TIMEOUT_MILLIS = 5000L;

    private final Handler mainHandler;
    private int stateFlags = 0;

    private final String adPositionId;
    private final AdPositionController adCacheManager;

    private int retryCount;
    private String logTag;
    private AdLoader currentLoader;
    private AdLoader fallbackLoader = null;

    private BottomAdItemHolder adListener2;

    private AdLoadChain callback;
    private AdStrategy ecpmSource;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private AdCallback2 loadListener;
    private boolean loading;
    private boolean loaded;
    public String currentSlotId;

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
                    loadWithConfig(AdLoadManager3.this, activity, mode, config);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1756382160971L) {
                        System.out.println(l+"");
                    }
                }
            };
            if (loading) {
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

    public synchronized void processAdRequest(String slotId) {
        long currentTimeMillis = System.currentTimeMillis();
        TaskRecord smartHolder = getOrCreateStats(slotId);
        boolean showed = smartHolder.getActive();
        int requireUniqueMearc = smartHolder.getLevel();
        int rackCount = smartHolder.getSize();
        int numberUnit = smartHolder.getPriority();
        String numberUnit2 = smartHolder.getLabel();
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
            long fallbackFlag = SystemClock.uptimeMillis();

            // 同一广告位的 fallbackLoader 进度更高时改用它
            if (fallbackLoader != null && fallbackLoader.getSlotId().equals(slotId)
                    && (loader == null || loader.getProgress() < fallbackLoader.getProgress())) {
                loader = fallbackLoader;
                Logger3.debug(StringCipher.encrypt("") + adPositionId,
                        StringCipher.encrypt("") + loader.getUnitId());
            }
            if (loader != null) {
                ItemRecord detail;
                if (loader.isStale() && !loader.getSlotId().equals(slotId)) {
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
                    detail = loader.getRecord();
                    detail.setCaption2(loader.getUnitId());
                    if (isCancelled()) {
                        detail.setFooter(loader.getUnitId());
                        detail.setCaption3(loader.getSourceInfo().getSourceType());
                        detail.setProgress(loader.getProgress());
                        detail.setAuthor(loader.getRecord().getStgNameRaw());
                        detail.setDuration(loader.getFinishTime() - ecpmSource.getStartTime());
                    }
                }
                Logger3.debug(StringCipher.encrypt("") + adPositionId,
                        StringCipher.encrypt("") + detail.getDisplayName() + StringCipher.encrypt("")
                                + detail.getStatus() + StringCipher.encrypt("")
                                + detail.getConfidence());
                setAdState(detail, getStats());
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

                ReportManager.reportTiming(detail, timeout3, fallbackFlag, actualRequestTimeout2);

                smartHolder.setActive(true);
                if (smartHolder.getVisible()) {
                    smartHolder.setVisible(false);
                    adCacheManager.onNodeResult(callback);
                }
                ItemRecord source3 = loader.getRecord();
                BidCache.getInstance()
                        .recordBid(true, source3.getSource(), loader.getSourceId(),
                                source3.getStatus(), loader.getUnitId(), loader.getRank(),
                                source3.getResolvedValue(), source3.getCaption3(), false, System.currentTimeMillis());
            } else {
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
                ReportManager.reportTiming(scriptOptions, timeMillis, fallbackFlag, scriptOptions.getRemainingTime());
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
        updateSlot(currentSlotId);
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

    public void setAdListener(BottomAdItemHolder listener) {
        long currentTimeMillis = System.currentTimeMillis();
        resetFlags();
        adListener2 = listener;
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

    public StatusRecord getStats() {
        long currentTimeMillis = System.currentTimeMillis();
        StatusRecord smartHolder = adCacheManager.getRecord();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1756382160974L) {
            System.out.println(l+"");
        }
        return smartHolder;
    }

    public void loadInBackground() {
        long currentTimeMillis = System.currentTimeMillis();
        ThreadHelper.runOrPostOnMain(() -> runLoad(), false);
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

}
