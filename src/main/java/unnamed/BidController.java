/*
 * Runs one bidding round for an ad session. It reads the price of each loaded or cached loader in
 * the session's chain, reports the best price to the slot, and asks AdConfigManager for a position
 * config, passing itself as the callback. A timeout task on the session's main handler turns a
 * missing reply into an error. An accepted config goes to the parent AbstractAdPosition and the
 * parent chain resumes; errors and empty sessions instead reset session flags and reschedule the
 * session's own work. release() does its work at most once per instance.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;

public class BidController implements AdRequest3, AdCallback2 {

    /**
     * Milliseconds release() waits for onConfigLoaded before onTimeout fires.
     */
    public static final int DELAY_MILLIS = 5000;

    private final AbstractAdStrategy session;
    private final AdLoadManager3 slot;
    private final String logTag;
    private String logPrefix;
    /**
     * Flipped once by release(), so the bid collection and config request happen at most once,
     * however often startRequest, requestMore or release call it.
     */
    private final AtomicBoolean running;
    /**
     * Set only when a config reached an AbstractAdPosition parent; dispatchResult uses it to
     * choose between resuming the parent chain and the fallback path.
     */
    private volatile boolean ready;

    /**
     * Uptime in ms when the config request was sent; used for the elapsed time given to the
     * position and as the error record's timestamp.
     */
    private long lastRequestTime;

    private final Runnable timeoutTask;


    /**
     * Set after the timeout has reported its error, so a late onConfigLoaded or onLoadError is
     * dropped.
     */
    private volatile boolean stopped;

    public BidController(AbstractAdStrategy session) {
        this.session = session;
        this.logTag = session.tag;
        this.slot = session.adSlot;
        this.running = new AtomicBoolean(false);

        this.stopped = false;
        this.timeoutTask = this::onTimeout;
    }

    private void startRequest() {

        // The loading flag is set on every call, even when release() returns early because a round
        // already ran.
        this.session.loading = true;
        Logger3.info(logTag, logPrefix + StringCipher.encrypt(""));
        release();
    }


    private void onTimeout() {

        // onLoadError runs before stopped is set, so the timeout passes the stopped check and is
        // reported once; only later callbacks are dropped.
        onLoadError(500, StringCipher.encrypt(""));
        stopped = true;
    }

    private String toJson(Map<?, ?> values) {

        // The JSON only feeds a debug log, so serialisation is skipped when logging is off.
        if (values == null || !Logger3.isEnabled()) return "";
        return JSON.toJSONString(values);
    }

    /**
     * Sets configLoaded and noFirstLoader on the session; used on every path that does not resume
     * the parent chain.
     */
    private void resetFlags() {

        this.session.configLoaded = true;
        this.session.noFirstLoader = true;
    }

    private boolean isReady() {

        return ready;
    }

    private void reportResult(double ecpm, String id, String UnitId) {

        AdLoadManager3.TimedAdFacade timedAdFacade = new AdLoadManager3.TimedAdFacade(this.slot);
        timedAdFacade.updatePrice(ecpm, id, UnitId);
    }

    /**
     * Walks the loader chain from session.head and keeps each source type's highest price.
     * Example: loaders of one source at 3.0 and 5.0 plus another source without a price give
     * {first: 5.0, second: -1.0}, and 5.0 is reported as best.
     */
    private Map<String, Double> collectBids() {

        Map<String, Double> itemValues = new HashMap<>();
        double best = 0.0;
        String bestId = StringCipher.encrypt("");

        AdLoader loader = this.session.head;
        while (loader != null) {
            if (loader.isLoadSucceeded() || loader.isCached()) {
                String id = loader.getAdSource().getSourceType();
                double ecpm;
                // Loaders without a known price count as -1.0, so they appear in the map but never
                // beat best, which starts at 0.0.
                if (loader.isBidding() || loader.priceLoaded) {
                    ecpm = loader.getEcpm();
                } else {
                    ecpm = -1.0;
                }

                if (!itemValues.containsKey(id)) {
                    itemValues.put(id, ecpm);
                } else {
                    double existing = Optional.ofNullable(itemValues.get(id))
                            .orElse(-1.0);
                    if (ecpm > existing) {
                        itemValues.put(id, ecpm);
                    }
                }

                if (ecpm > best) {
                    best = ecpm;
                    bestId = id;
                }
            }
            loader = loader.getNextLoader();
        }

        // When no loader had a positive price, 0.0 is reported with the default id.
        reportResult(best, bestId, this.session.unitId);
        return itemValues;
    }

    @Override
    public void onLoadError(int code, String message) {

        Logger3.debug(logTag, logPrefix + StringCipher.encrypt("") + code + StringCipher.encrypt("") + message);

        // Cancels the pending timeout; when called from onTimeout the task has already run and
        // removal does nothing.
        this.session.mainHandler.removeCallbacks(timeoutTask);

        // Nothing is reported once the timeout has fired, or when there is no slot or the slot is
        // busy.
        if (stopped || this.slot == null || this.slot.isBusy()) {
            return;
        }

        long rtl = SystemClock.uptimeMillis();

        ItemRecord record = new ItemRecord();
        record.setIndex(this.slot.hashCode());
        record.setSourcePosId(this.session.unitId);
        record.setAdPosId(this.slot.getUnitId());
        record.setTimestamp(this.lastRequestTime);
        // Receives the current uptime at failure; the request's start uptime went into the
        // timestamp.
        record.setDuration2(rtl);
        record.setPredictId(StringCipher.encrypt(""));
        record.setPosition(code);
        record.setLabel2(message);
        record.setName2(StringCipher.encrypt(""));
        record.setStateBits(this.slot.getStateBits());
        record.setDepth2(4);

        AdEventReporter.reportLifecycle(record);
        // ready is still false here, so dispatchResult takes the fallback path.
        dispatchResult();
    }

    @Override
    public boolean canLoad() {

        // Copied here so later logs from this controller use the session's current prefix.
        this.logPrefix = session.logPrefix;

        if (session.parentChain == null) {
            resetFlags();
        }

        Logger3.debug(logTag, logPrefix + StringCipher.encrypt(""));

        // An empty session has nothing to bid on: flags are reset, the fallback path runs, and
        // false tells the caller not to load.
        boolean stop = this.session.isEmpty();
        if (stop) {
            Logger3.info(logTag, logPrefix + StringCipher.encrypt(""));
            resetFlags();
            dispatchResult();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Packs the session's placement, type, unit and slot state with the per-source prices and the
     * callback that receives onConfigLoaded or onLoadError, then records the send time before
     * handing the item to the config manager.
     */
    public void requestBids(Map<String, Double> values, AdCallback2 callback) {

        if (SdkFacade.isDebugEnabled()) {
            Logger3.debug(logTag, logPrefix + StringCipher.encrypt("") + toJson(values));
        }

        Item item = Item.builder()
                .withLabel(this.session.placementId)
                .withName(this.session.adType)
                .withTitle(this.session.unitId)
                .withIndex(session.getSlotType())
                .withScore(this.session.adSlot.getEcpm())
                .withCount(this.session.adSlot.getLoadState())
                .withKind(1)
                .withValues(values)
                .withSource(callback)
                .build();

        this.lastRequestTime = SystemClock.uptimeMillis();

        AdConfigManager configManager = AdConfigManager.getInstance(this.session.context);
        configManager.load(item);
    }

    @Override
    public void dispatchResult() {

        // Resumes the parent only when one exists and a config was accepted; otherwise clears
        // hasAdded and reschedules, choosing log-state or resolve by the session's enabled flag.
        if (session.parentChain == null || !isReady()) {

            if (!isReady()) {
                Logger3.info(logTag,  logPrefix + StringCipher.encrypt(""));
            } else {
                Logger3.info(logTag, logPrefix + StringCipher.encrypt(""));
            }
            this.session.hasAdded = false;
            resetFlags();

            if (this.session.enabled) {
                this.session.scheduleLogState();
            } else {
                this.session.scheduleResolve();
            }
        } else {
            Logger3.debug(logTag, logPrefix + StringCipher.encrypt(""));
            this.session.parentChain.release();
        }
    }


    @Override
    public Runnable getLoadTask() {

        return this::startRequest;
    }

    @Override
    public void stopWaiting() {

        AdLoader loader = this.session.getLoader();
        // hasAdded reflects whether the session now holds a loader; without one the session is
        // cleared before state logging is scheduled.
        this.session.hasAdded = loader != null;

        if (!this.session.hasAdded) {
            this.session.clear(true);
        }

        this.session.scheduleLogState();
    }

    @Override
    public void requestMore() {

        // externalFlag lets only the first call through; release() is also guarded by running.
        if (!this.session.externalFlag) {
            this.session.externalFlag = true;
            Logger3.debug(logTag, logPrefix + StringCipher.encrypt(""));
            release();
        }
    }

    @Override
    public void onConfigLoaded(PositionConfigBean config) {
        Logger3.debug(logTag, logPrefix + StringCipher.encrypt(""));

        this.session.mainHandler.removeCallbacks(this.timeoutTask);
        if (stopped) {
            Logger3.debug(logTag, logPrefix + StringCipher.encrypt(""));
            return;
        }

        // A null config or one with no ad config entries fails with code -500.
        if (config == null || config.getAdConfig() == null || config.getAdConfig().size() == 0) {
            Logger3.debug(logTag, logPrefix +  StringCipher.encrypt(""));
            onLoadError(-500, StringCipher.encrypt(""));

        } else if (this.session.parentChain instanceof AbstractAdPosition) {

            Logger3.debug(logTag, logPrefix + StringCipher.encrypt(""));
            this.ready = true;
            // Elapsed ms since requestBids: sent at uptime 1000 and answered at 1800 gives 800.
            long timeout = SystemClock.uptimeMillis() - lastRequestTime;

            AbstractAdPosition position = (AbstractAdPosition) this.session.parentChain;
            position.setTimeout(timeout);
            position.setPositionConfig(config);
            dispatchResult();
        } else {
            // Without an AbstractAdPosition parent the config has nowhere to go, so it fails with
            // -500.
            Logger3.debug(logTag, logPrefix + StringCipher.encrypt(""));
            onLoadError(-500, StringCipher.encrypt(""));
        }
    }

    @Override
    public void release() {

        if (!this.running.compareAndSet(false, true)) {
            return;
        }

        // Prices are gathered first, then the slot's load is cancelled and the timeout posted
        // before the request goes out.
        Map<String, Double> values = collectBids();
        new AdLoadManager3.TimedAdFacade(this.session.adSlot).cancelLoad();

        // fails the request with code 500 if no config arrives in time
        this.session.mainHandler.postDelayed(this.timeoutTask, DELAY_MILLIS);
        requestBids(values, this);
    }
}
