/*
 * Adapts a bytedance full-screen video ad to the CsjBiddingAd contract and reports it as a
 * reward-video source. Loading starts in reportCancel, which builds an AdSlot and hands the SDK a
 * listener. On success that listener stores the ad and a freshly built interaction listener in
 * this object's fields, then signals onAdLoaded. showAd later reads both fields to display the ad,
 * so it does nothing until a load has succeeded. The many static accessors let the anonymous
 * listeners read inherited fields and call inherited methods through one RewardVideoAd2 reference;
 * several of them return the same field under different names.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Holds at most one loaded ad at a time; each successful load overwrites both fields below.
 */
public class RewardVideoAd2 extends CsjBiddingAd {
  /**
   * Null until onFullScreenVideoAdLoad runs; showAd and getAdInfoJson read it, and showAd skips
   * display while it is null.
   */
  private TTFullScreenVideoAd fullScreenAd;
  /**
   * Built inside the load callback and kept so showAd can attach the same listener again before
   * display.
   */
  private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

  /**
   * Passes every argument straight to CsjBiddingAd; no load starts here, so the ad fields stay
   * null until reportCancel succeeds.
   */
  public RewardVideoAd2(Context context, AdRequest request, PositionConfigBean.PositionConfigItem policy, AdListener2 callback, AdViewState extraProvider,
                         String tag) {
    super(context, request, policy, callback, extraProvider, tag);
  }

