/*
 * Two static entry points that show a primary ad loader and hand a second loader to its
 * showOrFallback, logging each outcome under one shared tag. A null primary ends either call after
 * a log line, with no show attempt. The two differ only in which loader becomes the fallback:
 * showAd uses the second argument or the primary itself, and showAdWithFallback prefers the third
 * argument over the second.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdLoaderHelper {

    private static final String logTag = StringCipher.encrypt("");

    private static final String sceneTag = StringCipher.encrypt("");

    /**
     * Shows primaryAd only when isReady() reports true; otherwise it just logs at level 2.
     */
    public static void showAd(AdLoader primaryAd, AdLoader secondaryAd) {

        long startTime = System.currentTimeMillis();
        Logger3.infoAtLevel(logTag,
                StringCipher.encrypt(""),
                2);

        // With no primary there is nothing to show, and secondaryAd is never shown on its own.
        if (primaryAd == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160886L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // A null secondaryAd is replaced with primaryAd, so showOrFallback is never handed a null
        // loader from here.
        if (secondaryAd == null) {
            secondaryAd = primaryAd;
        }
        if (primaryAd.isReady()) {
            primaryAd.showOrFallback(secondaryAd);
            Logger3.info(logTag,
                    StringCipher.encrypt(""));
        } else {
            Logger3.infoAtLevel(logTag,
                    StringCipher.encrypt(""),
                    2);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160886L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Follows the same ready-check flow as showAd, but the log lines also carry the primary's
     * source type, position id and ad type.
     */
    public static void showAdWithFallback(AdLoader primaryAd,
                                          AdLoader secondaryAd,
                                          AdLoader fallbackAd) {

        long startTime = System.currentTimeMillis();
        Logger3.infoAtLevel(logTag,
                StringCipher.encrypt(""),
                2);

        if (primaryAd == null) {
            Logger3.info(logTag,
                    StringCipher.encrypt(""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160886L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // For example (p, s, null) passes s, (p, s, f) passes f, and (p, null, null) passes null
        // on to showOrFallback.
        AdLoader actualFallback = fallbackAd != null ? fallbackAd : secondaryAd;

        if (primaryAd.isReady()) {
            primaryAd.showOrFallback(actualFallback);
            Logger3.info(logTag,
                    StringCipher.encrypt("")
                            + primaryAd.getAdSource().getSourceType()
                            + StringCipher.encrypt("") + primaryAd.getPositionId()
                            + StringCipher.encrypt("") + primaryAd.getAdType()
                            + StringCipher.encrypt(""));
        } else {
            Logger3.infoAtLevel(logTag,
                    StringCipher.encrypt("")
                            + primaryAd.getAdSource().getSourceType()
                            + StringCipher.encrypt("") + primaryAd.getPositionId()
                            + StringCipher.encrypt("") + primaryAd.getAdType()
                            + StringCipher.encrypt(""),
                    2);
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160886L) {
            System.out.println(elapsed + "");
        }
    }
}
