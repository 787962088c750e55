/*
 * Answers plugin requests that arrive as SparseArray messages by mapping a numeric function id to
 * calls on Zeus and on the plugins it returns. apply() casts its argument and hands it to
 * dispatch(), which reads the id from key -99999987 and, for most operations, a package name from
 * key 0. A single shared instance is created lazily. Lookups that need a Plugin go through
 * findPlugin, and most of them return null when there is no package name or no matching plugin.
 */
package com.bytedance.sdk.openadsdk.api.plugin.host;

import android.text.TextUtils;
import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.sdk.openadsdk.TTAppContextHolder;
import com.bytedance.sdk.openadsdk.TTPluginListener;
import com.bytedance.sdk.openadsdk.api.plugin.PluginHelper;

import java.util.function.Function;

import unnamed.ValueSetBuilder;

public final class PluginHandler implements Function {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile PluginHandler instance;

    public static PluginHandler getInstance() {
        if (instance == null) {
            synchronized (PluginHandler.class) {
                // This second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                if (instance == null) {
                    instance = new PluginHandler();
                }
            }
        }

        return instance;
    }

    @Override
    public Object apply(Object arg) {
        return dispatch((SparseArray<Object>) arg);
    }

    private Plugin findPlugin(ValueSet valueSet) {
        // Returns null for a null value set or an empty package name at key 0, so Zeus is only
        // asked about a non-empty name.
        if (valueSet == null) {
            return null;
        }

        String pkgName = valueSet.stringValue(0);
        if (!TextUtils.isEmpty(pkgName)) {
            return Zeus.getPlugin(pkgName);
        }

        return null;
    }

    public Object dispatch(SparseArray<Object> input) {
        if (input == null) {
            return null;
        }

        ValueSet valueSet = ValueSetBuilder.from(input).build();
        int functionId = valueSet.intValue(-99999987);
        switch (functionId) {
            case -99999986:
                // Returns key 10000 set to 4 as a SparseArray; case 13 returns the same structure
                // when no plugin is found.
                return ValueSetBuilder.create().putInt(10000, 4).build().sparseArray();

            case 100:
                // Passes key 0 straight to Zeus, without the empty-name check that findPlugin
                // applies.
                Zeus.unInstallPlugin(valueSet.stringValue(0));
                return null;

            case 101:
                Plugin plugin = findPlugin(valueSet);
                if (plugin != null) {
                    return plugin.getApiVersionCode();
                }
                return null;

            case 102:
                plugin = findPlugin(valueSet);
                if (plugin != null) {
                    return plugin.getInternalVersionCode();
                }
                return null;

            case 103:
                plugin = findPlugin(valueSet);
                if (plugin != null) {
                    return plugin.getVersion();
                }
                return null;

            case 104:
            // Ids 104 and 7 share the loaded check, just as 105 and 6 both run the installed
            // check.
            case 7:
                return Zeus.isPluginLoaded(valueSet.stringValue(0)); // is loaded

            case 105:
                return Zeus.isPluginInstalled(valueSet.stringValue(0)); // is installed

            case 106:
                // When key 0 holds no listener, nothing is registered; otherwise the listener is
                // added to the PluginHelper built from the application context.
                TTPluginListener listener = valueSet.objectValue(0, TTPluginListener.class);
                if (listener != null) {
                    PluginHelper.getInstance(TTAppContextHolder.getContext()).addPluginListener(listener);
                }
                return null;

            case 4:
                // Returns the plugin's class loader field directly, or null when findPlugin finds
                // nothing.
                plugin = findPlugin(valueSet);
                if (plugin != null) {
                    return plugin.mClassLoader; // classloader
                }
                return null;

            case 5:
                return Zeus.loadPlugin(valueSet.stringValue(0)); // load

            case 6:
                return Zeus.isPluginInstalled(valueSet.stringValue(0)); // is installed

            case 13:
                plugin = findPlugin(valueSet);
                if (plugin != null) {
                    return plugin.getJsonConfig();
                }
                return ValueSetBuilder.create().putInt(10000, 4).build().sparseArray();

            case 8:
                String packageName = valueSet.stringValue(0);
                String version = "";
                if (!TextUtils.isEmpty(packageName)) {
                    version = PluginHelper.getPluginVersion(packageName);
                    if (TextUtils.isEmpty(version)) {
                        version = PluginHelper.getFallbackVersion(packageName);
                    }
                }

                if (TextUtils.isEmpty(version)) {
                    return "0.0.0.0";
                } else {
                    return version;
                }

            default:
                return null;
        }
    }
}
