package unnamed;

import java.lang.reflect.Method;

/** Reads a system property (the platform's hidden {@code android.os.SystemProperties}); the default where it cannot be read. */
public final class SystemPropertyReader {
    private SystemPropertyReader() {
    }

    public static String get(String key, String defaultValue) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, defaultValue);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return defaultValue;
        }
    }
}
