package unnamed;

import android.app.Activity;
import android.content.Context;

/**
 * One ad network (a source of ads), as the ad loaders name it: its name, which ad types it takes, and the start of
 * its SDK with the ad SDK's config.
 */
public abstract class AdRequest {
    /** Told whether the network's SDK started, and why not. */
    public interface InitCallback {
        void onResult(boolean success, String message);
    }

    private boolean initialized;
    private boolean initializing;
    protected boolean debug;
    /** Whether the SDK still has to ask for its runtime permissions (on the first activity that comes to the front). */
    protected boolean needRequestPermissions = true;
    /** Whether the user lets the network personalise its ads. */
    protected boolean personalRecommend = true;

    /** The network's name. */
    public abstract String getSourceType();

    /** The network's name as the logs show it. */
    public String getSourceName() {
        return getSourceType();
    }

    /** The version of the network's SDK. */
    public int getVersionCode() {
        return 0;
    }

    /** Starts the network's SDK with the ad SDK's config. */
    public abstract void init(Context context, AdConfig5 config);

    /** Whether the network refuses ads of the given type. */
    public boolean isBlocked(int type) {
        return false;
    }

    /** Whether the network serves ads of the given type. */
    public boolean canHandle(int type) {
        return false;
    }

    /** Whether the network can be asked for ads now. */
    public boolean isActive() {
        return true;
    }

    /** Starts the network's SDK and tells the callback whether it started. */
    public void initWithCallback(Context context, AdConfig5 config, InitCallback callback) {
        initializing = true;
        init(context, config);
        initializing = false;
        if (callback != null) {
            callback.onResult(initialized, null);
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isInitializing() {
        return initializing;
    }

    /** Marks the network's SDK as started. */
    protected void markInitialized() {
        initialized = true;
        initializing = false;
    }

    /** Marks the start of the network's SDK as failed. */
    protected void markInitFailed() {
        initialized = false;
        initializing = false;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** Lets the network personalise its ads, or not (the user's privacy choice). */
    public void setPersonalRecommend(boolean enabled) {
        personalRecommend = enabled;
    }

    /** Told when an activity of the app comes to the front. */
    public void onResume(Activity activity) {
    }

    /** The app's id at the network, for the networks whose SDK starts with one (they keep it); null for the others. */
    public String getAppId() {
        return null;
    }
}
