package com.bytedance.sdk.openadsdk;

import android.content.Context;

/* Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class TTAdSdk {
    public interface Callback {
        void fail(int code, String message);

        void success();

    }

    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;

    /** Keeps the app's config; nothing is started yet. */
    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        TTAppContextHolder.setContext(context);
    }

    /** Starts the SDK: it needs nothing from outside, so it starts once the app's id is set. */
    public static void start(Callback callback) {
        if (config == null || config.getAppId() == null || config.getAppId().isEmpty()) {
            callback.fail(4000, "no app id");
        } else {
            callback.success();
        }
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
