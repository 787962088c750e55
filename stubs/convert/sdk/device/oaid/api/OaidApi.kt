package convert.sdk.device.oaid.api

import android.content.Context
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Stand-in for the convert SDK's OAID reader (the SDK is not served). It finds no vendor OAID service on this device:
 * [isSupported] is false, there is no provider and no OAID, so its callers keep what they had.
 */
class OaidApi(val config: Config) {
    class Config(val context: Context)

    /** One answer of the vendor service. */
    class OaidInfo(
        val id: String?,
        val reqId: String?,
        val isTrackLimited: Boolean,
        val takeMs: Long,
        val time: Long,
        val queryTimes: Int,
        val hwIdVersionCode: Long,
    ) {
        var errorMsg: String? = null
    }

    /** The vendor service that answers, none here. */
    val provider: Any? = null

    val isSupported: Boolean
        get() = provider != null

    val started = AtomicBoolean(false)

    lateinit var future: Future<OaidInfo?>

    @Volatile
    var oaidInfo: OaidInfo? = null

    companion object {
        @JvmStatic
        fun putParam(map: MutableMap<String, String?>, key: String, value: String?) {
            if (value != null) map[key] = value
        }
    }
}
