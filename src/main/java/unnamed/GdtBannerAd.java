/*
 * Loads a banner ad through the UnifiedBannerView SDK, passes its callbacks on to the shared ad
 * listener, and places the view on screen. The loading method builds a listener, creates the view
 * with or without a bid token, sets the refresh interval and starts the load. Atomic counters let
 * only the first receive and first exposure callback reach adListener, and a failed flag lets only
 * the first no-ad error be reported. showAd attaches the view to the state's container and ties
 * destroy to its removal, while the bidding methods send win or loss notifications to the view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class GdtBannerAd extends AbstractRewardBidAd {

    private UnifiedBannerView bannerView;
    private final AtomicInteger receiveCount = new AtomicInteger(0);
    private final AtomicInteger exposureCount = new AtomicInteger(0);
    private boolean failed;

    public GdtBannerAd(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdViewState adViewState, String posId) {
        super(context, adRequest, positionConfigItem, adListener, adViewState, posId);
    }

    @Override
    public void reportCancel() {
        // Without an Activity the view cannot be created, so the load is ended and the error is
        // reported at once; the toast appears only when the config reports debug mode.
        if (getActivity() == null) {
            String errorMessage = StringDecoder.decode("");
            Logger3.info(logTag, errorMessage);
            finishLoad();
            notifyError(errorMessage);
            if (SdkFacade.getConfig().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("") + positionId + " " + errorMessage, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedBannerADListener bannerAdListener = new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                Logger3.info(logTag, StringDecoder.decode("") + adError.getErrorCode());
                // failed is set after the first report and never cleared here, so a second onNoAD
                // is logged but otherwise ignored.
                if (!failed) {
                    updateMacros("", 0, 3);
                    finishLoad();
                    notifyError(adError.getErrorCode() + StringDecoder.decode("") + adError.getErrorMsg());
                    failed = true;
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADReceive() {
                int count = receiveCount.incrementAndGet();
                Logger3.info(logTag,
                        StringDecoder.decode("") + count
                                + StringDecoder.decode("") + bannerView.getECPM()
                                + StringDecoder.decode("") + bannerView.getECPMLevel());
                // Only the first receive callback is reported
                if (count > 1) {
                    return;
                }
                // Price and extra info are read from the view only on the first receive, before
                // adListener is told the ad loaded.
                updatePrice(bannerView.getECPM(), bannerView.getECPMLevel());
                applyExtras(bannerView.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onADExposure() {
                int count = exposureCount.incrementAndGet();
                Logger3.info(logTag, StringDecoder.decode("") + count);
                // Only the first exposure callback is reported
                if (count > 1) {
                    return;
                }
                if (adListener != null) {
                    adListener.onAdDismissed();
                }
            }

            @Override
            public void onADClosed() {
                Logger3.info(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADClicked() {
                Logger3.info(logTag, StringDecoder.decode(""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
        };

        Activity activity = getActivity();
        // A null or empty token selects the plain constructor; otherwise the token goes to the
        // longer constructor with a null fourth argument.
        if (TextUtils.isEmpty(token)) {
            bannerView = new UnifiedBannerView(activity, positionId, bannerAdListener);
        } else {
            bannerView = new UnifiedBannerView(activity, positionId, bannerAdListener, null, token);
        }

        // Negative intervals are clamped, so -5 becomes 0 while 30 stays 30; when there is no
        // config, 0 is used.
        if (SdkFacade.getConfig() != null) {
            int refreshInterval = SdkFacade.getConfig().getRefreshSec();
            Logger3.info(logTag, StringDecoder.decode("") + refreshInterval);
            bannerView.setRefresh(Math.max(refreshInterval, 0));
        } else {
            bannerView.setRefresh(0);
        }

        // The load outcome arrives through the listener callbacks above, not as a return value.
        bannerView.loadAD();

    }


    @Override
    public void onReportResult(String winId, int price) {
        // Does nothing when no view was created, for example when loading stopped for lack of an
        // Activity; otherwise the winner id and price go to the view as a loss notification with
        // the fixed code 1.
        if (bannerView != null) {
            Logger3.debug(logTag, StringDecoder.decode("") + getPositionConfig().getAdPositionID() + StringDecoder.decode("") + positionId + StringDecoder.decode("") + winId + StringDecoder.decode("") + price);
            bannerView.sendLossNotification(price, 1, winId);
        }
    }

    @Override
    public void destroy() {
        // Base cleanup runs first; bannerView itself stays assigned after being destroyed.
        super.destroy();
        Logger3.info(null, StringDecoder.decode(""));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public boolean isReady() {
        // Reports ready in every state, including before any load.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // The parent check prevents a second addView of a view that is already attached, which
        // Android would reject.
        if (bannerView != null && adViewState != null && adViewState.getContainer() != null && bannerView.getParent() == null) {
            adViewState.getContainer().addView(bannerView);
            // When the banner is later removed from the container, destroy runs.
            RemovalWatcher.watchChildRemoval(adViewState.getContainer(), bannerView, this::destroy);
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        return fetchExtraInfo();
    }

    // Walks the SDK's internal fields by reflection down to its extra-info JSON
    public JSONObject fetchExtraInfo() throws Throwable {
        // Each level returns null as soon as a field value is missing, so callers must handle a
        // null result, and ReflectUtils failures propagate out through the throws clause.
        View[] children = ReflectUtils.reflect(bannerView).field(StringDecoder.decode("")).get();
        if (children != null && children.length != 0) {
            // Only the first child is inspected.
            View child0 = children[0];
            if (child0 == null) {
                return null;
            }
            Object reflect1 = ReflectUtils.reflect(child0).field(StringDecoder.decode("")).get();
            if (reflect1 == null) {
                return null;
            }
            Object reflect2 = ReflectUtils.reflect(reflect1).field(StringDecoder.decode("")).get();
            if (reflect2 == null) {
                return null;
            }
            return ReflectUtils.reflect(reflect2).field(StringDecoder.decode("")).get();
        }
        return null;
    }

    @Override
    public void onLoadFailed() {
        if (bannerView != null) {
            // Sends fallbackPriceCents as a win notification when a view exists; otherwise nothing
            // happens.
            bannerView.sendWinNotification(fallbackPriceCents);
        }
    }
}
