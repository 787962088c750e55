/*
 * Coordinates one round of ad loading over a linked list of AdLoader objects that starts at head
 * and is walked with getNextLoader, and picks which loaded or bidding loader wins. Loader results
 * arrive through onAttach, dispatchLoaded and prepareLoader. These go to processLoader when
 * enabled is set and to onLoaderResult otherwise, and those reschedule logLoaderState or
 * resolveLoad on the main thread. Those two methods compare the best candidate by sortPrice and
 * ecpm against currentLoader, which comes from a ChainAdLoader config. They then append a winner
 * and either finish the round or hold it open for a server-side bid. Observable events reach
 * update, which re-evaluates, applies a config or sets a minimum price. The flags loadFinished,
 * hasAdded, needsReload and skipCurrent are shared by every path and decide whether a later call
 * still acts.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * @description : 广告加载策略类
 */
public abstract class AbstractAdStrategy extends AdLoadChain implements Observer {

    /**
     * Message code for the delayed per-loader wait posted by scheduleMessage; messageHandler acts
     * only on this code, and processLoader cancels the message by this code and the loader object.
     */
    public static final int RESULT_OK = 1;
    public static final int RESULT_NONE = -1;
    private static final int MAX_LOADERS = 25;
    /**
     * Carries the round timeout posted in load() and the delayed show callbacks. Many paths call
     * removeCallbacksAndMessages(null) on it, which cancels all of these together, including the
     * requester's load task.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // 延迟消息到达后标记该竞价加载器的等待已结束
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long startTime = System.currentTimeMillis();
            // msg.obj is the loader that scheduleMessage attached, so the cast matches what was
            // sent.
            if (msg.what == RESULT_OK) {
                AdLoader loader = (AdLoader) msg.obj;
                // Switching the entry from false to true marks the wait as expired.
                // hasReadyLoaders then counts this unfinished server-bid loader as settled, and
                // processLoader detaches and caches it if it succeeds later.
                loaderStates.put(loader, true);
                Logger3.infoMaybeSave(
                        tag,
                        logPrefix + StringCipher.encrypt("") +
                                loader.getAdSource().getSourceType() +
                                StringCipher.encrypt("") + loader.getPositionId() +
                                StringCipher.encrypt(""),
                        isReady
                );
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160843L) {
                System.out.println(endTime - startTime + "");
            }
        }
    };
    /**
     * Per-loader wait state for server-side bids: false while the loadTime wait is running, true
     * once it has expired, and no entry when no wait was started or it was cleared in
     * processLoader.
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    /**
     * Set only by applyConfig; updateState and requestAd read its autoLoad flag and isChainValid
     * to decide whether a request may go out.
     */
    public ChainAdLoader chainLoader;
    /**
     * Set through setChain. Before a config arrives, resolveLoad reads its statistics (current and
     * fallback loaders) to decide whether this chain's best loader beats the parent's.
     */
    public AdLoadChain parentChain;
    /**
     * Loader taken from the applied ChainAdLoader; it is the price baseline the best local loader
     * must match and the fallback that is moved into this chain when the local loaders lose.
     */
    public AdLoader currentLoader;
    /**
     * parallel relaxes most waiting checks; configLoaded and noFirstLoader are set by applyConfig;
     * loadFinished closes a round so later evaluations only record the scene; pendingShow is set
     * once a delayed show timer has fired.
     */
    public boolean
            parallel,
            configLoaded,
            loadFinished,
            noFirstLoader,
            pendingShow;
    private AdRequest3 requester;
    /**
     * -1 means no price has arrived; logLoaderState uses the threshold only when it is at least 0.
     */
    private double minPrice = -1.0D;
    /**
     * delayedLoader is a server-bid loader held back by the bid-limit path of resolveLoad;
     * pendingLoader is the server-bid winner held open by the needsReload path, and onLoaderResult
     * reacts specially to results from either.
     */
    private AdLoader delayedLoader, pendingLoader;
    /**
     * Makes adjustLoaders do its work once per instance; it is set at the end of that method and
     * nothing shown clears it.
     */
    private boolean bestLoaderSet = false;
    /**
     * Set when the appended winner is a server-side bid loader. While it is set, requestAd holds
     * back unless the round has finished with a loader or skipCurrent is set; updateLoaders clears
     * it.
     */
    private boolean needsReload;
    /**
     * Set by applyLoader so the next resolveLoad pass treats no local loader as selectable and
     * falls through to currentLoader or failure handling.
     */
    private boolean skipCurrent = false;
    public boolean externalFlag = false;

    public AbstractAdStrategy(Snapshot context) {
        super(context);
    }

