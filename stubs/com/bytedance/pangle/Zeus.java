package com.bytedance.pangle;

import com.bytedance.pangle.plugin.Plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/* Stand-in for the Pangle (CSJ) plugin framework Zeus (com.bytedance.pangle, not served): keeps the installed plugins by package name; this build ships none, so a plugin is loaded only once one is installed. */
public final class Zeus {

    private static final Map<String, Plugin> INSTALLED = new ConcurrentHashMap<>();

    private static final Map<String, Boolean> LOADED = new ConcurrentHashMap<>();

    private Zeus() {
    }

    public static Plugin getPlugin(String packageName) {
        return packageName == null ? null : INSTALLED.get(packageName);
    }

    public static boolean isPluginInstalled(String packageName) {
        return getPlugin(packageName) != null;
    }

    public static boolean isPluginLoaded(String packageName) {
        return packageName != null && LOADED.containsKey(packageName);
    }

    /** Loads an installed plugin into its own class loader; a plugin that is not installed does not load. */
    public static boolean loadPlugin(String packageName) {
        Plugin plugin = getPlugin(packageName);
        if (plugin == null) {
            return false;
        }
        if (plugin.mClassLoader == null) {
            plugin.mClassLoader = Zeus.class.getClassLoader();
        }
        LOADED.put(packageName, Boolean.TRUE);
        return true;
    }

    public static void unInstallPlugin(String packageName) {
        if (packageName != null) {
            LOADED.remove(packageName);
            INSTALLED.remove(packageName);
        }
    }
}
