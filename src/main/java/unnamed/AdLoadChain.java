/*
 * Keeps an ordered, doubly linked list of AdLoader nodes for one ad placement, built from a
 * Snapshot at construction. addLoader, appendLoader, setCurrent and removeFromChain keep the head
 * and tail fields in step. Subclasses supply the request, fetch, attach, dispatch, show and load
 * steps. The base class validates the list, hands loader loads to ThreadHelper, ranks loaders by
 * priority and then rank, and turns bid prices into variants through resolveBids. Chains link
 * upward through parent, and destroy and resolveBids both walk that link.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

/**
 * A loader is linked through its prev and next pointers and carries an owner reference to the
 * chain holding it; removeFromChain uses that owner to send each removal to the right chain.
 */
public abstract class AdLoadChain {
    /**
     * Set by appendLoader and by two of the success paths in tryReplaceLoader; isSelected reports
     * it.
     */
    public boolean hasAdded;
    public boolean isReady;
    /**
     * Assigned only through setParent; destroy follows it upward, and requestIfValid does nothing
     * while it is set.
     */
    public AdLoadChain parent;
    public long loadTime;
    public boolean destroyed;
    public boolean open;
    /**
     * Last node, kept beside head so that addLoader can append without walking the list.
     */
    public AdLoader tail;
    public String logPrefix;
    public boolean autoLoad;
    /**
     * Per-source variants from the latest resolveBids, or null when that call got an empty price
     * map; resolveBids also copies it onto the child chain and every ancestor.
     */
    public Map<String, VariantSelector.Variant> bidResults;
    /**
     * First node; null means the chain is empty, as isEmpty reports.
     */
    public AdLoader head;
    public final AdLoadManager3 adSlot;
    public String unitId;
    /**
     * Taken from the snapshot's page count; when it is 0, resolveBids binds a variant onto every
     * loader in the chain.
     */
    public final int mode;
    public final String adType;
    public final String placementId;
    public final String adUnitKey;
    @Nullable
    public SessionCallback listener;
    public final AdViewState requestParams;
    public final Context context;
    /**
     * Passed to VariantSelector.selectVariant when resolving bid prices.
     */
    private final int slotType;
    public Snapshot.Ticket bidConfig;
    public int maxRetry;
    public boolean loading;
    public String tag;
    public List<AdLoader> pendingLoaders;
    public boolean enabled;
    /**
     * Accumulates a text trace of chain edits; isChainValid reports its whole content when it
     * finds a repeated node.
     */
    public StringBuffer logBuilder;
    public boolean reusable;
    public boolean parallel;
    @Nullable
    public final String bidToken;
    /**
     * Passed as the first argument of VariantSelector.selectVariant.
     */
    public final int bidTimeout;
    public boolean priceReady;
    /**
     * Bound to the main looper; destroy removes every callback and message still queued on it.
     */
    public final Handler mainHandler;

