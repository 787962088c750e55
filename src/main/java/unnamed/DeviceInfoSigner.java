package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Signs the device information a request carries: the digest of its fields as they stand is
 * added to them.
 */
public final class DeviceInfoSigner {
    private DeviceInfoSigner() {
    }

    public static void sign(JSONObject deviceInfo) throws JSONException {
        deviceInfo.put(StringCipher.encrypt(""), CryptoUtils.hash(deviceInfo.toString()));
    }
}
