package unnamed;

/**
 * The SDK's debug settings for a debug build ({@link AppConfigImpl#getVersionCode}). A tester sets the version code
 * to report on the SDK's debug page, which this app does not have, so none is set.
 */
public final class ActivityHelper {
    private ActivityHelper() {
    }

    public static String getDebugVersionCode() {
        return null;
    }
}
