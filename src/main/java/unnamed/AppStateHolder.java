package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * The account SDK's app state (written from its callers): the debug switch, whether the app is in the
 * foreground, and the dialog holder that the logged-in account registers for the anti-addiction tasks.
 */
public class AppStateHolder {
    private static final AppStateHolder INSTANCE = new AppStateHolder();
    private static boolean debug;
    private DialogHolder dialogHolder;

    public static AppStateHolder getInstance() {
        return INSTANCE;
    }

    public static void setState(boolean enabled) {
        debug = enabled;
    }

    public void addListener(DialogHolder holder) {
        dialogHolder = holder;
    }

    public DialogHolder getDialogHolder() {
        return dialogHolder;
    }

    public boolean isVisible() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
