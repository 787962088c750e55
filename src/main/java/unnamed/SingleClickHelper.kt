/*
 * Throttles clicks by sending each bound view's clicks to the first @SingleClick method found on
 * the target. That method runs only if the view's last accepted click is older than the
 * annotation's interval. Every click, throttled or not, is then reported to
 * SensorsDataAutoTrackHelper.
 */
package unnamed

import android.view.View
import com.torrerix.component.annotation.SingleClick
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 描述:单击控制工具类
 */
object SingleClickHelper {

    private const val DEFAULT_INTERVAL = 1000L

    fun bindClickListeners(
        views: Array<out View>,
        target: Any
    ) {
        views.forEach {
            it.setOnClickListener { v ->
                handleThrottledClick(target, it, v)
            }
        }

    }

    // Invokes the first @SingleClick method of target unless the view was clicked within its interval
    @SensorsDataInstrumented
    private fun handleThrottledClick(target: Any, view: View, clickedView: View) {
        for (method in target.javaClass.declaredMethods) {
            if (!method.isAnnotationPresent(SingleClick::class.java)) continue
            val interval = method.getAnnotation(
                SingleClick::class.java
            )?.interval ?: 1000L
            if (!method.isAccessible) method.isAccessible = true
            val currentTime = System.currentTimeMillis()
            // The tag keyed by the view's id holds the last accepted click time, and 0 when there
            // is none, so the first click passes. For example, with an interval of 1000 and the
            // last click at 5000, a click at 5600 is dropped and a click at 6000 runs.
            val lastClickTime = view.getTag(view.id) as? Long ?: 0L
            if (currentTime - lastClickTime >= interval) {
                // The method is invoked with no arguments, so the annotated method must take none.
                method.invoke(target)
                view.setTag(view.id, System.currentTimeMillis())
            }
            break
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
    }
}
