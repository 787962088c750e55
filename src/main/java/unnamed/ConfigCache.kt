/*
 * Caches the remote module style and parameter configuration in memory and in preferences.
 * loadConfig is the entry point. When memory is empty it first restores the last saved response
 * from preferences, then requests fresh data if nothing is cached or the last request is at least
 * an hour old. requestConfig writes the response back to preferences. findStyle and paramConfigMap
 * read the cached values.
 */
package unnamed

import android.util.Log
import com.google.gson.Gson
import com.valmefen.dong.LingDongSdk
import com.valmefen.dong.data.LingDongData
import com.valmefen.dong.data.LingDongParamConfigData
import com.valmefen.dong.data.LingDongStyleData
import com.relax.game.data.net.RequestNetData
import org.json.JSONObject

object ConfigCache {
    private var moduleStyleConfigs: List<LingDongStyleData> = emptyList()
    var paramConfigMap: HashMap<String, LingDongParamConfigData> = hashMapOf()
        private set
    var userNewDays: Int = 0
        private set

    private fun requestConfig(onComplete: () -> Unit) {
        // When the SDK is disabled, the network is skipped and the call completes at once with
        // whatever is already cached.
        if (!LingDongSdk.sdk.isEnabled()) {
            Log.e(StringCipher.encrypt(""), StringCipher.encrypt(""))
            onComplete()
            return
        }
        try {
            Log.e(StringCipher.encrypt(""), StringCipher.encrypt(""))
            // The request time is saved before sending, so even a failed request holds off the
            // next attempt for an hour.
            saveRequestTime(System.currentTimeMillis())
            val json = JSONObject()
            json.put(StringCipher.encrypt(""), StringCipher.encrypt(""))
            RequestNetData.requestJson(json, object : JsonCallback2 {
                override fun callback(obj: JSONObject) {
                    val errorCode = obj.optInt(StringCipher.encrypt(""))
                    val result = obj.optString(StringCipher.encrypt(""), "")
                    // Only a 2xx code with a non-blank body updates the cache. Otherwise the
                    // previous values, including userNewDays, stay in place.
                    if (errorCode in 200..299 && result.isNotBlank()) {
                        val lingDongData = Gson().fromJson(result, LingDongData::class.java)
                        lingDongData?.let {
                            LingDongPrefs.instance.accountToken = Gson().toJson(it)
                        }
                        lingDongData.data?.let {
                            it.moduleStyleConfigList?.let { moduleStyleConfigs = it }
                            it.paramConfigMap?.let { paramConfigMap = it }
                            userNewDays = it.userNewDays
                        }
                    }
                    // For new users (userNewDays of 0 or 1), checkTime is refreshed whenever a
                    // response arrives, whether or not it succeeded.
                    if (userNewDays <= 1) LingDongPrefs.instance.checkTime = System.currentTimeMillis()
                    onComplete()
                    Log.e(StringCipher.encrypt(""), "${StringCipher.encrypt("")}$result")
                }
            })
        } catch (e: Exception) {
            Log.e(StringCipher.encrypt(""), "${StringCipher.encrypt("")}${e.message}")
            e.printStackTrace()
        }
    }

    // ==================== 请求时间持久化 ====================
    private fun saveRequestTime(timestamp: Long) {
        LingDongPrefs.instance.delayMillis = timestamp
    }

    private fun isConfigExpired(): Boolean {
        // Example: with the last request at T, the config is still fresh at T+3,599,999 ms and
        // expires at T+3,600,000 ms.
        return (System.currentTimeMillis() - getLastRequestTime()) >= 3600000
    }

    private fun getLastRequestTime(): Long {
        return LingDongPrefs.instance.delayMillis
    }

    // ==================== 关键入口 ====================
    fun loadConfig(callback: () -> Unit) {
        // After a process restart memory is empty, so the last saved response is parsed from
        // preferences first.
        if (moduleStyleConfigs.isEmpty()) {
            val cfg = Gson().fromJson(LingDongPrefs.instance.accountToken, LingDongData::class.java)
            cfg?.data?.let { data ->
                data.moduleStyleConfigList?.let { moduleStyleConfigs = it }
                data.paramConfigMap?.let { paramConfigMap = it }
                userNewDays = data.userNewDays
            }
        }
        // Restored data is still refreshed from the network once the hour has passed.
        if (moduleStyleConfigs.isEmpty() || isConfigExpired()) {
            requestConfig(callback)
        } else {
            Log.e(StringCipher.encrypt(""), StringCipher.encrypt(""))
            if (userNewDays <= 1) LingDongPrefs.instance.checkTime = System.currentTimeMillis()
            callback()
        }
    }

    // ==================== 按类型和系列查询样式 ====================
    fun findStyle(type: String, series: String): LingDongStyleData? =
        moduleStyleConfigs.firstOrNull { it.moduleType == type && it.prdSeries == series }
}
