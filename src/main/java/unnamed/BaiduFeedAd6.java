/*
 * Loads one Baidu native feed ad through BaiduNativeManager and exposes it to the bidding and
 * display logic inherited from BiddingAdLoader. loadAd builds the request, sets the app id from
 * the SdkFacade config, and starts an asynchronous feed request. On a failure or empty result the
 * callback reports an error and calls finishLoad. On success it stores the first NativeResponse,
 * passes its price fields to resolvePrice, wraps it in a BaiduNativeAd as nativeAdData and
 * notifies the listener. The static accessors each read or write one field of the given instance,
 * and the anonymous callback reaches that state through them. getBiddingAd, getRawBiddingObject
 * and showAd all depend on what a successful onNativeLoad stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd6 extends BiddingAdLoader {
    private final BaiduNativeManager nativeManager;
    private NativeResponse response;

    /**
     * Forwards the message to the inherited notifyError; onNativeLoad calls it when the returned
     * list is null or empty.
     */
    public static void logFailure(BaiduFeedAd6 target, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        target.notifyError(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Stores the chosen ad so that getBiddingAd, getRawBiddingObject and the render step can read
     * it, and returns the same response.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd6 target, NativeResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        target.response = response;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return response;
    }

    /**
     * Forwards the message to notifyError for the onNoAd path; finishLoad is called separately by
     * notifyNoAd.
     */
    public static void logNoAd(BaiduFeedAd6 target, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        target.notifyError(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141842L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * getListener, getAdListener and getLoadListener all return the same adListener field, so the
     * null check in onNativeLoad and the later call read the same value.
     */
    public static AdListener2 getListener(BaiduFeedAd6 target) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = target.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return listener;
    }

    /**
     * Each tag getter here and below returns the same logTag, so the log calls differ only in
     * level and text, not in tag.
     */
    public static String getNoAdTag(BaiduFeedAd6 target) {
        long currentTimeMillis = System.currentTimeMillis();
        String noAdTag = target.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141842L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return noAdTag;
    }

    public static String getFailTag(BaiduFeedAd6 target) {
        long currentTimeMillis = System.currentTimeMillis();
        String failTag = target.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return failTag;
    }

    public static AdListener2 getAdListener(BaiduFeedAd6 target) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = target.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adListener;
    }

    /**
     * notifyFailed, notifyNoAd and notifyEmpty are identical: each ends the load with finishLoad
     * after the error has been reported.
     */
    public static void notifyFailed(BaiduFeedAd6 target) {
        long currentTimeMillis = System.currentTimeMillis();
        target.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static void notifyNoAd(BaiduFeedAd6 target) {
        long currentTimeMillis = System.currentTimeMillis();
        target.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141842L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static String getVideoFailTag(BaiduFeedAd6 target) {
        long currentTimeMillis = System.currentTimeMillis();
        String videoFailTag = target.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141842L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return videoFailTag;
    }

    public static String getVideoDownloadFailTag(BaiduFeedAd6 target) {
        long currentTimeMillis = System.currentTimeMillis();
        String videoDownloadFailTag = target.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141842L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return videoDownloadFailTag;
    }

    public static String getSuccessTag(BaiduFeedAd6 target) {
        long currentTimeMillis = System.currentTimeMillis();
        String successTag = target.logTag;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return successTag;
    }

    public static AdListener2 getLoadListener(BaiduFeedAd6 target) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = target.adListener;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return listener;
    }

    public static void notifyEmpty(BaiduFeedAd6 target) {
        long currentTimeMillis = System.currentTimeMillis();
        target.finishLoad();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Reports the combined code and message from onNativeFail through notifyError.
     */
    public static void logFailMessage(BaiduFeedAd6 target, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        target.notifyError(message);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static Context getContext(BaiduFeedAd6 target) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = target.context;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return context;
    }

    /**
     * Returns the stored response, which stays null until onNativeLoad receives a non-empty list.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd6 target) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = target.response;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return nativeResponse;
    }

    /**
     * Stores the wrapper that showAd later configures and displays, and returns it.
     */
    public static NativeAdData setRenderer(BaiduFeedAd6 target, NativeAdData nativeAdData) {
        long currentTimeMillis = System.currentTimeMillis();
        target.nativeAdData = nativeAdData;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return nativeAdData;
    }

    /**
     * @param context            上下文
     * @param request            请求参数
     * @param positionConfigItem 广告配置
     * @param listener           广告监听
     * @param state              广告状态
     * @param adSourceId         广告源 ID
     */
    public BaiduFeedAd6(Context context,
                        AdRequest request,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener2 listener,
                        AdViewState state,
                        String adSourceId) {
        super(context, request, positionConfigItem, listener, state, adSourceId);
        // The manager is bound to the inherited positionId, which is read only after the super
        // constructor has run.
        this.nativeManager = new BaiduNativeManager(context, positionId);
    }

    @Override
    public Object getBiddingAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Hands the bidding logic the raw NativeResponse. Before a successful load this is null.
        NativeResponse nativeResponse = this.response;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return nativeResponse;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Request parameters come from the base class. The app id is applied to the manager before
        // loadFeedAd, so the request is issued with it.
        RequestParameters.Builder builder = buildRequestParameters();
        RequestParameters param = builder.build();
        // 设置 SDK 配置
        AdConfig5 config = SdkFacade.getConfig();
        nativeManager.setAppSid(config.getAppId());

        // The listener methods run later, when the SDK reports a result. Each failure path reports
        // the error first and then calls finishLoad, so every failure ends the load.
        nativeManager.loadFeedAd(param, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                long currentTimeMillis2 = System.currentTimeMillis();
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis7 > 1756382141840L) {
                    System.out.println(currentTimeMillis7 + "");
                }
            }

            @Override
            public void onNativeFail(int code, String msg, NativeResponse response) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // Builds the error text as the numeric code, a fixed separator string, and the SDK
                // message.
                String excMsg = code + StringCipher.encrypt("") + msg;
                // 广告请求失败
                Logger3.error(BaiduFeedAd6.getFailTag(BaiduFeedAd6.this), StringCipher.encrypt("") + excMsg);
                BaiduFeedAd6.logFailMessage(BaiduFeedAd6.this, excMsg);
                BaiduFeedAd6.notifyFailed(BaiduFeedAd6.this);
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis7 > 1756382141840L) {
                    System.out.println(currentTimeMillis7 + "");
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis2 = System.currentTimeMillis();
                // List为空意味着无广告填充，视为加载失败；否则使用第一条广告
                Logger3.info(BaiduFeedAd6.getSuccessTag(BaiduFeedAd6.this), StringCipher.encrypt(""));
                // A null or empty list means nothing was filled. The load is failed and the method
                // returns early, so response and nativeAdData keep their previous values.
                if (list == null || list.size() == 0) {
                    BaiduFeedAd6.logFailure(BaiduFeedAd6.this, StringCipher.encrypt(""));
                    BaiduFeedAd6.notifyEmpty(BaiduFeedAd6.this);
                    long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis7 > 1756382141840L) {
                        System.out.println(currentTimeMillis7 + "");
                        return;
                    }
                    return;
                }
                // Only the first ad in the list is kept; any further entries are dropped.
                BaiduFeedAd6.setNativeResponse(BaiduFeedAd6.this, list.get(0));
                // The price from getPECPM and the level from getECPMLevel of that same response
                // are passed to resolvePrice for bidding.
                BaiduFeedAd6.this.resolvePrice(BaiduFeedAd6.getNativeResponse(BaiduFeedAd6.this).getPECPM(), BaiduFeedAd6.getNativeResponse(BaiduFeedAd6.this).getECPMLevel());
                // Wraps the load-time context, the response and the listener in a BaiduNativeAd.
                // showAd uses this object and swaps in the activity as its context.
                BaiduFeedAd6.setRenderer(BaiduFeedAd6.this, new BaiduNativeAd(BaiduFeedAd6.getContext(BaiduFeedAd6.this), BaiduFeedAd6.getNativeResponse(BaiduFeedAd6.this), BaiduFeedAd6.getLoadListener(BaiduFeedAd6.this)));
                // onAdLoaded fires only when a listener is present. Without one, the load still
                // stores the ad but no one is told.
                if (BaiduFeedAd6.getAdListener(BaiduFeedAd6.this) != null) {
                    BaiduFeedAd6.getListener(BaiduFeedAd6.this).onAdLoaded();
                }
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis7 > 1756382141840L) {
                    System.out.println(currentTimeMillis7 + "");
                }
            }

            @Override
            public void onNoAd(int code, String msg, NativeResponse response) {
                long currentTimeMillis2 = System.currentTimeMillis();
                String excMsg = code + StringCipher.encrypt("") + msg;
                // 广告请求失败并回调相关信息
                Logger3.error(BaiduFeedAd6.getNoAdTag(BaiduFeedAd6.this), StringCipher.encrypt("") + excMsg);
                BaiduFeedAd6.logNoAd(BaiduFeedAd6.this, excMsg);
                BaiduFeedAd6.notifyNoAd(BaiduFeedAd6.this);
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis7 > 1756382141840L) {
                    System.out.println(currentTimeMillis7 + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis2 = System.currentTimeMillis();
                // 视频广告下载失败
                Logger3.error(BaiduFeedAd6.getVideoDownloadFailTag(BaiduFeedAd6.this), StringCipher.encrypt(""));
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis7 > 1756382141840L) {
                    System.out.println(currentTimeMillis7 + "");
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis2 = System.currentTimeMillis();
                // 视频广告下载成功
                Logger3.info(BaiduFeedAd6.getVideoFailTag(BaiduFeedAd6.this), StringCipher.encrypt(""));
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis2;
                if (currentTimeMillis7 > 1756382141840L) {
                    System.out.println(currentTimeMillis7 + "");
                }
            }
        });
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1756382141841L) {
            System.out.println(currentTimeMillis3 + "");
        }
    }

    @Override
    public boolean supportsBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        // Bidding support is decided entirely by the base class.
        boolean isSupportBidding = super.supportsBidding();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return isSupportBidding;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Without a loaded ad the listener setup is skipped, but showAdView is still called.
        if (nativeAdData != null) {
            // Only a BaiduNativeAd receives the activity. Other NativeAdData types keep whatever
            // context they had.
            if (nativeAdData instanceof BaiduNativeAd) {
                ((BaiduNativeAd) nativeAdData).setContext(activity);
            }
            // Rewires the ad's callbacks through a CompositeAdListener built on adListener with a
            // null second argument. The onRewardVerify override only delegates to the composite's
            // own handling.
            nativeAdData.setAdListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onRewardVerify() {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    super.onRewardVerify();
                    long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis2;
                    if (currentTimeMillis3 > 1756382141841L) {
                        System.out.println(currentTimeMillis3 + "");
                    }
                }
            });
        }
        showAdView();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // The ad source type is FEED regardless of the loaded content.
        AdSourceType adSourceType = AdSourceType.FEED;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return adSourceType;
    }

    @Override
    public Object getRawBiddingObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads one field of the stored response by reflection, with the field name produced by
        // StringCipher. Any reflection failure propagates to the caller through the declared
        // Throwable.
        Object rawBiddingObject = ReflectUtils.reflect(response).field(StringCipher.encrypt("")).get();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382141841L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return rawBiddingObject;
    }
}
