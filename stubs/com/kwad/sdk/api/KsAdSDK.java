package com.kwad.sdk.api;

import android.content.Context;

/* Stand-in for the Kuaishou ad SDK (com.kwad, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    private static SdkConfig config;
    private static boolean personalRecommend = true;

    /** Keeps the app's config; the SDK needs nothing from outside to start. */
    public static boolean init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
        return true;
    }

    public static void start() {
    }

    public static void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }

    /** The SDK's loader of ads; none before the SDK has its config. */
    public static KsLoadManager getLoadManager() {
        return config != null ? LOAD_MANAGER : null;
    }
}
