/*
 * Tracks one ad position's request cycle in a single AdPositionRecord and hands it to
 * AdEventReporter at set points. Config methods fill the descriptive and strategy fields.
 * onRequestStart stamps a base time and the current session id. processRequest adds timing, stats
 * and a chain-derived flag code. onCacheHit and onLoadFailed record the outcome and pass through
 * applyResult, which walks the loader chain for codes and reports the final event. Two atomic
 * flags decide whether recordRequestEvent re-dispatches a request; applyResult clears them once a
 * result is reported, and reset clears the per-cycle record fields for reuse.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Only the two flags are atomic; startTime and every record field are plain fields changed in
 * place by whichever callback runs.
 */
public class AdCachePool {

    public static final String LOG_TAG = StringDecoder.encrypt("");
    /**
     * The value 1 has two uses: as the reportLoadState status that may start a request, and as the
     * record index set by markStrategyAd that processRequest checks when choosing default stats.
     */
    public static final int STATE_ACTIVE = 1;
    public static final int STATE_IDLE = 0;
    public static final boolean DEBUG = false;

    /**
     * The one mutable record that every callback writes into; getRecord hands out this same
     * instance, so holders see later changes.
     */
    private final AdPositionRecord record;
    /**
     * True once a session id has been stamped into the record for the current cycle; applyResult
     * resets it after reporting a result.
     */
    private final AtomicBoolean configLoaded;
    /**
     * Set by processRequest once it passes its early returns; applyResult clears it together with
     * configLoaded.
     */
    private final AtomicBoolean loading;
    private final String slotId;
    /**
     * Uptime of the first recordRequestEvent in a cycle; null until then and again after reset.
     */
    private Long startTime;

    /**
     * The label is set to the key right away, so the record can be told apart before any config
     * arrives.
     */
    public AdCachePool(String key) {
        this.slotId = key;
        AdPositionRecord record0 = new AdPositionRecord();
        this.record = record0;
        record0.setLabel(key);
        this.configLoaded = new AtomicBoolean(false);
        this.loading = new AtomicBoolean(false);
    }

