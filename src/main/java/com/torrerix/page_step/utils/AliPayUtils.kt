/*
 * Wraps Alipay authorization and the bind-status check for callers that take a Boolean result.
 * bindAliPay reports false at once when the ad SDK is not initialized, and otherwise passes on the
 * SDK login result. checkAliPayBind answers true from a locally stored flag and otherwise asks the
 * server.
 */
package com.torrerix.page_step.utils

import android.app.Activity
import android.content.Context
import com.ju.lang.ad.TorreRixAdSdk
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.data.bean.AlipayStateResponse
import com.relax.game.data.bean.BaseData
import com.relax.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.KvStore
import unnamed.RequestCallback
import unnamed.StringCipher

/**
 * 支付宝授权工具类
 */
object AliPayUtils {

    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * 触发支付宝授权
     */
    fun bindAliPay(activity: Activity, context: Context, callback: (Boolean) -> Unit) {
        // Precondition: the SDK must be initialized before login, or the callback gets false
        // without any login attempt.
        if (!TorreRixAdSdk.instance.isInitialized()) {
            callback.invoke(false)
            return
        }
        TorreRixAdSdk.instance.loginAli(activity) { success, _ ->
            callback.invoke(success)
        }
    }

    /**
     * 校验是否绑定支付宝
     */
    fun checkAliPayBind(callback: (Boolean) -> Unit) {
        // A stored true skips the network request, while false or a missing key falls through to
        // the server query.
        if (KvStore.getInstance(GameBusinessSdk.getContext())
                .getBoolean(
                    StringCipher.encrypt(""), false
                )
        ) {
            callback.invoke(true)
        } else {
            RequestNetData.aliState(object : RequestCallback {
                override fun callback(data: BaseData?) {
                    val bean = data as AlipayStateResponse
                    // A missing data body or bind field is reported as false.
                    callback.invoke(bean.data?.bind ?: false)
                }
            })
        }
    }
}
