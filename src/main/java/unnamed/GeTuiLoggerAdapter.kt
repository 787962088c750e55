package unnamed

import com.igexin.sdk.IUserLoggerInterface

/**
 * 个推日志适配器
 * 将个推 SDK 的日志调用转发到 PushLogger
 */
object GeTuiLoggerAdapter : IUserLoggerInterface {
    override fun log(s: String) {
        PushLogger.logDebug(s)
    }
}
