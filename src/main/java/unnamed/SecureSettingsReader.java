package unnamed;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Reads the device identifiers the system hands out: a secure setting (such as the Android id)
 * and the telephony ids, each only as far as the app's permissions allow.
 */
public final class SecureSettingsReader {
    private SecureSettingsReader() {
    }

    public static String getString(ContentResolver resolver, String name) {
        return Settings.Secure.getString(resolver, name);
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getImei(TelephonyManager telephonyManager) {
        return telephonyManager.getImei();
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId(TelephonyManager telephonyManager) {
        return telephonyManager.getDeviceId();
    }
}
