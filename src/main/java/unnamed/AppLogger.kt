package unnamed

import android.util.Log

/** The app's event log: each event, page view and message goes to the device log under one tag. */
object AppLogger {
    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun logEvent(event: String) {
        Log.i(TAG, "event: $event")
    }

    @JvmStatic
    fun logPageShow(page: String) {
        Log.i(TAG, "page: $page")
    }
}
