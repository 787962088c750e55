package cn.shuzilm.core;

import android.content.Context;

/**
 * Stand-in for the shuzilm device-id SDK (not served). Its ids come from the SDK's server, which is not reachable:
 * every query answers its listener at once with no id, as an offline device would get.
 */
public final class Main {
    private Main() {
    }

    public static void init(Context context, String apiKey) {
    }

    public static void setConfig(String key, String value) {
    }

    public static void getQueryID(Context context, String channel, String message, int type, Listener listener) {
        listener.handler(null);
    }

    public static void getDeviceLabel(int type, Listener listener) {
        listener.handler(null);
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        listener.handler(null);
    }

    public static void getHMSOpenAnmsID(Context context, Listener listener) {
        listener.handler(null);
    }
}
