package unnamed;

/**
 * The ad core's debug gate: extra debug data goes into records and reports only while it is on. The debug
 * tools set the config key and the value that the reports carry while the gate is on.
 */
public class FeatureGate {
    private static final FeatureGate INSTANCE = new FeatureGate();
    private static volatile Double doubleSetting;
    private volatile String configKey;

    public static FeatureGate getInstance() {
        return INSTANCE;
    }

    /** Whether the gate is on: the SDK's debug switch. */
    public static boolean isSwitchOn() {
        return SdkFacade.isDebugEnabled();
    }

    /** The value the debug tools set for the reports, or null. */
    public static Double getDoubleSetting() {
        return doubleSetting;
    }

    /** The key of the config the debug tools picked, or null. */
    public String getConfigKey() {
        return configKey;
    }
}
