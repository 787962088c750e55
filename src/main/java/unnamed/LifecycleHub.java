package unnamed;

import android.app.Activity;

/**
 * The hub that {@link ActivityTracker} tells of each created activity while {@link HubSwitch} is on: nothing in the
 * tree listens to it, so it passes the activity to no one.
 */
public final class LifecycleHub {
    private static final LifecycleHub INSTANCE = new LifecycleHub();

    public static LifecycleHub getInstance() {
        return INSTANCE;
    }

    public void onActivityCreated(Activity activity) {
    }
}
