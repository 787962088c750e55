/*
 * Requests one bidding native ad from the TTAdNative SDK for the inherited position id and
 * optional bid payload adm, wraps the first returned ad in CsjNativeAd, and reports the outcome
 * through the inherited listener or error path. getBidToken and the load request build the same
 * AdSlot, so both carry identical slot settings. nativeAd is set only by a successful load;
 * destroy releases it before the parent cleanup, and getAdInfo reads nested members of it by
 * reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

@Deprecated
public class NativeAdLoader2 extends CsjBiddingAd {

    private TTNativeAd nativeAd;

    public NativeAdLoader2(Context context, AdRequest request, PositionConfigBean.PositionConfigItem config, AdListener2 callback, AdViewState adState, String adm) {
        super(context, request, config, callback, adState, adm);
    }

    /**
     * Requests one ad at a 600 by 257 image size with native type 2; adm is attached as the bid
     * only when non-empty, and applyPrimeSettings adds further settings before build.
     */
    private AdSlot buildAdSlot8() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(positionId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);
        if (!TextUtils.isEmpty(adm)) {
            builder.withBid(adm);
        }
        applyPrimeSettings(builder);
        return builder.build();
    }

    @Override
    public String getBidToken() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot8(), false, 2);
    }

    @Override
    public void reportCancel() {
        TTAdNative adNative = createTTAdNative();
        // The result arrives asynchronously in the listener, so this method returns before loading
        // completes.
        adNative.loadNativeAd(buildAdSlot8(), new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // Both failure paths call finishLoad before notifyError.
                finishLoad();
                notifyError(code + StringCipher.encrypt("") + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // Only the first ad is used; a null or empty list is treated as a load failure.
                if (ads != null && !ads.isEmpty()) {
                    nativeAd = ads.get(0);
                    applyExtras(nativeAd.getMediaExtraInfo());
                    nativeAdData = new CsjNativeAd(nativeAd, adListener, NativeAdLoader2.this);
                    Logger3.info(logTag, StringCipher.encrypt(""));
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    finishLoad();
                    notifyError(StringCipher.encrypt(""));
                }
            }
        });
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void showAd(Activity activity) {
        showAdView();
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return reflectExtraInfo();
    }

    /**
     * Reads a field, then a field of that value, then calls a method on the result by reflection;
     * any failing step is thrown to the caller, so this needs a loaded nativeAd.
     */
    public JSONObject reflectExtraInfo() throws Throwable {
        Object fieldValue = ReflectUtils.reflect(nativeAd).field(StringCipher.encrypt("")).get();
        Object nestedValue = ReflectUtils.reflect(fieldValue).field(StringCipher.encrypt("")).get();
        return (JSONObject) ReflectUtils.reflect(nestedValue).method(StringCipher.encrypt("")).get();
    }
}
