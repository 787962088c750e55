/*
 * Fetches a lucky-draw record over the network and copies its counters into the shared
 * TorreRixPacketDataManager singleton, with helpers for throttling, a loading dialog and opening
 * TorreRixPacketActivity. requestLuckDrawRecord builds a nested JSON request and sends it through
 * RequestNetData. Its callback parses the reply, passes the record to applyLuckData, then hands it
 * to the caller. The throttle timestamp and the dialog reference are per-instance state.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.ViewModel

import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.web.page.TorreRixPacketActivity
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckData
import com.ju.lang.web.page.data.TorreRixPacketWatchVideoData
import com.ju.lang.web.page.dialog.TorreRixPacketLoadingDialog
import com.relax.game.data.net.RequestNetData

import unnamed.JsonCallback2
import unnamed.StringCipher

import org.json.JSONObject

open class TorreRixPacketBaseViewModel : ViewModel() {
    /**
     * Starting at zero lets the first canRequestNow call pass.
     */
    private var lastRequestTime: Long = 0L

    // Allows at most one request every 5 seconds
    fun canRequestNow(): Boolean {
        val now = System.currentTimeMillis()
        // Example: after a pass at 10000, a call at 14999 gives 4999 and is refused, while one at
        // 15000 passes. Only a pass moves the timestamp, so refused calls do not extend the wait.
        if (now - lastRequestTime >= 5000) {
            lastRequestTime = now
            return true
        }
        return false
    }


    /**
     * Each counter keeps its old value when luckData or that field is null, so a partial record
     * updates only the fields it carries.
     */
    fun applyLuckData(luckData: TorreRixPacketLuckData?) {
        TorreRixPacketDataManager.instance.currentVideoCount =
            luckData?.currentTimes ?: TorreRixPacketDataManager.instance.currentVideoCount
        TorreRixPacketDataManager.instance.nextTargetVideoCount =
            luckData?.nextTargetTimes ?: TorreRixPacketDataManager.instance.nextTargetVideoCount
        TorreRixPacketDataManager.instance.luckDrawCount =
            luckData?.luckDrawTimes ?: TorreRixPacketDataManager.instance.luckDrawCount
    }


    fun openLuckPacket(context: Activity) {
        val intent = Intent(context, TorreRixPacketActivity::class.java)
        context.startActivity(intent)
    }

    private var loadingDialog: TorreRixPacketLoadingDialog? = null

    fun showLoadingDialog(context: Activity) {
        // While a dialog is held, further calls do nothing until dismissLoadingDialog clears the
        // field.
        if (loadingDialog != null) return
        loadingDialog = TorreRixPacketLoadingDialog(context)
        loadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    fun requestLuckDrawRecord(
        adScene: Int,
        adSource: String? = null,
        adType: Int? = null,
        dupStatus: Boolean? = null,
        ecpm: Int? = null,
        onResult: (TorreRixPacketLuckData?) -> Unit
    ) {
        val params = JSONObject()


        // ad
        val adParams = JSONObject()
        adParams.put(StringCipher.decrypt(""), adScene)
        // Optional arguments are added only when non-null, so omitted ones leave their keys out of
        // the ad object.
        adSource?.let { adParams.put(StringCipher.decrypt(""), adSource) }
        adType?.let { adParams.put(StringCipher.decrypt(""), adType) }
        dupStatus?.let { adParams.put(StringCipher.decrypt(""), dupStatus) }
        ecpm?.let { adParams.put(StringCipher.decrypt(""), ecpm) }
        adParams.put(StringCipher.decrypt(""), 2)
        params.put(
            StringCipher.decrypt(""),
            StringCipher.decrypt("")
        )
        params.put(StringCipher.decrypt(""), adParams)
        val jsonCallback = object : JsonCallback2 {
            override fun callback(jsonObject: JSONObject) {

                val code = jsonObject.optInt(StringCipher.decrypt(""))
                // A missing code reads as 0 through optInt and counts as failure, leaving luckData
                // null.
                val success = code in 200..299
                val rawData = jsonObject.optString(StringCipher.decrypt(""), "")
                var luckData: TorreRixPacketLuckData? = null

                if (success && !rawData.isNullOrBlank()) {
                    // The data string is parsed twice: first by fastjson to pull out one field,
                    // then by Gson into TorreRixPacketWatchVideoData. orEmpty turns a missing
                    // field into an empty string, which skips the Gson step.
                    val encryptedData = JSON.parseObject(rawData)?.getString(StringCipher.decrypt("")).orEmpty()
                    val dataJson = encryptedData

                    if (dataJson.isNotEmpty()) {
                        val data = Gson().fromJson(dataJson, TorreRixPacketWatchVideoData::class.java)
                        luckData = data.userLeLuckDrawRecord

                        // The shared counters are updated before onResult runs, so the callback
                        // already sees them.
                        applyLuckData(luckData)
                    }
                }

                // This is reached on every response, with null when the code failed or no data
                // came back.
                onResult(luckData)
            }
        }
        RequestNetData.request(params, jsonCallback)
    }
}
