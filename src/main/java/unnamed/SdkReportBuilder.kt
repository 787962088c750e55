/*
 * Builds a JSON report for the game and ad SDKs. collectParams gathers app, channel, device and
 * user values into a map, and buildSignedPayload nests that map under one key, then adds a
 * timestamp and a hash over package name, device id, timestamp and signSecret. Every key comes
 * from StringDecoder.decode. buildSignedPayload calls collectParams itself, so each payload
 * reflects the values at the moment of the call.
 */
package unnamed

import com.ju.lang.ad.TorreRixAdSdk
import com.relax.game.business.api.GameBusinessSdk
import com.relax.game.business.config.CommonConfig
import org.json.JSONObject

object SdkReportBuilder {

    /**
     * signSecret is appended last to the signature source, so its value affects every signature
     * built afterwards.
     */
    private var signSecret: String = StringDecoder.decode("")

    fun buildSignedPayload(): JSONObject {
        val root = JSONObject()
        val body = collectParams()
        root.put(StringDecoder.decode(""), JSONObject(body))

        // One ts value feeds both the signature source and the timestamp field, so the signed time
        // and the sent time are always equal.
        val ts = System.currentTimeMillis()
        // Signature source: package name, device id, timestamp and the signing secret
        val src = StringDecoder.decode("") +
                GameBusinessSdk.getPackageName() +
                StringDecoder.decode("") +
                DeviceInfoHelper3.getDeviceId(GameBusinessSdk.getApplication()) +
                StringDecoder.decode("") +
                ts.toString() +
                StringDecoder.decode("") +
                signSecret

        root.put(StringDecoder.decode(""), ts.toString())
        // The hash covers the whole concatenated string, so changing the order of the parts or any
        // separator changes the result.
        root.put(StringDecoder.decode(""), DigestUtil.hashText(src))

        return root
    }

    fun collectParams(): Map<String, Any?> {
        // HashMap accepts null values, so a null from any getter is stored rather than skipped; if
        // two decoded keys are equal, the later put overwrites the earlier one.
        val map = HashMap<String, Any?>()
        val context = GameBusinessSdk.getContext()
        val appVersion = AppBuildInfo.VERSION_CODE
        val channelFromBuild = ""
        val baseUrl = GameBusinessSdk.getBaseUrl()
        val baseDomain = GameBusinessSdk.getBaseDomain()
        val activityChannel = CommonConfig.getActivityChannel()
        val channel = DeviceInfoHelper3.getChannel(
            GameBusinessSdk.getApplication(),
            GameBusinessSdk.getDefaultChannel(),
        )

        map[StringDecoder.decode("")] = context
        map[StringDecoder.decode("")] = appVersion
        map[StringDecoder.decode("")] = channelFromBuild
        map[StringDecoder.decode("")] = baseUrl
        map[StringDecoder.decode("")] = baseDomain
        map[StringDecoder.decode("")] = activityChannel
        map[StringDecoder.decode("")] = channel

        map[StringDecoder.decode("")] = DeviceUtils.getLanguage3()
        map[StringDecoder.decode("")] = DeviceUtils.getScreenSize(GameBusinessSdk.getApplication())
        map[StringDecoder.decode("")] = DeviceUtils.getOsVersion()
        map[StringDecoder.decode("")] = DeviceUtils.getModel()

        val oaid = ""
        map[StringDecoder.decode("")] = oaid
        map[StringDecoder.decode("")] = 0
        map[StringDecoder.decode("")] = StringDecoder.decode("")

        val zeroParity = DeviceInfoHelper3.getParityCode(GameBusinessSdk.getApplication())
        val lastDigit = DeviceInfoHelper3.getLastDigit(GameBusinessSdk.getApplication())
        // The ad SDK is asked for its version only after it is initialised; otherwise 0 is stored.
        val showVersion = if (TorreRixAdSdk.instance.isInitialized()) TorreRixAdSdk.instance.getSdkVersion() else 0
        val userId = CommonConfig.getSdkUserId()
        val deviceToken = CommonConfig.getSdkUUID()
        val manufacturer =  DeviceUtils.getBrand()
        val packageName = GameBusinessSdk.getPackageName()
        val imei = ""
        // A null device info or a null cdid falls back to an empty string.
        val cdid = TorreRixAdSdk.instance.getDeviceInfo()?.cdid ?: ""
        val adplayid = ""

        map[StringDecoder.decode("")] = zeroParity
        map[StringDecoder.decode("")] = lastDigit
        map[StringDecoder.decode("")] = showVersion
        map[StringDecoder.decode("")] = userId
        map[StringDecoder.decode("")] = deviceToken
        map[StringDecoder.decode("")] = manufacturer

        map[StringDecoder.decode("")] = packageName

        map[StringDecoder.decode("")] = imei
        map[StringDecoder.decode("")] = cdid
        map[StringDecoder.decode("")] = adplayid

        // These three identifiers are digested before they are stored. If a lookup or digest
        // throws, the stack trace is printed and the map is returned without that entry and the
        // ones after it in this block, while all earlier entries stay.
        try {
            val storedId = DeviceInfoHelper3.getStoredId(GameBusinessSdk.getApplication())
            map[StringDecoder.decode("")] = TextDigest.digest(storedId)

            val deviceId = DeviceInfoHelper3.getDeviceId(GameBusinessSdk.getApplication())
            map[StringDecoder.decode("")] = TextDigest.digest(deviceId)

            val aid = DeviceInfoHelper3.getAdvertisingId(GameBusinessSdk.getApplication())
            map[StringDecoder.decode("")] = TextDigest.digest(aid)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return map
    }
}
