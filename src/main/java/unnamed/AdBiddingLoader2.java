package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Collects bid prices, waits for the bid result and then drives the ad loading
 * of the strategy it is bound to.
 */
public class AdBiddingLoader2 implements AdRequest3 {

    /** The ad strategy data holder and state coordinator. */
    private final AbstractAdStrategy session;

    /** Atomic flag to ensure the ready listener is only registered once. */
    private final AtomicBoolean started;

    /** Log tag taken from the strategy. */
    private final String logTag;

    /** Pre-fetched log prefix from the strategy session. */
    private final String logPrefix;

    /** Constructor, binds to a specific ad strategy session. */
    public AdBiddingLoader2(AbstractAdStrategy strategy) {
        this.session = strategy;
        this.started = new AtomicBoolean(false); // Initialize the atomic flag.
        // Cache strategy attributes used for logging.
        this.logTag = strategy.tag;
        this.logPrefix = strategy.logPrefix;
    }

    //======================================================================================
    // Phase 1: Collect Bid Prices
    //======================================================================================

    /**
     * Collects the highest price for each key found in the loader chain.
     * @return A map from the loader's key to its highest price.
     */
    private Map<String, Double> collectPrices() {
        long startTime = System.currentTimeMillis();
        Map<String, Double> prices = new HashMap<>();

        // Traverse the entire loader linked list.
        AdLoader loader = session.head;
        while (loader != null) {
            // Only loaders in one of these two states are taken into account.
            if (loader.isLoadSucceeded() || loader.isLoading()) {
                String key = loader.getAdSource().getSourceType();

                // Use the loader's own price for bidding ads or when a bid price is set,
                // otherwise use -1.
                double price = (loader.isBidding() || loader.bidPriceSet) ?
                        loader.getEcpm() : -1;

                // For each key, only keep its highest bid price found.
                if (!prices.containsKey(key)) {
                    prices.put(key, price);
                } else {
                    Double current = prices.get(key);
                    if (price > (current != null ? current : -1.0)) {
                        prices.put(key, price);
                    }
                }
            }
            loader = loader.getNextLoader();
        }

        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382160884L)
            System.out.println(cost+"");
        return prices;
    }


    //======================================================================================
    // Phase 2: Handle Bid Results
    //======================================================================================


    private void reportResult(boolean grabbed) {
        long startTime = System.currentTimeMillis();
        if (session.getAdSlot() != null) {
            session.getAdSlot().setNeedRefresh(session.unitId, grabbed);
        }
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382160884L)
            System.out.println(cost+"");
    }

    /**
     * Callback triggered when bid results are notified.
     * @param prices The price map collected in the first phase.
     * @param grabbed The delivered result flag.
     */
    private void onAdsReady(Map<String, Double> prices, Boolean grabbed) {
        long startTime = System.currentTimeMillis();
        Logger3.info(logTag, logPrefix + StringCipher.encrypt(""));

        // Subsequent operations are dispatched to a background thread.
        ThreadHelper.postToBackground(() -> doLoad(prices));
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382160884L)
            System.out.println(cost+"");
    }

    /**
     * Executes the steps after the bid result is known.
     * This code runs on a background thread.
     * @param prices The price map from the collection phase.
     */
    private void doLoad(Map<String, Double> prices) {
        long startTime = System.currentTimeMillis();
        // Report the result to the slot.
        reportResult(VariantSelector.hasSection(session.bidTimeout, session.bidToken, session.getSlotType()));

        session.resolveBids(prices, this.session.parentChain);

        new AdLoadManager3.TimedAdFacade(session.adSlot).cancelLoad();

        // Post the result delivery to the main thread.
        ThreadHelper.postToMainThread(this::dispatchResult);
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382160884L)
            System.out.println(cost+"");
    }


    //======================================================================================
    // Workflow Control
    //======================================================================================

    /**
     * Marks the strategy for a restart when no load chain exists; loads at once and returns
     * false when the strategy is empty.
     */
    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        if (session.parentChain == null) {
            session.configLoaded = true;
            session.noFirstLoader = true;
        } else {
            Logger3.debug(logTag, logPrefix + StringCipher.encrypt(""));
        }

        if(session.isEmpty()) {
            Logger3.info(logTag, logPrefix + StringCipher.encrypt(""));
            release();
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1756382160884L)
                System.out.println(cost+"");
            return false;
        }
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382160884L)
            System.out.println(cost+"");
        return true;
    }

    /**
     * Delivers the result by starting the load chain, or falls back to the strategy itself.
     */
    @Override
    public void dispatchResult() {
        long startTime = System.currentTimeMillis();
        if (session.parentChain != null) {
            session.parentChain.load();
        } else {
            // Fallback in case chain is not set up.
            Logger3.info(logTag, logPrefix + StringCipher.encrypt(""));
            session.hasAdded = false;
            if (session.enabled) {
                session.scheduleLogState();
            } else {
                session.scheduleResolve();
            }
        }
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382160884L)
            System.out.println(cost+"");
    }

    @Override
    public Runnable getLoadTask() {
        long startTime = System.currentTimeMillis();
        Runnable loadTask = () -> runLoadTask();
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382160884L)
            System.out.println(cost+"");
        return loadTask;
    }

    /**
     * Marks bidding as done and starts the bid collection.
     */
    private void runLoadTask() {
        long startTime = System.currentTimeMillis();
        session.loading = true;
        Logger3.info(logTag, logPrefix + StringCipher.encrypt(""));

        // Start bidding collection.
        release();

        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382160884L)
            System.out.println(cost+"");
    }

    @Override
    public void stopWaiting() {
        long startTime = System.currentTimeMillis();
        session.hasAdded = session.getLoader() != null;
        if (!session.hasAdded) {
            session.clear(true);
        }
        session.scheduleLogState();
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382160884L)
            System.out.println(cost+"");
    }

    @Override
    public void requestMore() {
        long startTime = System.currentTimeMillis();
        if (!session.externalFlag) {
            session.externalFlag = true; // Mark as scheduled to prevent re-entry.
            Logger3.debug(logTag, logPrefix + StringCipher.encrypt(""));
            release();
        }
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382160884L)
            System.out.println(cost+"");
    }

    /**
     * Collects the prices and waits for the bid result.
     */
    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        // 1. Get the map of prices collected from the loader chain.
        Map<String, Double> prices = collectPrices();


        // 2. Ensure the result callback is only registered once.
        if (!started.compareAndSet(false, true)) {
            long cost = System.currentTimeMillis() - startTime;
            if(cost > 1756382160884L)
                System.out.println(cost+"");
            return;
        }

        // 3. Prepare the callback to be executed once the bid result is ready.
        ResultCallback<Boolean> resultCallback = (grabbed) -> onAdsReady(prices, grabbed);
        // Delivers the result only once.
        OnceResultCallback<Boolean> onceCallback = new OnceResultCallback<>(resultCallback);
        // Falls back to false after 60 when no result arrives.
        DelayedCallback<Boolean> delayedCallback = new DelayedCallback<>(onceCallback, 60, false);

        // 4. Deliver the result at once, or wait until it is available.
        if (AdCacheManager5.isSwitchOn()) {
            delayedCallback.onResult(true);
        } else {
            // Set a cleanup task to remove the listener once it's used.
            delayedCallback.setAfterResult(() -> {
                long startTime1 = System.currentTimeMillis();
                AdStrategyManager.getInstance().removeReadyListener(delayedCallback);
                long cost = System.currentTimeMillis() - startTime1;
                if(cost > 1756382160884L)
                    System.out.println(cost+"");
            });
            // Register the listener globally.
            AdStrategyManager.getInstance().whenReady(delayedCallback);
        }
        long cost = System.currentTimeMillis() - startTime;
        if(cost > 1756382160884L)
            System.out.println(cost+"");
    }
}
