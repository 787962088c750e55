package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Base implementation of a `ContextListener` providing context-specific functionality.
 */
public abstract class BaseContextHandler extends ContextBase implements ContextListener {

    /** @noinspection NullableProblems */
    @Override
    public void attach(@NonNull Context context, @NonNull Host host) {}

    /**
     * Always true here; subclasses may override this to report themselves disabled.
     */
    public boolean isEnabled() {
        return true;
    }
}
