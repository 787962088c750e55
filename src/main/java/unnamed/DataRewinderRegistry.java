/*
 * Chooses a rewinder for a piece of data from factories registered by data class. wrap first tries
 * the factory keyed by the object's exact runtime class. It then tries the first registered
 * factory whose data class is a supertype of it, and otherwise falls back to a rewinder that hands
 * the object back unchanged. Both public methods synchronize on the registry, so the factory map
 * is only touched under that lock.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class DataRewinderRegistry {

    /**
     * Kept outside the factory map, so the supertype scan in wrap never calls getDataClass on it.
     */
    private static final DataRewinder.Factory<?> defaultFactory =
            new DataRewinder.Factory<Object>() {
                @NonNull
                @Override
                public Class<Object> getDataClass() {
                    // We never match an object with this RewinderFactory, so it doesn't matter what
                    // we return.
                    throw new UnsupportedOperationException("Not implemented");
                }

                @NonNull
                @Override
                public DataRewinder<Object> build(@NonNull Object data) {
                    return new PassthroughRewinder(data);
                }
            };

    private final Map<Class<?>, DataRewinder.Factory<?>> factories = new HashMap<>();

    @NonNull
    @SuppressWarnings("unchecked")
    public synchronized <T> DataRewinder<T> wrap(@NonNull T data) {
        // Null data is rejected before its class is looked up.
        Preconditions.checkNotNull(data);
        DataRewinder.Factory<T> result = (DataRewinder.Factory<T>) factories.get(data.getClass());

        if (result == null) {
            // HashMap iteration order is unspecified, so when several registered supertypes match,
            // which factory wins does not follow registration order.
            for (DataRewinder.Factory<?> factory : factories.values()) {
                if (factory.getDataClass().isAssignableFrom(data.getClass())) {
                    result = (DataRewinder.Factory<T>) factory;
                    break;
                }
            }
        }

        if (result == null) {
            result = (DataRewinder.Factory<T>) defaultFactory;
        }

        return result.build(data);
    }

    public synchronized void register(@NonNull DataRewinder.Factory<?> factory) {
        // A later factory for the same data class replaces the earlier one.
        factories.put(factory.getDataClass(), factory);
    }

    /**
     * Returns the same object on every rewind and has nothing to release on cleanup.
     */
    public static final class PassthroughRewinder implements DataRewinder<Object> {

        private final Object value;

        public PassthroughRewinder(@NonNull Object data) {
            this.value = data;
        }

        @NonNull
        @Override
        public Object rewindAndGet() {
            return value;
        }

        @Override
        public void cleanup() {
            // Do nothing.
        }

    }

}
