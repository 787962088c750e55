/*
 * Loads one draw-feed ad through the TTAdNative SDK and plugs it into the parent bidding-ad flow.
 * reportCancel issues the asynchronous load. Its callback either stores the first returned ad in
 * drawAd, wraps it as nativeAdData and tells the listener, or calls finishLoad and reports an
 * error. showAd, getAdInfo, wrapAdView and destroy then work on that stored ad, so showAd and
 * buildJsonObject need a successful load to have set drawAd first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class DrawFeedAdLoader extends CsjBiddingAd {

    /**
     * The ad kept from the last successful load; it stays null until onDrawFeedAdLoad receives a
     * non-empty list, and destroy releases it.
     */
    private TTDrawFeedAd drawAd;

    public DrawFeedAdLoader(Context mContext, AdRequest adRequest, PositionConfigBean.PositionConfigItem codeBean, AdListener2 adListener, AdViewState adViewState, String slotId) {
        super(mContext, adRequest, codeBean, adListener, adViewState, slotId);
    }

    @Override
    public void reportCancel() {
        long startTime = System.currentTimeMillis();
        TTAdNative adNative = createTTAdNative();
        // The request is asynchronous: this method returns once it is issued, and the result
        // arrives later through the listener below.
        adNative.loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                long startTime = System.currentTimeMillis();
                // A null or empty list counts as a failure: finishLoad runs and an error is
                // reported, while drawAd and nativeAdData keep their previous values.
                if (ads == null || ads.isEmpty()) {
                    finishLoad();
                    notifyError(StringCipher.encrypt(""));
                    long endTime = System.currentTimeMillis();
                    long time = endTime - startTime;
                    if (time > 1756382155999L) {
                        System.out.println(time + "");
                    }
                    return;
                }
                // Only the first ad is used; in a list of three ads, ads.get(0) is kept and the
                // other two are dropped.
                drawAd = ads.get(0);
                applyExtras(drawAd.getMediaExtraInfo());// 设置附加信息
                drawAd.setCanInterruptVideoPlay(true);
                // The wrapper receives this loader and the listener, so it can call back into
                // both; adListener is null-checked next because it may be absent.
                nativeAdData = new CsjNativeAd(drawAd, adListener, DrawFeedAdLoader.this);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long time = endTime - startTime;
                if (time > 1756382155999L) {
                    System.out.println(time + "");
                }
            }

            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // SDK errors take the same path as an empty result: finishLoad first, then
                // notifyError with the numeric code placed before the message text.
                finishLoad();
                notifyError(code + StringCipher.encrypt("") + message);
                Logger3.info(logTag, StringCipher.encrypt(""));
                long endTime = System.currentTimeMillis();
                long time = endTime - startTime;
                if (time > 1756382155999L) {
                    System.out.println(time + "");
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        if (time > 1756382156000L) {
            System.out.println(time + "");
        }
    }

    @Override
    public String getBidToken() {
        long startTime = System.currentTimeMillis();
        // The token is built from the same buildAdSlot used by the load, so the bid and the later
        // load describe the same slot.
        String value = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        if (time > 1756382156000L) {
            System.out.println(time + "");
        }
        return value;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The null check lets destroy run before any load or after a failed one; the SDK ad is
        // released before the parent's cleanup.
        if (drawAd != null) {
            drawAd.destroy();
        }
        super.destroy();
        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        if (time > 1756382156000L) {
            System.out.println(time + "");
        }
    }

    @Override
    public NativeAdViewHolder wrapAdView(NativeAdViewHolder adViewHolder) {
        long startTime = System.currentTimeMillis();
        // The parent wraps first; if the result is already an ExpressAdView, it is returned
        // unchanged.
        adViewHolder = super.wrapAdView(adViewHolder);
        if (adViewHolder instanceof ExpressAdView) {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            if (time > 1756382156000L) {
                System.out.println(time + "");
            }
            return adViewHolder;
        }
        // Without an adViewState or a container there is nowhere to build an express view, so the
        // parent's holder is returned as is.
        ViewGroup viewGroup = adViewState == null ? null : adViewState.getContainer();
        if (viewGroup == null) {
            long endTime = System.currentTimeMillis();
            long time = endTime - startTime;
            if (time > 1756382156000L) {
                System.out.println(time + "");
            }
            return adViewHolder;
        }
        adViewHolder = new ExpressAdView(context, viewGroup);
        // Values are copied only when present and the index only when non-zero, so otherwise the
        // ExpressAdView keeps its own defaults.
        if (adViewState.getValues() != null) {
            ((ExpressAdView) adViewHolder).setValues(adViewState.getValues());
        }
        if (adViewState.getIndex() != 0) {
            ((ExpressAdView) adViewHolder).setIndex(adViewState.getIndex());
        }
        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        if (time > 1756382156000L) {
            System.out.println(time + "");
        }
        return adViewHolder;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The activity is handed to the ad for download handling only when one is given;
        // showAdView runs either way.
        if (activity != null) {
            drawAd.setActivityForDownloadApp(activity);
        }
        showAdView();
        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        if (time > 1756382156000L) {
            System.out.println(time + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The ad info is simply the JSON built from the stored ad.
        JSONObject object = buildJsonObject();
        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        if (time > 1756382156000L) {
            System.out.println(time + "");
        }
        return object;
    }

    public JSONObject buildJsonObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // The JSON is parsed from the stored drawAd, and any failure propagates to the caller as a
        // Throwable.
        JSONObject object = invokeAndParse(drawAd);
        long endTime = System.currentTimeMillis();
        long time = endTime - startTime;
        if (time > 1756382156000L) {
            System.out.println(time + "");
        }
        return object;
    }

}
