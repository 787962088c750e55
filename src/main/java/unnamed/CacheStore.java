package unnamed;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The values that the ad positions record for the requests that follow ({@link AdLoadManager3#getCache()}): the cache keys
 * seen, a position's cached flag, and values put by key; a config object puts each of its values.
 */
public class CacheStore {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public void put(String key) {
        put(key, "");
    }

    public void put(String key, String value) {
        if (key != null) {
            values.put(key, value == null ? "" : value);
        }
    }

    public void put(String key, int value) {
        put(key, String.valueOf(value));
    }

    public void setFlag(String key, boolean flag) {
        put(key, String.valueOf(flag));
    }

    /** A copy of the values recorded so far. */
    public Map<String, String> getInfoMap() {
        return Collections.unmodifiableMap(new HashMap<>(values));
    }

    /** Whether any value has been recorded. */
    public boolean isReady() {
        return !values.isEmpty();
    }

    public void applyConfig(JSONObject config) {
        if (config == null) {
            return;
        }
        Iterator<String> keys = config.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(key, config.optString(key));
        }
    }
}
