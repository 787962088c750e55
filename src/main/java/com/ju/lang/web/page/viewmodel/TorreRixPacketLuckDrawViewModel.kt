/*
 * Runs a luck draw: it loads a bid-selected ad before a draw, shows banner and interaction ads,
 * fetches the prize list and posts the draw request. playLuckCompAd reports through onFinished
 * whether an ad reached onReady and, when the loader supplies an ecpm, the ad's result data. That
 * data is what lottery sends with the draw. Both network calls check for a status code in 200..299
 * and a non-blank data string, read one inner string field with fastjson, and map that string to a
 * model with Gson.
 */
package com.ju.lang.web.page.viewmodel

import android.app.Activity
import android.view.ViewGroup
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.web.page.data.TorreRixPacketAdResultData
import com.ju.lang.web.page.data.TorreRixPacketDataManager
import com.ju.lang.web.page.data.TorreRixPacketLuckListData
import com.ju.lang.web.page.data.TorreRixPacketLuckResultData
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.ad.BusinessBidAdLoader
import com.relax.game.business.data.BusinessAdData
import com.relax.game.data.net.RequestNetData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdLoadState
import unnamed.EventReporter
import unnamed.JsonCallback2
import unnamed.StringCipher

class TorreRixPacketLuckDrawViewModel : TorreRixPacketBaseViewModel() {

    /**
     * Coroutines launched here run on the main thread, so the dialog and ad loader calls inside
     * them are made from the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * onFinished gets true once the loaded ad reaches onReady, and gets false with null data when
     * no usable bid ad exists.
     */
    fun playLuckCompAd(activity: Activity, onFinished: (TorreRixPacketAdResultData?, Boolean) -> Unit) {
        showLoadingDialog(activity)
        scope.launch {
            val initData = TorreRixPacketDataManager.instance.initData
            val compConfigList = initData?.turntableCompAdConfigList
            val bidAdData = compConfigList?.let { BusinessBidAdLoader.loadBidAd(it, activity) }
            // A null config list, a null bid result or a positionId equal to the decrypted
            // constant all take the no-ad branch.
            if (bidAdData != null && bidAdData.positionId != StringCipher.decrypt("")) {
                BusinessAdLoader.loadAd(activity, bidAdData, object : AdLoadState() {
                    override fun onStart() {
                        super.onStart()
                        // The loading dialog is closed by whichever comes first, onStart or
                        // onEcpmUpdated.
                        dismissLoadingDialog()
                    }

                    override fun onReady() {
                        openLuckPacket(activity)
                        // ecpm, sameResource, adType and adPlatform are read from the AdLoadState.
                        // With a null ecpm no result data is passed, so a later lottery call sends
                        // ecpm 0.
                        if (ecpm == null) {
                            onFinished(null, true)
                        } else {
                            onFinished(TorreRixPacketAdResultData(ecpm, sameResource, adType, adPlatform), true)
                        }
                    }

                    override fun onEcpmUpdated(ecpm: Int?) {
                        super.onEcpmUpdated(ecpm)
                        dismissLoadingDialog()
                        EventReporter.reportStatus(StringCipher.decrypt(""))
                    }
                })
            } else {
                dismissLoadingDialog()
                onFinished(null, false)
            }
        }
    }

    fun showBannerAd(activity: Activity, adContainer: ViewGroup) {
        BusinessAdLoader.loadBannerAd(activity, adContainer, StringCipher.decrypt(""))
    }

    fun loadInteractionAd(activity: Activity) {
        // The empty AdLoadState means the result of this ad load is not observed.
        BusinessAdLoader.loadAd(activity, BusinessAdData(TorreRixAdType.INTERACTION.type, StringCipher.decrypt(""), 1), object : AdLoadState() {

        })
    }

    fun fetchLuckList(onList: (TorreRixPacketLuckListData) -> Unit) {
        val requestJson = JSONObject()
        requestJson.put(StringCipher.decrypt(""), StringCipher.decrypt(""))
        RequestNetData.requestData(requestJson, object : JsonCallback2 {
            override fun callback(jsonObject: JSONObject) {
                val code = jsonObject.optInt(StringCipher.decrypt(""))
                // For example, code 200 counts as success, while 404 ends the callback without
                // calling onList.
                val isSuc = code in 200..299
                val data = jsonObject.optString(StringCipher.decrypt(""), "")
                if (isSuc) {
                    // Blank data also returns early, so callers get no callback on any failure.
                    if (data.isBlank()) {
                        return
                    }
                    val dataObject: com.alibaba.fastjson.JSONObject? = JSON.parseObject(data)
                    val value: String? = dataObject?.getString(StringCipher.decrypt(""))
                    // A missing inner field is turned into an empty string before Gson parses it.
                    val luckListData = Gson().fromJson<TorreRixPacketLuckListData>(value ?: "", TorreRixPacketLuckListData::class.java)
                    onList(luckListData)
                }
            }
        })
    }

    /**
     * The draw request is built only in the completion block of requestLuckDrawRecord, so it is
     * sent after that call finishes.
     */
    fun lottery(adResultData: TorreRixPacketAdResultData?, onResult: (TorreRixPacketLuckResultData?) -> Unit) {
        requestLuckDrawRecord(2, adResultData?.adPlaform, adResultData?.adType, adResultData?.sameResource, adResultData?.ecpm) {
            val requestJson = JSONObject()
            requestJson.put(StringCipher.decrypt(""), StringCipher.decrypt(""))

            val dataJson = JSONObject()
            // Platform is added only when non-empty and type only when non-null. The ecpm entry is
            // always present: null ad data sends ecpm 0 along with the constant 1.
            if (adResultData?.adPlaform.isNullOrEmpty().not()) {
                dataJson.put(StringCipher.decrypt(""), adResultData!!.adPlaform)
            }
            if (adResultData?.adType != null) {
                dataJson.put(StringCipher.decrypt(""), adResultData.adType)
            }
            dataJson.put(StringCipher.decrypt(""), adResultData?.ecpm ?: 0)
            dataJson.put(StringCipher.decrypt(""), 1)
            requestJson.put(StringCipher.decrypt(""), dataJson)
            RequestNetData.requestData(requestJson, object : JsonCallback2 {
                override fun callback(jsonObject: JSONObject) {
                    // This runs before the status check, so it happens whether or not the draw
                    // succeeded.
                    requestLuckDrawRecord(2, adResultData?.adPlaform, adResultData?.adType, adResultData?.sameResource, adResultData?.ecpm) {}
                    val code = jsonObject.optInt(StringCipher.decrypt(""))
                    val isSuc = code in 200..299
                    val data = jsonObject.optString(StringCipher.decrypt(""), "")
                    if (isSuc) {
                        if (data.isBlank()) {
                            return
                        }
                        val dataObject: com.alibaba.fastjson.JSONObject? = JSON.parseObject(data)
                        val value: String? = dataObject?.getString(StringCipher.decrypt(""))
                        val luckData = Gson().fromJson<TorreRixPacketLuckResultData>(value ?: "", TorreRixPacketLuckResultData::class.java)
                        // applyLuckData is skipped when parsing yields null, but onResult is still
                        // called with that null.
                        luckData?.apply {
                            applyLuckData(userLeLuckDrawRecord)
                        }
                        onResult(luckData)
                    }
                }
            })
        }
    }
}
