/*
 * Sends messages to android.util.Log at info, error, debug and verbose level, but only while
 * UrlRouter.instance.debugMode is true. Each one-argument overload delegates to its two-argument
 * form with a shared default tag.
 */
package unnamed

import android.util.Log

object Logger5 {
    private val TAG = "".encrypt()

    fun logInfo(tag: String, msg: String) {
        if (UrlRouter.instance.debugMode) {
            Log.i(tag, msg)
        }
    }

    fun logError(msg: String) {
        logError(TAG, msg)
    }

    fun logError(tag: String, msg: String) {
        if (UrlRouter.instance.debugMode) {
            Log.e(tag, msg)
        }
    }

    fun logInfo(msg: String) {
        logInfo(TAG, msg)
    }

    fun logDebug(msg: String) {
        logDebug(TAG, msg)
    }

    /**
     * Splits text longer than 1000 characters into consecutive Log.d calls of at most 1000
     * characters each, keeping their order; shorter text goes out in one call.
     */
    fun logLongDebug(tag: String, longString: String) {
        val maxLength = 1000
        var index = 0

        if (longString.length <= maxLength) {
            Log.d(tag, longString)
            return
        }

        while (index < longString.length) {
            // The end index is clamped to the string length so the last chunk holds the remainder;
            // for example, 2500 characters log as 1000, 1000 and 500.
            val endIndex = (index + maxLength).coerceAtMost(longString.length)
            val chunk = longString.substring(index, endIndex)
            Log.d(tag, chunk)
            index = endIndex
        }
    }

    fun logDebug(tag: String, msg: String) {
        if (UrlRouter.instance.debugMode) {
            Log.d(tag, msg)
        }
    }

    fun logVerbose(msg: String) {
        logVerbose(TAG, msg)
    }

    fun logVerbose(tag: String, msg: String) {
        if (UrlRouter.instance.debugMode) {
            Log.v(tag, msg)
        }
    }
}
