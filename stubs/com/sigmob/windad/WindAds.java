package com.sigmob.windad;

import android.content.Context;

/* Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): members its callers use only. It loads nothing: every load ends in the "no fill" error. */
public class WindAds {
    private static final WindAds SHARED = new WindAds();
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return SHARED;
    }

    /** The SDK's version. */
    public static String getVersion() {
        return "0";
    }

    /** Keeps the app's options; nothing is started (there is no SDK). */
    public boolean startWithOptions(Context context, WindAdOptions options) {
        this.options = options;
        return true;
    }

    public WindAdOptions getOptions() {
        return options;
    }

    /** The token for the SDK's server bidding: none, as no SDK runs. */
    public String getSDKToken() {
        return null;
    }
}
