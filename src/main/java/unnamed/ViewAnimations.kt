/*
 * Two one-shot view effects: a one-second rotation about the view's centre with the legacy
 * animation framework, and a 200 ms animator set running two float animators from 1 to 0.9
 * together, after which scaleX and scaleY are reset to 1.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

object ViewAnimations {
    /**
     * 旋转动画
     */
    fun rotate(view: View) {
        // Pivots of 0.5 relative to self rotate about the centre; the view's real properties stay
        // unchanged.
        val rotate = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 1000
        view.startAnimation(rotate)
    }

    /**
     * 缩放动画
     */
    fun pulse(view: View) {
        val animatorSet = AnimatorSet()
        animatorSet.play(ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), *floatArrayOf(1f, 0.9f)))
            .with(ObjectAnimator.ofFloat(view, StringCipher.encrypt(""), *floatArrayOf(1f, 0.9f)))
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                view.scaleX = 1f
                view.scaleY = 1f
            }
        })
        // The set's duration overrides each child animator's own duration.
        animatorSet.setDuration(200).start()
    }
}
