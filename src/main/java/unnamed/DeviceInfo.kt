package unnamed

import android.content.Context
import android.provider.Settings

/** The device's ids that the ad core reports. */
object DeviceInfo {
    fun getAndroidId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The ad core's device id: the Android id of the device it was set up on. */
    fun getDeviceId(): String = getAndroidId(SdkFacade.getApplication())

    fun getCountry(): String = java.util.Locale.getDefault().country

    fun getSessionId(): String = SessionManager.getSessionId()

    fun getVersionName(): String = SdkFacade.getConfig()?.appVersion ?: ""
}
