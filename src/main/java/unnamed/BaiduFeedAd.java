/*
 * Requests one Baidu feed ad through BaiduNativeManager, keeps the first returned NativeResponse
 * for pricing and bidding, wraps it in a BaiduNativeAd3 for rendering and later places it in the
 * container held by adViewState. The constructor binds the manager to positionId. loadAd sends a
 * screen-width, 16:9 request, and its anonymous listener drives the result: on success it stores
 * the response, prices it, builds nativeAdData and calls onAdLoaded; on an empty list, a failure
 * or no ad it calls notifyError and then finishLoad. showAd relies on nativeAdData from a
 * successful load. The static helpers give that listener access to instance fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 百度信息流广告
 * 渲染逻辑|获取广告对象
 */
public class BaiduFeedAd extends BiddingAdLoader {

    /** 百度信息流广告管理对象 */
    private final BaiduNativeManager nativeManager;
    /** 信息流广告数据 */
    private NativeResponse nativeResponse;


    /**
     * positionId is read after the super call, so the base constructor must already have set it;
     * the manager is built once per loader and reused by each loadAd.
     */
    public BaiduFeedAd(Context context, AdRequest request, PositionConfigBean.PositionConfigItem slot, AdListener2 listener, AdViewState splashView, String name) {
        super(context, request, slot, listener, splashView, name);
        nativeManager =  new BaiduNativeManager(context, positionId, true);
    }

