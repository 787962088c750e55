/*
 * Runs a chain of ad loaders starting at head, reacts as each one finishes, and picks which loaded
 * ad to show or report. load() starts every loader, either in one synchronous loop or one per
 * main-thread message, and all results come back through dispatchLoaded or onAttach into
 * handleLoaded. handleLoaded caches successful loaders and tracks the best candidate in
 * lastShownLoader, then calls showAd, tryShowLoader or checkPriority. When this chain is done,
 * release() either reloads the parent chain or, at the top level, calls requestAd2, which reports
 * success or failure to the listener on the main thread. The flags shown, hasAdded and autoLoad
 * and the bidConfig sequence and count, checked against mode and maxRetry, steer every branch;
 * once an observer is registered, events go to it instead of the listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

import static unnamed.StringCipher.encrypt;

public abstract class ChainAdLoader extends AdLoadChain {
    /**
     * Holds the current and fallback loaders; getLoaderState may return a parent chain's state
     * instead of this one.
     */
    public final LoaderState loaderState = new LoaderState();
    /**
     * Created lazily by addObserver; while null, hasObservers reports false and every method takes
     * its non-observer branch.
     */
    public ObservableHub observable;
    /**
     * Carries only the delayed startLoading posted by scheduleLoad; handleLoaded, tryShowLoader
     * and destroy clear it with removeCallbacksAndMessages(null), which cancels that pending
     * start.
     */
    public final Handler mainHandler2 = new Handler(Looper.getMainLooper());
    /**
     * Stays -1 until the tail loader of a load pass records its eCPM; release sends a price event
     * only when this is zero or more.
     */
    public double lastPrice = -1;
    /**
     * Set once an ad has been shown or the top-level chain has released; while true, handleLoaded
     * and tryShowLoader will not show another candidate.
     */
    public boolean shown;
    /**
     * Best successful loader seen so far in this pass; tryShowLoader shows it later and
     * updateBestLoader uses it as the fallback.
     */
    public AdLoader lastShownLoader;
    public volatile boolean isRequesting = false;

    public ChainAdLoader(Snapshot loader) {
        super(loader);
    }
    /**
     * True only when the bid sequence lies in 1..mode; for example, with mode 3 a sequence of 0 or
     * 4 gives false, and load() then schedules the delayed startLoading.
     */
    final private boolean isLoaderValid() {
        final long startTime = System.currentTimeMillis();
        boolean result = bidConfig.getSequence() > 0 && bidConfig.getSequence() <= mode;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Runs on the main thread, posted by showAd, so the listener callback never runs on the
     * caller's thread.
     */
    private void notifyLoaded() {
        final long startTime = System.currentTimeMillis();
        if (adSlot != null) {
            AdLoader loader = getLoader();
            if (loader != null) {
                adSlot.appendLog(encrypt("") + loader.getPositionConfig().getAdId());
                adSlot.appendLog(encrypt("") + mode);
                adSlot.appendLog(encrypt("") + loader.getPriority());
                adSlot.appendLog(encrypt("") + adSlot.isLoaded2());
                adSlot.appendLog(encrypt("") + loader.getLoaderName());
            }
        }
        // Read again outside the adSlot check so the log line and refreshLoader still run when
        // adSlot is null; the name falls back to an empty string when there is no loader.
        AdLoader loader = getLoader();
        final String name = loader != null ? loader.getLoaderName() : "";
        Logger3.info(tag, logPrefix + encrypt("") + name + encrypt(""));
        refreshLoader(loader);
        if (listener != null) {
            listener.onAdLoaded();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Runs after loadTime through scheduleLoad. Setting autoLoad first means later successes in
     * handleLoaded are queued through addLoaderToQueue rather than shown directly.
     */
    private void startLoading() {
        final long startTime = System.currentTimeMillis();
        autoLoad = true;
        hasAdded = false;
        // Looks up the cached loader at index 0 for this unit key; the slot's fallback loader
        // replaces it only when its ad unit id equals unitId.
        AdLoader l = getCachedLoader(adUnitKey, 0);
        AdLoader fallbackLoader = adSlot.getFallbackLoader();
        if (fallbackLoader != null && fallbackLoader.getAdUnitId().equals(unitId)) {
            Logger3.infoMaybeSave(tag, logPrefix + encrypt(""), isReady);
            l = fallbackLoader;
        }
        // With a loader in hand it is appended, shown at once, and then requestAd runs to push the
        // request on.
        if (l != null) {
            Logger3.infoMaybeSave(tag, logPrefix + encrypt("") + l.getLoaderName(), isReady);
            appendLoader(l);
            hasAdded = true;
            showAd(l);
            Logger3.debug(tag, logPrefix + encrypt(""));
            requestAd();
        } else {
            Logger3.infoMaybeSave(tag, logPrefix + encrypt(""), isReady);
            // Only the top-level chain searches other chains: it starts at the slot's loader chain
            // and climbs through getParent, taking the first chain whose pending list yields a
            // loader from selectBestLoader. A nested chain with no cached loader does nothing in
            // this branch.
            if (parent == null) { //如果ISTOP-LEVELADAPTER
                AdLoadChain chian = getAdSlot().getLoaderChain();
                while (chian != null) {
                    if (chian.pendingLoaders.size() > 0) {
                        AdLoader chainLoader = selectBestLoader(chian.pendingLoaders);
                        if (chainLoader != null) {
                            Logger3.infoMaybeSave(tag, logPrefix + encrypt("") + chainLoader.getLoaderName(), isReady);
                            appendLoader(chainLoader);
                            hasAdded = true;
                            // Its own pending list is cleared once a loader from the search has
                            // been taken.
                            pendingLoaders.clear();
                            showAd(chainLoader);
                            break;
                        }
                    }
                    chian = chian.getParent();
                }
                Logger3.debug(tag, logPrefix + encrypt(""));
                // requestAd runs whether or not the search found a loader.
                requestAd();
            }
        }
        // Releases when nothing was added, or when the bid count is still below maxRetry; for
        // example, with maxRetry 2 and a count of 1 it releases even though a loader was just
        // shown.
        if (!hasAdded || (bidConfig.getCount() < maxRetry)) {
            release();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160848L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Posted to the main thread by requestAd2 when no loader is available to report.
     */
    private void notifyFailed() {
        final long startTime = System.currentTimeMillis();
        if (adSlot != null) adSlot.appendLog(encrypt(""));
        Logger3.info(tag, logPrefix + encrypt(""));
        if (listener != null) {
            listener.onAdFailed(encrypt(""));
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Used when the config asks to post to the main thread; it only starts at head, and
     * displayLoader walks on from there.
     */
    private void dispatchFirstLoader() {
        final long startTime = System.currentTimeMillis();
        displayLoader(head);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160848L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Posted to the main thread by requestAd2; target is the loader captured when the post was
     * made.
     */
    private void notifyAdLoaded(AdLoader target) {
        final long startTime = System.currentTimeMillis();
        Logger3.info(tag, logPrefix + encrypt("") + target.getLoaderName() + encrypt(""));
        if (listener != null) {
            listener.onAdLoaded();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }


    private void showLoader(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        displayLoader(loader);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160848L) {
            System.out.println(elapsed + "");
        }
    }


    /**
     * Loads one loader, then posts the next one to mainHandler, so each load runs in its own
     * main-thread message. For a chain A→B→C: A loads and posts B, B posts C, and C has no next,
     * so lastPrice becomes C's eCPM. Once destroyed is set, no further loader is posted and
     * lastPrice is left as it was.
     */
    private void displayLoader(AdLoader l) {
        final long startTime = System.currentTimeMillis();
        Logger3.info(tag, logPrefix + encrypt("") + l.getAdType() + encrypt("") + l.getLoaderName() + encrypt("") + l.getPositionConfig().getAdId() + encrypt(""));
        logBuilder.append(encrypt("")).append(getMode()).append(encrypt(""));
        l.load();
        getAdSlot().incrementLoaderCount(unitId);
        AdLoader next = l.getNextLoader();
        if (next != null && !destroyed) {
            mainHandler.post(()-> showLoader(next));
        } else if (next == null) {
            lastPrice = l.getEcpm();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    // Handles a finished loader: records it, picks the one to show and checks the retry count.
    public void handleLoaded(AdLoader current) {
        final long startTime = System.currentTimeMillis();
            // A result can arrive after the chain has been emptied; a successful, unfinished
            // loader is then detached and cached for reuse instead of being dropped.
            if (isEmpty()) {
                Logger3.info(tag, logPrefix + encrypt(""));
                if (current.loadSuccess && !current.isFinished()) { // 确保不处理finished的
                    detachLoader(current);
                    releaseToCache(adUnitKey, current);
                    if (hasValidParent()) {
                        adSlot.recordScene(adUnitKey);
                    }
                }
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382160847L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            // Refreshes loaderState before this result is recorded, so current and fallback
            // reflect the loaders that were ready before it.
            updateBestLoader();
            logBuilder.append(encrypt(""));
            logBuilder.append(current.getLoaderName());
            logBuilder.append(encrypt(""));
            logBuilder.append(current.getPriority());
            logBuilder.append(encrypt(""));
            if (current.loadSuccess) {
                addLoader(current);
                // The bid count grows for every success, including autoLoad ones, and
                // checkPriority later compares it with maxRetry.
                bidConfig.increment();
                // In autoLoad mode the loader only joins pendingLoaders; checkPriority is skipped
                // on this path.
                if (autoLoad) {
                    // 自动加载模式
                    addLoaderToQueue(current);
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1756382160847L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // While the sequence is set and differs from mode, the loader is cached, appended
                // and remembered as lastShownLoader, but it is not shown here.
                if (hasNextLoader()) {
                    if (maxRetry > 1) Logger3.info(tag, logPrefix + encrypt("") + maxRetry + encrypt("") + bidConfig.getCount());
                    mainHandler2.removeCallbacksAndMessages(null);
                    hasAdded = true;
                    detachLoader(current);
                    releaseToCache(adUnitKey, current);
                    appendLoader(current);
                    lastShownLoader = current;
                    if (hasValidParent()) {
                        adSlot.recordScene(adUnitKey);
                    }
                } else {
                    // The first success whose predecessors are ready gets shown. Setting the
                    // sequence to mode makes hasNextLoader false from then on, and shown blocks a
                    // second show.
                    if (!shown && isPredecessorsReady(current)) {
                        mainHandler2.removeCallbacksAndMessages(null);
                        hasAdded = true;
                        logBuilder.append(encrypt(""));
                        detachLoader(current);
                        releaseToCache(adUnitKey, current);
                        appendLoader(current);
                        Logger3.info(tag, logPrefix + encrypt("") + current.getAdType() + encrypt("") + current.getLoaderName() + encrypt("") + current.getLoaderName());
                        lastShownLoader = current;
                        showAd(lastShownLoader);
                        shown = true;
                        bidConfig.setSequence(mode);
                    } else {
                        // isBetterPrice compares priority numbers, so a lower number replaces the
                        // candidate: a remembered priority of 3 against a new 1 gives 3 > 1, and
                        // the new loader becomes lastShownLoader.
                        if (lastShownLoader == null || isBetterPrice(lastShownLoader, current)) {
                            lastShownLoader = current;
                        }
                        Logger3.info(tag, logPrefix + encrypt("") + current.getAdType()
                                + encrypt("") + current.getLoaderName() + encrypt("") + current.getLoaderName());
                        logBuilder.append(encrypt(""));
                        detachLoader(current);
                        releaseToCache(adUnitKey, current);
                    }
                }
                // Every success that is not autoLoad ends here, which may release the chain for
                // another bidding round.
                checkPriority(current);
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382160847L) {
                    System.out.println(elapsed + "");
                }
                return;
            } else {
                Logger3.info(tag, logPrefix + encrypt("") + current.getAdType()
                        + encrypt("") + current.getLoaderName() + encrypt("") + current.getLoaderName());
                if (maxRetry > 1) {
                    Logger3.info(tag, logPrefix + encrypt("")
                            + maxRetry + encrypt("") + current.getLoaderName() + encrypt("") + bidConfig.getCount());
                }

                // In autoLoad mode a failure only logs; otherwise tryShowLoader may show the
                // candidate that was remembered earlier.
                if (autoLoad) {
                    Logger3.info(tag, logPrefix + encrypt(""));
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1756382160847L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                tryShowLoader(current);
            }
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160847L) {
                System.out.println(elapsed + "");
            }
    }

    public boolean hasObservers() {
        final long startTime = System.currentTimeMillis();
        final boolean result =  observable != null && observable.countObservers() > 0;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Has no effect besides the timing check; tryShowLoader calls it before clearing the chain.
     */
    public void resetState() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The loader's result first goes through handleLoaded. Outside autoLoad, an empty head lets
     * observers know, while a remaining head pushes the request on through requestAd.
     */
    @Override
    public void dispatchLoaded(AdLoader current) {
        final long startTime = System.currentTimeMillis();
            Logger3.infoAtLevel(tag, logPrefix + encrypt("") + current.getAdType()
                    + encrypt("") + current.getLoaderName() + encrypt("") + current.getEcpm(), 2);

            logBuilder.append(encrypt("")).append(current.getAdSource())
                    .append(encrypt("")).append(encrypt("")).append(current.getLoaderName()).append(encrypt("")).append(current.getPriority()).append(encrypt(""));

            handleLoaded(current);
            if (!autoLoad) {
                if (head == null) {
                    if (hasObservers()) {
                        AdEvent event = new AdEvent(encrypt(""));
                        observable.notifyObservers(event);
                    }
                } else {
                    requestAd();
                }
            }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * With observers, it only emits an event whose source is this chain. Without them, it cancels
     * and replaces the slot's current loader via getLoader and tryReplaceLoader, then posts
     * notifyLoaded and records the scene. onFinish runs on both paths.
     */
    public void showAd(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        if (hasObservers()) {
            if (maxRetry > 1) Logger3.debug(tag, logPrefix + encrypt("") + maxRetry + encrypt("") + bidConfig.getCount());
            AdEvent event = new AdEvent(encrypt(""));
            event.source = this;
            observable.notifyObservers(event);
        } else {
            AdLoader loader2 = getLoader();
            if (loader2 != null) loader2.cancel();
            tryReplaceLoader(loader2);
            Logger3.info(tag, logPrefix + encrypt(""));
            ThreadHelper.postToMainThread(this::notifyLoaded);
            if (adSlot != null) adSlot.recordScene(adUnitKey);
        }
        onFinish();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the state of the nearest ancestor whose current loader is set, found recursively;
     * for example, if the grandparent's current is set, that state wins over the parent's and this
     * chain's. Otherwise it returns this chain's own state.
     */
    public LoaderState getLoaderState() {
        final long startTime = System.currentTimeMillis();
        AdLoadChain p = parent;
        if (p != null && p instanceof ChainAdLoader) {
            LoaderState state = ((ChainAdLoader) p).getLoaderState();
            if (state.current != null) {
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382160847L) {
                    System.out.println(elapsed + "");
                }
                return state;
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
        return loaderState;
    }

    /**
     * The price event goes out before control moves on. A nested chain clears its log buffer and
     * reloads its parent, and a parent that is empty releases in turn, so the release climbs the
     * chain. The top level finishes through requestAd2 and marks itself shown.
     */
    @Override
    public void release() {
        final long startTime = System.currentTimeMillis();
        if (hasObservers() && lastPrice >= 0) {
            AdEvent event = new AdEvent(encrypt(""));
            event.price = lastPrice;
            observable.notifyObservers(event);
        }
        if (parent != null) {
            Logger3.info(tag, logPrefix + encrypt(""));
            logBuilder.setLength(0);
            parent.load();
        } else {
            Logger3.info(tag, logPrefix + encrypt(""));
            requestAd2();
            shown = true;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * For example, with mode 2 a sequence of 1 gives true, while 0 or 2 gives false.
     */
    public boolean hasNextLoader() {
        final long startTime = System.currentTimeMillis();
        final boolean result =  bidConfig.getSequence() > 0 && bidConfig.getSequence() != mode;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    @Override
    public LoaderState getStatistics() {
        final long startTime = System.currentTimeMillis();
        final LoaderState result =  getLoaderState();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Tries this chain first and then asks each ancestor in turn; it returns null only when no
     * chain up to the top yields a loader.
     */
    @Override
    public AdLoader fetchLoader(boolean isMalloc2222) {
        final long startTime = System.currentTimeMillis();
        final AdLoader next = findNextLoader(isMalloc2222);
        if (next != null) {
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160847L) {
                System.out.println(elapsed + "");
            }
            return next;
        }
        if (parent != null) {
            final AdLoader localLoader111 = parent.fetchLoader(isMalloc2222);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160847L) {
                System.out.println(elapsed + "");
            }
            return localLoader111;
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * Empty hook, called at the end of showAd, requestAd2, tryShowLoader and addLoaderToQueue.
     */
    public void onFinish() {
        final long startTime = System.currentTimeMillis();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Handles a loader the same way dispatchLoaded does: it logs, passes the loader through
     * handleLoaded, and then notifies observers or calls requestAd.
     */
    @Override
    public void onAttach(AdLoader currentHead) {
        final long startTime = System.currentTimeMillis();
            Logger3.infoAtLevel(tag, logPrefix + encrypt("") + currentHead.getAdType()
                    + encrypt("") + currentHead.getLoaderName() + encrypt(""), 2);
            logBuilder.append(encrypt("")).append(currentHead.getAdSource())
                    .append(encrypt("")).append(encrypt("")).append(currentHead.getLoaderName()).append(encrypt("")).append(currentHead.getPriority()).append(encrypt(""));
            handleLoaded(currentHead);
            if (!autoLoad) {
                if (head == null) {
                    if (hasObservers()) {
                        AdEvent event = new AdEvent(encrypt(""));
                        observable.notifyObservers(event);
                    }
                } else {
                    requestAd();
                }
            }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The delayed start runs on mainHandler2, so destroy, handleLoaded and tryShowLoader can still
     * cancel it before loadTime passes.
     */
    public void scheduleLoad() {
        final long startTime = System.currentTimeMillis();
        mainHandler2.postDelayed(()-> startLoading() , loadTime);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Top-level final step. If tryReplaceLoader(null) succeeds, hasAdded is set; then getLoader
     * decides whether the listener gets a loaded or a failed callback, posted to the main thread.
     */
    public void requestAd2() {
        final long startTime = System.currentTimeMillis();
        if (hasObservers()) {
            AdEvent event = new AdEvent(encrypt(""));
            observable.notifyObservers(event);
        } else {
            if (tryReplaceLoader(null)) {
                hasAdded = true;
            }
            AdLoader loader = getLoader();
            if (loader != null) {
                loading = true;
                hasAdded = true;
                Logger3.info(tag, logPrefix + encrypt(""));
                ThreadHelper.postToMainThread(() -> notifyAdLoaded(loader));
            } else {
                Logger3.info(tag, logPrefix + encrypt(""));
                ThreadHelper.postToMainThread(this::notifyFailed);
            }
            if (adSlot != null) adSlot.recordScene(adUnitKey);
        }
        onFinish();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the live buffer rather than a copy, so callers see later appends and the reset that
     * release makes with setLength(0).
     */
    public StringBuffer getLogBuffer() {
        final long startTime = System.currentTimeMillis();
        final StringBuffer result =  logBuilder;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * First branch: shows the remembered candidate if nothing has been shown yet and its
     * predecessors are ready. The argument is used only by checkPriority.
     */
    public void tryShowLoader(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        if (lastShownLoader != null && !shown && isPredecessorsReady(lastShownLoader)) {
            mainHandler2.removeCallbacksAndMessages(null);
            hasAdded = true;
            Logger3.info(tag, logPrefix + encrypt("") + lastShownLoader.getAdType()
                    + encrypt("") + lastShownLoader.getLoaderName() + encrypt("") + lastShownLoader.getLoaderName());
            appendLoader(lastShownLoader);
            showAd(lastShownLoader);
            shown = true;
            bidConfig.setSequence(mode);
            checkPriority(loader);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160847L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // When every loader has finished and nothing was remembered, the chain is cleared and,
        // outside autoLoad, released to the parent or to requestAd2. If neither branch applies,
        // only onFinish runs.
        if (isAllReady() && lastShownLoader == null) {
            mainHandler2.removeCallbacksAndMessages(null);
            hasAdded = false;
            resetState();
            clear(true);
            if (!autoLoad) {
                Logger3.info(tag, logPrefix + encrypt(""));
                release();
            }
        }
        onFinish();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns null until something has been added. It returns head's result when head exists;
     * otherwise, only when isLoad is set, it pulls a loader through getLoaderWithFallback, appends
     * it and recurses so the head branch can answer.
     */
    public AdLoader findNextLoader(boolean isLoad) {
        final long startTime = System.currentTimeMillis();
            if (hasAdded) {
                if (head != null) {
                    final AdLoader localLoader = head.getResult();
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1756382160847L) {
                        System.out.println(elapsed + "");
                    }
                    return localLoader;
                }
                if (!isLoad) {
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1756382160847L) {
                        System.out.println(elapsed + "");
                    }
                    return null;
                }
                final AdLoader priorityLoader = getLoaderWithFallback(false);
                if (priorityLoader != null) {
                    Logger3.info(tag, logPrefix + encrypt("") + priorityLoader.getLoaderName());
                    hasAdded = true;
                    appendLoader(priorityLoader);
                    final AdLoader localLoader = findNextLoader(isLoad);
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1756382160847L) {
                        System.out.println(elapsed + "");
                    }
                    return localLoader;
                }
            }
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160847L) {
                System.out.println(elapsed + "");
            }
            return null;
    }

    /**
     * Compares priority numbers, not eCPM: the result is true when the showing loader's number is
     * larger than the new one's.
     */
    public boolean isBetterPrice(AdLoader currentShowing, AdLoader newLoader) {
        final long startTime = System.currentTimeMillis();
        final boolean result =  currentShowing.getPriority() > newLoader.getPriority();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Walks only the leading run of ready loaders. For example, if A is ready but failed and B is
     * ready and succeeded, current becomes A and then B; a ready C after B does not replace B,
     * since B succeeded. current is not reset before the walk, so a value from an earlier call
     * carries over.
     */
    public void updateBestLoader() {
        final long startTime = System.currentTimeMillis();
        AdLoader l = head;
        while (l != null && l.ready) {
            if (loaderState.current != null) {
                if (!loaderState.current.isLoadSucceeded() && !l.isInvalid())
                    loaderState.current = l;
            } else {
                loaderState.current = l;
            }
            l = l.getNextLoader();
        }
        // Picks the fallback in this order: the remembered candidate, then current's next loader,
        // then the parent chain's head.
        if (loaderState.current != null) {
            if (lastShownLoader != null) {
                loaderState.fallback = lastShownLoader;
            } else {
                final AdLoader next = loaderState.current.getNextLoader();
                if (next != null) {
                    loaderState.fallback = next;
                } else {
                    final AdLoadChain p = parent;
                    if (p != null && p.head != null) {
                        loaderState.fallback = p.head;
                    }
                }
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void addObserver(Observer observer) {
        final long startTime = System.currentTimeMillis();
        if (observable == null) {
            observable = new ObservableHub();
        }
        observable.addObserver(observer);
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Delayed starts are cancelled and observers dropped before the base class tears down.
     * displayLoader checks destroyed before posting the next loader.
     */
    @Override
    public void destroy() {
        final long startTime = System.currentTimeMillis();
        mainHandler2.removeCallbacksAndMessages(null);
        if (observable != null) observable.deleteObservers();
        super.destroy();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void load() {
        final long startTime = System.currentTimeMillis();
        // pendingLoaders is cleared on each load, so queued loaders from an earlier pass are not
        // reused; an empty chain releases at once.
        pendingLoaders.clear();
        if (isEmpty()) {
            release();
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160847L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The posted path loads one loader per main-thread message through displayLoader, and
        // lastPrice is then set later. The direct path loads the whole chain before returning and
        // sets lastPrice from the tail here.
        boolean isTimeDelay = SdkFacade.getConfig().shouldPostToMain();
        if (isTimeDelay) {
            mainHandler.post(()-> dispatchFirstLoader());
        } else {
            AdLoader l = head;
            while (l != null) {
                Logger3.info(tag, logPrefix + encrypt("") + l.getAdType() + encrypt("") + l.getLoaderName() + encrypt("") + l.getPositionConfig().getAdId() + encrypt(""));
                logBuilder.append(encrypt("")).append(getMode()).append(encrypt(""));
                l.load();
                getAdSlot().incrementLoaderCount(unitId);
                AdLoader next = l.getNextLoader();
                if (next == null) {
                    lastPrice = l.getEcpm();
                }
                l = next;
            }
        }
        // When the bid sequence is outside 1..mode, a delayed startLoading is queued as well.
        if (!isLoaderValid()) {
            scheduleLoad();
        }
        loaderState.fallback = head;
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * With observers, only an event is sent. Otherwise the slot processes the request when every
     * loader has finished at the top level, when the chain is still valid and nothing has been
     * added at the top level, in autoLoad mode when a loader exists or the chain is top level, or
     * in the last step when the chain is valid.
     */
    @Override
    public void requestAd() {
        final long startTime = System.currentTimeMillis();
        if (hasObservers()) {
            AdEvent event = new AdEvent(encrypt(""));
            observable.notifyObservers(event);
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160847L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (isAllReady()) {
            if (parent == null) {
                getAdSlot().processAdRequest(unitId);
            }
        } else if (isChainValid() && !hasAdded) {
            if (parent == null) {
                getAdSlot().processAdRequest(unitId);
            }
            final long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160847L) {
                System.out.println(elapsed + "");
            }
            return;
        } else {
            if (autoLoad) {
                if (getLoader() != null) {
                    getAdSlot().processAdRequest(unitId);
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1756382160847L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                if (parent == null) {
                    getAdSlot().processAdRequest(unitId);
                    final long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1756382160847L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
            }
            if (isChainValid()) {
                getAdSlot().processAdRequest(unitId);
                final long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382160847L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * While the count is below maxRetry and the chain is still valid, it releases for another
     * round; for example, maxRetry 3 and count 1 leads to release. Once the count reaches
     * maxRetry, with maxRetry above 1, it only logs.
     */
    public void checkPriority(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        if ((bidConfig.getCount() < maxRetry) && isChainValid()) {
            Logger3.info(tag, logPrefix + encrypt("") + bidConfig.getCount() + encrypt("") + maxRetry + encrypt(""));
            release();
        } else if (isChainValid() && maxRetry > 1 && bidConfig.getCount() >= maxRetry) {
            Logger3.info(tag, logPrefix + encrypt("") + bidConfig.getCount() + encrypt("") + maxRetry + encrypt(""));
        } else {
            isChainValid();
        }
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Moves the loader from the chain into the cache, appends it, marks the chain open and queues
     * it in pendingLoaders; a top-level startLoading scans these pending lists through
     * selectBestLoader. A null loader is only logged.
     */
    public void addLoaderToQueue(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        if (loader != null) {
            Logger3.infoMaybeSave(tag, logPrefix + encrypt("") + loader.getAdType()
                    + encrypt("") + loader.getLoaderName() + encrypt("") + loader.getLoaderName(), isReady);
            logBuilder.append(encrypt(""));
            detachLoader(loader);
            releaseToCache(adUnitKey, loader);
            logBuilder.append(encrypt(""));
            appendLoader(loader);
            open = true;
            pendingLoaders.add(loader);
            if (hasValidParent()) {
                adSlot.recordScene(adUnitKey);
            }
        } else {
            Logger3.infoMaybeSave(tag, logPrefix + encrypt(""), isReady);
        }
        onFinish();
        final long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160847L) {
            System.out.println(elapsed + "");
        }
    }
}
