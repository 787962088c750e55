/*
 * Posts JSON through GameNetSdk and turns replies into typed objects with Gson. Any non-2xx code
 * or transport failure passes null to the callback. Both methods first add UrlRouter values to the
 * caller's params, so the JSONObject that is passed in is changed in place.
 */
package unnamed

import android.util.Log

import com.google.gson.Gson
import com.relax.game.utils.net.GameNetSdk

import org.json.JSONObject

object NetRequestHelper {

    /**
     * Adds UrlRouter.baseUrl and appName to params, then sends them with GameNetSdk.post.
     */
    fun <T> postJson(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {
        params.put(StringDecoder.decode(""), UrlRouter.baseUrl)
        params.put(StringDecoder.decode(""),UrlRouter.appName)
        GameNetSdk.post(
            url,
            params,
            object : GameNetSdk.ResponseCallback {
                override fun onFailure(response: GameNetSdk.NetResponse) {
                    callback(null)
                }
                override fun onSuccess(response: GameNetSdk.NetResponse) {
                    // Only codes 200 to 299 are parsed, so a 404, for example, yields null. If
                    // Gson throws on a malformed body, the exception leaves onSuccess without
                    // invoking the callback.
                    if (response.code in 200..299) {
                        val body = Gson().fromJson(response.body, clazz)
                        callback(body)
                    } else {
                        callback(null)
                    }
                }
            }
        )
    }

    /**
     * Works like postJson, but also adds UrlRouter.packagePrefix, logs the full params at error
     * level, and sends them with GameNetSdk.postExtended.
     */
    fun <T> postJsonExtended(url: String, params: JSONObject, clazz: Class<T>, callback: (T?) -> Unit) {
        params.put(StringDecoder.decode(""), UrlRouter.baseUrl)
        params.put(StringDecoder.decode(""), UrlRouter.appName)
        params.put(StringDecoder.decode(""), UrlRouter.packagePrefix)

        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + params.toString())
        GameNetSdk.postExtended(url, params, object : GameNetSdk.ResponseCallback {

            // 请求回调

            override fun onSuccess(response: GameNetSdk.NetResponse) {
                if (response.code in 200..299) {
                    val body = Gson().fromJson(response.body, clazz)
                    callback(body)
                } else {
                    callback(null)
                }
            }

            override fun onFailure(response: GameNetSdk.NetResponse) {
                callback(null)
            }
        })
    }
}
