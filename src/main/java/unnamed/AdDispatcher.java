/*
 * Decides which ad loader a chain shows, replacing stale or already-displayed loaders before
 * handing a copy to the SDK. dispatchShow does the work for any ChainAdLoader: it takes the
 * chain's current loader and the top-priority pending loader, falls back to LoaderSelector when
 * there is no current loader, and swaps in a replacement when the current one is expired, invalid
 * or already used. When nothing usable remains, it defers to the parent chain or reports an error
 * code to the chain's SessionCallback. isReadyToShow runs the same expiry and swap checks without
 * showing anything, and showAd routes into dispatchShow.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.List;

public class AdDispatcher extends ChainAdLoader {
    public AdDispatcher(Snapshot adLoadSnapshot) {
        super(adLoadSnapshot);
        // Built after super(...) returns, so adType and mode hold whatever the superclass
        // constructor assigned; every Logger3 line in this class starts with this prefix.
        this.logPrefix = new StringBuilder(StringCipher.decode(""))
                .append(this.adType)
                .append(StringCipher.decode(""))
                .append(adLoadSnapshot.getTag())
                .append(StringCipher.decode(""))
                .append(this.mode)
                .append(StringCipher.decode(""))
                .toString();
    }

    /**
     * Static so it can act on any ChainAdLoader; it mutates the chain's loader list, loading flag
     * and logBuilder and either shows an ad, re-enters showAd with a replacement, delegates to the
     * parent, or calls listener.onSessionStart with an error.
     */
    public static void dispatchShow(ChainAdLoader adChain, Activity activity, int activeShowMode) {
        long startTime = System.currentTimeMillis();
        Logger3.info(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).toString());
        // The current loader comes from the chain, while the second candidate is the
        // highest-priority entry of pendingLoaders; it is used later only if the current loader
        // turns out to be unusable.
        AdLoader bestLoaderSoFar = adChain.fetchLoader(true);
        AdLoader bestLoaderSoFar2 = pickBestLoader(adChain.pendingLoaders);
        if (adChain.pendingLoaders.size() > 0) {
            // Runs whenever any pending loader exists, before deciding which loader to show.
            adChain.getAdSlot().recordScene(adChain.adUnitKey);
        }
        if (bestLoaderSoFar == null) {

            // Without a current loader, a fresh selection is made; only the first returned element
            // is used, and an empty array leaves the chain with no loader.
            AdLoader[] loaders = LoaderSelector.selectLoadersWithBackup(adChain.adType, adChain.adSlot, null, true, false);

            if (loaders.length > 0) {
                bestLoaderSoFar = loaders[0];
            }
            if (bestLoaderSoFar != null) {
                // Marks the chain as loading and registers the selected loader so later checks
                // find it.
                adChain.loading = true;
                adChain.appendLoader(bestLoaderSoFar);
            } else {
                Logger3.info(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).toString());
            }
        }
        if (bestLoaderSoFar != null) {
            // Ownership is set before the checks so that every later path, including failure
            // reporting, acts on behalf of this chain.
            bestLoaderSoFar.setOwner(adChain);
            Logger3.info(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).toString());
            boolean expired = bestLoaderSoFar.isExpired();
            boolean invalid = LoaderEntry.isInvalid(bestLoaderSoFar);
            // A loader that is neither expired nor invalid is still treated as expired when its
            // slot is enabled (priority 0 is passed as a flag) and it has already been displayed;
            // for example, expired=false, invalid=false, slot enabled, isDisplayed()=true gives
            // expired=true.
            if ((expired || invalid) ? false : AdLoadManager.isSlotEnabled(bestLoaderSoFar.getAdSource().getSourceType(), adChain.getSlotType(), bestLoaderSoFar.getPriority() == 0) && bestLoaderSoFar.isDisplayed()) {
                expired = true;
            }
            if (expired || invalid) {
                // Code and label describing why the loader is unusable; they are reused for
                // logging and for the failure callback.
                ValueHolder2 codeAndMessage = adChain.buildError(bestLoaderSoFar, expired, invalid);
                Logger3.info(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(codeAndMessage.getLabel()).append(StringCipher.decode("")).append(bestLoaderSoFar.getDescription()).toString());
                // A pending replacement takes precedence and is removed from pendingLoaders so it
                // cannot be picked twice.
                if (bestLoaderSoFar2 != null) {
                    adChain.pendingLoaders.remove(bestLoaderSoFar2);
                    Logger3.infoMaybeSave(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).append(bestLoaderSoFar2.getDescription()).toString(), adChain.isReady);
                } else {
                    adChain.detachLoader(bestLoaderSoFar);
                    // Without a pending replacement, the current loader is detached first and
                    // another one is requested with the same shared flag.
                    bestLoaderSoFar2 = adChain.getLoaderInternal(bestLoaderSoFar.isShared(), true);
                    // Getting back the same instance counts as no replacement, so the retry never
                    // re-runs with the loader that just failed.
                    if (bestLoaderSoFar2 == bestLoaderSoFar) {
                        bestLoaderSoFar2 = null;
                    }
                    if (bestLoaderSoFar2 != null) {
                        Logger3.infoMaybeSave(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).append(bestLoaderSoFar2.getDescription()).toString(), adChain.isReady);
                    }
                }
                if (bestLoaderSoFar2 != null) {
                    Logger3.info(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).append(bestLoaderSoFar2.getDescription()).toString());
                    adChain.logBuilder.append(StringCipher.decode(""));
                    adChain.removeLoaderChain(bestLoaderSoFar, false);
                    adChain.appendLoader(bestLoaderSoFar2);
                    ChainAdLoader chainAdLoader = adChain;
                    // Re-enters showAd with the replacement installed; for an AdDispatcher this
                    // runs dispatchShow again on the new loader.
                    chainAdLoader.showAd(activity, activeShowMode);
                } else {
                    Logger3.info(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).toString());
                    // The failure text is the code value, a separator and the label, recorded on
                    // the loader against the chain's slot.
                    String olog = new StringBuilder().append(codeAndMessage.getValue()).append(StringCipher.decode("")).append(codeAndMessage.getLabel()).toString();
                    bestLoaderSoFar.markFailed(adChain.getAdSlot(), olog);
                    SessionCallback sessionCallV2 = adChain.listener;
                    if (sessionCallV2 != null) {
                        sessionCallV2.onSessionStart(codeAndMessage);
                    }
                }
                // Every exit of each method in this class measures elapsed milliseconds and prints
                // them only when they exceed the fixed constant.
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382160874L) {
                    System.out.println(new StringBuilder().append(elapsed).append("").toString());
                }
                return;
            }
            Logger3.debug(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).append(bestLoaderSoFar.getDescription()).toString());
            // Computed once and passed to both the enabled and disabled selection paths.
            boolean fallbackAllowed = AdLoaderRules.isFallbackAllowed(bestLoaderSoFar);
            AdLoader showLoader;
            if (adChain.enabled) {
                // The result must have at least two slots: index 0 is the loader to show and index
                // 1 is a backup, and either may be null.
                AdLoader[] availableLoaders = adChain.getLoaders(bestLoaderSoFar, fallbackAllowed);
                showLoader = availableLoaders[0];
                AdLoader backupLoader = availableLoaders[1];
                if (showLoader != null) {

                    // A cached current loader is invalidated before it is replaced, so it is not
                    // served again from the cache.
                    if (bestLoaderSoFar.isCached()) {
                        bestLoaderSoFar.invalidate();
                    }
                    adChain.logBuilder.append(StringCipher.decode(""));
                    adChain.detachLoader(bestLoaderSoFar);
                    adChain.appendLoader(showLoader);
                    if (!bestLoaderSoFar.isCached()) {
                        // Only a non-cached loader is handed back to the cache under adUnitKey,
                        // and the scene is recorded afterwards.
                        adChain.releaseToCache(adChain.adUnitKey, bestLoaderSoFar);
                        adChain.getAdSlot().recordScene(adChain.adUnitKey);
                    }
                    if (bestLoaderSoFar.isDisplayed()) {
                        // Reports code 1 for the replaced loader only when it had already been
                        // displayed.
                        AdEventReporter.reportWithCodeOnly(bestLoaderSoFar.getItemRecord(), 1);
                    }
                    Logger3.debug(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).append(showLoader.getPriority()).append(StringCipher.decode("")).append(bestLoaderSoFar.getPriority()).append(StringCipher.decode("")).toString());
                } else {
                    // With no replacement, an already-displayed loader ends the attempt: it is
                    // cached or invalidated, loading is cleared, and the listener receives code
                    // -500.
                    if (bestLoaderSoFar.isDisplayed()) {
                        StringCipher.decode("");
                        Logger3.warn(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).toString());
                        AdEventReporter.reportWithCodeOnly(bestLoaderSoFar.getItemRecord(), 1);
                        if (!bestLoaderSoFar.isCached()) {
                            adChain.logBuilder.append(StringCipher.decode(""));
                            adChain.detachLoader(bestLoaderSoFar);
                            adChain.releaseToCache(adChain.adUnitKey, bestLoaderSoFar);
                            adChain.getAdSlot().recordScene(adChain.adUnitKey);
                        } else {
                            Logger3.debug(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).toString());
                            bestLoaderSoFar.invalidate();
                        }
                        adChain.loading = false;
                        SessionCallback sessionCallV3 = adChain.listener;
                        if (sessionCallV3 != null) {
                            sessionCallV3.onSessionStart(new ValueHolder2(-500, StringCipher.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1756382160874L) {
                            System.out.println(new StringBuilder().append(elapsed).append("").toString());
                        }
                        return;
                    }
                    Logger3.debug(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).toString());
                    // A loader that has not been displayed yet is shown itself.
                    showLoader = bestLoaderSoFar;
                }
                // Passes when the slot exists and isEcpmBelowLimit returns false; the
                // clone-and-show step after this branch also runs for this path.
                if (adChain.getAdSlot() != null && !adChain.getAdSlot().isEcpmBelowLimit(null, showLoader)) {
                    AdLoaderHelper.showAdWithFallback(showLoader, bestLoaderSoFar, backupLoader);
                }
            } else {
                // The disabled path picks one loader with no backup, otherwise following the same
                // replace, cache and fail steps as the enabled path.
                showLoader = adChain.findLoader(bestLoaderSoFar, fallbackAllowed);
                if (showLoader != null) {
                    adChain.logBuilder.append(StringCipher.decode(""));
                    adChain.detachLoader(bestLoaderSoFar);
                    adChain.appendLoader(showLoader);
                    if (!bestLoaderSoFar.isCached()) {
                        adChain.releaseToCache(adChain.adUnitKey, bestLoaderSoFar);
                        adChain.getAdSlot().recordScene(adChain.adUnitKey);
                    }
                    Logger3.debug(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).append(showLoader.getPriority()).append(StringCipher.decode("")).append(bestLoaderSoFar.getPriority()).append(StringCipher.decode("")).toString());
                } else {
                    if (bestLoaderSoFar.isDisplayed()) {
                        StringCipher.decode("");
                        Logger3.warn(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).toString());
                        AdEventReporter.reportWithCodeOnly(bestLoaderSoFar.getItemRecord(), 1);

                        if (!bestLoaderSoFar.isCached()) {
                            adChain.logBuilder.append(StringCipher.decode(""));
                            adChain.detachLoader(bestLoaderSoFar);
                            adChain.releaseToCache(adChain.adUnitKey, bestLoaderSoFar);
                            adChain.getAdSlot().recordScene(adChain.adUnitKey);
                        } else {
                            Logger3.debug(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).toString());
                            bestLoaderSoFar.invalidate();
                        }
                        adChain.loading = false;

                        SessionCallback sessionCallV3 = adChain.listener;
                        if (sessionCallV3 != null) {
                            sessionCallV3.onSessionStart(new ValueHolder2(-500, StringCipher.decode("")));
                        }
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1756382160874L) {
                            System.out.println(new StringBuilder().append(elapsed).append("").toString());
                        }
                        return;
                    }
                    Logger3.debug(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).toString());
                    showLoader = bestLoaderSoFar;
                }
            }
            if (adChain.getAdSlot() != null && !adChain.getAdSlot().isEcpmBelowLimit(null, showLoader)) {
                // The ad shown is a copy built with the chain's context, slot, request parameters,
                // unit id and listener, and its owner is set to this chain.
                AdLoader showCopy = showLoader.cloneForShow(adChain.context, adChain.getAdSlot(), adChain.requestParams, adChain.unitId, adChain.listener);
                showCopy.setOwner(adChain);
                showCopy.show(activity, activeShowMode);
            } else {
                // When the slot is missing or the eCPM check fails, the chosen loader goes to
                // reportEvent instead of being shown.
                adChain.reportEvent(showLoader);
            }
        } else if (adChain.parent != null) {
            Logger3.info(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).toString());
            // A chain with no usable loader defers the whole show to its parent chain.
            adChain.parent.showAd(activity, activeShowMode);
        } else {
            Logger3.info(adChain.tag, new StringBuilder().append(adChain.logPrefix).append(StringCipher.decode("")).toString());
            adChain.loading = false;
            // Without a parent, the error code is 509 when the slot reports this unitId as expired
            // and 500 otherwise.
            if (adChain.getAdSlot().isExpired(adChain.unitId)) {
                if (adChain.listener != null) {
                    adChain.listener.onSessionStart(new ValueHolder2(509, StringCipher.decode("")));
                }
            } else if (adChain.listener != null) {
                adChain.listener.onSessionStart(new ValueHolder2(500, StringCipher.decode("")));
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160875L) {
            System.out.println(new StringBuilder().append(elapsed).append("").toString());
        }
    }

    // Picks the loader with the highest level, then priority, then weight.
    private static AdLoader pickBestLoader(List<AdLoader> loaderList) {
        // Every branch of the nested condition reduces to best.getPriority() <
        // loader.getPriority(), so ties keep the earlier element: priorities 3, 5, 5 select the
        // first 5, and an empty list returns null.
        long startTime = System.currentTimeMillis();
        AdLoader best = null;
        for (AdLoader loader : loaderList) {
            if (best == null || (best.getPriority() == loader.getPriority() ? best.getPriority() == loader.getPriority() ? best.getPriority() < loader.getPriority() : best.getPriority() < loader.getPriority() : best.getPriority() < loader.getPriority())) {
                best = loader;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160875L) {
            System.out.println(new StringBuilder().append(elapsed).append("").toString());
        }
        return best;
    }

    @Override
    public boolean isReadyToShow() {
        long startTime = System.currentTimeMillis();
        // Checks readiness without showing, using the same loader lookup order as dispatchShow.
        AdLoader adLoader = findNextLoader(true);
        if (adLoader != null) {
            // A loader that is not cached, preloaded or shared counts as ready right away; any
            // other loader is ready only when it is neither expired nor invalid.
            if ((!adLoader.isCached() && !adLoader.isPreloaded() && !adLoader.isShared()) || (!adLoader.isExpired() && !LoaderEntry.isInvalid(adLoader))) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382160874L) {
                    System.out.println(new StringBuilder().append(elapsed).append("").toString());
                }
                return true;
            }
            // An unusable loader is swapped for a fallback with the same shared flag, and the
            // check recurses on the new loader.
            AdLoader fallbackLoader = getLoaderWithFallback(adLoader.isShared());
            if (fallbackLoader != null) {
                Logger3.infoMaybeSave(this.tag, new StringBuilder().append(this.logPrefix).append(StringCipher.decode("")).append(fallbackLoader.getDescription()).toString(), this.isReady);
                this.logBuilder.append(StringCipher.decode(""));
                detachLoader(adLoader);
                appendLoader(fallbackLoader);
                boolean isAvailable = isReadyToShow();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382160874L) {
                    System.out.println(new StringBuilder().append(elapsed).append("").toString());
                }
                return isAvailable;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160874L) {
                System.out.println(new StringBuilder().append(elapsed).append("").toString());
            }
            return false;
        } else if (this.parent != null) {
            // A chain with no loader reports its parent's readiness, and a chain with no parent
            // reports false.
            boolean isAvailable2 = this.parent.isReadyToShow();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160874L) {
                System.out.println(new StringBuilder().append(elapsed).append("").toString());
            }
            return isAvailable2;
        } else {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160874L) {
                System.out.println(new StringBuilder().append(elapsed).append("").toString());
            }
            return false;
        }
    }

    @Override
    public void showAd(Activity activity, int activeMode) {
        long startTime = System.currentTimeMillis();
        // Showing is delegated entirely to dispatchShow with this chain as the target.
        dispatchShow(this, activity, activeMode);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160875L) {
            System.out.println(new StringBuilder().append(elapsed).append("").toString());
        }
    }
}
