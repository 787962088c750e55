package unnamed

import android.os.SystemClock

/** Lets one tap through per view: a second tap on the same view within a second is turned away. */
object ClickTrackHelper {
    private const val INTERVAL_MS = 1000L
    private val lastClicks = mutableMapOf<Int, Long>()

    fun onViewClick(viewId: Int, onClick: () -> Unit, onRejected: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        val last = lastClicks[viewId]
        if (last != null && now - last < INTERVAL_MS) {
            onRejected()
            return
        }
        lastClicks[viewId] = now
        onClick()
    }
}
