/*
 * Passes values through unchanged: both convert overloads return the source as given and ignore
 * the target type. supports accepts only the classes that TypeUtils reports as primitive or boxed.
 */
package unnamed;

import java.lang.reflect.Type;

public final class IdentityConverter implements TypeConverter,ClassConverter {

    @Override
    public final boolean supports(final Class<?> sourceClass) {
        return TypeUtils.isPrimitiveOrBoxed(sourceClass);
    }

    @Override
    public final Object convert(final Object source) {
        return source;
    }


    @Override
    public final Object convert(final Object source,
            final Type targetClass) {
        return source;
    }

}
