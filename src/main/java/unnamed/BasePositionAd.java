/*
 * A position ad that, before its normal load, may first wait for a source catalog or the strategy
 * manager to be ready and then resolve bids once. checkAndLoad calls tryLoadAd first. When that
 * starts a deferred wait, checkAndLoad stores a zero-valued variant for the bid token and reports
 * true; otherwise it falls through to the superclass. tryLoadAd runs only while not loading, in
 * mode 1 and not yet loaded. It either calls handleLoadResult at once or registers a listener with
 * the strategy manager whose result later reaches handleLoadResult and then load().
 * handleLoadResult sets the slot's refresh flag, resolves bids with zero platform weights and sets
 * loaded. onFinish later passes cachedResult to the ad slot.
 */
package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class BasePositionAd extends AdPositionBase {

    public final PositionConfigBean positionConfig;
    public final String logTag = StringCipher.encrypt("") + tag;
    /**
     * Stays null until checkAndLoad starts a deferred wait; onFinish hands whatever is here to the
     * ad slot.
     */
    public VariantSelector.Variant cachedResult;
    /**
     * Once handleLoadResult sets this, tryLoadAd returns false at once, so no further readiness
     * wait starts.
     */
    public boolean loaded;

    public BasePositionAd(Snapshot environment, PositionConfigBean config) {
        super(environment, config);
        this.tag = StringCipher.encrypt("");
        this.positionConfig = config;
        // Built last, after tag and positionConfig are set, and given isBidMode() as it reads at
        // construction time.
        this.waterfallManager = new EcpmPositionLoader(
                this, config, environment, isBidMode());
    }

    @Override
    public void onFinish() {

        long startTime = System.currentTimeMillis();

        // Without an ad slot, finishing applies nothing.
        if (getAdSlot() != null) {
            getAdSlot().applyConfig(unitId, cachedResult);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean checkAndLoad() {

        long startTime = System.currentTimeMillis();

        // A true result means a wait is pending, and super.checkAndLoad is skipped for this call.
        if (tryLoadAd()) {

            cachedResult = VariantSelector.Variant.of(
                    bidToken, 0.0, 0.0, StringCipher.encrypt(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160851L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        boolean result = super.checkAndLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public boolean isPositionEmpty() {

        long startTime = System.currentTimeMillis();

        // A null or empty bid map counts as empty.
        if (bidResults == null || bidResults.size() == 0) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160851L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        boolean hasSuccess = false;
        // A single non-null variant makes the position non-empty: {a:null, b:v} gives false, while
        // {a:null} gives true and logs a warning.
        for (VariantSelector.Variant variant : bidResults.values()) {
            if (variant != null) {
                hasSuccess = true;
                break;
            }
        }
        boolean allFailed = !hasSuccess;
        if (allFailed) {
            Logger3.warn(tag,
                    StringCipher.encrypt(""));
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
        return allFailed;
    }

    /**
     * Maps each configured platform name to 0.0. Repeated platform names collapse into one key,
     * and a missing config gives an empty map.
     */
    private Map<String, Double> createPlatformWeights() {

        long startTime = System.currentTimeMillis();
        Map<String, Double> weights = new HashMap<>();

        if (positionConfig != null && positionConfig.getAdConfig() != null) {
            for (PositionConfigBean.PositionConfigItem item : positionConfig.getAdConfig()) {
                weights.put(item.getAdPlatform(), 0.0);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
        return weights;
    }

    @Override
    public void load() {

        long startTime = System.currentTimeMillis();
        super.load();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void destroy() {

        long startTime = System.currentTimeMillis();
        super.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public String getLogTag() {

        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    private void handleLoadResult(Boolean success) {

        long startTime = System.currentTimeMillis();

        // The refresh flag comes from VariantSelector.hasSection over the bid timeout, bid token
        // and slot type.
        dispatchStatus(
                VariantSelector.hasSection(bidTimeout, bidToken, getSlotType()));
        resolveBids(createPlatformWeights(), this);
        // Set after bid resolution so a later tryLoadAd will not repeat the readiness step.
        loaded = true;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
    }

    private void dispatchStatus(boolean enabled) {

        long startTime = System.currentTimeMillis();

        // With no ad slot, the flag is dropped.
        if (getAdSlot() != null) {
            getAdSlot().setNeedRefresh(unitId, enabled);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean tryLoadAd() {

        long startTime = System.currentTimeMillis();

        // For example, mode 2 or an already loaded instance returns false with no side effects.
        if (isLoading() || mode != 1 || loaded) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160851L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        Logger3.debug(tag,
                logPrefix
                        + StringCipher.encrypt(""));

        ResultCallback<Boolean> callback = success -> handleLoadResult(success);

        Catalog sourceInfo = AdCacheManager5.getSourceInfo();

        // Immediate path: the callback runs synchronously with true when source info exists, or
        // false when only the manager is ready. Returning false lets checkAndLoad go on to
        // super.checkAndLoad, with loaded already true.
        if (sourceInfo != null || AdStrategyManager.getInstance().isReady()) {
            callback.onResult(sourceInfo != null);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160851L) {
                System.out.println(elapsed + "");
            }
            return false;
        }

        // Wait for the strategy manager to become ready, reporting false on timeout
        ResultCallback<Boolean> completeCallback = success -> notifyResult(callback, success);
        // OnceResultCallback wraps the completion so it can deliver its result a single time,
        // whether that comes from readiness or from the DelayedCallback's Boolean.FALSE default.
        DelayedCallback timeoutCallback = new DelayedCallback(
                new OnceResultCallback(completeCallback),
                60, Boolean.FALSE);

        // After a result is delivered, the listener unregisters itself so the strategy manager
        // stops holding it.
        timeoutCallback.setAfterResult(() -> {

            long listenerStartTime = System.currentTimeMillis();

            AdStrategyManager.getInstance().removeReadyListener(timeoutCallback);

            long listenerElapsed = System.currentTimeMillis() - listenerStartTime;
            if (listenerElapsed > 1756382160851L) {
                System.out.println(listenerElapsed + "");
            }
        });

        AdStrategyManager.getInstance().whenReady(timeoutCallback);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
        // True tells checkAndLoad that the wait is pending and cachedResult should be recorded.
        return true;
    }

    /**
     * Reached only on the deferred path. It forwards the result to handleLoadResult, then calls
     * load(), which goes through this class's override to super.load.
     */
    private void notifyResult(ResultCallback callback, Boolean success) {

        long startTime = System.currentTimeMillis();
        callback.onResult(success);
        load();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
    }
}
