package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Static helpers only.
 */
public final class TypeUtils {
    /**
     * Convert a type to a raw class. This will unwrap any intermediate
     * ParameterizedTypes. So: {@code List<ArrayList<Double>>} will be converted
     * to {@code List.class}.
     */
    public static Class<?> toRawClass(Type type) {
        // Unwraps ParameterizedTypes until a Class remains; each raw type takes one step.
        while (!(type instanceof Class<?>)) {
            if (type instanceof ParameterizedType) {
                type = ((ParameterizedType) type).getRawType();

            } else {
                // Wildcards, type variables and generic array types are not supported.
                throw new IllegalArgumentException("TODO");
            }
        }
        Class<?> clz = (Class<?>) type;
        return clz;
    }


    /**
     * Returns whether the class is a primitive, a boxed primitive, {@code String} or {@code Void}.
     */
    public static boolean isPrimitiveOrBoxed(Class<?> clazz) {
        // clazz must not be null. Primitive classes, including void.class, match here.
        if (clazz.isPrimitive()) {
            return true;
        }
        // String and Void are accepted although neither wraps a primitive type.
        if (clazz.equals(String.class)) {
            return true;
        }
        if (clazz.equals(Integer.class)) {
            return true;
        }
        if (clazz.equals(Long.class)) {
            return true;
        }
        if (clazz.equals(Double.class)) {
            return true;
        }
        if (clazz.equals(Float.class)) {
            return true;
        }
        if (clazz.equals(Boolean.class)) {
            return true;
        }
        if (clazz.equals(Short.class)) {
            return true;
        }
        if (clazz.equals(Character.class)) {
            return true;
        }
        if (clazz.equals(Byte.class)) {
            return true;
        }
        if (clazz.equals(Void.class)) {
            return true;
        }

        // Matches are exact, so Number, Object and any other class return false.
        return false;
    }

}
