/*
 * Declares converters that report which classes they support and convert values to a target Type.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeConverter {
    boolean supports(Class<?> type);
    Object convert(Object value, Type targetType);
}
