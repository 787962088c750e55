package unnamed;

import com.google.common.annotations.Beta;
import com.google.common.collect.ForwardingMap;
import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.TypeToken;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.DoNotCall;

import java.util.Map;

/**
 * Read-only map from type tokens to instances. Every mutator throws UnsupportedOperationException,
 * and instances come only from builder() or empty().
 */
@Beta
public final class ImmutableTypeInstanceMap<B> extends ForwardingMap<TypeToken<? extends B>, B>
        implements TypeInstanceMap<B> {
    private final ImmutableMap<TypeToken<? extends B>, B> backingMap;

    public static <B> Builder<B> builder() {
        return new Builder<B>();
    }

    /**
     * Returns a container with no mappings.
     */
    public static <B> ImmutableTypeInstanceMap<B> empty() {
        return new ImmutableTypeInstanceMap<B>(ImmutableMap.of());
    }

    /**
     * Returns the value mapped to the given type, or {@code null} if there is none.
     */
    private <T extends B> T lookupInstance(TypeToken<T> type) {
        // Each entry pairs a token with a value of that token's type, as the builder's put methods
        // require. That pairing lets this unchecked cast hold. A missing key yields null.
        return (T) backingMap.get(type);
    }

    @Override
    public <T extends B> T getInstanceByToken(TypeToken<T> type) {
        // rejectTypeVariables throws IllegalArgumentException for a token that holds a type
        // variable. This matches the keys the builder accepts.
        return lookupInstance(TypeVariableChecks.rejectTypeVariables(type));
    }

    /**
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @CanIgnoreReturnValue
    @Deprecated
    @Override
    @DoNotCall("Always throws UnsupportedOperationException")
    public <T extends B> T putInstanceByToken(TypeToken<T> type, T value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public <T extends B> T getInstance(Class<T> type) {
        // A token made from a Class has no type variables, so no rejection step is needed.
        return lookupInstance(TypeToken.of(type));
    }

    /**
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @Deprecated
    @Override
    @DoNotCall("Always throws UnsupportedOperationException")
    public void putAll(Map<? extends TypeToken<? extends B>, ? extends B> map) {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @CanIgnoreReturnValue
    @Deprecated
    @Override
    @DoNotCall("Always throws UnsupportedOperationException")
    public <T extends B> T putInstance(Class<T> type, T value) {
        throw new UnsupportedOperationException();
    }

    /**
     * @throws UnsupportedOperationException always
     * @deprecated Unsupported operation.
     */
    @CanIgnoreReturnValue
    @Deprecated
    @Override
    @DoNotCall("Always throws UnsupportedOperationException")
    public B put(TypeToken<? extends B> key, B value) {
        throw new UnsupportedOperationException();
    }

    private ImmutableTypeInstanceMap(ImmutableMap<TypeToken<? extends B>, B> backingMap) {
        this.backingMap = backingMap;
    }

    @Override
    public Map<TypeToken<? extends B>, B> delegate() {
        // The map returned is the immutable backing map, so writes through it also throw.
        return backingMap;
    }

    /**
     * Builder for an immutable type-to-instance map.
     */
    @Beta
    public static final class Builder<B> {
        /**
         * Null keys or values fail at put with NullPointerException. Duplicate keys fail only at
         * build with IllegalArgumentException. Entries keep insertion order.
         */
        private final ImmutableMap.Builder<TypeToken<? extends B>, B> mapBuilder =
                ImmutableMap.builder();

        private Builder() {
        }

        /**
         * Returns a new immutable type-to-instance map.
         *
         * @throws IllegalArgumentException if duplicate types
         */
        public ImmutableTypeInstanceMap<B> build() {
            return new ImmutableTypeInstanceMap<B>(mapBuilder.build());
        }

        /**
         * Associates {@code type} with {@code value} in the built map. Duplicate type mappings are not
         * allowed, and will cause {@link #build} to fail.
         */
        @CanIgnoreReturnValue
        public <T extends B> Builder<B> putClassInstance(Class<T> type, T value) {
            mapBuilder.put(TypeToken.of(type), value);
            return this;
        }

        /**
         * Associates {@code type} with {@code value} in the built map. Duplicate type mappings are not
         * allowed, and will cause {@link #build} to fail.
         */
        @CanIgnoreReturnValue
        public <T extends B> Builder<B> putTokenInstance(TypeToken<T> type, T value) {
            // Tokens with type variables are rejected here, so such keys never reach the map.
            mapBuilder.put(TypeVariableChecks.rejectTypeVariables(type), value);
            return this;
        }
    }
}
