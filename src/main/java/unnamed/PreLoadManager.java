/*
 * Drives ad preloading from a fetched preload config and keeps the same position from being loaded
 * twice. requestPreLoad fetches a PreLoadBean, stores it, and handlePreLoad starts up to queueSize
 * position loads. Each load's callback frees its key, starts the next queued position and, once
 * nothing is waiting in auto-push mode, triggers a one-time cache refresh. preloadWithCheck loads
 * a single slot chain after config checks and uses the same pending-key set, so a key already
 * pending through either path is skipped. Atomic flags make the fetch, the cache refresh and the
 * push start one-shot, with the fetch retryable after a failure.
 */
package unnamed;

import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.data.PreLoadBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PreLoadManager {

    private static final String TAG = StringCipher.encrypt("");
    /**
     * Keys of loads in flight: vAdPosId or adPosId from loadOneAd, adUnitKey from
     * preloadWithCheck. A key leaves only through a load's loaded or failed callback, so a load
     * that reports neither keeps its key blocked.
     */
    private final Set<String> pendingPosIds = new HashSet<>();
    /**
     * Config entries whose load has started and not yet reported; tryPreload refreshes the cache
     * only once this is empty. Copy-on-write lets size and toString run while callbacks remove
     * entries.
     */
    private final List<PreLoadBean.AdConfigBean> waitingList = new CopyOnWriteArrayList<>();
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Set by startLoadingCache and not cleared anywhere here, so the cache refresh runs at most
     * once per instance.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Claimed by requestPreLoad; only onFail clears it, so after a successful fetch later requests
     * just log.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    private final AtomicBoolean pushStarted = new AtomicBoolean(false);
    /**
     * Limit on concurrent config-driven loads and the count passed to the cache refresh; replaced
     * by the bean's adLoadQueueSize once handlePreLoad passes its init check.
     */
    private int queueSize = 3;
    /**
     * Its positionList is the same list handlePreLoad consumes, so it shrinks as entries are
     * started or skipped.
     */
    private PreLoadBean preLoadBean;

    public static PreLoadManager getInstance() {
        return InstanceHolder.get();
    }

    public boolean isRequesting() {
        return requesting.get();
    }

    public void requestPreLoad(boolean autoPush) {
        // compareAndSet lets only one fetch run at a time; concurrent callers fall through to the
        // warning.
        if (requesting.compareAndSet(false, true)) {
            AdLogReporter.logPing();
            AdConfigManager.getInstance(SdkFacade.getApplication())
                .fetchPreLoad(new LoadCallback2<PreLoadBean>() {
                    @Override
                    public void onSuccess(PreLoadBean data) {
                        this.onBeanLoaded(data);
                    }

                    @Override
                    public void onFail(String message) {
                        // Clearing the flag here is what lets a later requestPreLoad retry.
                        requesting.set(false);
                    }

                    public void onBeanLoaded(PreLoadBean bean) {
                        // The bean is stored before handlePreLoad's init check, so getVAdPosId can
                        // answer even when loading is skipped.
                        storeBean(PreLoadManager.this, bean);

                        handlePreLoad(bean, autoPush);
                    }
                });
        } else {
            Logger3.warn(TAG, StringCipher.encrypt(""));
        }
    }

    private static PreLoadBean storeBean(final PreLoadManager self, final PreLoadBean bean) {
        self.preLoadBean = bean;
        return bean;
    }

    private void handlePreLoad(PreLoadBean bean, boolean autoPush) {
        if (!SdkFacade.isInitialized()) {
            Logger3.warn((String) null, StringCipher.encrypt(""));
            return;
        }

        queueSize = bean.adLoadQueueSize;
        Logger3.infoAtLevel(TAG, StringCipher.encrypt("") + queueSize, 2);

        List<PreLoadBean.AdConfigBean> positionList = bean.positionList;
        if (Logger3.isEnabled()) {
            Logger3.info(TAG, StringCipher.encrypt("") + positionList);
        }
        if (positionList != null && !positionList.isEmpty()) {
            // Each pass starts at most one load, because loadOneAd skips cached or pending heads
            // by moving on to the next. Example with queueSize 2 and list [A cached, B, C, D]:
            // pass one drops A and starts B, pass two starts C, and D waits until B or C reports
            // and loadFirst picks it up.
            int loadCount = Math.min(positionList.size(), queueSize);
            for (int i = 0; i < loadCount; i++) {
                // Skipped entries can empty the list before loadCount passes are used.
                if (positionList.isEmpty()) {
                    break;
                }
                PreLoadBean.AdConfigBean first = positionList.get(0);
                loadOneAd(positionList, first, autoPush);
            }
        } else {
            Logger3.info(TAG, StringCipher.encrypt(""));
            // With no positions, the cache refresh can start at once in auto-push mode if nothing
            // is waiting.
            tryPreload(autoPush);
        }
    }

    /**
     * Takes the head entry and removes it from positionList in every branch; it either drops the
     * entry and moves to the next head, or starts its load and keeps it in waitingList until a
     * callback fires.
     */
    private void loadOneAd(List<PreLoadBean.AdConfigBean> positionList, PreLoadBean.AdConfigBean first, boolean autoPush) {
        final String adPosId = first.adPosId;
        final String vAdPosId = first.vAdPosId;
        // A non-empty vAdPosId is the dedupe key; with adPosId "a" and vAdPosId "v" the key is
        // "v", and with an empty vAdPosId it is "a".
        final String pendingKey = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;
        // Positions whose key is already in the cache config are dropped without loading.
        if (CacheManager.getConfig().containsKey(pendingKey)) {
            Logger3.info(TAG, StringCipher.encrypt("") + adPosId + StringCipher.encrypt("") + vAdPosId);
            positionList.remove(first);
            loadFirst(positionList, autoPush);
            return;
        }

        // Already pending through either path, so dropped rather than loaded twice.
        if (isPendingPosId(pendingKey)) {
            Logger3.info(TAG, StringCipher.encrypt("") + adPosId + StringCipher.encrypt("") + vAdPosId);
            positionList.remove(first);
            loadFirst(positionList, autoPush);
            return;
        }
        // Reserved before the controller is built, so a later check for the same key sees it.
        addPendingPosId(pendingKey);

        NamedValue unit = new NamedValue(adPosId);
        AdLoadManager3 adController = new AdLoadManager3(SdkFacade.getApplication(), unit, new AdViewState(), new NoopAdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Frees the key and the waiting slot, then refills from the same list so running
                // loads stay near queueSize, and checks whether the refresh can start.
                removePendingPosId(pendingKey);
                waitingList.remove(first);
                Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + adPosId + StringCipher.encrypt("") + vAdPosId);
                Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + waitingList.size() + StringCipher.encrypt("") + waitingList.toString());
                loadFirst(positionList, autoPush);
                tryPreload(autoPush);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                super.onAdFailed(errorMsg);
                // Failure is handled the same as success, so one failing position does not stall
                // the rest of the list.
                removePendingPosId(pendingKey);
                waitingList.remove(first);
                Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + adPosId + StringCipher.encrypt("") + vAdPosId);
                Logger3.info(StringCipher.encrypt(""), StringCipher.encrypt("") + waitingList.size() + StringCipher.encrypt("") + waitingList.toString());
                loadFirst(positionList, autoPush);
                tryPreload(autoPush);
            }
        });
        // The entry moves to waitingList before reset2 or reset3 is called, so a callback finds it
        // there to remove.
        positionList.remove(first);
        waitingList.add(first);
        // reset2 is used for entries with a vAdPosId, reset3 for entries with only an adPosId.
        if (!TextUtils.isEmpty(vAdPosId)) {
            adController.reset2();
        } else {
            adController.reset3();
        }
        Logger3.info(TAG, StringCipher.encrypt("") + adPosId + StringCipher.encrypt("") + vAdPosId);
        Logger3.info(TAG, StringCipher.encrypt("") + waitingList.size() + StringCipher.encrypt("") + waitingList.toString());
    }

    private void loadFirst(List<PreLoadBean.AdConfigBean> positionList, boolean autoPush) {
        // An empty list ends the chain of follow-up loads.
        if (!positionList.isEmpty()) {
            loadOneAd(positionList, positionList.get(0), autoPush);
        }
    }

    private void tryPreload(boolean autoPush) {
        // Only auto-push with nothing waiting starts the cache refresh; the other two branches
        // only log.
        if (autoPush && waitingList.isEmpty()) {
            startLoadingCache();
        } else if (!autoPush) {
            Logger3.debug(TAG, StringCipher.encrypt(""));
        } else {
            Logger3.debug(TAG, StringCipher.encrypt(""));
        }
    }

    public void startLoading() {
        startLoadingCache();
    }

    private void startLoadingCache() {
        // Only the first caller reaches refresh; queueSize is still the default 3 if no bean has
        // been handled.
        if (loading.compareAndSet(false, true)) {
            Logger3.info(TAG, StringCipher.encrypt(""));
            AdPreloadManager.getInstance().refresh(queueSize);
        }
    }

    public void preloadForced() {
        requestPreLoad(true);
    }

    public void preload(AdLoadChain chain) {
        preloadWithCheck(chain, true);
    }

    /**
     * Builds an AdStrategy from a matching loader and sets it as request info on a copy of the
     * slot. It returns early when the slot or its position config is missing, the config rejects
     * auto-bidding, or no loader is found.
     */
    public void preloadAutoBidding(AdLoadManager3 adSlot) {
        // 1. Check the slot parameters.
        if (adSlot == null) {
            return;
        }

        // 2. Check the position config.
        String unitId = adSlot.getUnitId();
        PositionConfigBean configBean = AdCacheManager5.findPositionConfig(unitId);
        if (configBean == null) {
            return;
        }
        if (!configBean.isCacheNotEmptyAutoBidding()) {
            Logger3.debug(TAG, StringCipher.encrypt(""));
            return;
        }

        // 3. Get the auto-bidding AdLoader.
        AdLoader loader = CacheManager.getFactory()
                .findLoader(
                        adSlot.getRetryCount(),
                        adSlot.getUnitId(),
                        adSlot.getVAdPosId(),
                        false);
        if (loader == null) {
            // Fall back to a loader from the pool.
            loader = CacheManager.getConfig().createLoader(adSlot.getAdId());
        }
        if (loader == null) {
            Logger3.debug(TAG, StringCipher.encrypt(""));
            return;
        }
        String adSourceName = StringCipher.encrypt(loader.isBidding() ? "" : "");
        Logger3.info(StringCipher.encrypt("") + unitId,
                StringCipher.encrypt("") + adSourceName + StringCipher.encrypt("") + loader.getAdSource().getSourceType() + StringCipher.encrypt("") + loader.getEcpm() + StringCipher.encrypt("") + loader.getUnitId());
        AdLoadManager3 adSlot2 = AdLoadManager3.copy(adSlot);
        AdStrategy strategy = new AdStrategy();
        // Price, source type, slot id, app id and cache flag all come from the chosen loader.
        strategy.setPrice(loader.getEcpm());
        strategy.setSourceId(loader.getAdSource().getSourceType());
        strategy.setSlotId(loader.getUnitId());
        strategy.setAppId(loader.getAdSource().getAppId());
        strategy.setCached(loader.isCached());
        adSlot2.setRequestInfo(strategy);
    }

    /**
     * Check whether the ad pool needs loading, and determine whether to load ads based on the result of the judgment.
     *
     * @param chain Ad slot preload chain.
     * @param autoPush Whether it's the {@code AutoPush} scenario.
     */

    public void preloadWithCheck(AdLoadChain chain, boolean autoPush) {
        // 1. Check the slot parameters.
        if (chain == null) {
            Logger3.warn(TAG, StringCipher.encrypt(""));
            return;
        }

        final String adUnitKey = chain.adUnitKey;
        final String adUnitId = chain.getAdType();

        // 2. Check whether the ad slot meets the loading conditions.
        if (autoPush) {
            Logger3.infoAtLevel(StringCipher.encrypt("") + adUnitKey, chain.logPrefix + StringCipher.encrypt(""), 2);
            PositionConfigBean configBean = AdCacheManager5.findPositionConfig(adUnitId);
            // A missing config only logs and loading still goes ahead, unlike the two checks
            // below, which return.
            if (configBean == null) {
                Logger3.info(StringCipher.encrypt("") + adUnitKey, chain.logPrefix + StringCipher.encrypt(""));
            } else {
                if (!configBean.isCacheEmptyAutoPush()) {
                    Logger3.info(StringCipher.encrypt("") + adUnitKey, chain.logPrefix + StringCipher.encrypt(""));
                    return;
                } else {
                    if (!chain.isChainValid()) {
                        Logger3.info(StringCipher.encrypt("") + adUnitKey, chain.logPrefix + StringCipher.encrypt(""));
                        return;
                    }
                }
            }
        } else {
            // Non-auto-push calls skip all config and chain checks.
            Logger3.info(StringCipher.encrypt("") + adUnitKey, chain.logPrefix + StringCipher.encrypt(""));
        }

        // 3. Check whether the current ad slot is already loading.
        if (isPendingPosId(adUnitKey)) {
            Logger3.info(StringCipher.encrypt("") + adUnitKey, chain.logPrefix + StringCipher.encrypt(""));
            return;
        }

        // 3-2. Add to the preloading slot.
        addPendingPosId(adUnitKey);
        Logger3.info(StringCipher.encrypt("") + adUnitKey, chain.logPrefix + StringCipher.encrypt(""));

        // 4. Copy the ad slot and load it.
        AdLoadManager3 slot2 = chain.getAdSlot();
        AdLoadManager3 adSlot2 = AdLoadManager3.copy(slot2);
        // The listener is set on the copy, not on the chain's own slot.
        adSlot2.setAdListener(new NoopAdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                // Either outcome frees the key so the next preload of this unit can run.
                removePendingPosId(adUnitKey);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                super.onAdFailed(errorMsg);

                removePendingPosId(adUnitKey);
            }
        });
        if (slot2.isFailed()) {
            if (autoPush) {
                adSlot2.clearState();
            } else {
                adSlot2.setLoadingFlag();
            }
        } else {
            if (autoPush) {
                adSlot2.setFinishedFlags();
            } else {
                adSlot2.resetForRequest();
            }
        }

    }

    public void startPush() {
        // Only the first call loads the bottom ad pool.
        if (pushStarted.compareAndSet(false, true)) {
            Logger3.info(TAG, StringCipher.encrypt(""));
            BottomAdPoolManager.getInstance().loadAds();
        }
    }

    public String getVAdPosId(String adPosId) {
        // Returns the vAdPosId of the first entry whose adPosId matches, or null when there is no
        // bean, no positions, an empty id or no match. Entries already started or skipped have
        // been removed from the list and are not found.
        if (preLoadBean == null || preLoadBean.positionList == null || preLoadBean.positionList.isEmpty()) {
            return null;
        }
        if (TextUtils.isEmpty(adPosId)) {
            return null;
        }
        for (PreLoadBean.AdConfigBean adConfigBean : preLoadBean.positionList) {
            if (adPosId.equals(adConfigBean.adPosId)) {
                return adConfigBean.vAdPosId;
            }
        }
        return null;
    }

    public boolean isLoading() {
        return loading.get();
    }

    private void addPendingPosId(String vAdPosId) {
        // Writes take the exclusive lock because HashSet is not thread-safe; lookups share the
        // read lock.
        lock.writeLock().lock();
        try {
            pendingPosIds.add(vAdPosId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removePendingPosId(String vAdPosId) {
        lock.writeLock().lock();
        try {
            pendingPosIds.remove(vAdPosId);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private boolean isPendingPosId(String vAdPosId) {
        try {
            lock.readLock().lock();
            return pendingPosIds.contains(vAdPosId);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * Holder idiom: INSTANCE is created when this class is first initialized through get(), and
     * JVM class initialization makes that happen once.
     */
    public static class InstanceHolder {

        private static final PreLoadManager INSTANCE = new PreLoadManager();

        private InstanceHolder() {
            // Empty.
        }

        public static PreLoadManager get() {
            return INSTANCE;
        }
    }
}
