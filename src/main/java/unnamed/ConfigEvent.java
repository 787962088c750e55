package unnamed;

/**
 * The global ad config has arrived (posted on the event bus by {@link RemotePosConfigManager} after applying it).
 * Written from its callers.
 */
public class ConfigEvent {

    private final AdConfig2 config;

    public ConfigEvent(AdConfig2 config) {
        this.config = config;
    }

    public AdConfig2 getConfig() {
        return config;
    }
}
