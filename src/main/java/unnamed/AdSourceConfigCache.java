package unnamed;

import com.yao.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.Map;

/**
 * The networks' ids (app id, key, secret, bid type) by network, as the config last saved them
 * ({@link AdCacheManager5#getAdSourceIdConfigs()}): read once, read again after the config saves new ones.
 * Written from its caller ({@link RemotePosConfigManager}).
 */
public class AdSourceConfigCache {

    private static final AdSourceConfigCache INSTANCE = new AdSourceConfigCache();

    private volatile Map<String, AdSourceIDConfig> configs;

    public static AdSourceConfigCache getInstance() {
        return INSTANCE;
    }

    public static void init() {
        INSTANCE.configs = AdCacheManager5.getAdSourceIdConfigs();
    }

    public static void clear() {
        INSTANCE.configs = null;
    }

    /** The ids of the network; null when the config has none for it. */
    public AdSourceIDConfig getConfig(String platform) {
        Map<String, AdSourceIDConfig> current = configs;
        if (current == null) {
            current = AdCacheManager5.getAdSourceIdConfigs();
            configs = current;
        }
        return platform != null ? current.get(platform.toUpperCase()) : null;
    }
}
