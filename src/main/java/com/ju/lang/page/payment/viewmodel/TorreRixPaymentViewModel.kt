/*
 * Holds the point balance for the payment flow, refreshes it from a JSON request, and turns it
 * into amount strings using the exchange rate the server sends. requestPointInfo updates points,
 * addedPoints, exchangeRate and discountId. priceAmount, priceDiscount and createDiscountState all
 * derive from points and exchangeRate, so they reflect the latest update. watchAdForPoints shows a
 * loading dialog and loads a reward ad. It schedules an interstitial once an eCPM arrives and
 * opens a payment screen, chosen by groupType, when the ad is ready. The dialog is the only UI
 * reference kept, and it is nulled on every dismiss.
 */
package com.ju.lang.page.payment.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.ju.lang.ad.constants.TorreRixAdType
import com.ju.lang.page.payment.TorreRixPaymentActivity
import com.ju.lang.page.payment.TorreRixSpendActivity
import com.ju.lang.page.payment.TorreRixWxPacketActivity
import com.ju.lang.page.payment.data.TorreRixPaymentDataManager
import com.ju.lang.page.payment.data.TorreRixPaymentPointInfo
import com.ju.lang.page.payment.dialog.TorreRixPaymentLoadingDialog
import com.relax.game.business.ad.BusinessAdLoader
import com.relax.game.business.data.BusinessAdData
import com.relax.game.data.net.RequestNetData
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import unnamed.AdCacheManager4
import unnamed.AdLoadState
import unnamed.JsonCallback
import unnamed.StringDecoder

/**
 * 支付页面ViewModel
 * 管理积分数据、广告加载等操作
 */
class TorreRixPaymentViewModel(val groupType: String?) : ViewModel() {

    /** 积分数 */
    var points = 0

    /** 最近一次增加的积分数 */
    var addedPoints = 0
        /**
         * Outside code changes this only through setAddedPoints; requestPointInfo sets it to the
         * increment it applied.
         */
        private set

    /** 广告加载loading弹窗 */
    private var loadingDialog: TorreRixPaymentLoadingDialog? = null

    fun setAddedPoints(value: Int) {
        addedPoints = value
    }

    /** 兑换比例（服务端返回，默认1） */
    private var exchangeRate = 1

    /** 优惠id（服务端返回，接口失败时为空） */
    private var discountId = ""

    fun discountId(): String = discountId

    /** 支付金额：当前积分折算的金额 */
    fun priceAmount(): String = formatPoints(points)

    /** 优惠后的支付金额：100 与当前金额之差 */
    fun priceDiscount(): String = calcRemainingPercent(formatPoints(points))

    /** 优惠弹窗展示的返现金额：当前积分折算的金额 */
    fun createDiscountState(discountId: String): String = formatPoints(points)

    /**
     * 积分按兑换比例转为展示用字符串
     */
    fun formatPoints(point: Int): String {
        // Zero returns the decoded fallback string before any division, so a zero balance never
        // reaches the BigDecimal path.
        if (point == 0) return StringDecoder.decode("")

        // 除以兑换比例
        val dollars = BigDecimal(point)
            .divide(BigDecimal(exchangeRate), 4, RoundingMode.HALF_EVEN)
            .toPlainString()
        // The division gives a plain four-decimal string; for example, 150 points at rate 100
        // gives 1.5000. A zero exchangeRate makes divide throw ArithmeticException. This step and
        // the next rewrite that string with patterns from StringDecoder.
        val cleanedInteger = dollars.replace(Regex(StringDecoder.decode("")), "")
        // The check looks only at the end of the string, but String.replace then removes every
        // occurrence of the decoded text, not only the trailing one.
        val finalInteger = if (cleanedInteger.endsWith(StringDecoder.decode(""))) {
            cleanedInteger.replace(StringDecoder.decode(""), "")
        } else {
            cleanedInteger
        }
        return finalInteger
    }

    /**
     * 展示广告并处理后续流程
     */
    fun watchAdForPoints(
        activity: Activity,
        ad: BusinessAdData,
        interactionAd: String, // 插屏广告ID
        onFinished: () -> Unit
    ) {
        // 展示弹窗
        showLoadingDialog(activity)

        // Either onStart or onEcpmUpdated may close the loading dialog first; the second call
        // finds loadingDialog null and does nothing.
        BusinessAdLoader.loadAd(activity, ad, object : AdLoadState() {

            override fun onStart() {
                super.onStart()
                // 广告开始后关闭loading弹窗
                dismissLoadingDialog()
            }

            // Each eCPM update launches another delayed interstitial load, so repeated updates
            // queue repeated loads.
            override fun onEcpmUpdated(ecpm: Int?) {
                dismissLoadingDialog()
                // 延迟加载插屏广告
                playInteractionAd(activity, interactionAd)
            }

            // onFinished runs before navigation, so the caller updates its state while this
            // activity is still in front.
            override fun onReady() {
                onFinished()
                // 2. 跳转支付页面
                startPaymentActivity(activity)
            }

        })
    }

    private fun showLoadingDialog(activity: Activity) {
        // Any dialog still showing is dismissed first, so back-to-back calls leave at most one
        // dialog referenced.
        if (loadingDialog != null) dismissLoadingDialog()
        loadingDialog = TorreRixPaymentLoadingDialog(activity)
        loadingDialog?.show()
    }

