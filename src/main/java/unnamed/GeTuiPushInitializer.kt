/*
 * PushInitializer that initializes the GeTui PushManager with the GamePushSdk context when init is
 * called.
 */
package unnamed

import com.igexin.sdk.PushManager
import com.relax.game.push.api.GamePushSdk

/**
 * 个推推送初始化器
 */
class GeTuiPushInitializer : PushInitializer {

    /**
     * 初始化个推推送
     */
    private fun initGeTui() {
        PushLogger.logDebug(ConstantHolder.decode(""))
        val pushManager = PushManager.getInstance()
        pushManager.initialize(GamePushSdk.getContext())

        // Only when GamePushSdk.isDebug() is true is SDK log output routed through
        // GeTuiLoggerAdapter to PushLogger.
        if (GamePushSdk.isDebug()) {
            PushManager.getInstance()
                .setDebugLogger(GamePushSdk.getContext(), GeTuiLoggerAdapter)
        }
    }

    override fun init() {
        initGeTui()
    }
}
