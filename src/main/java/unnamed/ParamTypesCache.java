/*
 * Caches lists of argument types keyed by a receiver, instance and return class triple. Store,
 * clear and lookup all reach the map only while synchronized on it. Lookup borrows one reusable
 * key from an atomic slot, fills it, queries, then puts it back.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ParamTypesCache {
    private final AtomicReference<MultiClassKey> argTokenRef = new AtomicReference<>();
    private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

    public void clear() {
        synchronized(this.cache){this.cache.clear();}
    }

    public void store(@NonNull Class<?> receiverType, @NonNull Class<?> instanceType, @NonNull Class<?> returnType, @NonNull List<Class<?>> argTypes) {
        synchronized(this.cache){this.cache.put(new MultiClassKey(receiverType, instanceType, returnType), argTypes);}
    }

    @Nullable
    public List<Class<?>> lookup(@NonNull Class<?> receiverType, @NonNull Class<?> instanceType, @NonNull Class<?> returnType) {
        // Reuse a pooled key for the lookup to avoid allocating on every call
        MultiClassKey arg = this.argTokenRef.getAndSet(null);
        // getAndSet(null) hands the pooled key to one caller at a time, so concurrent lookups find
        // null and allocate their own key.
        if (arg == null) {
            arg = new MultiClassKey(receiverType, instanceType, returnType);
        } else {
            arg.set(receiverType, instanceType, returnType);
        }

        List returnVal;
        synchronized(this.cache) {
            returnVal = this.cache.get(arg);
        }

        // Putting the key back lets the next lookup reuse it; the slot keeps only one key.
        this.argTokenRef.set(arg);
        return returnVal;
    }
}
