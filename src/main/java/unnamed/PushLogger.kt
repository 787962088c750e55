package unnamed

import android.util.Log
import com.relax.game.push.api.GamePushSdk

/** The push channels' log: written only while the push SDK runs in debug. */
object PushLogger {
    private const val TAG = "Push"

    fun logDebug(message: String) {
        if (GamePushSdk.isDebug()) {
            Log.d(TAG, message)
        }
    }
}
