/*
 * Returns the device's ANDROID_ID, read through SecureSettingsReader, and caches the first
 * non-empty result in memory so later calls skip the settings query.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

object DeviceIdProvider3 { // 工具类：提供设备唯一ID获取能力

    private var cachedAndroidId: String = "" // 缓存变量：避免重复获取ANDROID_ID

    @SuppressLint("HardwareIds") // 抑制警告：明确使用硬件ID
    fun getAndroidId(context: Context): String { // 方法：获取设备ANDROID_ID
        // An empty cache counts as unset, so a device that yields an empty or null ID is queried
        // again on every call.
        if (TextUtils.isEmpty(cachedAndroidId)) { // 判断：本地缓存为空才执行查询
            return try { // 尝试：执行系统查询，防止异常中断
                var tmp = SecureSettingsReader.getString(context.contentResolver, "android_id") ?: "" // 获取ANDROID_ID
                try {
                    cachedAndroidId = tmp // 写入内存缓存
                } catch (e: Exception) { // 捕获：缓存写入失败，不影响结果返回
                }
                tmp
            } catch (e: Exception) { // 捕获：系统API调用异常
                cachedAndroidId
            }
        }
        return cachedAndroidId // 返回：已有的本地缓存
    }
}
