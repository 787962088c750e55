/*
 * Adapts the SDK's ExpressInterstitialAd to BiddingAdLoader. loadAd creates the ad for positionId
 * with the app id from SdkFacade config, registers a listener, applies request parameters from
 * buildRequestParameters and calls load(); results come back only through that listener. The
 * listener reaches the inherited adListener, positionId and expressAd through static helpers. A
 * cached ad has its price resolved and is reported as loaded; no-ad and failure callbacks go to
 * notifyError and then destroy; clicks and closes are forwarded. The expressAd field stays null
 * until loadAd, and showAd, getBiddingAd and getRawBiddingObject all read it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * Always reports itself as an INTERACTION source, and leaves bidding support to whatever the base
 * class decides.
 */
public class ExpressInterstitialAdapter extends BiddingAdLoader {

    /**
     * 百度广告对象
     */
    private ExpressInterstitialAd expressAd;

    /**
     * 构造函数
     *
     * 参数：
     * info - 广告请求对象
     * listener - 广告事件监听
     */
    public ExpressInterstitialAdapter(Context context, AdRequest info, PositionConfigBean.PositionConfigItem configItem, AdListener2 listener, AdViewState viewState, String posID) {
        // All inherited state is set here; the SDK ad itself is only created later, in loadAd.
        super(context, info, configItem, listener, viewState, posID);
    }

