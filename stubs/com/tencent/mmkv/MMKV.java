package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for Tencent MMKV, whose native library does not load on the JVM (Robolectric). Only the members the app
 * calls; each store keeps its values in the app's own files, as a SharedPreferences file named after the store's id.
 */
public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static Context context;
    private static String rootDir;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static String initialize(Context appContext) {
        context = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (context == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV kv = STORES.get(mmapID);
        if (kv == null) {
            kv = new MMKV(context.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
            STORES.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
        return true;
    }

    public boolean encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
        return true;
    }

    public boolean encode(String key, long value) {
        prefs.edit().putLong(key, value).apply();
        return true;
    }

    public boolean encode(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
        return true;
    }

    public boolean encode(String key, String value) {
        prefs.edit().putString(key, value).apply();
        return true;
    }

    public boolean encode(String key, Set<String> value) {
        prefs.edit().putStringSet(key, value).apply();
        return true;
    }

    public boolean decodeBool(String key) {
        return typed(key, false, Boolean.class);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return typed(key, defaultValue, Boolean.class);
    }

    public int decodeInt(String key) {
        return typed(key, 0, Integer.class);
    }

    public int decodeInt(String key, int defaultValue) {
        return typed(key, defaultValue, Integer.class);
    }

    public long decodeLong(String key) {
        return typed(key, 0L, Long.class);
    }

    public long decodeLong(String key, long defaultValue) {
        return typed(key, defaultValue, Long.class);
    }

    public String decodeString(String key) {
        return typed(key, null, String.class);
    }

    public String decodeString(String key, String defaultValue) {
        return typed(key, defaultValue, String.class);
    }

    public Set<String> decodeStringSet(String key) {
        return typed(key, null, Set.class);
    }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return typed(key, defaultValue, Set.class);
    }

    public void clearAll() {
        prefs.edit().clear().apply();
    }

    @Override
    public Map<String, ?> getAll() {
        return prefs.getAll();
    }

    @Override
    public String getString(String key, String defValue) {
        return typed(key, defValue, String.class);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        return typed(key, defValues, Set.class);
    }

    @Override
    public int getInt(String key, int defValue) {
        return typed(key, defValue, Integer.class);
    }

    @Override
    public long getLong(String key, long defValue) {
        return typed(key, defValue, Long.class);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return typed(key, defValue, Float.class);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return typed(key, defValue, Boolean.class);
    }

    @Override
    public boolean contains(String key) {
        return prefs.contains(key);
    }

    @Override
    public Editor edit() {
        return this;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        prefs.unregisterOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public Editor putString(String key, String value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putStringSet(String key, Set<String> values) {
        encode(key, values);
        return this;
    }

    @Override
    public Editor putInt(String key, int value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putLong(String key, long value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putFloat(String key, float value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor putBoolean(String key, boolean value) {
        encode(key, value);
        return this;
    }

    @Override
    public Editor remove(String key) {
        prefs.edit().remove(key).apply();
        return this;
    }

    @Override
    public Editor clear() {
        clearAll();
        return this;
    }

    @Override
    public boolean commit() {
        return true;
    }

    @Override
    public void apply() {
    }

    /** Like MMKV, a read under another type than the key holds gives the default instead of failing. */
    @SuppressWarnings("unchecked")
    private <T> T typed(String key, T defaultValue, Class<?> type) {
        Object value = prefs.getAll().get(key);
        return type.isInstance(value) ? (T) value : defaultValue;
    }
}
