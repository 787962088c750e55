/*
 * Adapts the Sigmob reward-video SDK to the BidAdLoader2 loading and bidding flow. reportCancel
 * builds one WindRewardVideoAdListener, creates a WindRewardVideoAd from the position id, user id
 * and request extras, and starts loading it, with the bidding token when there is one. The SDK
 * then drives the anonymous listener. Its callbacks log against adUnitId and either forward events
 * to the shared adListener through the static accessors at the bottom, or report errors through
 * notifyError, finishLoad and notifyFailure. showAd plays the loaded ad through checkResult, and
 * destroy releases the SDK ad so that later shows take the no-fill path.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * 激励视频广告适配器 (Sigmob - Bidding)
 */
public class RewardVideoAdapter2 extends BidAdLoader2 {

    /**
     * SDK ad created by the most recent reportCancel call. It is null before the first load and
     * after destroy, and showRewardVideo treats null as no fill.
     */
    private WindRewardVideoAd rewardVideoAd;
    /**
     * Built in reportCancel and set on the ad twice, once before loading and again just before
     * show, so load and playback callbacks reach the same handler.
     */
    private WindRewardVideoAdListener rewardListener;

    /**
     * Passes every argument to BidAdLoader2 unchanged; no SDK object exists until reportCancel
     * runs.
     */
    public RewardVideoAdapter2(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, AdViewState state, String adUnitId) {
        super(context, adRequest, positionConfigItem, adListener, state, adUnitId);
    }

