package unnamed;

/** The ad core's debug gate: extra debug data goes into records and reports only while it is on. */
public class FeatureGate {
    /** Whether the gate is on: the SDK's debug switch. */
    public static boolean isSwitchOn() {
        return SdkFacade.isDebugEnabled();
    }
}