    /**
     * Failure callback posted to the main thread by restartChain when no loader is left; it logs
     * to adSlot when present and then tells the listener.
     */
    private void dispatchFailure() {
        long startTime = System.currentTimeMillis();
        if (adSlot != null) {
            adSlot.appendLog(StringCipher.encrypt(""));
        }
        Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
        AdListener2 adListener2 = listener;
        if (adListener2 != null) {
            adListener2.onAdFailed(StringCipher.encrypt(""));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160845L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Runs after processLoader in onAttach. For a linkable loader, the winner becomes the next
     * loader when that loader's ecpm is at least its own, and otherwise the loader itself.
     * Example: next ecpm 12 against 10 gives the next loader; next ecpm 8 gives itself.
     * getNextLoader returns null until hasAdded is set, so the loader then wins itself.
     */
    private void linkLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (!loader.isLinkable()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        AdLoader loader2 = getNextLoader();
        loader.setWinnerLoader((loader2 != null && loader2.getEcpm() >= loader.getEcpm()) ? loader2 : loader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Runs on the main thread because update posts it there; it only forwards the event price to
     * setMinPrice.
     */
    private void onPriceEvent(AdEvent event) {
        long startTime = System.currentTimeMillis();
        setMinPrice(event.price);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Timer callback that resolveLoad posts after loadTime for a server-bid loader that had not
     * loaded. It sets pendingShow and reopens the round through applyLoader, which detaches that
     * loader first.
     */
    private void onDelayedShow(AdLoader current) {
        long startTime = System.currentTimeMillis();
        pendingShow = true;
        Logger3.info(
                tag, logPrefix + StringCipher.encrypt("")
        );
        applyLoader(current);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160845L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Marks a loader as handled; dispatchLoaded and prepareLoader call it after the loader has
     * been routed.
     */
    private void markLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        loader.setHandled(true);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Closes a round on the enabled path. A bid or cached winner is passed to replaceLoader with
     * currentLoader and marked used before the request goes out. Callers reach here only while
     * loadFinished is still false, so requestAd's needsReload branch sees an open round. The
     * listener is notified on the main thread through onCurrentLoaded.
     */
    private void finishLoading() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = getLoader();
        if (loader != null) {
            if (loader.isBidType() || loader.isCached()) {
                replaceLoader(loader, currentLoader);
            }
            loader.markUsed();
        }
        String log = loader != null ? StringCipher.encrypt("") + loader.getDescription() + StringCipher.encrypt("") + loader.getPositionId() +
                StringCipher.encrypt("") + loader.getEcpm() +
                StringCipher.encrypt("") : "";
        Logger3.info(
                tag, logPrefix + StringCipher.encrypt("") + log
        );
        Logger3.info(
                tag, logPrefix + StringCipher.encrypt("")
        );
        requestAd();
        // tryReplaceLoader may change the selected loader, so getLoader is read again below for
        // the final log line.
        tryReplaceLoader(loader);
        AdLoader finalLoader = getLoader();
        String primary = finalLoader != null ? StringCipher.encrypt("") + finalLoader.getDescription() +
                StringCipher.encrypt("") + finalLoader.getPositionId() +
                StringCipher.encrypt("") + finalLoader.getEcpm() +
                StringCipher.encrypt("") : "";
        Logger3.info(
                tag, logPrefix + StringCipher.encrypt("") + primary
        );
        ThreadHelper.postToMainThread(this::onCurrentLoaded);
        // Set after the posted notification so any evaluation that runs before it still sees an
        // open round.
        loadFinished = true;
        if (adSlot != null) {
            adSlot.recordScene(adUnitKey);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Success callback posted by restartChain once getLoader returns a loader; it logs that
     * loader's position id and calls onAdLoaded when a listener is set.
     */
    private void notifyLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger3.info(
                tag,
                logPrefix + StringCipher.encrypt("") +
                        loader.getPositionId() +
                        StringCipher.encrypt("")
        );
        AdListener2 adListener2 = listener;
        if (adListener2 != null) {
            adListener2.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160845L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Decision step used when enabled is false; scheduleResolve runs it on the main thread. It
     * picks the best ready local loader, checks it against the parent chain before a config
     * exists, applies the primary-channel bid limit, and compares it with currentLoader. It then
     * either finishes the round, holds it for a server bid, or hands off to handleAllFailed.
     */
    private void resolveLoad() {
        long startTime = System.currentTimeMillis();
        // After a finished round, a currentLoader that did not end up as the selected loader is
        // returned to its owner's cache and the owner's scene is recorded.
        if (loadFinished) {
            if (currentLoader != null) {
                AdLoader loader = getLoader();
                if (loader == null || loader != currentLoader) {
                    if (currentLoader.getOwner() != null) {
                        currentLoader.getOwner()
                                .releaseToCache(adUnitKey, currentLoader);
                        if (currentLoader.getOwner().getAdSlot() != null) {
                            currentLoader.getOwner().getAdSlot()
                                    .recordScene(adUnitKey);
                        }
                    }
                }
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160845L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        // Without parallel mode or a pending show, the round waits until isChainValid() reports
        // true.
        if (!parallel && !pendingShow && !isChainValid()) {
            Logger3.info(
                    tag, logPrefix + StringCipher.encrypt("")
            );
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160845L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        // Picks the highest sortPrice among ready loaders unless applyLoader set skipCurrent, in
        // which case this pass treats every local loader as unusable.
        AdLoader bestLoader = skipCurrent ? null : selectBestLoader();
        if (bestLoader == null) {
            Logger3.info(
                    tag,
                    logPrefix + StringCipher.encrypt("")
            );
        } else {
            Logger3.info(
                    tag,
                    logPrefix + StringCipher.encrypt("") +
                            bestLoader.getPositionId() +
                            StringCipher.encrypt("") +
                            bestLoader.getEcpm()
            );
        }
        boolean boolean2 = false;
        boolean boolean3 = false;
        AdLoader current = null;
        // Before any config, the local best must beat the parent chain. It goes ahead when its bid
        // price is at least the parent's current loader's. If the parent's current has not loaded,
        // it goes ahead when there is no fallback or it beats the fallback. Example: best 5.0
        // against parent 4.0 goes ahead; best 3.0 against a loaded parent 4.0 stops.
        if (!configLoaded) {
            Logger3.info(
                    tag,
                    logPrefix +
                            StringCipher.encrypt("")
            );
            if (bestLoader != null) {
                if (parentChain != null) {
                    LoaderState state = parentChain.getStatistics();
                    AdLoader adLoader3 = state.current;
                    current = state.fallback;
                    double optDouble = bestLoader.getBidPrice();
                    if (adLoader3 != null) {
                        double optDouble2 = adLoader3.getBidPrice();
                        Logger3.info(
                                tag,
                                logPrefix +
                                        StringCipher.encrypt("") +
                                        adLoader3.getPositionId() +
                                        StringCipher.encrypt("") +
                                        optDouble2
                        );
                        if (optDouble >= optDouble2) {
                            Logger3.info(
                                    tag,
                                    logPrefix +
                                            StringCipher.encrypt("")
                            );
                            boolean3 = true;
                        } else if (!adLoader3.loadSuccess) {
                            // The parent's current has not loaded and no fallback exists, so the
                            // local best proceeds with no beaten parent loader to keep as backup.
                            if (current == null) {
                                Logger3.info(
                                        tag,
                                        logPrefix +
                                                StringCipher.encrypt("")
                                );
                                boolean3 = true;
                                adLoader3 = null;
                            } else {
                                double optDouble5 = current.getBidPrice();
                                Logger3.debugAtLevel(
                                        tag,
                                        logPrefix + StringCipher.encrypt("") +
                                                current.getPositionId() +
                                                StringCipher.encrypt("") +
                                                optDouble5,
                                        2
                                );
                                if (optDouble >= optDouble5) {
                                    Logger3.info(
                                            tag,
                                            logPrefix +
                                                    StringCipher.encrypt("")
                                    );
                                    adLoader3 = current;
                                    boolean3 = true;
                                } else {
                                    adLoader3 = null;
                                }
                            }
                        } else {
                            adLoader3 = null;
                        }
                        current = adLoader3;
                    } else if (current != null) {
                        double optDouble9 = current.getBidPrice();
                        Logger3.info(
                                tag,
                                logPrefix +
                                        StringCipher.encrypt("") +
                                        current.getPositionId() +
                                        StringCipher.encrypt("") +
                                        optDouble9
                        );
                        if (optDouble >= optDouble9) {
                            Logger3.info(
                                    tag,
                                    logPrefix +
                                            StringCipher.encrypt("")
                            );
                            boolean3 = true;
                        } else {
                            current = null;
                        }
                    } else {
                        current = null;
                    }
                }
            }
            // Nothing beaten: this also covers a null parentChain or no ready local loader, and
            // the pass ends without finishing the round.
            if (!boolean3) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160845L) {
                    System.out.println(endTime - startTime + "");
                }
                return;
            }
            // Records that the local winner was accepted by the pre-config comparison, which skips
            // the comparison against currentLoader below.
            boolean2 = boolean3;
        }
        if (bestLoader != null) {
            Logger3.info(
                    tag,
                    logPrefix + StringCipher.encrypt("")
            );
            // Non-primary channels skip the bid limit; on the primary channel, boolean4 becomes
            // true only when the limit is absent or met.
            boolean boolean4 = !adSlot.isPrimaryChannel();
            boolean boolean5 = adSlot.isPrimaryChannel();
            Double valueOf = adSlot.getBidLimitEcpm();
            if (boolean5) {
                // Example: limit 10 and best ecpm 8 rejects the best loader; ecpm 12 passes. On
                // rejection, updateLoaders makes the best loader the winner for each bid loader
                // from it onward and moves currentLoader into this chain.
                if (valueOf != null && bestLoader.getEcpm() < valueOf) {
                    Logger3.warn(
                            tag,
                            logPrefix +
                                    StringCipher.encrypt("") +
                                    bestLoader.getSourceId() +
                                    StringCipher.encrypt("") +
                                    adSlot.getBidLimitEcpm() +
                                    StringCipher.encrypt("")
                    );
                    updateLoaders(
                            bestLoader, bestLoader, false
                    );
                    // With no first loader from the config, handleAllFailed restarts and completes
                    // the round, so this pass stops. Otherwise it appends currentLoader and
                    // returns false, and the pass continues to adjustLoaders.
                    if (handleAllFailed()) {
                        long endTime = System.currentTimeMillis();
                        if (endTime - startTime > 1756382160845L) {
                            System.out.println(endTime - startTime + "");
                        }
                        return;
                    }
                } else {
                    Logger3.infoMaybeSave(
                            tag,
                            logPrefix +
                                    StringCipher.encrypt("") +
                                    adSlot.getBidLimitEcpm(),
                            isReady
                    );
                    boolean4 = true;
                }
            }
            if (boolean4) {
                // Reached only when the pre-config comparison was not the reason for acceptance,
                // and when no config exists or the config gave a loader; the local best must then
                // reach currentLoader's ecpm.
                if (!boolean2 && (!configLoaded || !noFirstLoader)) {
                    Logger3.infoMaybeSave(
                            tag,
                            logPrefix +
                                    StringCipher.encrypt("") +
                                    bestLoader.getEcpm() +
                                    StringCipher.encrypt("") +
                                    currentLoader.getEcpm(),
                            isReady
                    );
                    if (bestLoader.getEcpm() >= currentLoader.getEcpm()) {
                        Logger3.infoMaybeSave(
                                tag,
                                logPrefix +
                                        StringCipher.encrypt(""),
                                isReady
                        );
                        // The backup is the strongest other candidate only when its ecpm is
                        // strictly above currentLoader's; otherwise currentLoader itself backs up
                        // the winner. Example: candidate 9 against current 7 keeps the candidate;
                        // candidate 7 against 7 falls back to currentLoader.
                        AdLoader bestLoder = findBestCandidate(bestLoader);
                        AdLoader object = currentLoader;
                        if (bestLoder == null || !(bestLoder.getEcpm() > currentLoader.getEcpm())) {
                            bestLoder = object;
                        }
                        bestLoader.setBackupLoader(bestLoder);
                        // A server-side bid winner keeps the round open through needsReload, so
                        // requestAd waits for the bid outcome.
                        if (bestLoader.isBidType() && bestLoader.isServerBid()) {
                            needsReload = true;
                        }
                        appendLoader(bestLoader);
                    } else {
                        Logger3.info(
                                tag, logPrefix + StringCipher.encrypt("")
                        );
                        // currentLoader wins on price. When the primary-channel limit is still met
                        // by the local best's bid price, that loader is taken out of this chain
                        // without a backup so it does not stay queued here.
                        hasAdded = true;
                        if (adSlot.isPrimaryChannel() && adSlot.getBidLimitEcpm() != null && bestLoader.getBidPrice() >= adSlot.getBidLimitEcpm()) {
                            Logger3.infoMaybeSave(
                                    tag,
                                    logPrefix +
                                            StringCipher.encrypt("") +
                                            adSlot.getBidLimitEcpm(),
                                    isReady
                            );
                            logBuilder.append(StringCipher.encrypt(""));
                            removeLoaderChain(
                                    bestLoader, false
                            );
                            bestLoader.setBackupLoader(null);
                            // A server-bid loader that has not loaded becomes delayedLoader and is
                            // shown by onDelayedShow after loadTime unless onLoaderResult caches
                            // it first. An already loaded non-server-bid loader is cached right
                            // away.
                            if (bestLoader.isServerBid()) {
                                if (!bestLoader.loadSuccess) {
                                    loadFinished = true;
                                    delayedLoader = bestLoader;
                                    mainHandler.postDelayed(
                                            () -> onDelayedShow(bestLoader), loadTime
                                    );
                                    ((BidAdLoader) bestLoader).notifyResult();
                                }
                            } else if (bestLoader.loadSuccess) {
                                Logger3.info(
                                        tag,
                                        logPrefix +
                                                StringCipher.encrypt(""));
                                releaseToCache(adUnitKey, bestLoader);
                                clearSlotCache(bestLoader);
                            }
                        }
                        if (currentLoader != null) {
                            AdLoadChain adChain = currentLoader.getOwner();
                            if (adChain != null) {
                                logBuilder.append(StringCipher.encrypt(""));
                                adChain.removeLoaderChain(currentLoader, false);
                            }
                        }
                        appendLoader(currentLoader);
                    }
                } else {
                    // Pre-config winner or config without a first loader: the local best is
                    // appended directly without comparing against currentLoader.
                    if (boolean2) {
                        Logger3.infoMaybeSave(
                                tag,
                                logPrefix +
                                        StringCipher.encrypt(""),
                                isReady
                        );
                    }
                    if (configLoaded && noFirstLoader) {
                        Logger3.infoMaybeSave(
                                tag,
                                logPrefix +
                                        StringCipher.encrypt(""),
                                isReady
                        );
                    }
                    AdLoader bestLoder = findBestCandidate(bestLoader);
                    // Keeps the beaten parent loader as backup only if it finished, succeeded, and
                    // strictly beats the best other candidate. Example: parent loaded at 6 against
                    // a candidate at 5 keeps the parent; a candidate at 7 replaces it; a parent
                    // that is null or not loaded always gives way to the candidate.
                    if (current == null || !current.loadDone || !current.loadSuccess || bestLoder != null && !(current.getEcpm() > bestLoder.getEcpm())) {
                        current = bestLoder;
                    }
                    bestLoader.setBackupLoader(current);
                    if (bestLoader.isBidType() && bestLoader.isServerBid()) {
                        needsReload = true;
                    }
                    appendLoader(bestLoader);
                }
            }
        } else if (handleAllFailed()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160845L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        // Runs the one-time winner assignment before a server-bid winner is held or the round is
        // finished.
        adjustLoaders();
        if (needsReload) {
            Logger3.info(
                    tag,
                    logPrefix +
                            StringCipher.encrypt(""));
            // getNextLoader returns head.getResult() only once hasAdded is set, so a null here
            // with hasAdded clear means nothing was appended.
            AdLoader bestLoder = getNextLoader();
            if (bestLoder == null) {
                if (!hasAdded) {
                    Logger3.warn(
                            tag,
                            logPrefix +
                                    StringCipher.encrypt("")
                    );
                }
            } else {
                bestLoder.markUsed();
            }

            // A BidAdLoader server-side bid that has not loaded holds the round. loadFinished is
            // set so later evaluations stop, and onPendingShow runs after loadTime unless
            // onLoaderResult cancels the mainHandler callbacks first.
            if (bestLoder instanceof BidAdLoader && bestLoder.isBidType() && bestLoder.isServerBid() && !bestLoder.loadSuccess) {
                Logger3.debugAtLevel(
                        tag,
                        logPrefix +
                                StringCipher.encrypt(""), 2
                );
                pendingLoader = bestLoder;
                loadFinished = true;
                mainHandler.postDelayed(
                        this::onPendingShow, loadTime
                );
                ((BidAdLoader) pendingLoader).notifyResult();
                pendingLoader.getItemRecord().setBidStartTime(SystemClock.uptimeMillis());
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160845L) {
                    System.out.println(endTime - startTime + "");
                }
                return;
            }

        }
        // Same completion steps as finishLoading, except the listener is reached through
        // notifyLoadedSuccess, which skips refreshLoader.
        AdLoader loader = getLoader();
        if (loader != null) {
            if (loader.isBidType() || loader.isCached()) {
                replaceLoader(loader, currentLoader);
            }
            loader.markUsed();
        }
        requestAd();
        String tmp = loader != null ? StringCipher.encrypt("") + loader.getDescription() +
                StringCipher.encrypt("") + loader.getPositionId() +
                StringCipher.encrypt("") + loader.getEcpm() +
                StringCipher.encrypt("") : "";
        Logger3.info(
                tag, logPrefix + StringCipher.encrypt("") + tmp
        );
        Logger3.infoMaybeSave(
                tag,
                logPrefix +
                        StringCipher.encrypt("") , isReady
        );
        tryReplaceLoader(loader);
        loader = getLoader();
        tmp = loader != null ? StringCipher.encrypt("") + loader.getDescription() +
                StringCipher.encrypt("") + loader.getPositionId() +
                StringCipher.encrypt("") + loader.getEcpm() +
                StringCipher.encrypt("") : "";
        Logger3.info(
                tag, logPrefix + StringCipher.encrypt("") + tmp
        );
        ThreadHelper.postToMainThread(this::notifyLoadedSuccess);
        loadFinished = true;
        if (adSlot != null) {
            adSlot.recordScene(adUnitKey);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160845L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Walks the list from the given loader. Server-side bid loaders always take the winner; client
     * bid loaders take it only after a successful load. It then resets the round flags and moves
     * currentLoader from its owner chain into this one so it becomes the fallback.
     */
    private void updateLoaders(AdLoader loader, AdLoader winner, boolean added) {
        long startTime = System.currentTimeMillis();
        while (loader != null) {
            if (loader.isBidType()) {
                if (loader.isServerBid()) {
                    loader.setWinnerLoader(winner);
                } else if (loader.loadDone && loader.loadSuccess) {
                    loader.setWinnerLoader(winner);
                }
            }
            loader = loader.getNextLoader();
        }
        loading = false;
        hasAdded = added;
        needsReload = false;
        if (currentLoader != null) {
            AdLoadChain adChain = currentLoader.getOwner();
            if (adChain != null) {
                logBuilder.append(StringCipher.encrypt(""));
                adChain.removeLoaderChain(currentLoader, false);
            }
            appendLoader(currentLoader);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Starts the per-loader wait. Message.obtain binds the message to messageHandler, so after
     * loadTime the handler flips the loader's loaderStates entry to true unless processLoader
     * removes the message first.
     */
    private void scheduleMessage(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Message message = Message.obtain(
                messageHandler, RESULT_OK, loader
        );
        messageHandler.sendMessageDelayed(message, loadTime);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Highest sortPrice among loaders other than the given one. It considers server-side bid
     * loaders whether or not they have loaded, and any loader that loaded successfully. A null
     * sortPrice never takes the slot, and ties keep the earlier loader. Example: a bidding server
     * loader at 3, a loaded loader at 5 and the excluded loader at 9 give the loader at 5.
     */
    private AdLoader findBestCandidate(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (head == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
            return null;
        }

        AdLoader adLoader = head;

        AdLoader loader3 = null;
        for (AdLoader adLoader2 = adLoader; adLoader2 != null; adLoader2 = adLoader2.getNextLoader()) {
            if (adLoader2 != loader) {
                if (adLoader2.isBidType() && adLoader2.isServerBid()) {
                    if (loader3 != null || adLoader2.sortPrice == null) {
                        Double valueOf = adLoader2.sortPrice;
                        if (valueOf != null && valueOf > loader3.sortPrice) {
                            loader3 = adLoader2;
                        }
                    } else {
                        loader3 = adLoader2;
                    }
                }
                AdLoader loader4 = loader3;
                if (adLoader2.loadDone && adLoader2.loadSuccess) {
                    if (loader4 != null || adLoader2.sortPrice == null) {
                        Double valueOf2 = adLoader2.sortPrice;
                        loader3 = (valueOf2 == null || valueOf2 <= loader4.sortPrice) ? loader4 : adLoader2;
                    } else {
                        loader3 = adLoader2;
                    }
                } else {
                    loader3 = loader4;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
        return loader3;
    }

    /**
     * Decision step used when enabled is true; scheduleLogState runs it on the main thread. Before
     * a config arrives it waits for the minimum price; after it compares currentLoader with the
     * local best. The chosen loader is appended and the round closed through finishLoading.
     */
    private void logLoaderState() {
        long startTime = System.currentTimeMillis();
        if (loadFinished) {
            Logger3.info(
                    tag,
                    logPrefix +
                            StringCipher.encrypt("")
            );
            if (getAdSlot() != null) {
                getAdSlot().recordScene(adUnitKey);
            }
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160845L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        if (!parallel && !isChainValid()) {
            Logger3.info(
                    tag,
                    logPrefix +
                            StringCipher.encrypt("")
            );
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160845L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        AdLoader bestLoader = selectBestLoader();
        // selectBestLoader may return a server bid that is still running, while
        // findBestReadyLoader keeps only loaders that actually loaded; the two are used for
        // different comparisons below.
        AdLoader bestReadyLoader = findBestReadyLoader();

        if (bestReadyLoader == null) {
            Logger3.info(
                    tag, logPrefix + StringCipher.encrypt("")
            );
        } else {
            Logger3.info(
                    tag,
                    logPrefix + StringCipher.encrypt("") +
                            bestReadyLoader.getPositionId() +
                            StringCipher.encrypt("") +
                            bestReadyLoader.getEcpm()
            );
        }

        boolean replaceImmediately = false;
        boolean addToQueue = false;

        if (!configLoaded) {
            Logger3.debug(
                    tag, logPrefix + StringCipher.encrypt("")
            );
            // A price threshold must have arrived (at least 0) and the best loaded ecpm must reach
            // it. Example: minPrice 2.0 and ecpm 2.5 queue the loader; minPrice still -1 makes the
            // pass return and wait.
            boolean meetsThreshold = (double) minPrice >= 0.0d && bestReadyLoader != null && bestReadyLoader.getEcpm() >= minPrice;
            if (meetsThreshold) {
                Logger3.info(
                        tag,
                        logPrefix +
                                StringCipher.encrypt("") +
                                bestReadyLoader.getEcpm() +
                                StringCipher.encrypt("") + minPrice +
                                StringCipher.encrypt("")
                );
                addToQueue = true;
            }
            if (!addToQueue) {
                Logger3.debug(
                        tag,
                        logPrefix +
                                StringCipher.encrypt("")
                );
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160845L) {
                    System.out.println(endTime - startTime + "");
                }
                return;
            }
        } else {
            // After the config, currentLoader replaces the local pick when it supplied a first
            // loader and its bid price is strictly above the best ready ecpm. Example: 8.0 against
            // 6.0 replaces; 6.0 against 6.0 does not.
            boolean currentValid =
                    bestLoader != null && !noFirstLoader &&
                            currentLoader.getBidPrice() > bestLoader.getEcpm();
            if (currentValid) {
                replaceImmediately = true;
                Logger3.info(
                        tag, logPrefix +
                                StringCipher.encrypt("") +
                                currentLoader.getBidPrice() +
                                StringCipher.encrypt("") +
                                bestLoader.getEcpm() +
                                StringCipher.encrypt("")
                );
            } else if (bestLoader == null) {
                Logger3.debug(
                        tag,
                        logPrefix +
                                StringCipher.encrypt("")
                );
            }
        }

        if (replaceImmediately) {
            Logger3.info(
                    tag, logPrefix +
                            StringCipher.encrypt("") +
                            currentLoader.getBidPrice() +
                            StringCipher.encrypt("") + bestLoader.getEcpm() +
                            StringCipher.encrypt("")
            );
            hasAdded = true;
            AdLoader loaderToReplace = currentLoader;
            AdLoadChain chain = loaderToReplace.getOwner();
            if (chain != null) {
                logBuilder.append(StringCipher.encrypt(""));
                chain.removeLoaderChain(loaderToReplace, false);
            }
            appendLoader(loaderToReplace);
        } else if (addToQueue) {
            if (bestReadyLoader.isBidType() && bestReadyLoader.isServerBid()) {
                needsReload = true;
            }
            appendLoader(bestReadyLoader);
        } else {
            // Nothing decided yet: unless parallel, the round waits while any of the first 25
            // loaders is still unsettled.
            if (!hasReadyLoaders() && !parallel) {
                Logger3.info(
                        tag,
                        logPrefix +
                                StringCipher.encrypt("")
                );
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160845L) {
                    System.out.println(endTime - startTime + "");
                }
                return;
            }
            if (bestReadyLoader != null) {
                Logger3.info(
                        tag, logPrefix + StringCipher.encrypt("")
                );
                // A config without a first loader lets the best loaded local loader win outright;
                // otherwise it must reach currentLoader's ecpm or currentLoader is moved in as the
                // winner.
                if (configLoaded && noFirstLoader) {
                    Logger3.info(tag,
                            logPrefix +
                                    StringCipher.encrypt(""));
                    if (bestReadyLoader.isBidType() && bestReadyLoader.isServerBid()) {
                        needsReload = true;
                    }
                    appendLoader(bestReadyLoader);
                } else {
                    Logger3.info(
                            tag,
                            logPrefix +
                                    StringCipher.encrypt("") +
                                    bestReadyLoader.getEcpm() +
                                    StringCipher.encrypt("") +
                                    currentLoader.getEcpm());
                    if (bestReadyLoader.getEcpm() >= currentLoader.getEcpm()) {
                        Logger3.info(tag,
                                logPrefix +
                                        StringCipher.encrypt(""));
                        if (bestReadyLoader.isBidType() && bestReadyLoader.isServerBid()) {
                            needsReload = true;
                        }
                        appendLoader(bestReadyLoader);
                    } else {
                        Logger3.info(
                                tag,
                                logPrefix +
                                        StringCipher.encrypt(""));
                        hasAdded = true;
                        if (currentLoader != null) {
                            AdLoadChain adChain = currentLoader.getOwner();
                            if (adChain != null) {
                                logBuilder.append(StringCipher.encrypt(""));
                                adChain.removeLoaderChain(currentLoader, false);
                            }
                        }
                        appendLoader(currentLoader);
                    }
                }
            } else if (handleAllFailed()) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160845L) {
                    System.out.println(endTime - startTime + "");
                }
                return;
            }
        }
        if (needsReload) {
            // hasAdded is recomputed from whether a loaded loader exists, and a server-bid
            // BidAdLoader at the head result is remembered as pendingLoader so onLoaderResult
            // treats its later result specially.
            hasAdded = findBestReadyLoader() != null;
            AdLoader nextLoader = getNextLoader();
            if (nextLoader instanceof BidAdLoader &&
                    nextLoader.isBidType() && nextLoader.isServerBid()) {
                pendingLoader = nextLoader;
            }
        }
        finishLoading();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160845L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Timer callback from resolveLoad's needsReload path. After this, a late success from
     * pendingLoader is only queued in pendingLoaders, and the round reopens without it.
     */
    private void onPendingShow() {
        long startTime = System.currentTimeMillis();
        pendingShow = true;
        Logger3.info(
                tag, logPrefix + StringCipher.encrypt("")
        );
        applyLoader(pendingLoader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160845L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Stores the threshold and, while the round is open in sequential mode with the first 25
     * loaders all settled, finishes at once if the best loaded ecpm reaches it. Example: threshold
     * 3.0 with best 4.0 appends and finishes; best 2.0 only logs. A negative threshold never
     * finishes here.
     */
    private void setMinPrice(double minPrice) {
        long startTime = System.currentTimeMillis();
        this.minPrice = minPrice;
        if (loadFinished) {
            Logger3.debug(
                    tag,
                    logPrefix + StringCipher.encrypt("") + minPrice +
                            StringCipher.encrypt("")
            );
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        if (parallel) {
            Logger3.debug(tag, logPrefix + StringCipher.encrypt("") + minPrice + StringCipher.encrypt(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
        } else if (!hasReadyLoaders()) {
            Logger3.debug(tag, logPrefix + StringCipher.encrypt("") + minPrice + StringCipher.encrypt(""));
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
        } else {
            AdLoader bestReadyLoader = findBestReadyLoader();
            if (bestReadyLoader != null) {
                if (bestReadyLoader.getEcpm() >= minPrice && minPrice >= 0.0d) {
                    Logger3.debug(tag, logPrefix + StringCipher.encrypt("") + minPrice + StringCipher.encrypt("") + bestReadyLoader.getEcpm() + StringCipher.encrypt(""));
                    appendLoader(bestReadyLoader);
                    finishLoading();
                } else {
                    Logger3.debug(tag, logPrefix + StringCipher.encrypt("") + minPrice + StringCipher.encrypt("") + bestReadyLoader.getEcpm() + StringCipher.encrypt(""));
                }
            } else {
                Logger3.debug(tag, logPrefix + StringCipher.encrypt("") + minPrice + StringCipher.encrypt(""));
            }
            long endTime3 = System.currentTimeMillis();
            if (endTime3 - startTime > 1756382160844L) {
                System.out.println(endTime3 - startTime + "");
            }
        }
    }

    /**
     * Runs its body once. Every other bid loader gets the next loader as winner: server bids
     * always, client bids only after loading. That loader is then appended. It does nothing while
     * head is null or getNextLoader is null, which covers hasAdded being clear.
     */
    private void adjustLoaders() {
        long startTime = System.currentTimeMillis();
        if (bestLoaderSet) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        Logger3.debugAtLevel(tag, logPrefix + StringCipher.encrypt(""), 2);
        if (head == null) {
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1756382160844L) {
                System.out.println(endTime2 - startTime + "");
            }
            return;
        }
        AdLoader nextLoader = getNextLoader();
        if (nextLoader == null) {
            long endTime3 = System.currentTimeMillis();
            if (endTime3 - startTime > 1756382160844L) {
                System.out.println(endTime3 - startTime + "");
            }
            return;
        }
        AdLoader adLoader3 = head;
        while (adLoader3 != null) {
            if (adLoader3 != nextLoader && adLoader3.isBidType()) {
                if (adLoader3.isServerBid()) {
                    adLoader3.setWinnerLoader(nextLoader);
                } else if (adLoader3.loadDone && adLoader3.loadSuccess) {
                    adLoader3.setWinnerLoader(nextLoader);
                }
            }
            adLoader3 = adLoader3.getNextLoader();
        }
        loading = false;
        appendLoader(nextLoader);
        Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
        bestLoaderSet = true;
        long endTime4 = System.currentTimeMillis();
        if (endTime4 - startTime > 1756382160844L) {
            System.out.println(endTime4 - startTime + "");
        }
    }

    /**
     * Main-thread success callback from onLoaderResult when pendingLoader's server bid succeeds;
     * it writes the selected loader's details to adSlot and then calls onAdLoaded.
     */
    private void notifyListener() {
        long startTime = System.currentTimeMillis();
        if (adSlot != null) {
            AdLoader loader = getLoader();
            if (loader != null) {
                adSlot.appendLog(StringCipher.encrypt("") + loader.getAdSource().getSourceType());
                adSlot.appendLog(StringCipher.encrypt("") + loader.getRenderType());
                adSlot.appendLog(StringCipher.encrypt("") + loader.getAdUnitId());
                adSlot.appendLog(StringCipher.encrypt("") + adSlot.isLoaded2());
                adSlot.appendLog(StringCipher.encrypt("") + loader.getPositionId());
            }
        }
        AdListener2 adListener2 = listener;
        if (adListener2 != null) {
            AdLoader loader2 = getLoader();
            String positionId = loader2 != null ? loader2.getPositionId() : "";
            Logger3.info(tag, logPrefix + StringCipher.encrypt("") + positionId + StringCipher.encrypt(""));
            adListener2.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160845L) {
            System.out.println(endTime - startTime + "");
        }
    }


    /**
     * Main-thread success callback posted by the final steps of resolveLoad.
     */
    private void notifyLoadedSuccess() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = getLoader();
        if (adSlot != null && loader != null) {
            adSlot.appendLog(StringCipher.encrypt("") + loader.getAdSource().getSourceType());
            adSlot.appendLog(StringCipher.encrypt("") + loader.getRenderType());
            adSlot.appendLog(StringCipher.encrypt("") + loader.getAdUnitId());
            adSlot.appendLog(StringCipher.encrypt("") + adSlot.isLoaded2());
            adSlot.appendLog(StringCipher.encrypt("") + loader.getPositionId());
        }
        String positionId = loader != null ? loader.getPositionId() : "";
        Logger3.info(tag, logPrefix + StringCipher.encrypt("") + positionId + StringCipher.encrypt(""));
        AdListener2 adListener2 = listener;
        if (adListener2 != null) {
            adListener2.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160845L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Fallback when no local loader can win. It returns true only when the config gave no first
     * loader, after restartChain has completed the round with success or failure. Otherwise it
     * moves currentLoader into this chain and returns false so the caller finishes with it.
     */
    private boolean handleAllFailed() {
        long startTime = System.currentTimeMillis();
        Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
        if (noFirstLoader) {
            restartChain();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
            return true;
        }
        Logger3.info(tag, logPrefix + StringCipher.encrypt("") + adType);
        hasAdded = true;
        if (this.currentLoader != null) {
            AdLoadChain adChain = this.currentLoader.getOwner();
            if (adChain != null) {
                logBuilder.append(StringCipher.encrypt(""));
                adChain.removeLoaderChain(this.currentLoader, false);
            }
        }
        appendLoader(this.currentLoader);
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1756382160844L) {
            System.out.println(endTime2 - startTime + "");
        }
        return false;
    }

    /**
     * Reopens a round: the given loader is detached, the round flags are cleared so evaluation
     * runs again, and skipCurrent makes resolveLoad skip local selection. Evaluation is
     * rescheduled on whichever path matches enabled.
     */
    private void applyLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader != null) {
            logBuilder.append(StringCipher.encrypt(""));
            detachLoader(loader);
        }
        loadFinished = false;
        hasAdded = false;
        skipCurrent = true;
        if (enabled) {
            scheduleLogState();
        } else {
            scheduleResolve();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Main-thread callback posted by finishLoading; unlike notifyLoadedSuccess it also passes the
     * loader to refreshLoader before the listener hears of it.
     */
    private void onCurrentLoaded() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = getLoader();
        if (adSlot != null && loader != null) {
            adSlot.appendLog(StringCipher.encrypt("") + loader.getAdSource().getSourceType());
            adSlot.appendLog(StringCipher.encrypt("") + loader.getRenderType());
            adSlot.appendLog(StringCipher.encrypt("") + loader.getAdUnitId());
            adSlot.appendLog(StringCipher.encrypt("") + adSlot.isLoaded2());
            adSlot.appendLog(StringCipher.encrypt("") + loader.getPositionId());
        }
        String positionId = loader != null ? loader.getPositionId() : "";
        Logger3.info(tag, logPrefix + StringCipher.encrypt("") + positionId + StringCipher.encrypt(""));
        refreshLoader(loader);
        AdListener2 adListener2 = listener;
        if (adListener2 != null) {
            adListener2.onAdLoaded();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160845L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Applies the config from an event. noFirstLoader is true when the chain is null or yields no
     * loader. currentLoader is assigned only when chainAdLoader is non-null, so a null chain
     * leaves the previous currentLoader in place. Evaluation is rescheduled only when the chain is
     * valid or in parallel mode.
     */
    private void applyConfig(ChainAdLoader chainAdLoader) {
        long startTime = System.currentTimeMillis();
        chainLoader = chainAdLoader;
        configLoaded = true;
        noFirstLoader = chainAdLoader == null || (currentLoader = chainAdLoader.getLoader()) == null;
        if (!isChainValid() && !parallel) {
            Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
        } else if (enabled) {
            scheduleLogState();
        } else {
            scheduleResolve();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Copies the config chain's own log buffer into this chain's log before the config is applied.
     */
    private void appendLogBuffer(ChainAdLoader chainAdLoader) {
        long startTime = System.currentTimeMillis();
        StringBuffer stringBuffer = chainAdLoader != null ? chainAdLoader.getLogBuffer() : null;
        if (stringBuffer != null) {
            logBuilder.append(StringCipher.encrypt(""));
            logBuilder.append(stringBuffer);
            logBuilder.append(StringCipher.encrypt(""));
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Walks the whole list without a node limit and keeps the highest sortPrice among loaders that
     * isLoaderReady accepts. A null sortPrice is skipped and ties keep the earliest. Example:
     * ready loaders at 4, null, 6 and 6 return the first loader at 6.
     */
    private AdLoader selectBestLoader() {
        long startTime = System.currentTimeMillis();
        if (head == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
            return null;
        }

        AdLoader adLoader = head;

        AdLoader loader = null;
        while (adLoader != null) {
            if (isLoaderReady(adLoader)) {
                if (loader == null && adLoader.sortPrice != null) {
                    loader = adLoader;
                } else {
                    Double valueOf = adLoader.sortPrice;
                    if (valueOf != null && valueOf > loader.sortPrice) {
                        loader = adLoader;
                    }
                }
            }
            adLoader = adLoader.getNextLoader();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
        return loader;
    }

    /**
     * True only when no server-side bid is still bidding and every loader has finished without
     * success. The first running bid, unfinished loader or successful loader returns false. An
     * empty list returns true.
     */
    private boolean isQueueEmpty() {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = head;
        while (adLoader != null) {
            if (adLoader.isBidType() && adLoader.isServerBid() && adLoader.isBidding()) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160844L) {
                    System.out.println(endTime - startTime + "");
                }
                return false;
            } else if (adLoader.loadDone) {
                if (adLoader.loadSuccess) {
                    long endTime2 = System.currentTimeMillis();
                    if (endTime2 - startTime > 1756382160844L) {
                        System.out.println(endTime2 - startTime + "");
                    }
                    return false;
                }
                adLoader = adLoader.getNextLoader();
            } else {
                long endTime3 = System.currentTimeMillis();
                if (endTime3 - startTime > 1756382160844L) {
                    System.out.println(endTime3 - startTime + "");
                }
                return false;
            }
        }
        long endTime4 = System.currentTimeMillis();
        if (endTime4 - startTime > 1756382160844L) {
            System.out.println(endTime4 - startTime + "");
        }
        return true;
    }


    /**
     * Static accessor giving callers the live wait-state map, not a copy.
     */
    public static Map getLoaderStates(AbstractAdStrategy abstractAdStrategy) {
        long startTime = System.currentTimeMillis();
        Map<AdLoader, Boolean> map = abstractAdStrategy.loaderStates;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160845L) {
            System.out.println(endTime - startTime + "");
        }
        return map;
    }

    /**
     * Like isQueueEmpty but limited to the first 25 loaders, and it ignores bidding state.
     * Example: 30 loaders that all failed return true after the 25th, even if a later one is still
     * pending.
     */
    private boolean hasCapacity() {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = head;
        int i = 25;
        while (true) {
            if (adLoader == null || i <= 0) {
                break;
            } else if (adLoader.loadDone) {
                if (adLoader.loadSuccess) {
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1756382160844L) {
                        System.out.println(endTime - startTime + "");
                    }
                    return false;
                }
                i--;
                adLoader = adLoader.getNextLoader();
            } else {
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime > 1756382160844L) {
                    System.out.println(endTime2 - startTime + "");
                }
                return false;
            }
        }
        long endTime3 = System.currentTimeMillis();
        if (endTime3 - startTime > 1756382160844L) {
            System.out.println(endTime3 - startTime + "");
        }
        return true;
    }

    /**
     * Request gate used when enabled is true. The loaders must be settled (or parallel). Either
     * there must be no parent chain, or a config with no chain loader was applied, or the chain
     * loader is valid or auto-loading.
     */
    private void updateState() {
        long startTime = System.currentTimeMillis();
        boolean readyLoaders = parallel || hasReadyLoaders();
        boolean pendingReady = parentChain == null || (configLoaded && chainLoader == null);
        boolean chainReady = chainLoader != null && (chainLoader.isChainValid() || chainLoader.autoLoad);
        boolean shouldRequest = pendingReady || chainReady;
        Logger3.verboseAtLevel(tag, logPrefix + StringCipher.encrypt("") + readyLoaders + StringCipher.encrypt("") + shouldRequest, 2);
        if (readyLoaders && shouldRequest) {
            getAdSlot().processAdRequest(unitId);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Result handler for the non-enabled path. It first handles results from pendingLoader and
     * delayedLoader. Then, in parallel mode it only reports and requests. Otherwise it moves the
     * best ready loader to the end and reschedules resolveLoad, or releases the requester once
     * every loader has failed.
     */
    public void onLoaderResult(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        boolean isDelayedLoader = true;
        if (pendingLoader != null && loader == pendingLoader) {
            // The pending show already fired, so a successful server-bid result is only kept in
            // pendingLoaders for later use.
            if (pendingShow) {
                Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt(""), isReady);
                if (loader.isBidType() && loader.isServerBid() && loader.loadSuccess) {
                    pendingLoaders.add(loader);
                }
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime > 1756382160844L) {
                    System.out.println(endTime2 - startTime + "");
                }
                return;
            }
            if (loader.isBidType() && loader.isServerBid()) {
                // Cancels every mainHandler callback, which includes the onPendingShow timer and
                // the load task posted in load(), before this result decides the round.
                mainHandler.removeCallbacksAndMessages(null);
                if (loader.loadSuccess) {
                    clearSlotCache(loader);
                    replaceLoader(loader, currentLoader);
                    AdLoader loader2 = getLoader();
                    String str = loader2 != null ? StringCipher.encrypt("") + loader2.getDescription() + StringCipher.encrypt("") + loader2.getPositionId() + StringCipher.encrypt("") + loader2.getEcpm() + StringCipher.encrypt("") : "";
                    Logger3.info(tag, logPrefix + StringCipher.encrypt("") + str);
                    Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt(""), isReady);
                    tryReplaceLoader(loader2);
                    AdLoader loader3 = getLoader();
                    String str2 = loader3 != null ? StringCipher.encrypt("") + loader3.getDescription() + StringCipher.encrypt("") + loader3.getPositionId() + StringCipher.encrypt("") + loader3.getEcpm() + StringCipher.encrypt("") : "";
                    Logger3.info(tag, logPrefix + StringCipher.encrypt("") + str2);
                    ThreadHelper.postToMainThread(this::notifyListener);
                    loadFinished = true;
                    if (adSlot != null) {
                        adSlot.recordScene(adUnitKey);
                    }
                    long endTime3 = System.currentTimeMillis();
                    if (endTime3 - startTime > 1756382160844L) {
                        System.out.println(endTime3 - startTime + "");
                    }
                    return;
                }
                Logger3.info(tag, logPrefix + StringCipher.encrypt("") + pendingLoader.getPositionId());
                Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt("") + pendingLoader.getPositionId(), isReady);
                // The pending bid failed, so the round is reopened without it; execution then
                // continues to the delayed-loader check below.
                applyLoader(pendingLoader);
            }
        }
        if (delayedLoader == null || loader != delayedLoader) {
            isDelayedLoader = false;
        }
        // A result from delayedLoader never reopens the round. A success cancels the pending show
        // timer and caches the loader, and a failure leaves the timer to run onDelayedShow.
        if (isDelayedLoader) {
            if (loader.loadSuccess) {
                mainHandler.removeCallbacksAndMessages(null);
                releaseToCache(adUnitKey, loader);
                delayedLoader = null;
                Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt(""), isReady);
            } else {
                Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt(""), isReady);
            }
            long endTime4 = System.currentTimeMillis();
            if (endTime4 - startTime > 1756382160844L) {
                System.out.println(endTime4 - startTime + "");
            }
            return;
        }
        if (parallel) {
            // A server-side bid still bidding without a finished load has its end times stamped
            // and is reported with result code 500 before the next request.
            if (loader.isServerBid() && loader.isBidding() && !loader.loadDone) {
                long uptimeMillis = SystemClock.uptimeMillis();
                loader.getItemRecord().setLoadEndTime(uptimeMillis);
                if (loader.isServerBid()) {
                    loader.getItemRecord().setBidEndTime(uptimeMillis);
                }
                Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
                AdEventReporter.reportRequestResult(loader.getItemRecord(), 500, StringCipher.encrypt(""));
            } else {
                Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
            }
            if (configLoaded) {
                requestAd();
            }
            long endTime5 = System.currentTimeMillis();
            if (endTime5 - startTime > 1756382160844L) {
                System.out.println(endTime5 - startTime + "");
            }
            return;
        } else if (!isLoaderReady(loader)) {
            // The loader is not usable. If the chain is invalid or no ready loader exists, the
            // requester is released only when every loader has failed. Otherwise the timers are
            // cancelled and resolveLoad decides with what is ready.
            if (!isChainValid() || !hasCurrentLoader()) {
                if (isQueueEmpty()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
                    loading = true;
                    release();
                }
                long endTime6 = System.currentTimeMillis();
                if (endTime6 - startTime > 1756382160844L) {
                    System.out.println(endTime6 - startTime + "");
                }
                return;
            }
            mainHandler.removeCallbacksAndMessages(null);
            hasAdded = true;
            scheduleResolve();
            long endTime7 = System.currentTimeMillis();
            if (endTime7 - startTime > 1756382160844L) {
                System.out.println(endTime7 - startTime + "");
            }
            return;
        } else {
            // A ready loader: the best one by sortPrice is moved to the end of this chain, and
            // resolveLoad is scheduled only while the chain is valid.
            if (loader.loadSuccess) {
                clearSlotCache(loader);
            }
            AdLoader selectBestLoader = selectBestLoader();
            if (selectBestLoader != null) {
                Logger3.debugAtLevel(tag, logPrefix + StringCipher.encrypt("") + selectBestLoader.getPositionId() + StringCipher.encrypt("") + selectBestLoader.getEcpm(), 2);
                logBuilder.append(StringCipher.encrypt(""));
                removeLoaderChain(selectBestLoader, false);
                appendLoader(selectBestLoader);
            }
            if (isChainValid()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (selectBestLoader != null) {
                    hasAdded = true;
                }
                scheduleResolve();
            } else {
                Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
            }
            long endTime8 = System.currentTimeMillis();
            if (endTime8 - startTime > 1756382160844L) {
                System.out.println(endTime8 - startTime + "");
            }
            return;
        }
    }


    /**
     * A server-side bid that is still bidding and was not filtered counts as ready before its load
     * finishes; any other loader counts only after a successful load.
     */
    public boolean isLoaderReady(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader.isBidType() && adLoader.isServerBid() && adLoader.isBidding() && !adLoader.filtered) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
            return true;
        }

        boolean result = adLoader.loadDone && adLoader.loadSuccess;
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1756382160844L) {
            System.out.println(endTime2 - startTime + "");
        }
        return result;
    }


    /**
     * Ends the round from whatever loader tryReplaceLoader(null) leaves selected. With a loader it
     * posts notifyLoaded and sets loading; without one it posts dispatchFailure. loadFinished is
     * set in both cases.
     */
    public void restartChain() {
        long startTime = System.currentTimeMillis();
        requestAd();
        tryReplaceLoader(null);
        AdLoader loader = getLoader();
        if (loader != null) {
            loading = true;
            Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
            ThreadHelper.postToMainThread(() -> notifyLoaded(loader));
        } else {
            Logger3.info(tag, logPrefix + StringCipher.encrypt("") + adType);
            Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
            ThreadHelper.postToMainThread(this::dispatchFailure);
        }
        loadFinished = true;
        if (adSlot != null) {
            adSlot.recordScene(adUnitKey);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * True when selectBestLoader finds a ready loader with a non-null sortPrice, including a
     * server bid still in progress.
     */
    public boolean hasCurrentLoader() {
        long startTime = System.currentTimeMillis();
        boolean result = selectBestLoader() != null;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
        return result;
    }

    /**
     * Must be called before load, release or processLoader, which use the requester without a null
     * check. priceReady becomes true only for AdBiddingLoader2 or BidController requesters.
     */
    public void setRequester(AdRequest3 requester) {
        long startTime = System.currentTimeMillis();
        this.requester = requester;
        priceReady = requester instanceof AdBiddingLoader2 || requester instanceof BidController;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Returns null until a winner has been appended (hasAdded); after that it is the head's
     * result, not necessarily the head loader itself.
     */
    public AdLoader getNextLoader() {
        long startTime = System.currentTimeMillis();
        if (hasAdded) {
            if (head != null) {
                AdLoader nextLoader = head.getResult();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160844L) {
                    System.out.println(endTime - startTime + "");
                }
                return nextLoader;
            }
        }
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1756382160844L) {
            System.out.println(endTime2 - startTime + "");
        }
        return null;
    }

    /**
     * Routes a loaded result to processLoader or onLoaderResult depending on enabled. It requests
     * again except in parallel mode before a config, and marks the loader handled last.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void dispatchLoaded(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.info(tag, String.format(StringCipher.encrypt(""), logPrefix, Integer.valueOf(loader.getIndex()), loader.sortPrice, loader.getPositionId(), loader.getAdSource().getSourceType()));
        }
        logBuilder.append(StringCipher.encrypt("")).append(loader.getPositionId()).append(StringCipher.encrypt("")).append(loader.getAdUnitId()).append(StringCipher.encrypt(""));
        if (enabled) {
            processLoader(loader);
        } else {
            onLoaderResult(loader);
        }
        if (!parallel || configLoaded) {
            requestAd();
        }
        markLoader(loader);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Delegates to the requester; a requester that was never set raises NullPointerException here.
     */
    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        requester.release();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Result handler for the enabled path. Late successes are cached, and parallel results are
     * only reported. Primary-channel bids below the limit are filtered. A server-side bid that has
     * not loaded starts its wait. Anything else is settled, the best loaded loader is moved to the
     * end and logLoaderState is scheduled once every loader is settled.
     */
    public void processLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (isEmpty()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }

        boolean boolean3 = false;
        Boolean boolean2 = loaderStates.get(loader);
        // A late success is either a server bid whose wait already expired (its map entry is
        // removed) or, in parallel mode, a bid or cached loader. Either way it is detached and
        // cached instead of joining the round.
        if (loader.loadSuccess && ((loader.isServerBid() && Boolean.TRUE.equals(boolean2)) ? loaderStates.remove(loader) != null : (loader.isBidType() || loader.isCached()) && parallel)) {
            boolean3 = true;
        }
        if (boolean3) {
            Logger3.warn(tag, tag + StringCipher.encrypt("") + loader.getPositionId());
            logBuilder.append(StringCipher.encrypt(""));
            detachLoader(loader);
            releaseToCache(adUnitKey, loader);
            if (loadFinished && adSlot != null) {
                adSlot.recordScene(adUnitKey);
            }
            long endTime2 = System.currentTimeMillis();
            if (endTime2 - startTime > 1756382160844L) {
                System.out.println(endTime2 - startTime + "");
            }
            return;
        }
        if (parallel) {
            if (loader.isServerBid() && loader.isBidding() && !loaderStates.containsKey(loader)) {
                long uptimeMillis = SystemClock.uptimeMillis();
                loader.getItemRecord().setLoadEndTime(uptimeMillis);
                if (loader.isServerBid()) {
                    loader.getItemRecord().setBidEndTime(uptimeMillis);
                }
                Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
                AdEventReporter.reportRequestResult(loader.getItemRecord(), 500, StringCipher.encrypt(""));
            } else {
                Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
            }
            requestAd();
            long endTime3 = System.currentTimeMillis();
            if (endTime3 - startTime > 1756382160844L) {
                System.out.println(endTime3 - startTime + "");
            }
            return;
        }
        if (adSlot.isPrimaryChannel() && loader.isBidType()) {
            Double valueOf = adSlot.getBidLimitEcpm();
            double optDouble = loader.getEcpm();
            // Example: limit 10.0 and loader ecpm 8.0 mark the loader as done, failed and
            // filtered, so isLoaderReady and the wait step below ignore it; a bidding loader is
            // reported with code 515.
            if (valueOf != null && optDouble < valueOf.doubleValue()) {
                loader.loadDone = true;
                loader.loadSuccess = false;
                loader.filtered = true;
                Logger3.warn(tag, StringCipher.encrypt("") + getAdType() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + optDouble + StringCipher.encrypt("") + valueOf + StringCipher.encrypt(""));
                if (loader.isBidding()) {
                    AdEventReporter.reportRequestResult(loader.getItemRecord(), 515, StringCipher.encrypt(""));
                }
            }
        }
        // A valid chain means the decision can go ahead, so every mainHandler timer and the
        // requester's wait are stopped.
        if (isChainValid()) {
            mainHandler.removeCallbacksAndMessages(null);
            requester.stopWaiting();
        }
        // Only the first result of an unloaded, unfiltered server-bid BidAdLoader starts a wait.
        // Its false entry in loaderStates keeps a second result from starting another one.
        if (!loaderStates.containsKey(loader) && (loader instanceof BidAdLoader) && loader.isBidType() && loader.isServerBid() && !loader.loadSuccess && !loader.filtered) {
            loaderStates.put(loader, false);
            scheduleMessage(loader);
            Logger3.debug(tag, logPrefix + StringCipher.encrypt("") + loader.getDescription() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""));
            ((BidAdLoader) loader).notifyResult();
            loader.getItemRecord().setBidStartTime(SystemClock.uptimeMillis());
            long endTime4 = System.currentTimeMillis();
            if (endTime4 - startTime > 1756382160844L) {
                System.out.println(endTime4 - startTime + "");
            }
            return;
        }
        Logger3.debug(tag, logPrefix + StringCipher.encrypt("") + loader.getDescription() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""));
        // Any other result ends that loader's wait, so its pending message and map entry are
        // cleared; a later expiry can no longer mark it.
        messageHandler.removeMessages(RESULT_OK, loader);
        loaderStates.remove(loader);
        if (!isLoaderReady(loader)) {
            // Not usable: while loaders are unsettled or none has loaded, more are requested only
            // when the first 25 all failed; otherwise logLoaderState decides with what has loaded.
            if (!hasReadyLoaders() || findBestReadyLoader() == null) {
                if (hasCapacity()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
                    requester.requestMore();
                }
                long endTime5 = System.currentTimeMillis();
                if (endTime5 - startTime > 1756382160844L) {
                    System.out.println(endTime5 - startTime + "");
                }
                return;
            }
            mainHandler.removeCallbacksAndMessages(null);
            hasAdded = true;
            scheduleLogState();
            long endTime6 = System.currentTimeMillis();
            if (endTime6 - startTime > 1756382160844L) {
                System.out.println(endTime6 - startTime + "");
            }
            return;
        }
        // A successful loader is taken out of this chain, cached and added back, then the best
        // loaded loader is claimed by this chain and moved to the end unless the round is already
        // finished.
        if (loader.loadSuccess) {
            clearSlotCache(loader);
            logBuilder.append(StringCipher.encrypt(""));
            removeLoaderChain(loader, false);
            releaseToCache(adUnitKey, loader);
            logBuilder.append(StringCipher.encrypt(""));
            addLoader(loader);
        }
        AdLoader loaderOrNull = findBestReadyLoader();
        if (loaderOrNull != null) {
            loaderOrNull.setOwner(this);
            Logger3.info(tag, logPrefix + StringCipher.encrypt("") + loaderOrNull.getPositionId() + StringCipher.encrypt("") + loaderOrNull.getEcpm());
            if (!loadFinished) {
                logBuilder.append(StringCipher.encrypt(""));
                removeLoaderChain(loaderOrNull, false);
                appendLoader(loaderOrNull);
            }
        }
        // Logging and rescheduling wait until the first 25 loaders have settled; hasAdded is set
        // only if a loaded loader was found.
        if (hasReadyLoaders()) {
            mainHandler.removeCallbacksAndMessages(null);
            if (loaderOrNull != null) {
                hasAdded = true;
                StringBuilder sb = new StringBuilder();
                sb.append(logPrefix).append(loaderOrNull.getPositionId()).append(StringCipher.encrypt("")).append(loaderOrNull.getAdSource().getSourceType()).append(StringCipher.encrypt(""));
                Logger3.info(tag, sb.toString());
            }
            scheduleLogState();
        } else {
            Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
        }
        long endTime7 = System.currentTimeMillis();
        if (endTime7 - startTime > 1756382160844L) {
            System.out.println(endTime7 - startTime + "");
        }
    }

    /**
     * Returns the head's result once a winner was added. With no head and autoLoad set, it appends
     * the first loader from getLoaderWithFallback(false) and returns the selected loader. In every
     * other case it returns null.
     */
    @Override
    public AdLoader fetchLoader(boolean autoLoad) {
        long startTime = System.currentTimeMillis();
        if (hasAdded) {
            if (this.head != null) {
                AdLoader loader = this.head.getResult();
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160844L) {
                    System.out.println(endTime - startTime + "");
                }
                return loader;
            } else if (!autoLoad) {
                long endTime1 = System.currentTimeMillis();
                if (endTime1 - startTime > 1756382160844L) {
                    System.out.println(endTime1 - startTime + "");
                }
                return null;
            } else {
                AdLoader firstLoader = getLoaderWithFallback(false);
                if (firstLoader != null) {
                    Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt("") + firstLoader.getPositionId(), isReady);
                    appendLoader(firstLoader);
                    AdLoader loader2 = getLoader();
                    long endTime2 = System.currentTimeMillis();
                    if (endTime2 - startTime > 1756382160844L) {
                        System.out.println(endTime2 - startTime + "");
                    }
                    return loader2;
                }
            }
        }
        long endTime3 = System.currentTimeMillis();
        if (endTime3 - startTime > 1756382160844L) {
            System.out.println(endTime3 - startTime + "");
        }
        return null;
    }

    /**
     * Same routing as dispatchLoaded, but on the enabled path the loader is also linked to its
     * winner through linkLoader, and markLoader is not called.
     */
    @Override
    public void onAttach(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger3.info(tag, logPrefix + StringCipher.encrypt("") + loader.getIndex() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""));
        logBuilder.append(StringCipher.encrypt("")).append(loader.getPositionId()).append(StringCipher.encrypt("")).append(loader.getAdUnitId()).append(StringCipher.encrypt(""));
        if (enabled) {
            processLoader(loader);
            linkLoader(loader);
        } else {
            onLoaderResult(loader);
        }
        if (!parallel || configLoaded) {
            requestAd();
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    public AdLoadChain getChain() {
        long startTime = System.currentTimeMillis();
        AdLoadChain chain = parentChain;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
        return chain;
    }

    /**
     * Highest sortPrice among the first 25 loaders that loaded successfully. A loader that is
     * bidding but not done is excluded, and ties keep the earliest. Example: loaded loaders at 2
     * and 5 plus a running bid at 9 return the one at 5.
     */
    public AdLoader findBestReadyLoader() {
        long startTime = System.currentTimeMillis();
        if (head == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
            return null;
        }
        int i = 25;
        AdLoader loader = head;

        AdLoader loader2 = null;
        while (loader != null && i > 0) {
            if (isLoaderReady(loader) && loader.loadDone && loader.loadSuccess) {
                if (loader2 == null && loader.sortPrice != null) {
                    loader2 = loader;
                } else {
                    Double valueOf = loader.sortPrice;
                    if (valueOf != null && valueOf > loader2.sortPrice) {
                        loader2 = loader;
                    }
                }
            }
            i--;
            loader = loader.getNextLoader();
        }
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1756382160844L) {
            System.out.println(endTime2 - startTime + "");
        }
        return loader2;
    }

    /**
     * True when each of the first 25 loaders has finished or is a server bid whose wait expired.
     * It returns false at the first unsettled loader and true for an empty list, so it reports
     * that loaders are settled, not that any succeeded.
     */
    public boolean hasReadyLoaders() {
        long startTime = System.currentTimeMillis();
        AdLoader loader = head;
        int i = 25;
        while (true) {
            if (loader == null || i <= 0) {
                break;
            }
            Boolean boolean2 = loaderStates.get(loader);
            boolean bl = loader.isServerBid() && Boolean.TRUE.equals(boolean2);
            if (!loader.loadDone && !bl) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1756382160844L) {
                    System.out.println(endTime - startTime + "");
                }
                return false;
            }
            loader = loader.getNextLoader();
            i--;
        }
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1756382160844L) {
            System.out.println(endTime2 - startTime + "");
        }
        return true;
    }

    /**
     * Handles four event types, compared in order. The first and fourth reschedule evaluation, and
     * the first also requests. The second applies adEvent.source as the config. The third posts
     * adEvent.price to setMinPrice on the main thread. Objects that are not AdEvent are ignored.
     */
    @Override
    public void update(Observable observable, Object obj) {
        long startTime = System.currentTimeMillis();
        if (!(obj instanceof AdEvent)) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        AdEvent adEvent = (AdEvent) obj;
        String type = adEvent.type;
        if (StringCipher.encrypt("").equals(type)) {
            if (enabled) {
                scheduleLogState();
            } else {
                scheduleResolve();
            }
            requestAd();
        } else if (StringCipher.encrypt("").equals(type)) {
            appendLogBuffer(adEvent.source);
            applyConfig(adEvent.source);
        } else if (StringCipher.encrypt("").equals(type)) {
            Logger3.debug(tag, logPrefix + StringCipher.encrypt("") + adEvent.price);
            ThreadHelper.postToMainThread(() -> onPriceEvent(adEvent));
        } else if (StringCipher.encrypt("").equals(type)) {
            Logger3.debug(tag, logPrefix + StringCipher.encrypt(""));
            if (enabled) {
                scheduleLogState();
            } else {
                scheduleResolve();
            }
        }
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1756382160844L) {
            System.out.println(endTime2 - startTime + "");
        }
    }

    /**
     * Sets the parent chain whose statistics resolveLoad reads before a config arrives and which
     * destroy also tears down.
     */
    public void setChain(AdLoadChain adLoadChain) {
        long startTime = System.currentTimeMillis();
        parentChain = adLoadChain;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * In parallel mode the bid price is zeroed before routing and the status is set to 2
     * afterwards. The loader is marked ready and handled before its result is routed.
     */
    public void prepareLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (parallel) {
            loader.setBidPrice(0.0d);
        }
        loader.markReady();
        markLoader(loader);
        if (enabled) {
            processLoader(loader);
        } else {
            onLoaderResult(loader);
        }
        if (parallel) {
            loader.setStatus(2);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Destroys the parent chain with this one and cancels both handlers, so no timeout, show or
     * wait callback runs afterwards.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (parentChain != null) {
            parentChain.destroy();
        }
        mainHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Starts a round when the requester allows it. It clears pendingLoaders, starts every loader
     * in list order, counts each one on the slot, and posts the requester's load task after
     * loadTime as the round timeout.
     */
    @Override
    public void load() {
        long startTime = System.currentTimeMillis();
        pendingLoaders.clear();
        if (!requester.canLoad()) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        AdLoader loader = head;
        StringBuilder sb = new StringBuilder();
        sb.append(logPrefix);
        sb.append(StringCipher.encrypt(""));
        sb.append(enabled ? StringCipher.encrypt("") : StringCipher.encrypt(""));
        Logger3.info(tag, sb.toString());
        while (loader != null) {
            String str = loader.isCached() ? StringCipher.encrypt("") : loader.isServerBid() ? StringCipher.encrypt("") : loader.isBidType() ? StringCipher.encrypt("") : StringCipher.encrypt("");
            Logger3.info(tag, logPrefix + StringCipher.encrypt("") + loader.getIndex() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getAdSource().getSourceType() + StringCipher.encrypt("") + str + StringCipher.encrypt(""));
            loader.load();
            getAdSlot().incrementLoaderCount(unitId);
            loader = loader.getNextLoader();
        }
        mainHandler.postDelayed(requester.getLoadTask(), loadTime);
        new AdLoadManager3.TimedAdFacade(adSlot).startLoad();
        long endTime2 = System.currentTimeMillis();
        if (endTime2 - startTime > 1756382160844L) {
            System.out.println(endTime2 - startTime + "");
        }
    }

    /**
     * On the enabled path the decision is left to updateState. Otherwise a request needs an
     * applied config, or parallel mode when no chain loader is set. A set chain loader must also
     * be valid or auto-loading, and the chain must be valid unless parallel.
     */
    @Override
    public void requestAd() {
        long startTime = System.currentTimeMillis();
        if (enabled) {
            updateState();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1756382160844L) {
                System.out.println(endTime - startTime + "");
            }
            return;
        }
        if (chainLoader != null) {
            if (!configLoaded) {
                Logger3.verboseAtLevel(tag, logPrefix + StringCipher.encrypt(""), 2);
                long endTime3 = System.currentTimeMillis();
                if (endTime3 - startTime > 1756382160844L) {
                    System.out.println(endTime3 - startTime + "");
                }
                return;
            }
            if (!chainLoader.autoLoad && !chainLoader.isChainValid()) {
                Logger3.verboseAtLevel(tag, logPrefix + StringCipher.encrypt(""), 2);
                long endTime2 = System.currentTimeMillis();
                if (endTime2 - startTime > 1756382160844L) {
                    System.out.println(endTime2 - startTime + "");
                }
                return;
            }
        } else if (!configLoaded && !parallel) {
            Logger3.verboseAtLevel(tag, logPrefix + StringCipher.encrypt(""), 2);
            long endTime4 = System.currentTimeMillis();
            if (endTime4 - startTime > 1756382160844L) {
                System.out.println(endTime4 - startTime + "");
            }
            return;
        }
        // While a server-bid winner is pending, a request goes out only after the round finished
        // with a selected loader; otherwise it is held unless applyLoader set skipCurrent.
        if (needsReload) {
            if (loadFinished && getLoader() != null) {
                Logger3.verboseAtLevel(tag, logPrefix + StringCipher.encrypt(""), 2);
                getAdSlot().processAdRequest(unitId);
                long endTime5 = System.currentTimeMillis();
                if (endTime5 - startTime > 1756382160844L) {
                    System.out.println(endTime5 - startTime + "");
                }
                return;
            } else if (!skipCurrent) {
                Logger3.verboseAtLevel(tag, logPrefix + StringCipher.encrypt(""), 2);
                long endTime6 = System.currentTimeMillis();
                if (endTime6 - startTime > 1756382160844L) {
                    System.out.println(endTime6 - startTime + "");
                }
                return;
            }
        }
        if (parallel || isChainValid()) {
            Logger3.debug(tag, logPrefix + StringCipher.encrypt(""));
            getAdSlot().processAdRequest(unitId);
            long endTime7 = System.currentTimeMillis();
            if (endTime7 - startTime > 1756382160844L) {
                System.out.println(endTime7 - startTime + "");
            }
            return;
        }
        Logger3.verboseAtLevel(tag, logPrefix + StringCipher.encrypt(""), 2);
        long endTime8 = System.currentTimeMillis();
        if (endTime8 - startTime > 1756382160844L) {
            System.out.println(endTime8 - startTime + "");
        }
    }

    /**
     * Runs resolveLoad on the main thread through ThreadHelper; the non-enabled paths use it to
     * re-evaluate after each result.
     */
    public void scheduleResolve() {
        long startTime = System.currentTimeMillis();
        ThreadHelper.runOrPostOnMain(this::resolveLoad, false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Runs logLoaderState on the main thread through ThreadHelper; the enabled paths use it to
     * re-evaluate after each result.
     */
    public void scheduleLogState() {
        long startTime = System.currentTimeMillis();
        ThreadHelper.runOrPostOnMain(this::logLoaderState, false);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1756382160844L) {
            System.out.println(endTime - startTime + "");
        }
    }

    /**
     * Combines the chosen loader with currentLoader. finishLoading and resolveLoad call it for bid
     * or cached winners, and onLoaderResult calls it when pendingLoader's bid succeeds.
     */
    public abstract void replaceLoader(AdLoader adLoader, AdLoader adLoader2);
}
