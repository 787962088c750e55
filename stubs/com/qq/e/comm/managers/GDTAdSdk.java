package com.qq.e.comm.managers;

import android.content.Context;

/* Stand-in for the Tencent GDT ad SDK (com.qq.e, not served): members its callers use only. It loads nothing from outside: every load fills with the shared placeholder ad (adstandin.PlaceholderAd). */
public class GDTAdSdk {
    /** Told whether the SDK started. */
    public interface OnStartListener {
        void onStartFailed(Exception e);

        void onStartSuccess();
    }

    private static final GDTAdManager MANAGER = new GDTAdManager();
    private static String appId;

    /** Keeps the app's id; nothing is started yet. */
    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    /** Starts the SDK: it needs nothing from outside, so it starts once the app's id is set. */
    public static void start(OnStartListener listener) {
        if (appId == null || appId.isEmpty()) {
            listener.onStartFailed(new IllegalStateException("no app id"));
        } else {
            listener.onStartSuccess();
        }
    }

    public static GDTAdManager getGDTAdManger() {
        return MANAGER;
    }
}
