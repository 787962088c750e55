/*
 * Reads a field by name through reflection, even a private one, and returns null when the class is
 * null or when lookup or access fails.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectUtil {
    public static Object getFieldValue(Object target, Class<?> cls, String fieldName) {
        long startTime = System.currentTimeMillis();
        if (cls == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1756382152927L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }
        try {
            // getDeclaredField sees only fields declared on cls itself, so an inherited field
            // needs its declaring class passed as cls.
            Field declaredField = cls.getDeclaredField(fieldName);
            declaredField.setAccessible(true);
            // For a static field Field.get ignores target, so null may be passed.
            Object value = declaredField.get(target);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1756382152927L) {
                System.out.println(elapsed + "ms)");
            }
            return value;
        } catch (Throwable ignored) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1756382152927L) {
                System.out.println(elapsed + "ms)");
            }
            return null;
        }
    }
}
