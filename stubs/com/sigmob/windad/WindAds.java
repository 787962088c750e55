package com.sigmob.windad;

import android.content.Context;

/* Stand-in for the Sigmob ad SDK (com.sigmob.windad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class WindAds {
    private static final WindAds SHARED = new WindAds();
    private WindAdOptions options;
    private Context context;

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
        this.context = context;
        return true;
    }

    /** The context the SDK was started with, which an ad shown without an activity is shown in (null before the start). */
    public Context getContext() {
        return context;
    }

    public WindAdOptions getOptions() {
        return options;
    }

    /** The token for the SDK's server bidding: none, as no SDK runs. */
    public String getSDKToken() {
        return null;
    }
}