  /**
   * Builds the slot used both for the bidding-token request and for the actual load, so both
   * describe the same position, a 500 by 500 express size, deep-link support and vertical
   * orientation.
   */
  private AdSlot buildAdSlot6() {
    long start=System.currentTimeMillis();
    AdSlot.Builder builder = new AdSlot.Builder()
        .setCodeId(positionId)
        .setExpressViewAcceptedSize(500, 500)
        .setSupportDeepLink(true)
        .setOrientation(TTAdConstant.VERTICAL);
    // Bid data is attached only when adm holds text; a null or empty adm yields a plain slot
    // without bid data.
    if (!TextUtils.isEmpty(adm)) {
      builder.withBid(adm);
    }
    // Runs the inherited slot settings after the base options, so it can add to or override what
    // the builder already holds before build() freezes it.
    applyPrimeSettings(builder);
    AdSlot __r = builder.build();
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * Builds a fresh slot on each call and asks the SDK's ad manager for a bidding token from it;
   * the boolean and numeric arguments go to the SDK unchanged.
   */
  @Override
  public String getBidToken() {
    long start=System.currentTimeMillis();
    String __r = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), true, 8);
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * Starts an asynchronous full-screen video load; results come back only through the listener
   * below, and this method returns before any of them fire.
   */
  @Override
  public void reportCancel() {
    long start=System.currentTimeMillis();
    AdSlot slot = buildAdSlot6();
    createTTAdNative().loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
      @Override
      public void onError(int code, String msg) {
        long start=System.currentTimeMillis();
        // Logs the failure with the request info, the position id, the SDK error code and its
        // message, all taken from this ad object.
        Logger3.error(getErrorTag(RewardVideoAd2.this), toString() + StringCipher.decode("") + getErrorInfo(RewardVideoAd2.this) + StringCipher.decode("") + getErrorCodeId(RewardVideoAd2.this) + StringCipher.decode("") + code + StringCipher.decode("") + msg);
        // Hands the failure to the inherited finishLoad step first, then reports the code and
        // message text through notifyError.
        dispatchLoadFailed(RewardVideoAd2.this);
        reportError(RewardVideoAd2.this, code + StringCipher.decode("") + msg);
        long __cost=System.currentTimeMillis()-start;
        if(__cost>1756382155989L){
          System.out.println(__cost+"");
        }
      }

      @Override
      public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        long start=System.currentTimeMillis();
        Logger3.info(getLoadSuccessTag(RewardVideoAd2.this), toString() + StringCipher.decode("") + getLoadInfo(RewardVideoAd2.this) + StringCipher.decode("") + getLoadCodeId(RewardVideoAd2.this));
        // Stored before anything else in this callback, because the lines after it reach the ad
        // again through getFullScreenAd.
        setFullScreenAd(RewardVideoAd2.this, ad);
        // Passes the SDK's media extra info to the inherited applyExtras before any listener is
        // attached.
        applyExtras(getFullScreenAd(RewardVideoAd2.this).getMediaExtraInfo());
        getFullScreenAd(RewardVideoAd2.this).setDownloadListener(new AdDownloadListener(RewardVideoAd2.this));
        // This listener is both stored in the field and attached right away; showAd attaches it
        // again, so the same callbacks fire for any later display.
        setInteractionListener(RewardVideoAd2.this, new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
          @Override
          public void onAdClose() {
            long start=System.currentTimeMillis();
            Logger3.info(getAdCloseTag(RewardVideoAd2.this), StringCipher.decode(""));
            // The null check and the two calls below all read the same adListener field, so a
            // missing listener skips both the reward callback and the close callback.
            if (getCloseCallback(RewardVideoAd2.this) != null) {
              // onRewardVerify is sent on close, before onAdClosed, whether or not the video
              // played to the end.
              getRewardHandler(RewardVideoAd2.this).onRewardVerify();
              getCloseListener(RewardVideoAd2.this).onAdClosed();
            }
            long __cost=System.currentTimeMillis()-start;
            if(__cost>1756382155989L){
              System.out.println(__cost+"");
            }
          }

          @Override
          public void onAdShow() {
            long start=System.currentTimeMillis();
            Logger3.info(getAdShowTag(RewardVideoAd2.this), StringCipher.decode("") + getShowInfo(RewardVideoAd2.this) + StringCipher.decode("") + getShowCodeId(RewardVideoAd2.this));
            // When a listener is present, showing the ad is passed on as onAdDismissed.
            if (getShowCallbackRef(RewardVideoAd2.this) != null) {
              getShowCallback(RewardVideoAd2.this).onAdDismissed();
            }
            // Reports the AdViewState label, or an empty string when no AdViewState was given, so
            // the report runs even without one.
            StatEventReporter.getInstance(getApplicationRef(RewardVideoAd2.this)).reportSimple(getExtraProvider(RewardVideoAd2.this) != null ? getExtraProviderRef(RewardVideoAd2.this).getLabel() : "");
            long __cost=System.currentTimeMillis()-start;
            if(__cost>1756382155989L){
              System.out.println(__cost+"");
            }
          }

          @Override
          public void onAdVideoBarClick() {
            long start=System.currentTimeMillis();
            Logger3.info(getAdClickTag(RewardVideoAd2.this), StringCipher.decode(""));
            // A bar click becomes onAdClicked on the same adListener; without a listener only the
            // log line runs.
            if (getClickCallbackRef(RewardVideoAd2.this) != null) {
              getClickCallback(RewardVideoAd2.this).onAdClicked();
            }
            long __cost=System.currentTimeMillis()-start;
            if(__cost>1756382155989L){
              System.out.println(__cost+"");
            }
          }

          @Override
          public void onSkippedVideo() {
            long start=System.currentTimeMillis();
            Logger3.info(getSkipTag(RewardVideoAd2.this), StringCipher.decode(""));
            // A skip is forwarded as onSkippedVideo; it does not produce the onRewardVerify that
            // onAdClose sends.
            if (getSkipCallback(RewardVideoAd2.this) != null) {
              getSkipCallbackRef(RewardVideoAd2.this).onSkippedVideo();
            }
            long __cost=System.currentTimeMillis()-start;
            if(__cost>1756382155989L){
              System.out.println(__cost+"");
            }
          }

          @Override
          public void onVideoComplete() {
            long start=System.currentTimeMillis();
            Logger3.info(getVideoCompleteTag(RewardVideoAd2.this), StringCipher.decode(""));
            // Completion is forwarded as onAdComplete, and the stats report below runs even when
            // no listener is set.
            if (getVideoCompleteCallbackRef(RewardVideoAd2.this) != null) {
              getVideoCompleteCallback(RewardVideoAd2.this).onAdComplete();
            }
            StatEventReporter.getInstance(getApplication(RewardVideoAd2.this)).reportEmpty();
            long __cost=System.currentTimeMillis()-start;
            if(__cost>1756382155989L){
              System.out.println(__cost+"");
            }
          }
        });
        // Attaching here means the callbacks above are live even if showAd is never called with a
        // usable activity.
        getFullScreenAd(RewardVideoAd2.this).setFullScreenVideoAdInteractionListener(getInteractionListener(RewardVideoAd2.this));
        // onAdLoaded is sent only after the ad, download listener and interaction listener are all
        // in place, so a caller that shows the ad from this callback finds showAd ready.
        if (getLoadCallbackRef(RewardVideoAd2.this) != null) {
          getLoadCallback(RewardVideoAd2.this).onAdLoaded();
        }
        long __cost=System.currentTimeMillis()-start;
        if(__cost>1756382155989L){
          System.out.println(__cost+"");
        }
      }

      @Override
      public void onFullScreenVideoCached() {
        long start=System.currentTimeMillis();
        Logger3.info(getCachedTag(RewardVideoAd2.this), toString() + StringCipher.decode(""));
        long __cost=System.currentTimeMillis()-start;
        if(__cost>1756382155989L){
          System.out.println(__cost+"");
        }
      }

      @Override
      public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        long start=System.currentTimeMillis();
        long __cost=System.currentTimeMillis()-start;
        if(__cost>1756382155989L){
          System.out.println(__cost+"");
        }
      }
    });
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
  }

  /**
   * Does nothing when no ad has loaded or activity is null. Otherwise it attaches a new download
   * listener and the stored interaction listener again before showing, so the shown ad reports
   * through this object.
   */
  @Override
  public void showAd(Activity activity) {
    long start=System.currentTimeMillis();
    if (fullScreenAd != null && activity != null) {
      fullScreenAd.setDownloadListener(new AdDownloadListener(this));
      fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
      // Shows with the game-gift-bonus scene constant and no custom scene string.
      fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
    }
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
  }

  /**
   * Always reports REWARD_VIDEO, even though the loaded ad is a full-screen video ad.
   */
  @Override
  public AdSourceType getAdSourceType() {
    long start=System.currentTimeMillis();
    AdSourceType __r = AdSourceType.REWARD_VIDEO;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * Passes the current ad, null before a load, to the inherited invokeAndParse and returns its
   * JSON; any Throwable it raises propagates to the caller.
   */
  public JSONObject getAdInfoJson() throws Throwable {
    long start=System.currentTimeMillis();
    JSONObject __r = invokeAndParse(fullScreenAd);
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * Delegates to getAdInfoJson, so the declared Object result is always a JSONObject or whatever
   * invokeAndParse returns.
   */
  @Override
  public Object getAdInfo() throws Throwable {
    long start=System.currentTimeMillis();
    JSONObject __r = getAdInfoJson();
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * Returns true without looking at fullScreenAd; callers that rely on it before a load still
   * reach showAd, whose null check skips display.
   */
  @Override
  public boolean isReady() {
    long start=System.currentTimeMillis();
    boolean __r = true;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * getExtraProviderRef and getExtraProvider both read adViewState; onAdShow uses one for the null
   * test and the other for the label read.
   */
  public static AdViewState getExtraProviderRef(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdViewState __r = t.adViewState;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static AdViewState getExtraProvider(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdViewState __r = t.adViewState;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * Ignores its argument and returns the application from SdkFacade; getApplication below does the
   * same.
   */
  public static Application getApplicationRef(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    Application __r = SdkFacade.getApplication();
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * getShowCodeId, getErrorCodeId and getLoadCodeId all return positionId, the same id the slot is
   * built with.
   */
  public static String getShowCodeId(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.positionId;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static String getErrorCodeId(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.positionId;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * getLoadInfo, getShowInfo and getErrorInfo all return requestInfo; they differ only in which
   * log line uses them.
   */
  public static String getLoadInfo(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.requestInfo;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * Every tag accessor in this class returns logTag, so all callback logs share one tag.
   */
  public static String getCachedTag(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.logTag;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static String getSkipTag(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.logTag;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static String getAdClickTag(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.logTag;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static Application getApplication(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    Application __r = SdkFacade.getApplication();
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static String getShowInfo(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.requestInfo;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static String getVideoCompleteTag(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.logTag;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * Writes the field and returns the same ad it was given, so a caller can chain the result.
   */
  public static TTFullScreenVideoAd setFullScreenAd(RewardVideoAd2 t, TTFullScreenVideoAd ad) {
    long start=System.currentTimeMillis();
    t.fullScreenAd = ad;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return ad;
  }

  /**
   * Each AdListener2 accessor returns the one adListener field; the callbacks pair a "Ref" or
   * differently named variant for the null test with another for the call, and both see the same
   * value.
   */
  public static AdListener2 getLoadCallbackRef(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdListener2 __r = t.adListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static AdListener2 getShowCallback(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdListener2 __r = t.adListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static AdListener2 getLoadCallback(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdListener2 __r = t.adListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * Writes the interaction listener field and returns the argument, mirroring setFullScreenAd.
   */
  public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener setInteractionListener(
      RewardVideoAd2 t, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener l) {
    long start=System.currentTimeMillis();
    t.interactionListener = l;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return l;
  }

  public static AdListener2 getVideoCompleteCallbackRef(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdListener2 __r = t.adListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static String getAdShowTag(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.logTag;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static AdListener2 getClickCallbackRef(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdListener2 __r = t.adListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * Despite its name it returns the same adListener as the other callback accessors; onAdClose
   * uses it to send onRewardVerify.
   */
  public static AdListener2 getRewardHandler(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdListener2 __r = t.adListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static AdListener2 getVideoCompleteCallback(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdListener2 __r = t.adListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static AdListener2 getShowCallbackRef(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdListener2 __r = t.adListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * Read right after setFullScreenAd in the load callback, so there it returns the ad just
   * delivered.
   */
  public static TTFullScreenVideoAd getFullScreenAd(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    TTFullScreenVideoAd __r = t.fullScreenAd;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static AdListener2 getSkipCallbackRef(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdListener2 __r = t.adListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static String getLoadSuccessTag(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.logTag;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static AdListener2 getClickCallback(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdListener2 __r = t.adListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static AdListener2 getSkipCallback(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdListener2 __r = t.adListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static String getAdCloseTag(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.logTag;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static String getErrorTag(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.logTag;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static AdListener2 getCloseCallback(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdListener2 __r = t.adListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static AdListener2 getCloseListener(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    AdListener2 __r = t.adListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  /**
   * Returns the listener stored by setInteractionListener, or null if no load has succeeded yet.
   */
  public static TTFullScreenVideoAd.FullScreenVideoAdInteractionListener getInteractionListener(
      RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    TTFullScreenVideoAd.FullScreenVideoAdInteractionListener __r = t.interactionListener;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static String getErrorInfo(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.requestInfo;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  public static String getLoadCodeId(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    String __r = t.positionId;
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
    return __r;
  }

  // Lets the anonymous load listener reach the inherited failure handling.
  public static void dispatchLoadFailed(RewardVideoAd2 t) {
    long start=System.currentTimeMillis();
    t.finishLoad();
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
  }

  /**
   * Forwards the combined code-and-message text to the inherited notifyError for the given ad.
   */
  public static void reportError(RewardVideoAd2 t, String message) {
    long start=System.currentTimeMillis();
    t.notifyError(message);
    long __cost=System.currentTimeMillis()-start;
    if(__cost>1756382155990L){
      System.out.println(__cost+"");
    }
  }
}
