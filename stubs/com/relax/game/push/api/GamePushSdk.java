package com.relax.game.push.api;

import android.content.Context;

/**
 * Stand-in for the relax push SDK's entry (not served): it only keeps what the app's push initializers read, the
 * application context, the debug switch and the listener for a push platform's sign-in.
 */
public final class GamePushSdk {
    /** Told when a push platform hands out this device's registration id. */
    public interface PlatformLoginCallback {
        void onPlatformLogin(String platform, String registerId);
    }

    public static Context context;
    public static boolean debug;
    public static PlatformLoginCallback platformLoginCallback;

    private GamePushSdk() {
    }

    public static void init(Context appContext, boolean isDebug) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        debug = isDebug;
    }

    public static Context getContext() {
        return context;
    }

    public static boolean isDebug() {
        return debug;
    }
}
