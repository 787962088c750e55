package unnamed;

import android.content.Context;

/** A module that answers a state flag and takes a context to start over with ({@link NamedSettings}). */
public interface OptionsAware {
    void queryState(ResultCallback8<Boolean> callback);

    void attachContext(Context context);
}
