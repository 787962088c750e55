/*
 * Loads one template-rendered banner ad through TTAdSdk, renders it, and later places the rendered
 * view in the container held by adViewState. reportCancel builds an AdSlot, requests a single ad,
 * keeps the first result, and attaches download and interaction listeners before calling render.
 * Only a successful render stores the view and its pixel size and reports onAdLoaded. Because
 * showAd adds the view only after that render has stored it, showAd must come after a successful
 * load. getBidToken and the load request share buildAdSlot3, so both describe the same slot;
 * destroy releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressBannerAd extends CsjBiddingAd {

    /**
     * First ad from the last successful load; null before that and again after destroy.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Set only by onRenderSuccess; while null, showAd adds nothing to the container.
     */
    private View expressView;
    /**
     * Width and height are kept in pixels, converted from the dp values reported by the render
     * callback, so they can go straight into FrameLayout params; they stay 0 until a render
     * succeeds.
     */
    private int expressWidth;
    private int expressHeight;

    /**
     * Kept as a field so showAd can attach the same listener again before showing.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;


    public ExpressBannerAd(Context appContext, AdRequest request, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener, AdViewState adViewState, String tag) {
        super(appContext, request, configItem, listener, adViewState, tag);
    }

    @Override
    public String getBidToken() {
        // Uses the same slot description as the load request, so the token matches the requested
        // size and bid data.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), true, 5);
    }

    @Override
    public void reportCancel() {
        final AdSlot adSlot = buildAdSlot3();
        createTTAdNative().loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                notifyError(code + StringCipher.encrypt("") + message);
                Logger3.error(logTag, StringCipher.encrypt("") + code + StringCipher.encrypt("") + message);
                finishLoad();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null result only ends the load; unlike onError, no error is passed
                // to notifyError.
                if (list == null || list.isEmpty()) {
                    finishLoad();
                    return;
                }

                Logger3.info(logTag, StringCipher.encrypt(""));

                // The slot asks for one ad, so only the first element is used.
                expressAd = list.get(0);
                applyExtras(expressAd.getMediaExtraInfo());

                expressAd.setDownloadListener(new AdDownloadListener(ExpressBannerAd.this));

                // Listener must be set before render below, or onRenderSuccess and onRenderFail
                // would not reach it.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdDismissed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        Logger3.error(logTag, StringCipher.encrypt("") + message);

                        notifyError(code + StringCipher.encrypt("") + message);

                        finishLoad();
                    }

                    @Override
                    public void onRenderSuccess(View view, float w, float h) {

                        // The view and its size are stored before onAdLoaded, so a listener that
                        // calls showAd at once finds them ready.
                        expressView = view;
                        expressWidth = DensityUtils.dpToPx(w);
                        expressHeight = DensityUtils.dpToPx(h);

                        Logger3.info(logTag, StringCipher.encrypt(""));

                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                };

                expressAd.setExpressInteractionListener(interactionListener);

                expressAd.render();

            }
        });
    }

    @Override
    public void destroy() {
        // The base cleanup runs first; then the SDK ad is released and cleared so a later showAd
        // skips listener setup.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    public JSONObject toJsonObject() throws Throwable {
        return invokeAndParse(expressAd);
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return toJsonObject();
    }

    @Override
    public void showAd(Activity activity) {
        // Without an activity, the dislike callback and FrameLayout cannot be created, so nothing
        // is shown.
        if (activity == null) {
            Logger3.error(logTag, StringCipher.encrypt(""));
            return;
        }
        if (expressAd != null) {
            // Listeners are attached again on every show.
            expressAd.setDownloadListener(new AdDownloadListener(ExpressBannerAd.this));
            expressAd.setExpressInteractionListener(interactionListener);

            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {

                }

                @Override
                public void onSelected(int position, String value, boolean isLongTail) {

                    if (expressAd != null) {
                        // On a dislike choice the ad view is removed from its parent before the
                        // close is reported.
                        ViewUtils.detachFromParent(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
        // Adding only a view with no parent keeps repeated showAd calls from attaching it twice.
        if (expressView != null && expressView.getParent() == null) {
            if (adViewState == null || adViewState.getContainer() == null) return;
            ViewGroup container = adViewState.getContainer();

            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the wrapper fills the container width
            // and wraps the ad height.
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(-1, -2);

            FrameLayout frameLayout = new FrameLayout(activity);

            layoutParams1.gravity = Gravity.CENTER;

            container.addView(frameLayout, layoutParams1);

            // A fixed size is used only when both rendered dimensions are positive; otherwise the
            // view keeps default params.
            if (expressWidth > 0 && expressHeight > 0) {

                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(expressWidth, expressHeight);

                layoutParams2.gravity = Gravity.CENTER;

                frameLayout.addView(expressView, layoutParams2);

            } else {
                frameLayout.addView(expressView);
            }
        }
    }


    private AdSlot buildAdSlot3() {

        // Fallback width in dp, used when there is no container or it has not been measured yet
        // and has width 0.
        int width = 320;

        if (adViewState != null
                && adViewState.getContainer() != null) {

            ViewGroup container = adViewState.getContainer();

            // Inner width in pixels, e.g. 1080 wide with 20 padding on each side gives 1040, which
            // is then converted to dp.
            int expressWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();

            if (expressWidth > 0) {
                // the express view size is given in dp
                width = DensityUtils.pxToDp(expressWidth);
            }
        }

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(this.positionId)
                .setSupportDeepLink(true) // 支持深链
                .setAdCount(1)
                .setExpressViewAcceptedSize(width, 0)
                .setImageAcceptedSize(640, 320);
        // With bid data present the slot carries it through withBid; otherwise a plain request is
        // built.
        if (!TextUtils.isEmpty(adm)) {
            builder.withBid(adm);
        }

        applyPrimeSettings(builder);

        return builder.build();
    }
}
