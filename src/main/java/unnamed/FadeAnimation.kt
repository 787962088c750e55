/*
 * Builds one alpha animator that raises a view's opacity from a chosen starting value to fully
 * opaque, linearly over 300 ms.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 透明度渐变动画（渐变至完全不透明）
 * @param from 初始透明度（0~1）
 */
class FadeAnimation @JvmOverloads constructor(
    private val from: Float = DEFAULT_FROM
) : AnimatorFactory {

    companion object {
        private const val DEFAULT_FROM = 0f // 默认初始透明度
    }

    /**
     * Each call returns a new, unstarted animator, so the caller decides when to start it.
     */
    override fun createAnimators(view: View): Array<Animator> {
        return arrayOf(
            ObjectAnimator.ofFloat(view, "alpha", from, 1f).apply {
                duration = 300
                interpolator = LinearInterpolator()
            }
        )
    }
}
