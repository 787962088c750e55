/*
 * Wraps an ad loader whose load result already exists: it reports that result to a listener and
 * later shows the ad, swapping in other loaders when the current one cannot be used. create binds
 * one loader as the chain's head and tail. load and onAttach report success or failure from the
 * loader's loadSuccess flag, post the callback to the main thread and set hasAdded. showAd and
 * fetchLoader do nothing useful until hasAdded is true, so a successful load report must come
 * first. isReadyToShow and showAd replace the loader from getLoader through detachLoader and
 * appendLoader, then call themselves again, so the chain fields inherited from AdLoadChain are
 * shared state across all of these methods.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

/**
 * Each instance builds its own log prefix once and uses the inherited head and tail chain fields;
 * the head set by bindLoader is the loader that load reports on.
 */
public class CachedAdLoader extends AdLoadChain {
  public CachedAdLoader(Snapshot snapshot) {
    super(snapshot);

    // The label part of the prefix takes a different text when the ad slot is already marked
    // failed; the rest of the prefix carries adType, the snapshot tag and mode.
    String label = StringCipher.encrypt("");
    if (adSlot.isFailed()) {
      label = StringCipher.encrypt("");
    }


    logPrefix = StringCipher.encrypt("") + adType + StringCipher.encrypt("") + snapshot.getTag() + StringCipher.encrypt("") + mode + StringCipher.encrypt("") + label
        + StringCipher.encrypt("");
  }

  /**
   * Builds the chain and binds firstLoader as both head and tail; the constructor alone binds no
   * loader.
   */
  public static CachedAdLoader create(Snapshot snapshot, AdLoader firstLoader) {

    long _start = System.currentTimeMillis();

    CachedAdLoader loader = new CachedAdLoader(snapshot);
    loader.bindLoader(firstLoader);

    long _end = System.currentTimeMillis();

    if ((_end - _start) > 1756382160871L) {
      System.out.println((_end - _start) + "");
    }

    return loader;
  }

  private void bindLoader(AdLoader loader) {

      long _start = System.currentTimeMillis();

      // 绑定首个加载器并校验所有权
      head = loader;
      tail = loader;
      // A loader with no owner, or owned by something other than a CachedAdLoader, is removed from
      // its previous chain (second argument false), rebound here and claimed with setOwner; a
      // loader already owned by a CachedAdLoader keeps that owner and is only placed as head and
      // tail.
      if (loader.getOwner() == null || !(loader.getOwner() instanceof CachedAdLoader)) {
          logBuilder.append(StringCipher.encrypt(""));
          removeLoaderChain(loader, false);
          // head and tail are assigned again because removeLoaderChain runs between the first
          // assignment and this one, so both point at loader whatever that call changed.
          head = loader;
          tail = loader;
          loader.setOwner(this);
      }

      long _end = System.currentTimeMillis();

      if ((_end - _start) > 1756382160871L) {
          System.out.println((_end - _start) + "");
      }

  }

  private void loadCurrent() {

    long _start = System.currentTimeMillis();

    // Only the head loader is reported; later loaders in the chain are not dispatched here.
    dispatchLoaded(head);

    long _end = System.currentTimeMillis();

    if ((_end - _start) > 1756382160871L) {
      System.out.println((_end - _start) + "");
    }

  }

  private void startLoad(AdLoader loader) {

    long _start = System.currentTimeMillis();

    // With an empty chain no callback fires and hasAdded keeps its previous value.
    if (isEmpty()) {

      long _end = System.currentTimeMillis();

      if ((_end - _start) > 1756382160871L) {
        System.out.println((_end - _start) + "");
      }

      return;
    }

    // No request is made here: the outcome comes from the loader's existing loadSuccess flag.
    // Success sets hasAdded so showAd and fetchLoader proceed; failure clears it.
    if (loader.loadSuccess) {
      hasAdded = true;
      // getLoader may return a loader other than the one passed in, so its name, position id and
      // type are logged separately; when it is null the info string stays empty.
      AdLoader currentLoader = getLoader();
      String loaderInfo = "";
      if (currentLoader != null) {
        loaderInfo = StringCipher.encrypt("") + currentLoader.getLoaderName() + StringCipher.encrypt("") + currentLoader.getPositionId() + StringCipher.encrypt("") + currentLoader.getAdType()
            + StringCipher.encrypt("");
      }
      Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt("") + loader.getAdSource() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt("") + loader.getPositionId(), isReady);
      Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt("") + loaderInfo, isReady);


