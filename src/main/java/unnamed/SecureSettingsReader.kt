package unnamed

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.provider.Settings
import android.telephony.TelephonyManager

/** The one place the app reads the device's secure settings and phone identity; the callers check the permissions first. */
object SecureSettingsReader {
    @JvmStatic
    fun getString(resolver: ContentResolver, name: String): String? = Settings.Secure.getString(resolver, name)

    @JvmStatic
    fun readSetting(resolver: ContentResolver, name: String): String? = getString(resolver, name)

    @SuppressLint("MissingPermission", "HardwareIds", "NewApi")
    @JvmStatic
    fun getImei(telephonyManager: TelephonyManager): String? = telephonyManager.imei

    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission", "HardwareIds")
    @JvmStatic
    fun getDeviceId(telephonyManager: TelephonyManager): String? = telephonyManager.deviceId
}
