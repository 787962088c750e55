/*
 * Holds two static maps that work in sequence. registerModule records a name-to-class mapping.
 * initModules then instantiates each recorded class, calls initModule with the Application and
 * stores the instance under the same name. getModule looks instances up by the class's canonical
 * name. Registration must therefore happen before initModules, and getModule finds a module only
 * if it was registered under exactly its canonical class name.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

public class ModuleRegistry {
    private static final Map<String, Class<?>> modules = new HashMap();
    private static final Map<String, ContextAware> instances = new HashMap();

    /**
     * Returns null when initModules has not run yet, the class failed to instantiate, or it was
     * registered under a different name.
     */
    @Nullable
    public static <T extends ContextAware> T getModule(Class<T> clazz) {
        long currentTimeMillis = System.currentTimeMillis();
        Object obj = instances.get(clazz.getCanonicalName());
        ContextAware module = obj == null ? null : (ContextAware) obj;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382154582L) {
            System.out.println(elapsed + "");
        }
        return (T) module;
    }

    public static void registerModule(String str, Class<?> cls) {
        long currentTimeMillis = System.currentTimeMillis();
        modules.put(str, cls);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382154582L) {
            System.out.println(elapsed + "");
        }
    }

    public static void initModules(Application application) {
        long currentTimeMillis = System.currentTimeMillis();
        // Once any instance exists, later calls return at once, so classes registered after the
        // first successful initialization are never instantiated.
        if (!instances.isEmpty()) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1756382154582L) {
                System.out.println(elapsed + "");
                return;
            }
            return;
        }
        for (Map.Entry<String, Class<?>> entry : modules.entrySet()) {
            String key = entry.getKey();
            Class<?> value = entry.getValue();
            ContextAware module = null;
            try {
                // Needs an accessible no-argument constructor; a creation or cast failure is
                // logged with the class, and that entry is skipped while the loop continues.
                module = (ContextAware) value.newInstance();
            } catch (Exception e) {
                Logger3.warn(null, StringCipher.encrypt("") + value + StringCipher.encrypt(""));
            }
            if (module != null) {
                module.initModule(application);
                instances.put(key, module);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1756382154582L) {
            System.out.println(elapsed + "");
        }
    }
}
