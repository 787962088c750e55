/*
 * Loads one express feed ad through the bytedance openadsdk, renders it, and later attaches the
 * rendered view to the container held by adViewState. buildAdSlot7 builds the request slot shared
 * by getBidToken and reportCancel. The load listener in reportCancel keeps the first returned ad,
 * installs download and interaction listeners, and starts render. A successful render stores the
 * view and its pixel size and fires onAdLoaded, while load or render errors send a message through
 * notifyError and then call finishLoad. showAd can add a view only after a successful render, and
 * destroy releases the SDK ad so getMediaExtraInfoJson then returns null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressFeedAd extends CsjBiddingAd {
    
    /**
     * Rendered view from onRenderSuccess; showAd adds it to the container only while it has no
     * parent.
     */
    private View adView;
    /**
     * Width and height in pixels, converted from the dp values the SDK reports; both stay 0 until
     * a render succeeds, and showAd then uses addView without an explicit size.
     */
    private int adWidth;
    private int adHeight;

    /**
     * First ad of the latest successful load; null before any load and after destroy.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Built during load and set on expressAd again in showAd, so click, show and render events
     * keep reaching the same handlers.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    /**
     * Only forwards its arguments to CsjBiddingAd; this class's own fields start null or 0.
     */
    public NativeExpressFeedAd(Context context, 
                               AdRequest request, 
                               PositionConfigBean.PositionConfigItem positionConfig,
                               AdListener2 callback,
                               AdViewState adViewState,
                               String adSource) {
        super(context, request, positionConfig, callback, adViewState, adSource);
    }

    // Static accessors used by the listeners below.
    public static AdListener2 getCallback(NativeExpressFeedAd ad) {
        // Returns the inherited adListener field itself, which may be null; getClickCallback,
        // getShowCallback, getCloseCallback, getRenderCallback, getLoadedCallback and both OrNull
        // variants return this same field, so a null check through one covers a call through
        // another.
        long t0 = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return listener;
    }

    public static AdListener2 getCloseCallback(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return listener;
    }

    /**
     * Only calls finishLoad, so an empty load result ends loading without any message reaching
     * notifyError.
     */
    public static void notifyLoadFailed(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        ad.finishLoad();
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
    }

    /**
     * This setter and the others like it store the value in the field and return it unchanged, so
     * the assignment can sit inside an expression.
     */
    public static TTNativeExpressAd.ExpressAdInteractionListener setInteractionListener(NativeExpressFeedAd ad,
            TTNativeExpressAd.ExpressAdInteractionListener listener) {
        long t0 = System.currentTimeMillis();
        ad.interactionListener = listener;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return listener;
    }

    public static AdListener2 getClickCallback(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return listener;
    }

    /**
     * getTag, getRenderTag, getLoadTag and getRenderTagForError all return the same inherited
     * logTag.
     */
    public static String getTag(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        String s = ad.logTag;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return s;
    }

    /**
     * Reads the field at call time, so it gives the ad stored by the latest load, or null after
     * destroy.
     */
    public static TTNativeExpressAd getExpressAd(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        TTNativeExpressAd expressAd = ad.expressAd;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return expressAd;
    }

    public static TTNativeExpressAd.ExpressAdInteractionListener getInteractionListener(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        TTNativeExpressAd.ExpressAdInteractionListener listener = ad.interactionListener;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return listener;
    }

    public static AdListener2 getShowCallback(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return listener;
    }

    public static String getRenderTag(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        String s = ad.logTag;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return s;
    }

    public static String getLoadTag(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        String s = ad.logTag;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return s;
    }

    public static AdListener2 getShowCallbackOrNull(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return listener;
    }

    public static AdListener2 getClickCallbackOrNull(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return listener;
    }

    /**
     * Like notifyLoadFailed, this only calls finishLoad; the render error text is sent separately
     * through notifyRenderError.
     */
    public static void notifyRenderFailed(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        ad.finishLoad();
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
    }

    /**
     * Passes the composed message to notifyError; the load error path then calls
     * notifyLoadCompleted, so both the error and the end of loading are reported.
     */
    public static void notifyLoadError(NativeExpressFeedAd ad, String message) {
        long t0 = System.currentTimeMillis();
        ad.notifyError(message);
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
    }

    public static TTNativeExpressAd setExpressAd(NativeExpressFeedAd ad, TTNativeExpressAd expressAd) {
        long t0 = System.currentTimeMillis();
        ad.expressAd = expressAd;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return expressAd;
    }

    /**
     * Stores a pixel width that showAd uses only when both it and the height are positive.
     */
    public static int setAdWidth(NativeExpressFeedAd ad, int width) {
        long t0 = System.currentTimeMillis();
        ad.adWidth = width;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return width;
    }

    public static String getRenderTagForError(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        String s = ad.logTag;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return s;
    }

    public static void notifyRenderError(NativeExpressFeedAd ad, String message) {
        long t0 = System.currentTimeMillis();
        ad.notifyError(message);
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
    }

    public static int setAdHeight(NativeExpressFeedAd ad, int height) {
        long t0 = System.currentTimeMillis();
        ad.adHeight = height;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return height;
    }

    public static AdListener2 getRenderCallback(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return listener;
    }

    public static View setAdView(NativeExpressFeedAd ad, View view) {
        long t0 = System.currentTimeMillis();
        ad.adView = view;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return view;
    }

    public static AdListener2 getLoadedCallback(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return listener;
    }

    /**
     * Calls finishLoad, like notifyLoadFailed and notifyRenderFailed; the SDK load error path uses
     * it.
     */
    public static void notifyLoadCompleted(NativeExpressFeedAd ad) {
        long t0 = System.currentTimeMillis();
        ad.finishLoad();
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
    }

    /**
     * Builds the request slot for one ad: the width in dp starts at 100 and drops to the
     * container's inner width when that is known and smaller. For example, if pxToDp of the width
     * minus padding returns 80, the slot asks for 80, and if it returns 360 the width stays at
     * 100.
     */
    private AdSlot buildAdSlot7() {
        long t0 = System.currentTimeMillis();
        int feedWidth = 100;
        if (adViewState != null && adViewState.getContainer() != null) {
            ViewGroup container = adViewState.getContainer();
            // getWidth is 0 before layout, and subtracting padding can then go negative, so an
            // unmeasured container keeps the default width through the check below.
            int containerWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (containerWidth > 0) {
                feedWidth = Math.min(DensityUtils.pxToDp(containerWidth), feedWidth);
            }
        }
        // One ad is requested because the load callback only ever uses the first entry of the
        // returned list.
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(positionId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .supportIconStyle()
                .setExpressViewAcceptedSize(feedWidth, 0);
        
        // 设置出价
        if (!TextUtils.isEmpty(adm)) {
            // A non-empty adm is attached with withBid; a null or empty adm leaves the slot
            // without it.
            builder.withBid(adm);
        }

        // Runs before build, so any settings it adds to the builder become part of the slot.
        applyPrimeSettings(builder);

        AdSlot s = builder.build();
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return s;
    }

    @Override
    public String getBidToken() {
        // Builds the same slot a load would use, including the current container width and adm,
        // and asks the SDK ad manager for a bidding token from it with the arguments true and 5.
        long t0 = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot7();
        String s = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 5);
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return s;
    }

    @Override
    public void reportCancel() {
        // Starts an SDK express-ad load with the slot from buildAdSlot7; the results arrive only
        // through the listener passed here, not through this method's return.
        long t0 = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot7();
        createTTAdNative().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long t0 = System.currentTimeMillis();
                // The error text goes to notifyError first, is then logged, and finishLoad is
                // called last.
                notifyLoadError(NativeExpressFeedAd.this, code + StringDecoder.decode("") + message);
                Logger3.error(getLoadTag(NativeExpressFeedAd.this),
                        StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                notifyLoadCompleted(NativeExpressFeedAd.this);
                long tc = System.currentTimeMillis() - t0;
                if (tc > 1756382155991L) {
                    System.out.println(tc + "");
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                long t0 = System.currentTimeMillis();
                // A null or empty list ends loading through finishLoad without calling notifyError
                // and without rendering anything.
                if (ads == null || ads.isEmpty()) {
                    notifyLoadFailed(NativeExpressFeedAd.this);
                    long tc = System.currentTimeMillis() - t0;
                    if (tc > 1756382155991L) {
                        System.out.println(tc + "");
                    }
                    return;
                }
                Logger3.info(getTag(NativeExpressFeedAd.this), StringDecoder.decode(""));
                // Only the first ad is kept, which matches the single ad the slot asks for.
                expressAd = ads.get(0);
                // applyExtras receives the ad's media extra info before rendering starts.
                applyExtras(getExpressAd(NativeExpressFeedAd.this).getMediaExtraInfo());
                getExpressAd(NativeExpressFeedAd.this).setDownloadListener(new AdDownloadListener(NativeExpressFeedAd.this));
                // Stored in the field, and not only set on the ad, so showAd can set the same
                // listener again.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        long t0 = System.currentTimeMillis();
                        // The listener field can be null, so each callback checks it before
                        // calling through it.
                        if (getClickCallbackOrNull(NativeExpressFeedAd.this) != null) {
                            getClickCallback(NativeExpressFeedAd.this).onAdClicked();
                        }
                        long tc = System.currentTimeMillis() - t0;
                        if (tc > 1756382155991L) {
                            System.out.println(tc + "");
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long t0 = System.currentTimeMillis();
                        if (getShowCallbackOrNull(NativeExpressFeedAd.this) != null) {
                            getShowCallback(NativeExpressFeedAd.this).onAdDismissed();
                        }
                        long tc = System.currentTimeMillis() - t0;
                        if (tc > 1756382155991L) {
                            System.out.println(tc + "");
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        long t0 = System.currentTimeMillis();
                        // Logs the message, reports code and message through notifyError, then
                        // finishes loading; adView is not updated on this path.
                        Logger3.error(getRenderTag(NativeExpressFeedAd.this), StringDecoder.decode("") + msg);
                        notifyRenderError(NativeExpressFeedAd.this, code + StringDecoder.decode("") + msg);
                        notifyRenderFailed(NativeExpressFeedAd.this);
                        long tc = System.currentTimeMillis() - t0;
                        if (tc > 1756382155991L) {
                            System.out.println(tc + "");
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long t0 = System.currentTimeMillis();
                        // Width and height arrive in dp and are converted to pixels for the
                        // LayoutParams that showAd builds.
                        adView = view;
                        adWidth = DensityUtils.dpToPx(width);
                        adHeight = DensityUtils.dpToPx(height);
                        Logger3.info(getRenderTagForError(NativeExpressFeedAd.this),
                                StringDecoder.decode("") + width + StringDecoder.decode("") + height);
                        // onAdLoaded is sent only after a successful render, not when the load
                        // callback fires, so an ad that loads but fails to render never reports as
                        // loaded.
                        if (getCallback(NativeExpressFeedAd.this) != null) {
                            getLoadedCallback(NativeExpressFeedAd.this).onAdLoaded();
                        }
                        long tc = System.currentTimeMillis() - t0;
                        if (tc > 1756382155991L) {
                            System.out.println(tc + "");
                        }
                    }
                };
                // Set before render is called, so the render callbacks are delivered to the
                // listener built above.
                getExpressAd(NativeExpressFeedAd.this).setExpressInteractionListener(getInteractionListener(NativeExpressFeedAd.this));
                getExpressAd(NativeExpressFeedAd.this).render();
                long tc = System.currentTimeMillis() - t0;
                if (tc > 1756382155991L) {
                    System.out.println(tc + "");
                }
            }
        });
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
    }

    @Override
    public void destroy() {
        // The superclass cleans up first; then the SDK ad is destroyed and the field cleared, so
        // showAd skips listener setup and getMediaExtraInfoJson returns null afterward.
        long t0 = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
    }

    // Reads the JSON object from the SDK's internal ad object via reflection.
    public JSONObject getMediaExtraInfoJson() throws Throwable {
        // Returns null before any load or after destroy.
        long t0 = System.currentTimeMillis();
        if (expressAd == null) {
            long tc = System.currentTimeMillis() - t0;
            if (tc > 1756382155992L) {
                System.out.println(tc + "");
            }
            return null;
        }
        // Follows two fields and then one no-argument method on the SDK's internal objects; if any
        // step cannot be resolved, the reflection call throws and the Throwable reaches the caller
        // of getAdInfo.
        Object map = ReflectUtils.reflect(expressAd).field(StringDecoder.decode("")).get();
        Object ad = ReflectUtils.reflect(map).field(StringDecoder.decode("")).get();
        JSONObject res = ReflectUtils.reflect(ad).method(StringDecoder.decode("")).get();
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return res;
    }

    @Override
    public void showAd(Activity activity) {
        // A non-null activity is needed because the dislike callback is bound to it; with null
        // this method logs and adds nothing.
        long t0 = System.currentTimeMillis();
        if (activity == null) {
            Logger3.error(logTag, NativeExpressFeedAd.class.getSimpleName() + StringDecoder.decode(""));
            long tc = System.currentTimeMillis() - t0;
            if (tc > 1756382155992L) {
                System.out.println(tc + "");
            }
            return;
        }
        if (expressAd != null) {
            // Sets the download listener and the interaction listener stored during load again at
            // display time.
            expressAd.setDownloadListener(new AdDownloadListener(this));
            expressAd.setExpressInteractionListener(interactionListener);

            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    long t0 = System.currentTimeMillis();
                    long tc = System.currentTimeMillis() - t0;
                    if (tc > 1756382155991L) {
                        System.out.println(tc + "");
                    }
                }

                @Override
                public void onSelected(int position, String value, boolean isLongTail) {
                    long t0 = System.currentTimeMillis();
                    // When the user picks a dislike option, the ad's view is removed from its
                    // parent and onAdClosed is sent if a listener exists.
                    if (getExpressAd(NativeExpressFeedAd.this) != null) {
                        ViewUtils.detachFromParent(getExpressAd(NativeExpressFeedAd.this).getExpressAdView());
                    }
                    if (getRenderCallback(NativeExpressFeedAd.this) != null) {
                        getCloseCallback(NativeExpressFeedAd.this).onAdClosed();
                    }
                    long tc = System.currentTimeMillis() - t0;
                    if (tc > 1756382155991L) {
                        System.out.println(tc + "");
                    }
                }

                @Override
                public void onCancel() {
                    long t0 = System.currentTimeMillis();
                    long tc = System.currentTimeMillis() - t0;
                    if (tc > 1756382155991L) {
                        System.out.println(tc + "");
                    }
                }
            });
        }
        // A view that already has a parent is not added again, because Android's addView throws
        // IllegalStateException for such a child; a second showAd call therefore adds nothing.
        if (adView != null && adView.getParent() == null) {
            if (adViewState != null && adViewState.getContainer() != null) {
                ViewGroup container = adViewState.getContainer();
                // Uses the rendered pixel size when both values are positive, e.g. 1080 by 600; if
                // either is 0, the container's default layout params apply.
                if (adWidth > 0 && adHeight > 0) {
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(adWidth, adHeight);
                    container.addView(adView, layoutParams);
                }
                else {
                    container.addView(adView);
                }
            }
        }
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long t0 = System.currentTimeMillis();
        // Always FEED, whatever the load or render state.
        AdSourceType type = AdSourceType.FEED;
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return type;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Returns the reflected JSON, or null when no ad is held; reflection failures are thrown
        // to the caller.
        long t0 = System.currentTimeMillis();
        Object ob = getMediaExtraInfoJson();
        long tc = System.currentTimeMillis() - t0;
        if (tc > 1756382155992L) {
            System.out.println(tc + "");
        }
        return ob;
    }
}
