/*
 * Reports whether the running Android API level is at least Nougat (24).
 */
package unnamed;

import android.os.Build;

public final class SdkVersionUtil {

    private static volatile boolean BELOW_NOUGAT;

    static {
        BELOW_NOUGAT = !isAtLeastNougat();
    }

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
