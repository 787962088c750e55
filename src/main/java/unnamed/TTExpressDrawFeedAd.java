/*
 * Requests one draw-feed express ad from the TTAdSdk and shows it in the container held by
 * adViewState. reportCancel builds an AdSlot sized to the container, or to the screen, and starts
 * the load; MyNativeExpressAdListener keeps the first returned ad in expressAd, attaches listeners
 * and renders it. MyAdInteractionListener turns render results into onAdLoaded or an error. showAd
 * then attaches the rendered view, getBidToken and getAdInfo reuse the same slot or ad, and
 * destroy releases it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TTExpressDrawFeedAd extends CsjBiddingAd {

    /**
     * Null until a load returns an ad, and set back to null by destroy.
     */
    public TTNativeExpressAd expressAd; // 模板feed广告

    public TTExpressDrawFeedAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdViewState adViewState, String codeId) {
        super(context, adRequest, positionConfigItem, adListener, adViewState, codeId);
    }

    /**
     * Attached to the ad before render is called, so render success and failure arrive here.
     */
    class MyAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
        @Override
        public void onAdClicked(View view, int type) {
            if (adListener != null) {
                adListener.onAdClicked();
            }
        }

        /**
         * 广告展示
         */
        @Override
        public void onAdShow(View view, int type) {
            if (adListener != null) {
                adListener.onAdDismissed();
            }
        }
        /**
         * 渲染失败的回调
         *
         * @param view     广告view
         * @param msg      失败信息
         * @param code     错误码
         */
        @Override
        public void onRenderFail(View view, String msg, int code) {
            // A render failure ends the load and reports the SDK code followed by the message.
            Logger3.error(logTag, StringDecoder.decode("") + msg);
            finishLoad();
            notifyError(code + StringDecoder.decode("") + msg);
        }

        /**
         * 渲染成功回调
         */
        @Override
        public void onRenderSuccess(View view, float widthDp, float heightDp) {
            // Loaded is reported only once the view has rendered, not when the ad data arrives.
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }
    }

    class MyNativeExpressAdListener implements TTAdNative.NativeExpressAdListener {
        /**
         * 模板类型请求失败
         *
         * @param i        错误码
         * @param s        错误原因
         */
        @Override
        public void onError(int code, String message) {
            // Here the error is reported before finishLoad, the reverse of the render-failure
            // path.
            Logger3.error(logTag, StringDecoder.decode("") + code + StringDecoder.decode("") + message);
            notifyError(code + StringDecoder.decode("") + message);
            finishLoad();
        }

        /**
         * 模板类型请求成功
         *
         * @param ads 返回的广告列表
         */
        @Override
        public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
            // An empty or null list ends the load without calling notifyError.
            if (ads == null || ads.size() == 0) {
                finishLoad();
                return;
            }
            // Only the first ad is used, which matches the slot's ad count of one.
            expressAd = ads.get(0);
            applyExtras(expressAd.getMediaExtraInfo());

            expressAd.setCanInterruptVideoPlay(true);
            expressAd.setDownloadListener(new AdDownloadListener(TTExpressDrawFeedAd.this));
            expressAd.setExpressInteractionListener(new MyAdInteractionListener());
            // Rendering happens asynchronously; the result arrives in MyAdInteractionListener.
            expressAd.render(); //渲染广告
        }
    }

    public JSONObject buildJsonData() throws Throwable {
        return invokeAndParse(expressAd);
    }

    @Override
    public String getBidToken() {
        // The token is built from the same slot that a load would use, so code id and size match
        // the request.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 9);
    }

    private AdSlot buildAdSlot4() {
        // The screen size is the fallback. The container's size replaces it only when both sides
        // are positive, so a container measuring 1080x0 before layout still gives the screen size.
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        if (adViewState != null) {
            ViewGroup container = adViewState.getContainer();
            if (container != null) {
                int actualWidth = container.getWidth();
                int actualHeight = container.getHeight();
                if (actualWidth > 0 && actualHeight > 0) {
                    width = actualWidth;
                    height = actualHeight;
                }
            }
        }
        // The express view size is passed in dp, while the image size stays in pixels.
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(positionId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(DensityUtils.pxToDp(width), DensityUtils.pxToDp(height))
                .setImageAcceptedSize(width, height)
                .setOrientation(1) //模板广告，设置方向
        ;
        // The adm payload is attached as the bid only when it is non-empty; otherwise a plain slot
        // is built.
        if (!TextUtils.isEmpty(adm)) {
            adSlotBuilder.withBid(adm);
        }
        // Runs last, so these settings act on the fully filled builder before build.
        applyPrimeSettings(adSlotBuilder);
        AdSlot adSlot = adSlotBuilder.build();
        return adSlot;
    }

    @Override
    public void reportCancel() {
        // Each call starts a new load with a fresh listener; a later result overwrites expressAd.
        AdSlot adSlot = buildAdSlot4();

        TTAdNative mTTAdNative = createTTAdNative();

        mTTAdNative.loadExpressDrawFeedAd(adSlot, new MyNativeExpressAdListener());
    }

    @Override
    public void destroy() {
        // Clearing the field makes later showAd calls do nothing.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    @Override
    public void showAd(Activity activity) {
        if (expressAd != null) {
            // A view can have only one parent, so the ad view is added only if it is not attached
            // yet. Without a container nothing is shown.
            if (expressAd.getExpressAdView().getParent() == null) {
                if (adViewState != null && adViewState.getContainer() != null) {
                    adViewState.getContainer().addView(expressAd.getExpressAdView());
                }
            }
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Returns the JSON built from expressAd; any Throwable from parsing passes to the caller.
        return buildJsonData();
    }
}
