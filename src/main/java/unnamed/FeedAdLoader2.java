/*
 * Loads one feed ad through the TTAdSdk native API and hands it to the rest of the ad code as a
 * NativeAdData wrapper. A single cached AdSlot.Builder feeds both the bidding-token request and
 * the load itself, so both describe the same position id, size and user data, and both carry the
 * bid payload adm once it is set. reportCancel starts the load. Its anonymous FeedAdListener
 * reaches the loader's inherited state (adListener, logTag, positionId, nativeAdData) and the
 * feedAd field through the static accessors below, stores and wraps the first returned ad, then
 * tells the listener. getAdInfo and getExtras read from feedAd, which is null until a load
 * succeeds and again after destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 使用穿山甲的 feed 流广告的加载器
 */
public class FeedAdLoader2 extends CsjBiddingAd {

    /**
     * The ad from the last successful load. Only setFeedAd sets it, from the load callback, and
     * destroy clears it.
     */
    private TTFeedAd feedAd;
    /**
     * Created on the first buildAdSlot2 call and reused afterwards, so the base settings fixed
     * then hold for every later slot.
     */
    private AdSlot.Builder slotBuilder2;

    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        // Uses the same cached slot as the load, so the token is requested for the same position
        // id and settings, including adm if it is already set.
        String result = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(),false,5);
        long endTime = System.currentTimeMillis();
        long callDuration = endTime - startTime;
        if (callDuration > 1756382155993L) {
            System.out.println(callDuration + "");
        }
        return result;
    }

    public FeedAdLoader2(
            Context context,
            AdRequest adRequest,
            PositionConfigBean.PositionConfigItem positionConfig,
            AdListener2 listener,
            AdViewState adViewState,
            String codeId
    ) {
        super(context, adRequest, positionConfig, listener, adViewState, codeId);
        // Because this is set before any slot is built, buildAdSlot2 calls supportRenderControl
        // when it first creates the builder.
        renderControl = true;
    }

    /**
     * Returns the inherited adListener. The success callback calls onAdLoaded on it only after
     * getListenerRef has shown it is not null.
     */
    public static AdListener2 getCallback(FeedAdLoader2 receiver) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = receiver.adListener;
        long endTime = System.currentTimeMillis();
        long callDuration = endTime - startTime;
        if (callDuration > 1756382155993L) {
            System.out.println(callDuration + "");
        }
        return result;
    }

    /**
     * Returns logTag, the same value as getLogTag. The success callback uses this one.
     */
    public static String getLogTagName(FeedAdLoader2 receiver) {
        long callStartMs = System.currentTimeMillis();
        String outcome = receiver.logTag;
        long callEndTime = System.currentTimeMillis();
        long callDuration = callEndTime - callStartMs;
        if (callDuration > 1756382155993L) {
            System.out.println(callDuration + "");
        }
        return outcome;
    }

    /**
     * Returns the same adListener as getCallback. It is handed to the CsjNativeAd wrapper without
     * a null check, so the wrapper may receive null.
     */
    public static AdListener2 getListener(FeedAdLoader2 receiver) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = receiver.adListener;
        long endTime = System.currentTimeMillis();
        long callDuration = endTime - startTime;
        if (callDuration > 1756382155993L) {
            System.out.println(callDuration + "");
        }
        return result;
    }

    /**
     * Shared by getBidToken and reportCancel. Each call builds a new AdSlot from the one cached
     * builder.
     */
    private AdSlot buildAdSlot2() {
        long startTime = System.currentTimeMillis();
        AdSlot slot;
        // Only the first call sets the base fields and the prime settings. Later changes to
        // positionId, the user id or renderControl never reach the builder.
        if (slotBuilder2 == null) {
            slotBuilder2 = new AdSlot.Builder().setCodeId(positionId) //广告位ID
                    .setSupportDeepLink(true)
                    .setAdCount(1) //请求广告数量
                    .setImageAcceptedSize(640, 320)
                    .setUserID(getUserId())//用户id
                    .setMediaExtra(getCustomData()) //附加参数
                    .setOrientation(1);
            applyPrimeSettings(slotBuilder2);
            if (renderControl) {
                slotBuilder2.supportRenderControl();
            }
        }
        // TextUtils.isEmpty treats null and "" alike, so either value skips withBid. When adm is
        // present, media extra is also read again so it reflects the current custom data.
        if (!TextUtils.isEmpty(adm)) {
            slotBuilder2.withBid(adm);
            slotBuilder2.setMediaExtra(getCustomData());
        }
        slot = slotBuilder2.build();
        long endTime = System.currentTimeMillis();
        long callDuration = endTime - startTime;
        if (callDuration > 1756382155993L) {
            System.out.println(callDuration + "");
        }
        return slot;
    }

    /**
     * Returns the same JSON object as getExtras, which is derived from the loaded feedAd.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result = getExtras();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382155993L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Stores the wrapper in the inherited nativeAdData and returns that same object.
     */
    public static NativeAdData setAdWrapper(FeedAdLoader2 instance, NativeAdData adWrapper) {
        long startTime = System.currentTimeMillis();
        instance.nativeAdData = adWrapper;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382155993L) {
            System.out.println(elapsed + "");
        }
        return adWrapper;
    }

    /**
     * Returns positionId for the error log line. getCodeIdLabel returns the same value for the
     * success log line.
     */
    public static String getCodeIdText(FeedAdLoader2 instance) {
        long startTime = System.currentTimeMillis();
        String result = instance.positionId;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382155993L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Parses feedAd through invokeAndParse. Any Throwable from parsing propagates to the caller
     * and to getAdInfo.
     */
    public JSONObject getExtras() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result = invokeAndParse(feedAd);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382155993L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Delegates to the instance getRequestId() for the success log line. getRequestIdText does the
     * same for the error log line.
     */
    public static String getRequestId(FeedAdLoader2 instance) {
        long startTime = System.currentTimeMillis();
        String result = instance.getRequestId();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382155993L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Returns the same adListener as getCallback. The load callback uses it only for the null
     * check before onAdLoaded.
     */
    public static AdListener2 getListenerRef(FeedAdLoader2 instance) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = instance.adListener;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382155993L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Starts a feed-ad load with the shared slot, including adm if set. The outcome is not
     * returned here; it arrives through onError or onFeedAdLoad.
     */
    @Override
    public void reportCancel() {
        long startTime = System.currentTimeMillis();
        TTAdNative api = createTTAdNative();
        AdSlot slot = buildAdSlot2();
        api.loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int errCode, String message) {
                long startTime = System.currentTimeMillis();
                // Logs the request id, position id, error code and message under logTag before any
                // cleanup.
                Logger3.info(FeedAdLoader2.getLogTag(FeedAdLoader2.this), StringCipher.encrypt("")+ FeedAdLoader2.getRequestIdText(FeedAdLoader2.this) + StringCipher.encrypt("")+ FeedAdLoader2.getCodeIdText(FeedAdLoader2.this) + StringCipher.encrypt("")+ errCode + StringCipher.encrypt("")+ message);
                // finishLoad runs before the failure is reported, the same cleanup as an empty
                // result.
                FeedAdLoader2.releaseAd(FeedAdLoader2.this);
                // Passes errCode and the message to notifyError, joined into one string.
                FeedAdLoader2.notifyLoadFailed(FeedAdLoader2.this, errCode + StringCipher.encrypt("") + message);
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1756382155993L) {
                    System.out.println(elapsed + "");
                }
             }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> result) {
                long startTime = System.currentTimeMillis();
                // Logs the request id and position id on every load callback, including one with
                // no ads.
                Logger3.info(FeedAdLoader2.getLogTagName(FeedAdLoader2.this), StringCipher.encrypt("")+ FeedAdLoader2.getRequestId(FeedAdLoader2.this) + StringCipher.encrypt("")+ FeedAdLoader2.getCodeIdLabel(FeedAdLoader2.this));
                // A null or empty list only ends the load through finishLoad. No ad is stored, and
                // neither onAdLoaded nor notifyError is called, so the listener hears nothing.
                if (result == null || result.isEmpty()) {
                    FeedAdLoader2.releaseFeed(FeedAdLoader2.this);
                } else {
                    // Only the first ad is kept, since the slot asks for a single ad.
                    FeedAdLoader2.setFeedAd(FeedAdLoader2.this, result.get(0));
                    //广告视图
                    NativeAdData wrapper = new CsjNativeAd(FeedAdLoader2.getFeedAd(FeedAdLoader2.this), FeedAdLoader2.getListener(FeedAdLoader2.this), FeedAdLoader2.this);
                    FeedAdLoader2.setAdWrapper(FeedAdLoader2.this, wrapper);
                    // The first ad's media extra info is applied before the listener learns that
                    // the ad loaded.
                    Map<String, Object> extraInfo = result.get(0).getMediaExtraInfo();
                    applyExtras(extraInfo);
                    // With no listener, onAdLoaded is skipped, but the ad and its wrapper stay
                    // stored.
                    if (FeedAdLoader2.getListenerRef(FeedAdLoader2.this) != null) {
                        FeedAdLoader2.getCallback(FeedAdLoader2.this).onAdLoaded();
                    }
                }
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1756382155993L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long callDuration = endTime - startTime;
        if (callDuration > 1756382155993L) {
            System.out.println(callDuration + "");
        }
    }

    /**
     * Forwards the error text to the inherited notifyError.
     */
    public static void notifyLoadFailed(FeedAdLoader2 instance, String err) {
        long startTime = System.currentTimeMillis();
        instance.notifyError(err);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382155993L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns positionId, the same value as getCodeIdText. Used in the success log line.
     */
    public static String getCodeIdLabel(FeedAdLoader2 instance) {
        long startTime = System.currentTimeMillis();
        String result = instance.positionId;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382155993L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Displays the ad through the inherited showAdView.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        showAdView();
        long endTime = System.currentTimeMillis();
        long callDuration = endTime - startTime;
        if (callDuration > 1756382155993L) {
            System.out.println(callDuration + "");
        }
    }

    /**
     * Calls finishLoad. Used when the load returns no ads.
     */
    public static void releaseFeed(FeedAdLoader2 instance) {
        long startTime = System.currentTimeMillis();
        instance.finishLoad();
        long endTime = System.currentTimeMillis();
        long callDuration = endTime - startTime;
        if (callDuration > 1756382155993L) {
            System.out.println(callDuration + "");
        }
    }

    /**
     * Calls finishLoad. Used in the error callback before the failure is reported.
     */
    public static void releaseAd(FeedAdLoader2 instance) {
        long startTime = System.currentTimeMillis();
        instance.finishLoad();
        long endTime = System.currentTimeMillis();
        long callDuration = endTime - startTime;
        if (callDuration > 1756382155993L) {
            System.out.println(callDuration + "");
        }
    }

    /**
     * Stores the loaded ad and returns it. This is the only place feedAd becomes non-null.
     */
    public static TTFeedAd setFeedAd(FeedAdLoader2 instance, TTFeedAd feedAd) {
        long startTime = System.currentTimeMillis();
        instance.feedAd = feedAd;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382155993L) {
            System.out.println(elapsed + "");
        }
        return feedAd;
    }

    /**
     * Parent cleanup runs first, then the SDK ad is destroyed. Clearing the field means a second
     * destroy call skips it, and getExtras afterwards sees null.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (feedAd != null) {
            feedAd.destroy();
            feedAd = null;
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382155993L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns logTag for the error log line.
     */
    public static String getLogTag(FeedAdLoader2 instance) {
        long startTime = System.currentTimeMillis();
        String result = instance.logTag;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382155993L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Same as getRequestId(FeedAdLoader2), used in the error log line.
     */
    public static String getRequestIdText(FeedAdLoader2 instance) {
        long startTime = System.currentTimeMillis();
        String result = instance.getRequestId();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382155993L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Read right after setFeedAd to build the wrapper.
     */
    public static TTFeedAd getFeedAd(FeedAdLoader2 instance) {
        long startTime = System.currentTimeMillis();
        TTFeedAd result = instance.feedAd;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1756382155993L) {
            System.out.println(elapsed + "");
        }
        return result;}
}
