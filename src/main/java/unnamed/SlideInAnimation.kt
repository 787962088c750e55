/*
 * Builds one animator that slides a view in from the right over 400 ms, easing to a stop at its
 * laid-out position.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 滑动动画（从右侧滑入）
 */
class SlideInAnimation : AnimatorFactory {
    override fun createAnimators(view: View): Array<Animator> {
        // The root width is read at call time; before layout it is 0, so the view does not move.
        val screenWidth = view.rootView.width.toFloat()
        return arrayOf(
            ObjectAnimator.ofFloat(view, "translationX", screenWidth, 0f).apply {
                duration = 400
                interpolator = DecelerateInterpolator(1.8f)
            }
        )
    }
}
