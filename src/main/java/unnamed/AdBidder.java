/*
 * Loads a single native express ad from the com.qq.e SDK, reports its price, and later shows it
 * inside a container view. reportCancel starts the load by building a listener, sizing the ad to
 * the container and calling loadAD. The listener's onADLoaded stores the first returned view in
 * adView, and that shared field is what showAd, buildJsonObject and the notification methods read.
 * None of those methods act until a load has succeeded, so reportCancel must run first. showAd
 * attaches the view and arranges for destroyAdView to run once the view is removed again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class AdBidder extends AbstractRewardBidAd {
    /**
     * Null until onADLoaded stores the first returned ad; it stays set after destroyAdView runs.
     */
    private NativeExpressADView adView;

    public AdBidder(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener, AdViewState adViewState, String priceParams) {
        super(context, adRequest, configItem, listener, adViewState, priceParams);
    }

    /**
     * Passes adView as it stands to parseResponse, so before a successful load the argument is
     * null.
     */
    public JSONObject buildJsonObject() throws Throwable {
        return parseResponse(adView);
    }

    @Override
    public void reportCancel() {
        // Every callback logs first; only load, click, exposure, no-ad and close go on to notify
        // other code.
        NativeExpressAD.NativeExpressADListener expressAdListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> ads) {
                Logger3.info(logTag, StringDecoder.decode(""));
                // A null or empty result ends the load without setting loaded or calling the
                // listener.
                if (ads == null || ads.isEmpty()) {
                    finishLoad();
                    return;
                }
                // Only the first view is kept, matching the single ad requested by loadAD(1).
                adView = ads.get(0);
                // The price update is skipped when the view carries no bound data, but extras are
                // still applied.
                AdData adData = adView.getBoundData();
                if (adData != null) {
                    // 更新 Ecpm
                    updatePrice(adData.getECPM(), adData.getECPMLevel());
                }
                // 添加广告的附加参数
                applyExtras(adView.getExtraInfo());
                // The flag is set before the listener is told, so it already reads true inside
                // onAdLoaded.
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                Logger3.info(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                Logger3.info(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                Logger3.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                Logger3.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onNoAD(AdError adError) {
                Logger3.info(logTag, StringDecoder.decode(""));
                // 模版广告加载失败
                updateMacros("", 0, 3);
                // Ends the load before reporting the error; the error text joins the SDK's error
                // code and message.
                finishLoad();
                notifyError(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                Logger3.info(logTag, StringDecoder.decode(""));
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                Logger3.info(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }
        };

        // 优先使用广告容器的上下文
        Context presenterContext = getActivity();
        // Falls back to the context given at construction when getActivity returns null.
        Context adContext = presenterContext != null ? presenterContext : context;
        // Width in dp, kept at 320 when there is no container or its padded width is not positive,
        // as before layout. For example, a 1080 px container with 24 px padding on each side
        // leaves 1032 px, which is 344 dp at density 3.
        int expectWidth = 320;
        if (adViewState != null && adViewState.getContainer() != null) {
            ViewGroup container = adViewState.getContainer();
            int padding = container.getPaddingLeft() + container.getPaddingRight();
            int width = container.getWidth() - padding;
            if (width > 0) {
                expectWidth = SizeUtils.px2dp(width);
            }
        }
        NativeExpressAD nativeExpressAD;
        // TextUtils.isEmpty treats null and "" alike, so either one selects the constructor
        // without a token.
        if (TextUtils.isEmpty(token)) {
            nativeExpressAD = new NativeExpressAD(adContext, new ADSize(expectWidth, ADSize.AUTO_HEIGHT), positionId, expressAdListener);
        } else {
            nativeExpressAD = new NativeExpressAD(adContext, new ADSize(expectWidth, ADSize.AUTO_HEIGHT), positionId, expressAdListener, token);
        }
        // 设置视频播放属性
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                // 移动网络是否自动播放
                .setAutoPlayPolicy(0)
                // 设置自动播放是否静音
                .setAutoPlayMuted(true).build());
        // Requests one ad; the result comes back through the listener above, not as a return
        // value.
        nativeExpressAD.loadAD(1);
    }

    @Override
    public void onReportResult(String winBiddingPrice, int priceLevel) {
        // Does nothing when no ad has loaded; otherwise logs, then passes the price level and
        // winBiddingPrice to the view.
        if (adView != null) {
            Logger3.debug(logTag, StringDecoder.decode("") + getPositionConfig().getAdName() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winBiddingPrice + StringDecoder.decode("") + priceLevel);
            adView.sendLossNotification(priceLevel, 1, winBiddingPrice);
        }
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // The parent check keeps a second call from re-adding an attached view, which Android
        // would reject with IllegalStateException.
        if (adView != null && adView.getParent() == null && adViewState != null) {
            ViewGroup container = adViewState.getContainer();
            if (container != null) {
                // Render is requested before the view joins the hierarchy.
                adView.render();
                ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // A full-width, content-high wrapper centred in the container holds the ad, which
                // is centred again within it.
                FrameLayout adContainer = new FrameLayout(activity);
                ((FrameLayout.LayoutParams) lp).gravity = Gravity.CENTER;
                container.addView(adContainer, lp);
                FrameLayout.LayoutParams adLp = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                adLp.gravity = Gravity.CENTER;
                adContainer.addView(adView, adLp);
                // Once adView leaves the wrapper, destroyAdView releases it.
                RemovalWatcher.watchChildRemoval(adContainer, adView, this::destroyAdView);
            }
        }
    }

    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Returns the same JSON that buildJsonObject builds from adView.
        return buildJsonObject();
    }

    @Override
    public void onLoadFailed() {
        if (adView != null) {
            adView.sendWinNotification(fallbackPriceCents);
        }
    }
}
