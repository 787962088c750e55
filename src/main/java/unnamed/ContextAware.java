package unnamed;

import android.app.Application;

/**
 * A module that {@link ModuleRegistry} creates by class and hands the application once.
 */
public interface ContextAware {
    void initModule(Application application);
}
