/*
 * Wraps android.util.Log so each level writes only while DebugConfig.isDebug is true. The
 * message-only overloads pass the object's own tag to the two-argument versions.
 */
package unnamed

import android.util.Log

object LogUtil {
    /**
     * Default tag for every overload that takes only a message.
     */
    private val tag: String  = StringDecoder.decode("")

    fun info(tag: String, msg: String) {
        if (DebugConfig.isDebug) Log.i(tag, msg)
    }

    fun info(msg: String) {
        info(tag, msg)
    }

    fun debug(tag: String, msg: String) {
        if (DebugConfig.isDebug) Log.d(tag, msg)
    }

    fun debug(msg: String) {
        debug(tag, msg)
    }

    fun error(tag: String, msg: String) {
        if (DebugConfig.isDebug) Log.e(tag, msg)
    }

    fun error(msg: String) {
        error(tag, msg)
    }

    fun verbose(msg: String) {
        verbose(tag, msg)
    }

    fun verbose(tag: String, msg: String) {
        if (DebugConfig.isDebug) Log.v(tag, msg)
    }
}
