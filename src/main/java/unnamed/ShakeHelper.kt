/*
 * Runs two endlessly repeating property animations on one view. It also offers two
 * click-throttling checks, each keeping its own last-accepted time.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View

/**
 * 功能:抖动动画
 */
object ShakeHelper {
    private var firstAnimator = ObjectAnimator()
    private var secondAnimator = ObjectAnimator()

    /**
     * Both animators move from 0 to a dp offset and back to 0 over 1100 ms and restart forever.
     * The second travels 20 dp, twice the first.
     */
    fun shake(imageView: View, context: Context) {
        firstAnimator = ObjectAnimator.ofFloat(
            imageView, StringCipher.encrypt(""), 0f, DimenUtil.instance.dpToPx(context, 10).toFloat(), 0f
        )
        secondAnimator = ObjectAnimator.ofFloat(
            imageView, StringCipher.encrypt(""), 0f, DimenUtil.instance.dpToPx(context, 20).toFloat(), 0f
        )
        firstAnimator.setDuration(1100)
        firstAnimator.repeatMode = ObjectAnimator.RESTART
        firstAnimator.repeatCount = ObjectAnimator.INFINITE
        secondAnimator.setDuration(1100)
        secondAnimator.repeatMode = ObjectAnimator.RESTART
        secondAnimator.repeatCount = ObjectAnimator.INFINITE
        firstAnimator.start()
        secondAnimator.start()
    }

    private var lastClickTime: Long = 0

    // 距上次点击不足间隔时返回 true，否则记录本次时间
    val isFastClick: Boolean
        get() {
            val time: Long = System.currentTimeMillis()
            val timeD: Long = time - lastClickTime
            if (timeD < CLICK_INTERVAL_MS) {
                return true
            }
            lastClickTime = time
            return false
        }

    private const val CLICK_INTERVAL_MS: Long = 500

    private var lastDoubleClickTime: Long = 0

    /**
     * Uses the same rule as isFastClick but with a separate timestamp, so calls to one check never
     * throttle the other.
     */
    val isFastDoubleClick: Boolean
        get() {
            val time: Long = System.currentTimeMillis()
            val timeD: Long = time - lastDoubleClickTime
            if (timeD < CLICK_INTERVAL_MS) {
                return true
            }
            lastDoubleClickTime = time
            return false
        }
}
