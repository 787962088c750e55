/*
 * Animates an amount from a start value to twice that value over three seconds. It reports each
 * intermediate amount through one callback and signals the end through another. The shared object
 * keeps the latest animator and targetMoney, and each call overwrites both.
 */
package unnamed

import android.animation.Animator
import android.animation.ValueAnimator

object MoneyAnimator {
    private var animator: ValueAnimator? = null
    var targetMoney: Float = 0.0f

    /**
     * 开始动画，将金额从初始值递增到目标值（初始值的 2 倍）
     * @param startMoney 初始金额
     * @param callback 动画更新时的回调（返回当前金额）
     * @param doubleEnd 动画结束时的回调
     */
    fun startAnimation(startMoney: Float, callback: (Float) -> Unit, doubleEnd: () -> Unit) {
        // The animator runs a fraction from 0 to 1 rather than the amounts themselves, and
        // targetMoney is read again on every frame.
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            var money = 0f
            targetMoney  = startMoney * 2 // 目标值
            duration = 3000 // 动画时长 3 秒
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float // 从 0 递增到 1
                // Linear interpolation: startMoney 50 gives targetMoney 100, and fraction 0.4
                // gives 50 + 50 × 0.4 = 70.
                money = startMoney + (targetMoney - startMoney) * fraction
                callback(money) // 回调当前金额
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator?) {}
                override fun onAnimationEnd(animation: Animator?) {

                    // Android's Animator also calls onAnimationEnd after a cancel, so doubleEnd
                    // runs in that case too.
                    doubleEnd()
                }
                override fun onAnimationCancel(animation: Animator?) {}
                override fun onAnimationRepeat(animation: Animator?) {}
            })
            start()
        }
    }
}
