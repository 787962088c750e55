package unnamed;

import android.os.Build;

/** Device facts for the ad core's reports: the maker, and the screen's sides as the screen is turned. */
public class JsonHelper {
    /** The device's maker. */
    public static String getManufacturerKind() {
        return Build.MANUFACTURER;
    }

    /** The first side when the screen is upright or upside down (rotation 0 or 2), the second otherwise. */
    public static int pickIfZeroOrTwo(int rotation, int first, int second) {
        return rotation == 0 || rotation == 2 ? first : second;
    }

    /** The second side when the screen is upright or upside down (rotation 0 or 2), the first otherwise. */
    public static int pickUnlessZeroOrTwo(int rotation, int first, int second) {
        return rotation == 0 || rotation == 2 ? second : first;
    }
}
