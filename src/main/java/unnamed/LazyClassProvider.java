/*
 * A JUnit Request that builds its Runner once, on the first getRunner call, using double-checked
 * locking on the volatile field.
 */
package unnamed;

import org.junit.internal.builders.AllDefaultPossibilitiesBuilder;
import org.junit.runner.Request;
import org.junit.runner.Runner;

public class LazyClassProvider extends Request {
    private final Class<?> targetClass;
    private final boolean includeSubclasses;
    private volatile Runner delegate;
    private final Object lock = new Object();

    public LazyClassProvider(Class<?> clazz) {
        this(clazz, true);
    }

    public LazyClassProvider(Class<?> clazz, boolean includeSubclasses) {
        this.targetClass = clazz;
        this.includeSubclasses = includeSubclasses;
    }

    @Override
    public Runner getRunner() {
        if (delegate == null) {
            synchronized (lock) {
                if (delegate == null) {
                    // The flag is the builder's JUnit 4 canUseSuiteMethod setting;
                    // safeRunnerForClass returns an error-reporting runner rather than throwing.
                    AllDefaultPossibilitiesBuilder builder = new AllDefaultPossibilitiesBuilder(includeSubclasses);
                    delegate = builder.safeRunnerForClass(targetClass);
                }
            }
        }
        return delegate;
    }
}
