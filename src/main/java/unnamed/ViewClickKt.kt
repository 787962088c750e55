/*
 * Adds two click helpers to View. One blocks clicks while a load signalled by the caller is
 * running, and the other drops clicks that come within a delay of the last handled one. Both
 * report every click, including dropped ones, to SensorsDataAutoTrackHelper.
 */
package unnamed

import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Clicks are ignored between onLoadMore() and complete() on the listener handed to [onClick].
 */
internal fun View.setOnClickWithLock(onClick: (onLoadMoreListener: LoadMoreListener, view: View) -> Unit) {
    // Both the listener object and the click lambda capture this flag, so the lock persists across
    // clicks on this view.
    var isClickable = true
    val onLoadMoreListener = object : LoadMoreListener {
        override fun complete() {
            isClickable = true
        }

        override fun onLoadMore() {
            isClickable = false
        }
    }
    setOnClickListener {
        if (isClickable) {
            onClick.invoke(onLoadMoreListener, it)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

internal fun View.setOnDebouncedClickListener(delay: Long = 0, onClick: (view: View) -> Unit) {
    // The clock starts at setup, so clicks within the delay of installing the listener are dropped
    // too. For example, with a delay of 500 and a handled click at 1000 ms, a click at 1300 ms is
    // ignored.
    var lastTime = System.currentTimeMillis()
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastTime < delay) {
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
            return@setOnClickListener
        }
        onClick.invoke(it)
        // The time is read after onClick returns, so the window starts when handling finishes.
        lastTime = System.currentTimeMillis()
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
