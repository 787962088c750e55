package unnamed

import android.content.Context
import com.blankj.utilcode.util.RomUtils

/**
 * The phone makers' own push (Meizu, OPPO, vivo): ready only on those phones. No maker service is on the class path,
 * so a registration there ends in [PushResultCallback.onError].
 */
object VendorPushManager {
    private var debug = false

    fun init(context: Context, debug: Boolean) {
        this.debug = debug
    }

    fun isReady(context: Context): Boolean = RomUtils.isMeizu() || RomUtils.isOppo() || RomUtils.isVivo()

    fun initPush(context: Context, flyToken: String, oppoToken: String, callback: PushResultCallback) {
        callback.onError(-1, "vendor push service unavailable")
    }
}