    private fun dismissLoadingDialog() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    private fun playInteractionAd(activity: Activity,
        interactionAd: String,) {
        // The coroutine runs in GlobalScope on the main dispatcher, so clearing this ViewModel
        // does not cancel the 3-second delay or the load that follows.
        GlobalScope.launch(Dispatchers.Main) {
            //延迟3秒后加载插屏广告
            delay(3000)
            // Every listener callback is empty, so nothing here reacts to the interstitial's
            // result.
            BusinessAdLoader.loadAd(activity, BusinessAdData(TorreRixAdType.INTERACTION.type, interactionAd, 0), object : BusinessAdLoader.AdLoaderListener {
                override fun onStart() {
                }

                override fun onAdLoaded(ecpm: Int?, sameResource: Boolean?, adType: Int?, adPlaform: String?) {
                }

                override fun onEcpmUpdated(ecpm: Int?) {

                }

            })
        }
    }

    /**
     * 展示插屏广告
     */
    fun showInteractionAd(activity: Activity, interactionAd: String) {
        AdCacheManager4.loadAd(interactionAd, activity)
    }

    /**
     * 跳转支付页面
     */
    fun startPaymentActivity(activity: Activity) {
        // 3. 跳转支付页面（带入倒计时时间和来源类型）
        val targetActivity = when {
            // A null or empty groupType opens TorreRixPaymentActivity, a groupType equal to the
            // decoded constant opens TorreRixSpendActivity, and any other value opens
            // TorreRixWxPacketActivity.
            groupType.isNullOrEmpty() -> TorreRixPaymentActivity::class.java
            groupType == StringDecoder.decode("") -> TorreRixSpendActivity::class.java
            else -> TorreRixWxPacketActivity::class.java
        }
        val intent = Intent(activity, targetActivity).apply {
            // Both extras are read from TorreRixPaymentDataManager at the moment of navigation.
            putExtra(StringDecoder.decode(""), TorreRixPaymentDataManager.COUNT_DOWN_TIME)
            putExtra(StringDecoder.decode(""), TorreRixPaymentDataManager.FROM_TYPE)
        }
        activity.startActivity(intent)
    }

    /**
     * 请求最新积分信息（先调用接口获取数据，成功则用接口数据，失败则用本地累加）
     */
    fun requestPointInfo(onComplete: () -> Unit) {

        // The inner object carries groupType, only when it is non-empty, and the current points;
        // it is nested beside a second constant field.
        val jsonBody = JSONObject()
        val jsonObj = JSONObject().apply {
            if (!groupType.isNullOrEmpty()) {
                put(StringDecoder.decode(""), groupType)
            }
            put(StringDecoder.decode(""),points)
        }
        jsonBody.put(StringDecoder.decode(""), jsonObj)
        jsonBody.put(StringDecoder.decode(""), StringDecoder.decode(""))

        RequestNetData.Requestjson(jsonBody, object : JsonCallback {
            override fun onResult(jsonObject: JSONObject) {
                val code = jsonObject.optInt(StringDecoder.decode(""))
                // optInt returns 0 for a missing code, so a response without one takes the local
                // fallback branch.
                val state = code in 200..299
                val content = jsonObject.optString(StringDecoder.decode(""),"")
                if (state && content.isNotBlank()) {
                    val data = JSON.parseObject(content)
                    val jsonData = data?.getString(StringDecoder.decode("")).orEmpty()

                    // If the nested data is empty or Gson returns null, no field changes, but
                    // onComplete still fires.
                    if (jsonData.isNotEmpty()) {
                        val gson = Gson()
                        val pointInfo = gson.fromJson(jsonData, TorreRixPaymentPointInfo::class.java)

                        // For example, points 100 with addPoint 5 gives points 105 and addedPoints
                        // 5; exchangeRate and discountId are replaced with the sent values.
                        pointInfo?.let {
                            // 接口成功，基于当前显示积分累加返回的增量
                            points += it.addPoint
                            addedPoints = it.addPoint
                            exchangeRate = it.exchangeRate
                            discountId = it.discountId
                        }

                    }
                    onComplete()
                } else {
                    // 接口失败：本地累加积分，首次为88，之后每次加2
                    points = if (points == 0) 88 else points + 2
                    // Trace: the first failure with points 0 sets 88 and the next sets 90.
                    // addedPoints is 2 both times, even though the first step added 88.
                    addedPoints = 2
                    onComplete()
                }
            }
        })

    }

    /**
     * 按兑换比例累加积分
     */
    fun addExchangeRate(){
        // One exchange-rate unit adds exactly 1 to formatPoints' value; for example, 150 at rate
        // 100 becomes 250, which is 2.5000 before rewriting.
        points += exchangeRate
    }

    /**
     * 计算 返回 百分之xx%
     */
    fun calcRemainingPercent(money: String): String {
        // 计算 100 - money，保留4位小数
        val remaining = BigDecimal(100).subtract(BigDecimal(money)).setScale(4, RoundingMode.HALF_UP).toPlainString()
        // money must parse as a BigDecimal, or the constructor throws NumberFormatException; money
        // 1.5 gives 98.5000 before the same rewriting formatPoints uses.
        val cleanedInteger = remaining.replace(Regex(StringDecoder.decode("")), "")
        val finalInteger = if (cleanedInteger.endsWith(StringDecoder.decode(""))) {
            cleanedInteger.replace(StringDecoder.decode(""), "")
        } else {
            cleanedInteger
        }
        // A zero or negative remainder, meaning money at or above 100, returns the decoded
        // fallback instead of a number.
        return if (finalInteger.toDouble() > 0) "$finalInteger" else StringDecoder.decode("")
    }
}
