package unnamed;

/**
 * Whether {@link ActivityTracker} hands each created activity to the {@link LifecycleHub}: off, nothing in the tree
 * turns it on.
 */
public final class HubSwitch {
    private static boolean enabled;

    public static boolean isEnabled() {
        return enabled;
    }
}