    /**
     * 返回广告对象
     */
    @Override
    public Object getBiddingAd() {
        long startTime = System.currentTimeMillis();
        // Null until loadAd has run; after that, the most recently created ad, whether or not it
        // has finished loading.
        ExpressInterstitialAd ad = this.expressAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    /**
     * 加载广告
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Each call creates a fresh ad and overwrites the field, so a reference returned by an
        // earlier getBiddingAd no longer matches what showAd will display.
        this.expressAd = new ExpressInterstitialAd(this.context, this.positionId);//创建插屏广告对象
        // The app id comes from SdkFacade's global config, not from the position config item
        // passed to the constructor.
        this.expressAd.setAppSid(SdkFacade.getConfig().getAppId());
        // Set before load() below so the callbacks of this load reach this listener; each callback
        // reaches adapter fields through the static helpers rather than directly.
        this.expressAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onAdCacheSuccess() {
                long startTime = System.currentTimeMillis();
                // The price is resolved from the ad's PECPM and ECPM level before onAdLoaded
                // fires, so a listener reacting to the load already sees the price; this runs even
                // when no adListener is set.
                ExpressInterstitialAdapter.this.resolvePrice(ExpressInterstitialAdapter.getExpressAd(ExpressInterstitialAdapter.this).getPECPM(), ExpressInterstitialAdapter.getExpressAd(ExpressInterstitialAdapter.this).getECPMLevel());
                // Without an adListener nothing is logged or reported, but the resolved price is
                // kept.
                if (ExpressInterstitialAdapter.getAdListenerForLoad(ExpressInterstitialAdapter.this) != null) {
                    Logger3.info(ExpressInterstitialAdapter.getAdIdForCacheSuccess(ExpressInterstitialAdapter.this), StringCipher.encrypt(""));
                    ExpressInterstitialAdapter.getAdListenerForLoaded(ExpressInterstitialAdapter.this).onAdLoaded(); //回调广告加载成功
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141825L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADLoaded() {
                long startTime = System.currentTimeMillis();
                // Only logs; the load is reported to adListener from onAdCacheSuccess instead,
                // after the price is known.
                Logger3.info(ExpressInterstitialAdapter.getAdIdForLoaded(ExpressInterstitialAdapter.this), StringCipher.encrypt(""));//广告加载完成回调
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141825L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onNoAd(int code, String message) {
                long startTime = System.currentTimeMillis();
                Logger3.info(ExpressInterstitialAdapter.getAdIdForNoAd(ExpressInterstitialAdapter.this), StringCipher.encrypt(""));//无广告回调
                // The SDK's code and message pass through unchanged; the error is reported first
                // and only then is the adapter destroyed.
                ExpressInterstitialAdapter.reportNoAd(ExpressInterstitialAdapter.this, code, message);
                ExpressInterstitialAdapter.destroyAfterNoAd(ExpressInterstitialAdapter.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141825L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdFailed(int code, String message) {
                long startTime = System.currentTimeMillis();
                Logger3.info(ExpressInterstitialAdapter.getAdIdForFailed(ExpressInterstitialAdapter.this), StringCipher.encrypt(""));//广告失败回调
                // Same path as onNoAd: report the SDK's code and message, then destroy.
                ExpressInterstitialAdapter.reportAdFailure(ExpressInterstitialAdapter.this, code, message);
                ExpressInterstitialAdapter.destroyAfterFailure(ExpressInterstitialAdapter.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141825L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADExposed() {
                long startTime = System.currentTimeMillis();
                Logger3.info(ExpressInterstitialAdapter.getAdIdForExpose(ExpressInterstitialAdapter.this), StringCipher.encrypt(""));//广告曝光回调
                // The exposure is forwarded only when adListener is set.
                if (ExpressInterstitialAdapter.getAdListenerForExposeCheck(ExpressInterstitialAdapter.this) != null) {
                    ExpressInterstitialAdapter.getAdListenerForExposed(ExpressInterstitialAdapter.this).onAdDismissed(); //回调广告曝光
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141825L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onADExposureFailed() {
                long startTime = System.currentTimeMillis();
                // Exposure failure carries no SDK code, so it uses -100, the same code showAd
                // reports when no ready ad exists.
                ExpressInterstitialAdapter.this.notifyError(-100, StringCipher.encrypt(""));//广告曝光失败回调
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141825L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClose() {
                long startTime = System.currentTimeMillis();
                Logger3.info(ExpressInterstitialAdapter.getAdIdForClose(ExpressInterstitialAdapter.this), StringCipher.encrypt(""));//广告关闭回调
                // The close is forwarded only when adListener is set.
                if (ExpressInterstitialAdapter.getAdListenerForClosedCheck(ExpressInterstitialAdapter.this) != null) {
                    ExpressInterstitialAdapter.getAdListenerForClose(ExpressInterstitialAdapter.this).onAdClosed(); //回调广告关闭
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141825L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                // A landing-page close is only logged; no listener method is called.
                Logger3.info(ExpressInterstitialAdapter.getAdIdForLpClosed(ExpressInterstitialAdapter.this), StringCipher.encrypt(""));//落地页关闭回调
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141825L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdClick() {
                long startTime = System.currentTimeMillis();
                Logger3.info(ExpressInterstitialAdapter.getAdIdForClick(ExpressInterstitialAdapter.this), StringCipher.encrypt(""));//广告点击回调
                // The click is forwarded only when adListener is set.
                if (ExpressInterstitialAdapter.getAdListenerForClick(ExpressInterstitialAdapter.this) != null) {
                    ExpressInterstitialAdapter.getAdListenerForClickAction(ExpressInterstitialAdapter.this).onAdClicked(); //回调广告点击
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141825L) {
                    System.out.println(elapsed + "");
                }
            }

            @Override
            public void onAdCacheFailed() {
                long startTime = System.currentTimeMillis();
                // Only logs: unlike onNoAd and onAdFailed it neither calls notifyError nor
                // destroys, so the load is not ended here.
                Logger3.info(ExpressInterstitialAdapter.getAdIdForCacheFail(ExpressInterstitialAdapter.this), StringCipher.encrypt(""));//广告缓存失败
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1756382141825L) {
                    System.out.println(elapsed + "");
                }
            }
        });
        // Parameters are rebuilt from the base class builder on every load and set before load()
        // so this request uses them.
        this.expressAd.setRequestParameters(this.buildRequestParameters().build()); //设置请求参数
        // Outcomes arrive only through the listener registered above.
        this.expressAd.load(); //加载广告
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public boolean supportsBidding() {
        long startTime = System.currentTimeMillis();
        // Defers to the base class; this adapter adds no rule of its own.
        boolean supported = super.supportsBidding();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return supported;
    }

    /**
     * 展示广告
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // The null check covers showAd called before loadAd; isReady covers an ad that exists but
        // is not ready to show.
        if (this.expressAd != null && this.expressAd.isReady()) {
            this.expressAd.show(activity);
        } else {
            // A show with no ready ad is reported with -100 rather than ignored.
            this.notifyError(-100, StringCipher.encrypt(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Express interstitial ads are classed as INTERACTION.
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return type;
    }

    /**
     * Each static helper from here on reads one field of the given adapter (adListener, positionId
     * or expressAd) or calls notifyError or destroy on it. Several return the same field under
     * different names, one per callback. This one feeds the null check in onAdCacheSuccess.
     */
    public static AdListener2 getAdListenerForLoad(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Same adListener; feeds the null check in onADExposed.
     */
    public static AdListener2 getAdListenerForExposeCheck(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141827L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Reports a load failure through notifyError with the SDK's code and message; used by
     * onAdFailed.
     */
    public static void reportAdFailure(ExpressInterstitialAdapter adapter, int code, String message) {
        long startTime = System.currentTimeMillis();
        adapter.notifyError(code, message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns positionId for the onAdCacheFailed log.
     */
    public static String getAdIdForCacheFail(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return adId;
    }

    /**
     * Returns positionId for the onAdFailed log.
     */
    public static String getAdIdForFailed(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return adId;
    }

    /**
     * Returns positionId for the onADLoaded log.
     */
    public static String getAdIdForLoaded(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return adId;
    }

    /**
     * Returns the adListener on which onAdCacheSuccess calls onAdLoaded.
     */
    public static AdListener2 getAdListenerForLoaded(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns the adListener on which onAdClose calls onAdClosed; the null check before it uses
     * getAdListenerForClosedCheck.
     */
    public static AdListener2 getAdListenerForClose(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns the adListener that onAdClick checks for null before getAdListenerForClickAction is
     * used.
     */
    public static AdListener2 getAdListenerForClick(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Destroys the adapter after onAdFailed has reported the error.
     */
    public static void destroyAfterFailure(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns positionId for the onNoAd log.
     */
    public static String getAdIdForNoAd(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return adId;
    }

    /**
     * Reports the no-ad result through notifyError; the body matches reportAdFailure, but onNoAd
     * is its caller.
     */
    public static void reportNoAd(ExpressInterstitialAdapter adapter, int code, String message) {
        long startTime = System.currentTimeMillis();
        adapter.notifyError(code, message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the current expressAd. onAdCacheSuccess calls it twice, once for PECPM and once for
     * the ECPM level, and because it reads the field at call time, a later loadAd would change
     * which ad gets priced.
     */
    public static ExpressInterstitialAd getExpressAd(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        ExpressInterstitialAd ad = adapter.expressAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return ad;
    }

    /**
     * Returns positionId for the onLpClosed log.
     */
    public static String getAdIdForLpClosed(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141827L) {
            System.out.println(elapsed + "");
        }
        return adId;
    }

    /**
     * Destroys the adapter after onNoAd has reported the error.
     */
    public static void destroyAfterNoAd(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        adapter.destroy();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns positionId for the onAdClose log.
     */
    public static String getAdIdForClose(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return adId;
    }

    /**
     * Returns the adListener that onAdClose checks for null.
     */
    public static AdListener2 getAdListenerForClosedCheck(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns positionId for the onAdClick log.
     */
    public static String getAdIdForClick(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return adId;
    }

    /**
     * Returns the adListener that onADExposed uses after its null check.
     */
    public static AdListener2 getAdListenerForExposed(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141827L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns the adListener on which onAdClick calls onAdClicked.
     */
    public static AdListener2 getAdListenerForClickAction(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        AdListener2 listener = adapter.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return listener;
    }

    /**
     * Returns positionId for the onADExposed log.
     */
    public static String getAdIdForExpose(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return adId;
    }

    /**
     * Returns positionId for the onAdCacheSuccess log.
     */
    public static String getAdIdForCacheSuccess(ExpressInterstitialAdapter adapter) {
        long startTime = System.currentTimeMillis();
        String adId = adapter.positionId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return adId;
    }

    @Override
    public Object getRawBiddingObject() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reaches two levels into expressAd by reflection: it reads one field of the ad, then one
        // field of that object, with both field names supplied by StringCipher.encrypt. The result
        // depends on the SDK's internal field layout, and any reflection failure propagates
        // through the declared throws Throwable.
        Object rawObject = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.expressAd).field(StringCipher.encrypt("")).get()).field(StringCipher.encrypt("")).get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382141826L) {
            System.out.println(elapsed + "");
        }
        return rawObject;
    }
}
