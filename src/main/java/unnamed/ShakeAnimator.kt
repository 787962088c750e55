/*
 * Shakes one view endlessly by animating the property named by StringCipher through 0, +10 dp, 0,
 * -10 dp and 0. Only the most recent animator is stored, so stopShake reaches only that one.
 */
package unnamed

import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator

object ShakeAnimator {
    private var animator: ObjectAnimator? = null

    fun startShake(view: View, context: Context) {
        val translationX = ObjectAnimator.ofFloat(
            view, StringCipher.encrypt(""), 0f, DimenUtil.instance.dpToPx(context, 10).toFloat(), 0f, -DimenUtil.instance.dpToPx(context, 10).toFloat(), 0f
        )
        animator = translationX.apply {
            interpolator = LinearInterpolator()
            // The five keyframes are evenly spaced, so each of the four segments lasts 750 ms.
            duration = 3000 // 动画时长，每次抖动的时间
            repeatMode = ObjectAnimator.RESTART // 循环重启
            repeatCount = ObjectAnimator.INFINITE // 无限循环
            start()
        }
    }

    // 停止动画
    fun stopShake() {
        // Listeners are removed first so that end() notifies none of them. end() then jumps to the
        // final value 0, which leaves the view at rest.
        animator?.removeAllListeners()
        animator?.end() // 结束动画
    }

}
