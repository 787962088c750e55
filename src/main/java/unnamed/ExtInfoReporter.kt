package unnamed

import android.content.Context
import org.json.JSONObject

/** Reports the device's extra state (start, config strategy, address change, first start, ad shown) to the ad server. */
class ExtInfoReporter(private val context: Context) {
    fun reportExtInfo(
        isStart: Boolean,
        strategy: String?,
        ipChanged: Boolean,
        hasShownBefore: Boolean?,
        isFirstLaunch: Boolean,
        isAdShown: Boolean,
        channel: String?,
        extra: String?
    ) {
        val payload = JSONObject()
            .put("start", isStart)
            .put("ip_changed", ipChanged)
            .put("first_launch", isFirstLaunch)
            .put("ad_shown", isAdShown)
            .put("package", context.packageName)
        strategy?.let { payload.put("strategy", it) }
        hasShownBefore?.let { payload.put("shown_before", it) }
        channel?.let { payload.put("channel", it) }
        extra?.let { payload.put("extra", it) }
        SdkFacade.sendPayload(payload)
    }
}
