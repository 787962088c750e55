package com.xiaomi.mipush.sdk;

import android.content.Context;

/**
 * Stand-in for the Xiaomi push client (not served): registering reaches no server, so no registration id arrives;
 * the attempt is kept and logged.
 */
public final class MiPushClient {
    private static String registeredAppId;

    private MiPushClient() {
    }

    public static void registerPush(Context context, String appId, String appKey) {
        registeredAppId = appId;
        Logger.log("mipush unavailable: no registration id");
    }

    public static String getRegId(Context context) {
        return null;
    }
}
