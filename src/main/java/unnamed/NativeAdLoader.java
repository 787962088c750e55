/*
 * Loads one native feed ad through the windad SDK's WindNativeUnifiedAd and adapts it to the
 * BidAdLoader2 flow. reportCancel builds a request, installs a load listener and starts loading,
 * using the bidding token when present. On success the listener stores the first ad, wraps it in a
 * NativeAdHolder and calls onAdLoaded. On an error or an empty list it finishes the load and
 * reports an error. The static helpers give that listener access to fields, and pause, resume and
 * destroy forward to the stored ad. Each method times itself and prints the elapsed milliseconds
 * past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;

public class NativeAdLoader extends BidAdLoader2 {

    /**
     * First ad from the latest successful load; it stays null until onAdLoad receives a non-empty
     * list, and onPause, onResume and destroy act on it.
     */
    private WindNativeAdData adData;
    /**
     * Created anew on every reportCancel call; destroy releases whichever instance is current.
     */
    private WindNativeUnifiedAd unifiedAd;

    /**
     * Passes every argument to BidAdLoader2; no SDK object exists until reportCancel runs.
     */
    public NativeAdLoader(Context context, AdRequest AdRequest, PositionConfigBean.PositionConfigItem PositionConfigItem, AdListener2 adListener, AdViewState adViewState, String rootPositionId) {
        super(context, AdRequest, PositionConfigItem, adListener, adViewState, rootPositionId);
    }

    /**
     * Static accessors take the loader explicitly, and the anonymous listener calls them with
     * NativeAdLoader.this. getListener, getRequestListener and getLoadListener all return the same
     * adListener field.
     */
    public static AdListener2 getListener(NativeAdLoader NativeAdLoader) {
        long startTime = System.currentTimeMillis();

        AdListener2 result = NativeAdLoader.adListener;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
        return result;
    }

    public static String getPositionCode(NativeAdLoader NativeAdLoader) {
        long startTime = System.currentTimeMillis();

        String result = NativeAdLoader.positionId;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
        return result;
    }

    /**
     * Ends the load through finishLoad after an SDK error, as notifyEmptyResult does for an empty
     * list, so both failure paths finish before the error text is reported.
     */
    public static void notifyLoadFailed(NativeAdLoader NativeAdLoader) {
        long startTime = System.currentTimeMillis();

        NativeAdLoader.finishLoad();;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
    }

    public static WindNativeAdData getAdData(NativeAdLoader NativeAdLoader) {
        long startTime = System.currentTimeMillis();

        WindNativeAdData result = NativeAdLoader.adData;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
        return result;
    }

    /**
     * Stores the adapter in the inherited nativeAdData field and returns that same object.
     */
    public static NativeAdData setAdapter(NativeAdLoader NativeAdLoader, NativeAdData nativeAdData) {
        long startTime = System.currentTimeMillis();

        NativeAdLoader.nativeAdData = nativeAdData;;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
        return nativeAdData;
    }

    public static AdListener2 getRequestListener(NativeAdLoader NativeAdLoader) {
        long startTime = System.currentTimeMillis();

        AdListener2 result = NativeAdLoader.adListener;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
        return result;
    }

    /**
     * Forwards the text to notifyError; reportEmptyMessage does the same and serves the empty-list
     * path.
     */
    public static void reportErrorMessage(NativeAdLoader NativeAdLoader, String format) {
        long startTime = System.currentTimeMillis();

        NativeAdLoader.notifyError(format);;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
    }

    public static AdListener2 getLoadListener(NativeAdLoader NativeAdLoader) {
        long startTime = System.currentTimeMillis();

        AdListener2 result = NativeAdLoader.adListener;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
        return result;
    }

    /**
     * Overwrites the held ad data and returns the argument; an earlier ad is not destroyed here.
     */
    public static WindNativeAdData setAdData(NativeAdLoader NativeAdLoader, WindNativeAdData windNativeAdData) {
        long startTime = System.currentTimeMillis();

        NativeAdLoader.adData = windNativeAdData;;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
        return windNativeAdData;
    }

    public static void notifyEmptyResult(NativeAdLoader NativeAdLoader) {
        long startTime = System.currentTimeMillis();

        NativeAdLoader.finishLoad();;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
    }

    public static void reportEmptyMessage(NativeAdLoader NativeAdLoader, String message) {
        long startTime = System.currentTimeMillis();

        NativeAdLoader.notifyError(message);;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
    }

    /**
     * Builds a request from positionId, the user id and a null third argument, creates a fresh
     * WindNativeUnifiedAd, attaches the listener, and only then starts loading, so no callback can
     * arrive before the listener is set.
     */
    @Override
    public void reportCancel() {
        long startTime = System.currentTimeMillis();

        WindNativeAdRequest windNativeAdRequest = new WindNativeAdRequest(positionId, getUserId(), null);
        unifiedAd = new WindNativeUnifiedAd(windNativeAdRequest);
        unifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            // extData is the error code, a StringCipher.encrypt output and the error's text
            // joined, or an empty string when the SDK passes no error; the same text is logged and
            // passed to notifyError after finishLoad.
            @Override
            public void onAdError(WindAdError adError, String placementId) {
                long startTime = System.currentTimeMillis();

                String extData;
                if (adError != null) {
                    extData = adError.getErrorCode() + StringCipher.encrypt("") + adError.toString();
                } else {
                    extData = "";
                }
                // Logs under positionId, with the placement id and extData joined by
                // StringCipher.encrypt outputs.
                Logger3.info(getPositionCode(NativeAdLoader.this), StringCipher.encrypt("") + placementId + StringCipher.encrypt("") + extData);
                notifyLoadFailed(NativeAdLoader.this);
                reportErrorMessage(NativeAdLoader.this, extData);

                long endTime = System.currentTimeMillis();
                if ((endTime-startTime) > 1756382138848L)
                System.out.println((endTime - startTime) + "");
            }

            // A null or empty list counts as no fill: loading is finished and an error is
            // reported, and onAdLoaded is never called.
            @Override
            public void onAdLoad(List<WindNativeAdData> list, String placementId) {
                long startTime = System.currentTimeMillis();

                if (list != null && list.size() > 0) {
                    // Only the first ad is kept; any further ads in the list are ignored.
                    setAdData(NativeAdLoader.this, list.get(0));
                    setAdapter(NativeAdLoader.this, new NativeAdHolder(getAdData(NativeAdLoader.this), getLoadListener(NativeAdLoader.this)));
                    // Checks adListener for null before onAdLoaded; getRequestListener and
                    // getListener read the same field, so the check covers the call.
                    if (getRequestListener(NativeAdLoader.this) != null) {
                        getListener(NativeAdLoader.this).onAdLoaded();
                    }
                } else {
                    notifyEmptyResult(NativeAdLoader.this);
                    reportEmptyMessage(NativeAdLoader.this, StringCipher.encrypt(""));
                }

                long endTime = System.currentTimeMillis();
                if ((endTime-startTime) > 1756382138848L)
                System.out.println((endTime - startTime) + "");
            }
        });
        // Loads by token only in bidding mode with a non-empty token, and otherwise does a plain
        // load; both calls pass 1.
        if (isBidding() && !TextUtils.isEmpty(token)) {
            unifiedAd.loadAd(token, 1);
        } else {
            unifiedAd.loadAd(1);
        }

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138848L)
        System.out.println((endTime - startTime) + "");
    }

    /**
     * Tears down the superclass first, then the ad data and the SDK loader, each only if it was
     * created.
     */
    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();

        super.destroy();
        if (adData != null) {
            adData.destroy();
        }
        if (unifiedAd != null) {
            unifiedAd.destroy();
        }

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
    }

    /**
     * Pauses video only once a successful load has stored ad data; onResume mirrors this with
     * resumeVideo.
     */
    @Override
    public void onPause() {
        long startTime = System.currentTimeMillis();

        super.onPause();

        if (adData != null) {
            adData.pauseVideo();
        }

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
    }

    /**
     * Returns the given holder unchanged; this source applies no wrapping.
     */
    @Override
    public NativeAdViewHolder wrapAdView(NativeAdViewHolder params) {
        long startTime = System.currentTimeMillis();

        NativeAdViewHolder result = params;;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
        return result;
    }

    /**
     * Ignores the activity; shows the ad view and then marks it shown, both through inherited
     * methods.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();

        showAdView();
        markShown();

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
    }

    /**
     * Reports this loader as a FEED source.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();

        AdSourceType result = AdSourceType.FEED;;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138848L)
        System.out.println((endTime - startTime) + "");
        return result;
    }

    /**
     * Always returns null, so no extra ad info is exposed for this source.
     */
    @Override
    public Object getAdInfo() throws Throwable {
        long startTime = System.currentTimeMillis();

        Object result = null;;

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138848L)
        System.out.println((endTime - startTime) + "");
        return result;
    }

    @Override
    public void onResume() {
        long startTime = System.currentTimeMillis();

        super.onResume();

        if (adData != null) {
            adData.resumeVideo();
        }

        long endTime = System.currentTimeMillis();
        if ((endTime-startTime) > 1756382138849L)
        System.out.println((endTime - startTime) + "");
    }
}
