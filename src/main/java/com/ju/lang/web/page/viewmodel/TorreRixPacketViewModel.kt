/*
 * Handles the page's server requests, ad playback and WeChat binding prompts, and stores parsed
 * results in the shared TorreRixPacketDataManager singleton. Each request is a JSONObject with
 * cipher-produced keys sent through RequestNetData. Each callback counts a code in 200..299 with a
 * non-blank data string as success. It then parses the data with fastjson to pull out one nested
 * string and maps that string to a data class with Gson. playQuickCompAd and the binding checks
 * read initData and weChatData, which loadInitData stores. Cash-item requests and non-type-2 luck
 * results both pass through a WeChat binding check that either continues at once or uses
 * TorreRixPacketBindWechatDialog.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketAddRewardsData
import com.ju.lang.web.page.data.TorreRixPacketCashListData
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketInitData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.ju.lang.web.page.dialog.TorreRixPacketBindWechatDialog
import com.ju.lang.web.page.dialog.TorreRixPacketTxResultDialog
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.ad.BusinessBidAdLoader
import com.relax.game.business.config.CommonConfig
import com.relax.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdLoadState
import unnamed.EventReporter
import unnamed.JsonCallback2
import unnamed.StringCipher

/**
 * Keeps no request state of its own besides the coroutine scope; the duplicate-request flag and
 * all parsed data live in TorreRixPacketDataManager.instance.
 */
class TorreRixPacketViewModel : TorreRixPacketBaseViewModel() {

    /**
     * Main dispatcher, so the ad loading in playQuickCompAd and the dialog and callback calls it
     * makes run on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /** 初始化首页数据 */

