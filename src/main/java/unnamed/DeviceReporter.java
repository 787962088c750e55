package unnamed;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON helpers of the ad reports. */
public final class DeviceReporter {
    private DeviceReporter() {
    }

    /** Copies every key of {@code from} into {@code to}, replacing the values {@code to} held under the same keys. */
    public static void copyJson(JSONObject from, JSONObject to) {
        if (from == null || to == null) {
            return;
        }
        Iterator<String> keys = from.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                to.put(key, from.opt(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /** The device's maker, as the reports name it. */
    public static String getManufacturerKind() {
        return android.os.Build.MANUFACTURER == null ? "" : android.os.Build.MANUFACTURER;
    }

    /** The screen's side in its natural orientation: {@code second} unless the display is turned by 0 or 180 degrees. */
    public static int pickUnlessZeroOrTwo(int rotation, int first, int second) {
        return rotation == 0 || rotation == 2 ? first : second;
    }

    /** The other side: {@code second} if the display is turned by 0 or 180 degrees. */
    public static int pickIfZeroOrTwo(int rotation, int first, int second) {
        return rotation == 0 || rotation == 2 ? second : first;
    }
}
