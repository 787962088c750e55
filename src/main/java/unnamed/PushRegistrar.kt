/*
 * Sets up vendor push on init. It reads two ROM properties as tokens, logs them and initialises
 * VendorPushManager. It then either starts vendor push with a callback that logs each result, or
 * falls back to GeTuiPushInitializer when the manager reports it isn't ready. A successful
 * registration is passed to GamePushSdk.platformLoginCallback when one is set.
 */
package unnamed

import com.relax.game.push.RomUtil
import com.relax.game.push.api.GamePushSdk

class PushRegistrar : PushInitializer {

    override fun init() {
        register()
    }

    private fun register() {
        // Both values are read through RomUtil before VendorPushManager.init and are passed to
        // initPush unchanged.
        val flyToken = RomUtil.getRomProperty(GamePushSdk.context, StringDecoder.decode(""))
        val oppoToken = RomUtil.getRomProperty(GamePushSdk.context, StringDecoder.decode(""))
        PushLogger.logDebug(StringDecoder.decode("") + flyToken + StringDecoder.decode("") + oppoToken)
        VendorPushManager.init(GamePushSdk.context, GamePushSdk.debug)
        // isReady is checked only after init has run, and its result alone picks the vendor path
        // or the fallback.
        if (VendorPushManager.isReady(GamePushSdk.context)) {
            VendorPushManager.initPush(
                GamePushSdk.context,
                flyToken,
                oppoToken,
                object : PushResultCallback {

                override fun onPushTime(responseCode: Int, pushTime: String?) {
                    PushLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + pushTime)
                }

                override fun onStatus(responseCode: Int, status: Int) {
                    PushLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + status)
                }

                override fun onStatusChanged(responseCode: Int, status: Int) {
                    PushLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + status)
                }

                override fun onResponse(responseCode: Int) {
                    PushLogger.logDebug(StringDecoder.decode("") + responseCode)
                }

                override fun onError(responseCode: Int, msg: String?) {
                    PushLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + msg)
                }

                override fun onRegistered(responseCode: Int, registerID: String?) {
                    PushLogger.logDebug(StringDecoder.decode("") + responseCode + StringDecoder.decode("") + registerID)
                    // A registration is forwarded only when the response code is zero and
                    // registerID is non-empty; every other result is only logged.
                    if (responseCode == 0 && !registerID.isNullOrEmpty()) {
                        // When no login callback is registered, this call does nothing.
                        GamePushSdk.platformLoginCallback?.onPlatformLogin(
                            StringDecoder.decode(""),
                            registerID
                        )
                    }
                }

            })
        } else {
            // On the fallback path the tokens read above are not used.
            GeTuiPushInitializer().init()
        }

    }
}
