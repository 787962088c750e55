package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTPluginListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/* Stand-in for the Pangle (CSJ) SDK's plugin helper (not served): keeps the plugin listeners and reads plugin versions from Zeus; this build bundles no plugin, so there is no fallback version. */
public final class PluginHelper {

    private static volatile PluginHelper instance;

    private final List<TTPluginListener> listeners = new CopyOnWriteArrayList<>();

    private PluginHelper() {
    }

    public static PluginHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PluginHelper.class) {
                if (instance == null) {
                    instance = new PluginHelper();
                }
            }
        }
        return instance;
    }

    public void addPluginListener(TTPluginListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** The installed plugin's version, or null when it is not installed. */
    public static String getPluginVersion(String packageName) {
        Plugin plugin = Zeus.getPlugin(packageName);
        return plugin == null ? null : String.valueOf(plugin.getVersion());
    }

    /** The version bundled with the host; none is bundled here. */
    public static String getFallbackVersion(String packageName) {
        return null;
    }
}
