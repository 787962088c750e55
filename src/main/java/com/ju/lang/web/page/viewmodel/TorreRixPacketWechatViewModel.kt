/*
 * Signs the user in with WeChat through the Umeng share SDK, then binds the returned social
 * profile to the account on the server. Control moves from an install check, to
 * AccountManager.authorize, to RequestNetData.bindWechatAccount, and each handled outcome is
 * reported to the caller's callback. On success, the profile is posted on the default EventBus and
 * stored as the WeChat data in the TorreRixPacketDataManager instance.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.ViewModel
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketWeChatData
import com.relax.game.business.data.BindAccountData
import com.relax.game.business.util.AccountManager
import com.relax.game.data.bean.SocialInfo
import com.relax.game.data.net.RequestNetData
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import org.json.JSONObject
import unnamed.AppLogger
import org.greenrobot.eventbus.EventBus
import unnamed.JsonCallback
import unnamed.StringCipher

/**
 * 微信授权并绑定账号的ViewModel
 */
class TorreRixPacketWechatViewModel : ViewModel() {

    /**
     * The callback receives false when WeChat is missing or authorization fails, and otherwise the
     * result of the bind request. The activity is used both for the SDK calls and for the toasts.
     */
    fun loginWithWechat(activity: Activity, callback: (success: Boolean) -> Unit) {
        AppLogger.log(StringCipher.decode(""))
        val umShareAPI = UMShareAPI.get(activity)
        val device = SHARE_MEDIA.WEIXIN
        // Checking the install first avoids starting authorization with no WeChat client. The
        // method returns early after reporting false.
        if (!umShareAPI.isInstall(activity, device)) {
            Toast.makeText(activity, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
            AppLogger.log(StringCipher.decode(""))
            callback.invoke(false)
            return
        }
        AccountManager.authorize(activity, device, object : AccountManager.AuthListener {
            override fun onFail(msg: String) {
                Toast.makeText(activity, StringCipher.decode(""), Toast.LENGTH_SHORT).show()
                AppLogger.log(StringCipher.decode("") + msg + "")
                callback.invoke(false)
            }

            override fun onSuccess(socialInfo: SocialInfo) {
                // The bind request sends the union id, name, open id, gender and avatar URL taken
                // from the authorized profile.
                RequestNetData.bindWechatAccount(socialInfo.unionid, socialInfo.name, socialInfo.openid, socialInfo.gender, socialInfo.iconurl, object : JsonCallback {
                    override fun onResult(result: JSONObject) {
                        val code = result.optInt(StringCipher.decode(""))
                        val jsonResult = result.optString(StringCipher.decode(""))
                        // Success needs two checks: a code in 200..299 and a nested JSON string
                        // whose status field equals 0. A missing status defaults to -1, so it
                        // counts as failure. For example, code 200 with a nested status of 0 gives
                        // true, and code 200 with a blank payload gives false.
                        val isSuccess = if (code in 200..299) {
                            if (jsonResult != null && !jsonResult.isBlank()) {
                                val jsonObject = JSONObject(jsonResult)
                                if (jsonObject.optInt(StringCipher.decode(""), -1) == 0) {
                                    AppLogger.log(StringCipher.decode(""))
                                    true
                                } else {
                                    AppLogger.log(StringCipher.decode("") + jsonObject.optString(StringCipher.decode(""), "") + "")
                                    false
                                }
                            } else {
                                AppLogger.log(StringCipher.decode(""))
                                false
                            }
                        } else {
                            AppLogger.log(StringCipher.decode(""))
                            false
                        }
                        Toast.makeText(activity, StringCipher.decode(if (isSuccess) "" else ""), Toast.LENGTH_SHORT).show()
                        // Only a confirmed bind posts BindAccountData and replaces the cached
                        // WeChat data with the avatar and name.
                        if (isSuccess) {
                            EventBus.getDefault().post(BindAccountData(socialInfo.name, socialInfo.iconurl, socialInfo.gender))
                            TorreRixPacketDataManager.getInstance().weChatData = TorreRixPacketWeChatData(socialInfo.iconurl, socialInfo.name)
                        }
                        callback.invoke(isSuccess)
                    }
                })
            }
        })
    }
}