    @Override
    public void onLoaderWon(AdLoader winner) {
        long startTime = System.currentTimeMillis();
        super.onLoaderWon(winner);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138844L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void reportCancel() {
        long startTime = System.currentTimeMillis();
        rewardListener = new WindRewardVideoAdListener() {

            @Override
            public void onRewardAdClicked(String placementId) {
                long startTime = System.currentTimeMillis();
                Logger3.info(getRewardClickAdUnitId(RewardVideoAdapter2.this), StringCipher.encrypt(""));
                if (getClickCheckListener(RewardVideoAdapter2.this) != null) {
                    getClickListener(RewardVideoAdapter2.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382138843L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdClosed(String placementId) {
                long startTime = System.currentTimeMillis();
                if (getCloseCheckListener(RewardVideoAdapter2.this) != null) {
                    getRewardCloseCallback(RewardVideoAdapter2.this).onVideoPlayError();
                    getCloseListener(RewardVideoAdapter2.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382138843L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String placementId) {
                long startTime = System.currentTimeMillis();
                String msg = StringCipher.encrypt("");
                if (windAdError != null) {
                    msg = windAdError.getErrorCode() + StringCipher.encrypt("") + windAdError.toString();
                }
                Logger3.info(getErrorAdUnitId(RewardVideoAdapter2.this), StringCipher.encrypt("") + msg);
                notifyLoadFailed(RewardVideoAdapter2.this);
                reportLoadError(RewardVideoAdapter2.this, msg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382138843L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                long startTime = System.currentTimeMillis();
                Logger3.info(getLoadSuccessAdUnitId(RewardVideoAdapter2.this), StringCipher.encrypt(""));
                if (getLoadSuccessListener(RewardVideoAdapter2.this) != null) {
                    getLoadedListener(RewardVideoAdapter2.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382138842L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdPlayEnd(String placementId) {
                long startTime = System.currentTimeMillis();
                Logger3.info(getPlayEndAdUnitId(RewardVideoAdapter2.this), StringCipher.encrypt(""));
                if (getPlayEndCheckListener(RewardVideoAdapter2.this) != null) {
                    getPlayEndListener(RewardVideoAdapter2.this).onAdComplete();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382138843L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String placementId) {
                long startTime = System.currentTimeMillis();
                String msg = StringCipher.encrypt("");
                String deVendorErrorMsg = StringCipher.encrypt("");
                int code = -500;
                if (windAdError != null) {
                    code = windAdError.getErrorCode();
                    deVendorErrorMsg = windAdError.toString();
                    msg = code + StringCipher.encrypt("") + deVendorErrorMsg;
                }
                Logger3.info(getPlayErrorAdUnitId(RewardVideoAdapter2.this), StringCipher.encrypt("") + msg);
                // The play error goes out twice: as the combined msg through notifyError, and as
                // the numeric code plus the raw SDK text through notifyFailure.
                reportPlayError(RewardVideoAdapter2.this, msg);
                notifyFailure(code, deVendorErrorMsg);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382138843L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdPlayStart(String placementId) {
                long startTime = System.currentTimeMillis();
                Logger3.info(getPlayStartAdUnitId(RewardVideoAdapter2.this), StringCipher.encrypt(""));
                if (getPlayStartListenerRef(RewardVideoAdapter2.this) != null) {
                    getPlayStartListener(RewardVideoAdapter2.this).onAdDismissed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382138842L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdPreLoadFail(String placementId) {
                long startTime = System.currentTimeMillis();
                Logger3.info(getPreLoadFailAdUnitId(RewardVideoAdapter2.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382138842L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
                long startTime = System.currentTimeMillis();
                Logger3.info(getPreLoadSuccessAdUnitId(RewardVideoAdapter2.this), StringCipher.encrypt(""));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382138842L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo rewardInfo, String placementId) {
                long startTime = System.currentTimeMillis();
                boolean isReward = rewardInfo != null && rewardInfo.isReward();
                Logger3.info(getRewardAdUnitId(RewardVideoAdapter2.this), StringCipher.encrypt("") + isReward);
                if (getRewardCheckListener(RewardVideoAdapter2.this) != null && isReward) {
                    getRewardListener(RewardVideoAdapter2.this).onRewardVerify();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382138843L) {
                    System.out.println(elapsed + "");
                }
            }
        };
        // Extras string supplied by the base class, parsed by fastjson into a generic map that is
        // handed to the SDK request as options.
        String strExtras = getRequestExtras();
        Map<String, Object> options = JSON.parseObject(strExtras, new TypeReference<HashMap<String, Object>>() {
                    }
        );
        // positionId and getUserId come from the base class; the request bundles them with the
        // parsed options.
        WindRewardAdRequest rewardVideoAdRequest = new WindRewardAdRequest(positionId, getUserId(), options);

        //创建激励视频广告
        rewardVideoAd = new WindRewardVideoAd(rewardVideoAdRequest);
        //设置视频播放回调
        rewardVideoAd.setWindRewardVideoAdListener(rewardListener);
        //加载激励视频广告
        if (isBidding() && !TextUtils.isEmpty(token)) {
            // Bidding mode with a token: loads the specific bid that the token identifies.
            rewardVideoAd.loadAd(token);
        } else {
            // Non-bidding loaders, and bidding loaders whose token is null or empty by
            // TextUtils.isEmpty, load without a token.
            rewardVideoAd.loadAd();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138844L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        super.destroy();
        if (rewardVideoAd != null) {
            rewardVideoAd.destroy();
        }
        rewardVideoAd = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138844L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The activity argument is not passed on; the boolean returned by showRewardVideo is
        // handed to checkResult.
        checkResult(() -> {
            return showRewardVideo();
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138844L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns false only when an ad exists but isReady is false. It returns true when show was
     * attempted, even if it threw, and also when no ad exists, after reportNoFill.
     */
    private boolean showRewardVideo() {
        long startTime = System.currentTimeMillis();
        if (rewardVideoAd != null) {
            if (rewardVideoAd.isReady()) {
                try {
                    // Attaches the listener again right before playback, so show callbacks go to
                    // the handler built in reportCancel.
                    rewardVideoAd.setWindRewardVideoAdListener(rewardListener);
                    HashMap<String, String> map = new HashMap<>();
                    // Show takes an options map; none are passed.
                    rewardVideoAd.show(map);
                } catch (Exception e) {
                    // On a show exception, failMessage stores the prefixed text, notifyFailure
                    // receives -500 with the raw exception message, and the method still returns
                    // true.
                    String message = StringCipher.encrypt("") + e.getMessage();

                    failMessage = message;
                    notifyFailure(-500, e.getMessage());
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382138845L) {
                    System.out.println(elapsed + "");
                }
                return true;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382138845L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // Reached when reportCancel never ran or destroy has cleared the ad.
        reportNoFill();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Fixed type; this adapter only serves reward video.
        AdSourceType type = AdSourceType.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138844L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138844L) {
            System.out.println(elapsed + "");
        }
        // No ad details are exposed; callers always get null.
        return null;
    }

    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138844L) {
            System.out.println(elapsed + "");
        }
        // Always true, with no check of SDK readiness; readiness is checked only at show time
        // through isReady.
        return true;
    }

    @Override
    public void onBiddingFailed(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Delegates to the base class; the SDK ad is left as it is when bidding fails.
        super.onBiddingFailed(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138844L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取广告适配器AD_UNIT_ID
     */
    public static String getRewardAdUnitId(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        // Each static accessor below returns the adUnitId or adListener field of the given adapter
        // as it is; a null adapter throws NullPointerException. The fields are read on every call,
        // so a listener set later takes effect on the next callback.
        String adUnitId = rewardVideoAdapter2.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138846L) {
            System.out.println(elapsed + "");
        }
        return adUnitId;
    }

    /**
     * 获取广告适配器监听器
     */
    public static AdListener2 getRewardCheckListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        // Paired with getRewardListener: this one serves the null check and the other the call,
        // and both read the same field.
        AdListener2 listener = rewardVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138846L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * 获取广告适配器监听器
     */
    public static AdListener2 getRewardListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = rewardVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138846L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * 获取广告适配器监听器
     */
    public static AdListener2 getClickCheckListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        // A null result here makes onRewardAdClicked skip the onAdClicked call entirely.
        AdListener2 listener = rewardVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * 获取广告适配器AD_UNIT_ID
     */
    public static String getRewardClickAdUnitId(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String adUnitId = rewardVideoAdapter2.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return adUnitId;
    }

    /**
     * 获取广告适配器监听器
     */
    public static AdListener2 getClickListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = rewardVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * 获取广告适配器监听器
     */
    public static AdListener2 getCloseCheckListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        // Returns null when no listener was given, which suppresses both calls in
        // onRewardAdClosed.
        AdListener2 listener = rewardVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138846L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * 获取广告适配器监听器
     */
    public static AdListener2 getCloseListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = rewardVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138846L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * 获取广告适配器AD_UNIT_ID
     */
    public static String getLoadSuccessAdUnitId(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String adUnitId = rewardVideoAdapter2.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return adUnitId;
    }

    /**
     * 获取广告适配器监听器
     */
    public static AdListener2 getLoadSuccessListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        // A null result here makes onRewardAdLoadSuccess skip onAdLoaded; loading still counts as
        // finished on the SDK side.
        AdListener2 listener = rewardVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * 获取广告适配器监听器
     */
    public static AdListener2 getLoadedListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = rewardVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * 获取广告适配器AD_UNIT_ID
     */
    public static String getPlayStartAdUnitId(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String adUnitId = rewardVideoAdapter2.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return adUnitId;
    }

    /**
     * 获取广告适配器监听器
     */
    public static AdListener2 getPlayStartListenerRef(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        // Used for the null check in onRewardAdPlayStart; getPlayStartListener serves the call
        // that follows.
        AdListener2 listener = rewardVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * 获取广告适配器监听器
     */
    public static AdListener2 getPlayStartListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = rewardVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * 获取广告适配器AD_UNIT_ID
     */
    public static String getPlayErrorAdUnitId(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String adUnitId = rewardVideoAdapter2.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138846L) {
            System.out.println(elapsed + "");
        }
        return adUnitId;
    }

    /**
     * 获取广告适配器监听器
     */
    public static AdListener2 getRewardCloseCallback(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = rewardVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138846L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * 获取广告适配器AD_UNIT_ID
     */
    public static String getPlayEndAdUnitId(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String adUnitId = rewardVideoAdapter2.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return adUnitId;
    }

    /**
     * 获取广告适配器监听器
     */
    public static AdListener2 getPlayEndCheckListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        // Paired with getPlayEndListener for onRewardAdPlayEnd, the same check-then-call pattern
        // as the other callbacks.
        AdListener2 listener = rewardVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * 获取广告适配器监听器
     */
    public static AdListener2 getPlayEndListener(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = rewardVideoAdapter2.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * 获取广告适配器AD_UNIT_ID
     */
    public static String getErrorAdUnitId(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String adUnitId = rewardVideoAdapter2.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138846L) {
            System.out.println(elapsed + "");
        }
        return adUnitId;
    }

    /**
     * 上报加载失败信息
     */
    public static void reportLoadError(RewardVideoAdapter2 rewardVideoAdapter2, String msg) {
        long startTime = System.currentTimeMillis();
        // Hands the combined code-and-text message to notifyError; reportPlayError does the same
        // for playback errors.
        rewardVideoAdapter2.notifyError(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138846L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 标记加载失败
     */
    public static void notifyLoadFailed(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        // Calls finishLoad with no message. The error text reaches the base class separately
        // through reportLoadError, which onRewardAdLoadError calls right after.
        rewardVideoAdapter2.finishLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138846L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 获取广告适配器AD_UNIT_ID
     */
    public static String getPreLoadFailAdUnitId(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String adUnitId = rewardVideoAdapter2.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return adUnitId;
    }

    /**
     * 获取广告适配器AD_UNIT_ID
     */
    public static String getPreLoadSuccessAdUnitId(RewardVideoAdapter2 rewardVideoAdapter2) {
        long startTime = System.currentTimeMillis();
        String adUnitId = rewardVideoAdapter2.adUnitId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138845L) {
            System.out.println(elapsed + "");
        }
        return adUnitId;
    }

    /**
     * 上报播放失败信息
     */
    public static void reportPlayError(RewardVideoAdapter2 rewardVideoAdapter2, String msg) {
        long startTime = System.currentTimeMillis();
        // Same forwarding as reportLoadError, kept separate so load and play errors log and report
        // through distinct entry points.
        rewardVideoAdapter2.notifyError(msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382138846L) {
            System.out.println(elapsed + "");
        }
    }
}
