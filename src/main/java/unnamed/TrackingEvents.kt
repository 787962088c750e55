/*
 * Packs event fields into a JSONObject, passes it to a new DataTrackingTask4 on each call with the
 * callback cleared, then calls track with a label prefixed by "Convert:".
 */
package unnamed

import org.json.JSONObject
import tracking.sdk.core.event.task.DataTrackingTask4

/**
 * 数据追踪事件
 */
object TrackingEvents {
    /**
     * 付费
     */
    @JvmStatic
    fun trackPurchase(contentType: String, contentName: String, contentId: String,
                      contentNumber: Int, paymentChannel: String, currency: String,
                      isSuccess: Boolean, currencyAmount: Int) {
        val params = JSONObject()
        params.put("content_type", contentType)
        params.put("content_name", contentName)
        params.put("content_id", contentId)
        params.put("content_num", contentNumber)
        params.put("payment_channel", paymentChannel)
        params.put("currency", currency)
        // Purchase sends success as the strings "yes" or "no", while trackRegister sends a JSON
        // boolean, so receivers see different types for is_success.
        params.put("is_success", if (isSuccess) "yes" else "no")
        params.put("currency_amount", currencyAmount)
        DataTrackingTask4("purchase").apply {
            callback = null
            // Inside apply, this.params is needed because the local params would otherwise shadow
            // the task's property.
            this.params = params
            track("Convert:Purchase")
        }
    }

    /**
     * 事件
     */
    @JvmStatic
    fun trackEvent(eventName: String, extraParams: JSONObject) {
        DataTrackingTask4(eventName).apply {
            callback = null
            params = extraParams
            // An eventName of "login" gives the label "Convert:login".
            track("Convert:$eventName")
        }
    }

    /**
     * 注册
     */
    @JvmStatic
    fun trackRegister(registerMethod: String, isSuccess: Boolean) {
        val params = JSONObject()
        params.put("method", registerMethod)
        params.put("is_success", isSuccess)
        DataTrackingTask4("register").apply {
            callback = null
            this.params = params
            track("Convert:Register")
        }
    }
}
