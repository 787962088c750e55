package unnamed;

import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

public abstract class BasePositionAd extends AdPositionBase {

    public final PositionConfigBean positionConfig;
    public final String logTag = StringCipher.encrypt("") + tagSuffix;
    public VariantSelector.Variant cachedResult;

    public BasePositionAd(Snapshot environment, PositionConfigBean config) {
        super(environment, config);
        this.sourceTag = StringCipher.encrypt("");
        this.positionConfig = config;
        sourceRegistry.register(sourceTag);
        this.platformLoader = new EcpmPositionLoader(
                this, config, environment, getPlatformConfigs());
    }

    @Override
    public void onFinish() {

        long startTime = System.currentTimeMillis();

        if (getListener() != null) {
            getListener().notifyFinish(positionKey, cachedResult);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean checkAndLoad() {

        long startTime = System.currentTimeMillis();

        if (tryLoadAd()) {

            cachedResult = VariantSelector.Variant.create(
                    variantValue, 0.0, 0.0, StringCipher.encrypt(""));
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
    public boolean isAllFailed() {

        long startTime = System.currentTimeMillis();

        if (sourceResults == null || sourceResults.size() == 0) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160851L) {
                System.out.println(elapsed + "");
            }
            return true;
        }
        boolean hasSuccess = false;
        for (VariantSelector.Variant variant : sourceResults.values()) {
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
    public void onClose() {

        long startTime = System.currentTimeMillis();
        super.onClose();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void onDestroyAd() {

        long startTime = System.currentTimeMillis();
        super.onDestroyAd();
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

        dispatchStatus(
                VariantSelector.select(variantName, variantValue, getPolicySpec()));
        applyWeights(createPlatformWeights(), this);
        loaded = true;

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
    }

    private void dispatchStatus(boolean enabled) {

        long startTime = System.currentTimeMillis();

        if (getListener() != null) {
            getListener().notifyStatus(positionKey, enabled);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
    }

    public boolean tryLoadAd() {

        long startTime = System.currentTimeMillis();

        if (isInProgress() || loadState != 1 || loaded) {

            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160851L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        Logger3.debug(tag,
                loadStartMessage
                        + StringCipher.encrypt(""));

        ResultCallback<Boolean> callback = success -> handleLoadResult(success);

        Catalog sourceInfo = AdCacheManager5.getSourceInfo();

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
        DelayedCallback timeoutCallback = new DelayedCallback(
                new OnceResultCallback(completeCallback),
                60, Boolean.FALSE);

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
        return true;
    }

    private void notifyResult(ResultCallback callback, Boolean success) {

        long startTime = System.currentTimeMillis();
        callback.onResult(success);
        onClose();

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160851L) {
            System.out.println(elapsed + "");
        }
    }
}
