/*
 * Connects the com.qq.e SplashAD SDK to the bidding ad flow of AbstractRewardBidAd. reportCancel
 * creates the SplashAD with an inline SplashADListener and fetches the ad without showing it;
 * showAd later places it in the container held by adViewState. The listener records price and
 * extras on load and forwards click, close, present, tick and load events to adListener. It routes
 * onNoAD to a show-failure or a load-failure path depending on adLoaded. The static helpers give
 * that listener read, write or call access to the adapter's fields, and bid results go back to the
 * SDK through onReportResult and onLoadFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.yao.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdAdapter extends AbstractRewardBidAd {
    /**
     * Set to true by onADLoaded and never cleared here; onNoAD reads it to tell a failure after a
     * successful fetch from a failure before one.
     */
    private boolean adLoaded;
    /**
     * Once set by onADTick, later ticks skip the onAdComplete call.
     */
    private boolean countdownFinished;

    /**
     * Stays null until reportCancel runs, which is why onReportResult and onLoadFailed check it
     * before use.
     */
    private SplashAD splashAd;

    /**
     * Passes every argument to the base class; no SDK object exists until reportCancel is called.
     */
    public SplashAdAdapter(Context context, AdRequest adRequest, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 userAdListener, AdViewState viewState, String bidInfo) {
        super(context, adRequest, positionConfig, userAdListener, viewState, bidInfo);
    }

    /**
     * Each static helper from here on does one read, write or call on the given adapter, wrapped
     * in the same timing check; the anonymous SplashADListener calls them with
     * SplashAdAdapter.this. Reads reach inherited fields such as logTag and adListener as well as
     * this class's own fields.
     */
    public static String logTagForTick(SplashAdAdapter param) {
        // The start and end timestamps only feed a print behind a fixed threshold; the measured
        // time is neither returned nor stored.
        long startTime = System.currentTimeMillis();
        String r_logTag = param.logTag;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_logTag;
    }

    public static SplashAD getSplashAd(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        SplashAD r_splashAd = param.splashAd;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_splashAd;
    }

    public static AdListener2 listenerForLoadedCheck(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        AdListener2 r_adListener = param.adListener;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_adListener;
    }

    /**
     * Returns the value just stored, so the caller gets back exactly what it passed in.
     */
    public static boolean setAdLoaded(SplashAdAdapter param, boolean adLoaded) {
        long startTime = System.currentTimeMillis();
        param.adLoaded = adLoaded;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return adLoaded;
    }

    /**
     * Calls the single-argument notifyError; onNoAD uses it on the load-failure path, before
     * callDismiss.
     */
    public static void callReportErrorMessage(SplashAdAdapter param, String msg) {
        long startTime = System.currentTimeMillis();
        param.notifyError(msg);
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
    }

    public static AdListener2 listenerForLoaded(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        AdListener2 r_adListener = param.adListener;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_adListener;
    }

    public static String logTagForPresent(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        String r_logTag = param.logTag;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_logTag;
    }

    public static String logTagForNoAd(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        String r_logTag = param.logTag;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_logTag;
    }

    public static boolean isAdLoaded(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        boolean r_adLoaded = param.adLoaded;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_adLoaded;
    }

    public static AdListener2 listenerForPresentCheck(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        AdListener2 r_adListener = param.adListener;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_adListener;
    }

    public static AdListener2 listenerForPresent(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        AdListener2 r_adListener = param.adListener;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_adListener;
    }

    public static AdListener2 listenerForDismissedCheck(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        AdListener2 r_adListener = param.adListener;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_adListener;
    }

    /**
     * Calls finishLoad on the adapter; onNoAD calls it last on the load-failure path, after the
     * error has been reported.
     */
    public static void callDismiss(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        param.finishLoad();
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
    }

    /**
     * Same call as callReportErrorMessage; onNoAD uses it on the show-failure path, right after
     * the two-argument notifyError.
     */
    public static void callNotifyShowFailed(SplashAdAdapter param, String msg) {
        long startTime = System.currentTimeMillis();
        param.notifyError(msg);
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
    }

    public static AdListener2 listenerForClickedCheck(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        AdListener2 r_adListener = param.adListener;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_adListener;
    }

    public static String logTagForDismissed(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        String r_logTag = param.logTag;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_logTag;
    }

    /**
     * Stores the inverse of its argument: setLoading(x, false) sets the inherited loadDone to
     * true, yet the method still returns false.
     */
    public static boolean setLoading(SplashAdAdapter param, boolean loading) {
        long startTime = System.currentTimeMillis();
        param.loadDone = !loading;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return loading;
    }

    /**
     * Shows the fetched ad only when the view container exists, is attached to a window and the
     * activity is alive. Otherwise it logs, then reports through both notifyError overloads, the
     * first with code -500, instead of showing anything.
     */
    private void showSplash(Activity activity) {
        long startTime = System.currentTimeMillis();
        AdViewState state = this.adViewState;
        boolean isReady = true;
        // The null checks come first so that the container getter in the next condition runs only
        // when state and container exist; short-circuit || stops before isAttachedToWindow when
        // isContentViewReady is false.
        boolean isContentViewReady = state != null && state.getContainer() != null;
        boolean isAlive = activity != null && !activity.isFinishing();
        // A null or finishing activity also blocks showing, even with an attached container.
        if (!isContentViewReady || !this.adViewState.getContainer().isAttachedToWindow() || !isAlive) {
            isReady = false;
        }

        Logger3.info(logTag, StringCipher.encrypt("") + isReady);

        if (isReady) {
            // Relies on splashAd having been created by reportCancel; if reportCancel never ran,
            // splashAd is still null here.
            splashAd.showAd(this.adViewState.getContainer());
        } else {
            Logger3.error(null, StringCipher.encrypt(""));
            notifyError(-500, StringCipher.encrypt(""));
            notifyError(StringCipher.encrypt(""));
        }

        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
    }

    public static AdListener2 listenerForTickCheck(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        AdListener2 r_adListener = param.adListener;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_adListener;
    }

    public static boolean setCountdownFinished(SplashAdAdapter param, boolean countdownFinished) {
        long startTime = System.currentTimeMillis();
        param.countdownFinished = countdownFinished;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return countdownFinished;
    }

    public static String logTagForClicked(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        String r_logTag = param.logTag;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_logTag;
    }

    public static boolean isCountdownFinished(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        boolean r_countdownFinished = param.countdownFinished;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_countdownFinished;
    }

    public static AdListener2 listenerForDismissed(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        AdListener2 r_adListener = param.adListener;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_adListener;
    }

    public static AdListener2 listenerForClicked(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        AdListener2 r_adListener = param.adListener;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_adListener;
    }

    public static AdListener2 listenerForTick(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        AdListener2 r_adListener = param.adListener;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_adListener;
    }

    public static String logTagForExposure(SplashAdAdapter param) {
        long startTime = System.currentTimeMillis();
        String r_logTag = param.logTag;
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return r_logTag;
    }

    /**
     * Builds the SDK listener and the SplashAD, then calls fetchAdOnly so the ad loads without
     * being displayed; showAd must be called afterwards to put it on screen. Each listener
     * callback times its own body just like the static helpers.
     */
    @Override
    public void reportCancel() {
        long startTime = System.currentTimeMillis();
        SplashADListener adListener = new SplashADListener() {
            //点击回调
            @Override
            public void onADClicked() {
                // Logs the click, then forwards it to adListener only when a listener is set; the
                // null check and the call read the field through two separate helpers.
                long startTime = System.currentTimeMillis();
                Logger3.info(logTagForClicked(SplashAdAdapter.this), StringCipher.encrypt(""));

                if (listenerForClickedCheck(SplashAdAdapter.this) != null) {
                    listenerForClicked(SplashAdAdapter.this).onAdClicked();
                }

                long endTime = System.currentTimeMillis();
                long processTime = endTime - startTime;
                if (processTime > 1756382152877L) {
                    System.out.println(processTime + "");
                }
            }

            @Override
            public void onADDismissed() {
                // The SDK's dismissal reaches adListener as onAdClosed, guarded by the same null
                // check as the other callbacks.
                long startTime = System.currentTimeMillis();
                Logger3.info(logTagForDismissed(SplashAdAdapter.this), StringCipher.encrypt(""));

                if (listenerForDismissedCheck(SplashAdAdapter.this) != null) {
                    listenerForDismissed(SplashAdAdapter.this).onAdClosed();
                }

                long endTime = System.currentTimeMillis();
                long processTime = endTime - startTime;
                if (processTime > 1756382152877L) {
                    System.out.println(processTime + "");
                }
            }

            //展示回调
            @Override
            public void onADExposure() {
                // Exposure is only logged; no listener event is sent for it.
                long startTime = System.currentTimeMillis();
                Logger3.info(logTagForExposure(SplashAdAdapter.this), StringCipher.encrypt(""));

                long endTime = System.currentTimeMillis();
                long processTime = endTime - startTime;
                if (processTime > 1756382152877L) {
                    System.out.println(processTime + "");
                }
            }

            //广告获取回调
            //fetchAdOnly 模式下，在前端调用show()后展示
            @Override
            public void onADLoaded(long expireTimestamp) {
                // Order matters: updatePrice receives the eCPM and its level, and applyExtras
                // receives the extra info, before adListener.onAdLoaded runs, so both are recorded
                // by the time the listener hears of the load.
                long startTime = System.currentTimeMillis();
                SplashAdAdapter.this.updatePrice(getSplashAd(SplashAdAdapter.this).getECPM(), getSplashAd(SplashAdAdapter.this).getECPMLevel());
                // Marks the fetch as successful, which makes any later onNoAD take the
                // show-failure branch.
                setAdLoaded(SplashAdAdapter.this, true);
                SplashAdAdapter.this.applyExtras(getSplashAd(SplashAdAdapter.this).getExtraInfo());

                // With no listener set, the load is still recorded through price, flag and extras;
                // only the notification is skipped.
                if (listenerForLoadedCheck(SplashAdAdapter.this) != null) {
                    listenerForLoaded(SplashAdAdapter.this).onAdLoaded();
                }

                long endTime = System.currentTimeMillis();
                long processTime = endTime - startTime;
                if (processTime > 1756382152877L) {
                    System.out.println(processTime + "");
                }
            }

            @Override
            public void onADPresent() {
                // Logs the presentation, then notifies adListener when it is set.
                long startTime = System.currentTimeMillis();
                Logger3.info(logTagForPresent(SplashAdAdapter.this), StringCipher.encrypt(""));

                if (listenerForPresentCheck(SplashAdAdapter.this) != null) {
                    listenerForPresent(SplashAdAdapter.this).onAdDismissed();
                }

                long endTime = System.currentTimeMillis();
                long processTime = endTime - startTime;
                if (processTime > 1756382152877L) {
                    System.out.println(processTime + "");
                }
            }

            @Override
            public void onADTick(long time) {
                long startTime = System.currentTimeMillis();
                // Fires onAdComplete the first time the tick value is 900 or below, a listener
                // exists and countdownFinished is false. For example, ticks of 1900, 900 and 0
                // fire only on 900, because countdownFinished is set then; with no listener at
                // that moment nothing fires, and a later low tick can still fire once one is set.
                if (time <= 900L
                        && listenerForTickCheck(SplashAdAdapter.this) != null
                        && !isCountdownFinished(SplashAdAdapter.this)) {
                    Logger3.info(logTagForTick(SplashAdAdapter.this), StringCipher.encrypt("") + time);

                    listenerForTick(SplashAdAdapter.this).onAdComplete();
                    // Set after the listener call so that later ticks at or below the threshold do
                    // not fire again.
                    setCountdownFinished(SplashAdAdapter.this, true);
                }

                long endTime = System.currentTimeMillis();
                long processTime = endTime - startTime;
                if (processTime > 1756382152877L) {
                    System.out.println(processTime + "");
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long startTime = System.currentTimeMillis();
                int code;
                String msg;

                // A null AdError falls back to code 500 and an empty message, so the log line and
                // both failure paths always get a code and a message.
                if (adError != null) {
                    code = adError.getErrorCode();
                    msg = adError.getErrorMsg();
                } else {
                    code = 500;
                    msg = "";
                }

                // Logs the code and message joined with fixed separator strings.
                Logger3.error(logTagForNoAd(SplashAdAdapter.this), StringCipher.encrypt("") + code + StringCipher.encrypt("") + msg);
                // setLoading(false) marks loadDone true, so the load counts as finished whichever
                // branch follows.
                setLoading(SplashAdAdapter.this, false);

                //已加载过则按展示失败处理，否则按加载失败处理
                if (isAdLoaded(SplashAdAdapter.this)) {
                    // Show-failure path: reports through both notifyError overloads, first with
                    // code and message separately, then with them joined into one string.
                    SplashAdAdapter.this.notifyError(code, msg);
                    callNotifyShowFailed(SplashAdAdapter.this, code + StringCipher.encrypt("") + msg);
                } else {
                    // Load-failure path: updateMacros is called with an empty string, 0 and 3,
                    // then the joined error is reported, then finishLoad closes the load; the
                    // three calls run in that order.
                    SplashAdAdapter.this.updateMacros("", 0, 3);
                    callReportErrorMessage(SplashAdAdapter.this, code + StringCipher.encrypt("") + msg);
                    callDismiss(SplashAdAdapter.this);
                }

                long endTime = System.currentTimeMillis();
                long processTime = endTime - startTime;
                if (processTime > 1756382152877L) {
                    System.out.println(processTime + "");
                }
            }
        };

        // TextUtils.isEmpty is true for null and for a zero-length token, so the token-taking
        // constructor is used only when a token is actually present; both forms receive the same
        // context, position id, listener and 5000.
        if (TextUtils.isEmpty(token)) {
            splashAd = new SplashAD(context, getPositionId(), adListener, 5000);
        } else {
            splashAd = new SplashAD(context, getPositionId(), adListener, 5000, token);
        }

        // Fetches without showing; the outcome arrives later through onADLoaded or onNoAD on the
        // listener built above.
        splashAd.fetchAdOnly();

        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
    }

    @Override
    public boolean hasActivity() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return true;
    }

    @Override
    public void onReportResult(String userId, int highPrice) {
        long startTime = System.currentTimeMillis();
        if (splashAd != null) {
            Logger3.debug(logTag, StringCipher.encrypt("") + getPositionConfig().getAdPositionID() + StringCipher.encrypt("") + positionId + StringCipher.encrypt("") + userId + StringCipher.encrypt("") + highPrice);
            splashAd.sendLossNotification(highPrice, 1, userId);
        }

        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152877L) {
            System.out.println(processTime + "");
        }
    }

    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        showSplash(activity);

        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
    }

    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        JSONObject result = buildExtraJson();
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return result;
    }

    @Override
    public void onLoadFailed() {
        long startTime = System.currentTimeMillis();
        if (splashAd != null) {
            splashAd.sendWinNotification(fallbackPriceCents);
        }

        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
    }

    public JSONObject buildExtraJson() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Passes splashAd exactly as it is to the inherited parseResponse, including null when
        // reportCancel has not yet run.
        JSONObject result = parseResponse(splashAd);
        long endTime = System.currentTimeMillis();
        long processTime = endTime - startTime;
        if (processTime > 1756382152878L) {
            System.out.println(processTime + "");
        }
        return result;
    }
}
