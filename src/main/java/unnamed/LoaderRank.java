/*
 * Wraps an AdLoader so that loaders can be sorted by eCPM, highest first. compareTo casts its
 * argument and hands it to compareLoaders. toString lists the loader's identifying fields for
 * logging.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class LoaderRank implements Comparable {
    public final AdLoader loader;

    public LoaderRank(AdLoader loader) {
        this.loader = loader;
    }

    /**
     * Returns 0 only when both wrap the very same loader instance. Otherwise the higher eCPM comes
     * first: 5.0 against 3.0 gives -1. Equal eCPM on different loaders gives 1, so this instance
     * is placed after the other.
     */
    public int compareLoaders(LoaderRank loaderRank) {
        long currentTimeMillis = System.currentTimeMillis();
        if (this.loader == loaderRank.loader) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1756382160916L) {
                System.out.println(currentTimeMillis2 + "");
            }
            return 0;
        }
        double ecpm = this.loader.getEcpm();
        double otherEcpm = loaderRank.loader.getEcpm();
        // Higher value sorts first
        if (ecpm > otherEcpm) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1756382160916L) {
                System.out.println(currentTimeMillis3 + "");
            }
            return -1;
        }
        if (ecpm < otherEcpm) {
            long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis4 > 1756382160916L) {
                System.out.println(currentTimeMillis4 + "");
            }
            return 1;
        }
        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis5 > 1756382160916L) {
            System.out.println(currentTimeMillis5 + "");
        }
        return 1;
    }

    @Override
    public int compareTo(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast throws ClassCastException for anything that is not a LoaderRank.
        int compareLoaders = compareLoaders((LoaderRank) obj);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160916L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return compareLoaders;
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        // Joins the loader's position id, source id, priority, ad source type and status in that
        // order, and closes with a brace.
        String str = StringCipher.encrypt("") + this.loader.getPositionId() + StringCipher.encrypt("") + this.loader.getSourceId() + StringCipher.encrypt("") + this.loader.getPriority() + StringCipher.encrypt("") + this.loader.getAdSource().getSourceType() + StringCipher.encrypt("") + this.loader.getStatus() + "}";
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1756382160916L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return str;
    }
}
