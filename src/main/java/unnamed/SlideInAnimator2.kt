/*
 * Slides a view up from below into place by animating translationY from the view's measured height
 * to zero.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * 从下到上的动画
 */
class SlideInAnimator2 : AnimatorFactory {
    override fun createAnimators(view: View): Array<Animator> {
        // Reads measuredHeight, so the view should already be measured, and a height of zero gives
        // no visible motion.
        val animator = ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f)
        animator.duration = 400
        // Runs for 400 ms, and the factor 1.3 makes it slow down more sharply than the default
        // curve.
        animator.interpolator = DecelerateInterpolator(1.3f)
        return arrayOf<Animator>(animator)
    }
}
