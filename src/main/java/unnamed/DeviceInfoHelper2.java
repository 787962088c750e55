/*
 * Static null-guarded facade over DeviceInfoCache: each method looks up a cache instance for the
 * given context and delegates to it. When the lookup yields no instance, string and list queries
 * return null and boolean queries return false. Provider name and key use getProviderInstance,
 * while every other value uses getInstance. Nothing is stored here, so every call repeats the
 * lookup.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class DeviceInfoHelper2 {

    /**
     * The fetched instance serves only as a presence check; the answer itself comes from the
     * static DeviceInfoCache.isEnabled, not from that instance.
     */
    public static boolean isEnabled(Context context) {
        DeviceInfoCache cache = DeviceInfoCache.getInstance(context);
        if (cache == null) {
            return false;
        }
        return DeviceInfoCache.isEnabled();
    }

    public static String getAdId(Context context) {
        DeviceInfoCache cache = DeviceInfoCache.getInstance(context);
        if (cache == null) {
            return null;
        }
        return cache.getAdId();
    }

    public static String getAppId(Context context) {
        DeviceInfoCache cache = DeviceInfoCache.getInstance(context);
        if (cache == null) {
            return null;
        }
        return cache.getAppId();
    }

    /**
     * Looks the cache up through getProviderInstance, as getProviderKey does, rather than the
     * getInstance used by the other getters.
     */
    public static String getProviderName(Context context) {
        DeviceInfoCache cache = DeviceInfoCache.getProviderInstance(context);
        if (cache == null) {
            return null;
        }
        return cache.getProviderName();
    }

    public static String getProviderKey(Context context) {
        DeviceInfoCache cache = DeviceInfoCache.getProviderInstance(context);
        if (cache == null) {
            return null;
        }
        return cache.getProviderKey();
    }

    public static String getVersionName(Context context) {
        DeviceInfoCache cache = DeviceInfoCache.getInstance(context);
        if (cache == null) {
            return null;
        }
        return cache.getVersionName();
    }

    public static String getChannel(Context context) {
        DeviceInfoCache cache = DeviceInfoCache.getInstance(context);
        if (cache == null) {
            return null;
        }
        return cache.getChannel();
    }

    public static String getBrand(Context context) {
        DeviceInfoCache cache = DeviceInfoCache.getInstance(context);
        if (cache == null) {
            return null;
        }
        return cache.getBrand();
    }

    /**
     * A missing cache instance yields false, the same answer as lacking the permissions; otherwise
     * the cache decides.
     */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        DeviceInfoCache cache = DeviceInfoCache.getInstance(context);
        if (cache == null) {
            return false;
        }
        return cache.hasPermissions(permissions);
    }

    /**
     * Returns a raw List, where null means no cache instance was found, which callers need to tell
     * apart from an empty filtered list.
     */
    public static List filterPermissions(Context context, List<String> permissions) {
        DeviceInfoCache cache = DeviceInfoCache.getInstance(context);
        if (cache == null) {
            return null;
        }
        return cache.filterPermissions(permissions);
    }

    public static String getModel(Context context) {
        DeviceInfoCache cache = DeviceInfoCache.getInstance(context);
        if (cache == null) {
            return null;
        }
        return cache.getModel();
    }

    public static String getManufacturer(Context context) {
        DeviceInfoCache cache = DeviceInfoCache.getInstance(context);
        if (cache == null) {
            return null;
        }
        return cache.getManufacturer();
    }

    public static String getOsVersion(Context context) {
        DeviceInfoCache cache = DeviceInfoCache.getInstance(context);
        if (cache == null) {
            return null;
        }
        return cache.getOsVersion();
    }
}
