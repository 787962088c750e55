package unnamed;

import android.content.Context;

/**
 * Loads the ad SDK's global config ({@link AdConfig2}) from the server ({@link GlobalConfigFetcher}); the callback hears
 * the config or the failure's message. Written from its caller ({@link RemotePosConfigManager}).
 */
public class ConfigLoader2 {

    private static volatile ConfigLoader2 instance;

    private final GlobalConfigFetcher fetcher;

    private ConfigLoader2(Context context) {
        fetcher = new GlobalConfigFetcher(context);
    }

    public static ConfigLoader2 getInstance(Context context) {
        if (instance == null) {
            synchronized (ConfigLoader2.class) {
                if (instance == null) {
                    instance = new ConfigLoader2(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void loadConfig(LoadCallback2<AdConfig2> callback) {
        fetcher.requestConfigAsync(callback::onSuccess, error -> callback.onFail(error.getMessage()));
    }
}
