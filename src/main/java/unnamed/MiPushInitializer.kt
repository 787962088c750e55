/*
 * PushInitializer that registers with Mi Push using an app id and key read through
 * RomUtil.getProperty from the GamePushSdk context, and it logs both values first. When
 * GamePushSdk reports debug mode, it also installs a logger that forwards SDK messages to
 * PushLogger.
 */
package unnamed

import com.relax.game.push.RomUtil
import com.relax.game.push.api.GamePushSdk
import com.xiaomi.channel.commonutils.logger.LoggerInterface
import com.xiaomi.mipush.sdk.Logger
import com.xiaomi.mipush.sdk.MiPushClient

/**
 * 小米推送初始化器
 */
class MiPushInitializer : PushInitializer {

    /**
     * 初始化小米推送
     */
    private fun initMiPush() {
        // Both values are read before registration, because registerPush takes the id and key
        // together.
        val appId = RomUtil.getProperty(GamePushSdk.getContext(), ConstantHolder.decode(""))
        val appKey = RomUtil.getProperty(GamePushSdk.getContext(), ConstantHolder.decode(""))
        val info = ConstantHolder.decode("") +
                appId + ConstantHolder.decode("") + appKey
        PushLogger.logDebug(info)
        MiPushClient.registerPush(GamePushSdk.getContext(), appId, appKey)

        if (GamePushSdk.isDebug()) {
            val miPushLoggerInterface = object : LoggerInterface {
                // The SDK tag is ignored, so every message reaches PushLogger under its own tag.
                override fun setTag(tag: String) {
                    // 保持空实现
                }

                // The Throwable is not logged; only the content text reaches PushLogger.
                override fun log(content: String, t: Throwable) {
                    PushLogger.logDebug(content)
                }

                override fun log(content: String) {
                    PushLogger.logDebug(content)
                }
            }
            Logger.setLogger(GamePushSdk.getContext(), miPushLoggerInterface)
        }
    }

    override fun init() {
        initMiPush()
    }
}
