/*
 * View helpers for QMUI skin values and for click listeners that throttle or debounce clicks. Both
 * listener kinds keep their state in the clicked view's tags, a timestamp for throttling and a
 * reusable delayed action for debouncing, so the state belongs to each view rather than to each
 * listener. Both listener kinds report every click to SensorsDataAutoTrackHelper, including clicks
 * that run no block.
 */
package unnamed

import android.os.SystemClock
import android.view.View

import com.qmuiteam.qmui.R
import com.qmuiteam.qmui.skin.QMUISkinHelper
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

fun View.resetSkinValue() {
    QMUISkinHelper.setSkinValue(this, "")
}

fun View.updateSkin(increment: Boolean = false, block: QMUISkinValueBuilder.() -> Unit) {
    // The builder comes from a pool, so release must follow once the value has been applied.
    val builder = QMUISkinValueBuilder.acquire()
    // With increment, the value already stored in the view's skin tag is loaded first, so the
    // block adds to it and does not replace it.
    if (increment) {
        val value = getTag(R.id.qmui_skin_value)
        if (value is String) {
            builder.convertFrom(value)
        }
    }
    block.invoke(builder)
    QMUISkinHelper.setSkinValue(this, builder)
    builder.release()
}

/**
 * 给View增加节流点击事件
 * 在wait时间内只响应第一次点击
 */
fun View.setThrottleClickListener(wait: Long = 200L, block: (v: View) -> Unit) {
    setOnClickListener(throttleClickListener(wait, block))
}

/**
 * 给View增加节流点击事件
 * 在wait时间内只响应第一次点击
 *
 * @return 点击事件对象
 */
fun throttleClickListener(wait: Long = 200L, block: (v: View) -> Unit): View.OnClickListener {
    return View.OnClickListener {
        val now = SystemClock.uptimeMillis()
        // A missing timestamp counts as zero, so the first click always passes.
        val last = (it.getTag(R.id.qmui_click_timestamp) as? Long) ?: 0L
        // With wait 200, clicks at 1000 and 1150 run the block once, because the difference of 150
        // is not above 200. The timestamp changes only on an accepted click, so a click at 1250
        // also runs.
        if (now - last > wait) {
            it.setTag(R.id.qmui_click_timestamp, now)
            block(it)
        }
        // Tracking is called whether or not the block ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

/**
 * 给View增加防抖点击事件
 * 在wait时间后执行指定的点击事件
 */
fun View.setDebounceClickListener(wait: Long = 200L, block: (v: View) -> Unit) {
    setOnClickListener(debounceClickListener(wait, block))
}

/**
 * 给View增加防抖点击事件
 * 在wait时间后执行指定的点击事件
 *
 * @return 点击事件对象
 */
fun debounceClickListener(wait: Long = 200L, block: (v: View) -> Unit): View.OnClickListener {
    return View.OnClickListener {
        // Each view keeps one action in its tag. A later click swaps in the newest block rather
        // than creating a second action.
        val action = (it.getTag(R.id.qmui_click_debounce_action) as? AttachedViewAction)
            ?.also { a -> a.block = block }
            ?: AttachedViewAction(it, block)
                .also { a -> it.setTag(R.id.qmui_click_debounce_action, a) }
        // Removing the pending action before reposting restarts the delay, so only a click
        // followed by wait ms with no further click runs the block.
        it.removeCallbacks(action)
        it.postDelayed(action, wait)
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}
