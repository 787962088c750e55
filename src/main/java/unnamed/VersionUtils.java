package unnamed;

import android.os.Build;

/** Which Android release this device runs. */
public final class VersionUtils {

    private VersionUtils() {
    }

    /** Android 13 (API 33) or later. */
    public static boolean isAtLeastTiramisu() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
