/*
 * Builds one ObjectAnimator that slides a view in from the left over 400 ms, easing out as it
 * stops.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInAnimator: AnimatorFactory {
    override fun createAnimators(view: View): Array<Animator> {
        // Starts one root-view width to the left, e.g. a 1080-pixel root goes from -1080 to 0.
        val animator =
            ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f)
        animator.setDuration(400)
        animator.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(animator)
    }
}