    /**
     * Bidding support comes entirely from the base class; this override adds no rule of its own.
     */
    @Override
    public boolean supportsBidding() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean supportBidding = super.supportsBidding();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return supportBidding;
    }

    /**
     * Forwards the no-ad text to notifyError; onNoAd calls it before notifyNoAdResult, so the
     * error is recorded before loading is finished.
     */
    public static void recordNoAd(BaiduFeedAd baiduFeedAd, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.notifyError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Ends the load through finishLoad; notifyFailed and notifyEmptyLoad do the same, and the
     * three differ only in which callback path uses them.
     */
    public static void notifyNoAdResult(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.finishLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns adListener, the same field that getCallback and getAdListener return; onNativeLoad
     * uses it to skip onAdLoaded when no listener was given.
     */
    public static AdListener2 getSlotListener(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = baiduFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Passes the combined code-and-message text from onNativeFail to notifyError.
     */
    public static void recordFailure(BaiduFeedAd baiduFeedAd, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.notifyError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns logTag, not an ad unit id; all six getAdUnitId helpers read the same field and
     * differ only in which callback logs with them.
     */
    public static String getAdUnitIdOnLpClose(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getAdUnitIdOnVideo(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getAdUnitIdOnVideoFail(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getAdUnitIdOnLoad(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getAdUnitIdOnFail(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    public static String getAdUnitId(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = baiduFeedAd.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return tag;
    }

    /**
     * Requests a feed ad whose size follows the app screen width, for example width 1080 gives
     * height (int)(1080 / 1.777…) = 607. The app sid is set on the manager before loadFeedAd is
     * called, and results arrive only through the listener below.
     */
    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        int width = ScreenUtils.getAppScreenWidth();
        RequestParameters requestParameters = buildRequestParameters()
                .setWidth(width)
                .setHeight((int) (width / (16 / 9F)))
                .build();
        //配置百度 appsid
        nativeManager.setAppSid(SdkFacade.getConfig().getAppId());
        // Each load outcome ends in exactly one finishLoad (empty list, onNativeFail, onNoAd) or
        // in onAdLoaded; the other callbacks only log.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getAdUnitIdOnLoad(BaiduFeedAd.this), StringCipher.encrypt(""));
                // A null or empty list counts as a load error: the error goes to notifyError, then
                // finishLoad runs, and nativeResponse and nativeAdData are left as they were.
                if (list == null || list.size() == 0) {
                    String message = StringCipher.encrypt("");
                    recordLoadError(BaiduFeedAd.this, message);
                    notifyEmptyLoad(BaiduFeedAd.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1756382141847L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                //成功
                setNativeResponse(BaiduFeedAd.this, list.get(0));
                // Only list.get(0) is kept; any further responses are ignored. The stored response
                // is read back so pricing, the wrapper and preloading all use the same object.
                NativeResponse nativeResponse = getNativeResponse(BaiduFeedAd.this);
                // Price resolution uses the SDK's PECPM and ECPM level; it runs before the wrapper
                // is created, so the price is known by the time onAdLoaded fires.
                resolvePrice(nativeResponse.getPECPM(), nativeResponse.getECPMLevel());

                // The wrapper takes the loader's context, the stored response and adListener; it
                // becomes nativeAdData, which showAd reads.
                setAdWrapper(BaiduFeedAd.this, new BaiduNativeAd3(
                        getContext(BaiduFeedAd.this),
                        getNativeResponse(BaiduFeedAd.this),
                        getCallback(BaiduFeedAd.this)
                ));
                //预缓存视频素材
                ((XAdNativeResponse) getNativeResponse(BaiduFeedAd.this)).preloadVideoMaterial();

                // getSlotListener and getAdListener both return adListener, so the check and the
                // call refer to the same object.
                if (getSlotListener(BaiduFeedAd.this) != null) {
                    getAdListener(BaiduFeedAd.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1756382141847L) {
                    System.out.println(elapsed + "");
                }
            }

            // The error text is the numeric code, a StringCipher separator and the SDK message
            // joined together; it is logged, passed to notifyError, and then the load is finished.
            @Override
            public void onNativeFail(int code, String message, NativeResponse response) {
                long currentTimeMillis = System.currentTimeMillis();
                String error = code + StringCipher.encrypt("") + message;
                Logger3.error(getAdUnitIdOnFail(BaiduFeedAd.this), StringCipher.encrypt("") + error);

                recordFailure(BaiduFeedAd.this, error);
                notifyFailed(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1756382141847L) {
                    System.out.println(elapsed + "");
                }
            }

            // Handled like onNativeFail: build the code-and-message text, log it, call
            // notifyError, then finishLoad, in that order.
            @Override
            public void onNoAd(int code, String message, NativeResponse response) {
                long currentTimeMillis = System.currentTimeMillis();
                String error = code + StringCipher.encrypt("") + message;
                Logger3.error(getAdUnitId(BaiduFeedAd.this), StringCipher.encrypt("") + error);
                recordNoAd(BaiduFeedAd.this, error);
                notifyNoAdResult(BaiduFeedAd.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1756382141847L) {
                    System.out.println(elapsed + "");
                }
            }

            // Closing the landing page is only logged; no state changes.
            @Override
            public void onLpClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getAdUnitIdOnLpClose(BaiduFeedAd.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1756382141848L) {
                    System.out.println(elapsed + "");
                }
            }

            // Video download results are only logged; the ad has already been reported as loaded
            // before the preload completes.
            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getAdUnitIdOnVideo(BaiduFeedAd.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1756382141848L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.info(getAdUnitIdOnVideoFail(BaiduFeedAd.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1756382141848L) {
                    System.out.println(elapsed + "");
                }
            }

        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141848L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the loader's context, which onNativeLoad passes to BaiduNativeAd3; showAd later
     * swaps in the showing Activity.
     */
    public static Context getContext(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        Context context = baiduFeedAd.context;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return context;
    }

    /**
     * Used on the empty-list path, right before notifyEmptyLoad.
     */
    public static void recordLoadError(BaiduFeedAd baiduFeedAd, String message) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.notifyError(message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
    }

    public static void notifyFailed(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.finishLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Supplies adListener to the BaiduNativeAd3 constructor; showAd later replaces that listener
     * with a CompositeAdListener.
     */
    public static AdListener2 getCallback(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = baiduFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Stores the wrapper in nativeAdData and returns the same object so the call can be used as an
     * expression.
     */
    public static NativeAdData setAdWrapper(BaiduFeedAd baiduFeedAd, NativeAdData adData) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.nativeAdData = adData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return adData;
    }

    /**
     * Finishes the load after an empty result list.
     */
    public static void notifyEmptyLoad(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.finishLoad();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
    }

    public static AdListener2 getAdListener(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = baiduFeedAd.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Overwrites any earlier response; a later successful load replaces what getBiddingAd and
     * getRawBiddingObject return.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd baiduFeedAd, NativeResponse nativeResponse) {
        long currentTimeMillis = System.currentTimeMillis();
        baiduFeedAd.nativeResponse = nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return nativeResponse;
    }

    /**
     * Returns null until onNativeLoad has stored a response.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd baiduFeedAd) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse nativeResponse = baiduFeedAd.nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return nativeResponse;
    }


    /**
     * A missing adViewState or container is treated as a failure: the message is logged,
     * notifyError and finishLoad run, and nothing is shown. Otherwise the wrapper gets the invoker
     * Activity as its context and a CompositeAdListener around adListener before showAdView places
     * the view. showAdView is reached even when nativeAdData is null.
     */
    @Override
    public void showAd(Activity invoker) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adViewState == null || adViewState.getContainer() == null) {
            String message = StringCipher.encrypt("");
            Logger3.error(logTag, message);
            notifyError(message);
            finishLoad();
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382141849L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        if (nativeAdData != null) {
            if (nativeAdData instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) nativeAdData).setContext(invoker);
            }

            //重写ad监听
            nativeAdData.setAdListener(new CompositeAdListener(adListener, null) {

                // Forwards the reward callback to the composite listener without extra handling.
                @Override
                public void onRewardVerify() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onRewardVerify();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1756382141848L) {
                        System.out.println(elapsed + "");
                    }
                }
            });

        }
        //添加到视图中
        showAdView();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Always reports this loader as a FEED source.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSourceType auditType = AdSourceType.FEED;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return auditType;
    }

    /**
     * Hands the stored NativeResponse to bidding; it is null before a successful load.
     */
    @Override
    public Object getBiddingAd() {
        long currentTimeMillis = System.currentTimeMillis();
        NativeResponse response = nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return response;
    }

    /**
     * Returns true whether or not an ad has loaded; callers must rely on the load callbacks to
     * know whether nativeAdData exists.
     */
    @Override
    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Reads a field named by a StringCipher string from the stored response through ReflectUtils.
     * Any reflection failure propagates to the caller as a Throwable.
     */
    @Override
    public Object getRawBiddingObject() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Object rawObject = ReflectUtils.reflect(nativeResponse).field(StringCipher.encrypt("")).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382141849L) {
            System.out.println(elapsed + "");
        }
        return rawObject;
    }
}
