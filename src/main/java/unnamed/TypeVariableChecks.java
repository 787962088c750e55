package unnamed;

import com.google.common.reflect.TypeToken;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

/**
 * Refuses type tokens that hold a type variable anywhere in them (Guava's {@code TypeToken.rejectTypeVariables} is
 * package-private).
 */
public final class TypeVariableChecks {
    private TypeVariableChecks() {
    }

    /** Hands {@code token} back; throws {@link IllegalArgumentException} if its type holds a type variable. */
    public static <T> TypeToken<T> rejectTypeVariables(TypeToken<T> token) {
        reject(token.getType(), token);
        return token;
    }

    private static void reject(Type type, TypeToken<?> token) {
        if (type instanceof TypeVariable) {
            throw new IllegalArgumentException(token + " contains a type variable and is not safe for the operation");
        } else if (type instanceof WildcardType) {
            for (Type bound : ((WildcardType) type).getLowerBounds()) {
                reject(bound, token);
            }
            for (Type bound : ((WildcardType) type).getUpperBounds()) {
                reject(bound, token);
            }
        } else if (type instanceof ParameterizedType) {
            for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                reject(argument, token);
            }
            Type owner = ((ParameterizedType) type).getOwnerType();
            if (owner != null) {
                reject(owner, token);
            }
        } else if (type instanceof GenericArrayType) {
            reject(((GenericArrayType) type).getGenericComponentType(), token);
        }
    }
}
