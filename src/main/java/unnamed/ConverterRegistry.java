/*
 * Keeps ResourceDecoder converters grouped under string keys and returns the ones that match a
 * requested source and target class. Results come in key order, then in each key's registration
 * order. Registering under a new key appends that key to the key order, reorderKeys moves the
 * named keys to the front, and lookups walk the keys in that order. Every public method is
 * synchronized on the registry, so the key list and the map are read and changed under one lock.
 */
package unnamed;

import com.bumptech.glide.load.ResourceDecoder;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConverterRegistry {
    /**
     * Holds the lookup order of keys. It can hold keys from reorderKeys that have no entries yet,
     * and lookups skip those.
     */
    private final List<String> keys = new ArrayList<>();
    private final Map<String, List<ConverterEntry<?, ?>>> entriesByKey = new HashMap<>();

    @NonNull
    private synchronized List<ConverterEntry<?, ?>> getOrCreateEntries(@NonNull String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }

        List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(key, entries);
        }

        return entries;
    }

    public synchronized <T, R> void registerConverter(@NonNull String key, @NonNull ResourceDecoder<T, R>
            converter, @NonNull Class<T> sourceClass, @NonNull Class<R> targetClass) {
        getOrCreateEntries(key).add(new ConverterEntry<>(sourceClass, targetClass, converter));
    }

    /**
     * Keys in keysOrder come first in that order, followed by the earlier keys not named there in
     * their old relative order. For example, keys [a,b,c] with keysOrder [c,x] gives [c,x,a,b]. A
     * key repeated in keysOrder is kept twice, so lookups visit it twice.
     */
    public synchronized void reorderKeys(@NonNull List<String> keysOrder) {
        List<String> originalKeys = new ArrayList<>(keys);
        keys.clear();

        for (String key : keysOrder) {
            keys.add(key);
        }

        for (String key : originalKeys) {
            if (!keysOrder.contains(key)) {
                keys.add(key);
            }
        }
    }

    @NonNull
    public synchronized <T, R> List<ResourceDecoder<T, R>> getConverters(@NonNull Class<T> sourceClass, @NonNull Class<R> targetClass) {
        List<ResourceDecoder<T, R>> converters = new ArrayList<>();

        for (String key : keys) {
            List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }

            for (ConverterEntry<?, ?> entry : entries) {
                if (entry.accepts(sourceClass, targetClass)) {
                    @SuppressWarnings("unchecked") ResourceDecoder<T, R> decoder = (ResourceDecoder<T, R>) entry.converter;
                    converters.add(decoder);
                }
            }
        }

        return converters;
    }

    @NonNull
    public synchronized <T, R> List<Class<R>> getTargetTypes(@NonNull Class<T> sourceClass, @NonNull Class<R> targetClass) {
        List<Class<R>> targetTypes = new ArrayList<>();

        for (String key : keys) {
            List<ConverterEntry<?, ?>> entries = entriesByKey.get(key);
            if (entries == null) {
                continue;
            }

            for (ConverterEntry<?, ?> entry : entries) {
                // A target class already collected is skipped, so each class appears once, at the
                // position of its first match.
                if (entry.accepts(sourceClass, targetClass) && !targetTypes.contains(entry.targetType)) {
                    @SuppressWarnings("unchecked") Class<R> targetType = (Class<R>) entry.targetType;
                    targetTypes.add(targetType);
                }
            }
        }

        return targetTypes;
    }

    /**
     * Inserting at index 0 puts this converter before earlier ones under the same key. The order
     * of keys does not change.
     */
    public synchronized <T, R> void registerConverterFirst(@NonNull String key, @NonNull ResourceDecoder<T, R> converter, @NonNull Class<T> sourceClass, @NonNull Class<R> targetClass) {
        getOrCreateEntries(key).add(0, new ConverterEntry<>(sourceClass, targetClass, converter));
    }

    public static class ConverterEntry<T, R> {
        private final Class<T> sourceType;
        public final Class<R> targetType;
        public final ResourceDecoder<T, R> converter;

        public ConverterEntry(@NonNull Class<T> sourceClass, @NonNull Class<R> targetClass, ResourceDecoder<T, R> converter) {
            this.sourceType = sourceClass;
            this.targetType = targetClass;
            this.converter = converter;
        }

        public boolean accepts(@NonNull Class<?> requestedSource, @NonNull Class<?> requestedTarget) {
            // Matches when the entry's source type is the requested source or one of its
            // supertypes, and the entry's target type is the requested target or one of its
            // subtypes. For example, an entry from Object to String accepts a request from Integer
            // to CharSequence.
            return sourceType.isAssignableFrom(requestedSource) && requestedTarget.isAssignableFrom(targetType);
        }
    }
}
