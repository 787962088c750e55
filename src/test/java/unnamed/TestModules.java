package unnamed;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Puts a test's own module in {@link ModuleRegistry}. The app's start (run before each test) has already created the
 * registered modules, and the registry creates them only once, so the created ones are dropped and all made again.
 */
final class TestModules {
    private TestModules() {
    }

    static void use(Class<? extends ContextAware> type, Class<? extends ContextAware> module) throws Exception {
        ModuleRegistry.registerModule(type.getCanonicalName(), module);
        Field instances = ModuleRegistry.class.getDeclaredField("instances");
        instances.setAccessible(true);
        ((Map<?, ?>) instances.get(null)).clear();
        ModuleRegistry.initModules(RuntimeEnvironment.getApplication());
    }
}
