/*
 * Encodes a value with ValueEncoder's default key and writes it under the given key, as a
 * one-entry map, to a named ContextStorage store.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ContextMapPutter {

    public static synchronized void putEncoded(Context context, String storeName, String key, String value) {
        // Nothing is written when context is null or StringChecks reports the store name or key
        // empty; any Throwable from encoding or storing is swallowed.
        if (!StringChecks.isEmpty(storeName) && !StringChecks.isEmpty(key) && context != null) {
            try {
                String encoded = ValueEncoder.encode(ValueEncoder.defaultKey(), value);
                Map<String, String> values = new HashMap<>();
                values.put(key, encoded);
                ContextStorage.putAll(context, storeName, values);
                return;
            } catch (Throwable th) {
                return;
            }
        }
    }
}
