package com.relax.game.data.net

import android.os.Handler
import android.os.Looper
import org.json.JSONObject
import unnamed.JsonCallback
import unnamed.JsonCallback2
import unnamed.RequestCallback
import com.relax.game.data.bean.AlipayStateResponse

/**
 * Stand-in for the relax SDK's business-server client (the server is not served). Every call fails as offline:
 * its callback gets, on the main thread, a reply that carries no success code, so each caller takes its own failure path.
 * Nothing is bound, credited or paid.
 */
object RequestNetData {
    /** The reply of a call that could not reach the server. */
    @JvmStatic
    fun offlineReply(): JSONObject = JSONObject().put("offline", true).put("msg", "network unavailable")

    @JvmStatic
    val instance: RequestNetData
        get() = this

    private val main = Handler(Looper.getMainLooper())

    private fun fail(callback: JsonCallback2) {
        main.post { callback.callback(offlineReply()) }
    }

    private fun fail(callback: JsonCallback) {
        main.post { callback.onResult(offlineReply()) }
    }

    fun request(params: JSONObject, callback: JsonCallback2) = fail(callback)

    /** Asks whether an Alipay account is bound: offline, the reply carries no state. */
    @JvmStatic
    fun aliState(callback: RequestCallback) {
        main.post { callback.callback(AlipayStateResponse().apply { msg = "network unavailable" }) }
    }

    @JvmStatic
    fun requestData(params: JSONObject, callback: JsonCallback2) = fail(callback)

    @JvmStatic
    fun requestJson(params: JSONObject, callback: JsonCallback2) = fail(callback)

    @JvmStatic
    fun Requestjson(params: JSONObject, callback: JsonCallback) = fail(callback)

    @JvmStatic
    fun bindWechat(unionid: String, name: String, openid: String, gender: String, iconurl: String, callback: JsonCallback2) =
        fail(callback)

    @JvmStatic
    fun bindWechatAccount(unionid: String, name: String, openid: String, gender: String, iconurl: String, callback: JsonCallback) =
        fail(callback)
}
