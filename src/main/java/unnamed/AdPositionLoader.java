/*
 * Adapts an ad container, handed over through onResult, to the AdLoader lifecycle. onResult keeps
 * the container and response, attaches a price listener and passes on the load and extra
 * parameters. showAd, showInActivity and destroy later work through that stored container. Prices
 * from the container pass through the listener and notifyPrice into updatePrice. The position
 * type, read once in the constructor, decides whether showInActivity shows a split ad, a
 * full-screen ad or nothing. Every method times itself and prints the elapsed milliseconds only
 * past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.yao.guang.adcore.ad.data.PositionConfigBean;
import com.yao.guang.adcore.ad.loader.AdLoader;
import com.yao.guang.adcore.global.AdSourceType;

/**
 * The container arrives through onResult; showAd and showInActivity dereference it, so they
 * throw NullPointerException if onResult has not run first. destroy skips it when it is absent.
 */
public class AdPositionLoader extends AdLoader implements ResultCallback7 {

    private Request3 container;
    private Response2 callback;
    private final boolean isFullScreenType;
    private final boolean isSplitType;
    /**
     * Given to the container in onResult. A received price is boxed to Double and sent through
     * notifyPrice, while a request error only runs the timing check.
     */
    private final PriceListener timingListener = new PriceListener() {
        @Override
        public void onPriceReceived(double price) {
            long start = System.currentTimeMillis();
            AdPositionLoader.notifyPrice(AdPositionLoader.this, price);
            long end = System.currentTimeMillis() - start;
            // The elapsed time is printed only past this fixed threshold, and the same check ends
            // every method.
            if (end > 1756382161017L) {
                System.out.println(end + "ms)");
            }
        }

        @Override
        public void onRequestError(int code, String message) {
            long start = System.currentTimeMillis();
            long end = System.currentTimeMillis() - start;
            if (end > 1756382161017L) {
                System.out.println(end + "ms)");
            }
        }
    };

    public AdPositionLoader(Context context, AdRequest request,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener2 adListener, AdViewState adViewState, String unitId) {
        super(context, request, positionConfigItem, adListener, adViewState, unitId);
        int type = positionConfigItem.getAdPositionType();
        // Type 8 or 9 sets both flags and picks the split display, and type 10 sets only the
        // full-screen flag. Any other type leaves both false, so showInActivity shows nothing.
        this.isFullScreenType = type == 8 || type == 9 || type == 10;
        this.isSplitType = type == 8 || type == 9;
    }

    /**
     * Static bridge the anonymous listener uses to reach updatePrice on the outer instance.
     */
    public static void notifyPrice(AdPositionLoader adPositionLoader, Double d) {
        long start = System.currentTimeMillis();
        adPositionLoader.updatePrice(d);
        long end = System.currentTimeMillis() - start;
        if (end > 1756382161017L) {
            System.out.println(end + "ms)");
        }
    }

    @Override
    public void onResult(Request3 container, Response2 callback) {
        long start = System.currentTimeMillis();
        // Both references are kept for later: the container for show, destroy and getAdData, and
        // the callback for onLoaderCreated.
        this.container = container;
        this.callback = callback;
        container.setPriceListener(timingListener);
        container.setLoadParams(getLoadParams());
        container.setExtraParams(getExtraParams());
        long end = System.currentTimeMillis() - start;
        if (end > 1756382161017L) {
            System.out.println(end + "ms)");
        }
    }

    @Override // com.yao.guang.adcore.ad.loader.AdLoader
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        if (this.container != null) {
            this.container.destroy();
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1756382161017L) {
            System.out.println(end + "ms)");
        }
    }

    @Override // com.yao.guang.adcore.ad.loader.AdLoader
    public void showAd() {
        long start = System.currentTimeMillis();
        // adParams comes from the superclass and goes to the container unchanged.
        this.container.show(adParams);
        long end = System.currentTimeMillis() - start;
        if (end > 1756382161017L) {
            System.out.println(end + "ms)");
        }
    }

    @Override // com.yao.guang.adcore.ad.loader.AdLoader
    public AdLoader onLoaderCreated(Context context, AdLoadManager3 manager, AdViewState adViewState, String str, SessionCallback sessionCallback) {
        long start = System.currentTimeMillis();
        AdLoader ret = super.onLoaderCreated(context, manager, adViewState, str, sessionCallback);
        // Acts only once onResult has stored a response; otherwise just the superclass result is
        // returned. The cast throws ClassCastException if loadCallback is not a SessionCallback.
        Response2 response = this.callback;
        if (response != null) {
            // A null view state gives a null container instead of an exception.
            response.setContainer(adViewState == null ? null : adViewState.getContainer());
            response.setSessionCallback((SessionCallback) loadCallback);
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1756382161017L) {
            System.out.println(end + "ms)");
        }
        return ret;
    }

    @Override // com.yao.guang.adcore.ad.loader.AdLoader
    public void showInActivity(Activity activity) {
        long start = System.currentTimeMillis();
        NativeAdData data = this.container.getAdData(activity);
        // The ad data is stored even when it is null or the type is not full-screen, before any
        // display happens.
        this.nativeAdData = data;
        if (this.isFullScreenType && data != null) {
            if (this.isSplitType) {
                showSplitAd(activity);
            } else {
                showFullScreenAd(activity);
            }
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1756382161017L) {
            System.out.println(end + "ms)");
        }
    }

    @Override // com.yao.guang.adcore.ad.loader.AdLoader
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        // This loader always reports AdSourceType.ERROR.
        AdSourceType ret = AdSourceType.ERROR;
        long end = System.currentTimeMillis() - start;
        if (end > 1756382161017L) {
            System.out.println(end + "ms)");
        }
        return ret;
    }
}
