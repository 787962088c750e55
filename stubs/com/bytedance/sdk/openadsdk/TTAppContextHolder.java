package com.bytedance.sdk.openadsdk;

import android.content.Context;

/* Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served): the application context the SDK was started with (TTAdSdk.init). */
public final class TTAppContextHolder {

    private static volatile Context context;

    private TTAppContextHolder() {
    }

    public static Context getContext() {
        return context;
    }

    static void setContext(Context appContext) {
        context = appContext == null ? null : appContext.getApplicationContext();
    }
}
