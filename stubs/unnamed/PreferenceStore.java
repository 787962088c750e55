package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/* Stand-in for a helper of the Alipay security SDK (com.alipay.apmobilesecuritysdk, not served; the code names it in package unnamed): string values kept in the app's shared preferences, one preferences file per store name. */
public final class PreferenceStore {

    private PreferenceStore() {
    }

    public static String getValue(Context context, String storeName, String key, String defaultValue) {
        return context.getSharedPreferences(storeName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putValues(Context context, String storeName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(storeName, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
