package unnamed;

/** The app's handler of a new ad config, which the config manager hands each config to before applying it. */
public interface AdSync {
    void syncConfig(ConfigResponse config, SyncResultCallback callback);

    interface SyncResultCallback {
        void onSyncResult(boolean result);
    }
}
