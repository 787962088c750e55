package unnamed;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

/* Stand-in for the Pangle (CSJ) SDK's value-set builder (the bykv bridge protocol, not served): collects values by int key and builds a ValueSet over them. */
public final class ValueSetBuilder {

    /** The invoker used when a bridge is given none: every call goes unanswered. */
    public static final Function<SparseArray<Object>, Object> DEFAULT_INVOKER = request -> null;

    private final SparseArray<Object> values;

    private ValueSetBuilder(SparseArray<Object> values) {
        this.values = values;
    }

    public static ValueSetBuilder create() {
        return new ValueSetBuilder(new SparseArray<>());
    }

    public static ValueSetBuilder obtain() {
        return create();
    }

    /** Starts from a copy of the given values; a null array starts empty. */
    public static ValueSetBuilder from(SparseArray<Object> source) {
        ValueSetBuilder builder = create();
        if (source != null) {
            for (int i = 0; i < source.size(); i++) {
                builder.values.put(source.keyAt(i), source.valueAt(i));
            }
        }
        return builder;
    }

    public static ValueSetBuilder fromSparseArray(SparseArray<Object> source) {
        return from(source);
    }

    public ValueSetBuilder put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public ValueSetBuilder putString(int key, String value) {
        return put(key, value);
    }

    public ValueSetBuilder putInt(int key, int value) {
        return put(key, value);
    }

    public ValueSetBuilder putLong(int key, long value) {
        return put(key, value);
    }

    public ValueSetBuilder putBoolean(int key, boolean value) {
        return put(key, value);
    }

    public ValueSetBuilder putObject(int key, Object value) {
        return put(key, value);
    }

    public ValueSet build() {
        final SparseArray<Object> built = values.clone();
        return new ValueSet() {
            private Object read(int key) {
                Object value = built.get(key);
                return value instanceof ValueGetter ? ((ValueGetter<?>) value).get() : value;
            }

            @Override
            public int intValue(int key) {
                Object value = read(key);
                return value instanceof Number ? ((Number) value).intValue() : 0;
            }

            @Override
            public String stringValue(int key) {
                Object value = read(key);
                return value instanceof String ? (String) value : null;
            }

            @Override
            public <T> T objectValue(int key, Class<T> type) {
                Object value = read(key);
                return type.isInstance(value) ? type.cast(value) : null;
            }

            @Override
            public SparseArray<Object> sparseArray() {
                return built;
            }
        };
    }
}
