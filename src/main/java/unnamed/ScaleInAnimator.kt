/*
 * Builds two 300 ms decelerating animators that scale a view's scaleX and scaleY from fromScale to
 * full size. Both animators share the same duration and interpolator, so when played together the
 * view scales uniformly.
 */
package unnamed

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * @description 此类用于View动画的创建，scaleX/scaleY从fromScale到1.0
 */
class ScaleInAnimator @JvmOverloads constructor(private val fromScale: Float = DEFAULT_FROM_SCALE) : AnimatorFactory {

    /**
     * With the default 0.5, the view starts at half its width and height and reaches 1.0 after 300
     * ms. A fromScale above 1 makes the view shrink to its normal size instead.
     */
    override fun createAnimators(view: View): Array<Animator> {
        val scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", fromScale, 1.0f)
        scaleXAnimator.duration = 300
        scaleXAnimator.interpolator = DecelerateInterpolator()

        val scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", fromScale, 1.0f)
        scaleYAnimator.duration = 300
        scaleYAnimator.interpolator = DecelerateInterpolator()

        return arrayOf(scaleXAnimator, scaleYAnimator)
    }

    companion object {
        private const val DEFAULT_FROM_SCALE = 0.5f
    }
}