    /**
     * The slot returned by getSettings must not be null, because adUnitKey and tag are read from
     * it here; the enabled flag is sampled from RemotePosConfigManager once, at construction.
     */
    public AdLoadChain(Snapshot b) {
        this.adSlot = b.getSettings();
        this.unitId = b.getTitle();
        this.mode = b.getPageCount();
        this.adType = b.getAuthor();
        this.placementId = b.getSubtitle();
        this.adUnitKey = adSlot.getSlotId();
        this.listener = b.getExtras();
        this.requestParams = b.getPolicy();
        this.context = b.getContext();
        this.slotType = b.getVersion();
        this.bidConfig = b.getTicket();
        this.maxRetry = b.getRevision();
        this.loading = false;
        this.tag = adSlot.getUnitKey() + StringCipher.encrypt("");
        this.pendingLoaders = new ArrayList<>();
        this.enabled = RemotePosConfigManager.getInstance().isEnabled();
        this.logBuilder = new StringBuffer();
        this.reusable = b.isActive();
        this.parallel = b.isEnabled();
        this.bidToken = b.getLabel();
        this.bidTimeout = b.getPageSize();
        this.priceReady = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public boolean isEmpty() {
        return head == null;
    }

    /**
     * Writes the source name of each node from loader through last; if last is never reached, the
     * walk runs to the end of the list.
     */
    public void appendChain(AdLoader loader, AdLoader last) {
        while (loader != null) {
            logBuilder.append(loader.getAdSourceName());
            logBuilder.append(StringCipher.encrypt(""));
            if (loader == last) {
                break;
            }
            loader = loader.getNextLoader();
        }
    }

    /**
     * The listener is always told about code 515; the position report with the same code follows
     * only when a loader is given, and it passes null stats when there is no slot.
     */
    public void reportEvent(AdLoader loader) {
        ValueHolder2 error = new ValueHolder2();
        error.setValue(515);
        error.setLabel(StringCipher.encrypt(""));
        notifyError(error);
        if (loader == null) return;
        AdEventReporter.reportPositionResult(loader.getItemRecord(), adSlot != null ? adSlot.getStats() : null,
                515, StringCipher.encrypt(""));
    }

    /**
     * Clearing the listener first turns later notifyError calls into no-ops; the parent is
     * destroyed recursively, and then queued main-thread work is dropped.
     */
    public void destroy() {
        this.destroyed = true;
        this.listener = null;
        if (parent != null) {
            parent.destroy();
        }
        mainHandler.removeCallbacksAndMessages(null);
    }

    // Requests new ads once the chain is verified and this chain has no parent
    public void requestIfValid() {
        if (parent == null && isChainValid()) {
            Logger3.debug(tag, logPrefix + StringCipher.encrypt(""));
            requestAd();
        }
    }

    public abstract void requestAd();

    // 请求广告（加载一组 loader）
    public void loadAsync(AdLoader groupHead) {
        // loadWithReport skips a loader whose loaded flag is already set, so repeated calls for
        // the same head do not load it twice.
        ThreadHelper.runOrPostOnMain(() -> loadWithReport(groupHead), false);
    }

    public void loadLoaderAsync(AdLoader loader) {
        ThreadHelper.runOrPostOnMain(() -> loadLoader(loader), false);
    }

    /**
     * The listener is read into a local once, so a destroy that clears the field between the null
     * check and the call cannot cause a null dereference.
     */
    public void notifyError(ValueHolder2 error) {
        SessionCallback callback = this.listener;
        if (callback == null) return;
        callback.onSessionStart(error);
    }

    public abstract void showAd(Activity activity, int i);

    public boolean isOpen() {
        return open;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Called by loadWithReport after the loader has been loaded and marked loaded.
     */
    public abstract void dispatchLoaded(AdLoader loader);

    /**
     * Acts only on the given loader and never follows its next link. The loaded flag is set after
     * load() returns, so a throwing load leaves it false. With autoLoad set, it records a non-bid
     * entry in BidCache stamped with the current time.
     */
    private void loadWithReport(AdLoader loader) {
        if (loader.loaded) { return; }
        loader.load();
        loader.loaded = true;
        dispatchLoaded(loader);
        if (autoLoad) {
            BidCache.getInstance().recordBid(false, loader.getItemRecord().getSource(),
                    loader.getSourceId(), loader.getAdSourceName(),
                    loader.getAdUnitId(), loader.getRank(),
                    loader.getItemRecord().getResolvedValue(), loader.getItemRecord().getCaption3(),
                    false, System.currentTimeMillis());
        }
    }

    /**
     * Same guard and marking as loadWithReport, but it hands the loader to onAttach and records
     * nothing in BidCache.
     */
    private void loadLoader(AdLoader loader) {
        if (loader.loaded) { return; }
        loader.load();
        loader.loaded = true;
        onAttach(loader);
    }

    // First loader in the chain that is not ready yet, or null
    public AdLoader getFirstPending() {
        AdLoader node = head;
        while (node != null) {
            if (node.ready) {
                node = node.getNextLoader();
            } else {
                return node;
            }
        }
        return null;
    }

    public boolean isPriceReady() {
        return priceReady;
    }

    /**
     * isChainValid calls this for each node, so one unselected loader makes the whole chain
     * invalid.
     */
    public boolean isLoaderValid(AdLoader loader) {
        return loader.isSelected();
    }

    /**
     * Returns false when there is no slot, the slot is not created, or no loader gets installed.
     * It returns true only after setCurrent has replaced the chain with one loader taken from a
     * cache or task factory.
     */
    public boolean tryReplaceLoader(AdLoader loader) {
        if (adSlot != null) {
            if (!adSlot.isCreated()) {
                Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
                return false;
            }
            // Looks up a cached loader matching the slot's retry count, unit id and virtual
            // position id.
            AdLoader selected = CacheManager.getFactory().findLoader(adSlot.getRetryCount(), adSlot.getUnitId(), adSlot.getVAdPosId(), false);
            if (selected != null) {
                // A cached loader already controlled by this slot is left alone; only one held by
                // another controller can replace the current one.
                if (selected.getController() != adSlot) {
                    Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
                    if (loader == null) {
                        AdLoader fallback = CacheManager.getFactory().getLoader(adSlot.getRetryCount(), adSlot.getUnitId(), adSlot.getVAdPosId());
                        if (fallback != null) {
                            Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
                            logBuilder.append(StringCipher.encrypt(""));
                            setCurrent(fallback);
                            hasAdded = true;
                            return true;
                        }
                    } else if (loader.getPriority() < selected.getPriority()) {
                        Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
                        AdLoader fallback = CacheManager.getFactory().getLoader(adSlot.getRetryCount(), adSlot.getUnitId(), adSlot.getVAdPosId());
                        if (fallback != null) {
                            logBuilder.append(StringCipher.encrypt(""));
                            // The current loader is detached first, which also clears its owner,
                            // and only then handed to the slot cache and copied to its own
                            // controller.
                            detachLoader(loader);
                            releaseToCache(adUnitKey, loader);
                            if (loader.getController() != null) {
                                loader.getController().copyLoaderInfo(loader.getUnitId(), loader);
                            }
                            logBuilder.append(StringCipher.encrypt(""));
                            setCurrent(fallback);
                            return true;
                        }
                    }
                } else {
                    Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
                }
            } else {
                Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
                // When nothing is cached, the bottom pool decides whether a task loader for the
                // slot type may fill the empty chain; a loader that is already present is never
                // replaced here.
                boolean allowed = BottomAdPoolManager.getInstance()
                        .isSourceAllowed(adSlot.getUnitId(), AdCacheManager5.findPositionConfig(adSlot.getUnitId()));
                if (loader == null && allowed) {
                    Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
                    AdLoader task = CacheManager.getTaskFactory().getLoader(adSlot.getSlotType());
                    if (task != null) {
                        Logger3.info(tag, logPrefix + StringCipher.encrypt("")
                                + task.getAdSourceName() + StringCipher.encrypt("") + task.getPositionId());
                        logBuilder.append(StringCipher.encrypt(""));
                        setCurrent(task);
                        hasAdded = true;
                        return true;
                    }
                } else if (!allowed) {
                    Logger3.debug(tag, StringCipher.encrypt("") + adSlot.getUnitId() + StringCipher.encrypt(""));
                }
            }
        }
        return false;
    }

    public AdLoadChain getParent() {
        return parent;
    }

    /**
     * Moves the loader to the front; when it is already head, only the log entry is written.
     * removeLoaderChain with false unlinks it but keeps its owner. tail becomes the old head when
     * that head had no successor, and the index set at the end is always 0.
     */
    public void appendLoader(AdLoader loader) {
        logBuilder.append(StringCipher.encrypt("")).append(loader.getAdSourceName())
                .append(StringCipher.encrypt("")).append(loader.getPriority())
                .append(StringCipher.encrypt(""));
        if (loader == head) return;
        logBuilder.append(StringCipher.encrypt(""));
        removeLoaderChain(loader, false);
        if (head != null) {
            head.setPrev(loader);
            loader.setNext(head);
            if (head.getNextLoader() == null) tail = head;
        } else {
            loader.setPrev(null);
            loader.setNext(null);
            tail = loader;
        }
        head = loader;
        hasAdded = true;
        loader.setOwner(this);
        loader.setIndex(indexOfLoader(loader));
    }

    /**
     * Appends at the tail without first unlinking the loader from any list it is in, unlike
     * appendLoader. Its index is its distance from head, so a third node gets 2.
     */
    public void addLoader(AdLoader loader) {
        logBuilder.append(StringCipher.encrypt("")).append(loader.getAdSourceName())
                .append(StringCipher.encrypt("")).append(loader.getPriority())
                .append(StringCipher.encrypt(""));
        if (head == null) {
            head = loader;
        } else {
            tail.setNext(loader);
            loader.setPrev(tail);
        }
        tail = loader;
        loader.setOwner(this);
        loader.setIndex(indexOfLoader(loader));
    }

    /**
     * True only when a slot exists and reports unitId as expired; the parent field plays no part.
     */
    public boolean hasValidParent() {
        boolean result = getAdSlot() != null && getAdSlot().isExpired(unitId);
        return result;
    }

    /**
     * Delegates to LoaderSelector with this chain's ad type and slot.
     */
    public AdLoader findLoader(AdLoader loader, boolean expired) {
        AdLoader result = LoaderSelector.selectLoader(adType, this.adSlot, loader, expired);
        return result;
    }

    /**
     * Makes the chain a single node without unlinking the nodes it held before. Owner and links
     * are touched only when the loader has no owner; a loader owned by another chain keeps that
     * owner.
     */
    public void setCurrent(AdLoader loader) {
        logBuilder.append(StringCipher.encrypt(""));
        head = loader;
        tail = loader;
        if (loader.getOwner() == null) {
            logBuilder.append(StringCipher.encrypt(""));
            detachLoader(loader);
            head = loader;
            tail = loader;
            loader.setOwner(this);
        }
    }

    // 1. 校验链表
    public boolean isChainValid() {
        // Walks the next links with an identity set. An unselected node returns false at once, and
        // a revisited node stops the walk; a chain with a repeated node still yields true.
        AdLoader node = head;
        Set<AdLoader> visited = new HashSet<>();
        while (node != null) {
            // 1.2 验证 loader
            if (!isLoaderValid(node)) {
                return false;
            }
            // 1.3 检查是否有循环依赖
            if (visited.contains(node)) {
                // On a repeated node, logs the path from head up to that node, clears the next
                // link of that node's prev, and reports the whole log under code 1.
                logBuilder.append(StringCipher.encrypt(""));
                appendChain(head, node);
                logBuilder.append(StringCipher.encrypt(""));
                AdLoader prev = node.getPrev();
                if (prev != null) prev.setNext(null);
                AdEventReporter.reportCodeMessage(1, logBuilder.toString());
                break;
            }

            visited.add(node);
            node = node.getNextLoader();
        }
        return true;
    }

    /**
     * Increments the slot's counter for unitId; getAdSlot() must not return null here.
     */
    public void clearSlotCache(AdLoader loader) {
        getAdSlot().incrementCount(unitId);
    }

    /**
     * Delegates to the slot, so adSlot must not be null.
     */
    public AdLoader getLoaderInternal(boolean expired, boolean compare) {
        AdLoader result = adSlot.selectLoader(expired, compare);
        return result;
    }

    /**
     * Maps source name to price and resolves one variant per entry. The first pass skips negative
     * prices and tracks the highest price, its name, the sum and the count. For example, {a:2,
     * b:4, c:-1} gives max 4 with key b, count 2 and avg 3.
     */
    public void resolveBids(Map<String, Double> bidMap, AdLoadChain childForTag) {
        // key keeps this initial value unless some price is above 0, because max starts at 0.0 and
        // the comparison is strict.
        String key = StringCipher.encrypt("");
        AdLoadManager3.TimedAdFacade slotController = new AdLoadManager3.TimedAdFacade(adSlot);
        VariantSelector.Variant firstConfig;
        Map<String, VariantSelector.Variant> localBidResults;
        double avg;
        double max;

        if (bidMap.size() > 0) {
            localBidResults = new HashMap<>();
            max = 0.0;
            double total = 0.0;
            int count = 0;
            for (Map.Entry<String, Double> entry : bidMap.entrySet()) {
                double price = entry.getValue().doubleValue();
                String name = entry.getKey();
                if (price < 0.0) {
                    continue;
                }
                count++;
                if (max < price) {
                    key = name;
                    max = price;
                }
                total += price;
            }
            // Guards the division: when no price is positive, count may be 0, and avg is then 0.
            if (total > 0.0) {
                avg = total / count;
            } else {
                avg = 0.0;
            }
            // Writes the average into the caller's map under a fixed name, so the second pass
            // resolves a variant for it as well.
            bidMap.put(StringCipher.encrypt(""), Double.valueOf(avg));
            firstConfig = null;
            for (Map.Entry<String, Double> entry : bidMap.entrySet()) {
                String name = entry.getKey();
                String displayName;
                if (StringCipher.encrypt("").equals(name)) {
                    displayName = StringCipher.encrypt("");
                } else {
                    displayName = name;
                }
                VariantSelector.Variant resolved;
                // Variants are resolved only when childForTag is given; otherwise every entry maps
                // to null and firstConfig stays null.
                if (childForTag != null) {
                    double price = entry.getValue().doubleValue();
                    boolean fromMax;
                    // A negative price is replaced by max before selection, and the resulting
                    // variant's description is set to the winning key.
                    if (price < 0.0) {
                        fromMax = true;
                        price = max;
                    } else {
                        fromMax = false;
                    }
                    Logger3.info(tag, logPrefix + StringCipher.encrypt("")
                            + bidToken + StringCipher.encrypt("") + displayName
                            + StringCipher.encrypt("") + price + StringCipher.encrypt(""));
                    resolved = VariantSelector.selectVariant(bidTimeout, bidToken, slotType, price, name);
                    // The winning key's variant replaces whatever is held. Any other entry is kept
                    // only while nothing non-null is held, so a null result lets the next entry in
                    // bidMap's order take its place.
                    if (firstConfig == null || name.equals(key)) {
                        firstConfig = resolved;
                    }
                    if (resolved == null) {
                        Logger3.warn(tag, logPrefix + StringCipher.encrypt("")
                                + bidToken + StringCipher.encrypt("") + displayName
                                + StringCipher.encrypt("") + price + StringCipher.encrypt(""));
                        // No variant for this price, so the position config for the child's ad
                        // type is requested again.
                        RemotePosConfigManager.getInstance().requestPosition(childForTag.getAdType());
                    } else {
                        // Each resolved variant records the highest price, the average and the
                        // winning key before it is handed to the slot facade.
                        resolved.rangeStart = max;
                        resolved.rangeEnd = avg;
                        resolved.alias = key;
                        if (fromMax) {
                            resolved.description = key;
                        }
                        Logger3.info(tag, logPrefix + StringCipher.encrypt("")
                                + bidToken + StringCipher.encrypt("") + displayName
                                + StringCipher.encrypt("") + price + StringCipher.encrypt("")
                                + resolved.spec);
                        slotController.setCallback(resolved);
                    }
                } else {
                    resolved = null;
                }
                localBidResults.put(name, resolved);
            }
            // Each loader gets the variant for its source type, or one built from the token, max,
            // avg and key when its source has none.
            if (mode == 0) {
                AdLoader node = head;
                while (node != null) {
                    VariantSelector.Variant config = localBidResults.get(node.getAdSource().getSourceType());
                    if (config == null) {
                        config = VariantSelector.Variant.of(bidToken, max, avg, key);
                    }
                    node.bindVariant(config, null);
                    node = node.getNextLoader();
                }
            }
        } else {
            // An empty price map clears bidResults and leaves key at its initial value with zero
            // prices.
            localBidResults = null;
            firstConfig = null;
            max = 0.0;
            avg = 0.0;
        }
        bidResults = localBidResults;
        VariantSelector.Variant effectiveConfig = firstConfig;
        // When no variant was picked, the slot still receives one built from the token, max, avg
        // and key.
        if (effectiveConfig == null) {
            effectiveConfig = VariantSelector.Variant.of(bidToken, max, avg, key);
        }
        if (getAdSlot() != null) {
            getAdSlot().applyConfig(unitId, effectiveConfig);
        }
        // Sets bidResults on the child and on each ancestor up to the root; cachedResult is set
        // only on ancestors that are BasePositionAd, never on the child itself.
        AdLoadChain chain = childForTag;
        while (chain != null) {
            chain.bidResults = localBidResults;
            chain = chain.parent;
            if (chain instanceof BasePositionAd) {
                ((BasePositionAd) chain).cachedResult = effectiveConfig;
            }
        }
    }

    /**
     * The runtime classes must match exactly, so a subclass or superclass instance throws; a null
     * argument fails on getClass.
     */
    public void setParent(AdLoadChain parentChain) {
        if (parentChain.getClass() != getClass()) {
            throw new IllegalArgumentException(StringCipher.encrypt(""));
        }
        this.parent = parentChain;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    public String getUnitId() {
        return this.unitId;
    }

    public long getLoadTime() {
        return loadTime;
    }

    public LoaderState getStatistics() {
        return null;
    }

    /**
     * Same selection as findLoader, through the variant that also returns backup loaders.
     */
    public AdLoader[] getLoaders(AdLoader loader, boolean expired) {
        AdLoader[] result = LoaderSelector.selectLoadersWithBackup(adType, this.adSlot, loader, expired, false);
        return result;
    }

    public void addObserver(Observer observer) {
    }

    /**
     * Only loaders with bidding set are considered. The highest priority wins, higher rank breaks
     * ties, and equal priority and rank keep the earlier loader. For A(p2,r1), B(p2,r3) and a
     * non-bidding C(p5), the result is B. A null list, an empty list or one with no bidders yields
     * null.
     */
    public AdLoader selectBestLoader(List<AdLoader> loaders) {
        if (loaders == null || loaders.size() == 0) {
            return null;
        }
        AdLoader best = null;
        for (AdLoader loader : loaders) {
            if (loader.bidding) {
                // 优先选择：优先级高 > 优先级相同但排名高 > 优先级相同且排名相同但顺序高
                if (best == null
                        || best.getPriority() < loader.getPriority()
                        || (best.getPriority() == loader.getPriority() &&
                        (best.getRank() < loader.getRank()
                                || (best.getRank() == loader.getRank() &&
                                best.getPriority() < loader.getPriority())))) {
                    best = loader;
                }
            }
        }
        return best;
    }

    public AdLoadManager3 getAdSlot() {
        return adSlot;
    }

    public int getMode() {
        return mode;
    }

    public boolean isSelected() {
        return hasAdded;
    }

    public AdLoader getLoader() {
        return fetchLoader(true);
    }

    public boolean isAutoLoad() {
        return autoLoad;
    }

    /**
     * Identity comparison with the subclass's choice under fetchLoader(false).
     */
    public boolean isNextLoader(AdLoader loader) {
        AdLoader next = fetchLoader(false);
        boolean result = next != null && next == loader;
        return result;
    }

    // Every loader ahead of the given one (up to its order) is ready and has no open bid
    public boolean isPredecessorsReady(AdLoader loader) {
        // Returns true at once when loader is head. Otherwise each node ahead must be ready and,
        // if it bid, have its bid returned. The walk stops early at the first node whose priority
        // exceeds the target's: with A(p1), B(p1), C(p2) and a target of p1, it checks A and B and
        // stops at C. head must not be null unless loader is.
        AdLoader node = head;
        while (node != loader) {
            if (!node.ready) {
                return false;
            }
            if (node.bidding && !node.bidReturned) {
                return false;
            }
            node = node.getNextLoader();
            if (node == null || node.getPriority() > loader.getPriority()) {
                break;
            }
        }
        return true;
    }

    /**
     * Status 8 forces code 605 whatever the flags; otherwise code is -500 when the call is neither
     * a timeout nor a failure, and 503 in the other cases. For example, isTimeout false with
     * isFailed true and no status 8 gives 503. The message depends only on isTimeout and status 8.
     */
    public ValueHolder2 buildError(AdLoader loader, boolean isTimeout, boolean isFailed) {
        String message = isTimeout
                ? loader.hasStatus(8) ? StringCipher.encrypt("")
                : StringCipher.encrypt("")
                : StringCipher.encrypt("");
        int code = loader.hasStatus(8) ? 605 : !isTimeout && !isFailed ? -500 : 503;
        return new ValueHolder2(code, message);
    }

    /**
     * Unlinks the loader and clears its owner, unlike the removal appendLoader does.
     */
    public void detachLoader(AdLoader loader) {
        removeLoaderChain(loader, true);
    }

    /**
     * Removal is forwarded to the owning chain when that is another chain. Here, removing head
     * advances it, removing tail moves it back and clears the predecessor's next link, and a
     * middle node has its neighbours joined; the removed node's own links are then cleared. An
     * unowned loader that still has links is only logged.
     */
    private void removeFromChain(AdLoader loader, boolean wasNext) {
        if (loader == null) {
            return;
        }
        AdLoadChain owner = loader.getOwner();
        if (owner == this) {
            AdLoader target = head;
            if (loader != head) {
                while (target != null && target != loader) {
                    target = target.getNextLoader();
                }
                if (target == head) target = null;
            }
            if (target != null) {
                if (target == head) {
                    head = target.getNextLoader();
                } else if (target == tail) {
                    tail = target.getPrev();
                    if (target.getPrev() != null) {
                        target.getPrev().setNext(null);
                    }
                } else {
                    if (target.getPrev() != null) {
                        target.getPrev().setNext(target.getNextLoader());
                    }
                    if (target.getNextLoader() != null) {
                        target.getNextLoader().setPrev(target.getPrev());
                    }
                }
                target.setPrev(null);
                target.setNext(null);
            }
            if (wasNext) {
                loader.setOwner(null);
            }
        } else if (owner != null) {
            owner.removeFromChain(loader, wasNext);
        } else if (loader.getPrev() != null || loader.getNextLoader() != null) {
            logBuilder.append(StringCipher.encrypt(""));
            logBuilder.append(StringCipher.encrypt(""));
        }
    }

    /**
     * Orders by priority and then rank, with a non-null loader above null; a(p3,r1) against
     * b(p3,r4) gives -1, and two nulls give 0.
     */
    public int compareLoaders(AdLoader a, AdLoader b) {
        if (a != null && b != null) {
            if (a.getPriority() == b.getPriority()) {
                if (a.getRank() == b.getRank()) {
                    return 0;
                } else {
                    return a.getRank() > b.getRank() ? 1 : -1;
                }
            }
            return a.getPriority() > b.getPriority() ? 1 : -1;
        } else if (a != null && b == null) {
            return 1;
        } else if (a == null && b != null) {
            return -1;
        } else {
            return 0;
        }
    }

    public int getSlotType() {
        return slotType;
    }

    public AdLoader getLoaderWithFallback(boolean expired) {
        AdLoader result = getLoaderInternal(expired, false);
        return result;
    }

    /**
     * Reloads only a loader for this chain's unit that has retry count 0 while the slot exists and
     * is created; getUnitId must not return null.
     */
    public void refreshLoader(@Nullable AdLoader target) {
        if (target != null && this.getUnitId().equals(target.getUnitId())) {
            if (target.getRetryCount() == 0 && getAdSlot() != null && getAdSlot().isCreated()) {
                target.reload();
            }
        }
    }

    /**
     * The loader must not be null, because the log line reads it before removeFromChain's own null
     * check.
     */
    public void removeLoaderChain(AdLoader loader, boolean wasHandled) {
        logBuilder.append(StringCipher.encrypt("")).append(loader.getAdSourceName())
                .append(StringCipher.encrypt("")).append(loader.getPriority())
                .append(StringCipher.encrypt(""));
        removeFromChain(loader, wasHandled);
    }

    public void releaseToCache(String key, AdLoader loader) {
        adSlot.cacheLoader(key, loader);
    }

    /**
     * Counts nodes by following next links from head; an empty chain gives 0.
     */
    public int getLoaderCount() {
        AdLoader node = head;
        int count = 0;
        while (node != null) {
            count++;
            node = node.getNextLoader();
        }
        return count;
    }

    /**
     * Stricter than isPredecessorsReady: any loader still marked bidding fails, even if its bid
     * returned. An empty chain gives true.
     */
    public boolean isAllReady() {
        AdLoader node = head;
        while (node != null) {
            if (!node.ready) {
                return false;
            }
            if (node.bidding) {
                return false;
            }
            node = node.getNextLoader();
        }
        return true;
    }

    /**
     * Only the head loader gets cancel(), and only with force; afterwards head is null, so isEmpty
     * reports true. An empty chain returns without any action.
     */
    public void clear(boolean force) {
        AdLoader node = head;
        if (node == null) {
            return;
        }
        if (force) {
            node.cancel();
        }
        head = null;
    }

    /**
     * Returns -1 for an empty chain and the chain length when the loader is absent; for three
     * nodes and an absent loader, that is 3.
     */
    public int indexOfLoader(AdLoader loader) {
        AdLoader node = head;
        if (node == null) {
            return -1;
        }
        int result = 0;
        while (node != null) {
            if (node == loader) {
                break;
            }
            node = node.getNextLoader();
            result++;
        }
        return result;
    }

    /**
     * In debug mode, a non-empty AdLoadManager.sourceTag overrides the loader's token. When the
     * token is allowed for the source, the loader gets status 8 and is marked selected, which
     * makes buildError report 605 for it.
     */
    public boolean tryApplyBidToken(AdLoader loader) {
        String bidToken = loader.getBidToken();
        if (SdkFacade.isDebugEnabled()
                && !TextUtils.isEmpty(AdLoadManager.sourceTag)) {
            loader.setBidToken(AdLoadManager.sourceTag);
            bidToken = AdLoadManager.sourceTag;
        }
        if (!TextUtils.isEmpty(bidToken)) {
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + loader.getLoaderName()
                    + StringCipher.encrypt("") + loader.getAdSourceName() + StringCipher.encrypt(""));
            if (AdLoadManager.isAllowed(loader.getAdSourceName(), bidToken)) {
                Logger3.warn(tag, StringCipher.encrypt("") + loader.getAdSourceName() + StringCipher.encrypt("") + bidToken + StringCipher.encrypt(""));
                loader.addStatus(8);
                loader.setSelected(true);
                return true;
            }
            Logger3.debug(StringCipher.encrypt(""), StringCipher.encrypt("") + bidToken + StringCipher.encrypt(""));
        }
        return false;
    }

    /**
     * Asks the slot to create a loader for the app id, this chain's unit id and the layer number.
     */
    public AdLoader getCachedLoader(String appId, int layerNumber) {
        return adSlot.createLoader(appId, unitId, layerNumber);
    }

    public String getAdType() {
        return this.adType;
    }

    public abstract boolean isReadyToShow();

    public abstract void release();

    /**
     * getLoader calls this with true, and isNextLoader calls it with false.
     */
    public abstract AdLoader fetchLoader(boolean expired);

    /**
     * Called by loadLoader after the loader has been loaded and marked loaded.
     */
    public abstract void onAttach(AdLoader loader);

    public abstract void load();
}
