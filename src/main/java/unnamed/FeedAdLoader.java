/*
 * Loads one Kuaishou feed ad through KsAdSDK and shows its view inside the container held by
 * adViewState. reportCancel builds the scene (one ad, plus the container width when known) and
 * defers loadFeedAd until the SDK is ready via runWhenSdkReady. The load callback keeps the first
 * returned ad in feedAd, attaches interactionListener to it and reports either a load or an error
 * to the ad listener. showAd reads feedAd and interactionListener, so it does nothing until a load
 * has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ReflectUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class FeedAdLoader extends KuaishouBiddingAd {

    /**
     * Set only by onFeedAdLoad when the SDK returns a non-null first element; while it is null,
     * showAd does nothing.
     */
    private KsFeedAd feedAd;
    /**
     * Built in onFeedAdLoad and attached again in showAd; each callback looks up getAdListener at
     * event time, so it forwards to whatever listener is current then.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    public FeedAdLoader(
            Context context,
            AdRequest request,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener2 listener,
            AdViewState state,
            String positionId) {
        super(context, request, positionConfigItem, listener, state, positionId);
    }

    @Override
    public void reportCancel() {
        // Starts from the base class scene and asks for exactly one ad, since only element 0 of
        // the result list is used.
        KsScene.Builder builder = buildScene();
        builder.adNum(1);
        // A width of 0 means the container has not been laid out yet, so no width is set on the
        // scene; a container 1080 pixels wide sends width 1080.
        if (adViewState != null && adViewState.getContainer() != null) {
            int viewWidth = adViewState.getContainer().getWidth();
            if (viewWidth != 0) {
                builder.width(viewWidth);
            }
        }
        // The load runs only once the SDK is ready; the captured builder is built at that moment,
        // not here.
        runWhenSdkReady(() -> loadFeedAd(builder));
    }

    /**
     * 加载广告
     */
    private void loadFeedAd(KsScene.Builder builder) {

        KsAdSDK.getLoadManager()
                .loadConfigFeedAd(
                        builder.build(),
                        new KsLoadManager.FeedAdListener() {

                            @Override
                            public void onError(int code, String msg) {
                                Logger3.error(
                                        logTag,
                                        StringCipher.decrypt("") + code
                                                + StringCipher.decrypt("") + msg
                                );
                                // markRequested runs before notifyError, so the request is
                                // recorded before the failure is passed on.
                                markRequested();
                                // 加载失败
                                notifyError(code + StringCipher.decrypt("") + msg);
                            }

                            @Override
                            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                                Logger3.error(logTag, StringCipher.decrypt(""));
                                // An empty or null list, or a null first element, takes the else
                                // branch and is reported as an error rather than a load.
                                if (list != null && list.size() > 0 && list.get(0) != null) {
                                    feedAd = list.get(0);
                                    // The ad's media extra info is handed to the base class before
                                    // any listener hears of the load.
                                    setExtraData(feedAd.getMediaExtraInfo());
                                    // Video sound starts muted.
                                    feedAd.setVideoSoundEnable(false);

                                    interactionListener =
                                            new KsFeedAd.AdInteractionListener() {
                                                @Override
                                                public void onAdClicked() {
                                                    Logger3.info(
                                                            logTag,
                                                            StringCipher.decrypt("")
                                                    );
                                                    // The listener may be null when the event arrives,
                                                    // so every forwarding callback checks it first.
                                                    if (getAdListener() != null) {
                                                        getAdListener().onAdClicked();
                                                    }
                                                }

                                                @Override
                                                public void onAdShow() {
                                                    Logger3.info(logTag, StringCipher.decrypt("")
                                                    );
                                                    if (getAdListener() != null) {
                                                        getAdListener().onAdDismissed();
                                                    }
                                                }

                                                @Override
                                                public void onDislikeClicked() {
                                                    // 点击不喜欢
                                                    Logger3.info(logTag, StringCipher.decrypt("")
                                                    );
                                                    if (getAdListener() != null) {
                                                        getAdListener().onAdClosed();
                                                    }
                                                }

                                                @Override
                                                public void onDownloadTipsDialogShow() {
                                                }

                                                @Override
                                                public void onDownloadTipsDialogDismiss() {
                                                }
                                            };
                                    // The listener is attached before onAdLoaded fires, so a show
                                    // triggered from that callback already has click handling in
                                    // place.
                                    feedAd.setAdInteractionListener(interactionListener);
                                    if (getAdListener() != null) {
                                        // 广告加载成功
                                        getAdListener().onAdLoaded();
                                    }
                                } else {
                                    // Same order as onError: the request is marked before the
                                    // error is reported.
                                    markRequested();
                                    // 加载失败
                                    notifyError(
                                            StringCipher.decrypt("")
                                    );
                                }
                            }
                        }
                );
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        // Without a loaded ad or an activity the call returns without effect.
        if (feedAd != null) {
            // If the feed view for this activity already has a parent, the method stops, so the
            // view is not added a second time.
            if (activity != null && feedAd.getFeedView(
                    activity
            ).getParent() == null) {
                if (adViewState != null && adViewState.getContainer() != null) {
                    Logger3.debug(positionId, StringCipher.decrypt("") + fallbackPriceCents);

                    feedAd.setAdInteractionListener(interactionListener);
                    View adView = feedAd.getFeedView(
                            activity
                    );
                    // The view is appended to the container; existing children are left in place.
                    adViewState.getContainer().addView(adView);
                }
            }
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        // Reads a field of feedAd by reflection and casts it to AdInfo; a reflection or cast
        // failure propagates as the declared Throwable.
        return (AdInfo) ReflectUtils
                .reflect(feedAd)
                .field(StringCipher.decrypt(""))
                .get();
    }
}
