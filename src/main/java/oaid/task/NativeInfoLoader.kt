/*
 * Fetches the native info array, stores it with its fetch time in DeviceInfoCache and returns it;
 * any Exception returns null and leaves the cache unchanged.
 */
package oaid.task

import com.bytedance.ads.convert.utils.ConvertUtils

object NativeInfoLoader : Function0<IntArray?> {
    override fun invoke(): IntArray? {
        try{
            val nativeInfo = ConvertUtils.getNative()
            DeviceInfoCache.nativeInfoTime = System.currentTimeMillis()
            DeviceInfoCache.nativeInfo = nativeInfo
            return nativeInfo
        }catch (e:Exception){
            return null
        }
    }
}
