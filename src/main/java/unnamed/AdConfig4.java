/*
 * Holds an ad placement's settings (placement id, title, subtitle, an AdLoader and three flags),
 * filled by the nested Builder, whose build() creates an instance and copies each builder field
 * into it through the static setters. The constructor is private, so in this code instances come
 * from Builder.build(). After that, the static setters and prependPlacementId can still change
 * them. Every accessor wraps its one field read or write between two System.currentTimeMillis()
 * calls and prints the elapsed time followed by "ms)" only when it exceeds a fixed threshold. That
 * print never changes the value returned or stored.
 */
package unnamed;

import com.yao.guang.adcore.ad.loader.AdLoader;

public class AdConfig4 {
    /**
     * Besides the static setter, prependPlacementId rewrites this field in place, so its value can
     * differ from what the builder supplied.
     */
    private String placementId;
    private boolean cacheEnabled;
    private String title;
    private boolean preload;
    private String subtitle;
    private AdLoader loader;
    private boolean verbose;

    /**
     * Leaves every boolean false and every reference null until Builder.build() copies values in.
     */
    private AdConfig4() {
    }

    public AdLoader getLoader() {
        // The timed span covers only the single field access; the result is taken before the
        // threshold check, so printing cannot affect what is returned.
        long startTime = System.currentTimeMillis();
        // Null when the builder's setLoader was never called.
        AdLoader adLoader = this.loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return adLoader;
    }

    public boolean isPreload() {
        long startTime = System.currentTimeMillis();
        boolean preload = this.preload;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return preload;
    }

    /**
     * Static, so a null config throws NullPointerException; returns the argument just stored, not
     * the previous value.
     */
    public static boolean setCacheEnabled(AdConfig4 config, boolean cacheEnabled) {
        long startTime = System.currentTimeMillis();
        config.cacheEnabled = cacheEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return cacheEnabled;
    }

    public boolean isCacheEnabled() {
        long startTime = System.currentTimeMillis();
        boolean cacheEnabled = this.cacheEnabled;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return cacheEnabled;
    }

    /**
     * Prepends: placementId "123" with prefix "ab" becomes "ab123". Java string
     * concatenation turns a null operand into "null", so a null placementId gives "abnull" and a
     * null prefix gives "null123".
     */
    public void prependPlacementId(String prefix) {
        // Repeated calls stack prefixes outward: on "123", prepending "x" and then "y" gives
        // "yx123".
        long startTime = System.currentTimeMillis();
        this.placementId = prefix + this.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
    }

    /**
     * Returns the new flag, not the old one, so a caller cannot learn the prior value from it.
     */
    public static boolean setPreload(AdConfig4 config, boolean preload) {
        long startTime = System.currentTimeMillis();
        config.preload = preload;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return preload;
    }

    public String getSubtitle() {
        long startTime = System.currentTimeMillis();
        String subtitle = this.subtitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return subtitle;
    }

    /**
     * The stored reference is the same AdLoader object the caller holds, so later changes to that
     * object show through this config.
     */
    public static AdLoader setLoader(AdConfig4 config, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        config.loader = loader;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return loader;
    }

    /**
     * Replaces the whole id, discarding any prefixes added earlier by prependPlacementId.
     */
    public static String setPlacementId(AdConfig4 config, String placementId) {
        long startTime = System.currentTimeMillis();
        config.placementId = placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return placementId;
    }

    /**
     * Returns the stored title; null is accepted and stored as is.
     */
    public static String setTitle(AdConfig4 config, String title) {
        long startTime = System.currentTimeMillis();
        config.title = title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return title;
    }

    /**
     * False unless the builder's setVerbose(true) was called or the static setter changed it.
     */
    public boolean isVerbose() {
        long startTime = System.currentTimeMillis();
        boolean isVerbose = this.verbose;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return isVerbose;
    }

    public String getPlacementId() {
        long startTime = System.currentTimeMillis();
        String placementId = this.placementId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return placementId;
    }

    public String getTitle() {
        long startTime = System.currentTimeMillis();
        String title = this.title;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return title;
    }

    /**
     * Like the other static setters, it writes directly to the private field and hands the
     * argument back.
     */
    public static String setSubtitle(AdConfig4 config, String subtitle) {
        long startTime = System.currentTimeMillis();
        config.subtitle = subtitle;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return subtitle;
    }

    public static boolean setVerbose(AdConfig4 config, boolean verbose) {
        long startTime = System.currentTimeMillis();
        config.verbose = verbose;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1756382160903L) {
            System.out.println(elapsed + "ms)");
        }
        return verbose;
    }

    /**
     * Unset builder fields keep Java defaults (false or null) and pass into the built config that
     * way. Setters return this for chaining, and the builder stays usable after build().
     */
    public static final class Builder {
        private boolean preload;
        private AdLoader loader;
        private String subtitle;
        private String title;
        private boolean verbose;
        private boolean cacheEnabled;
        private String placementId;

        /**
         * The id given here is only a starting value; setPlacementId can replace it before
         * build().
         */
        private Builder(String placementId) {
            this.placementId = placementId;
        }

        /**
         * No validation happens here, so a null or empty placementId reaches the built config
         * unchanged.
         */
        public static Builder create(String placementId) {
            long startTime = System.currentTimeMillis();
            Builder builder = new Builder(placementId);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160903L) {
                System.out.println(elapsed + "ms)");
            }
            return builder;
        }

        /**
         * Each setter only records a value; nothing reaches an AdConfig4 until build() runs.
         */
        public Builder setTitle(String title) {
            long startTime = System.currentTimeMillis();
            this.title = title;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160903L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setLoader(AdLoader loader) {
            long startTime = System.currentTimeMillis();
            this.loader = loader;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160903L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setVerbose(boolean verbose) {
            long startTime = System.currentTimeMillis();
            this.verbose = verbose;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160903L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setCacheEnabled(boolean cacheEnabled) {
            long startTime = System.currentTimeMillis();
            this.cacheEnabled = cacheEnabled;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160903L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        /**
         * Overrides the id passed to create(); with several calls, the last one before build()
         * wins.
         */
        public Builder setPlacementId(String placementId) {
            long startTime = System.currentTimeMillis();
            this.placementId = placementId;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160903L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setSubtitle(String subtitle) {
            long startTime = System.currentTimeMillis();
            this.subtitle = subtitle;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160903L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        public Builder setPreload(boolean preload) {
            long startTime = System.currentTimeMillis();
            this.preload = preload;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160903L) {
                System.out.println(elapsed + "ms)");
            }
            return this;
        }

        /**
         * Copies the builder's current values, so setters called after build() affect only later
         * builds.
         */
        public AdConfig4 build() {
            long startTime = System.currentTimeMillis();
            // A fresh instance per call: two builds yield separate configs that share only the
            // same loader reference.
            AdConfig4 adConfig4 = new AdConfig4();
            // Each call writes a distinct field, so the order of these seven calls does not change
            // the result; their return values are ignored.
            AdConfig4.setPlacementId(adConfig4, this.placementId);
            AdConfig4.setSubtitle(adConfig4, this.subtitle);
            AdConfig4.setTitle(adConfig4, this.title);
            AdConfig4.setLoader(adConfig4, this.loader);
            AdConfig4.setVerbose(adConfig4, this.verbose);
            AdConfig4.setCacheEnabled(adConfig4, this.cacheEnabled);
            AdConfig4.setPreload(adConfig4, this.preload);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1756382160903L) {
                System.out.println(elapsed + "ms)");
            }
            return adConfig4;
        }
    }
}
