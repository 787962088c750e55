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
}
