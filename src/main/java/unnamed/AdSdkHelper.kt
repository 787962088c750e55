package unnamed

import android.content.Context
import com.ju.lang.ad.TorreRixAdSdk

/**
 * Thin wrappers exposing ad SDK availability and the device identifier from DeviceInfoHelper3.
 */
object AdSdkHelper {
    //检查广告sdk是否可以使用
    fun isAdAvailable(context: Context): Boolean {
        // Delegates to the SDK's permission check for the given context.
        return TorreRixAdSdk.instance.checkPermission(context)
    }

    //设备识别码
    fun getIdentifier(context: Context): String {
        return DeviceInfoHelper3.getDeviceId(context)
    }
}