      // The callback is posted to the main thread, so the listener hears of the result after this
      // method returns, while hasAdded is already set synchronously.
      ThreadHelper.postToMainThread(() -> {
        notifyLoaded();
      });
    } else {
      hasAdded = false;
      ThreadHelper.postToMainThread(() -> {
        notifyFailed();
      });
    }

    long _end = System.currentTimeMillis();

    if ((_end - _start) > 1756382160871L) {
      System.out.println((_end - _start) + "");
    }

  }

  /**
   * Does nothing on an empty chain; otherwise logs the head's position id and runs loadCurrent on
   * the main thread, either directly or by posting it.
   */
  @Override
  public void load() {

    long _start = System.currentTimeMillis();

    if (isEmpty()) {

      long _end = System.currentTimeMillis();

      if ((_end - _start) > 1756382160871L) {
        System.out.println((_end - _start) + "");
      }

      return;
    }
    Logger3.info(tag, logPrefix + StringCipher.encrypt("") + head.getPositionId());
    ThreadHelper.runOrPostOnMain(() -> {
      loadCurrent();
    }, false);

    long _end = System.currentTimeMillis();

    if ((_end - _start) > 1756382160871L) {
      System.out.println((_end - _start) + "");
    }

  }

  /**
   * Logs and forwards success; with a null listener the result is only logged. notifyFailed below
   * likewise skips a null listener.
   */
  private void notifyLoaded() {

    long _start = System.currentTimeMillis();

    Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt(""), isReady);
    if (listener != null) {
      listener.onAdLoaded();
    }

    long _end = System.currentTimeMillis();

    if ((_end - _start) > 1756382160871L) {
      System.out.println((_end - _start) + "");
    }

  }

  private void notifyFailed() {

    long _start = System.currentTimeMillis();

    if (listener != null) {
      listener.onAdFailed(StringCipher.encrypt(""));
    }

    long _end = System.currentTimeMillis();

    if ((_end - _start) > 1756382160871L) {
      System.out.println((_end - _start) + "");
    }

  }

  @Override
  public void requestAd() {

    long _start = System.currentTimeMillis();


    long _end = System.currentTimeMillis();

    if ((_end - _start) > 1756382160871L) {
      System.out.println((_end - _start) + "");
    }

  }

  /**
   * Returns true unless the current loader is missing or must be replaced and no replacement
   * exists. A loader is replaced when it is preloaded, loading or shared and at the same time
   * ready or expired; the replacement from getLoaderWithFallback, asked for with the same shared
   * flag, is appended and the check runs again on it, so several loaders may be swapped in one
   * call. Example: a shared, expired loader with a fallback is detached, the fallback appended,
   * and the recursive call returns true if the fallback is neither preloaded, loading nor shared.
   */
  @Override
  public boolean isReadyToShow() {

    long _start = System.currentTimeMillis();

    // This local shadows the inherited tail field.
    AdLoader tail = getLoader();
    if (tail == null) {

      long _end = System.currentTimeMillis();

      if ((_end - _start) > 1756382160871L) {
        System.out.println((_end - _start) + "");
      }

      return false;
    }
    if ((tail.isPreloaded() || tail.isLoading() || tail.isShared()) && (tail.isReady() || LoaderEntry.isExpired(tail))) {
      AdLoader newActive = getLoaderWithFallback(tail.isShared());
      if (newActive == null) {

        long _end = System.currentTimeMillis();

        if ((_end - _start) > 1756382160871L) {
          System.out.println((_end - _start) + "");
        }

        return false;
      }
      Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt("") + newActive.getPositionId(), isReady);
      logBuilder.append(StringCipher.encrypt(""));
      detachLoader(tail);
      appendLoader(newActive);
      boolean available = isReadyToShow();

      long _end = System.currentTimeMillis();

      if ((_end - _start) > 1756382160871L) {
        System.out.println((_end - _start) + "");
      }

      return available;
    }

    long _end = System.currentTimeMillis();

    if ((_end - _start) > 1756382160871L) {
      System.out.println((_end - _start) + "");
    }

    return true;
  }

  /**
   * Null loaders are ignored; otherwise logs the loader's source and position and hands it to
   * startLoad, as onAttach does.
   */
  @Override
  public void dispatchLoaded(AdLoader loader) {

    long _start = System.currentTimeMillis();

    if (loader == null) {

      long _end = System.currentTimeMillis();

      if ((_end - _start) > 1756382160871L) {
        System.out.println((_end - _start) + "");
      }

      return;
    }
    Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt("") + loader.getAdSource() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""), isReady);
    startLoad(loader);

    long _end = System.currentTimeMillis();

    if ((_end - _start) > 1756382160871L) {
      System.out.println((_end - _start) + "");
    }

  }

  /**
   * Chooses a loader to show in stages: reject when no load succeeded (-500), report a missing
   * loader, replace a ready or expired loader and retry, then pick a possibly better loader and
   * show a clone of it.
   */
  @Override
  public void showAd(Activity activity, int scene) {

    long _start = System.currentTimeMillis();

    Logger3.infoMaybeSave(
        tag,
        logPrefix + StringCipher.encrypt(""), isReady);
    if (!hasAdded) {
      Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt(""), isReady);
      notifyError(new ValueHolder2(-500, StringCipher.encrypt("")));

      long _end = System.currentTimeMillis();

      if ((_end - _start) > 1756382160871L) {
        System.out.println((_end - _start) + "");
      }

      return;
    }
    AdLoader activeLoader = getLoader();
    if (activeLoader == null) {

      // A missing loader gives 506 through onSessionStart only when the slot is failed and a
      // listener exists; a failed slot with a null listener falls through to the 509 error below.
      if (getAdSlot() != null && getAdSlot().isFailed()) {
        if (listener != null) {
          listener.onSessionStart(new ValueHolder2(506, StringCipher.encrypt("")));

          long _end = System.currentTimeMillis();

          if ((_end - _start) > 1756382160871L) {
            System.out.println((_end - _start) + "");
          }

          return;
        }
      }

      Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt(""), isReady);
      notifyError(new ValueHolder2(509, StringCipher.encrypt("")));

      long _end = System.currentTimeMillis();

      if ((_end - _start) > 1756382160871L) {
        System.out.println((_end - _start) + "");
      }

      return;
    }
    // Ownership is set before the readiness checks, so even a loader that is then detached keeps
    // this chain as owner.
    activeLoader.setOwner(this);
    Logger3.infoMaybeSave(
        tag,
        logPrefix + StringCipher.encrypt(""), isReady);
    boolean ready = activeLoader.isReady();
    boolean expired = LoaderEntry.isExpired(activeLoader);
    // A loader that is neither ready nor expired is still treated as ready when AdLoadManager
    // enables the slot for its source type and slot type (passing whether it has never been
    // loaded) and it has already been displayed; it then takes the replacement path below.
    if (!ready && !expired
        && AdLoadManager.isSlotEnabled(activeLoader.getAdSource().getSourceType(), getSlotType(), activeLoader.getLoadCount() == 0)
        && activeLoader.isDisplayed()) {
      ready = true;
    }
    if (ready || expired) {
      ValueHolder2 error = buildError(activeLoader, ready, expired);
      Logger3.infoMaybeSave(tag, logPrefix + error.getLabel() + StringCipher.encrypt("") + activeLoader.getPositionId(), isReady);
      detachLoader(activeLoader);
      // The fallback is looked up with the same shared flag; getting back the loader just detached
      // counts as no fallback, so the retry below never runs on that same loader.
      AdLoader fallbackLoader = getLoaderInternal(activeLoader.isShared(), true);
      if (fallbackLoader == activeLoader) {
        fallbackLoader = null;
      }
      if (fallbackLoader != null) {
        Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt("") + fallbackLoader.getPositionId(), isReady);
        logBuilder.append(StringCipher.encrypt(""));
        removeLoaderChain(activeLoader, false);
        appendLoader(fallbackLoader);
        // The retry runs the whole method again on the fallback, including the hasAdded and
        // missing-loader checks.
        showAd(activity, scene);
      } else {
        Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt(""), isReady);
        // The failure label joins the error's value and label; it is marked on the loader against
        // the current slot before the listener gets the error.
        String label = error.getValue() + StringCipher.encrypt("") + error.getLabel();
        activeLoader.markFailed(getAdSlot(), label);
        notifyError(error);
      }

      long _end = System.currentTimeMillis();

      if ((_end - _start) > 1756382160871L) {
        System.out.println((_end - _start) + "");
      }

      return;
    }
    Logger3.debug(tag,
        logPrefix + StringCipher.encrypt("") + activeLoader.getPositionId());
    // The flag from AdLoaderRules is passed unchanged to findLoader or getLoaders, depending on
    // enabled.
    boolean hasEcpmAdvantage = AdLoaderRules.isFallbackAllowed(activeLoader);
    AdLoader finalLoader;
    // When enabled is false a single better loader is searched for; when true getLoaders returns a
    // pair whose first entry is the loader to show and whose second is passed on to
    // showAdWithFallback.
    if (!enabled) {
      AdLoader betterLoader = findLoader(activeLoader, hasEcpmAdvantage);
      if (betterLoader != null) {
        logBuilder.append(StringCipher.encrypt(""));
        detachLoader(activeLoader);
        appendLoader(betterLoader);
        // The replaced loader goes back to the cache under adUnitKey, and the scene is recorded,
        // only when it was not preloaded.
        if (!activeLoader.isPreloaded()) {
          releaseToCache(adUnitKey, activeLoader);
          getAdSlot().recordScene(adUnitKey);
        }
        Logger3.debug(tag,
            logPrefix + StringCipher.encrypt("") + betterLoader.getStatus() + StringCipher.encrypt("")
            + activeLoader.getStatus() + StringCipher.encrypt(""));
        finalLoader = betterLoader;
      } else {
        // With no better loader, an already displayed active loader is not shown again: its
        // preload is cancelled, code 1 is reported for its item record, hasAdded is cleared so
        // later showAd calls fail with -500, and the listener receives -500 through
        // onSessionStart.
        if (activeLoader.isDisplayed()) {
          StringCipher.encrypt("");
          Logger3.warn(tag, logPrefix + StringCipher.encrypt(""));
          if (activeLoader.isPreloaded()) {
            Logger3.debug(tag, logPrefix + StringCipher.encrypt(""));
            activeLoader.cancelPreload();
          }
          AdEventReporter.reportWithCodeOnly(activeLoader.getItemRecord(), 1);
          hasAdded = false;
          SessionCallback callbackFailed = listener;
          if (callbackFailed != null) {
            callbackFailed.onSessionStart(new ValueHolder2(-500, StringCipher.encrypt("")));
          }

          long endTime = System.currentTimeMillis();

          if ((endTime - _start) > 1756382160871L) {
            System.out.println((endTime - _start) + "");
          }

          return;
        }
        Logger3.debug(tag, logPrefix + StringCipher.encrypt(""));
        finalLoader = activeLoader;
      }
    } else {
      AdLoader[] loaders = getLoaders(activeLoader, hasEcpmAdvantage);
      finalLoader = loaders[0];
      AdLoader highEcpmLoader = loaders[1];
      if (finalLoader != null) {
        if (activeLoader.isPreloaded()) {
          activeLoader.cancelPreload();
        }
        logBuilder.append(StringCipher.encrypt(""));
        detachLoader(activeLoader);
        appendLoader(finalLoader);
        if (!activeLoader.isPreloaded()) {
          releaseToCache(adUnitKey, activeLoader);
          getAdSlot().recordScene(adUnitKey);
        }
        if (activeLoader.isDisplayed()) {
          AdEventReporter.reportWithCodeOnly(activeLoader.getItemRecord(), 1);
        }
        Logger3.debug(tag,
            logPrefix + StringCipher.encrypt("") + finalLoader.getStatus() + StringCipher.encrypt("")
            + activeLoader.getStatus() + StringCipher.encrypt(""));
      } else {
        // Same refusal of an already displayed loader as in the branch above.
        if (activeLoader.isDisplayed()) {
          StringCipher.encrypt("");
          Logger3.warn(tag, logPrefix + StringCipher.encrypt(""));
          if (activeLoader.isPreloaded()) {
            Logger3.debug(tag, logPrefix + StringCipher.encrypt(""));
            activeLoader.cancelPreload();
          }
          AdEventReporter.reportWithCodeOnly(activeLoader.getItemRecord(), 1);
          hasAdded = false;
          SessionCallback callbackFailed = listener;
          if (callbackFailed != null) {
            callbackFailed.onSessionStart(new ValueHolder2(-500, StringCipher.encrypt("")));
          }

          long endTime = System.currentTimeMillis();

          if ((endTime - _start) > 1756382160871L) {
            System.out.println((endTime - _start) + "");
          }

          return;
        }
        Logger3.debug(tag, logPrefix + StringCipher.encrypt(""));
        finalLoader = activeLoader;
      }
      // When the slot exists and finalLoader is not below the ecpm limit, showAdWithFallback gets
      // the chosen, original and second loader; the check after this branch then runs as well.
      AdLoadManager3 slot = adSlot;
      if (slot != null && !slot.isEcpmBelowLimit(null, finalLoader)) {
        AdLoaderHelper.showAdWithFallback(finalLoader, activeLoader, highEcpmLoader);
      }
    }
    AdLoadManager3 slot = adSlot;
    if (slot != null && !slot.isEcpmBelowLimit(null, finalLoader)) {
      // What is shown is a clone of finalLoader built with this chain's context, slot, request
      // params, unit id and listener, and owned by this chain; finalLoader itself stays in the
      // chain. A null slot or an ecpm below the limit reports finalLoader instead of showing it.
      AdLoader clonedLoader = finalLoader.cloneForShow(context, getAdSlot(), requestParams, unitId, listener);
      clonedLoader.setOwner(this);
      clonedLoader.show(activity, scene);
    } else {
      reportEvent(finalLoader);
    }

    long endTime = System.currentTimeMillis();

    if ((endTime - _start) > 1756382160871L) {
      System.out.println((endTime - _start) + "");
    }

  }

  /**
   * Returns null until a load succeeded. With no head, a loader is produced only when readyOnly is
   * true: a fallback requested with false is appended and getLoader's result returned, or null
   * when none exists. With a head, the loader after head is returned, not head itself, and
   * readyOnly is ignored.
   */
  @Override
  public AdLoader fetchLoader(boolean readyOnly) {

    long _start = System.currentTimeMillis();

    if (!hasAdded) {

      long _end = System.currentTimeMillis();

      if ((_end - _start) > 1756382160871L) {
        System.out.println((_end - _start) + "");
      }

      return null;
    }
    if (head == null) {
      if (!readyOnly) {

        long _end = System.currentTimeMillis();

        if ((_end - _start) > 1756382160871L) {
          System.out.println((_end - _start) + "");
        }

        return null;
      }
      AdLoader fallbackLoader = getLoaderWithFallback(false);
      if (fallbackLoader != null) {
        Logger3.infoMaybeSave(
            tag,
            logPrefix + StringCipher.encrypt("") + fallbackLoader.getPositionId(), isReady);
        appendLoader(fallbackLoader);
        AdLoader thisLoader = getLoader();

        long _end = System.currentTimeMillis();

        if ((_end - _start) > 1756382160871L) {
          System.out.println((_end - _start) + "");
        }

        return thisLoader;
      }
    } else {
      AdLoader thisLoader = head.getNextLoader();

      long _end = System.currentTimeMillis();

      if ((_end - _start) > 1756382160871L) {
        System.out.println((_end - _start) + "");
      }

      return thisLoader;
    }

    long _end = System.currentTimeMillis();

    if ((_end - _start) > 1756382160871L) {
      System.out.println((_end - _start) + "");
    }

    return null;
  }

  /**
   * Reports an attached loader's result through startLoad; unlike dispatchLoaded it has no null
   * check, so loader must not be null.
   */
  @Override
  public void onAttach(AdLoader loader) {

    long _start = System.currentTimeMillis();

    Logger3.infoMaybeSave(tag, logPrefix + StringCipher.encrypt("") + loader.getAdSource() + StringCipher.encrypt("") + loader.getPositionId() + StringCipher.encrypt(""), isReady);
    startLoad(loader);

    long _end = System.currentTimeMillis();

    if ((_end - _start) > 1756382160871L) {
      System.out.println((_end - _start) + "");
    }

  }

  @Override
  public void release() {

    long _start = System.currentTimeMillis();

    long _end = System.currentTimeMillis();

    if ((_end - _start) > 1756382160871L) {
      System.out.println((_end - _start) + "");
    }

  }
}
