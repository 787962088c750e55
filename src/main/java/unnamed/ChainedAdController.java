/*
 * Decides which AdLoader a slot shows, working over the inherited list of pending loaders and the
 * loader held as current. isReadyToShow accepts the current loader or swaps in fallbacks until one
 * passes. showAd finds a loader, replaces expired or invalid ones and calls itself again, then may
 * trade the loader for a better one and shows a clone of the winner. replaceLoader moves loaders
 * between owners and the cache. Each public method ends by printing its elapsed milliseconds when
 * they exceed a fixed threshold.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

import java.util.Iterator;

public class ChainedAdController extends AbstractAdStrategy {
    public ChainedAdController(Snapshot snapshot) {
        super(snapshot);
        // Built once here from the ad type, the snapshot's tag and the mode; every log line in the
        // class starts with it.
        this.logPrefix = StringCipher.encrypt("") + adType + StringCipher.encrypt("") + snapshot.getTag() + StringCipher.encrypt("") + mode + StringCipher.encrypt("");
    }
    
    /**
     * Returns the first usable pending loader without removing it, or null when the list is null,
     * empty or holds none. Example: for [expired A, valid B, C], A is removed, B is returned, and
     * the list becomes [B, C].
     */
    private AdLoader pollFirstValidLoader() {
        long startTime = System.currentTimeMillis();
        if (this.pendingLoaders != null && this.pendingLoaders.size() != 0) {
            Iterator<AdLoader> it = this.pendingLoaders.iterator();
            AdLoader res = null;

            // An exception while iterating is swallowed, so the caller gets whatever was found
            // before it, usually null.
            try {
                // drop expired or invalid loaders until a usable one is found
                while(it.hasNext()) {
                    AdLoader loader = it.next();
                    if (!loader.isExpired() && !LoaderEntry.isInvalid(loader)) {
                        res = loader;
                        break;
                    }

                    it.remove();
                }
            } catch (Exception ignored) {
            }

            // Elapsed time is printed only above the fixed threshold; the same check closes every
            // method in this class.
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1756382160869L) {
                System.out.println(endTime + "");
            }

            return res;
        } else {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1756382160869L) {
                System.out.println(endTime + "");
            }

            return null;
        }
    }

    @Override
    public boolean isReadyToShow() {
        // Recursive: each failed check may swap in a fallback and check again, ending when a
        // loader passes or no fallback is returned.
        long startTime = System.currentTimeMillis();
        AdLoader loader = getLoader();
        if (loader != null) {
            // && binds tighter than ||, so a loader that is not yet cached, loaded or shared
            // counts as ready, and so does any loader that is neither expired nor invalid.
            // Example: a cached, expired loader fails both tests and goes to the fallback path.
            if (!loader.isCached() && !loader.isLoadSucceeded() && !loader.isShared()
                    || !loader.isExpired() && !LoaderEntry.isInvalid(loader)) {
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1756382160869L) {
                    System.out.println(endTime + "");
                }

                return true;
            } else {
                // The fallback is looked up with the failing loader's shared flag. The failing
                // loader is detached before the fallback is appended, so the recursive call checks
                // the new one.
                AdLoader bkLoader = getLoaderWithFallback(loader.isShared());
                if (bkLoader != null) {
                    Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt("") + bkLoader.getAdSourceName(), isReady);
                    logBuilder.append(StringCipher.encrypt(""));
                    this.detachLoader(loader);
                    this.appendLoader(bkLoader);
                    boolean available = this.isReadyToShow();
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1756382160869L) {
                        System.out.println(endTime + "");
                    }

                    return available;
                } else {
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1756382160869L) {
                        System.out.println(endTime + "");
                    }

                    return false;
                }
            }
        } else {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1756382160869L) {
                System.out.println(endTime + "");
            }

            return false;
        }
    }

    @Override
    public void showAd(Activity activity, final int layoutRes) {
        long startTime = System.currentTimeMillis();
        Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt(""), isReady);
        AdLoader bkLoader = getLoader();
        // With no current loader, selection with backup supplies one and hasAdded is set. If none
        // comes back, the flow reaches the final else and reports error 509 or 500.
        if (bkLoader == null) {
            AdLoader[] loaders = LoaderSelector.selectLoadersWithBackup(adType, adSlot, null, true, false);
            if (loaders.length > 0) {
                bkLoader = loaders[0];
            }

            if (bkLoader != null) {
                this.hasAdded = true;
                this.appendLoader(bkLoader);
            } else {
                Logger3.info(tag, logPrefix + StringCipher.encrypt(""));
            }
        }

        // Runs after the append above, so it may return bkLoader itself. Unusable loaders at the
        // head are dropped as a side effect.
        AdLoader loader = this.pollFirstValidLoader();
        if (bkLoader != null) {
            bkLoader.setOwner(this);
            Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt(""), isReady);
            boolean expired = bkLoader.isExpired();
            boolean invalid = LoaderEntry.isInvalid(bkLoader);
            // a loader that is neither expired nor invalid may still be treated as expired
            if (!expired && !invalid
                    && AdLoadManager.isSlotEnabled(bkLoader.getAdSource().getSourceType(), getSlotType(), bkLoader.getCacheState() == 0)
                    && bkLoader.isDisplayed()) {
                expired = true;
            }
            if (expired || invalid) {
                // The error's label and value are used both for the log and, if no replacement
                // exists, for the failure message.
                ValueHolder2 error = this.buildError(bkLoader, expired, invalid);
                Logger3.infoMaybeSave(tag, logPrefix + error.getLabel() + StringCipher.encrypt("") + bkLoader.getAdSourceName(), isReady);
                // A valid pending loader is preferred. Otherwise bkLoader is detached and a new
                // loader requested; getting bkLoader back counts as none, so the same loader is
                // not retried.
                if (loader != null) {
                    Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt("") + loader.getAdSourceName(), isReady);
                } else {
                    this.detachLoader(bkLoader);
                    loader = this.getLoaderInternal(bkLoader.isShared(), true);
                    if (loader == bkLoader) {
                        loader = null;
                    }

                    if (loader != null) {
                        Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt("") + loader.getAdSourceName(), isReady);
                    }
                }

                // The old chain is removed and the replacement appended before recursing, so the
                // next call sees the replacement as current.
                if (loader != null) {
                    logBuilder.append(StringCipher.encrypt(""));
                    this.removeLoaderChain(bkLoader, false);
                    this.appendLoader(loader);
                    this.showAd(activity, layoutRes);
                } else {
                    Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt(""), isReady);
                    // The failure message combines the error's value and label. Listeners get code
                    // 503 whatever the cause.
                    String errMsg = error.getValue() + StringCipher.encrypt("") + error.getLabel();
                    bkLoader.markFailed(getAdSlot(), errMsg);
                    this.notifyError(new ValueHolder2(503, error.getLabel()));
                }

                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1756382160869L) {
                    System.out.println(endTime + "");
                }

                return;
            } else {
                Logger3.debug(tag, logPrefix + StringCipher.encrypt("") + bkLoader.getAdSourceName());
                // The fallback flag is passed as the sync argument to getLoaders or findLoader.
                boolean sync = AdLoaderRules.isFallbackAllowed(bkLoader);
                if (this.enabled) {
                    // getLoaders returns a pair: index 0 is a replacement for bkLoader (may be
                    // null) and index 1 is a second loader passed to showAdWithFallback.
                    AdLoader[] bestLoaders = this.getLoaders(bkLoader, sync);
                    loader = bestLoaders[0];
                    AdLoader bestLoader2 = bestLoaders[1];
                    if (loader != null) {
                        // A cached bkLoader is released. An uncached one is returned to the cache
                        // under adUnitKey and its scene recorded, so the displaced loader is not
                        // lost.
                        if (bkLoader.isCached()) {
                            bkLoader.release();
                        }

                        logBuilder.append(StringCipher.encrypt(""));
                        this.detachLoader(bkLoader);
                        this.appendLoader(loader);
                        if (!bkLoader.isCached()) {
                            this.releaseToCache(adUnitKey, bkLoader);
                            this.getAdSlot().recordScene(adUnitKey);
                        }

                        if (bkLoader.isDisplayed()) {
                            AdEventReporter.reportWithCodeOnly(bkLoader.getItemRecord(), 1);
                        }

                        Logger3.debug(tag, logPrefix + StringCipher.encrypt("") + loader.getLoaderName() + StringCipher.encrypt("") + bkLoader.getLoaderName() + StringCipher.encrypt(""));
                    } else {
                        // With no replacement, an undisplayed bkLoader is shown itself. A
                        // displayed one cannot be shown again: hasAdded is cleared, the loader is
                        // reported, cached or released, listeners get onSessionStart with -500,
                        // and nothing is shown.
                        if (!bkLoader.isDisplayed()) {
                            Logger3.debug(tag, logPrefix + StringCipher.encrypt(""));
                            loader = bkLoader;
                        } else {
                            StringCipher.encrypt("");
                            Logger3.warn(tag, logPrefix + StringCipher.encrypt(""));
                            this.hasAdded = false;
                            AdEventReporter.reportWithCodeOnly(bkLoader.getItemRecord(), 1);
                            if (!bkLoader.isCached()) {
                                this.releaseToCache(adUnitKey, bkLoader);
                                this.getAdSlot().recordScene(adUnitKey);
                            } else {
                                Logger3.debug(tag, logPrefix + StringCipher.encrypt(""));
                                bkLoader.release();
                            }

                            if (this.listener != null) {
                                this.listener.onSessionStart(new ValueHolder2(-500, StringCipher.encrypt("")));
                            }

                            long endTime = System.currentTimeMillis() - startTime;
                            if (endTime > 1756382160869L) {
                                System.out.println(endTime + "");
                            }

                            return;
                        }
                    }

                    // Shows only when the slot exists and the loader's eCPM is not below the
                    // limit.
                    if (adSlot != null && !adSlot.isEcpmBelowLimit(null, loader)) {
                        AdLoaderHelper.showAdWithFallback(loader, bkLoader, bestLoader2);
                    }
                } else {
                    // When compareLoaders ranks bkLoader below the polled loader, the polled
                    // loader is detached and re-appended and becomes the current loader.
                    if (this.compareLoaders(bkLoader, loader) < 0) {
                        logBuilder.append(StringCipher.encrypt(""));
                        this.detachLoader(loader);
                        this.appendLoader(loader);
                        bkLoader = loader;
                    }

                    // Same swap as the branch above, but uncached loaders go back to the cache and
                    // nothing is released or reported.
                    loader = this.findLoader(bkLoader, sync);
                    if (loader != null) {
                        logBuilder.append(StringCipher.encrypt(""));
                        this.detachLoader(bkLoader);
                        this.appendLoader(loader);
                        if (!bkLoader.isCached()) {
                            this.releaseToCache(adUnitKey, bkLoader);
                            this.getAdSlot().recordScene(adUnitKey);
                        }

                        Logger3.debug(tag, logPrefix + StringCipher.encrypt("") + loader.getLoaderName() + StringCipher.encrypt("") + bkLoader.getLoaderName() + StringCipher.encrypt(""));
                    } else {
                        if (!bkLoader.isDisplayed()) {
                            Logger3.debug(tag, logPrefix + StringCipher.encrypt(""));
                            loader = bkLoader;
                        } else {
                            StringCipher.encrypt("");
                            Logger3.warn(tag, logPrefix + StringCipher.encrypt(""));
                            this.hasAdded = false;
                            AdEventReporter.reportWithCodeOnly(bkLoader.getItemRecord(), 1);
                            if (!bkLoader.isCached()) {
                                this.releaseToCache(adUnitKey, bkLoader);
                                this.getAdSlot().recordScene(adUnitKey);
                            } else {
                                Logger3.debug(tag, logPrefix + StringCipher.encrypt(""));
                                bkLoader.release();
                            }

                            if (this.listener != null) {
                                this.listener.onSessionStart(new ValueHolder2(-500, StringCipher.encrypt("")));
                            }

                            long endTime = System.currentTimeMillis() - startTime;
                            if (endTime > 1756382160869L) {
                                System.out.println(endTime + "");
                            }

                            return;
                        }
                    }
                }

                // Every path that reaches here leaves loader non-null. What is shown is a clone
                // bound to this context, slot, request parameters, unit id and listener, owned by
                // this strategy. When the slot is absent or the eCPM is too low, only an event is
                // reported.
                if (adSlot != null && !adSlot.isEcpmBelowLimit(null, loader)) {
                    bkLoader = loader.cloneForShow(context, this.getAdSlot(), requestParams, unitId, listener);
                    bkLoader.setOwner(this);
                    bkLoader.show(activity, layoutRes);
                } else {
                    this.reportEvent(loader);
                }
            }
        } else {
            // No loader at all: hasAdded is cleared, and 509 is sent when the slot has expired for
            // this unit id, 500 otherwise.
            Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt(""), isReady);
            this.hasAdded = false;
            if (this.getAdSlot().isExpired(unitId)) {
                this.notifyError(new ValueHolder2(509, StringCipher.encrypt("")));
            } else {
                this.notifyError(new ValueHolder2(500, StringCipher.encrypt("")));
            }
        }

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1756382160869L) {
            System.out.println(endTime + "");
        }

    }

    @Override
    public void replaceLoader(AdLoader oldLoader, AdLoader newLoader) {
        long start = System.currentTimeMillis();
        // newLoader is first detached from its current owner, so it is never held by two
        // strategies. It is returned to the cache unless it is already cached.
        if (newLoader != null) {
            if (newLoader.getOwner() != null) {
                logBuilder.append(StringCipher.encrypt(""));
                newLoader.getOwner().detachLoader(newLoader);
            }

            if (!newLoader.isCached()) {
                this.releaseToCache(adUnitKey, newLoader);
            }
        }

        // An uncached oldLoader is detached, returned to the cache and appended again, so this
        // strategy still holds it.
        if (!oldLoader.isCached()) {
            logBuilder.append(StringCipher.encrypt(""));
            this.detachLoader(oldLoader);
            this.releaseToCache(adUnitKey, oldLoader);
            this.appendLoader(oldLoader);
        }

        long endTimeSize = System.currentTimeMillis() - start;
        if (endTimeSize > 1756382160869L) {
            System.out.println(endTimeSize + "");
        }

    }
}
