package com.relax.game.push;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Stand-in for the relax push SDK's ROM helper (not served): the push keys it reads are the app's manifest meta-data;
 * a key the manifest does not set reads as "".
 */
public final class RomUtil {
    private RomUtil() {
    }

    public static String getProperty(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(key);
            return value == null ? "" : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getRomProperty(Context context, String key) {
        return getProperty(context, key);
    }
}
