package com.yao.guang.statistics.cache;

import android.content.Context;
import android.util.Pair;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the yao.guang SDK's stat cache (the SDK is not served): it keeps the stat uploads that wait to be
 * sent (address and parameters), in memory.
 */
public final class StatCacheManager {
    private static StatCacheManager instance;
    private static Context context;
    private final List<Pair<String, JSONObject>> pending = new ArrayList<>();

    private StatCacheManager() {
    }

    public static synchronized StatCacheManager getInstance(Context context) {
        if (StatCacheManager.context == null && context != null) {
            StatCacheManager.context = context.getApplicationContext();
        }
        if (instance == null) {
            instance = new StatCacheManager();
        }
        return instance;
    }

    /** The application context it was first given. */
    public static synchronized Context getContext() {
        return context;
    }

    public synchronized void add(String url, JSONObject params) {
        pending.add(new Pair<>(url, params));
    }

    public synchronized List<Pair<String, JSONObject>> getPending() {
        return new ArrayList<>(pending);
    }

    /** Sends the waiting uploads: the stat server is not reachable (offline), so they stay waiting. */
    public synchronized void flush() {
    }

    /** Keeps one built stat record among the waiting uploads; it has no address of its own. */
    public synchronized void saveRecord(JSONObject record) {
        pending.add(new Pair<>(null, record));
    }
}
