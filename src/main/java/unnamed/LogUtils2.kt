/*
 * Sends error-level messages to the Android log under a decoded tag, or under that tag with a
 * caller's suffix appended.
 */
package unnamed

import android.util.Log

object LogUtils2 {

    private val tag = StringDecoder.decode("")

    fun logError(msg: String) {
        Log.e(tag,msg)
    }

    fun logErrorWithTag(subTag: String,content: String) {
        val print = StringDecoder.decode("") + subTag
        Log.e(print,content)
    }
}