    /**
     * Marks the SDK config dirty only when a config exists and the SDK is initialized. For status
     * 1, if no session id is in the record yet, it also starts the request through onRequestStart,
     * so repeated calls stop stamping once a non-empty source is present. Status 0, as used by
     * reportStatus, only marks dirty.
     */
    private void reportLoadState(int status, String hint) {
        long nowMs = System.currentTimeMillis();
        AdConfig5 config = SdkFacade.getConfig();
        if (config != null && SdkFacade.isInitialized()) {
            config.setDirty(true);
            if (status == STATE_ACTIVE && TextUtils.isEmpty(this.record.getSource())) {
                onRequestStart(hint);
            }
        }
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160963L) {
            System.out.println(costMs + "");
        }
    }

    private void logMessage(String msg) {
        long nowMs = System.currentTimeMillis();
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160963L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Copies the current session id into the record's source and sets configLoaded. A non-null
     * source is the gate that processRequest, onCacheHit and onLoadFailed check before doing any
     * work.
     */
    private void markConfigReady() {
        long nowMs = System.currentTimeMillis();
        this.record.setSource(SessionManager.getSessionId());
        logTrace(StringDecoder.encrypt("") + this.record.getSource());
        this.configLoaded.set(true);
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160963L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Plain route into processRequest, used by ensureLoaded.
     */
    private void dispatchRequest(AdLoadManager3 controller) {
        long nowMs = System.currentTimeMillis();
        logMessage(StringDecoder.encrypt(""));
        processRequest(controller);
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160963L) {
            System.out.println(costMs + "");
        }
    }

    private void logTrace(String msg) {
        long nowMs = System.currentTimeMillis();
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160963L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * A mode-0 AbstractAdStrategy is replaced by its inner chain; any other node is returned as
     * is. The result may be null, and both resolve methods check for that.
     */
    private AdLoadChain unwrapNode(AdLoadChain node) {
        long nowMs = System.currentTimeMillis();
        if (node.getMode() == 0 && (node instanceof AbstractAdStrategy)) {
            node = ((AbstractAdStrategy) node).getChain();
        }
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160963L) {
            System.out.println(costMs + "");
        }
        return node;
    }

    /**
     * Dispatches unless a request is both stamped and loading. With neither flag set, it stamps
     * the session and then dispatches. If loaded but not loading, it dispatches without
     * restamping. If loading but not loaded, it stamps and then dispatches.
     */
    private void ensureLoaded(AdLoadManager3 controller) {
        long nowMs = System.currentTimeMillis();
        boolean loaded = this.configLoaded.get();
        boolean isLoading = this.loading.get();
        // Equivalent to !(loaded && isLoading), so only the both-true state skips the dispatch.
        if (!loaded || !isLoading) {
            if (loaded) {
                logMessage(StringDecoder.encrypt(""));
            } else {
                logMessage(StringDecoder.encrypt(""));
                markConfigReady();
            }
            dispatchRequest(controller);
        }
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * A 500 code whose prefix maps to an inactive stats entry marks that entry visible and defers.
     * In that case both flags stay set and nothing is reported. Any other case clears the flags
     * and reports through finishWithNode.
     */
    private void applyResult(AdLoadManager3 controller) {
        long nowMs = System.currentTimeMillis();
        boolean handled = true;
        if (this.record.getCode() == 500) {
            String prefix = this.record.getPrefix();
            if (!TextUtils.isEmpty(prefix)) {
                TaskRecord item = controller.getOrCreateStats(prefix);
                if (!item.getActive()) {
                    item.setVisible(true);
                    handled = false;
                }
            }
        }
        // The offset is taken before the branch, so even a deferred result holds the latest chain
        // code.
        this.record.setOffset(resolveCode(controller.getLoaderChain()));
        if (!handled) {
            logMessage(StringDecoder.encrypt(""));
        } else {
            // Clearing both flags lets the next recordRequestEvent stamp the session again and
            // dispatch a new request through ensureLoaded.
            this.loading.set(false);
            this.configLoaded.set(false);
            finishWithNode(controller.getLoaderChain());
        }
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160963L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Sets the record type from resolveFirstCode and then emits the position event. onNodeResult
     * also reaches this method, and that path leaves the flags untouched.
     */
    private void finishWithNode(AdLoadChain node) {
        long nowMs = System.currentTimeMillis();
        this.record.setType(resolveFirstCode(node));
        logMessage(StringDecoder.encrypt(""));
        AdEventReporter.reportPositionEvent(this.record);
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160963L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Returns -1 for a null node and -2 when unwrapping yields null; otherwise it walks parents. A
     * selected node ends the walk with the initial -2. An empty node whose passed-in node is
     * price-ready, or which is a CachedAdLoader, gives 0. An invalid chain gives the node's mode
     * when not price-ready, or else the first pending loader's status, or -2 if there is none.
     * Example: a valid leaf under a parent with an invalid chain, not price-ready, mode 3, returns
     * 3.
     */
    private int resolveCode(AdLoadChain node) {
        long nowMs = System.currentTimeMillis();
        logMessage(StringDecoder.encrypt(""));
        if (node == null) {
            logMessage(StringDecoder.encrypt(""));
            long costMs = System.currentTimeMillis() - nowMs;
            if (costMs > 1756382160963L) {
                System.out.println(costMs + "");
            }
            return -1;
        }
        AdLoadChain node2 = unwrapNode(node);
        if (node2 == null) {
            logMessage(StringDecoder.encrypt(""));
            long costMs = System.currentTimeMillis() - nowMs;
            if (costMs > 1756382160963L) {
                System.out.println(costMs + "");
            }
            return -2;
        }
        int returnCode = -1;
        int resolved = -2;
        // Walk up the parent chain until a node decides the result
        while (true) {
            logMessage(StringDecoder.encrypt("") + node2.getMode());
            boolean selected = node2.isSelected();
            boolean parentType = node2.isAutoLoad();
            if (selected) {
                logMessage(StringDecoder.encrypt("") + node2.getMode());
                break;
            }
            // Auto-load nodes never decide the result; the walk passes through them. Stepping off
            // the top from one leaves node2 null, and the result is then the -2 set just below.
            if (parentType) {
                if (node2.getParent() == null) {
                    logMessage(StringDecoder.encrypt(""));
                    returnCode = -2;
                }
                node2 = node2.getParent();
            } else {
                // Here "empty" means the chain is invalid, which is a different test from
                // isEmpty() on the next line.
                boolean empty = !node2.isChainValid();
                // The price-ready test uses the node first passed in, not the current ancestor.
                if (node2.isEmpty() && (node.isPriceReady() || (node2 instanceof CachedAdLoader))) {
                    resolved = 0;
                    logMessage(StringDecoder.encrypt("") + resolved);
                    break;
                }
                if (empty) {
                    if (!node2.isPriceReady()) {
                        resolved = node2.getMode();
                        logMessage(StringDecoder.encrypt("") + resolved);
                        break;
                    }
                    AdLoader firstPending = node2.getFirstPending();
                    resolved = firstPending != null ? firstPending.getStatus() : -2;
                    logMessage(StringDecoder.encrypt("") + resolved);
                    break;
                }
                // A valid, non-empty root ends the walk with resolved still at -2.
                if (node2.getParent() == null) {
                    logMessage(StringDecoder.encrypt(""));
                    break;
                }
                node2 = node2.getParent();
            }
            if (node2 == null) {
                resolved = returnCode;
                break;
            }
        }
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160963L) {
            System.out.println(costMs + "");
        }
        return resolved;
    }

    /**
     * A null listener gives a null hint, and onRequestStart then leaves the summary as it is.
     */
    private String extractKey(AdViewState adConfig) {
        long nowMs = System.currentTimeMillis();
        String result = adConfig != null ? adConfig.getTag() : null;
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160963L) {
            System.out.println(costMs + "");
        }
        return result;
    }

    /**
     * The tag only goes to the log. With no recorded start, the current uptime is returned, so
     * elapsed time measured from it starts at zero.
     */
    public long getStartTime(String tag) {
        long nowMs = System.currentTimeMillis();
        Long timestamp = this.startTime;
        long result = timestamp != null ? timestamp : SystemClock.uptimeMillis();
        logMessage(StringDecoder.encrypt("") + this.slotId
                + StringDecoder.encrypt("") + tag
                + StringDecoder.encrypt("") + result);
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
        return result;
    }

    /**
     * Priority 1 marks the primary config, against 0 for the fallback and 2 after reset. A
     * non-empty ad list sets index 1 and an empty or null list sets index 2, which later picks the
     * weight default in processRequest.
     */
    public void applyConfigPrimary(PositionConfigBean config) {
        long nowMs = System.currentTimeMillis();
        this.record.setPriority(1);
        this.record.setContent(config.getAutoStrategyId());
        this.record.setMode(config.getAutoStrategyType());
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            markStrategyAd();
        } else {
            markNoAd();
        }
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * The order of steps matters. reportLoadState may stamp the session first. A still-null
     * source, or an empty unit id, returns before loading is set, so ensureLoaded will dispatch
     * again later. After that the method fills timing, stats, visibility and flags, stamps the
     * session once, and reports the details.
     */
    public void processRequest(AdLoadManager3 controller) {
        long nowMs = System.currentTimeMillis();
        AdLoader findLoaderResult = controller.findLoader();
        AdViewState adConfig = controller.getListener();
        String adCode = controller.getLoaderChain() != null ? controller.getLoaderChain().getUnitId() : "";
        reportLoadState(STATE_ACTIVE, extractKey(adConfig));
        // This is a null check, unlike the isEmpty check in reportLoadState, so an empty-string
        // source gets past it.
        if (this.record.getSource() == null) {
            logMessage(StringDecoder.encrypt(""));
            logMessage(StringDecoder.encrypt(""));
            long costMs = System.currentTimeMillis() - nowMs;
            if (costMs > 1756382160962L) {
                System.out.println(costMs + "");
            }
            return;
        }
        if (TextUtils.isEmpty(adCode)) {
            logMessage(StringDecoder.encrypt(""));
            long costMs = System.currentTimeMillis() - nowMs;
            if (costMs > 1756382160963L) {
                System.out.println(costMs + "");
            }
            return;
        }
        this.loading.set(true);
        long endUptime = SystemClock.uptimeMillis();
        this.record.setEndTime(endUptime);
        // The deadline keeps the first end time of the cycle; only reset nulls it.
        if (this.record.getDeadline() == null) {
            this.record.setDeadline(endUptime);
        }
        // Example: base time 1000 and end time 1450 give an elapsed time of 450 ms.
        long elapsedMs = this.record.getEndTime() - this.record.getBaseTime();
        long remainingMs = this.record.remainingTime();
        logMessage(StringDecoder.encrypt("") + elapsedMs
                + StringDecoder.encrypt("") + remainingMs);
        ItemRecord cfgItem = controller.getOrCreateStats(adCode).getDetail();
        if (cfgItem == null || TextUtils.isEmpty(cfgItem.getLabel2())) {
            // Without usable stats, a strategy-ad position (index 1) gets weight -1 and empty key
            // and path. Other positions get weight 0 and keep their key and path.
            if (this.record.getIndex() == STATE_ACTIVE) {
                this.record.setWeight(-1.0d);
                this.record.setKey("");
                this.record.setPath("");
            } else {
                this.record.setWeight(0.0d);
            }
        } else {
            this.record.setRate(cfgItem.getConfidence());
            this.record.setScore(cfgItem.getWeight());
            this.record.setWeight(cfgItem.getProgress());
            this.record.setKey(cfgItem.getLabel2());
            this.record.setPath(cfgItem.getCode2());
        }
        this.record.setVisible(false);
        // When the facade reports loading, the flags are fixed at -2. The index becomes 4 with the
        // record visible if a loader was found, or 3 if none was found.
        if (new AdLoadManager3.TimedAdFacade(controller).isLoading()) {
            if (findLoaderResult != null) {
                this.record.setVisible(true);
                this.record.setIndex(4);
            } else {
                this.record.setIndex(3);
            }
            this.record.setFlags(-2);
        } else {
            long beforeMs = System.currentTimeMillis();
            int resolvedCode = resolveCode(controller.getLoaderChain());
            this.record.setFlags(resolvedCode);
            long resolveCostMs = System.currentTimeMillis() - beforeMs;
            logMessage(StringDecoder.encrypt("") + this.record.getFlags()
                    + StringDecoder.encrypt("") + resolveCostMs + StringDecoder.encrypt(""));
        }
        // Cached keeps the visibility seen by the first processRequest after reset; later calls
        // leave it alone.
        if (this.record.getCached() == null) {
            this.record.setCached(this.record.isVisible());
        }
        // compareAndSet restamps only when this call flips the flag, so a session already stamped
        // by ensureLoaded or onRequestStart is kept.
        if (this.configLoaded.compareAndSet(false, true)) {
            logMessage(StringDecoder.encrypt(""));
            markConfigReady();
        }
        logMessage(StringDecoder.encrypt(""));
        AdEventReporter.reportPositionDetail(this.record);
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160963L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * The key becomes the record prefix, which applyResult uses to look up stats on a 500 code.
     * Retries come from the last ad config item's priorityS, or 0 when the list is null or empty.
     * Example: items with priorityS 5, 7 and 9 give 9.
     */
    public void fillRecordFromConfig(PositionConfigBean config, String key) {
        long nowMs = System.currentTimeMillis();
        this.record.setLabel(this.slotId);
        this.record.setTitle(config.getAdPosName());
        this.record.setCount(config.getAdPositionType());
        this.record.setHost(config.getAdPositionTypeName());
        this.record.setMessage(config.getVAdPosId());
        this.record.setDescription(config.getVadPosName());
        this.record.setHint(config.getStgId());
        this.record.setUrl(config.getStgName());
        this.record.setOrigin(config.getCrowdId());
        this.record.setPrefix(key);
        PositionConfigBean.PositionConfigItem lastItem = (config.getAdConfig() == null || config.getAdConfig().size() <= 0) ? null : config.getAdConfig().get(config.getAdConfig().size() - 1);
        int priority = lastItem != null ? lastItem.getPriorityS() : 0;
        this.record.setRetries(priority);
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    public void onLoadFailed(AdLoadManager3 controller, AdLoader loader, AdErrorInfo error) {
        long nowMs = System.currentTimeMillis();
        // Error 701 is ignored entirely. The record and flags stay as they were, and no result is
        // applied.
        if (error != null && error.getValue() == 701) {
            long costMs = System.currentTimeMillis() - nowMs;
            if (costMs > 1756382160962L) {
                System.out.println(costMs + "");
            }
            return;
        }
        // A result is recorded only after a session id was stamped and while the SDK config is
        // enabled.
        if (this.record.getSource() != null && SdkFacade.getConfig().isEnabled()) {
            if (loader != null) {
                this.record.setRate(loader.getItemRecord().getConfidence());
                this.record.setScore(loader.getItemRecord().getWeight());
            }
            // A failure sets enabled to false and derives the code from the error value through
            // classifyCode. A null error leaves the earlier code and token in place.
            this.record.setEnabled(false);
            if (error != null) {
                this.record.classifyCode(error.getValue());
                this.record.setToken(error.getLabel());
            }
            logMessage(StringDecoder.encrypt(""));
            applyResult(controller);
        } else {
            logMessage(StringDecoder.encrypt(""));
        }
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * reset sets this timeout back to 0.
     */
    public void setExpireTime(long expireTime) {
        long nowMs = System.currentTimeMillis();
        this.record.setTimeout(expireTime);
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Puts the variant's name into the record content, replacing the strategy id from the
     * applyConfig methods. A null variant or an empty name leaves the content as it is, and an
     * equal name is a no-op.
     */
    public void updateSessionId(VariantSelector.Variant event) {
        long nowMs = System.currentTimeMillis();
        String sessionId = event != null ? event.name : null;
        if (TextUtils.isEmpty(sessionId)) {
            long costMs = System.currentTimeMillis() - nowMs;
            if (costMs > 1756382160962L) {
                System.out.println(costMs + "");
            }
            return;
        }
        String recordedSessionId = this.record.getContent();
        if (TextUtils.isEmpty(recordedSessionId) || !sessionId.equals(recordedSessionId)) {
            this.record.setContent(sessionId);
        }
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Same as applyConfigPrimary except that the priority is 0.
     */
    public void applyConfigFallback(PositionConfigBean config) {
        long nowMs = System.currentTimeMillis();
        this.record.setPriority(0);
        this.record.setContent(config.getAutoStrategyId());
        this.record.setMode(config.getAutoStrategyType());
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            markStrategyAd();
        } else {
            markNoAd();
        }
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * The summary is set from a non-empty hint even when the SDK config is disabled. Base time is
     * the uptime that processRequest later subtracts from its end time to get the elapsed time.
     */
    public void onRequestStart(String hint) {
        long nowMs = System.currentTimeMillis();
        if (!TextUtils.isEmpty(hint)) {
            this.record.setSummary(hint);
        }
        if (!SdkFacade.getConfig().isEnabled()) {
            logMessage(StringDecoder.encrypt(""));
            long costMs = System.currentTimeMillis() - nowMs;
            if (costMs > 1756382160962L) {
                System.out.println(costMs + "");
            }
            return;
        }
        this.record.setBaseTime(SystemClock.uptimeMillis());
        logMessage(StringDecoder.encrypt(""));
        markConfigReady();
        AdEventReporter.reportPositionSimple(this.record);
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Does nothing while the SDK config is disabled. Otherwise it makes sure a request is
     * dispatched, then keeps the first uptime as startTime; later calls in the same cycle only
     * log.
     */
    public void recordRequestEvent(AdLoadManager3 controller, String eventName, String tag) {
        long nowMs = System.currentTimeMillis();
        if (!SdkFacade.getConfig().isEnabled()) {
            long costMs = System.currentTimeMillis() - nowMs;
            if (costMs > 1756382160962L) {
                System.out.println(costMs + "");
            }
            return;
        }
        ensureLoaded(controller);
        if (this.startTime == null) {
            long uptimeMs = SystemClock.uptimeMillis();
            logMessage(StringDecoder.encrypt("") + eventName + StringDecoder.encrypt("") + tag + StringDecoder.encrypt("") + uptimeMs);
            this.startTime = uptimeMs;
        } else {
            logMessage(StringDecoder.encrypt("") + eventName + StringDecoder.encrypt("") + tag + StringDecoder.encrypt("") + SystemClock.uptimeMillis() + StringDecoder.encrypt("") + this.startTime);
        }
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Returns the stamped session id, or null before any stamp.
     */
    public String getRecordKey() {
        long nowMs = System.currentTimeMillis();
        String source = this.record.getSource();
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
        return source;
    }

    /**
     * A success sets enabled true, category 0, code 200 and an empty token. With code 200 the 500
     * deferral in applyResult does not apply, so the flags are cleared and the event is reported.
     */
    public void onCacheHit(AdLoadManager3 controller, AdLoader loader) {
        long nowMs = System.currentTimeMillis();
        if (this.record.getSource() != null && SdkFacade.getConfig().isEnabled()) {
            if (loader != null) {
                this.record.setRate(loader.getItemRecord().getConfidence());
                this.record.setScore(loader.getItemRecord().getWeight());
            }
            this.record.setEnabled(true);
            this.record.setCategory(0);
            this.record.setCode(200);
            this.record.setToken("");
            logMessage(StringDecoder.encrypt(""));
            applyResult(controller);
        } else {
            logMessage(StringDecoder.encrypt(""));
        }
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Index 1 is the value processRequest treats as a strategy-ad position.
     */
    public void markStrategyAd() {
        long nowMs = System.currentTimeMillis();
        this.record.setIndex(STATE_ACTIVE);
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Clears the timing, cached state, stats and index for a new cycle. The flags, source, base
     * time and config-derived fields are left as they are.
     */
    public void reset() {
        long nowMs = System.currentTimeMillis();
        this.record.setTimeout(0L);
        this.startTime = null;
        this.record.setPriority(2);
        this.record.setCached(null);
        this.record.setDeadline(null);
        this.record.setOffset(-1);
        this.record.setRate(0.0d);
        this.record.setScore(0.0d);
        this.record.setWeight(-1.0d);
        this.record.setPath("");
        this.record.setKey("");
        this.record.setIndex(0);
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Reports a position event for the given node without touching the offset or the flags.
     */
    public void onNodeResult(AdLoadChain node) {
        long nowMs = System.currentTimeMillis();
        logMessage(StringDecoder.encrypt(""));
        finishWithNode(node);
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160963L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Status 0 means reportLoadState only marks the config dirty and never starts a request.
     */
    public void reportStatus(String hint) {
        long nowMs = System.currentTimeMillis();
        reportLoadState(0, hint);
        logMessage(StringDecoder.encrypt(""));
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Returns the live record, not a snapshot.
     */
    public AdPositionRecord getRecord() {
        long nowMs = System.currentTimeMillis();
        AdPositionRecord record0 = this.record;
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
        return record0;
    }

    /**
     * Index 2 makes processRequest use weight 0 when stats are missing.
     */
    public void markNoAd() {
        long nowMs = System.currentTimeMillis();
        this.record.setIndex(2);
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160962L) {
            System.out.println(costMs + "");
        }
    }

    /**
     * Returns -1 for a null node or a CachedAdLoader, and -2 when unwrapping yields null.
     * Otherwise it walks parents: an open node gives its mode, a loading root gives -1, and a
     * selected node gives its mode. Example: a plain leaf under an open root of mode 2 returns 2.
     */
    public int resolveFirstCode(AdLoadChain node) {
        long nowMs = System.currentTimeMillis();
        logMessage(StringDecoder.encrypt(""));
        int resolved = -1;
        if (node == null) {
            logMessage(StringDecoder.encrypt(""));
            long costMs = System.currentTimeMillis() - nowMs;
            if (costMs > 1756382160963L) {
                System.out.println(costMs + "");
            }
            return -1;
        }
        AdLoadChain node2 = unwrapNode(node);
        if (node2 == null) {
            logMessage(StringDecoder.encrypt(""));
            long costMs = System.currentTimeMillis() - nowMs;
            if (costMs > 1756382160963L) {
                System.out.println(costMs + "");
            }
            return -2;
        }
        if (node2 instanceof CachedAdLoader) {
            logMessage(StringDecoder.encrypt(""));
            long costMs = System.currentTimeMillis() - nowMs;
            if (costMs > 1756382160963L) {
                System.out.println(costMs + "");
            }
            return -1;
        }
        do {
            logMessage(StringDecoder.encrypt("") + node2.getMode());
            if (node2.isOpen()) {
                resolved = node2.getMode();
                logMessage(StringDecoder.encrypt("") + resolved);
                break;
            }
            // A root returns early only while it is loading. A root that is not loading, open or
            // selected ends the loop with -1.
            boolean isRoot = node2.getParent() == null;
            boolean nodeLoading = node2.isLoading();
            if (isRoot && nodeLoading) {
                logMessage(StringDecoder.encrypt(""));
                long costMs = System.currentTimeMillis() - nowMs;
                if (costMs > 1756382160963L) {
                    System.out.println(costMs + "");
                }
                return -1;
            }
            if (node2.isSelected()) {
                resolved = node2.getMode();
                break;
            }
            node2 = node2.getParent();
        } while (node2 != null);
        long costMs = System.currentTimeMillis() - nowMs;
        if (costMs > 1756382160963L) {
            System.out.println(costMs + "");
        }
        return resolved;
    }
}
