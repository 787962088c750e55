/*
 * Extends ChainAdLoader with a handler that builds a log prefix once, in its constructor. It
 * reports itself as never ready and refuses every loader replacement. When showing a loader, it
 * hands the loader back to the cache and then delegates to the parent. Only loaders that report
 * themselves valid are passed on to the chain.
 */
package unnamed;

import android.app.Activity;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoadHandler extends ChainAdLoader {
    public AdLoadHandler(Snapshot context) {
        super(context);
        String prefix = StringDecoder.encrypt("");
        String loaderType;
        // The label comes from the first slot check that matches, tried in this order: flag1024,
        // flag4, busy2, primary channel. Only the primary-channel case also replaces the prefix. A
        // slot that matches none of the checks gets an empty label.
        if (adSlot.hasFlag1024()) {
            loaderType = StringDecoder.encrypt("");
        } else if (adSlot.hasFlag4()) {
            loaderType = StringDecoder.encrypt("");
        } else if (adSlot.isBusy2()) {
            loaderType = StringDecoder.encrypt("");
        } else if (adSlot.isPrimaryChannel()) {
            loaderType = StringDecoder.encrypt("");
            prefix = StringDecoder.encrypt("");
        } else {
            loaderType = "";
        }
        // Built from the prefix, adType, the snapshot tag, mode and the chosen label. Both log
        // calls in this class start with this prefix.
        logPrefix = prefix + StringDecoder.encrypt("") + adType + StringDecoder.encrypt("") + context.getTag()
                + StringDecoder.encrypt("") + mode + StringDecoder.encrypt("") + loaderType + StringDecoder.encrypt("");
    }

    @Override
    public boolean isReadyToShow() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160875L) System.out.println(elapsed);
        // Returns false, so this handler never reports itself ready to show.
        return false;
    }

    @Override
    public boolean tryReplaceLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160875L) System.out.println(elapsed);
        // Returns false for any loader offered as a replacement.
        return false;
    }

    @Override
    public void showAd(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        Logger3.infoMaybeSave(tag, logPrefix + StringDecoder.encrypt(""), isReady);
        // With no observable, the loader is only released to the cache. With one, the loader is
        // first removed from the chain, then released, then appended again. super.showAd runs in
        // both cases.
        if (observable == null) {
            releaseToCache(adUnitKey, loader);
        } else {
            logBuilder.append(StringDecoder.encrypt(""));
            removeLoaderChain(loader, false);
            releaseToCache(adUnitKey, loader);
            appendLoader(loader);
        }
        super.showAd(loader);
        long startTime2 = System.currentTimeMillis() - startTime;
        if (startTime2 > 1756382160875L) System.out.println(startTime2);
    }

    @Override
    public void showAd(Activity activity, int adType) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        // Does no work of its own and does not call super.showAd.
        if (elapsed > 1756382160875L) System.out.println(elapsed);
    }

    @Override
    public void addLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Invalid loaders are logged and dropped, so the parent only receives loaders whose
        // isValid returned true when they were added.
        if (loader.isValid()) {
            super.addLoader(loader);
        } else {
            Logger3.info(tag, logPrefix + loader + StringDecoder.encrypt(""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160875L) System.out.println(elapsed);
    }
}
