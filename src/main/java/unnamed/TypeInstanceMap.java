package unnamed;

import com.google.common.reflect.TypeToken;

import java.util.Map;

/**
 * A map from types to values of those types, read and written by {@link Class} or by {@link TypeToken}
 * ({@link ImmutableTypeInstanceMap}).
 */
public interface TypeInstanceMap<B> extends Map<TypeToken<? extends B>, B> {
    <T extends B> T getInstance(Class<T> type);

    <T extends B> T getInstanceByToken(TypeToken<T> type);

    <T extends B> T putInstance(Class<T> type, T value);

    <T extends B> T putInstanceByToken(TypeToken<T> type, T value);
}
