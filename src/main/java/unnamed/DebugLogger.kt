/*
 * Sends error and debug messages to Android Log, but only when DebugConfig.isDebug is true.
 */
package unnamed

import android.util.Log

object DebugLogger {
    private val TAG: String? = null
    fun logError(msg: String, tag: String? = "") {
        // If tag is null, string concatenation adds the text "null".
        if (DebugConfig.isDebug) Log.e(StringCipher.encrypt("") + tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        if (DebugConfig.isDebug) Log.d(tag, msg)
    }
}
