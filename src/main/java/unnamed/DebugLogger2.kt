package unnamed

import android.util.Log

/** Writes a debug line to the log under the caller's tag. */
object DebugLogger2 {
    fun log(message: String, tag: String) {
        Log.d(tag, message)
    }
}