    fun loadInitData(onLoaded: () -> Unit) {
        // requestIndex is set before the request and cleared only on failure. A call made while a
        // request is in flight, or after a successful load, returns without requesting and without
        // calling onLoaded. A failed load resets the flag so the next call retries.
        if (TorreRixPacketDataManager.instance.requestIndex) return
        TorreRixPacketDataManager.instance.requestIndex = true
        val requestData = JSONObject().apply {
            put(StringCipher.encrypt(""), StringCipher.encrypt(""))
        }
        RequestNetData.instance.request(requestData, object : JsonCallback2 {
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(StringCipher.encrypt(""))
                // Any 2xx code counts as success: 200 and 299 pass, while 300 fails, as does a
                // missing code, which optInt reads as 0.
                val success = code in 200..299
                val dataStr = jsonObject.optString(StringCipher.encrypt(""), "")
                if (success && dataStr.isNotBlank()) {
                    val dataObject = JSON.parseObject(dataStr)
                    val initDataStr = dataObject?.getString(StringCipher.encrypt("")) ?: ""
                    // An empty nested string still counts as success: onLoaded runs and
                    // requestIndex stays true, but nothing in the data manager changes.
                    if (initDataStr.isNotEmpty()) {
                        val initData =
                            Gson().fromJson(initDataStr, TorreRixPacketInitData::class.java)
                        TorreRixPacketDataManager.instance.initData = initData
                        // If Gson yields null, the ?. calls store null for weChatData and pass
                        // null to applyLuckData.
                        TorreRixPacketDataManager.instance.weChatData = initData?.weChat
                        applyLuckData(initData?.userLeLuckDrawRecord)
                    }
                    onLoaded()
                } else {
                    TorreRixPacketDataManager.instance.requestIndex = false
                }
            }
        })
    }

    /**
     * Sends a reward event and hands the parsed result to callback, or null on failure. The
     * optional ad fields go into the payload only when they are non-null, while type defaults to 0
     * so it is always sent.
     */
    fun addRewards(
        addType: Int,
        adSource: String? = null,
        adType: Int? = null,
        ecpm: Int? = null,
        type: Int? = null,
        callback: (TorreRixPacketAddRewardsData?) -> Unit
    ) {
        val requestData = JSONObject().apply {
            put(StringCipher.encrypt(""), StringCipher.encrypt(""))
            put(StringCipher.encrypt(""), JSONObject().apply {
                put(StringCipher.encrypt(""), addType)
                put(StringCipher.encrypt(""), type ?: 0)
                adSource?.let { put(StringCipher.encrypt(""), it) }
                adType?.let { put(StringCipher.encrypt(""), it) }
                ecpm?.let { put(StringCipher.encrypt(""), it) }
            })
        }
        RequestNetData.instance.request(requestData, object : JsonCallback2 {
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(StringCipher.encrypt(""))
                val success = code in 200..299
                val dataStr = jsonObject.optString(StringCipher.encrypt(""), "")
                var result: TorreRixPacketAddRewardsData? = null
                if (success && dataStr.isNotBlank()) {
                    val dataObject = JSON.parseObject(dataStr)
                    val behaviorData = dataObject?.getString(StringCipher.encrypt("")) ?: ""
                    if (behaviorData.isNotEmpty()) {
                        result =
                            Gson().fromJson(behaviorData, TorreRixPacketAddRewardsData::class.java)
                        // The point total and exchange rate are overwritten only when the response
                        // carries them. A missing integral or field keeps the stored value, so a
                        // stored 500 points stays 500 when integral is null.
                        TorreRixPacketDataManager.instance.userTotalPoint =
                            result?.integral?.point ?: TorreRixPacketDataManager.instance.userTotalPoint
                        TorreRixPacketDataManager.instance.exchangeRate =
                            result?.integral?.exchangeRate
                                ?: TorreRixPacketDataManager.instance.exchangeRate
                    }
                }
                // Runs once per response, including failures, so callers must handle a null
                // result.
                callback(result)
            }
        })
    }

    fun playQuickCompAd(
        activity: Activity,
        luckDraw: Boolean,
        callback: (TorreRixPacketAdResultData?) -> Unit
    ) {
        // The loading dialog is dismissed when the ad starts, when an ecpm update arrives, or in
        // the no-ad branch.
        showLoadingDialog(activity)
        scope.launch {
            val initData = TorreRixPacketDataManager.instance.initData
            val adConfigList = initData?.fastEarnMoneyCompAdConfigList
            // With no initData or no config list, the loader stays null and the else branch
            // reports null.
            val adLoader = adConfigList?.let { BusinessBidAdLoader.loadBidAd(it, activity) }
            // A loader whose positionId equals the cipher value counts as no ad, the same as a
            // null loader.
            if (adLoader != null && adLoader.positionId != StringCipher.encrypt("")) {
                BusinessAdLoader.showAd(activity, adLoader, object : AdLoadState() {
                    override fun onStart() {
                        super.onStart()
                        dismissLoadingDialog()
                    }

                    override fun onReady() {
                        // openLuckPacket runs before the callback. If the ad state is marked
                        // destroyed, the caller gets null instead of the ad's ecpm, resource, type
                        // and platform values.
                        openLuckPacket(activity)
                        val result = if (destroyed) {
                            null
                        } else {
                            TorreRixPacketAdResultData(ecpm, sameResource, adType, adPlatform)
                        }
                        callback(result)
                    }

                    override fun onEcpmUpdated(ecpm: Int?) {
                        super.onEcpmUpdated(ecpm)
                        dismissLoadingDialog()
                        // The extra state event is sent only for luck-draw plays.
                        if (luckDraw) {
                            EventReporter.reportState(StringCipher.encrypt(""))
                        }
                    }
                })
            } else {
                dismissLoadingDialog()
                callback(null)
            }
        }
    }

    /**
     * Refreshes cashListData, then calls callback after every response with no arguments. Callers
     * read the data manager, which keeps the previous list when the request fails or the nested
     * string is empty.
     */
    fun loadCashList(callback: () -> Unit) {
        val requestData = JSONObject().apply {
            put(StringCipher.encrypt(""), StringCipher.encrypt(""))
        }
        RequestNetData.instance.request(requestData, object : JsonCallback2 {
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(StringCipher.encrypt(""))
                val success = code in 200..299
                val dataStr = jsonObject.optString(StringCipher.encrypt(""), "")
                if (success && dataStr.isNotBlank()) {
                    val dataObject = JSON.parseObject(dataStr)
                    val cashListDataStr = dataObject?.getString(StringCipher.encrypt("")) ?: ""
                    if (cashListDataStr.isNotEmpty()) {
                        TorreRixPacketDataManager.instance.cashListData =
                            Gson().fromJson(cashListDataStr, TorreRixPacketCashListData::class.java)
                    }
                }
                callback()
            }
        })
    }

    fun cashItemTx(activity: Activity, id: Long, rule: String) {
        // A non-empty rule blocks the request: the rule text is shown as a toast and nothing is
        // sent.
        if (rule.isNotEmpty()) {
            Toast.makeText(activity, rule, Toast.LENGTH_LONG).show()
        } else {
            ensureWechatBound(activity) { bound ->
                if (bound) {
                    val requestData = JSONObject().apply {
                        put(StringCipher.encrypt(""), JSONObject().apply {
                            put(StringCipher.encrypt(""), id)
                        })
                        put(StringCipher.encrypt(""), StringCipher.encrypt(""))
                    }
                    RequestNetData.instance.request(requestData, object : JsonCallback2 {
                        override fun callback(jsonObject: JSONObject) {
                            val code = jsonObject.optInt(StringCipher.encrypt(""))
                            val success = code in 200..299
                            val dataStr = jsonObject.optString(StringCipher.encrypt(""), "")
                            if (success && dataStr.isNotBlank()) {
                                // This business code sits inside data and is separate from the
                                // outer code. The -1 fallback applies only when parseObject
                                // returns null.
                                val calledCode =
                                    JSON.parseObject(dataStr)?.getIntValue(StringCipher.encrypt("")) ?: -1
                                val msg = JSON.parseObject(dataStr)
                                    ?.getString(StringCipher.encrypt("")) ?: StringCipher.encrypt("")
                                // Only 0 shows the fixed toast; any other code shows the server's
                                // message, or the cipher default when the message is absent.
                                if (calledCode == 0) {
                                    Toast.makeText(activity, StringCipher.encrypt(""), Toast.LENGTH_LONG)
                                        .show()
                                } else {
                                    Toast.makeText(activity, msg, Toast.LENGTH_LONG).show()
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * A null result is ignored. Type 2 is credited locally with no server call: the points are
     * reported and added to userTotalPoint, so a stored 300 plus 50 gives 350. Every other type
     * goes through the binding check and ends in the result dialog.
     */
    fun handleLuckResult(activity: Activity, luckResultData: TorreRixPacketLuckResultData?) {
        luckResultData ?: return
        when (luckResultData.type) {
            2 -> {
                EventReporter.reportStatus(
                    StringCipher.encrypt(""),
                    StringCipher.encrypt(""),
                    luckResultData.point
                )
                TorreRixPacketDataManager.instance.userTotalPoint += luckResultData.point
            }

            else -> {
                checkWechatBinding(activity, luckResultData.point, luckResultData.cashOutId)
            }
        }
    }

    /**
     * Binding counts as missing only when both avatarUrl and nickname are null or empty, and a
     * null weChatData counts as missing. Declining the bind shows a toast and no result dialog.
     */
    private fun checkWechatBinding(activity: Activity, point: Int, cashOutId: Long?) {
        val weChatData = TorreRixPacketDataManager.instance.weChatData
        if (weChatData?.avatarUrl.isNullOrEmpty() && weChatData?.nickname.isNullOrEmpty()) {
            EventReporter.reportState(StringCipher.encrypt(""))
            val bindWechatDialog = TorreRixPacketBindWechatDialog(activity) { bind ->
                if (bind) {
                    EventReporter.reportState(StringCipher.encrypt(""))
                    showTxResultDialog(activity, point, cashOutId)
                } else {
                    Toast.makeText(activity, StringCipher.encrypt(""), Toast.LENGTH_LONG).show()
                }
            }
            // Channels numbered 200 or above start binding directly instead of showing the dialog
            // first.
            if (CommonConfig.activityChannel.toInt() >= 200) {
                bindWechatDialog.bindWechat()
            } else {
                bindWechatDialog.show()
            }
        } else {
            showTxResultDialog(activity, point, cashOutId)
        }
    }

    private fun showTxResultDialog(activity: Activity, point: Int, cashOutId: Long?) {
        EventReporter.reportStatus(
            StringCipher.encrypt(""),
            StringCipher.encrypt(""),
            point
        )
        // needVideo is the number of videos left to reach the next target: a target of 10 and a
        // current count of 7 give 3. It is not clamped, so it can be zero or negative.
        val needVideo = TorreRixPacketDataManager.instance.nextTargetVideoCount -
                TorreRixPacketDataManager.instance.currentVideoCount
        TorreRixPacketTxResultDialog(activity, point, needVideo, cashOutId).show()
    }

    /**
     * Uses the inverse of the test in checkWechatBinding: either field being non-empty counts as
     * bound and returns true at once. Otherwise callback gets the dialog's result, after a toast
     * when binding fails.
     */
    private fun ensureWechatBound(activity: Activity, callback: (Boolean) -> Unit) {
        val weChatData = TorreRixPacketDataManager.instance.weChatData
        if (!weChatData?.avatarUrl.isNullOrEmpty() || !weChatData?.nickname.isNullOrEmpty()) {
            callback(true)
            return
        }
        val bindWechatDialog = TorreRixPacketBindWechatDialog(activity) { bind ->
            if (!bind) {
                Toast.makeText(activity, StringCipher.encrypt(""), Toast.LENGTH_LONG).show()
            }
            callback(bind)
        }
        if (CommonConfig.activityChannel.toInt() >= 200) {
            bindWechatDialog.bindWechat()
        } else {
            bindWechatDialog.show()
        }
    }
}
